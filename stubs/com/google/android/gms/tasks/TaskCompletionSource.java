// Stand-in for Play services' TaskCompletionSource, holding its task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();
}
