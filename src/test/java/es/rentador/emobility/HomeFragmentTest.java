/*
 * Inserts rows, starts MainActivity and checks the home screen. The exhibitor strip lists only
 * tipo 2 exhibitors with an image and loads that image through Glide. The congress list shows the
 * first day's events by start time, and each day label switches the list and is the only one with
 * a background.
 */
package es.rentador.emobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class HomeFragmentTest extends AppTest {
    @Test
    public void stripShowsTypeTwoExhibitorsWithAnImageLoadedByGlide() throws Exception {
        // A real drawable from the source tree gives Glide a readable local file; the path is
        // resolved against the test's working directory.
        String imagen = new File("src/main/res/drawable/ic_expositor.png").getAbsolutePath();
        inserta("expositor", "IdExpositor", 1, "NombreComercial", "Volta", "FileImagen", imagen, "Tipo", 2, "FechaModificacion", 0);
        inserta("expositor", "IdExpositor", 2, "NombreComercial", "Ruta", "FileImagen", imagen, "Tipo", 2, "FechaModificacion", 0);
        // Sin imagen is tipo 2 but has an empty FileImagen, and the assert below expects it left
        // out, like the tipo 1 row.
        inserta("expositor", "IdExpositor", 3, "NombreComercial", "Sin imagen", "FileImagen", "", "Tipo", 2, "FechaModificacion", 0);
        inserta("expositor", "IdExpositor", 4, "NombreComercial", "Otro tipo", "FileImagen", imagen, "Tipo", 1, "FechaModificacion", 0);
        arranca();

        RecyclerView tira = activity.findViewById(R.id.rv_home_expo);
        // Compared as sets, so the strip's order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("Volta", "Ruta")), new HashSet<>(textos(tira, R.id.lbl_card_expositor_nombre)));
        assertNotNull(imagen(tira.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_card_expositor)));
    }

    private void insertaEventos() {
        inserta("evento", "Nombre", "Apertura", "FechaInicio", febrero(13, 10, 0), "FechaFin", febrero(13, 11, 0));
        // Rows are inserted out of time order, and Noche starts at 22:15 on the 13th. The expected
        // list leaves out Noche and puts Madrugada before Apertura.
        inserta("evento", "Nombre", "Madrugada", "FechaInicio", febrero(13, 0, 15), "FechaFin", febrero(13, 1, 0));
        inserta("evento", "Nombre", "Noche", "FechaInicio", febrero(13, 22, 15), "FechaFin", febrero(13, 23, 0));
        inserta("evento", "Nombre", "Baterías", "FechaInicio", febrero(14, 12, 0), "FechaFin", febrero(14, 13, 30));
        inserta("evento", "Nombre", "Cierre", "FechaInicio", febrero(15, 17, 0), "FechaFin", febrero(15, 18, 0));
    }

    @Test
    public void congressListShowsTheFirstDaysEventsByStartFromMidnightToTen() {
        insertaEventos();
        arranca();

        RecyclerView congreso = activity.findViewById(R.id.rv_home_congreso);
        assertEquals(Arrays.asList("Madrugada", "Apertura"), textos(congreso, R.id.lbl_card_congreso_nombre));
        // Each row shows its start and end times as HH:mm, separated by " / ".
        assertEquals(Arrays.asList("00:15 / 01:00", "10:00 / 11:00"), textos(congreso, R.id.lbl_card_congreso_hora));
    }

    @Test
    public void eachDayTabListsItsDayAndUnderlinesOnlyItself() {
        insertaEventos();
        arranca();
        RecyclerView congreso = activity.findViewById(R.id.rv_home_congreso);
        TextView[] dias = {activity.findViewById(R.id.lbl_home_rotulo_congreso_dia1),
                activity.findViewById(R.id.lbl_home_rotulo_congreso_dia2), activity.findViewById(R.id.lbl_home_rotulo_congreso_dia3)};
        String[] eventos = {"[Madrugada, Apertura]", "[Baterías]", "[Cierre]"};

        // Clicks day 2, then day 3, then day 1 again, so the test also checks that going back to
        // the first tab restores its list.
        for (int dia : new int[] {1, 2, 0}) {
            dias[dia].performClick();
            idle();
            assertEquals(eventos[dia], textos(congreso, R.id.lbl_card_congreso_nombre).toString());
            // A background marks the selected tab, and every other tab must have none.
            for (int otro = 0; otro < 3; otro++)
                if (otro == dia)
                    assertNotNull(dias[otro].getBackground());
                else
                    assertNull(dias[otro].getBackground());
        }
    }
}
