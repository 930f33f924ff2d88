// Stand-in for the YouTube Android Player API's YouTubePlayerView: a plain view that shows nothing. q.b(view, key, listener)
// initialises it and reports success with a player that keeps the video it is asked to load.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.b0_2;

public class YouTubePlayerView extends FrameLayout implements c_2.b_2 {
    public final Initializer q = new Initializer();
    /** Test hook: the player handed to the listener. */
    public b0_2 player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class Initializer {
        public void b(YouTubePlayerView view, String developerKey, c_2.a_2 listener) {
            view.player = new b0_2(new v9.e_2());
            listener.g(view, view.player, false);
        }
    }
}
