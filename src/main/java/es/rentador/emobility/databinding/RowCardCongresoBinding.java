/*
 * Binds row_card_congreso. The static inflate builds the LinearLayout root and adds it to the
 * parent if asked, and the constructor caches the name and time labels found by id.
 */
package es.rentador.emobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.rentador.emobility.R;

// Enlace a las vistas de row_card_congreso.xml, como lo generaría el view binding de Android
public final class RowCardCongresoBinding {
    private final LinearLayout rootView;
    public final TextView lblCardCongresoNombre;
    /**
     * Holds the start and end times, which HomeFragmentTest expects in the form "10:00 / 11:00".
     */
    public final TextView lblCardCongresoHora;

    private RowCardCongresoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        lblCardCongresoNombre = rootView.findViewById(R.id.lbl_card_congreso_nombre);
        lblCardCongresoHora = rootView.findViewById(R.id.lbl_card_congreso_hora);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowCardCongresoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row root rather than the parent; any
        // attaching is done just below.
        View root = inflater.inflate(R.layout.row_card_congreso, parent, false);
        if (attachToParent)
            parent.addView(root);
        return new RowCardCongresoBinding((LinearLayout) root);
    }
}
