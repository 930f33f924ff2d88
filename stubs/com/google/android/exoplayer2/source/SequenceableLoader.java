// Stand-in for ExoPlayer's SequenceableLoader.
package com.google.android.exoplayer2.source;

public interface SequenceableLoader {
    boolean isLoading();

    /** The position of the next load; Long.MIN_VALUE when done. */
    long getNextLoadPositionUs();

    /** The buffered position; Long.MIN_VALUE when done. */
    long getBufferedPositionUs();

    /** Whether loading went on. */
    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
