// Stand-in for Play services' OnCanceledListener (obfuscated as m8.d_2).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
