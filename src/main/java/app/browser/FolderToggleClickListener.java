/*
 * Each click flips isNewFolderInputShown and swaps which pair of views is visible: either the name
 * field with its cancel icon, or the spinner with the add-folder icon. Mode 0 also focuses the
 * field and raises the keyboard. The other mode clears the typed name and hides the keyboard. The
 * two modes are exact mirrors, so every view changed by one is restored by the other.
 */
package app.browser;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;

/**
 * Switches the add-video dialog between picking an existing folder in the spinner and typing a new
 * folder name. isNewFolderInputShown records which mode is active, and AddToLibraryClickListener reads
 * it to decide whether to create a folder.
 */
public final class FolderToggleClickListener implements View.OnClickListener {

    // 0: show the new folder input, otherwise: hide it
    public final int mode;

    public final SaveYouTubeVideoActivity activity;

    public final EditText folderNameEditText;

    public final ImageView cancelFolderIcon;

    public final ImageView addFolderIcon;
    public FolderToggleClickListener(
            SaveYouTubeVideoActivity activity,
            EditText folderNameEditText,
            ImageView cancelFolderIcon,
            ImageView addFolderIcon,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.folderNameEditText = folderNameEditText;
        this.cancelFolderIcon = cancelFolderIcon;
        this.addFolderIcon = addFolderIcon;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.isNewFolderInputShown = true;
                folderNameEditText.setVisibility(View.VISIBLE);
                cancelFolderIcon.setVisibility(View.VISIBLE);
                // INVISIBLE, not GONE, keeps the spinner's space in the layout while the name
                // field is shown.
                activity.spinner.setVisibility(View.INVISIBLE);
                addFolderIcon.setVisibility(View.INVISIBLE);
                folderNameEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            }
            default: {
                activity.isNewFolderInputShown = false;
                folderNameEditText.setVisibility(View.INVISIBLE);
                cancelFolderIcon.setVisibility(View.INVISIBLE);
                activity.spinner.setVisibility(View.VISIBLE);
                addFolderIcon.setVisibility(View.VISIBLE);
                // Clearing the text means a name typed before cancelling is gone if new-folder
                // mode is opened again.
                folderNameEditText.setText(null);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token comes from the clicked cancel icon, which lives in the dialog's
                // window.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
        }
    }
}
