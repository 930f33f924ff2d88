// Stand-in for OkHttp's TaskRunner (obfuscated as gc.c_2); h is the shared one.
package okhttp3.internal.concurrent;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
