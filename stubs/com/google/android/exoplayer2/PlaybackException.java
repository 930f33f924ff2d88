// Stand-in for ExoPlayer's PlaybackException (obfuscated as g4.t0_2): the error a player reports to its listeners.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
