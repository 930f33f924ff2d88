package com.dorromex.videourllibrary.browser;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.widget.b0_2;

import c8.s1_2;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;

import app.util.UrlUtils;

import h6.d_2;

import java.util.Objects;

import app.browser.YouTubePlayerCallback;

import v9.e_2;
import v9.j_2;

/**
 * Plays one YouTube video taken from the "youtubeUrl" extra; an ad may be requested when the
 * screen opens.
 */
public class YouTubePlayerActivity extends com.google.android.youtube.player.a_2 {

    public YouTubePlayerView playerView;
    public p6.a_2 interstitialAd;
    @Override
    public void onBackPressed() {
        // While castReady is true, back behaves normally and no ad is involved.
        if(MainActivity.castReady) {
            super.onBackPressed();
        } else {
            // When the ad is shown the activity stays open; finish runs only when the ad is null
            // or the timer is not at 120000L.
            if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
                interstitialAd.d(this);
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
        // Throws when the intent has no extras.
        Bundle youTubeUrl = Objects.requireNonNull(getIntent().getExtras());
        String youtubeUrl = youTubeUrl.getString("youtubeUrl");
        c_2.a_2 initializedListener = new c_2.a_2() {
            @Override
            public void g(c_2.b_2 provider, c_2 player, boolean wasRestored) {
                // The video id is extracted only once the player has reported it is ready.
                String youtubeVideoId = UrlUtils.getYouTubeVideoId(youtubeUrl);
                b0_2 playerImpl = (b0_2) player;
                try {
                    ((e_2) playerImpl.q).l2(youtubeVideoId, 0);
                } catch (RemoteException exception) {
                    // RemoteException is checked, so it is rethrown wrapped in j_2 to keep the
                    // override's signature.
                    throw new j_2(exception);
                }
            }

            @Override
            public void d(c_2.b_2 provider, b_2 error) {

            }
        };
        // The check message shows the key must be neither null nor empty before it is passed to
        // the view.
        s1_2.b("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        playerView.q.b(playerView, "YOUR_YOUTUBE_API_KEY", initializedListener);
        // The ad is requested only when castReady is false, matching the check on back.
        if(!MainActivity.castReady) {
            d_2.a_2 adRequestBuilderString = new d_2.a_2();
            p6.a_2.a(this,
                    "YOUR_PLAYER_AD_UNIT_ID",
                    new d_2(adRequestBuilderString),
                    new YouTubePlayerCallback(this));
        }
    }
}
