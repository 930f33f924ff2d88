// Stand-in for Room's RoomSQLiteQuery: a query's SQL and its bound string or null arguments.
package j1;

import android.database.sqlite.SQLiteProgram;

public final class d0_2 {
    final String sql;
    private final String[] args;

    private d0_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** acquire. */
    public static d0_2 a(String sql, int argCount) {
        return new d0_2(sql, argCount);
    }

    /** bindNull. */
    public void q(int index) {
        args[index - 1] = null;
    }

    /** bindString. */
    public void k(int index, String value) {
        args[index - 1] = value;
    }

    /** release: nothing is pooled here. */
    public void K() {
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }
}
