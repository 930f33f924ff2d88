// Stand-in for androidx.appcompat.widget.ListPopupWindow: a list of the adapter's items in a platform PopupWindow
// below its anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopupWindow {
    private final Context context;
    private ListAdapter adapter;
    public final PopupWindow mPopup;
    public View mDropDownAnchorView;
    public AdapterView.OnItemClickListener mItemClickListener;
    /** The shown list; null until first shown. */
    public ListView mDropDownList;

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        mPopup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setModal(boolean modal) {
        mPopup.setFocusable(modal);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (mDropDownList != null) {
            mDropDownList.setAdapter(adapter);
        }
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    public Drawable getBackground() {
        return mPopup.getBackground();
    }

    /** Shows the list, as wide as the anchor, below it. */
    public void show() {
        if (mDropDownList == null) {
            mDropDownList = new ListView(context);
            mDropDownList.setAdapter(adapter);
            mPopup.setContentView(mDropDownList);
        }
        mDropDownList.setOnItemClickListener(mItemClickListener);
        mPopup.setWidth(mDropDownAnchorView.getWidth());
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A popup that is already showing is not updated, so the new width waits for the next
        // showing; AndroidX's show() calls update() instead.
        if (!mPopup.isShowing()) {
            mPopup.showAsDropDown(mDropDownAnchorView);
        }
    }
}
