// Stand-in for Cast's Session (obfuscated as a7.g_2); its state is set by the session manager stand-in.
package a7;

public abstract class g_2 {
    boolean connected;
    boolean connecting;

    /** Whether the session is connected. */
    public boolean c() {
        return connected;
    }

    /** Whether the session is connecting. */
    public boolean d() {
        return connecting;
    }
}
