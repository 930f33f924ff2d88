// Stand-in for Room's SupportSQLiteOpenHelper (with its Configuration b_2, Callback and Factory), on
// android.database.sqlite.SQLiteOpenHelper.
package m1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    public c_2(b_2 config) {
        Callback callback = config.callback;
        helper = new SQLiteOpenHelper(config.context, config.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new a_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new a_2(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new a_2(db));
            }
        };
    }

    /** Opens the file on first use; the callback's onCreate and onOpen run then. */
    public a_2 getWritableDatabase() {
        return new a_2(helper.getWritableDatabase());
    }

    public static final class b_2 {
        final Context context;
        final String name;
        final Callback callback;

        public b_2(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(a_2 db);

        /** An older version found in the file. */
        public abstract void onUpgrade(a_2 db);

        public abstract void onOpen(a_2 db);
    }

    public interface Factory {
        c_2 a(b_2 config);
    }
}
