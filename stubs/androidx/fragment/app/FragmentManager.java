// Stand-in for androidx.fragment.app.FragmentManager, on the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public Fragment findFragmentByTag(String tag) {
        // A platform fragment of another class throws ClassCastException here.
        return (Fragment) platform.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }
}
