// Stand-in for Play services' Task; TaskImpl is the one kind made.
package com.google.android.gms.tasks;

public abstract class Task {
}
