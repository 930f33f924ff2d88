// Stand-in for Firebase's Component and its Builder; the Builder's fields type (1: a member of a set) and factory
// stand for what intoSet() and factory(...) set.
package com.google.firebase.components;

public final class Component<T> {
    public static <T> Builder<T> builder(Class<T> anInterface) {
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
