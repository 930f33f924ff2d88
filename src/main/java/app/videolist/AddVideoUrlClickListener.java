/*
 * Click handler for the add-video screen, with its behaviour fixed by the action id given at
 * construction: 0 goes back, 1 opens an image picker for the cover, 2 and 3 switch the folder
 * section between typing a new folder name and choosing an existing one, and any other id
 * validates the form and saves. The listener reads and writes the activity's views and its
 * isNewFolder flag, so the folder mode chosen through 2 or 3 decides which save task runs later.
 */
package app.videolist;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.AddVideoUrlActivity;

import app.task.ExistingFolderSaveTask;
import app.task.NewFolderSaveTask;

public final class AddVideoUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddVideoUrlActivity activity;

    public AddVideoUrlClickListener(AddVideoUrlActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        InputMethodManager inputMethodManager;
        Resources resources;
        int messageId;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Without the permission it is requested with request code 1, and the picker is not
                // opened on this click.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // The chosen image comes back through the activity's imagePickerLauncher.
                    activity.imagePickerLauncher.launch(intent, null);
                    return;
                }
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return;
            case 2:
                // Setting isNewFolder routes saving through the new-folder path, which
                // requires a folder name.
                activity.isNewFolder = true;
                activity.folderNameEditText.setVisibility(View.VISIBLE);
                activity.cancelNewFolderButton.setVisibility(View.VISIBLE);
                activity.folderSpinner.setVisibility(View.INVISIBLE);
                activity.addFolderButton.setVisibility(View.INVISIBLE);
                activity.folderNameEditText.requestFocus();
                inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus moves to the name field first, so the keyboard shown here types into it.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            case 3:
                activity.isNewFolder = false;
                activity.folderNameEditText.setVisibility(View.INVISIBLE);
                activity.cancelNewFolderButton.setVisibility(View.INVISIBLE);
                activity.folderSpinner.setVisibility(View.VISIBLE);
                activity.addFolderButton.setVisibility(View.VISIBLE);
                // Clearing the name means a later switch back to new-folder mode starts empty, and
                // the keyboard is closed using the clicked view's window token.
                activity.folderNameEditText.setText(null);
                inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            default:
                // Checks run in order and stop at the first failure, which is shown as a short
                // toast: empty URL, then empty title, then, in new-folder mode, an empty or
                // already listed folder name. Inputs are trimmed, so a value of only spaces counts
                // as empty.
                String videoUrl = activity.videoUrlEditText.getText().toString().trim();
                if (videoUrl.isEmpty()) {
                    resources = activity.getResources();
                    messageId = R.string.enter_a_video_url;
                } else {
                    String title = activity.titleEditText.getText().toString().trim();
                    if (title.isEmpty()) {
                        resources = activity.getResources();
                        messageId = R.string.enter_a_title;
                    } else {
                        String folderName = activity.folderNameEditText.getText().toString().trim();
                        // A new folder's name is checked before the controls are disabled, so a
                        // refused name can be corrected and saved again.
                        if (activity.isNewFolder && folderName.isEmpty()) {
                            resources = activity.getResources();
                            messageId = R.string.enter_a_name;
                        } else if (activity.isNewFolder && activity.folderNames.contains(folderName)) {
                            resources = activity.getResources();
                            messageId = R.string.folder_already_exists;
                        } else {
                            // The add button shows the saving text and, with the cover image, is
                            // disabled before the save runs off the main thread.
                            activity.addButton.setText(activity.getResources().getString(R.string.saving));
                            activity.addButton.setEnabled(false);
                            activity.coverImageView.setEnabled(false);
                            // Existing-folder mode saves with ExistingFolderSaveTask; new-folder
                            // mode passes the trimmed name to NewFolderSaveTask.
                            if (!activity.isNewFolder) {
                                new Thread(new ExistingFolderSaveTask(activity)).start();
                                return;
                            }
                            new Thread(new NewFolderSaveTask(activity, folderName)).start();
                            return;
                        }
                    }
                }
                Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
