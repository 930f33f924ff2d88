/*
 * Copies the URL of the row whose menu was opened to the clipboard. It reads that row from the
 * activity's urlEntries at contextPosition, so contextPosition must be set before a menu item is
 * clicked.
 */
package app.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

/**
 * The long-press menu of a found URL: copies the row's URL. VideoUrlAdapter passes kind 1, its only menu.
 */
public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoUrlListActivity activity;

    /**
     * The kind argument is not kept. onMenuItemClick ignores which item was clicked.
     */
    public PopupMenuItemListener(VideoUrlListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String url = activity.urlEntries.get(activity.contextPosition).url;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled video_url. Returning true marks the click as handled.
        clipboard.setPrimaryClip(ClipData.newPlainText("video_url", url));
        return true;
    }
}
