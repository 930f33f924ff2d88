// Stand-in for OkHttp's TaskRunner (obfuscated as gc.c_2); h is the shared one.
package gc;

public final class c_2 {
    public static final c_2 h = new c_2();
}
