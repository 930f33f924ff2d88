// Stand-in for Play services' TaskCompletionSource (obfuscated as m8.j_2): a is its task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();
}
