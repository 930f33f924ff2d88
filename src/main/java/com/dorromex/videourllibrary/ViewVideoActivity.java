/*
 * onCreate builds an ExoPlayer playlist from the JSON video list, seeks to the tapped index and
 * prepares it. Listener objects handle player events, controller visibility, the three control
 * clicks and system UI changes. MainActivity.castReady selects either a Cast session manager or an
 * interstitial load, never both. The Cast listener is attached only from onResume to onPause, and
 * the player is released in onDestroy. requestFocusAndPlay starts playback by focusing the view
 * and setting play-when-ready.
 */
package com.dorromex.videourllibrary;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CastSessionListener;
import app.listeners.ControllerVisibilityListener;
import app.listeners.PlayerEventListener;
import app.listeners.UiVisibilityListener;
import app.listeners.VideoControlClickListener;
import app.model.VideoItem;

/**
 * The app's own player. LibraryFragment.playVideo and FolderFragment.playVideo start it with the
 * extras videoTitle, video_list (the list's videos as JSON) and position (the tapped one); the
 * player holds the whole list, so next and previous move through it. Free users may see an
 * interstitial on back; a Pro user's Cast session takes the current video over.
 */
public class ViewVideoActivity extends AppCompatActivity {
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * This list is parsed from the video_list extra, and its order matches the playlist's indices,
     * so index i plays videoList.get(i).
     */
    public List<VideoItem> videoList;
    public TextView titleTextView, errorTextView, errorLinkTextView;
    public ProgressBar progressBar;
    public ConstraintLayout controllerBar; //the controller's top bar
    public ImageView backArrow, fullscreenButton;
    public boolean isFullscreen;
    public Handler handler;
    /**
     * The field is null until an ad loads, and it is set back to null when the load fails or once
     * the ad is shown.
     */
    public InterstitialAd interstitialAd;
    public CastSession castSession;
    /**
     * It is non-null only when castReady was true in onCreate; onResume and onPause test it before
     * touching Cast.
     */
    public SessionManager sessionManager;
    public CastSessionListener castSessionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        playerView = findViewById(R.id.player_view);
        controllerBar = findViewById(R.id.controller_bar);
        backArrow = findViewById(R.id.back_arrow);
        titleTextView = findViewById(R.id.title_text_view);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        progressBar = findViewById(R.id.progress_bar);
        errorTextView = findViewById(R.id.error_text_view);
        errorLinkTextView = findViewById(R.id.error_link_text_view);

        Bundle extras = getIntent().getExtras();
        // The anonymous TypeToken subclass keeps the generic List<VideoItem> type, which Gson
        // needs to build VideoItems rather than maps.
        videoList = new Gson().fromJson(extras.getString("video_list"), new TypeToken<List<VideoItem>>() {}.getType());
        titleTextView.setText(extras.getString("videoTitle"));

        player = new SimpleExoPlayer(new ExoPlayer.Builder(this));
        playerView.setPlayer(player);
        List<MediaItem> mediaItems = new ArrayList<>();
        // One MediaItem is made per video, in list order, so the seek index below names the same
        // position in videoList.
        for (VideoItem video : videoList) {
            mediaItems.add(MediaItem.fromUri(video.uri));
        }
        player.addMediaItems(0, mediaItems);
        // With three videos, position 2 starts the third one from 0 ms, and the first two stay
        // reachable through previous.
        player.seekTo(extras.getInt("position"), 0L);
        // prepare only starts loading; playback also needs play-when-ready, which
        // requestFocusAndPlay sets.
        player.prepare();
        player.addListener(new PlayerEventListener(this));
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));

        // The int selects each listener's action: 0 for the back arrow, 1 for the fullscreen
        // button and 2 for the error link.
        backArrow.setOnClickListener(new VideoControlClickListener(this, 0));
        fullscreenButton.setOnClickListener(new VideoControlClickListener(this, 1));
        errorLinkTextView.setOnClickListener(new VideoControlClickListener(this, 2));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));

        // On the Cast path no interstitial is requested; the session listener is only created here
        // and is attached in onResume.
        if (MainActivity.castReady) {
            sessionManager = CastContext.getSharedInstance(this).getSessionManager();
            castSessionListener = new CastSessionListener(this);
        } else {
            InterstitialAd.load(this, "YOUR_PLAYER_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(Object ad) {
                    interstitialAd = (InterstitialAd) ad;
                    // The callback is attached as soon as the ad loads, so whenever the ad is
                    // later dismissed, the activity finishes.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Shown from the back button: the player closes with the ad.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The field is cleared as soon as the ad shows, so it never holds an
                            // ad that has already been displayed.
                            interstitialAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed load leaves the field null, and no new load is made here.
                    interstitialAd = null;
                }
            });
        }
    }

    public void requestFocusAndPlay() {
        // The view takes focus before play-when-ready is set, so it receives key events once
        // playback begins.
        playerView.requestFocus();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionManager != null) {
            // The session is read again on every resume, because one can start or end while the
            // activity is paused.
            castSession = sessionManager.getCurrentCastSession();
            sessionManager.addSessionManagerListener(castSessionListener, CastSession.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The removal pairs with onResume's add, so the listener gets session events only while
        // the activity is in the foreground.
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(castSessionListener, CastSession.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here, and nothing may use it after this.
        player.release();
    }
}
