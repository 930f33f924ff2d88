// Stand-in for the factory of Firebase's Component.intoSet(value, type): the component's instance is the given value.
package com.google.firebase.components;

public final class ValueFactory implements ComponentFactory {
    private final Object value;

    public ValueFactory(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
