/*
 * Click handler for the edit-video screen, chosen by the action id given at construction: 0 goes
 * back, 1 opens a document picker for a cover image or asks for storage read permission, and any
 * other id checks the edited fields against the activity's stored values and saves them with a
 * TransportTask on a new thread.
 */
package app.videolist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

import app.transport.TransportTask;

public final class EditVideoUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditVideoUrlActivity activity;

    public EditVideoUrlClickListener(EditVideoUrlActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("image/*");
                    activity.imagePickerLauncher.launch(intent, null);
                    return;
                }
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return;
            default:
                String videoUrl = activity.videoUrlEditText.getText().toString().trim();
                String title = activity.titleEditText.getText().toString().trim();
                String webpageUrl = activity.webpageUrlEditText.getText().toString().trim();
                Resources resources;
                int messageId;
                // The unchanged check comes first: when the trimmed URL, title and webpage URL
                // equal the stored ones and the cover URL equals the thumbnail URL, nothing is
                // saved. activity.coverImageUrl must be non-null here, since equals is called on
                // it.
                if (videoUrl.equals(activity.videoUrl) && title.equals(activity.title) && webpageUrl.equals(activity.webpageLinkUrl) && activity.coverImageUrl.equals(activity.thumbnailUrl)) {
                    resources = activity.getResources();
                    messageId = R.string.no_changes_made;
                } else if (activity.videoUrlEditText.getText().toString().trim().isEmpty()) {
                    resources = activity.getResources();
                    messageId = R.string.enter_a_video_url;
                } else if (activity.titleEditText.getText().toString().trim().isEmpty()) {
                    resources = activity.getResources();
                    messageId = R.string.enter_a_title;
                } else {
                    // The task starts before the save button and cover image are disabled and show
                    // the saving text.
                    new Thread(new TransportTask(activity, webpageUrl, videoUrl, title)).start();
                    activity.saveButton.setText(activity.getResources().getString(R.string.saving));
                    activity.saveButton.setEnabled(false);
                    activity.coverImageView.setEnabled(false);
                    return;
                }
                Toast.makeText(activity, resources.getString(messageId), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
