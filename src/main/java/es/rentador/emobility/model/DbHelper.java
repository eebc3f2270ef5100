package es.rentador.emobility.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Base de datos de la app: una tabla por entidad registrada (Config.cargaEntidades), una columna por campo público
public class DbHelper extends SQLiteOpenHelper {
    public static final String NOMBRE_BD = "emobility.db";
    public static boolean copiaBD = false;
    /**
     * Must be filled before a DbHelper first opens a new database file. onCreate builds tables
     * from whatever it holds then.
     */
    public static List<Entidad> Entidades = new ArrayList<>();

    // Una tabla de la base de datos, con lo necesario para actualizarla desde su URL
    public static class Entidad {
        /**
         * Only the class of this instance is used: it gives the table name and the columns.
         */
        public Object tabla;
        public String campoFechaModificacion;
        public String URL;
        public String URLAlternativa;
        public boolean hayQueActualizar;
        public String campoId;
        /**
         * Set to true on both constructors.
         */
        public boolean usarTransaccion = true;

        /**
         * Leaves campoId empty.
         */
        public Entidad(Object tabla, String campoFechaModificacion, String URL, String URLAlternativa, boolean hayQueActualizar) {
            this(tabla, campoFechaModificacion, URL, URLAlternativa, hayQueActualizar, "");
        }

        public Entidad(Object tabla, String campoFechaModificacion, String URL, String URLAlternativa, boolean hayQueActualizar, String campoId) {
            this.tabla = tabla;
            this.campoFechaModificacion = campoFechaModificacion;
            this.URL = URL;
            this.URLAlternativa = URLAlternativa;
            this.hayQueActualizar = hayQueActualizar;
            this.campoId = campoId;
        }
    }

    public DbHelper(Context context) {
        // The version is fixed at 1, so onCreate runs only when the file does not exist yet.
        super(context, NOMBRE_BD, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Entidad entidad : Entidades) {
            // The table name is the simple class name in lowercase, for example Expositor becomes
            // expositor.
            StringBuilder sql = new StringBuilder("create table if not exists "
                    + entidad.tabla.getClass().getSimpleName().toLowerCase() + " (_id integer primary key");
            // Fields keep the case of their names. SQLite column names match without regard to
            // case.
            for (Field campo : entidad.tabla.getClass().getFields())
                sql.append(", ").append(campo.getName()).append(tipoColumna(campo.getType()));
            db.execSQL(sql.append(")").toString());
        }
    }

    /**
     * Does nothing, so an existing file keeps the tables it was created with.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Las fechas se guardan como milisegundos desde 1970, igual que los enteros
    private static String tipoColumna(Class<?> tipo) {
        // Every type other than String, including Date and boolean, becomes an integer column.
        return tipo == String.class ? " text" : " integer";
    }

    // Ejecuta la select y devuelve una lista de objetos de la clase, con cada campo público leído de la columna del mismo
    // nombre (sin distinguir mayúsculas). La condición (" and ...") y el orden, si no están en blanco, se aplican sobre
    // el resultado de la select; los args son los valores de sus '?'.
    public <T> List<T> DameTabla(String sql, Class<T> clase, String condicion, String orden, String... args) {
        if (!condicion.trim().isEmpty())
            sql = "select * from (" + sql + ") where 1=1 " + condicion;
        if (!orden.trim().isEmpty())
            sql += " order by " + orden;
        List<T> lista = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // The class needs a no-argument constructor. Its absence ends up as the
                // IllegalArgumentException below.
                T objeto = clase.getDeclaredConstructor().newInstance();
                for (Field campo : clase.getFields()) {
                    int i = cursor.getColumnIndex(campo.getName()); // sin distinguir mayúsculas
                    // Missing columns and SQL NULLs leave the field at its Java default, either
                    // null or 0.
                    if (i >= 0 && !cursor.isNull(i))
                        campo.set(objeto, valor(cursor, i, campo.getType()));
                }
                lista.add(objeto);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clase.getName(), e);
        }
        return lista;
    }

    private static Object valor(Cursor cursor, int i, Class<?> tipo) {
        if (tipo == String.class)
            return cursor.getString(i);
        // The value is epoch milliseconds, so 0 becomes 1970-01-01 00:00 UTC.
        if (tipo == Date.class)
            return new Date(cursor.getLong(i));
        // Every type other than String or Date is read with getInt.
        return cursor.getInt(i);
    }
}
