package app.videolist;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

import compat.PermissionCompat;

import app.transport.TransportTask;

/**
 * actionId: 0 back, 1 image picker, anything else saves.
 */
public final class EditVideoUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditVideoUrlActivity activity;

    public EditVideoUrlClickListener(EditVideoUrlActivity EditVideoUrlActivity, int i) {
        actionId = i;
        activity = EditVideoUrlActivity;
    }

    @Override
    public final void onClick(View view) {
        EditVideoUrlActivity EditVideoUrlActivity;
        Intent intent;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                EditVideoUrlActivity = activity;
                if (PermissionCompat.checkPermission(EditVideoUrlActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    intent = new Intent();
                    // Unlike the add screen, this picker uses OPEN_DOCUMENT rather than
                    // GET_CONTENT.
                    intent.setAction("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("image/*");
                    EditVideoUrlActivity.imagePickerLauncher.a(intent, null);
                    return;
                }
                EditVideoUrlActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                return;
            default:
                EditVideoUrlActivity = activity;
                String videoUrl = EditVideoUrlActivity.videoUrlEditText.getText().toString().trim();
                String title = EditVideoUrlActivity.titleEditText.getText().toString().trim();
                String webpageUrl = EditVideoUrlActivity.webpageUrlEditText.getText().toString().trim();
                Resources resources;
                int i;
                // Reports no changes only when all three trimmed fields and the cover image match
                // their stored values. This runs before the empty checks, so an unchanged form
                // never reaches them.
                if (videoUrl.equals(EditVideoUrlActivity.videoUrl) && title.equals(EditVideoUrlActivity.title) && webpageUrl.equals(EditVideoUrlActivity.webpageLinkUrl) && EditVideoUrlActivity.coverImageUrl.equals(EditVideoUrlActivity.thumbnailUrl)) {
                    resources = EditVideoUrlActivity.getResources();
                    i = R.string.no_changes_made;
                } else if (EditVideoUrlActivity.videoUrlEditText.getText().toString().trim().isEmpty()) {
                    resources = EditVideoUrlActivity.getResources();
                    i = R.string.enter_a_video_url;
                } else if (EditVideoUrlActivity.titleEditText.getText().toString().trim().isEmpty()) {
                    resources = EditVideoUrlActivity.getResources();
                    i = R.string.enter_a_title;
                } else {
                    // Trimmed values go to the task. Right after it starts, the button shows
                    // saving and the controls are disabled.
                    new Thread(new TransportTask(EditVideoUrlActivity, webpageUrl, videoUrl, title)).start();
                    EditVideoUrlActivity.saveButton.setText(EditVideoUrlActivity.getResources().getString(R.string.saving));
                    EditVideoUrlActivity.saveButton.setEnabled(false);
                    EditVideoUrlActivity.coverImageView.setEnabled(false);
                    return;
                }
                Toast.makeText(EditVideoUrlActivity, resources.getString(i), 0).show();
                return;
        }
    }
}
