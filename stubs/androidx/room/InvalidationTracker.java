// Stand-in for Room's InvalidationTracker. Statements report the tables they change; when the transaction that changed
// them ends successfully, each live query observed on one of those tables runs again on a background thread and
// posts its result to the main thread.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class InvalidationTracker {
    private static final Executor QUERIES = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "live-query");
        thread.setDaemon(true);
        return thread;
    });
    private final String[] tables;
    private final Set<LiveQuery<?>> active = ConcurrentHashMap.newKeySet();
    private final ThreadLocal<Set<String>> written = ThreadLocal.withInitial(HashSet::new);

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        this.tables = tables;
    }

    /** What a statement of this SQL reports when it changes rows: the tables it names. */
    Runnable writer(String sql) {
        List<String> named = new ArrayList<>();
        for (String table : tables) {
            if (Pattern.compile("\\b" + table + "\\b").matcher(sql).find()) {
                named.add(table);
            }
        }
        return () -> written.get().addAll(named);
    }

    /** The calling thread's outermost transaction ended. */
    void ended(boolean successful) {
        Set<String> changed = written.get();
        if (successful) {
            for (LiveQuery<?> query : active) {
                if (!Collections.disjoint(query.tables, changed)) {
                    query.run();
                }
            }
        }
        changed.clear();
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> compute) {
        return new LiveQuery<>(Arrays.asList(tableNames), compute);
    }

    private final class LiveQuery<T> extends LiveData<T> {
        final List<String> tables;
        final Callable<T> compute;

        LiveQuery(List<String> tables, Callable<T> compute) {
            this.tables = tables;
            this.compute = compute;
        }

        @Override
        protected void onActive() {
            active.add(this);
            run();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }

        void run() {
            QUERIES.execute(() -> {
                try {
                    postValue(compute.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            });
        }
    }
}
