// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator (obfuscated as z_2). The stand-in RecyclerView animates
// no change, which is what g = false (setSupportsChangeAnimations(false)) asks for.
package androidx.recyclerview.widget;

public class SimpleItemAnimator {
    /** supportsChangeAnimations. */
    public boolean mSupportsChangeAnimations = true;
}
