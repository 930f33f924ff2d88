// Stand-in for Play services' Task implementation (obfuscated as m8.r_2): success listeners run once a result is set.
package m8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class r_2 extends i_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;

    /** addOnSuccessListener. */
    public synchronized void e(Executor executor, f_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.n(result));
        if (complete) {
            call.run();
        } else {
            pending.add(call);
        }
    }

    /** setResult. */
    public synchronized void q(Object value) {
        complete = true;
        result = value;
        for (Runnable call : pending) {
            call.run();
        }
        pending.clear();
    }
}
