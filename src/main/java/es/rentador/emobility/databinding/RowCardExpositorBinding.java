/*
 * Binds row_card_expositor, whose root is a CardView holding the exhibitor image and name. The
 * static inflate is the only way to create an instance.
 */
package es.rentador.emobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import es.rentador.emobility.R;

// Enlace a las vistas de row_card_expositor.xml, como lo generaría el view binding de Android
public final class RowCardExpositorBinding {
    private final CardView rootView;
    public final CardView cardHomeExpo;
    public final ImageView imgCardExpositor;
    public final TextView lblCardExpositorNombre;

    private RowCardExpositorBinding(CardView rootView) {
        this.rootView = rootView;
        // cardHomeExpo is the root card itself, not a child found by id, so both fields refer to
        // the same view.
        cardHomeExpo = rootView;
        imgCardExpositor = rootView.findViewById(R.id.img_card_expositor);
        lblCardExpositorNombre = rootView.findViewById(R.id.lbl_card_expositor_nombre);
    }

    public CardView getRoot() {
        return rootView;
    }

    public static RowCardExpositorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_card_expositor, parent, false);
        if (attachToParent)
            parent.addView(root);
        // A layout whose root is not a CardView makes this cast throw ClassCastException.
        return new RowCardExpositorBinding((CardView) root);
    }
}
