// Stand-in for the Cast call (obfuscated as j2.n_2) asking for the named dictionaries; with no Play services here it
// never answers.
package j2;

public final class n_2 implements j7.h_2 {
    public n_2(f7.u_2 api, String[] keys) {
    }

    @Override
    public void E(Object client, Object completion) {
    }
}
