// Stand-in for Room's DBUtil: b runs a query; a drops the sync triggers of full-text tables before a rebuild.
package l1;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import j1.b0_2;
import j1.d0_2;

public final class c_2 {
    public static Cursor b(b0_2 db, d0_2 query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }

    public static void a(m1.a_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?",
                new String[] {"room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.i("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
