/*
 * Screen for editing an existing video URL entry. onCreate reads the video's id, URLs, title and
 * thumbnail from intent extras and fills the fields. It shows the thumbnail as the cover, or a
 * placeholder if there is none, and registers an image picker whose result replaces coverImageUrl.
 * Back, cover and save clicks go to EditVideoUrlClickListener by a numeric code. Permission
 * request code 1 opens the document picker, and findIconUrl fetches a webpage and picks an icon
 * URL from its head.
 */
package com.dorromex.videourllibrary.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;

import app.folder.dao.FolderViewModel;
import app.videolist.EditVideoUrlClickListener;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class EditVideoUrlActivity extends AppCompatActivity {
    // Class constants
    public static final int DEFAULT_VALUE = 0;

    public ImageView backArrow;
    public Button saveButton;
    public ImageView coverImageView;
    public EditText titleEditText;
    public EditText webpageUrlEditText;
    public EditText videoUrlEditText;

    public FolderViewModel viewModel;
    /**
     * videoUrl, title and webpageLinkUrl hold the values passed in at launch; the edit texts hold
     * any changes the user makes.
     */
    public String videoUrl;
    public String coverImageUrl;
    public String thumbnailUrl;
    public String title;
    public String webpageLinkUrl;
    public int videoId;
    public String favIconUrl;

    public ActivityResultLauncher<Intent> imagePickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video_url);

        backArrow = findViewById(R.id.back_arrow);
        saveButton = findViewById(R.id.save_button);
        coverImageView = findViewById(R.id.cover_image_view);
        videoUrlEditText = findViewById(R.id.video_url_edit_text);
        titleEditText = findViewById(R.id.title_edit_text);
        webpageUrlEditText = findViewById(R.id.webpage_url_edit_text);

        Glide.with(this).load(R.drawable.back_arrow_ic).into(backArrow);
        Glide.with(this).load(R.drawable.set_cover_img).into(coverImageView);

        // Retrieve the video data from the intent
        videoId = getIntent().getExtras().getInt("video_id");
        favIconUrl = getIntent().getExtras().getString("fav_icon");

        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        thumbnailUrl = getIntent().getExtras().getString("thumbnail");
        // coverImageUrl starts as the original thumbnail and is replaced when a new image is
        // picked, while thumbnailUrl keeps the original value.
        coverImageUrl = thumbnailUrl;

        videoUrl = getIntent().getExtras().getString("video_url");
        title = getIntent().getExtras().getString("title");
        webpageLinkUrl = getIntent().getExtras().getString("webpage_link_url");

        // Set cover image
        if (coverImageUrl != null && !coverImageUrl.equals("null")) {
            // The literal string "null" counts as no image. If loading the URL fails, error()
            // shows the placeholder instead.
            Glide.with(this).load(coverImageUrl).error(R.drawable.set_cover_img).into(coverImageView);
        } else {
            Glide.with(this).load(R.drawable.set_cover_img).into(coverImageView);
        }

        // Set the text of each TextView
        videoUrlEditText.setText(videoUrl);
        titleEditText.setText(title);
        webpageUrlEditText.setText(webpageLinkUrl);

        imagePickerLauncher = registerForActivityResult(
                new StartActivityForResult(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        ActivityResult activityResult = (ActivityResult) result;
                        // A cancelled pick keeps the existing coverImageUrl.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            Intent data = activityResult.getData();
                            if (data != null) {
                                Uri uri = data.getData();
                                Glide.with(EditVideoUrlActivity.this).asBitmap().load(uri).into(coverImageView);
                                coverImageUrl = String.valueOf(uri);
                            }
                        }
                    }
                });

        // Codes 0, 1 and 2 select the back, cover-image and save actions in the shared listener.
        backArrow.setOnClickListener(new EditVideoUrlClickListener(this, 0));
        coverImageView.setOnClickListener(new EditVideoUrlClickListener(this, 1));
        saveButton.setOnClickListener(new EditVideoUrlClickListener(this, 2));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Select a new cover image from the gallery
            Intent intent = new Intent();

            // Show only images, no videos or anything else
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("image/*");
            // Start the activity for result
            imagePickerLauncher.launch(intent, null);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Same lookup as on the add screen. It is a blocking network fetch that throws IOException on
     * failure.
     */
    public final String findIconUrl(String webpageUrl) throws IOException {
        String iconUrl = null;
        // Open a connection to the webpage URL
        Connection connection = Jsoup.connect(webpageUrl);
        // Fetch and parse the HTML content
        Document document = connection.get();
        // Search for the favicon link tag
        Element iconLink = document.head().select("link[href~=.*\\.(ico|png)]").first();
        if (iconLink != null) {
            // The raw href is returned, so relative paths are not resolved against the page URL.
            iconUrl = iconLink.attr("href");
        } else {
            // Search for the featured video thumbnail image
            Element thumbnail = document.head().select("meta[itemprop=image]").first();
            if (thumbnail != null) {
                iconUrl = thumbnail.attr("content");
            }
        }
        // Returns null when neither an icon link nor an image meta tag is found.
        return iconUrl;
    }

}
