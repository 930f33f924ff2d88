// Stand-in for Room's RoomDatabase: the file is opened on first use through the subclass's open helper (e); a
// transaction that ends successfully tells the invalidation tracker (field e) so live queries on its tables run again.
package j1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class b0_2 {
    /** The open database, set by the open helper's onOpen. */
    public volatile m1.a_2 a;
    public v_2 e;
    /** Callbacks run on open; none are registered. */
    public List<b_2> g;
    private m1.c_2 helper;
    private final ThreadLocal<Boolean> successful = new ThreadLocal<>();

    public void init(o_2 config) {
        e = d();
        helper = e(config);
    }

    public abstract m1.c_2 e(o_2 config);

    public abstract v_2 d();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public abstract Set<Class<? extends k1.a_2>> g();

    public abstract List<k1.b_2> f(Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecs);

    private SQLiteDatabase database() {
        return helper.getWritableDatabase().db;
    }

    /** assertNotSuspendingTransaction: there are no suspending transactions here. */
    public void b() {
    }

    /** assertNotMainThread: the main thread may use the database, as with allowMainThreadQueries. */
    public void a() {
    }

    /** beginTransaction. */
    public void j() {
        database().beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void o() {
        database().setTransactionSuccessful();
        successful.set(true);
    }

    /** endTransaction. */
    public void k() {
        SQLiteDatabase db = database();
        db.endTransaction();
        if (!db.inTransaction()) {
            e.ended(Boolean.TRUE.equals(successful.get()));
            successful.remove();
        }
    }

    /** compileStatement. */
    public m1.f_2 c(String sql) {
        return new m1.f_2(database().compileStatement(sql), e.writer(sql));
    }

    /** The tracker needs nothing from the opened file: statements report their writes themselves. */
    public void l(m1.a_2 db) {
    }

    public Cursor query(d0_2 query, CancellationSignal signal) {
        return database().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }

    /** A callback run when the database opens. */
    public abstract static class b_2 {
        public void a(m1.a_2 db) {
        }
    }
}
