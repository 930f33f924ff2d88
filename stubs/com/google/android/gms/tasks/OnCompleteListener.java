// Stand-in for Play services' OnCompleteListener (obfuscated as m8.e_2).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
