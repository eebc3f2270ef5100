/*
 * Binds the home layout's views. The static inflate builds the root from fragment_home and is the
 * only way to get an instance. The private constructor looks up each child once by id, and callers
 * then read the public fields instead of calling findViewById.
 */
package es.rentador.emobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.rentador.emobility.R;

// Enlace a las vistas de fragment_home.xml, como lo generaría el view binding de Android
public final class FragmentHomeBinding {
    /**
     * The inflated root, which must be a ScrollView because inflate casts to it.
     */
    private final ScrollView rootView;
    public final RecyclerView rvHomeExpo;
    public final RecyclerView rvHomeCongreso;
    public final TextView lblHomeRotuloExpositoresVerTodos;
    public final TextView lblHomeRotuloCongresoDia1;
    public final TextView lblHomeRotuloCongresoDia2;
    public final TextView lblHomeRotuloCongresoDia3;
    public final CardView cardHomeHola;
    public final CardView cardHomeInfo;

    /**
     * Each lookup runs once here, and an id absent from the inflated layout leaves its field null.
     */
    private FragmentHomeBinding(ScrollView rootView) {
        this.rootView = rootView;
        rvHomeExpo = rootView.findViewById(R.id.rv_home_expo);
        rvHomeCongreso = rootView.findViewById(R.id.rv_home_congreso);
        lblHomeRotuloExpositoresVerTodos = rootView.findViewById(R.id.lbl_home_rotulo_expositores_ver_todos);
        lblHomeRotuloCongresoDia1 = rootView.findViewById(R.id.lbl_home_rotulo_congreso_dia1);
        lblHomeRotuloCongresoDia2 = rootView.findViewById(R.id.lbl_home_rotulo_congreso_dia2);
        lblHomeRotuloCongresoDia3 = rootView.findViewById(R.id.lbl_home_rotulo_congreso_dia3);
        cardHomeHola = rootView.findViewById(R.id.card_home_hola);
        cardHomeInfo = rootView.findViewById(R.id.card_home_info);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root, and a parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching by hand keeps the returned view as the root; parent must be non-null when
        // attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentHomeBinding((ScrollView) root);
    }
}
