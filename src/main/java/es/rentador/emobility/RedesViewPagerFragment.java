/*
 * Fragment subclass with no members; it keeps Fragment's default behaviour.
 */
package es.rentador.emobility;

import androidx.fragment.app.Fragment;

public class RedesViewPagerFragment extends Fragment {
}
