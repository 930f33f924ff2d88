// Stand-in for Play services' Task implementation: success listeners run once a result is set.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl extends Task {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;

    public synchronized void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onSuccess(result));
        if (complete) {
            call.run();
        } else {
            pending.add(call);
        }
    }

    /**
     * A second call here overwrites the result, unlike Play services, which throws once a task is
     * complete.
     */
    public synchronized void setResult(Object value) {
        complete = true;
        result = value;
        for (Runnable call : pending) {
            call.run();
        }
        pending.clear();
    }
}
