/*
 * Builds a two-column grid, created in code, of every expositor row with tipo 2, sorted by
 * commercial name, and hands the rows to ExpositoresRecyclerViewAdapter.
 */
package es.rentador.emobility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.rentador.emobility.kotlin.ui.home.ExpositoresRecyclerViewAdapter;
import es.rentador.emobility.model.DbHelper;
import es.rentador.emobility.model.Expositor;

// Listado de los expositores (tipo=2), en tarjetas que abren su ficha
public class ListadoExpositorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView lista = new RecyclerView(requireContext());
        lista.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        DbHelper dbHelper = new DbHelper(requireContext());
        // DameTabla reads the whole result into a list before the helper is closed on the next
        // line, so the adapter holds plain Expositor objects and no open cursor.
        lista.setAdapter(new ExpositoresRecyclerViewAdapter(dbHelper.DameTabla(
                "select * from expositor where tipo=2 order by nombrecomercial", Expositor.class, "", "")));
        dbHelper.close();
        return lista;
    }
}
