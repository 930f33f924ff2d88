package com.dorromex.videourllibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;

/** Help for a video that doesn't play; its back arrow leaves through ClickHandler. */
public class VideoNotPlayingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_not_playing);
        findViewById(R.id.back_arrow).setOnClickListener(new ClickHandler(this));
    }
}
