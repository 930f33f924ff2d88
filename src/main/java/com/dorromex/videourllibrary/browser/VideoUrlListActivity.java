package com.dorromex.videourllibrary.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;

import g4.f_2;
import g4.i1_2;
import g4.j0_2;
import g4.s_2;
import g4.w0_2;

import ib.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import browser.AdLoadCallback;
import app.browser.EditorActionHandler;
import browser.FullscreenClickListener;
import app.browser.MediaUrlDetector;
import app.browser.UrlEntry;
import browser.VideoActionClickListener;
import browser.VideoListTypeToken;

import app.folder.dao.FolderViewModel;

/**
 * Hosts one player over every found video url; row position i and playlist index i must stay
 * aligned, because clicks and position changes pass indices between the list and the player
 * unchanged.
 */
public class VideoUrlListActivity extends f.e_2 implements VideoUrlAdapter.OnItemClickListener, VideoUrlAdapter.OnItemLongClickListener,AudioManager.OnAudioFocusChangeListener {

    public FolderViewModel viewModel;
    public v0_2 popupMenu;
    public EditText titleEdit;
    public ImageView editTitleIcon;
    public TextView urlCountText;
    public Button addButton;
    public RecyclerView urlRecycler;
    public VideoUrlAdapter urlAdapter;
    public String navigatedFrom, videoUrl, videoType, videoThumbnail, videoTitle, favIcon, videoReferer;
    public s_2 player;
    public FrameLayout fullscreenButton;
    public boolean isEditingTitle, isFullscreen;
    public int videoId;
    public ImageView fullscreenIcon;
    public int contextPosition;
    public ArrayList<String> urlList;
    public ArrayList<String> foundUrls;
    public ArrayList<UrlEntry> urlEntries = new ArrayList<>();
    public ArrayAdapter<String> spinnerAdapter;
    public Spinner spinner;
    public AudioManager audioManager;
    public static final int DEFAULT_POSITION = 0;
    public int selectedIndex=DEFAULT_POSITION;
    public p6.a_2 interstitialAd;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_urllist);
        PlayerView playerView = findViewById(R.id.player_view);
        titleEdit = findViewById(R.id.title_edit_text);
        editTitleIcon = findViewById(R.id.edit_title_image_view);
        urlCountText = findViewById(R.id.video_url_text_view);
        addButton = findViewById(R.id.add_button);
        urlRecycler = findViewById(R.id.video_url_recycler);
        fullscreenButton = findViewById(R.id.exo_fullscreen_button);
        fullscreenIcon = findViewById(R.id.exo_fullscreen_icon);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The extras bundle must exist, or requireNonNull throws; "navigated_from" must be present
        // too, since it is compared below.
        navigatedFrom = Objects.requireNonNull(getIntent().getExtras()).getString("navigated_from");
        videoType = Objects.requireNonNull(getIntent().getExtras()).getString("type");
        videoTitle = Objects.requireNonNull(getIntent().getExtras()).getString("video_title");
        videoThumbnail = Objects.requireNonNull(getIntent().getExtras()).getString("video_thumbnail");
        favIcon = Objects.requireNonNull(getIntent().getExtras()).getString("fav_icon");
        // Any value other than "BrowserFragment" takes the update path, which reads the id, url
        // and referer and hides title editing.
        if (navigatedFrom.equals("BrowserFragment")) {
            titleEdit.setText(videoTitle);
            com.bumptech.glide.b_2.h(this)
                    .n(R.drawable.ic_edit)
                    .v(editTitleIcon);
        } else {
            videoId = Objects.requireNonNull(getIntent().getExtras()).getInt("video_id");
            videoUrl = Objects.requireNonNull(getIntent().getExtras()).getString("video_url");
            videoReferer = Objects.requireNonNull(getIntent().getExtras()).getString("video_referer");
            titleEdit.setVisibility(View.GONE);
            editTitleIcon.setVisibility(View.GONE);
            addButton.setText(getResources().getString(R.string.update_video_url));
        }
        viewModel = new d0_2(this).a(FolderViewModel.class);

        s_2.b_2 playerBuilder = new s_2.b_2(this);
        e6.a_2.d(!playerBuilder.s);
        playerBuilder.r = true;
        e6.a_2.d(!playerBuilder.s);
        playerBuilder.s = true;
        player = new i1_2(playerBuilder);
        playerView.setPlayer(player);
        Intent intent = getIntent();
        // Without "videos_found" the list, the playlist and the count all stay empty.
        if (intent.hasExtra("videos_found")) {
            String jsonVideoUrlList = intent.getStringExtra("videos_found");
            foundUrls = (ArrayList) new h_2().b(jsonVideoUrlList, new VideoListTypeToken(this).b);
            // The list is flat: url, media type and page url for each video; an incomplete last group is skipped.
            int remainingItems = foundUrls.size() % 3;

            // For example, 7 items give a remainder of 1 and a limit of 6, so groups start at 0
            // and 3 and the seventh item is dropped.
            int iterationLimit = (remainingItems == 0) ? foundUrls.size() : (foundUrls.size() - remainingItems);

            for (int i = 0; i < iterationLimit; i += 3) {
                String urlAdded = foundUrls.get(i);
                String mimeAdded = foundUrls.get(i + 1);
                String pageUrlAdded = foundUrls.get(i + 2);

                // A null url drops the whole group. The entry and the media item are added under
                // the same condition, which keeps row i and playlist index i pointing at the same
                // video.
                if (urlAdded != null) {
                    if (mimeAdded == null) {
                        // A missing media type is derived from the url.
                        mimeAdded = MediaUrlDetector.detect(urlAdded);
                    }
                    urlEntries.add(new UrlEntry(urlAdded, null, mimeAdded, pageUrlAdded));

                    j0_2 mediaItem = j0_2.c(urlAdded);
                    ((f_2) player).i(Integer.MAX_VALUE, Collections.singletonList(mediaItem));
                }
            }
        }
        // This counts the entries actually added, not the groups received.
        urlCountText.setText(getResources().getString(R.string.video_urls_found, urlEntries.size()));
        j_2 dividerItemDecoration = new j_2(urlRecycler.getContext(), RecyclerView.VERTICAL);
        Drawable dividerDrawable = d0.a_2.b_2.b(this,R.drawable.recycler_horizontal_divider);
        // The custom divider is only set when the drawable resolves.
        if (dividerDrawable != null) {
            dividerItemDecoration.a = dividerDrawable;
        }
        urlRecycler.g(dividerItemDecoration);
        urlAdapter = new VideoUrlAdapter(urlEntries, this, this, this);
        urlRecycler.setAdapter(urlAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        urlRecycler.setLayoutManager(layoutManager);
        if (urlRecycler.getItemAnimator() != null) {
            ((androidx.recyclerview.widget.z_2) urlRecycler.getItemAnimator()).g = false;
        }
        registerForContextMenu(urlRecycler);

        // The list ad is only requested while castReady is false.
        if (!MainActivity.castReady) {
            h6.d_2.a_2 adRequestBuilder = new h6.d_2.a_2();
            p6.a_2.a(this,
                    "YOUR_LIST_AD_UNIT_ID",
                    new h6.d_2(adRequestBuilder),
                    new AdLoadCallback(this));
        }

        ((i1_2) player).S();
        ((i1_2) player).m0(1);
        ((i1_2) player).y(new w0_2.e_2() {
            @Override
            public void K(int state) {
                if (state == 3) {
                    startPlaybackWithAudioFocus();
                }
            }

            @Override
            public void j0(boolean isPlaying) {
                if (isPlaying) {
                    startPlaybackWithAudioFocus();
                }
            }

            @Override
            public void g0(w0_2.f_2 oldPositionInfo, w0_2.f_2 newPositionInfo, int reason) {
                // Both indices are passed on so the old row loses its highlight and the new row
                // gains it.
                if (oldPositionInfo.p != newPositionInfo.p) {
                    selectedIndex = newPositionInfo.p;
                    urlAdapter.f(selectedIndex);
                    urlAdapter.f(oldPositionInfo.p);
                    // Scroll only when the playing item is outside the visible range.
                    LinearLayoutManager visibleLayoutManager = (LinearLayoutManager) urlRecycler.getLayoutManager();
                    // With no layout manager both bounds become -1, so any index of 0 or more
                    // counts as off screen and is scrolled to.
                    if (selectedIndex < (visibleLayoutManager != null ? visibleLayoutManager.T0() : -1) || selectedIndex > (visibleLayoutManager != null ? visibleLayoutManager.U0() : -1)) {
                        urlRecycler.j0(selectedIndex);
                    }
                }
            }
        });
        editTitleIcon.setOnClickListener(new VideoActionClickListener(this, 0));
        titleEdit.setOnEditorActionListener(new EditorActionHandler(this));
        addButton.setOnClickListener(new VideoActionClickListener(this, 1));
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, playerView));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            ((f_2) player).b(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            ((f_2) player).b(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            ((i1_2) player).g0();
        }
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onBackPressed() {
        // Back ends title editing first and leaves the screen only on a second press.
        if (titleEdit.isFocused()) {
            endTitleEditing();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reverses the edit mode: locks the field again and restores the icon and buttons.
     */
    public final void endTitleEditing() {
        titleEdit.clearFocus();
        titleEdit.setSelection(0);
        titleEdit.setFocusable(false);
        titleEdit.setFocusableInTouchMode(false);
        titleEdit.setCursorVisible(false);
        editTitleIcon.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.VISIBLE);
        // A blank or whitespace-only title is reset to the title from the intent, so the field is
        // never left empty.
        if (titleEdit.getText().toString().trim().isEmpty()) {
            titleEdit.setText(videoTitle);
        }
    }

    /**
     * When the ad is shown, this method neither dismisses the dialog nor finishes the activity.
     */
    public final void finishAddingVideo(androidx.appcompat.app.d_2 alertDialog) {
        // The ad is shown only when timerMillisLeft is exactly 120000L, and startTimer then runs;
        // any other value goes straight to finishing.
        if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
            interstitialAd.d(this);
            MainActivity.startTimer();
        } else {
            // The button label tells the add path from the update path; only the add path
            // dismisses the dialog.
            if (addButton.getText().toString().equals(getResources().getString(R.string.add_to_video_library))) {
                Toast.makeText(this, getResources().getString(R.string.added_to_library), Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
            } else {
                Toast.makeText(this, getResources().getString(R.string.video_url_updated), Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }
    /**
     * The player is only told to play when focus is granted; a refused request leaves it as it
     * was.
     */
    public final void startPlaybackWithAudioFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (player != null) {
                ((f_2) player).b(true);
            }
        }
    }
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Permanent and transient loss are treated alike, and focus is given up at once, so a
        // later gain must request it again.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (player != null) {
                ((f_2) player).b(false);
                audioManager.abandonAudioFocus(this);
            }
        } else
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Regaining focus goes through the same request as a fresh start.
            startPlaybackWithAudioFocus();
        }
    }
}
