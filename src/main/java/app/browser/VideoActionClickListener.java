/*
 * Handles the taps of the video-URL screen, with mode choosing the action: start editing the
 * title, add or update the video, or, inside the add-video dialog, show or hide the new-folder
 * input or cancel. Mode 1 either opens that dialog through showAddDialog or writes the selected
 * entry over the video being updated through the view model. showAddDialog wires new instances of
 * this class, given the dialog and its views, to its controls. The shared state lives on the
 * activity: selectedIndex, spinner, folderNames and isNewFolderInputShown.
 */
package app.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.videolist.LibraryFragment;
import app.listeners.FolderNamesObserver;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.ArrayList;

/**
 * Clicks in VideoUrlListActivity, the twin of UrlEditClickListener with, for its
 * add-video dialog, those of FolderToggleClickListener and DialogCancelClickListener.
 */
public final class VideoActionClickListener implements View.OnClickListener {

    // 0: start editing the title, 1: add or update the video; in the add-video dialog: 2 show the
    // new folder input, 3 hide it, otherwise: cancel
    public final int mode;
    public final VideoUrlListActivity activity;
    public final EditText folderNameEditText;
    public final ImageView cancelFolderIcon;
    public final ImageView addFolderIcon;
    public final AlertDialog dialog;

    /**
     * For modes 0 and 1, which use no dialog views. The dialog fields stay null and are read only
     * by modes 2 and above.
     */
    public VideoActionClickListener(VideoUrlListActivity activity, int mode) {
        this(activity, null, null, null, null, mode);
    }

    public VideoActionClickListener(VideoUrlListActivity activity, EditText folderNameEditText, ImageView cancelFolderIcon,
                                    ImageView addFolderIcon, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.folderNameEditText = folderNameEditText;
        this.cancelFolderIcon = cancelFolderIcon;
        this.addFolderIcon = addFolderIcon;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Fetched for every mode, though only modes 0, 2 and 3 use it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (mode) {
            case 0:
                // endTitleEditing undoes all of this.
                activity.titleEdit.setFocusable(true);
                activity.titleEdit.setFocusableInTouchMode(true);
                activity.titleEdit.setCursorVisible(true);
                activity.titleEdit.requestFocus();
                activity.titleEdit.selectAll();
                activity.editTitleIcon.setVisibility(View.GONE);
                activity.addButton.setVisibility(View.GONE);
                activity.fullscreenButton.setVisibility(View.GONE);
                imm.showSoftInput(activity.titleEdit, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 1:
                // The add button's label decides the action. With the add-to-library text it opens
                // the folder dialog. Any other text means an existing video, videoId, is being
                // updated.
                if (activity.addButton.getText().toString().equals(activity.getResources().getString(R.string.add_to_video_library))) {
                    showAddDialog();
                } else {
                    // The chosen URL replaces the one of the video being updated.
                    UrlEntry urlEntry = activity.urlEntries.get(activity.selectedIndex);
                    // An entry with no thumbnail, null or empty, takes the current video's
                    // thumbnail, so the update does not write a blank cover.
                    if (urlEntry.thumbnail == null || urlEntry.thumbnail.isEmpty()) {
                        urlEntry.thumbnail = activity.videoThumbnail;
                    }
                    // The database is written only when the chosen URL differs from the stored
                    // one. The same URL just marks UpdateUrlActivity for a refresh.
                    if (!urlEntry.url.equals(activity.videoUrl)) {
                        activity.viewModel.updateCoverVideoAndLink(activity.videoId, urlEntry.thumbnail, urlEntry.url, urlEntry.pageUrl, activity.favIcon);
                        LibraryFragment.hasEditedVideo = true;
                    } else {
                        UpdateUrlActivity.refreshNeeded = true;
                    }
                    // While casting is ready it shows a toast and finishes here. Otherwise
                    // finishAddingVideo finishes, which per AdLoadCallback may be left to the ad's
                    // dismissal.
                    if (MainActivity.castReady) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.video_url_updated), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else {
                        activity.finishAddingVideo(null);
                    }
                }
                return;
            case 2:
                // The flag records that the text field, not the spinner, now holds the folder
                // choice.
                activity.isNewFolderInputShown = true;
                folderNameEditText.setVisibility(View.VISIBLE);
                cancelFolderIcon.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the spinner's space, so the text field and
                // icons swap without shifting the layout.
                activity.spinner.setVisibility(View.INVISIBLE);
                addFolderIcon.setVisibility(View.INVISIBLE);
                folderNameEditText.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            case 3:
                activity.isNewFolderInputShown = false;
                folderNameEditText.setVisibility(View.INVISIBLE);
                cancelFolderIcon.setVisibility(View.INVISIBLE);
                activity.spinner.setVisibility(View.VISIBLE);
                addFolderIcon.setVisibility(View.VISIBLE);
                // Clearing the text keeps a typed name from being used once the spinner is back.
                folderNameEditText.setText(null);
                // The keyboard is hidden through the clicked view's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            default:
                // Every mode other than 0 to 3 cancels. Resetting the flag lets the next dialog
                // start with the spinner.
                activity.isNewFolderInputShown = false;
                dialog.dismiss();
        }
    }

    /** The dialog that picks the folder, or names a new one, for the video playing. */
    public void showAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_video, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Stored on the activity before the observer is built, since FolderNamesObserver takes
        // activity.spinner when it is constructed.
        activity.spinner = dialogView.findViewById(R.id.spinner);
        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        Button addButton = dialogView.findViewById(R.id.add_button);
        ImageView folderImage = dialogView.findViewById(R.id.add_folder);
        EditText folderEditText = dialogView.findViewById(R.id.folder_name_edit_text);
        ImageView cancelFolder = dialogView.findViewById(R.id.cancel_new_folder);

        Glide.with(activity).load(R.drawable.ic_add_folder).into(folderImage);
        Glide.with(activity).load(R.drawable.clear_icon).into(cancelFolder);

        // A new folder's name is checked against folderNames.
        if (activity.spinner.getAdapter() == null) {
            // A fresh list must be assigned before the observer is constructed, because the
            // observer keeps this list and refills it on every change.
            activity.folderNames = new ArrayList<>();
            // Observed only while this dialog is shown, so observers do not pile up.
            new FolderNamesObserver(activity).observe(activity.viewModel.folders, activity, dialog);
        }

        // All three listeners share the same dialog views, so modes 2 and 3 toggle the same field
        // and icons.
        folderImage.setOnClickListener(new VideoActionClickListener(activity, folderEditText, cancelFolder, folderImage, dialog, 2));
        cancelFolder.setOnClickListener(new VideoActionClickListener(activity, folderEditText, cancelFolder, folderImage, dialog, 3));
        cancelButton.setOnClickListener(new VideoActionClickListener(activity, folderEditText, cancelFolder, folderImage, dialog, 4));
        // The add button goes to AddToLibraryClickListener with the folder field and the dialog.
        addButton.setOnClickListener(new AddToLibraryClickListener(activity, folderEditText, dialog));
    }
}
