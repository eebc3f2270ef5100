package es.rentador.emobility;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

public class RentadorUtil {
    // Código del idioma del locale del contexto ("es", "en", ...)
    public static String dameIdioma(Context context) {
        // Only the first, preferred locale of the configuration counts.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
    }
}
