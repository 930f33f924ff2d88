// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator. The stand-in RecyclerView animates no change, which is
// what mSupportsChangeAnimations = false (setSupportsChangeAnimations(false)) asks for.
package androidx.recyclerview.widget;

public class SimpleItemAnimator {
    public boolean mSupportsChangeAnimations = true;
}
