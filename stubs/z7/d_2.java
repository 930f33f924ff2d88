// Stand-in for Cast's session store (obfuscated as z7.d_2): logger f, the pending store d.
package z7;

public class d_2 {
    public static final f7.b_2 f = new f7.b_2("SessionStore");
    public z5_2 d;
}
