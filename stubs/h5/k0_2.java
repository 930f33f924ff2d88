// Stand-in for ExoPlayer's SequenceableLoader (obfuscated as h5.k0_2).
package h5;

public interface k0_2 {
    /** isLoading. */
    boolean b();

    /** getNextLoadPositionUs; Long.MIN_VALUE when done. */
    long d();

    /** getBufferedPositionUs; Long.MIN_VALUE when done. */
    long e();

    /** continueLoading: whether loading went on. */
    boolean f(long positionUs);

    /** reevaluateBuffer. */
    void h(long positionUs);
}
