/*
 * Fragment subclass with no members; it keeps Fragment's default behaviour.
 */
package es.rentador.emobility.networking;

import androidx.fragment.app.Fragment;

public class ListadoParticipantesFragment extends Fragment {
}
