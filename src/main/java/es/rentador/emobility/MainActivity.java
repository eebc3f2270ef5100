/*
 * Starts the app by registering entities, copying the first app row into Config.app and building
 * the menu options. It then inflates the main layout and links the bottom navigation bar to the
 * navigation host.
 */
package es.rentador.emobility;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import es.rentador.emobility.model.App;
import es.rentador.emobility.model.DbHelper;

public class MainActivity extends AppCompatActivity {
    public BottomNavigationView navViewBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entities must be registered before DameTabla first opens the database, since
        // DbHelper.onCreate creates one table per registered entity.
        Config.cargaEntidades(this);
        DbHelper dbHelper = new DbHelper(this);
        List<App> apps = dbHelper.DameTabla("select * from app", App.class, "", "");
        dbHelper.close();
        // With no app row, Config.app keeps its earlier value; cargaOpcionesMenu reads it, so it
        // runs after this.
        if (!apps.isEmpty())
            Config.app = apps.get(0);
        Config.cargaOpcionesMenu(this);

        setContentView(R.layout.activity_main);
        navViewBottom = findViewById(R.id.nav_view_bottom);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getNavController();
        NavigationUI.setupWithNavController(navViewBottom, navController);
    }
}
