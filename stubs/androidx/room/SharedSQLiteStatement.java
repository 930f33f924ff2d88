// Stand-in for Room's SharedSQLiteStatement: one compiled statement (mStmt) reused while not in use (mLock); a caller
// that finds it in use gets a new one. The DAOs reset mLock themselves when they had the cached one.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement mStmt;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String createQuery();

    /** The cached statement, or a new one while the cached one is in use. */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!mLock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (mStmt == null) {
            mStmt = database.compileStatement(createQuery());
        }
        return mStmt;
    }

    /** Frees the cached statement for the next acquire. */
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
