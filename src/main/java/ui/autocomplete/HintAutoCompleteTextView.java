/*
 * An auto-complete text field that works with an enclosing TextInputLayout, found by walking up
 * its parents. It copies its adapter into its own modal ListPopupWindow and shows that popup in
 * place of the stock dropdown when touch exploration is on. Item clicks go to a
 * DropdownItemClickListener built with this view, and replaceTextWithItem writes a chosen item
 * into the field. The hint comes from the layout when the layout provides one. Under an AT_MOST
 * width the field widens to fit the widest of up to 15 dropdown items plus the popup's padding and
 * the layout's end icon.
 */
package ui.autocomplete;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.dorromex.videourllibrary.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import app.theme.overlay.ThemeOverlayUtils;

public class HintAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow dropdownPopup;

    public final Rect dropdownPadding = new Rect();

    public HintAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(ThemeOverlayUtils.createThemeOverlayContext(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, R.attr.autoCompleteTextViewStyle);
        // The popup and the attribute lookup below use getContext(), which is the context handed
        // to super here, not the raw constructor argument.
        this.dropdownPopup = new ListPopupWindow(getContext(), null, R.attr.listPopupWindowStyle, 0);
        this.dropdownPopup.setModal(true);
        this.dropdownPopup.mDropDownAnchorView = this;
        this.dropdownPopup.mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // Copies whatever adapter exists now; setAdapter repeats this so the popup keeps showing
        // the field's adapter.
        this.dropdownPopup.setAdapter(getAdapter());
        this.dropdownPopup.mItemClickListener = new DropdownItemClickListener(this);

        Context themedContext = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // If android:inputType is present and is TYPE_NULL, the key listener is removed,
        // so the text cannot be typed and can only be set from the dropdown.
        if (typedArray.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType) && typedArray.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, InputType.TYPE_NULL) == InputType.TYPE_NULL) {
            setKeyListener(null);
        }

        // May be null, and showDropDown then falls back to the stock dropdown.
        this.accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        typedArray.recycle();
    }

    /**
     * Passing false to setText changes the text without starting a filter pass, so the chosen
     * item's text does not re-filter the list.
     */
    public static void replaceTextWithItem(HintAutoCompleteTextView view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout layout = findTextInputLayout();
        // When layout.isProvidingHint is set, the hint comes from the enclosing layout; otherwise the view's own
        // hint is used.
        return (layout == null || !layout.isProvidingHint) ? super.getHint() : layout.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout layout = findTextInputLayout();
        // On one vendor's devices only, an empty hint replaces a null one while layout.isProvidingHint is set.
        if (layout != null && layout.isProvidingHint && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is adjusted only when the parent gives an upper bound.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout layout = findTextInputLayout();
            int popupWidth = 0;
            if (adapter != null && layout != null) {
                // UNSPECIFIED specs let each item report its natural width rather than one limited
                // by this field.
                int itemWidthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int itemHeightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                // Measure at most 15 items, starting from the current selection
                int selected = Math.max(0, !this.dropdownPopup.isShowing() ? -1 : this.dropdownPopup.mDropDownList.getSelectedItemPosition());
                // Example: with the popup hidden, selected is 0, so for 40 items positions 0 to 14
                // are measured. With selection 30, end is 40 and positions 25 to 39 are measured.
                int end = Math.min(adapter.getCount(), selected + 15);
                View itemView = null;
                int lastViewType = 0;
                int widest = 0;
                for (int position = Math.max(0, end - 15); position < end; position++) {
                    int itemViewType = adapter.getItemViewType(position);
                    // A view is passed back as convertView only while the view type stays the
                    // same; a type change drops it so the adapter builds a matching one.
                    if (itemViewType != lastViewType) {
                        itemView = null;
                        lastViewType = itemViewType;
                    }
                    itemView = adapter.getView(position, itemView, layout);
                    // Items without layout params get wrap-content ones, so measure() sizes them
                    // to their content.
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    itemView.measure(itemWidthSpec, itemHeightSpec);
                    widest = Math.max(widest, itemView.getMeasuredWidth());
                }
                Drawable background = this.dropdownPopup.getBackground();
                if (background != null) {
                    // The background's left and right padding is added to the widest item, because
                    // the popup needs that much extra width.
                    background.getPadding(this.dropdownPadding);
                    widest += this.dropdownPadding.left + this.dropdownPadding.right;
                }
                // The layout's end icon width is included, so the total covers both the icon and
                // the widest item.
                popupWidth = layout.getEndIconView().getMeasuredWidth() + widest;
            }
            // Takes the larger of the normal width and popupWidth, capped at the parent's limit.
            // Example: measured 200, popupWidth 260 and limit 240 give 240. With no adapter or no
            // layout, popupWidth stays 0 and the normal width is kept unless it exceeds the limit.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, popupWidth), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    public final TextInputLayout findTextInputLayout() {
        // Returns the nearest TextInputLayout ancestor, or null when the field is not inside one.
        // getHint, onAttachedToWindow and onMeasure each look it up again on every call.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T listAdapter) {
        super.setAdapter(listAdapter);
        // Reads getAdapter() after super has stored the new adapter, so the popup gets the same
        // adapter the field filters with.
        this.dropdownPopup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        AccessibilityManager manager = this.accessibilityManager;
        if (manager == null || !manager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.dropdownPopup.show();
        }
    }
}
