// Stand-in for OkHttp's TaskRunner; INSTANCE is the shared one.
package okhttp3.internal.concurrent;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
