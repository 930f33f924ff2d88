// Stand-in for androidx.fragment.app.BackStackRecord (obfuscated as b_2), the FragmentTransaction that beginTransaction() makes.
package androidx.fragment.app;

public class b_2 extends k0_2 {
    public b_2(c0_2 fragmentManager) {
        super(fragmentManager);
    }
}
