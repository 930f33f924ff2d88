// Stand-in for Room's SupportSQLiteDatabase, over android.database.sqlite.SQLiteDatabase.
package m1;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL. */
    public void i(String sql) {
        db.execSQL(sql);
    }
}
