/*
 * Handles a dialog closing in one of three ways chosen by kind. Kind 0 switches off the help
 * dialog both in the fragment flag and in the saved preferences, kind 1 marks the fragment's
 * search as cancelled, and any other kind marks the activity's search as cancelled. The target is
 * cast according to kind, so kind and target must match.
 */
package app.browser;

import android.content.DialogInterface;

import com.dorromex.videourllibrary.library.UpdateUrlActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(BrowserFragment browser, int kind) {
        this.kind = kind;
        this.target = browser;
    }

    /**
     * Always kind 2, so dismissal falls to the default branch and casts the target to the
     * activity.
     */
    public DismissListener(UpdateUrlActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        switch (kind) {
            case 0:
                BrowserFragment browser = (BrowserFragment) target;
                if (browser.showHelp) {
                    browser.prefs.edit().putBoolean("show_help_dialog", false).apply();
                    browser.showHelp = false;
                }
                break;
            case 1:
                BrowserFragment fragment = (BrowserFragment) target;
                fragment.isSearchCancelled = true;
                break;
            default:
                UpdateUrlActivity updateUrlActivity = (UpdateUrlActivity) target;
                updateUrlActivity.isSearchCancelled = true;
                break;
        }
    }
}
