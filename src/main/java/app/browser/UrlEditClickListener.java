/*
 * Handles two controls of SaveYouTubeVideoActivity. Mode 0 makes the title field editable and
 * hides the edit icon and add button. Any other mode either opens the add-video dialog or saves an
 * edited link, depending on the add button's current label. For the dialog, it stores the dialog's
 * spinner on the activity and attaches FolderToggleClickListener, DialogCancelClickListener and
 * AddToLibraryClickListener to the dialog's views. Those listeners share state through the
 * activity's fields.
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

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import app.videolist.LibraryFragment;
import app.listeners.FolderNamesObserver;

public final class UrlEditClickListener implements View.OnClickListener {

    // 0: start editing the title, otherwise: add or update the video
    public final int mode;
    public final SaveYouTubeVideoActivity activity;

    public UrlEditClickListener(SaveYouTubeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The focus flags are set first because requestFocus fails on a view that is not
                // focusable.
                activity.titleEditText.setFocusable(true);
                activity.titleEditText.setFocusableInTouchMode(true);
                activity.titleEditText.setCursorVisible(true);
                activity.titleEditText.requestFocus();
                activity.titleEditText.selectAll();
                activity.editIcon.setVisibility(View.GONE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(activity.titleEditText, InputMethodManager.SHOW_IMPLICIT);
                // The add button stays hidden while the title is being edited.
                activity.addButton.setVisibility(View.GONE);
                return;
            }
            default: {
                // The branch depends on the button's shown text matching the add_to_video_library
                // string, so the label the activity sets decides between adding and updating.
                boolean isAddButton = activity.addButton.getText().toString().equals(
                        activity.getResources().getString(R.string.add_to_video_library)
                );

                if (isAddButton) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.dialog_add_video, null);
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Each opening replaces activity.spinner with the new dialog's spinner, which
                    // AddToLibraryClickListener later reads for the chosen folder.
                    activity.spinner = dialogView.findViewById(R.id.spinner);
                    Button cancelButton = dialogView.findViewById(R.id.cancel_button);
                    Button addButton = dialogView.findViewById(R.id.add_button);
                    ImageView folderImage = dialogView.findViewById(R.id.add_folder);
                    EditText folderEditText = dialogView.findViewById(R.id.folder_name_edit_text);
                    ImageView cancelFolder = dialogView.findViewById(R.id.cancel_new_folder);

                    Glide.with(activity).load(R.drawable.ic_add_folder).into(folderImage);
                    Glide.with(activity).load(R.drawable.clear_icon).into(cancelFolder);

                    // Folder names are requested only while the spinner has no adapter.
                    // folderNames is reset to empty before the observer is registered; the folder
                    // duplicate check reads it.
                    if (activity.spinner.getAdapter() == null) {
                        activity.folderNames = new ArrayList<>();
                        // Observed only while this dialog is shown, so observers do not pile up.
                        new FolderNamesObserver(activity).observe(activity.viewModel.folders, activity, dialog);
                    }

                    // Both toggles get the same views; mode 0 opens the new-folder input and mode
                    // 1 closes it.
                    folderImage.setOnClickListener(new FolderToggleClickListener(activity, folderEditText, cancelFolder, folderImage, 0));

                    cancelFolder.setOnClickListener(new FolderToggleClickListener(activity, folderEditText, cancelFolder, folderImage, 1));

                    cancelButton.setOnClickListener(new DialogCancelClickListener(activity, dialog));

                    addButton.setOnClickListener(new AddToLibraryClickListener(activity, folderEditText, dialog));

                } else {
                    // videoReferer must be non-null. When it differs from videoUrl, the stored
                    // video's cover, link and icon are rewritten, with videoUrl in both link
                    // slots, and LibraryFragment is flagged. When the two are equal, only
                    // UpdateUrlActivity.refreshNeeded is set.
                    if (!activity.videoReferer.equals(activity.videoUrl)) {
                        activity.viewModel.updateCoverVideoAndLink(activity.videoId, activity.videoThumbnail, activity.videoUrl, activity.videoUrl, activity.favIcon);
                        LibraryFragment.hasEditedVideo = true;
                    } else {
                        UpdateUrlActivity.refreshNeeded = true;
                    }
                    // Both update paths show the same toast and finish the activity.
                    Toast.makeText(activity, activity.getResources().getString(R.string.video_url_updated), Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
                return;
            }
        }
    }
}
