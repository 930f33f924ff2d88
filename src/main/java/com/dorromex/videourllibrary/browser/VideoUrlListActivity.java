/*
 * Shows the videos found on a page, or a single stored video, as a list next to an ExoPlayer that
 * plays them as one playlist. onCreate reads the intent extras and parses the flat found-videos
 * list. It adds each usable video both as a UrlEntry and as a media item, in the same order, so a
 * list position is a playlist index. The player's callbacks keep selectedIndex and the row
 * highlight in step with playback and route every start through an audio focus request. The add or
 * update button ends in finishAddingVideo, which may show an interstitial ad instead of closing.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.browser.AdLoadCallback;
import app.browser.EditorActionHandler;
import app.browser.FullscreenClickListener;
import app.browser.MediaUrlDetector;
import app.browser.UrlEntry;
import app.browser.VideoActionClickListener;
import app.browser.VideoListTypeToken;
import app.folder.dao.FolderViewModel;

/**
 * The activity serves as the adapter's click and long-click listener and as its own audio focus
 * listener, so the adapter and the audio manager call back into these fields.
 */
public class VideoUrlListActivity extends AppCompatActivity implements VideoUrlAdapter.OnItemClickListener, VideoUrlAdapter.OnItemLongClickListener,AudioManager.OnAudioFocusChangeListener {

    public FolderViewModel viewModel;
    public PopupMenu popupMenu;
    public EditText titleEdit;
    public ImageView editTitleIcon;
    public TextView urlCountText;
    public Button addButton;
    public RecyclerView urlRecycler;
    public VideoUrlAdapter urlAdapter;
    /**
     * videoType starts from the intent and is then rewritten by VideoUrlAdapter on every row bind;
     * videoThumbnail is the page thumbnail the adapter falls back to.
     */
    public String navigatedFrom, videoUrl, videoType, videoThumbnail, videoTitle, favIcon, videoReferer;
    public ExoPlayer player;
    public FrameLayout fullscreenButton;
    public boolean isNewFolderInputShown, isFullscreen;
    public int videoId;
    public ImageView fullscreenIcon;
    public int contextPosition;
    public ArrayList<String> folderNames;
    public ArrayList<String> foundUrls;
    public ArrayList<UrlEntry> urlEntries = new ArrayList<>();
    public ArrayAdapter<String> spinnerAdapter;
    public Spinner spinner;
    public AudioManager audioManager;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts at the first item and changes only when the player reports a move to another media
     * item.
     */
    public int selectedIndex=DEFAULT_POSITION;
    public InterstitialAd interstitialAd;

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
        // requireNonNull makes the activity fail at once when the intent carries no extras at all.
        navigatedFrom = Objects.requireNonNull(getIntent().getExtras()).getString("navigated_from");
        videoType = Objects.requireNonNull(getIntent().getExtras()).getString("type");
        videoTitle = Objects.requireNonNull(getIntent().getExtras()).getString("video_title");
        videoThumbnail = Objects.requireNonNull(getIntent().getExtras()).getString("video_thumbnail");
        favIcon = Objects.requireNonNull(getIntent().getExtras()).getString("fav_icon");
        // The value "BrowserFragment" means a new video with an editable title. Any other source
        // loads the stored video's id, url and referer, hides title editing and relabels the
        // button for updating.
        if (navigatedFrom.equals("BrowserFragment")) {
            titleEdit.setText(videoTitle);
            Glide.with(this)
                    .load(R.drawable.ic_edit)
                    .into(editTitleIcon);
        } else {
            videoId = Objects.requireNonNull(getIntent().getExtras()).getInt("video_id");
            videoUrl = Objects.requireNonNull(getIntent().getExtras()).getString("video_url");
            videoReferer = Objects.requireNonNull(getIntent().getExtras()).getString("video_referer");
            titleEdit.setVisibility(View.GONE);
            editTitleIcon.setVisibility(View.GONE);
            addButton.setText(getResources().getString(R.string.update_video_url));
        }
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // The builder's built flag is checked before each change and then set, so the same builder
        // cannot produce a second player.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.r = true;
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        playerView.setPlayer(player);
        Intent intent = getIntent();
        if (intent.hasExtra("videos_found")) {
            String jsonVideoUrlList = intent.getStringExtra("videos_found");
            // Gson parses the JSON extra into a list of strings using the type from
            // VideoListTypeToken.
            foundUrls = new Gson().fromJson(jsonVideoUrlList, new VideoListTypeToken(this).getType());
            // The list is flat: url, media type and page url for each video; an incomplete last group is skipped.
            int remainingItems = foundUrls.size() % 3;

            // Example: 7 strings give remainder 1 and limit 6, so the loop reads groups at 0 and 3
            // and ignores the seventh string.
            int iterationLimit = (remainingItems == 0) ? foundUrls.size() : (foundUrls.size() - remainingItems);

            for (int i = 0; i < iterationLimit; i += 3) {
                String url = foundUrls.get(i);
                String mimeType = foundUrls.get(i + 1);
                String pageUrl = foundUrls.get(i + 2);

                // A group with a null url adds neither an entry nor a media item, so the list and
                // the playlist stay aligned.
                if (url != null) {
                    if (mimeType == null) {
                        // A missing media type is derived from the url.
                        mimeType = MediaUrlDetector.detect(url);
                    }
                    // The thumbnail starts as null so the adapter's first bind picks how to find
                    // one.
                    urlEntries.add(new UrlEntry(url, null, mimeType, pageUrl));

                    // An insertion index past the end of the playlist appends the item, keeping
                    // playlist order equal to list order.
                    MediaItem mediaItem = MediaItem.fromUri(url);
                    ((BasePlayer) player).addMediaItems(Integer.MAX_VALUE, Collections.singletonList(mediaItem));
                }
            }
        }
        // The count shown is of accepted entries, not of groups in the extra.
        urlCountText.setText(getResources().getString(R.string.video_urls_found, urlEntries.size()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(urlRecycler.getContext(), RecyclerView.VERTICAL);
        // The custom divider replaces the default only when the drawable resolves.
        Drawable dividerDrawable = ContextCompat.Api21Impl.getDrawable(this,R.drawable.recycler_horizontal_divider);
        if (dividerDrawable != null) {
            dividerItemDecoration.mDivider = dividerDrawable;
        }
        urlRecycler.addItemDecoration(dividerItemDecoration);
        urlAdapter = new VideoUrlAdapter(urlEntries, this, this, this);
        urlRecycler.setAdapter(urlAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        urlRecycler.setLayoutManager(layoutManager);
        if (urlRecycler.getItemAnimator() != null) {
            ((SimpleItemAnimator) urlRecycler.getItemAnimator()).mSupportsChangeAnimations = false;
        }
        registerForContextMenu(urlRecycler);

        // The ad is requested only when castReady is false. interstitialAd stays null until set
        // elsewhere, and finishAddingVideo checks for that.
        if (!MainActivity.castReady) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            InterstitialAd.load(this,
                    "YOUR_LIST_AD_UNIT_ID",
                    new AdRequest(adRequestBuilder),
                    new AdLoadCallback(this));
        }

        ((SimpleExoPlayer) player).prepare();
        ((SimpleExoPlayer) player).setRepeatMode(1);
        ((SimpleExoPlayer) player).addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Readiness and playing both go through startPlaybackWithAudioFocus, so playback
                // continues only while focus is granted.
                if (state == SimpleExoPlayer.STATE_READY) {
                    startPlaybackWithAudioFocus();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    startPlaybackWithAudioFocus();
                }
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) {
                // Discontinuities inside the same item, such as a seek, leave the highlight alone.
                // A change of item re-binds both rows so the colors swap.
                if (oldPositionInfo.windowIndex != newPositionInfo.windowIndex) {
                    selectedIndex = newPositionInfo.windowIndex;
                    urlAdapter.notifyItemChanged(selectedIndex);
                    urlAdapter.notifyItemChanged(oldPositionInfo.windowIndex);
                    // Scroll only when the playing item is outside the visible range.
                    LinearLayoutManager visibleLayoutManager = (LinearLayoutManager) urlRecycler.getLayoutManager();
                    // Example: with rows 3 to 8 visible and selectedIndex 10 the list scrolls,
                    // while 5 does not. With no layout manager both bounds are -1 and any index
                    // scrolls.
                    if (selectedIndex < (visibleLayoutManager != null ? visibleLayoutManager.findFirstVisibleItemPosition() : -1) || selectedIndex > (visibleLayoutManager != null ? visibleLayoutManager.findLastVisibleItemPosition() : -1)) {
                        urlRecycler.smoothScrollToPosition(selectedIndex);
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
        // Playback is paused on both pause and stop, but the player is kept until onDestroy
        // releases it.
        if (player != null) {
            ((BasePlayer) player).setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            ((BasePlayer) player).setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            ((SimpleExoPlayer) player).release();
        }
        // Focus is dropped even if onAudioFocusChange already abandoned it.
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onBackPressed() {
        // While the title is being edited, Back only ends editing; a second Back leaves the
        // activity.
        if (titleEdit.isFocused()) {
            endTitleEditing();
        } else {
            super.onBackPressed();
        }
    }

    public final void endTitleEditing() {
        titleEdit.clearFocus();
        titleEdit.setSelection(0);
        // Removing focusability and the cursor returns the title to display mode until it is made
        // editable again.
        titleEdit.setFocusable(false);
        titleEdit.setFocusableInTouchMode(false);
        titleEdit.setCursorVisible(false);
        editTitleIcon.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.VISIBLE);
        // A title that is blank after trimming, for example "   ", is reset to the title from the
        // intent.
        if (titleEdit.getText().toString().trim().isEmpty()) {
            titleEdit.setText(videoTitle);
        }
    }

    public final void finishAddingVideo(AlertDialog alertDialog) {
        // The ad shows only if one was loaded and the timer reads exactly 120000. In that case the
        // timer restarts and the activity stays open with no toast.
        if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
            interstitialAd.show(this);
            MainActivity.startTimer();
        } else {
            // The button label decides the mode: the add label shows the added toast and dismisses
            // the dialog, any other label shows the updated toast.
            if (addButton.getText().toString().equals(getResources().getString(R.string.add_to_video_library))) {
                Toast.makeText(this, getResources().getString(R.string.added_to_library), Toast.LENGTH_SHORT).show();
                alertDialog.dismiss();
            } else {
                Toast.makeText(this, getResources().getString(R.string.video_url_updated), Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }
    public final void startPlaybackWithAudioFocus() {
        // Focus is requested for the music stream with full gain. Playback is switched on only
        // when the request is granted; otherwise the player's state is left as is.
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (player != null) {
                ((BasePlayer) player).setPlayWhenReady(true);
            }
        }
    }
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Permanent or transient loss pauses the player and abandons focus. Any other change
        // besides a full gain, such as a duck request, is ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (player != null) {
                ((BasePlayer) player).setPlayWhenReady(false);
                audioManager.abandonAudioFocus(this);
            }
        } else
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // On regaining focus, playback resumes through a fresh focus request.
            startPlaybackWithAudioFocus();
        }
    }
}
