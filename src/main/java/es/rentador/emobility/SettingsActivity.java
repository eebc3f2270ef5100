/*
 * Activity subclass with no members; it keeps AppCompatActivity's default behaviour.
 */
package es.rentador.emobility;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {
}
