/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package es.rentador.emobility;

public class AccionMenuDesconectar {
}
