/*
 * Checks how Config builds menu options and entities. It covers the drawer's order, classes,
 * addresses and filters, which entity URLs are filled with and without a user, and that every
 * registered entity has a database table. AppTest's @Before clears the user and app first, and
 * tests that flip static Config flags restore them in finally blocks so later tests see the
 * defaults.
 */
package es.rentador.emobility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import es.rentador.emobility.model.Cita;
import es.rentador.emobility.model.DbHelper;
import es.rentador.emobility.model.Expositor;
import es.rentador.emobility.model.networking.Conversacion;
import es.rentador.emobility.model.networking.MatchMakingCheck;
import es.rentador.emobility.model.networking.Participante;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ConfigTest extends AppTest {
    /**
     * The expected Participante address puts the user's email and password in URL-encoded form,
     * '@' as %40 and '&' as %26, matching the credentials the tests set.
     */
    private static final String PARTICIPANTES = "https://expo.eventportal.example/APIC/DameParticipantes/?clave=YOUR_WS_CLAVE&user=ana%40example.org&password=p%26s";
    private static final String CONVERSACIONES = "https://expo.eventportal.example/APIC/DameConversaciones/?clave=YOUR_WS_CLAVE&user=ana%40example.org&password=p%26s";

    /**
     * Returns the first option in Config.opcionesMenu with this nombre, or null; the tests use
     * null to check that an option is absent.
     */
    private static OpcionMenu opcion(String nombre) {
        for (OpcionMenu opcion : Config.opcionesMenu)
            if (opcion.nombre.equals(nombre))
                return opcion;
        return null;
    }

    @Test
    public void drawerOptionsFollowTheFlagsTheLanguageAndTheAppsAddresses() {
        Config.app.URLInicio = "https://example.org/inicio";
        Config.app.URLExpositores = "https://example.org/expo";
        Config.app.URLFicha = "https://example.org/ficha";
        Config.app.URLFichaEn = "https://example.org/info";
        Config.app.IdAgendaOficial = 7;
        Config.cargaOpcionesMenu(context);

        // The full list pins the drawer order, so adding, removing or reordering any option breaks
        // this assert.
        List<String> nombres = new ArrayList<>();
        for (OpcionMenu opcion : Config.opcionesMenu)
            nombres.add(opcion.nombre);
        assertEquals(Arrays.asList("Inicio", "MiAgenda", "Congreso", "Ponentes", "Agenda", "Nuestros_Partners", "Expositores",
                "Productos", "Actividades", "Noticias", "Plano", "Redes", "Contacto", "Informacion", "Horarios", "Como_llegar",
                "Restauracion", "SeguridadHigiene", "Networking", "Participantes", "Conversaciones", "Mensajes", "Configuracion"), nombres);
        OpcionMenu inicio = opcion("Inicio");
        assertEquals("https://example.org/inicio", inicio.URL);
        assertEquals(InicioFragment.class, inicio.clase);
        assertEquals(R.drawable.ic_home, inicio.icono);
        OpcionMenu expositores = opcion("Expositores");
        assertEquals("Expositores", expositores.titulo);
        assertEquals(ListadoExpositorFragment.class, expositores.clase);
        assertEquals("https://example.org/expo", expositores.URL);
        // The Expositores filter selects tipo 2, the same type that ListadoExpositorFragment
        // lists.
        assertEquals(" and expositor.tipo=2 ", expositores.condicion);
        assertFalse(expositores.bundle.getBoolean("filtro_sector", true));
        assertEquals(" and actividad.idexpositor=7 ", opcion("Agenda").condicion);
        assertTrue(opcion("Networking").requiereLogin);
        // In the default locale, Horarios and Como_llegar both take URLFichaEn.
        assertEquals("https://example.org/info", opcion("Horarios").URL);
        assertEquals("https://example.org/info", opcion("Como_llegar").URL);

        // Switching to Spanish and flipping two flags shows which options depend on language and
        // flags; the flags are reset in finally.
        RuntimeEnvironment.setQualifiers("+es");
        Config.TIENE_ACREDITACION = true;
        Config.TIENE_CONFIGURACION = false;
        try {
            Config.cargaOpcionesMenu(context);
        } finally {
            Config.TIENE_ACREDITACION = false;
            Config.TIENE_CONFIGURACION = true;
        }
        assertEquals("https://example.org/ficha", opcion("Horarios").URL);
        assertEquals("https://example.org/ficha", opcion("Como_llegar").URL);
        assertEquals(AcreditacionFragment.class, opcion("Acreditacion").clase);
        // With TIENE_CONFIGURACION false, the Configuracion option is left out of the list, so the
        // lookup returns null.
        assertEquals(null, opcion("Configuracion"));
    }

    /**
     * Finds the registered entity whose tabla object is exactly of the given class, or returns
     * null.
     */
    private static DbHelper.Entidad entidad(Class<?> clase) {
        for (DbHelper.Entidad entidad : DbHelper.Entidades)
            if (entidad.tabla.getClass() == clase)
                return entidad;
        return null;
    }

    /**
     * Asserts that each class's entity has an empty URL and is not marked for update; a class with
     * no entity fails here with NullPointerException.
     */
    private static void sinDirecciones(Class<?>... clases) {
        for (Class<?> clase : clases) {
            assertEquals(clase.getName(), "", entidad(clase).URL);
            assertFalse(clase.getName(), entidad(clase).hayQueActualizar);
        }
    }

    @Test
    public void entitiesGetTheUsersAddressesOnlyWithAUserAndAllHaveTables() {
        Config.cargaEntidades(context);
        sinDirecciones(Participante.class, Conversacion.class, Cita.class);

        Config.email = "ana@example.org";
        Config.password = "p&s";
        Config.rentadorCode = "X1";
        // With a user set, loading again gives the three user entities URL-encoded addresses and
        // marks them for update.
        Config.cargaEntidades(context);
        assertEquals(PARTICIPANTES, entidad(Participante.class).URL);
        assertEquals(CONVERSACIONES, entidad(Conversacion.class).URL);
        // Here Cita's query puts passext before email, unlike the address the login step builds
        // below.
        assertEquals(Config.WS_CITA + "?passext=p%26s&email=ana%40example.org", entidad(Cita.class).URL);
        for (Class<?> clase : new Class<?>[] {Participante.class, Conversacion.class, Cita.class})
            assertTrue(entidad(clase).hayQueActualizar);

        // Lists the tables in sqlite_master and checks that each registered entity has a table
        // named by its lowercase simple class name, as DbHelper.onCreate creates them.
        Set<String> tablas = new HashSet<>();
        try (Cursor cursor = new DbHelper(context).getReadableDatabase().rawQuery("select name from sqlite_master where type='table'", null)) {
            while (cursor.moveToNext())
                tablas.add(cursor.getString(0));
        }
        for (DbHelper.Entidad entidad : DbHelper.Entidades)
            assertTrue(entidad.tabla.getClass().getName(), tablas.contains(entidad.tabla.getClass().getSimpleName().toLowerCase()));
    }

    @Test
    public void aLoginGivesOnlyTheUsersEntitiesItsAddresses() {
        // Entities load with TIENE_NETWORKING_CHECK_CITAS on, and the flag is reset in finally
        // before the login step.
        Config.TIENE_NETWORKING_CHECK_CITAS = true;
        try {
            Config.cargaEntidades(context);
        } finally {
            Config.TIENE_NETWORKING_CHECK_CITAS = false;
        }
        Config.email = "ana@example.org";
        Config.password = "p&s";
        // Entities were loaded without a user, so the addresses below come only from
        // actualizaEntidadesConLogin.
        Config.actualizaEntidadesConLogin(context);

        // After login, email comes before passext, unlike the address cargaEntidades builds when a
        // user is already set.
        assertEquals(Config.WS_CITA + "?email=ana%40example.org&passext=p%26s", entidad(Cita.class).URL);
        assertEquals(PARTICIPANTES, entidad(Participante.class).URL);
        assertEquals(CONVERSACIONES, entidad(Conversacion.class).URL);
        assertEquals("https://services.eventportal.example/ivent/SubeMatchMakingCheck/YOUR_WS_CLAVE?email=ana%40example.org&passext=p%26s",
                entidad(MatchMakingCheck.class).URL);
        for (Class<?> clase : new Class<?>[] {Cita.class, Participante.class, Conversacion.class, MatchMakingCheck.class})
            assertTrue(entidad(clase).hayQueActualizar);
        // Expositor is not tied to the user, so the login leaves it with no address.
        sinDirecciones(Expositor.class);
    }
}
