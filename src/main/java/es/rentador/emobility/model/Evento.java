/*
 * Holds an event's name and its start and end dates, which DbHelper stores as epoch milliseconds.
 */
package es.rentador.emobility.model;

import java.util.Date;

public class Evento {
    public String Nombre;
    public Date FechaInicio;
    public Date FechaFin;
}
