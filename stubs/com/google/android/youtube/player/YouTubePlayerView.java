// Stand-in for the YouTube Android Player API's YouTubePlayerView: a plain view that shows nothing.
// initializer.initialize(view, key, listener) reports success with a player that keeps the video it is asked to load.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.youtube.player.internal.EmbeddedPlayer;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public final Initializer initializer = new Initializer();
    /** Test hook: the player handed to the listener. */
    public YouTubePlayerImpl player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class Initializer {
        public void initialize(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener) {
            view.player = new YouTubePlayerImpl(new EmbeddedPlayer());
            listener.onInitializationSuccess(view, view.player, false);
        }
    }
}
