// Stand-in for Room's SharedSQLiteStatement: one compiled statement (c) reused while not in use (lock a); a caller
// that finds it in use gets a new one. The DAOs reset a themselves when they had the cached one.
package j1;

import java.util.concurrent.atomic.AtomicBoolean;

import m1.f_2;

public abstract class g0_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    private final b0_2 database;

    public g0_2(b0_2 database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    /** acquire. */
    public f_2 a() {
        database.a();
        if (!a.compareAndSet(false, true)) {
            return database.c(b());
        }
        if (c == null) {
            c = database.c(b());
        }
        return c;
    }

    /** release. */
    public void c(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
