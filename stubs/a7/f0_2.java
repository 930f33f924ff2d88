// Stand-in for a Cast session's launch-result listener (obfuscated as a7.f0_2); o is its session.
package a7;

public class f0_2 {
    public com.google.android.gms.cast.framework.a_2 o;
}
