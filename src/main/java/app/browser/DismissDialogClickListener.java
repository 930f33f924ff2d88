/*
 * Closes the dialog it was built with when its view is tapped; only kind 2 touches shared state
 * first, and any other kind just dismisses.
 */
package app.browser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.videolist.LibraryFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 2 also resets the flag held by LibraryFragment before closing
        if (kind == 2 && LibraryFragment.isNewFolderInputShown) {
            LibraryFragment.isNewFolderInputShown = false;
        }
        dialog.dismiss();
    }
}
