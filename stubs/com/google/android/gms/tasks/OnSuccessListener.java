// Stand-in for Play services' OnSuccessListener (obfuscated as m8.f_2).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
