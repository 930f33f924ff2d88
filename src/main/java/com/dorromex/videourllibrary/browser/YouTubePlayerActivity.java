/*
 * Plays one YouTube video, taken from the "youtubeUrl" extra, in a YouTube player view. The view
 * is initialized with a developer key. On success the video id is extracted from the url and
 * loaded through the player's embedded player from the start; a failure is ignored. Unless
 * castReady is set, an interstitial ad is requested, and Back may show it instead of closing the
 * activity.
 */
package com.dorromex.videourllibrary.browser;

import android.os.Bundle;
import android.os.RemoteException;

import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.internal.UncheckedRemoteException;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

import app.browser.YouTubePlayerAdLoadCallback;
import app.util.UrlUtils;

import java.util.Objects;

public class YouTubePlayerActivity extends YouTubeBaseActivity {

    public YouTubePlayerView playerView;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // With castReady set, Back behaves normally and no ad is considered.
        if(MainActivity.castReady) {
            super.onBackPressed();
        } else {
            // The ad shows only when loaded and the timer reads exactly 120000. Then the timer
            // restarts and the activity stays open until the next Back.
            if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
                interstitialAd.show(this);
                MainActivity.startTimer();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        playerView = findViewById(R.id.youtube_player_view);
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        String youtubeUrl = extras.getString("youtubeUrl");
        YouTubePlayer.OnInitializedListener initializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // The id is extracted inside the success callback, using the url captured from the
                // extras in onCreate.
                String youtubeVideoId = UrlUtils.getYouTubeVideoId(youtubeUrl);
                YouTubePlayerImpl playerImpl = (YouTubePlayerImpl) player;
                try {
                    // The video is loaded starting at time zero.
                    playerImpl.embeddedPlayer.loadVideo(youtubeVideoId, 0);
                } catch (RemoteException exception) {
                    // RemoteException is checked, so it is rethrown wrapped in UncheckedRemoteException to keep the
                    // override's signature.
                    throw new UncheckedRemoteException(exception);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {

            }
        };
        // The check throws if the key is null or empty, before it is passed to the initializer.
        Preconditions.checkNotEmpty("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        // Initialization is asynchronous; the video loads only when the listener's success
        // callback runs.
        playerView.initializer.initialize(playerView, "YOUR_YOUTUBE_API_KEY", initializedListener);
        if(!MainActivity.castReady) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            InterstitialAd.load(this,
                    "YOUR_PLAYER_AD_UNIT_ID",
                    new AdRequest(adRequestBuilder),
                    new YouTubePlayerAdLoadCallback(this));
        }
    }
}
