/*
 * Starts the app with one app row and checks the home screen, a two-item bottom bar in order, and
 * the Perfil and QR options. It then checks that startup copied the row into Config.app, filled
 * Config.opcionesMenu and DbHelper.Entidades, and created the expositor and evento tables.
 */
package es.rentador.emobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.Menu;

import es.rentador.emobility.model.DbHelper;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void startShowsHomeWithBottomNavigationMenuAndTheAppRow() {
        inserta("app", "URLFicha", "https://example.org/ficha");
        arranca();

        assertEquals(R.id.navigation_home, nav().getCurrentDestination().getId());
        Menu abajo = activity.navViewBottom.getMenu();
        assertEquals(2, abajo.size());
        assertEquals(R.id.navigation_home, abajo.getItem(0).getItemId());
        assertEquals(R.id.navigationlistadoExpositorFragment, abajo.getItem(1).getItemId());
        Menu opciones = shadowOf(activity).getOptionsMenu();
        assertEquals("Perfil", opciones.findItem(R.id.menuPerfil).getTitle().toString());
        assertEquals("QR", opciones.findItem(R.id.menuQR).getTitle().toString());
        assertNotNull(activity.getSupportActionBar());

        assertEquals("https://example.org/ficha", Config.app.URLFicha);
        assertFalse(Config.opcionesMenu.isEmpty());
        assertFalse(DbHelper.Entidades.isEmpty());
        // sqlite_master has one row per table, so a count of 2 means both named tables exist.
        try (Cursor tablas = new DbHelper(activity).getReadableDatabase().rawQuery(
                "select count(*) from sqlite_master where type='table' and name in ('expositor', 'evento')", null)) {
            tablas.moveToFirst();
            assertEquals(2, tablas.getInt(0));
        }
    }
}
