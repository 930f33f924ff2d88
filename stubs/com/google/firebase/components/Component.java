// Stand-in for Firebase's Component and its Builder (obfuscated as fa.c_2 / fa.c_2.b_2).
package com.google.firebase.components;

public final class Component<T> {
    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>();
    }

    public static final class Builder<T> {
        public int type;
        public ComponentFactory factory;

        public Builder<T> add(Dependency dependency) {
            return this;
        }

        public Component<T> build() {
            return new Component<>();
        }
    }
}
