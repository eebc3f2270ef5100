/*
 * Holds one menu option as public fields. The shorter constructors delegate to the full one, with
 * an empty condicion and a null bundle.
 */
package es.rentador.emobility;

import android.os.Bundle;

// Una opción del menú (drawer): nombre, título, icono, clase que la abre, nivel, si pide login, URL, condición y bundle
public class OpcionMenu {
    public String nombre;
    public String titulo;
    public int icono;
    public Class<?> clase;
    public int nivel;
    public boolean requiereLogin;
    public String URL;
    /**
     * Filter text beginning with " and ", for example " and expositor.tipo=2 " for Expositores in
     * ConfigTest; it is empty when not given.
     */
    public String condicion;
    /**
     * Arguments for the screen the option opens, for example filtro_sector false for Expositores;
     * it is null from the shorter constructors.
     */
    public Bundle bundle;

    public OpcionMenu(String nombre, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String URL) {
        this(nombre, titulo, icono, clase, nivel, requiereLogin, URL, "", null);
    }

    public OpcionMenu(String nombre, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String URL, String condicion) {
        this(nombre, titulo, icono, clase, nivel, requiereLogin, URL, condicion, null);
    }

    public OpcionMenu(String nombre, String titulo, int icono, Class<?> clase, int nivel, boolean requiereLogin, String URL, String condicion, Bundle bundle) {
        this.nombre = nombre;
        this.titulo = titulo;
        this.icono = icono;
        this.clase = clase;
        this.nivel = nivel;
        this.requiereLogin = requiereLogin;
        this.URL = URL;
        this.condicion = condicion;
        this.bundle = bundle;
    }
}
