// Stand-in for Room's RoomOpenHelper: runs the database's delegate (a_2) when the file is created, opened, or found at
// an older version (then its tables are dropped and made again). On open the schema is checked against the delegate's.
package j1;

public class c0_2 extends m1.c_2.Callback {
    private final a_2 delegate;

    public c0_2(o_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(m1.a_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(m1.a_2 db) {
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e(db);
    }

    @Override
    public void onOpen(m1.a_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The database's tables do not match: " + result.b);
        }
        delegate.d(db);
    }

    /** a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g validate. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void a(m1.a_2 db);

        public abstract void b(m1.a_2 db);

        public abstract void c(m1.a_2 db);

        public abstract void d(m1.a_2 db);

        public abstract void e(m1.a_2 db);

        public abstract void f(m1.a_2 db);

        public abstract b_2 g(m1.a_2 db);
    }

    /** Validation result: a valid, b what was expected and found. */
    public static final class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
