/*
 * Creates a WebView in code, turns on JavaScript and loads the htmlUrl argument; requireArguments
 * throws IllegalStateException when the fragment has no arguments.
 */
package es.rentador.emobility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

// Muestra en un WebView la dirección del argumento htmlUrl
public class WebViewFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading starts in onCreateView, so each recreated view loads the page again.
        webView.loadUrl(requireArguments().getString("htmlUrl"));
        return webView;
    }
}
