package app.videolist;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.i1_2;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.AddVideoUrlActivity;

import compat.PermissionCompat;

import app.task.NewFolderSaveTask;

/**
 * One listener class for several buttons. actionId picks the action: 0 back, 1 image picker, 2 new
 * folder, 3 cancel new folder, anything else saves.
 */
public final class AddVideoUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddVideoUrlActivity activity;

    public AddVideoUrlClickListener(AddVideoUrlActivity addVideoUrlActivity, int i) {
        actionId = i;
        activity = addVideoUrlActivity;
    }

    @Override
    public final void onClick(View view) {
        AddVideoUrlActivity AddVideoUrlActivity;
        Intent intent;
        InputMethodManager inputMethodManager;
        Resources resources;
        int i;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                AddVideoUrlActivity = activity;
                // 0 is PERMISSION_GRANTED. Otherwise the permission is requested with request code
                // 1, and the picker is not opened on this click.
                if (PermissionCompat.checkPermission(AddVideoUrlActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    AddVideoUrlActivity.imagePickerLauncher.a(intent, null);
                    return;
                }
                AddVideoUrlActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                return;
            case 2:
                AddVideoUrlActivity = activity;
                // Setting isCoverImageSet routes saving through the new-folder path, which
                // requires a folder name.
                AddVideoUrlActivity.isCoverImageSet = true;
                AddVideoUrlActivity.folderNameEditText.setVisibility(View.VISIBLE);
                AddVideoUrlActivity.cancelNewFolderButton.setVisibility(View.VISIBLE);
                AddVideoUrlActivity.folderSpinner.setVisibility(View.INVISIBLE);
                AddVideoUrlActivity.addFolderButton.setVisibility(View.INVISIBLE);
                AddVideoUrlActivity.folderNameEditText.requestFocus();
                inputMethodManager = (InputMethodManager) AddVideoUrlActivity.getSystemService("input_method");
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                return;
            case 3:
                AddVideoUrlActivity = activity;
                AddVideoUrlActivity.isCoverImageSet = false;
                AddVideoUrlActivity.folderNameEditText.setVisibility(View.INVISIBLE);
                AddVideoUrlActivity.cancelNewFolderButton.setVisibility(View.INVISIBLE);
                AddVideoUrlActivity.folderSpinner.setVisibility(View.VISIBLE);
                AddVideoUrlActivity.addFolderButton.setVisibility(View.VISIBLE);
                // Clears the typed name so a later new-folder entry starts empty.
                AddVideoUrlActivity.folderNameEditText.setText(null);
                inputMethodManager = (InputMethodManager) AddVideoUrlActivity.getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            default:
                AddVideoUrlActivity = activity;
                String videoUrl = AddVideoUrlActivity.videoUrlEditText.getText().toString().trim();
                // Checks run in the order URL, title, folder name, and only the first failure is
                // shown.
                if (videoUrl.isEmpty()) {
                    resources = AddVideoUrlActivity.getResources();
                    i = R.string.enter_a_video_url;
                } else {
                    String title = AddVideoUrlActivity.titleEditText.getText().toString().trim();
                    if (title.isEmpty()) {
                        resources = AddVideoUrlActivity.getResources();
                        i = R.string.enter_a_title;
                    } else {
                        String trim = AddVideoUrlActivity.folderNameEditText.getText().toString().trim();
                        // A new folder's name is checked before the controls are disabled, so a
                        // refused name can be corrected and saved again.
                        if (AddVideoUrlActivity.isCoverImageSet && trim.isEmpty()) {
                            resources = AddVideoUrlActivity.getResources();
                            i = R.string.enter_a_name;
                        } else if (AddVideoUrlActivity.isCoverImageSet && AddVideoUrlActivity.folderNames.contains(trim)) {
                            resources = AddVideoUrlActivity.getResources();
                            i = R.string.folder_already_exists;
                        } else {
                            // Controls are disabled before a save thread starts, so another tap cannot
                            // start a second save.
                            AddVideoUrlActivity.addButton.setText(AddVideoUrlActivity.getResources().getString(R.string.saving));
                            AddVideoUrlActivity.addButton.setEnabled(false);
                            AddVideoUrlActivity.coverImageView.setEnabled(false);
                            if (!AddVideoUrlActivity.isCoverImageSet) {
                                new Thread(new i1_2(AddVideoUrlActivity)).start();
                                return;
                            }
                            new Thread(new NewFolderSaveTask(AddVideoUrlActivity, trim)).start();
                            return;
                        }
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(AddVideoUrlActivity, resources.getString(i), 0).show();
                return;
        }
    }
}
