/*
 * Checks that each link on the home screen and in the options menu leads to the right screen. Rows
 * are inserted before arranca, a view or menu item is clicked, and idle is called. The assertions
 * then read the current navigation destination and the fragment that pantalla returns. The
 * exhibitor rows have two Tipo values to check that the list shows only type 2. Config fields are
 * set between two visits to check that the accreditation screen changes its text.
 */
package es.rentador.emobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class HomeLinksTest extends AppTest {
    /**
     * Three exhibitors share one image file from the drawable sources: Volta and Ruta are Tipo 2,
     * and "Otro tipo" is Tipo 1, which the list is expected to leave out.
     */
    private void insertaExpositores() {
        String imagen = new File("src/main/res/drawable/ic_expositor.png").getAbsolutePath();
        inserta("expositor", "IdExpositor", 5, "NombreComercial", "Volta", "FileImagen", imagen, "Tipo", 2);
        inserta("expositor", "IdExpositor", 6, "NombreComercial", "Ruta", "FileImagen", imagen, "Tipo", 2);
        inserta("expositor", "IdExpositor", 7, "NombreComercial", "Otro tipo", "FileImagen", imagen, "Tipo", 1);
    }

    /**
     * The click is followed by idle, so whatever the click posted has run before the caller
     * asserts.
     */
    private void pulsa(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void seeAllSelectsTheListOfTypeTwoExhibitors() {
        insertaExpositores();
        arranca();
        pulsa(R.id.lbl_home_rotulo_expositores_ver_todos);

        // The link must select the bottom tab as well as navigate, so the bar and the destination
        // agree.
        assertEquals(R.id.navigationlistadoExpositorFragment, activity.navViewBottom.getSelectedItemId());
        assertEquals(R.id.navigationlistadoExpositorFragment, nav().getCurrentDestination().getId());
        // "Otro tipo" is absent, and Ruta comes before Volta even though Volta has the lower id,
        // so the list is expected in name order.
        assertEquals(Arrays.asList("Ruta", "Volta"), textos((RecyclerView) pantalla().getView(), R.id.lbl_card_expositor_nombre));
    }

    /**
     * Shared by both routes: the pager destination, IdExpositor 6 as its argument, and a card
     * showing Ruta's name and a loaded image.
     */
    private void muestraRuta() throws InterruptedException {
        assertEquals(R.id.navigation_expositorViewPagerFragment, nav().getCurrentDestination().getId());
        assertEquals(6, pantalla().requireArguments().getInt("IdExpositor"));
        View ficha = pantalla().requireView();
        assertEquals("Ruta", ((TextView) ficha.findViewById(R.id.lbl_card_expositor_nombre)).getText().toString());
        assertNotNull(imagen(ficha.findViewById(R.id.img_card_expositor)));
    }

    @Test
    public void aCardInTheStripOrTheListOpensItsExhibitor() throws InterruptedException {
        insertaExpositores();
        arranca();
        RecyclerView tira = activity.findViewById(R.id.rv_home_expo);
        // The strip's order is not assumed; the adapter position of "Ruta" is looked up from its
        // card texts.
        tira.findViewHolderForAdapterPosition(textos(tira, R.id.lbl_card_expositor_nombre).indexOf("Ruta")).itemView.performClick();
        idle();
        muestraRuta();

        activity.navViewBottom.setSelectedItemId(R.id.navigationlistadoExpositorFragment);
        idle();
        ((RecyclerView) pantalla().getView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        muestraRuta();
    }

    @Test
    public void organisersCardShowsTheAccreditationOrThatThereIsNone() {
        // No contact data is set in Config yet, so the screen shows the sin_acreditacion text.
        arranca();
        pulsa(R.id.card_home_hola);
        assertEquals(R.id.navegation_acreditacionFragment, nav().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.sin_acreditacion), ((TextView) pantalla().getView()).getText().toString());

        Config.email = "ana@example.org";
        Config.NOMBRE_CONTACTO_LOGIN = "Ana Pérez";
        Config.QR_CONTACTO = "QR-0042";
        // Going back and clicking again rebuilds the screen with the new Config values, which are
        // expected as name and QR on two lines.
        nav().popBackStack();
        idle();
        pulsa(R.id.card_home_hola);
        assertEquals("Ana Pérez\nQR-0042", ((TextView) pantalla().getView()).getText().toString());
    }

    /**
     * The URL must match three times: destination, htmlUrl argument, and the URL the WebView's
     * shadow last loaded.
     */
    private void cargada(String url) {
        assertEquals(R.id.navigation_webViewFragmentInfo, nav().getCurrentDestination().getId());
        assertEquals(url, pantalla().requireArguments().getString("htmlUrl"));
        assertEquals(url, shadowOf((WebView) pantalla().getView()).getLastLoadedUrl());
    }

    @Test
    public void infoCardLoadsTheAppsFichaInTheWebView() {
        // The app row's URLFicha is the address the info card opens.
        inserta("app", "URLFicha", "https://example.org/ficha");
        arranca();
        pulsa(R.id.card_home_info);
        cargada("https://example.org/ficha");
    }

    @Test
    public void profileAndQrMenuOpenTheirAddressesInTheWebView() {
        arranca();
        shadowOf(activity).clickMenuItem(R.id.menuPerfil);
        idle();
        cargada(Config.URL_PERFIL);

        // Each menu item is clicked from the home screen, not from the previous web view.
        nav().popBackStack();
        idle();
        shadowOf(activity).clickMenuItem(R.id.menuQR);
        idle();
        cargada(Config.URL_IVENT_CONTACT);
    }
}
