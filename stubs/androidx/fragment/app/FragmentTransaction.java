// Stand-in for androidx.fragment.app.FragmentTransaction, on the platform's android.app.FragmentTransaction.
// The custom animations are view tweens (R.anim), which the platform's setCustomAnimations can't load (it wants
// animators): the enter tween runs on the views of the fragments shown; hidden views go at once, as with no animation.
package androidx.fragment.app;

import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentTransaction {
    /** Enter, exit, pop-enter and pop-exit animation resources (0 = none). */
    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;

    public final android.app.FragmentTransaction platform;
    private final List<Fragment> shown = new ArrayList<>();

    public FragmentTransaction(FragmentManager fragmentManager) {
        platform = fragmentManager.platform.beginTransaction();
    }

    /** add(containerViewId, fragment, tag); the last argument is the operation, 1 = add. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int operation) {
        platform.add(containerViewId, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, 1);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        platform.show(fragment);
        shown.add(fragment);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        platform.hide(fragment);
        return this;
    }

    public int commit() {
        for (Fragment fragment : shown) {
            View view = fragment.getView();
            if (mEnterAnim != 0 && view != null) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), mEnterAnim));
            }
        }
        return platform.commit();
    }
}
