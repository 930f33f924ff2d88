// Stand-in for ExoPlayer's SequenceableLoader (obfuscated as h5.k0_2).
package com.google.android.exoplayer2.source;

public interface SequenceableLoader {
    /** isLoading. */
    boolean isLoading();

    /** getNextLoadPositionUs; Long.MIN_VALUE when done. */
    long getNextLoadPositionUs();

    /** getBufferedPositionUs; Long.MIN_VALUE when done. */
    long getBufferedPositionUs();

    /** continueLoading: whether loading went on. */
    boolean continueLoading(long positionUs);

    /** reevaluateBuffer. */
    void reevaluateBuffer(long positionUs);
}
