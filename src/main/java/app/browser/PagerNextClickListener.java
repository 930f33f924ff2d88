/*
 * Advances the pager one page per tap and, on page index 3, dismisses the dialog instead; from
 * page 2 a tap shows page 3, and the next tap closes it.
 */
package app.browser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

public final class PagerNextClickListener implements View.OnClickListener {

    public final ViewPager pager;
    public final AlertDialog dialog;

    public PagerNextClickListener(ViewPager pager, AlertDialog dialog) {
        this.pager = pager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (pager.getCurrentItem() != 3) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            dialog.dismiss();
        }
    }
}
