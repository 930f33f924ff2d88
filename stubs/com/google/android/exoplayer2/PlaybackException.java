// Stand-in for ExoPlayer's PlaybackException: the error a player reports to its listeners.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
