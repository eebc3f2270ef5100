/*
 * Holds the app's global settings as mutable statics: service endpoints built by string
 * concatenation, feature switches, map tuning values, event timing and the logged-in user's
 * credentials. Two methods read these statics to build runtime state. cargaOpcionesMenu fills
 * opcionesMenu with the drawer entries whose switches are on. cargaEntidades builds the list of
 * database entities and their download URLs and stores it in DbHelper.Entidades.
 * actualizaEntidadesConLogin later rewrites the URLs of the user-dependent entities in that list
 * after the credentials change. Because the switches are read when each method runs, they must be
 * set before the method is called.
 */
package es.rentador.emobility;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import es.rentador.emobility.model.Actividad;
import es.rentador.emobility.model.Agenda;
import es.rentador.emobility.model.App;
import es.rentador.emobility.model.AppImage;
import es.rentador.emobility.model.AppSponsor;
import es.rentador.emobility.model.AppString;
import es.rentador.emobility.model.Cita;
import es.rentador.emobility.model.Contacto;
import es.rentador.emobility.model.ContactoExpositor;
import es.rentador.emobility.model.DbHelper;
import es.rentador.emobility.model.Doc;
import es.rentador.emobility.model.ElementoDibujo;
import es.rentador.emobility.model.Evento;
import es.rentador.emobility.model.EventosContacto;
import es.rentador.emobility.model.Expositor;
import es.rentador.emobility.model.ExpositorDestacado;
import es.rentador.emobility.model.ExpositorFavorito;
import es.rentador.emobility.model.ExpositorVisitado;
import es.rentador.emobility.model.Meteo;
import es.rentador.emobility.model.MiAgenda;
import es.rentador.emobility.model.Modulo;
import es.rentador.emobility.model.Noticia;
import es.rentador.emobility.model.Notificacion;
import es.rentador.emobility.model.Producto;
import es.rentador.emobility.model.Sector;
import es.rentador.emobility.model.SectorFavorito;
import es.rentador.emobility.model.ValoracionEvento;
import es.rentador.emobility.model.networking.Conversacion;
import es.rentador.emobility.model.networking.ConversacionEliminada;
import es.rentador.emobility.model.networking.MatchMakingCheck;
import es.rentador.emobility.model.networking.Participante;
import es.rentador.emobility.model.networking.ParticipanteFavorito;
import es.rentador.emobility.model.networking.Perfil;
import es.rentador.emobility.networking.ConversacionesParticipantesFragment;
import es.rentador.emobility.networking.ListadoParticipantesFragment;
import es.rentador.emobility.networking.NovedadesFragment;
import es.rentador.emobility.networking.PerfilFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * All members are static, so any screen or helper that changes a flag or a credential changes it
 * for the whole process.
 */
public class Config
{
    /**
     * Read only inside cargaEntidades, where it is combined with a feature switch to give most
     * content entities their boolean argument; it must be set before that call.
     */
    public static boolean ActualizaTablas;
    /**
     * Gates only ElementoDibujo, Expositor and Modulo in cargaEntidades, so the exhibitor and map
     * tables can be refreshed apart from the other content tables.
     */
    public static boolean ActualizaExpoyPlano;
    public static final boolean EXPORTA_BD = false;
    public static final boolean COPIA_BD = false;
    public static final boolean MODO_TEST = false;
    public static final boolean BANNERSPONSOR = false;
    /**
     * Not final, but every URL_* constant built from it below is concatenated once when the class
     * loads, so assigning a new value later does not change those derived URLs.
     */
    public static String URL_BASE = "https://app.eventportal.example/eco_mobility_expo_2024/en/";
    public static String URL_BASE_SIN_IDIOMA = "https://app.eventportal.example/eco_mobility_expo_2024/";
    public static final String URL_SOLICITA_BAJA = "https://panel.vendorservices.example/2019/en/myprofile/requestoptout";
    public static final String URL_CHANGE_PASSWORD = "https://panel.vendorservices.example/2019/en/Account/ChangePassword";
    public static final String URL_OLVIDO_PASSWORD = "";
    public static final String URL_FACEBOOK = "";
    public static final String URL_TWITTER = "";
    public static final String URL_INSTAGRAM = "";
    public static final String URL_LINKEDIN = "";
    public static final String URL_YOUTUBE = "";
    public static final String URL_INFO = "https://app.eventportal.example/eco_mobility_expo_2024/en/home/info";
    public static final String URL_ACTIVITIES = "";
    public static final String PATH_IMAGENES = "";
    /**
     * Final compile-time constant, so every WS_* and WS_NETW_* string that concatenates it is
     * fixed when the class loads; the same key is sent as a path segment on the first service and
     * as the clave query parameter on the second.
     */
    public static final String WS_CLAVE = "YOUR_WS_CLAVE";
    public static final String WS_CLAVE_SUB = "_________";
    public static final String WS_URL = "https://services.eventportal.example/ivent";
    /**
     * Ends in a slash, like the other endpoints with a trailing "/", so the caller appends the
     * value to validate as the last path segment.
     */
    public static final String WS_VALIDA_XERIACODE = WS_URL + "/ValidaRentadorCode/" + WS_CLAVE + "/";

    public static final String URL_EXPOSITORES_PLANO = URL_BASE + "exhibitors/stand/";
    public static final String URL_PLANO = URL_BASE + "floorplan";
    public static final String URL_EXPOSITORES = URL_BASE + "expo";
    public static final String URL_CONGRESO = URL_BASE + "agenda";
    public static final String URL_CONGRESO_FAVORITOS = URL_BASE + "agenda/fav";
    public static final String URL_NOTIFICACIONES = URL_BASE + "notification/all";
    public static final String URL_HOME = URL_BASE + "home";
    public static final String URL_NETWORKING = URL_BASE + "networking";
    public static final String URL_PERFIL = URL_BASE + "perfil";
    public static final String URL_VIDEOS = URL_BASE + "videos";
    public static final String URL_IVENT_CONTACT = URL_BASE + "iventcontact";

    /**
     * Fixed offsets applied to map coordinates; their units and how they combine with
     * FACTOR_ESCALA_PLANO are decided by the map code that reads them.
     */
    public static final float AJUSTE_PLANO_X = -9.8f;
    public static final float AJUSTE_PLANO_Y = 0.55f;
    public static final String CHANNEL_ID = "1001";
    public static String PUSHID = "";
    public static final String PROPERTY_REG_ID = "registration_id";
    public static boolean SIMULA_FECHAS = false;
    public static String idioma = "es";
    /**
     * The WS_* endpoints fall into two shapes: those without a trailing slash are used as they
     * are, or get query parameters added, while those ending in "/" expect an identifier appended
     * to the path.
     */
    public static final String WS_AGENDA = WS_URL + "/DameDatosAgenda/" + WS_CLAVE;
    public static final String WS_APP = WS_URL + "/DameAppSettings/" + WS_CLAVE;
    public static final String WS_APPSTRING = WS_URL + "/DameAppStrings/" + WS_CLAVE;
    public static final String WS_APPIMAGE = WS_URL + "/DameAppImages/" + WS_CLAVE;
    public static final String WS_APPSPONSOR = WS_URL + "/DameAppSponsors/" + WS_CLAVE;
    public static final String WS_ACTIVIDAD = WS_URL + "/DameActividades/" + WS_CLAVE;
    public static final String WS_ACTIVIDAD_LOGO = WS_URL + "/DameLogoActividad/" + WS_CLAVE + "/";
    public static final String WS_CONTACTO = WS_URL + "/DameContactosApp/" + WS_CLAVE;
    public static final String WS_CONTACTOEXPOSITOR = WS_URL + "/DameContactosExpositor/" + WS_CLAVE;
    public static final String WS_CGM_REGISTRA_ID = WS_URL + "/PushRegistraid/" + WS_CLAVE + "/";
    public static final String WS_EVENTO = WS_URL + "/DameEventosApp/" + WS_CLAVE;
    public static final String WS_EVENTOSCONTACTO = WS_URL + "/DameEventosContactosApp/" + WS_CLAVE;
    public static final String WS_ELEMENTODIBUJO = WS_URL + "/DameElementosDibujo/" + WS_CLAVE;
    public static final String WS_EXPOSITOR = WS_URL + "/DameExpositores/" + WS_CLAVE;
    public static final String WS_EXPOSITORDESTACADO = WS_URL + "/DameExpositoresDestacados/" + WS_CLAVE;
    /**
     * Not final and numerically equal to the text of CHANNEL_ID; the two are compared in different
     * places and are not tied to each other.
     */
    public static int SCAN_REQUEST_CODE = 1001;
    public static final String WS_NOTIFICACION = WS_URL + "/DameNotificaciones/" + WS_CLAVE;
    public static final String WS_NOTICIA = WS_URL + "/DameNoticias/" + WS_CLAVE;
    public static final String WS_NOTICIA_LOGO = WS_URL + "/DameLogoNoticia/" + WS_CLAVE + "/";
    public static final String WS_PRODUCTO = WS_URL + "/DameProductos/" + WS_CLAVE;
    public static final String WS_PRODUCTO_LOGO = WS_URL + "/DameLogoProducto/" + WS_CLAVE + "/";
    public static final String WS_MODULO = WS_URL + "/DameModulos/" + WS_CLAVE;
    public static final String WS_DOC = WS_URL + "/DameDocsApp/" + WS_CLAVE;
    /**
     * Ends with the ciudad parameter open; cargaEntidades appends the URL-encoded string resource
     * ciudad to complete it.
     */
    public static final String WS_METEO = WS_URL + "/DameWeather/" + WS_CLAVE + "?ciudad=";
    public static final String WS_EXPOSITOR_LOGO = WS_URL + "/DameLogoExpositor/" + WS_CLAVE + "/";
    public static final String WS_CONTACTO_FOTO = WS_URL + "/DameFotoContacto/" + WS_CLAVE + "/";
    public static final String WS_ENVIA_VALORACION = WS_URL + "/EnviaValoracion/" + WS_CLAVE + "/";
    public static final String WS_ENVIA_COMENTARIO = WS_URL + "/EnviaComentario/" + WS_CLAVE + "/";
    /**
     * Unlike its neighbours, this endpoint already carries a query parameter, so anything added
     * after it must start with "&", not "?".
     */
    public static final String WS_SECTOR = WS_URL + "/DameSectores/" + WS_CLAVE + "?l=2";
    public static final String WS_CAMBIA_CITA = WS_URL + "/CambiaCita/" + WS_CLAVE;
    /**
     * Not final, unlike the other endpoints, so it can be reassigned at run time.
     */
    public static String WS_PIDE_CITA = WS_URL + "/PideCita/" + WS_CLAVE;
    public static final String WS_CHECK_CITAS = WS_URL+"/SubeMatchMakingCheck/"+WS_CLAVE;
    public static final String WS_DAME_CHECK_CITAS = WS_URL+"/DameMatchMakingCheck/"+WS_CLAVE;
    public static boolean primeraEjecucion = true;

    // Networking
    public static final String WS_NETW_URL = "https://expo.eventportal.example/APIC";

    /**
     * These networking endpoints use a different base and pass the key as a clave query parameter,
     * so extra parameters are added with "&".
     */
    public static final String WS_NETW_LOGIN = WS_NETW_URL + "/login?clave=" + WS_CLAVE;
    public static final String WS_NETW_ENVIA_MENSAJE = WS_NETW_URL + "/EnviaMensaje?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_FOTO = WS_NETW_URL + "/DameFotoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_LOGO = WS_NETW_URL + "/DameLogoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_FOTO = WS_NETW_URL + "/SubeFotoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_SUBE_LOGO = WS_NETW_URL + "/SubeLogoUsuario?clave=" + WS_CLAVE;
    public static final String WS_NETW_PERFIL_ACTUALIZA_INTERESES = WS_NETW_URL + "/ActualizaInteresesPerfil?clave=" + WS_CLAVE;

    public static boolean VERSION_OBLIGATORIA = true;
    public static String VERSION_REQUERIDA = "";
    public static String URL_DESCARGA_APP = "https://play.google.com/store/apps/details?id=es.rentador.emobility";
    public static App app = new App();
    /**
     * Arrays.asList returns a fixed-size list; copying it into an ArrayList lets callers add or
     * remove agenda types. It starts with the single value 2.
     */
    public static List<Integer> TIPOS_AGENDA = new ArrayList<Integer>(Arrays.asList(2));
    /**
     * Starts with only -1, so no agenda type is in this list until code adds one.
     */
    public static List<Integer> TIPOS_AGENDA_USA_CLAVE_SUBEVENTO = new ArrayList<Integer>(Arrays.asList(-1));

    public static boolean TIENE_INICIO = true;
    public static boolean ES_INICIO_WEB = false;

    public static boolean TIENE_FILTRO_COLOR_DRAWER = false;
    public static boolean TIENE_FICHA = true ;
    public static boolean TIENE_COMITE = false;
    public static boolean TIENE_PATROCINADORES = true;
    public static boolean TIENE_EXPOSITORES = true;
    public static boolean TIENE_ESPACIO_NEGOCIO = false;
    public static boolean TIENE_ACTIVIDADES = true;
    public static boolean TIENE_ACTIVIDADES_EXPOSITOR = true;
    public static boolean TIENE_NOTICIAS = true;
    public static boolean TIENE_CONFERENCIAS = true;
    public static boolean TIENE_PONENTES = true;
    public static boolean TIENE_NOVEDADES = false;
    public static int ID_PONENTES = 110;
    public static boolean TIENE_AGENDA = true;
    public static boolean AGENDA_EXPOSITORES = false;
    public static boolean OCULTA_AGENDA = false;
    public static boolean TIENE_PLANO = true;
    public static boolean PLANO_OCULTO = false;
    public static boolean TIENE_MENSAJES = true;
    public static boolean TIENE_PRODUCTOS = true  ;
    public static boolean TIENE_DOCS = false;
    public static boolean TIENE_REDES = true;
    public static boolean TIENE_TWITTER = true;
    public static boolean TIENE_FACEBOOK = true;
    public static boolean TIENE_LINKEDIN = true;
    public static boolean TIENE_INSTAGRAM = true;
    public static boolean TIENE_YOUTUBE = false;
    public static boolean TIENE_CONFIGURACION = true;
    public static boolean TIENE_ACREDITACION = false;
    public static boolean TIENE_DESCONECTAR = false;
    public static boolean TIENE_COMO_LLEGAR_MENU = false;
    public static boolean TIENE_COMO_LLEGAR_INICIO = false;
    public static boolean TIENE_EXPOSITORES_INICIO = true;
    public static boolean TIENE_CONFERENCIAS_INICIO = true;
    public static boolean TIENE_SEGURIDAD_E_HIGIENE_INICIO = true;
    public static boolean TIENE_FILTRO_CONFERENCIAS_POR_UBICACION = false;
    public static boolean TIENE_CONFERENCIAS_EN_CURSO = true;
    public static boolean TIENE_VOTACION_EN_INICIO = false;
    public static boolean TIENE_AHORA_INICIO = false; // La agenda ahora día en el Inicio
    public static boolean TIENE_COMENTARIOS_INICIO = false;
    public static boolean TIENE_METEO = false;
    public static boolean TIENE_LOGIN_ACCESO = false;
    public static boolean TIENE_NETWORKING = true;
    public static boolean TIENE_PERFIL = false;
    public static boolean TIENE_FILTRO_PARTICIPANTES = false;
    public static int ID_PERFIL_NETWORKING = 0;
    public static boolean TIENE_NETWORKING_MULTIROLE = false;
    public static boolean TIENE_CONTACTOS_EXPOSITOR_PARTICIPANTES = false;
    public static boolean TIENE_NETWORKING_CHECK_CITAS = false;
    public static boolean TIENE_CONVERSACIONES_CITAS = true;
    public static boolean TIENE_LOGIN_CON_PASSWORD = true; // en caso de tenerLoginAcceso, ind. si se va a logar con rentadorCode o contraseña (false o true)
    public static boolean TIENE_CITA_SOLO_CON_EXPOSITOR = false;
    public static boolean TIENE_SOLO_CITAS_ACEPTADAS = false;
    public static boolean TIENE_FILTRO_PARTICIPANTES_TIPO= false;
    public static boolean TIENE_VIDEOLLAMADAS = true;
    /**
     * Never initialised here and stays null until some other code assigns a list.
     */
    public static List<ImageView> NETWORKING_LOCKS;
    public static boolean ACTUALIZA_ON_RESUME = true;

    // Plano
    public static boolean PLANO_IMAGEN = false;
    public static String URL_PLANO_IMAGEN = "";
    public static int ANCHO_IMAGEN_PLANO_DESARROLLO = 6745;
    public static Float ESCALA_IMAGEN_PLANO_DESARROLLO = 1f;
    public static boolean TIENE_IMAGEN_FONDO_PLANO = true;
    public static float FACTOR_ESCALA_PLANO = 57.5f;
    /**
     * Scales map label text apart from FACTOR_ESCALA_PLANO, so labels can be resized without
     * moving the map geometry.
     */
    public static int FACTOR_FUENTE_PLANO = 15; // Para ajustar de forma independiente el tamaño texto con respecto al escalado plano
    public static boolean PLANO_ROTULOS_STANDS = false;
    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000. Being a long, it can be added
     * straight to epoch-millisecond times.
     */
    public static long GMT_OFFSET = 1*60*60*1000;

    public static boolean TIENE_FILTRO_CONFERENCIAS = false;
    /**
     * The two strings name classification columns; the second lists two columns separated by a
     * comma, so whoever reads it must split on the comma.
     */
    public static String CAMPO_SELECTOR_CONFERENCIAS = "clasificacion1";
    public static String GRUPO_SELECTOR_CONFERENCIAS = "clasificacion2,clasificacion1";
    public static boolean TITULO_CONFERENCIAS_TIPO = false;
    public static boolean TIENE_CONFERENCIA_TIPO_PASE = true;
    public static boolean MUESTRA_LOGO_CONFERENCIAS = true;
    public static boolean TIENE_FILTRO_SECTOR_EXPOSITORES = false;
    /**
     * Has no initialiser, so it holds the Java default false until assigned.
     */
    public static boolean TIENE_FILTRO_SECTOR_PRODUCTO;
    public static boolean TIENE_FILTRO_SECTOR_TEXTO = false;
    public static boolean TIENE_FILTRO_TIPO_PRODUCTO = false;
    public static boolean TIENE_BOTON_PLANO_EXPO = false;
    public static boolean TIENE_BOTON_COMPARTIR_EXPO = false;
    public static boolean TIENE_BOTON_PLANO_CONFERENCIAS = false;
    public static boolean TIENE_CARRUSEL = true;
    public static boolean TIENE_IMAGEN_INICIO = true;
    public static boolean TIENE_DIAS_FALTAN = false;
    public static boolean TIENE_FORMULARIO_INSCRIPCION = false;
    public static boolean MOSTRAR_PABELLON = false;
    public static boolean MOSTRAR_STAND = true;
    public static boolean MOSTRAS_DATOS_DIRECCION_EXPOSITOR = true;
    public static boolean MOSTRAS_DATOS_REDES_EXPOSITOR = true;
    /**
     * In cargaOpcionesMenu this adds the Agenda entry and is also passed on as the
     * actividades_oficial bundle flag, so the opened list learns which mode built it.
     */
    public static boolean ACTIVIDADES_OFICIAL = true; // true -> Agenda Oficial; false -> Actividades / Talleres
    public static boolean NOTICIAS_OFICIAL = false;
    public static boolean ABRIR_DRAWER_SIEMPRE = true;
    public static boolean TIENE_LOGIN_VISITANTE = false;
    public static boolean TIENE_GEOFENCING = true;

    public static boolean GEOFENCE_ALCANZADO = false;

    /**
     * Stores an Android resource id, so the value is valid only for this build's generated R
     * class.
     */
    public static int ID_ICONO_NO_IMAGE = R.drawable.ic_no_image_custom;
    public static String SIZE_IMAGENES = "300";

    public static String PACKAGE = "es.rentador.emobility";
    public static final String WHERE_SECTOR = "  ";
    /**
     * Not final; cargaEntidades and actualizaEntidadesConLogin both append a "?" query string to
     * it, so it must stay free of query parameters.
     */
    public static String WS_CITA = WS_URL + "/DameCitas/" + WS_CLAVE;

    public static boolean multiRole = false;
    public static String roles = "";
    
    /**
     * The deprecated Date(year, month, day, hour, minute) constructor counts years from 1900 and
     * months from zero, and builds the instant in the device's default time zone, so the same
     * fields give different instants on devices in different zones.
     */
    public static Date FECHA_EVENTO = new Date(124, 1, 13, 9, 30);
    public static Date FECHA_EVENTO_FIN = new Date(124, 1, 15, 18, 30);

    public static boolean agendaActiva = false; 


    // Datos de usuario logado
    public static String rentadorCode = "";
    public static String email = "";
    public static String password = "";
    public static int ID_CONTACTO_LOGIN = 0;
    public static int ID_TIPO_CONTACTO_LOGIN = 0;
    public static String NOMBRE_CONTACTO_LOGIN = "";
    public static String QR_CONTACTO = "";
    public static String inscripcionURL = "";
    public static int ID_EXPOSITOR_AGENDA = 0;

    public static boolean hayPlayServices = false;

    public static boolean pideSectores = false;
    public static boolean notificacionPorSector = false;


    // Opciones del Menu (Drawer)
    public static List<OpcionMenu> opcionesMenu = new ArrayList<>();
    /**
     * Rebuilds opcionesMenu in drawer order. Each entry gets a key, a localized title, an icon, a
     * target class, a level (0 or 1), a boolean, a URL taken mostly from Config.app, and sometimes
     * a SQL condition fragment and a Bundle. It reads Config.app fields directly, so app must be
     * non-null before the call.
     */
    public static void cargaOpcionesMenu(Context context) {
        // Clearing first means calling the method again, for example after a language or settings
        // change, replaces the list and does not append duplicates.
        opcionesMenu.clear();

        if (TIENE_INICIO){
            // When ES_INICIO_WEB is set, the home entry points at the URL_HOME constant, not the
            // app's URLInicio; both branches use InicioFragment.
            if (ES_INICIO_WEB)
                opcionesMenu.add(new OpcionMenu("Inicio", context.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioFragment.class, 0, false, Config.URL_HOME));
            else
                opcionesMenu.add(new OpcionMenu("Inicio", context.getString(R.string.opcion_inicio), R.drawable.ic_home, InicioFragment.class, 0, false, Config.app.URLInicio));
        }

        // Starts from the English sheet URL and switches to URLFicha only when dameIdioma's
        // result, lowercased, is "es"; for example "ES" selects URLFicha and "en" keeps
        // URLFichaEn. The chosen value feeds only Horarios and Como_llegar.
        String urlFicha = Config.app.URLFichaEn;
        if (RentadorUtil.dameIdioma(context).toLowerCase().equals("es"))
            urlFicha = Config.app.URLFicha;

        // OCULTA_AGENDA can hide the entry even when TIENE_AGENDA is on. The AGENDA_EXPOSITORES
        // variant is the one built with the boolean argument true.
        if (TIENE_AGENDA && (!OCULTA_AGENDA))
            if (AGENDA_EXPOSITORES)
                opcionesMenu.add(new OpcionMenu("MiAgenda", context.getString(R.string.opcion_mi_agenda), R.drawable.ic_agenda, AgendaConExpositoresViewPagerFragment.class, 0, true, ""));
            else
                opcionesMenu.add(new OpcionMenu("MiAgenda", context.getString(R.string.opcion_mi_agenda), R.drawable.ic_agenda, MiAgendaFragment.class, 0, false, ""));
        if (TIENE_CONFERENCIAS) {
            // This entry uses the translated title as its key, not a fixed identifier, so code
            // that looks it up by key gets a different string for each language.
            opcionesMenu.add(new OpcionMenu(context.getString(R.string.opcion_congreso), context.getString(R.string.opcion_congreso), R.drawable.ic_conferencias, SelectorClasificacionConferenciasFragment.class, 0, false, Config.app.URLConferencias, " "));
        }
        if (TIENE_PONENTES)
            opcionesMenu.add(new OpcionMenu("Ponentes", context.getString(R.string.opcion_ponentes), R.drawable.ic_ponentes, ListadoPonentesFragment.class, 0, false, Config.app.URLPonentes));

        // Opens the same list fragment as exhibitors, activities and news; the bundle turns off
        // the sector filter and the condition limits rows to those whose idexpositor equals the
        // app's IdAgendaOficial.
        if (ACTIVIDADES_OFICIAL) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("filtro_sector", false);
            bundle.putBoolean("actividades_oficial", ACTIVIDADES_OFICIAL);
            // Written as a fragment beginning with "and" and padded with spaces, so it can only
            // follow an existing condition; for example an IdAgendaOficial of 7 gives " and
            // actividad.idexpositor=7 ".
            String condicionAgenda = " and actividad.idexpositor=" + Config.app.IdAgendaOficial + " ";
            opcionesMenu.add(new OpcionMenu("Agenda", context.getString(R.string.opcion_agenda), R.drawable.ic_talleres,
                    ListadoExpositorFragment.class, 0, false, Config.app.URLAgenda, condicionAgenda, bundle));
        }

        // Unlike the entries around it, this one is added without checking any switch, so
        // TIENE_PATROCINADORES does not control it here.
        opcionesMenu.add(new OpcionMenu("Nuestros_Partners", context.getString(R.string.opcion_nuestros_partners), R.drawable.ic_sponsors, WebViewFragment.class, 0, false, Config.app.URLPatrocinadores, ""));
        if (TIENE_EXPOSITORES) {
            Bundle bundle = new Bundle();
            // Both sector-filter keys are written only when the filter is disabled; when it is
            // enabled the bundle stays empty, and the fragment sees the keys as absent, not as
            // true.
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES) {
                bundle.putBoolean("filtro_sector", false);
                bundle.putBoolean("filtro_sector_texto", false);
            }
            // Limits the exhibitor list to rows whose expositor.tipo is 2, using the same
            // leading-"and" fragment style.
            opcionesMenu.add(new OpcionMenu("Expositores", context.getString(R.string.opcion_expositores), R.drawable.ic_expositor,
                    ListadoExpositorFragment.class, 0, false, Config.app.URLExpositores, " and expositor.tipo=2 ", bundle));
        }

        // Added at level 1, the level used below for the entries grouped under Informacion, and it
        // uses the translated title as its key.
        if (Config.TIENE_PRODUCTOS)
            opcionesMenu.add(new OpcionMenu(context.getString(R.string.opcion_productos), context.getString(R.string.opcion_productos), R.drawable.ic_producto, ListadoProductosFragment.class, 1, false, Config.app.URLProductos, " "));
        if (Config.TIENE_ACTIVIDADES) {
            Bundle bundle = new Bundle();
            // Checks the exhibitor sector switch, not a separate one for activities, so one flag
            // drives the filter on all three list entries.
            if (!TIENE_FILTRO_SECTOR_EXPOSITORES)
                bundle.putBoolean("filtro_sector", false);
            opcionesMenu.add(new OpcionMenu("Actividades", context.getString(R.string.opcion_actividades), R.drawable.ic_networking, ListadoExpositorFragment.class, 1, false, Config.app.URLActividades, "", bundle));
        }
        if (Config.TIENE_NOTICIAS) {
            Bundle bundle = new Bundle();
            if (!Config.TIENE_FILTRO_SECTOR_EXPOSITORES)
                bundle.putBoolean("filtro_sector", false);
            // Passed even when false, so the news list always receives an explicit
            // noticias_oficial value.
            bundle.putBoolean("noticias_oficial", NOTICIAS_OFICIAL);
            opcionesMenu.add(new OpcionMenu("Noticias", context.getString(R.string.opcion_noticias), R.drawable.ic_noticias, ListadoExpositorFragment.class, 1, false, Config.app.URLNoticias, "", bundle));
        }
        
        // Three outcomes: a PlanoFragment on app.URLPlano when PLANO_IMAGEN is off, otherwise a
        // PlanoImagenFragment on either the app's plan URL or the configured image URL.
        if (!PLANO_OCULTO && TIENE_PLANO) {
            if (PLANO_IMAGEN) {
                // Se usa la URL del plano de la App si existe; si no, la imagen configurada
                if (URL_PLANO_IMAGEN.equals("") || (app != null && app.URLPlano != null && !app.URLPlano.equals("")))
                    opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenFragment.class, 0, false, (app != null && app.URLPlano != null ? app.URLPlano : URL_PLANO_IMAGEN)));
                else
                    opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoImagenFragment.class, 0, false, URL_PLANO_IMAGEN));
            } else
                opcionesMenu.add(new OpcionMenu("Plano", context.getString(R.string.opcion_plano), R.drawable.ic_plano, PlanoFragment.class, 0, false, Config.app.URLPlano));
        }
        if (TIENE_REDES)
            opcionesMenu.add(new OpcionMenu("Redes", context.getString(R.string.opcion_redes_sociales), R.drawable.ic_twitter, RedesViewPagerFragment.class, 0, false, Config.app.URLRedesSociales));

        // Always added. It has no URL and selects rows whose lowercased grupo is contacto, so
        // FichaFragment builds it from local data alone.
        opcionesMenu.add(new OpcionMenu("Contacto", context.getString(R.string.opcion_contacto), R.drawable.ic_contacto, FichaFragment.class, 0, false, "", " and lower(grupo)='contacto' "));
        // Opciones secundarias (se muestran plegadas en <Informacion>)
        {
            if (Config.TIENE_FICHA){
                // The only entry built with a null class. The level-1 entries after it are the
                // secondary options that the existing comment says are shown folded under
                // Informacion.
                opcionesMenu.add(new OpcionMenu("Informacion", context.getString(R.string.opcion_informacion), R.drawable.ic_ficha, null, 0, false, "", ""));
                opcionesMenu.add(new OpcionMenu("Horarios", context.getString(R.string.opcion_horarios), R.drawable.ic_horario, FichaFragment.class, 1, false, urlFicha, " and lower(grupo)='horario' "));

                opcionesMenu.add(new OpcionMenu("Como_llegar", context.getString(R.string.opcion_como_llegar), R.drawable.ic_como_llegar, FichaFragment.class, 1, false, urlFicha, " and lower(grupo)='como_llegar' "));
                opcionesMenu.add(new OpcionMenu("Restauracion", context.getString(R.string.opcion_restauracion), R.drawable.ic_restaurante, FichaFragment.class, 1, false, Config.app.URLMenu1, " and lower(grupo)='restauracion' "));
                // Unlike its siblings it opens a WebViewFragment with URLMenu2 and a blank
                // condition, and it reuses the generic sheet icon.
                opcionesMenu.add(new OpcionMenu("SeguridadHigiene", context.getString(R.string.opcion_seguridad_higiene), R.drawable.ic_ficha, WebViewFragment.class, 1, false, Config.app.URLMenu2, " "));
            }

            // TIENE_COMITE is tested outside the TIENE_FICHA check, so the committee entry can
            // appear at level 0 even when the information group is off.
            if (TIENE_COMITE)
                opcionesMenu.add(new OpcionMenu("Comite", context.getString(R.string.opcion_comite), R.drawable.ic_comite, FichaFragment.class, 0, false, Config.app.URLComite, " and lower(grupo)='comite' "));

        }


        // Every networking entry is built with the boolean argument true, as is the agenda variant
        // with exhibitors. Networking and Participantes both open ListadoParticipantesFragment, at
        // levels 0 and 1.
        if (TIENE_NETWORKING) {
            opcionesMenu.add(new OpcionMenu("Networking", context.getString(R.string.opcion_networking), R.drawable.ic_networking, ListadoParticipantesFragment.class, 0, true, ""));

            if (TIENE_PERFIL)
                opcionesMenu.add(new OpcionMenu("Perfil", context.getString(R.string.opcion_perfil), R.drawable.ic_perfil, PerfilFragment.class, 1, true, ""));
            opcionesMenu.add(new OpcionMenu("Participantes", context.getString(R.string.opcion_participantes), R.drawable.ic_participantes, ListadoParticipantesFragment.class, 1, true, ""));
            opcionesMenu.add(new OpcionMenu("Conversaciones", context.getString(R.string.opcion_conversaciones), R.drawable.ic_conversaciones, ConversacionesParticipantesFragment.class, 1, true, ""));

            if (TIENE_NOVEDADES)
                opcionesMenu.add(new OpcionMenu("Novedades", context.getString(R.string.opcion_novedades), R.drawable.ic_bombilla, NovedadesFragment.class, 1, true, ""));
        }

        if (TIENE_ACREDITACION)
            opcionesMenu.add(new OpcionMenu("Acreditacion", context.getString(R.string.opcion_acreditacion), R.drawable.ic_acreditacion, AcreditacionFragment.class, 0, false, ""));

        if (TIENE_MENSAJES)
            opcionesMenu.add(new OpcionMenu("Mensajes", context.getString(R.string.opcion_mensajes), R.drawable.ic_campana, NotificacionesFragment.class, 0, false, Config.app.URLMensajes));

        if (TIENE_DOCS)
            opcionesMenu.add(new OpcionMenu("Docs", context.getString(R.string.opcion_docs), R.drawable.ic_documentos, DocsFragment.class, 0, false, Config.app.URLDocumentos));

        if (TIENE_COMO_LLEGAR_MENU)
            opcionesMenu.add(new OpcionMenu("ComoLlegar", context.getString(R.string.como_llegar), R.drawable.ic_mapa_small, AccionMenuComoLlegar.class, 0, false, ""));

        if (TIENE_DESCONECTAR)
            opcionesMenu.add(new OpcionMenu("cerrar_sesion", context.getString(R.string.opcion_cerrar_sesion), R.drawable.ic_desconectar, AccionMenuDesconectar.class, 0, false, ""));

        // SettingsActivity is an Activity, not a Fragment, so whoever opens entries must handle
        // both kinds of target class, as it must for the AccionMenu classes above.
        if (TIENE_CONFIGURACION)
            opcionesMenu.add(new OpcionMenu("Configuracion", context.getString(R.string.opcion_configuracion), R.drawable.ic_configuracion, SettingsActivity.class, 0, false, ""));

    }

    // Cambia los Urls de las entidades Participante, Conversacion, Cita y MatchMakingCheck con los datos del usuario
    public static void actualizaEntidadesConLogin(Context context){
        // Relies on cargaEntidades having already stored the list; it changes entries in place, so
        // any reference to DbHelper.Entidades sees the new URLs.
        List<DbHelper.Entidad> lEntidades = DbHelper.Entidades;
        // Participants and conversations always take user and password parameters, even when they
        // are empty.
        String urlParticipantes = WS_NETW_URL + "/DameParticipantes/?clave=" + Config.WS_CLAVE + "&user=" + Uri.encode(Config.email) + "&password=" + Uri.encode(Config.password);
        String urlConversaciones = WS_NETW_URL + "/DameConversaciones/?clave=" + Config.WS_CLAVE + "&user=" + Uri.encode(Config.email) + "&password=" + Uri.encode(Config.password);
        // Starts with the code-and-email form; the check below replaces it with the
        // email-and-password form whenever a password is stored. For example, email x@y with
        // password p becomes ?email=x%40y&passext=p, and &soloaceptadas=1 is appended only when
        // TIENE_SOLO_CITAS_ACEPTADAS is on.
        String urlCitas = Config.WS_CITA + "?xeriacode=" + Uri.encode(Config.rentadorCode) + "&email=" + Uri.encode(Config.email);
        // Built even when TIENE_NETWORKING_CHECK_CITAS is off; it is used only if a
        // MatchMakingCheck entity was registered.
        String urlMatchMaking = WS_CHECK_CITAS + "?email=" + Uri.encode(Config.email) + "&passext=" + Uri.encode(Config.password);
        String SufijoSoloAceptadas = "";
        if (TIENE_SOLO_CITAS_ACEPTADAS)
            SufijoSoloAceptadas = "&soloaceptadas=1";
        // Here the choice follows whether a password is stored, while cargaEntidades chooses by
        // TIENE_LOGIN_CON_PASSWORD, so the two methods can build different appointment URLs for
        // the same user.
        if (!Config.password.equals(""))
            urlCitas = Config.WS_CITA + "?email=" + Uri.encode(Config.email) + "&passext=" + Uri.encode(Config.password) + SufijoSoloAceptadas;
        else
            urlCitas += SufijoSoloAceptadas;

        for (DbHelper.Entidad entidad : lEntidades) {
            // isAssignableFrom is called on the table's class, so the test holds when that class
            // is Cita itself or a supertype of Cita. The four checks are independent ifs, so one
            // table class matching several of them receives the last URL that applies.
            if (entidad.tabla.getClass().isAssignableFrom(Cita.class)) {
                entidad.URL = urlCitas;
                // Setting this flag on each matched entity marks it for update after login, even
                // if cargaEntidades created it with false because no credentials were stored then.
                entidad.hayQueActualizar = true;
            }
            if (entidad.tabla.getClass().isAssignableFrom(Participante.class)) {
                entidad.URL = urlParticipantes;
                entidad.hayQueActualizar = true;
            }
            if (entidad.tabla.getClass().isAssignableFrom(Conversacion.class)) {
                entidad.URL = urlConversaciones;
                entidad.hayQueActualizar = true;
            }
            if (entidad.tabla.getClass().isAssignableFrom(MatchMakingCheck.class)) {
                entidad.URL = urlMatchMaking;
                entidad.hayQueActualizar = true;
            }
        }
    }


    // Registra las entidades de la base de datos y sus URLs de descarga
    public static void cargaEntidades(Context context) {
        // The instance is not stored; only the side effects of the constructor are used before the
        // list is built.
        new DbHelper(context);

        DbHelper.copiaBD = false;

        // Lista donde se almacenaran las entidades
        List<DbHelper.Entidad> entidades = new ArrayList<DbHelper.Entidad>();

        // --------------  Entidades App  --------------
        entidades.add(new DbHelper.Entidad(new App(), "", "", "", true));
        // App and AppString are always built with true, whatever ActualizaTablas holds, unlike the
        // content tables below.
        entidades.add(new DbHelper.Entidad(new AppString(), "", "", "", true));

        // --------------  Entidades Networking  --------------
        String urlParticipantes = WS_NETW_URL + "/DameParticipantes/?clave=" + Config.WS_CLAVE + "&user=" + Uri.encode(Config.email) + "&password=" + Uri.encode(Config.password);
        String urlConversaciones = WS_NETW_URL + "/DameConversaciones/?clave=" + Config.WS_CLAVE + "&user=" + Uri.encode(Config.email) + "&password=" + Uri.encode(Config.password);

        // Both email and password must be non-empty. Otherwise participants and conversations are
        // still registered, with no URL and false, so their tables exist and
        // actualizaEntidadesConLogin can find and switch them on after login.
        if (!Config.password.equals("") && !Config.email.equals("")) {
            entidades.add(new DbHelper.Entidad(new Participante(), "", urlParticipantes, "", true));
            entidades.add(new DbHelper.Entidad(new Conversacion(), "", urlConversaciones, "", true));
        }
        else {
            entidades.add(new DbHelper.Entidad(new Participante(), "", "", "", false));
            entidades.add(new DbHelper.Entidad(new Conversacion(), "", "", "", false));
        }
        entidades.add(new DbHelper.Entidad(new ParticipanteFavorito(), "", "", "", false));
        // When this switch is off there is no MatchMakingCheck entry at all, so
        // actualizaEntidadesConLogin has nothing to update for it.
        if (TIENE_NETWORKING_CHECK_CITAS) {
            String urlMatchMaking = WS_CHECK_CITAS + "?email=" + Uri.encode(Config.email) + "&passext=" + Uri.encode(Config.password);
            entidades.add(new DbHelper.Entidad(new MatchMakingCheck(), "", urlMatchMaking, "", true));
        }


        // --------------  Entidades resto de la Show   --------------
        entidades.add(new DbHelper.Entidad(new Meteo(), "", "", WS_METEO + Uri.encode(context.getString(R.string.ciudad)), TIENE_METEO && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new AppImage(), "", "", "", ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new AppSponsor(), "", "", "", ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Agenda(), "", "", "", TIENE_AGENDA && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Doc(), "", "", "", TIENE_DOCS && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Notificacion(), "FechaModificacion", "", "", TIENE_MENSAJES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Actividad(), "Modificada", "", "", TIENE_ACTIVIDADES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Actividad(), "Modificada", "", "", TIENE_ACTIVIDADES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new ElementoDibujo(), "", "", "", TIENE_PLANO && ActualizaExpoyPlano));
        entidades.add(new DbHelper.Entidad(new Expositor(), "FechaModificacion", "", "", TIENE_EXPOSITORES && ActualizaExpoyPlano));
        entidades.add(new DbHelper.Entidad(new Contacto(), "FechaModificacion", "", "", TIENE_PONENTES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Evento(), "Modificado", "", "", TIENE_CONFERENCIAS && ActualizaTablas, "IdEvent"));
        // The entities built with a constant false, such as ratings, favourites, visited
        // exhibitors, the personal agenda, the profile and deleted conversations, are still
        // registered, but none of the switches or Actualiza flags can turn them on.
        entidades.add(new DbHelper.Entidad(new ValoracionEvento(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new EventosContacto(), "", "", "", TIENE_PONENTES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Modulo(), "", "", "", TIENE_PLANO && ActualizaExpoyPlano));
        entidades.add(new DbHelper.Entidad(new Noticia(), "Modificada", "", "", TIENE_NOTICIAS && ActualizaTablas));
        // Kept in a variable only so that usarTransaccion can be turned off before it is added. It
        // is gated by TIENE_EXPOSITORES, not TIENE_PRODUCTOS.
        DbHelper.Entidad entidadProducto = new DbHelper.Entidad(new Producto(), "Modificado", "", "", TIENE_EXPOSITORES && ActualizaTablas);
        entidadProducto.usarTransaccion = false;
        entidades.add(entidadProducto);
        entidades.add(new DbHelper.Entidad(new ContactoExpositor(), "FechaModificacion", "", "", TIENE_EXPOSITORES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Sector(), "", "", "", ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new ExpositorFavorito(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new ExpositorVisitado(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new SectorFavorito(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new MiAgenda(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new ExpositorDestacado(), "", "", "", TIENE_EXPOSITORES && ActualizaTablas));
        entidades.add(new DbHelper.Entidad(new Perfil(), "", "", "", false));
        entidades.add(new DbHelper.Entidad(new ConversacionEliminada(), "", "", "", false));


        String SufijoSoloAceptadas = "";
        if (TIENE_SOLO_CITAS_ACEPTADAS)
            SufijoSoloAceptadas = "&soloaceptadas=1";
        // Needs both the stored code and the email, even in password mode, where the code itself
        // does not appear in the URL. Without either, Cita is registered with no URL and false
        // until actualizaEntidadesConLogin sets it.
        if (!Config.rentadorCode.equals("") && !Config.email.equals("")) {
            // Chooses by the configured login mode, not by whether a password is stored. With an
            // empty password this still builds passext= with nothing after it.
            if (TIENE_LOGIN_CON_PASSWORD)
                entidades.add(new DbHelper.Entidad(new Cita(), "", WS_CITA + "?passext=" + Uri.encode(Config.password) + "&email=" + Uri.encode(Config.email)+SufijoSoloAceptadas, "", true));
            else
                entidades.add(new DbHelper.Entidad(new Cita(), "", WS_CITA + "?xeriacode=" + Uri.encode(Config.rentadorCode) + "&email=" + Uri.encode(Config.email)+SufijoSoloAceptadas, "", true));
        }
        else
            entidades.add(new DbHelper.Entidad(new Cita(), "", "", "", false));

        // Replaces the shared reference in one assignment, so any list obtained earlier from
        // DbHelper.Entidades is no longer the one that actualizaEntidadesConLogin changes.
        DbHelper.Entidades = entidades;
    }
}
