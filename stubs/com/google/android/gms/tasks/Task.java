// Stand-in for Play services' Task (obfuscated as m8.i_2); r_2 is the one kind made.
package com.google.android.gms.tasks;

public abstract class Task {
}
