/*
 * Declares an empty model class with no fields or methods.
 */
package es.rentador.emobility.model;

public class Noticia {
}
