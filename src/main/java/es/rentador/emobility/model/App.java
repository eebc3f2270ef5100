/*
 * Holds one row of the app table: the official agenda id and one web address per section.
 * DbHelper.DameTabla fills each field from the column of the same name.
 */
package es.rentador.emobility.model;

public class App {
    public int IdAgendaOficial;
    public String URLInicio;
    public String URLFicha;
    public String URLFichaEn;
    public String URLConferencias;
    public String URLPonentes;
    public String URLAgenda;
    public String URLPatrocinadores;
    public String URLExpositores;
    public String URLProductos;
    public String URLActividades;
    public String URLNoticias;
    public String URLPlano;
    public String URLRedesSociales;
    public String URLMenu1;
    public String URLMenu2;
    public String URLComite;
    public String URLMensajes;
    public String URLDocumentos;
}
