// Stand-in for Firebase's value factory (obfuscated as fa.b_2): the component's instance is the given value.
package fa;

public final class b_2 implements f_2 {
    private final Object value;

    public b_2(Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object a(d_2 container) {
        return value;
    }
}
