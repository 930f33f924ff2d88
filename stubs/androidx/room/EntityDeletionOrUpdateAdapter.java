// Stand-in for Room's EntityDeletionOrUpdateAdapter: handleMultiple binds each entity and runs the statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handleMultiple(Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int rows = 0;
            for (T entity : entities) {
                bind(statement, entity);
                rows += statement.executeUpdateDelete();
            }
            return rows;
        } finally {
            release(statement);
        }
    }
}
