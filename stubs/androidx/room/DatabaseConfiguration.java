// Stand-in for Room's DatabaseConfiguration: the open-helper factory, the context and the database's file name.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    public DatabaseConfiguration(Context context, String name) {
        this.sqliteOpenHelperFactory = SupportSQLiteOpenHelper::new;
        this.context = context;
        this.name = name;
    }
}
