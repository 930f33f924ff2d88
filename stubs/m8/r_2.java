// Stand-in for Play services' Task implementation (obfuscated as m8.r_2): success listeners run on their executor
// once a result is set.
package m8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class r_2 extends i_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;

    /** addOnSuccessListener. */
    public void e(Executor executor, f_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.n(result));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return;
            }
        }
        call.run();
    }

    /** setResult. */
    public void q(Object value) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
