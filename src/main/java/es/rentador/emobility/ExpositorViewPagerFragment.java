/*
 * Builds one exhibitor card from the row_card_expositor layout for the exhibitor id in the
 * arguments. It reads that row through DbHelper.DameTabla and loads its image with Glide.
 */
package es.rentador.emobility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import es.rentador.emobility.databinding.RowCardExpositorBinding;
import es.rentador.emobility.model.DbHelper;
import es.rentador.emobility.model.Expositor;

// Ficha del expositor del argumento IdExpositor: su nombre comercial y su imagen
public class ExpositorViewPagerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RowCardExpositorBinding binding = RowCardExpositorBinding.inflate(inflater, container, false);
        // The int id is turned into text because DameTabla binds its '?' values as strings.
        String id = String.valueOf(requireArguments().getInt("IdExpositor"));
        DbHelper dbHelper = new DbHelper(requireContext());
        // Blank condition and order make DameTabla run this select unchanged, and get(0) takes the
        // first matching row.
        Expositor expositor = dbHelper.DameTabla("select * from expositor where idexpositor=?", Expositor.class, "", "", id).get(0);
        dbHelper.close();
        binding.lblCardExpositorNombre.setText(expositor.NombreComercial);
        Glide.with(this).asBitmap().load(expositor.FileImagen).into(binding.imgCardExpositor);
        return binding.getRoot();
    }
}
