// Stand-in for Firebase's ComponentContainer (obfuscated as fa.d_2); lookups go through fa.v_2.
package com.google.firebase.components;

public interface ComponentContainer {
}
