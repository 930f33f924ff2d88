// Stand-in for Room's EntityDeletionOrUpdateAdapter: e(entities) binds each with d and runs the statement.
package j1;

import m1.f_2;

public abstract class q_2<T> extends g0_2 {
    public q_2(b0_2 database) {
        super(database);
    }

    protected abstract void d(f_2 statement, T entity);

    public final int e(Iterable<? extends T> entities) {
        f_2 statement = a();
        try {
            int rows = 0;
            for (T entity : entities) {
                d(statement, entity);
                rows += statement.n();
            }
            return rows;
        } finally {
            c(statement);
        }
    }
}
