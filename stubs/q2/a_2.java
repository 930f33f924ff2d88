// Stand-in for Crashlytics' version-3 settings transform (obfuscated as q2.a_2): parses as y.d_2 does.
package q2;

public class a_2 extends y.d_2 {
    public a_2(int kind) {
        super(kind);
    }
}
