// Stand-in for com.google.android.material.textfield.TextInputLayout: a vertical LinearLayout around its text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether the layout shows its text field's hint itself; this stand-in leaves the hint to the field. */
    public boolean isProvidingHint;
    private final ImageButton endIconView = new ImageButton(getContext());

    /** The layout's own hint: none, as it shows none. */
    public CharSequence getHint() {
        return null;
    }

    /** The end icon's button; this stand-in never shows it, so it measures 0. */
    public ImageButton getEndIconView() {
        return endIconView;
    }
}
