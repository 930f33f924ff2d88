// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a plain RelativeLayout (its children are placed with
// RelativeLayout's layout_* attributes), whose children carry ConstraintLayout.LayoutParams (obfuscated as a_2).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public a_2 generateLayoutParams(AttributeSet attrs) {
        return new a_2(getContext(), attrs);
    }

    @Override
    protected a_2 generateDefaultLayoutParams() {
        return new a_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected a_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new a_2(params.width, params.height);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof a_2;
    }

    /** ConstraintLayout.LayoutParams. */
    public static class a_2 extends RelativeLayout.LayoutParams {
        public a_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
