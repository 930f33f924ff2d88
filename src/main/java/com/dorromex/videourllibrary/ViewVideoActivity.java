package com.dorromex.videourllibrary;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CastSessionListener;
import app.listeners.ControllerVisibilityListener;
import app.listeners.PlayerEventListener;
import app.listeners.UiVisibilityListener;
import app.listeners.VideoControlClickListener;
import app.model.VideoItem;
import g4.i1_2;
import g4.j0_2;
import g4.s_2;
import typeinfo.TypeHolder;

/**
 * The app's own player. LibraryFragment.playVideo and FolderFragment.playVideo start it with the
 * extras videoTitle, video_list (the list's videos as JSON) and position (the tapped one); the
 * player holds the whole list, so next and previous move through it. Free users may see an
 * interstitial on back; a Pro user's Cast session takes the current video over.
 */
public class ViewVideoActivity extends f.e_2 {
    public i1_2 player;
    public PlayerView playerView;
    public List<VideoItem> videoList;
    public TextView titleTextView, errorTextView, errorLinkTextView;
    public ProgressBar progressBar;
    public ConstraintLayout constraintLayout; //the controller's top bar
    public ImageView backArrow, fullscreenButton;
    public boolean isFullscreen;
    public Handler handler;
    public p6.a_2 interstitialAd;
    public com.google.android.gms.cast.framework.a_2 castSession;
    public a7.h_2 sessionManager;
    public CastSessionListener castSessionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        playerView = findViewById(R.id.player_view);
        constraintLayout = findViewById(R.id.controller_bar);
        backArrow = findViewById(R.id.back_arrow);
        titleTextView = findViewById(R.id.title_text_view);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        progressBar = findViewById(R.id.progress_bar);
        errorTextView = findViewById(R.id.error_text_view);
        errorLinkTextView = findViewById(R.id.error_link_text_view);

        Bundle extras = getIntent().getExtras();
        videoList = new ib.h_2().b(extras.getString("video_list"), new TypeHolder<List<VideoItem>>() {}.b);
        titleTextView.setText(extras.getString("videoTitle"));

        player = new i1_2(new s_2.b_2(this));
        playerView.setPlayer(player);
        List<j0_2> mediaItems = new ArrayList<>();
        for (VideoItem video : videoList) {
            mediaItems.add(j0_2.c(video.uri));
        }
        player.i(0, mediaItems);
        player.h(extras.getInt("position"), 0L);
        player.S();
        player.y(new PlayerEventListener(this));
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));

        backArrow.setOnClickListener(new VideoControlClickListener(this, 0));
        fullscreenButton.setOnClickListener(new VideoControlClickListener(this, 1));
        errorLinkTextView.setOnClickListener(new VideoControlClickListener(this, 2));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));

        if (MainActivity.castReady) {
            sessionManager = a7.b_2.f(this).e();
            castSessionListener = new CastSessionListener(this);
        } else {
            p6.a_2.a(this, "YOUR_PLAYER_AD_UNIT_ID", new h6.d_2(new h6.d_2.a_2()), new p6.b_2() {
                @Override
                public void b(Object ad) {
                    interstitialAd = (p6.a_2) ad;
                    interstitialAd.b(new h6.h_2() {
                        // Shown from the back button: the player closes with the ad.
                        @Override
                        public void a() {
                            finish();
                        }

                        @Override
                        public void c() {
                            interstitialAd = null;
                        }
                    });
                }

                @Override
                public void a(h6.i_2 error) {
                    interstitialAd = null;
                }
            });
        }
    }

    public void requestFocusAndPlay() {
        playerView.requestFocus();
        player.b(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sessionManager != null) {
            castSession = sessionManager.c();
            sessionManager.a(castSessionListener, com.google.android.gms.cast.framework.a_2.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sessionManager != null) {
            sessionManager.e(castSessionListener, com.google.android.gms.cast.framework.a_2.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.g0();
    }
}
