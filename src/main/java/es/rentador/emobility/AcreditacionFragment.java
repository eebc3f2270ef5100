/*
 * Shows the visitor's accreditation as a single padded text view built in code: the contact name
 * and QR value from Config as plain text, or a fixed message when no user email is set.
 */
package es.rentador.emobility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

// Acreditación del visitante logado: su nombre y su código QR
public class AcreditacionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView texto = new TextView(requireContext());
        texto.setPadding(32, 32, 32, 32);
        // An empty Config.email means no user is logged in, so the fixed message is shown instead.
        if (Config.email.equals(""))
            texto.setText(R.string.sin_acreditacion);
        else
            texto.setText(Config.NOMBRE_CONTACTO_LOGIN + "\n" + Config.QR_CONTACTO);
        return texto;
    }
}
