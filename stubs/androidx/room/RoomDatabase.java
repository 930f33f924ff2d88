// Stand-in for Room's RoomDatabase: the file is opened on first use through the subclass's open helper; a transaction
// that ends successfully tells the invalidation tracker so live queries on its tables run again.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** The open database, set by the open helper's onOpen. */
    public volatile SupportSQLiteDatabase mDatabase;
    private InvalidationTracker mInvalidationTracker;
    /** Callbacks run on open; none are registered. */
    public List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper helper;
    private final ThreadLocal<Boolean> successful = new ThreadLocal<>();

    public void init(DatabaseConfiguration config) {
        mInvalidationTracker = createInvalidationTracker();
        helper = createOpenHelper(config);
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTracker createInvalidationTracker();

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    private SQLiteDatabase database() {
        return helper.getWritableDatabase().db;
    }

    /** assertNotSuspendingTransaction: there are no suspending transactions here. */
    public void assertNotSuspendingTransaction() {
    }

    /** assertNotMainThread: the main thread may use the database, as with allowMainThreadQueries. */
    public void assertNotMainThread() {
    }

    public void beginTransaction() {
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
        successful.set(true);
    }

    public void endTransaction() {
        SQLiteDatabase db = database();
        db.endTransaction();
        if (!db.inTransaction()) {
            mInvalidationTracker.ended(Boolean.TRUE.equals(successful.get()));
            successful.remove();
        }
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database().compileStatement(sql), mInvalidationTracker.writer(sql));
    }

    /** The tracker needs nothing from the opened file: statements report their writes themselves. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return database().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }

    /** A callback run when the database opens. */
    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
