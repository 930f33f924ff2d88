/*
 * Shows a video's thumbnail and title, taken from intent extras, in one of two modes chosen by
 * navigated_from. From BrowserFragment the title can be edited through the edit icon. From
 * anywhere else the title field and icon are hidden, video_id and video_referer are also read, and
 * the add button is relabelled to update the video URL. UrlEditClickListener and
 * EditorActionHandler receive this activity and work on its public fields, so those fields must be
 * assigned before the listeners are set. Back while the title has focus ends editing through
 * resetTitleEditing instead of leaving.
 */
package com.dorromex.videourllibrary.browser;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.browser.EditorActionHandler;
import app.browser.UrlEditClickListener;
import app.folder.dao.FolderViewModel;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Saves a YouTube video found in the browser to the library, or, opened from UpdateUrlActivity,
 * makes it the new URL of the video being updated. The twin of VideoUrlListActivity for one video.
 */
public class SaveYouTubeVideoActivity extends AppCompatActivity {
    public FolderViewModel viewModel;
    public EditText titleEditText;
    public ImageView editIcon;
    public Button addButton;
    public Spinner spinner;
    /** Whether the add dialog is in new-folder mode. */
    public boolean isNewFolderInputShown;
    /** The folder names the new folder's name is checked against. */
    public ArrayList<String> folderNames;
    public String navigatedFrom, videoUrl, videoThumbnail, videoTitle, favIcon, videoReferer;
    public int videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_you_tube_video);
        ImageView thumbnailView = findViewById(R.id.thumbnail);
        titleEditText = findViewById(R.id.title_edit_text);
        editIcon = findViewById(R.id.edit_title_image_view);
        addButton = findViewById(R.id.add_button);
        // requireNonNull makes a launch without extras fail here with NullPointerException, before
        // any extra is read.
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        navigatedFrom = extras.getString("navigated_from");
        videoUrl = extras.getString("video_url");
        videoThumbnail = extras.getString("video_thumbnail");
        videoTitle = extras.getString("video_title");
        favIcon = extras.getString("fav_icon");
        // A missing navigated_from extra makes equals throw NullPointerException; any value other
        // than "BrowserFragment" selects the update mode.
        if (navigatedFrom.equals("BrowserFragment")) {
            titleEditText.setText(videoTitle);
            Glide.with(this).load(R.drawable.ic_edit).into(editIcon);
        } else {
            // videoId and videoReferer are filled only in update mode; in browser mode they keep 0
            // and null.
            videoId = extras.getInt("video_id");
            videoReferer = extras.getString("video_referer");
            titleEditText.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
            addButton.setText(getResources().getString(R.string.update_video_url));
        }
        Glide.with(this).load(videoThumbnail).placeholder(R.drawable.placeholder_video_url).into(thumbnailView);
        // ViewModelProvider scopes the FolderViewModel to this activity, so the same instance
        // outlives configuration changes.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        // One listener class serves both views, and its second argument tells them apart: 0 for
        // the edit icon, 1 for the add button.
        editIcon.setOnClickListener(new UrlEditClickListener(this, 0));
        titleEditText.setOnEditorActionListener(new EditorActionHandler(this));
        addButton.setOnClickListener(new UrlEditClickListener(this, 1));
    }

    @Override
    public void onBackPressed() {
        // While the title has focus, back only ends editing; a second press then leaves the
        // screen.
        if (titleEditText.isFocused()) {
            resetTitleEditing();
        } else {
            super.onBackPressed();
        }
    }

    /** Locks the title field again and shows the icon and button; an empty title is reset. */
    public final void resetTitleEditing() {
        titleEditText.clearFocus();
        // Moves the cursor to the start, so a long title shows its beginning once editing stops.
        titleEditText.setSelection(0);
        titleEditText.setFocusable(false);
        titleEditText.setFocusableInTouchMode(false);
        titleEditText.setCursorVisible(false);
        editIcon.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        // A title cleared to "   " trims to empty and is set back to videoTitle from the extras.
        if (titleEditText.getText().toString().trim().isEmpty()) {
            titleEditText.setText(videoTitle);
        }
    }
}
