// Stand-in for Room's EntityInsertionAdapter: e(entity) binds it with d and inserts it.
package j1;

import m1.f_2;

public abstract class r_2<T> extends g0_2 {
    public r_2(b0_2 database) {
        super(database);
    }

    protected abstract void d(f_2 statement, T entity);

    public final void e(T entity) {
        f_2 statement = a();
        try {
            d(statement, entity);
            statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
