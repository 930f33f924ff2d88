/*
 * Cancel button of the add-video dialog on SaveYouTubeVideoActivity. It leaves new-folder mode, so
 * AddToLibraryClickListener will not see a stale flag next time, and closes the dialog.
 */
package app.browser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final SaveYouTubeVideoActivity activity;
    public final AlertDialog dialog;

    public DialogCancelClickListener(SaveYouTubeVideoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isNewFolderInputShown) {
            activity.isNewFolderInputShown = false;
        }
        dialog.dismiss();
    }
}
