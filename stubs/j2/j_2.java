// Stand-in for Play Billing's fixed billing results (obfuscated as j2.j_2).
package j2;

public final class j_2 {
    public static final b_2 OK = new b_2(0);
    /** Service disconnected: the client is not connected. */
    public static final b_2 h = new b_2(-1);
    /** Developer error: a call with bad input. */
    public static final b_2 e = new b_2(5);
    public static final b_2 SERVICE_TIMEOUT = new b_2(-3);
}
