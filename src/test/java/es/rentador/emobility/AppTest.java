package es.rentador.emobility;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import es.rentador.emobility.model.App;
import es.rentador.emobility.model.DbHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: rows in the app's own database, MainActivity started as a user starts it, and what it shows. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w900dp-h900dp")
public abstract class AppTest {
    protected final Context context = RuntimeEnvironment.getApplication();
    protected MainActivity activity;

    /**
     * Config's fields are static and outlive a test, so each test starts with no user and an empty
     * App.
     */
    @Before
    public void sinUsuario() {
        Config.email = "";
        Config.password = "";
        Config.rentadorCode = "";
        Config.app = new App();
    }

    /** Inserts a row into a table of the app's database: column, value, column, value... */
    protected void inserta(String tabla, Object... columnasYValores) {
        // Loaded before the first DbHelper, so a new database file gets its tables.
        Config.cargaEntidades(context);
        ContentValues valores = new ContentValues();
        for (int i = 0; i < columnasYValores.length; i += 2)
            valores.put((String) columnasYValores[i], String.valueOf(columnasYValores[i + 1]));
        DbHelper dbHelper = new DbHelper(context);
        dbHelper.getWritableDatabase().insertOrThrow(tabla, null, valores);
        dbHelper.close();
    }

    /** Epoch milliseconds of a time in February 2024, the month of Config.FECHA_EVENTO. */
    @SuppressWarnings("deprecation")
    protected static long febrero(int dia, int hora, int minuto) {
        // The year counts from 1900 and the month from 0, so (124, 1) is February 2024, in the
        // local time zone.
        return new Date(124, 1, dia, hora, minuto).getTime();
    }

    protected void arranca() {
        // setup runs the activity through create, start and resume. idle then runs the tasks
        // posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.container);
    }

    protected Fragment pantalla() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the view id in each row of the list, in the list's order. */
    protected static List<String> textos(RecyclerView lista, int id) {
        List<String> textos = new ArrayList<>();
        // findViewHolderForAdapterPosition gives null for rows not laid out, so every row must fit
        // in the 900dp screen.
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++)
            textos.add(((TextView) lista.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        return textos;
    }

    /** Waits for Glide to put a bitmap into the image view, and returns it. */
    protected static BitmapDrawable imagen(ImageView vista) throws InterruptedException {
        // Up to 100 tries of 50 ms, 5 s in all. If no bitmap arrives, the cast below throws or
        // returns null.
        for (int i = 0; i < 100 && !(vista.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            // Lets Glide's result, posted to the main looper, reach the view.
            idle();
        }
        return (BitmapDrawable) vista.getDrawable();
    }
}
