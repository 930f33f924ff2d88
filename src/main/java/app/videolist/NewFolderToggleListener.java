package app.videolist;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Mode 0 opens the move dialog's new-folder name field and shows the keyboard. Any other mode closes it, clears the text
 * and hides the keyboard.
 */
public final class NewFolderToggleListener implements View.OnClickListener {

    public final int mode;
    public final LibraryFragment fragment;
    public final EditText folderNameEditText;
    public final ImageView cancelNewFolderButton;
    public final Spinner folderSpinner;
    public final ImageView addFolderButton;
    public NewFolderToggleListener(LibraryFragment fragment, EditText folderNameEditText, ImageView cancelNewFolderButton, Spinner folderSpinner, ImageView addFolderButton, int mode) {
        this.fragment = fragment;
        this.folderNameEditText = folderNameEditText;
        this.cancelNewFolderButton = cancelNewFolderButton;
        this.folderSpinner = folderSpinner;
        this.addFolderButton = addFolderButton;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The static flag is true only while the name field is open.
                LibraryFragment.isNewFolderInputShown = true;
                folderNameEditText.setVisibility(View.VISIBLE);
                cancelNewFolderButton.setVisibility(View.VISIBLE);
                // INVISIBLE keeps each view's space in the layout, so the swapped views share the
                // same spot without shifting the row.
                folderSpinner.setVisibility(View.INVISIBLE);
                addFolderButton.setVisibility(View.INVISIBLE);

                // The field takes focus before the keyboard opens, so typing goes into the name
                // box.
                folderNameEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                break;

            default:
                LibraryFragment.isNewFolderInputShown = false;
                folderNameEditText.setVisibility(View.INVISIBLE);
                cancelNewFolderButton.setVisibility(View.INVISIBLE);
                folderSpinner.setVisibility(View.VISIBLE);
                addFolderButton.setVisibility(View.VISIBLE);

                // Clearing the field on close means the name starts empty the next time it opens.
                folderNameEditText.setText(null);
                InputMethodManager inputManager = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }
}
