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
    /** The popup window. */
    public final PopupWindow mPopup;
    /** The anchor view. */
    public View mDropDownAnchorView;
    /** The item click listener. */
    public AdapterView.OnItemClickListener mItemClickListener;
    /** The shown list; null until first shown. */
    public ListView mDropDownList;

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        mPopup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** setModal. */
    public void setModal(boolean modal) {
        mPopup.setFocusable(modal);
    }

    /** setAdapter. */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (mDropDownList != null) {
            mDropDownList.setAdapter(adapter);
        }
    }

    /** isShowing. */
    public boolean isShowing() {
        return mPopup.isShowing();
    }

    /** getBackground. */
    public Drawable getBackground() {
        return mPopup.getBackground();
    }

    /** show: the list, as wide as the anchor, below it. */
    public void show() {
        if (mDropDownList == null) {
            mDropDownList = new ListView(context);
            mDropDownList.setAdapter(adapter);
            mPopup.setContentView(mDropDownList);
        }
        mDropDownList.setOnItemClickListener(mItemClickListener);
        mPopup.setWidth(mDropDownAnchorView.getWidth());
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!mPopup.isShowing()) {
            mPopup.showAsDropDown(mDropDownAnchorView);
        }
    }
}
