/*
 * An EdgeTreatment built through super(0) that adds five public float offsets, each starting at
 * zero.
 */
package app.bottombar.anim;

import com.google.android.material.shape.EdgeTreatment;

public class BottomAppBarOffsets extends EdgeTreatment implements Cloneable {

    public float offsetTop;
    public float offsetBottom;
    public float offsetLeft;
    public float offsetRight;
    public float offsetCenter;

    protected BottomAppBarOffsets() {
        super(0);
    }
}
