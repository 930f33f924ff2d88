// Stand-in for Firebase's ComponentContainer: the one instance of a type, or every one in its set.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
