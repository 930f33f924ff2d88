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
    public final PopupWindow M;
    /** The anchor view. */
    public View C;
    /** The item click listener. */
    public AdapterView.OnItemClickListener D;
    /** The shown list; null until first shown. */
    public ListView q;

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        M = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** setModal. */
    public void s(boolean modal) {
        M.setFocusable(modal);
    }

    /** setAdapter. */
    public void p(ListAdapter adapter) {
        this.adapter = adapter;
        if (q != null) {
            q.setAdapter(adapter);
        }
    }

    /** isShowing. */
    public boolean c() {
        return M.isShowing();
    }

    /** getBackground. */
    public Drawable f() {
        return M.getBackground();
    }

    /** show: the list, as wide as the anchor, below it. */
    public void e() {
        if (q == null) {
            q = new ListView(context);
            q.setAdapter(adapter);
            M.setContentView(q);
        }
        q.setOnItemClickListener(D);
        M.setWidth(C.getWidth());
        M.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!M.isShowing()) {
            M.showAsDropDown(C);
        }
    }
}
