/*
 * Holds one exhibitor row; DbHelper fills each public field from its column.
 */
package es.rentador.emobility.model;

import java.util.Date;

public class Expositor {
    public int IdExpositor;
    public String NombreComercial;
    public String FileImagen;
    public int Tipo;
    public Date FechaModificacion;
}
