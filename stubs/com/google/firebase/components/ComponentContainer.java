// Stand-in for Firebase's ComponentContainer (obfuscated as fa.d_2); lookups go through fa.v_2.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
