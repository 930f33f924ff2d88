// Stand-in for ExoPlayer's BasePlayer (obfuscated as g4.f_2).
package g4;

import java.util.List;

public abstract class f_2 implements w0_2 {
    /** setPlayWhenReady. */
    public abstract void b(boolean playWhenReady);

    /** isPlaying. */
    public abstract boolean n();

    /** addMediaItems(index, items). */
    public abstract void i(int index, List<j0_2> mediaItems);
}
