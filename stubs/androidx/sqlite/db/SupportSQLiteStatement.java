// Stand-in for Room's SupportSQLiteStatement, over android.database.sqlite.SQLiteStatement. A run that changes rows
// tells its database (wrote), so the tables' live queries run again when the transaction ends.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;
    private final Runnable wrote;

    public SupportSQLiteStatement(SQLiteStatement statement, Runnable wrote) {
        this.statement = statement;
        this.wrote = wrote;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        int rows = statement.executeUpdateDelete();
        if (rows > 0) {
            wrote.run();
        }
        return rows;
    }

    public long executeInsert() {
        long rowId = statement.executeInsert();
        if (rowId != -1) {
            wrote.run();
        }
        return rowId;
    }
}
