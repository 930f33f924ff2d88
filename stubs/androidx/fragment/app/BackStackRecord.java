// Stand-in for androidx.fragment.app.BackStackRecord, the FragmentTransaction that beginTransaction() makes.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
