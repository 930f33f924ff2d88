// Stand-in for Firebase's component container lookups (obfuscated as fa.v_2): one instance, or every one of a type.
package com.google.firebase.components;

import java.util.Set;

public interface AbstractComponentContainer extends ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
