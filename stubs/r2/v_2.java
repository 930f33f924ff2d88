// Stand-in for Glide's Resource (obfuscated as r2.v_2): a loaded value.
package r2;

public interface v_2<T> {
}
