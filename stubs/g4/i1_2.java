// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated as g4.i1_2): renders nothing. It keeps its playlist, current
// index, position, play-when-ready and repeat mode, and reports state, position and item changes to its listeners.
package g4;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i1_2 extends f_2 implements s_2 {
    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Test hook: the playlist. */
    public final ArrayList<j0_2> mediaItems = new ArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private boolean released;
    private int currentIndex;
    private long positionMs;
    private boolean reportedIsPlaying;
    private final Handler handler;
    private final CopyOnWriteArrayList<w0_2.e_2> listeners = new CopyOnWriteArrayList<>();

    public i1_2(s_2.b_2 builder) {
        handler = new Handler(builder.context.getMainLooper());
    }

    /** getCurrentWindowIndex. */
    public int t() {
        return currentIndex;
    }

    /** getCurrentPosition. */
    public long O() {
        return positionMs;
    }

    /** prepare: buffering now; ready (or ended, for an empty playlist) is reported from the looper, as loading ends. */
    public void S() {
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (!released && playbackState == STATE_BUFFERING) {
                setState(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
            }
        });
    }

    /** setRepeatMode. */
    public void m0(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (w0_2.e_2 listener : listeners) {
                listener.h(repeatMode);
            }
        }
    }

    /** addListener. */
    public void y(w0_2.e_2 listener) {
        listeners.add(listener);
    }

    /** release: no more reports. */
    public void g0() {
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /** seekTo(windowIndex, positionMs): reports the discontinuity, then the new item if the index changed. */
    public void h(int windowIndex, long positionMs) {
        w0_2.f_2 oldPosition = new w0_2.f_2(currentIndex);
        boolean itemChanged = windowIndex != currentIndex;
        currentIndex = windowIndex;
        this.positionMs = positionMs == TIME_UNSET ? 0 : positionMs;
        w0_2.f_2 newPosition = new w0_2.f_2(windowIndex);
        for (w0_2.e_2 listener : listeners) {
            listener.g0(oldPosition, newPosition, 1);
        }
        if (itemChanged) {
            for (w0_2.e_2 listener : listeners) {
                listener.Y(mediaItems.get(windowIndex), 2);
            }
        }
    }

    @Override
    public void b(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (w0_2.e_2 listener : listeners) {
                listener.L(playWhenReady, 1);
            }
            reportIsPlaying();
        }
    }

    @Override
    public boolean n() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void i(int index, List<j0_2> items) {
        mediaItems.addAll(Math.min(index, mediaItems.size()), items);
    }

    /** Test hook: reports a playback error, as a failing source would, and the player goes idle. */
    public void reportError(t0_2 error) {
        for (w0_2.e_2 listener : listeners) {
            listener.s(error);
            listener.c0(error);
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (w0_2.e_2 listener : listeners) {
                listener.K(state);
            }
            reportIsPlaying();
        }
    }

    private void reportIsPlaying() {
        boolean isPlaying = n();
        if (isPlaying != reportedIsPlaying) {
            reportedIsPlaying = isPlaying;
            for (w0_2.e_2 listener : listeners) {
                listener.j0(isPlaying);
            }
        }
    }
}
