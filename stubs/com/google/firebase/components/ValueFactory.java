// Stand-in for Firebase's value factory (obfuscated as fa.b_2): the component's instance is the given value.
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
