// Stand-in for Firebase's Dependency: the type a component needs, how many, how injected.
package com.google.firebase.components;

public final class Dependency {
    public Dependency(Class<?> anInterface, int type, int injection) {
    }
}
