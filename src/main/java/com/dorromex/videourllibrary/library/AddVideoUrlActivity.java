/*
 * Screen for adding a video URL entry with a title, webpage URL, cover image and target folder.
 * onCreate binds the views, parses the folder list passed in the intent, and fills the folder
 * spinner with "Default" followed by the sorted folder names. It also registers an image picker
 * whose result updates the cover view and selectedImageUri. Button actions are delegated to
 * AddVideoUrlClickListener by a numeric code, while permission request code 1 opens the gallery
 * through that picker. findIconUrl fetches a webpage and picks an icon URL from its head.
 */
package com.dorromex.videourllibrary.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;
import com.google.gson.Gson;

import app.folder.dao.FolderViewModel;
import app.model.FileItem;
import app.videolist.AddVideoUrlClickListener;
import app.videolist.FolderListType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AddVideoUrlActivity extends AppCompatActivity {
    // Class constants
    public static final int DEFAULT_VALUE = 0;


    public ImageView backArrow;
    public Button addButton;
    public ImageView coverImageView;
    public EditText videoUrlEditText;
    public EditText titleEditText;
    public EditText webpageUrlEditText;
    public Spinner folderSpinner;
    public EditText folderNameEditText;
    public ImageView addFolderButton;
    public ImageView cancelNewFolderButton;

    /**
     * Folders parsed from the "folder_list" intent extra; they supply the spinner names.
     */
    public List<FileItem> folders;
    public FolderViewModel viewModel;
    public List<String> folderNames;
    /**
     * Holds the picked cover image URI as a string; the literal "null" means no image has been
     * chosen.
     */
    public String selectedImageUri;
    public boolean isNewFolder;

    public ActivityResultLauncher<Intent> imagePickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video_url);
        
        // Initialize views
        backArrow = findViewById(R.id.back_arrow);
        addButton = findViewById(R.id.add_button);
        coverImageView = findViewById(R.id.cover_image_view);
        videoUrlEditText = findViewById(R.id.video_url_edit_text);
        titleEditText = findViewById(R.id.title_edit_text);
        webpageUrlEditText = findViewById(R.id.webpage_url_edit_text);
        folderNameEditText = findViewById(R.id.folder_name_edit_text);
        addFolderButton = findViewById(R.id.add_folder);
        cancelNewFolderButton = findViewById(R.id.cancel_new_folder);
        folderSpinner = findViewById(R.id.spinner);

        // Load images
        Glide.with(this).load(R.drawable.back_arrow_ic).into(backArrow);
        Glide.with(this).load(R.drawable.set_cover_img).into(coverImageView);
        Glide.with(this).load(R.drawable.ic_add_folder).into(addFolderButton);
        Glide.with(this).load(R.drawable.clear_icon).into(cancelNewFolderButton);

        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        // Retrive the list of folders from the intent
        selectedImageUri = "null";
        String folderList =  getIntent().getStringExtra("folder_list");
        // The folder list arrives as a single string extra and is parsed into FileItem objects
        // using the type held by FolderListType.
        folders = new Gson().fromJson(folderList, new FolderListType(this).getType());

        // The adapter is built only when the spinner has none yet.
        if (folderSpinner.getAdapter() == null) {
            // Build the list of folder names
            folderNames = new ArrayList<>();
            if (!folders.isEmpty()) {
                for (int i = DEFAULT_VALUE; i < folders.size(); i++) {
                    folderNames.add(folders.get(i).name);
                }
            }
            // Sort the list and add the default folder
            Collections.sort(folderNames, String::compareToIgnoreCase);
            folderNames.add(DEFAULT_VALUE, "Default");
            // Create a new ArrayAdapter with the folderNames list
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_folders, folderNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            folderSpinner.setAdapter(adapter);
        }

        // AndroidX requires the result launcher to be registered during creation, before the
        // activity starts.
        imagePickerLauncher = registerForActivityResult(
                new StartActivityForResult(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        ActivityResult activityResult = (ActivityResult) result;
                        // A cancelled or empty pick leaves both the cover view and
                        // selectedImageUri unchanged.
                        if (activityResult.getResultCode() == Activity.RESULT_OK) {
                            Intent data = activityResult.getData();
                            if (data != null) {
                                Uri uri = data.getData();
                                Glide.with(AddVideoUrlActivity.this).asBitmap().load(uri).into(coverImageView);
                                // String.valueOf on a null URI yields "null", the same value that
                                // means no image was chosen.
                                selectedImageUri = String.valueOf(uri);
                            }
                        }
                    }
                });

        // Every button shares one listener class, and the integer code (0 through 4) tells it
        // which action to perform.
        backArrow.setOnClickListener(new AddVideoUrlClickListener(this, 0));
        coverImageView.setOnClickListener(new AddVideoUrlClickListener(this, 1));
        addFolderButton.setOnClickListener(new AddVideoUrlClickListener(this, 2));
        cancelNewFolderButton.setOnClickListener(new AddVideoUrlClickListener(this, 3));
        addButton.setOnClickListener(new AddVideoUrlClickListener(this, 4));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Select a new cover image from the gallery
            // Create an intent to open the gallery
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Start the activity for result
            imagePickerLauncher.launch(intent, null);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * This is a blocking network fetch that throws IOException if the connection or parse fails,
     * so it belongs off the main thread.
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
            // The href is returned as written, so a relative value such as "/favicon.ico" stays
            // relative.
            iconUrl = iconLink.attr("href");
        } else {
            // Search for the featured video thumbnail image
            Element thumbnail = document.head().select("meta[itemprop=image]").first();
            if (thumbnail != null) {
                iconUrl = thumbnail.attr("content");
            }
        }
        // Returns null when the head has neither a matching link nor an image meta tag.
        return iconUrl;
    }


}
