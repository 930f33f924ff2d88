// Stand-in for Play services' OnFailureListener (obfuscated as m8.m_2).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
