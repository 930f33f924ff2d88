// Stand-in for androidx.lifecycle.LiveData. Owners are plain objects here: every observer is active from observe() until
// it is removed. Observers are called on the main thread; postValue hands the latest value to it, as the real one does.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final List<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private volatile Object value = NOT_SET;
    private Object pending = NOT_SET;

    /** A value already set reaches the new observer at once. */
    @SuppressWarnings("unchecked")
    public void observe(Object owner, Observer<? super T> observer) {
        observers.add(observer);
        if (observers.size() == 1) {
            onActive();
        }
        if (value != NOT_SET) {
            observer.onChanged((T) value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        if (observers.remove(observer) && observers.isEmpty()) {
            onInactive();
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        return current == NOT_SET ? null : (T) current;
    }

    protected void setValue(T newValue) {
        value = newValue;
        for (Observer<? super T> observer : observers) {
            if (observers.contains(observer)) {
                observer.onChanged(newValue);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void postValue(T newValue) {
        boolean post;
        synchronized (lock) {
            post = pending == NOT_SET;
            pending = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object latest;
                synchronized (lock) {
                    latest = pending;
                    pending = NOT_SET;
                }
                setValue((T) latest);
            });
        }
    }

    /** Called when the first observer comes. */
    protected void onActive() {
    }

    /** Called when the last observer goes. */
    protected void onInactive() {
    }
}
