// Stand-in for androidx.fragment.app.FragmentManager (obfuscated as c0_2), on the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class c0_2 {
    public final android.app.FragmentManager platform;

    public c0_2(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /** findFragmentByTag. */
    public Fragment I(String tag) {
        return findFragmentByTag(tag);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) platform.findFragmentByTag(tag);
    }

    public k0_2 beginTransaction() {
        return new b_2(this);
    }
}
