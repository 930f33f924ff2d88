// Stand-in for Room's CursorUtil: a(cursor, name) = getColumnIndexOrThrow.
package l1;

import android.database.Cursor;

public final class b_2 {
    public static int a(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
