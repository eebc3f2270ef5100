/*
 * Runs the app for inspection instead of asserting anything. It optionally loads SQL into the
 * database first. Then it builds and sets up the activity, idles the main looper once, and prints
 * the action bar title and the tree of visible views.
 */
package es.rentador.emobility;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.rentador.emobility.model.DbHelper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: MainActivity under Robolectric, its host here (see README), then the
 * screen it shows, printed as its tree of views. -Dsql=FILE first runs FILE's statements, separated by
 * ';', on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String sql = System.getProperty("sql");
        if (sql != null) {
            Context context = RuntimeEnvironment.getApplication();
            // The entity list is loaded before the DbHelper is built, so the helper opens the
            // database with it in place.
            Config.cargaEntidades(context);
            DbHelper dbHelper = new DbHelper(context);
            // Blank pieces, such as the one after a trailing ';', are skipped.
            for (String sentencia : new String(Files.readAllBytes(Paths.get(sql)), StandardCharsets.UTF_8).split(";"))
                if (!sentencia.trim().isEmpty())
                    dbHelper.getWritableDatabase().execSQL(sentencia);
            // The helper is closed before the activity opens the same database through its own
            // code.
            dbHelper.close();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the first screen is in place before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getSupportActionBar().getTitle());
        muestra(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Prints one line per visible view, adding two spaces of indent per level. A view that is not
     * VISIBLE is skipped together with all its children.
     */
    private static void muestra(View vista, String sangria) {
        if (vista.getVisibility() != View.VISIBLE)
            return;
        String texto = vista instanceof TextView ? " \"" + ((TextView) vista).getText() + "\"" : "";
        // Views with no positive id, such as those left at View.NO_ID, are printed without a name.
        String id = vista.getId() > 0 ? " #" + vista.getResources().getResourceEntryName(vista.getId()) : "";
        System.out.println(sangria + vista.getClass().getSimpleName() + id + texto);
        if (vista instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++)
                muestra(((ViewGroup) vista).getChildAt(i), sangria + "  ");
    }
}
