package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorromex.videourllibrary.ViewVideoActivity;
import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;

import app.model.VideoItem;

import g4.i1_2;
import g4.j0_2;
import g4.k0_2;
import g4.n1_2;
import g4.o1_2;
import g4.t0_2;
import g4.v0_2;
import g4.w0_2;
import g4.x0_2;
import g4.y0_2;

import h5.r0_2;

import java.util.List;

/**
 * Only K, c0, g0 and j0 act on the activity. Every other callback passes its arguments unchanged
 * to y0_2 or x0_2.
 */
public class PlayerEventListener implements w0_2.e_2 {
    public final ViewVideoActivity activity;

    @Override
    public void B(o1_2 mediaMetadata) {
        y0_2.x(this, mediaMetadata);
    }

    @Override
    public void K(int playbackState) {
        // 3: the player is ready.
        if (playbackState == 3) {
            // requestFocusAndPlay can also run from j0 when loading starts, so it may be called
            // more than once per item.
            activity.requestFocusAndPlay();
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void L(boolean playWhenReady, int reason) {
        y0_2.k(this, playWhenReady, reason);
    }

    @Override
    public void M(g4.p_2 error) {
        y0_2.c(this, error);
    }

    @Override
    public void R(boolean shuffleModeEnabled) {
        y0_2.t(this, shuffleModeEnabled);
    }

    @Override
    public void U(int width, int height) {
        y0_2.v(this, width, height);
    }

    @Override
    public void V(w0_2.b_2 availableCommands) {
        y0_2.a(this, availableCommands);
    }

    @Override
    public void Y(j0_2 timeline, int reason) {
        y0_2.h(this, timeline, reason);
    }

    @Override
    public void a() {
        y0_2.r(this);
    }

    @Override
    public void b() {
        x0_2.o(this);
    }

    @Override
    public void c(boolean skipSilenceEnabled) {
        y0_2.u(this, skipSilenceEnabled);
    }

    /**
     * The error and link views are shown and the spinner is hidden. The player itself is not
     * stopped here.
     */
    @Override
    public void c0(final t0_2 error) {
        activity.errorTextView.setVisibility(View.VISIBLE);
        activity.errorLinkTextView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void d(List cues) {
        y0_2.b(this, cues);
    }

    @Override
    public void d0(n1_2 trackGroup, int trackSelection) {
        y0_2.w(this, trackGroup, trackSelection);
    }

    @Override
    public void e(f6.q_2 size) {
        y0_2.y(this, size);
    }

    @Override
    public void f(y4.a_2 metadata) {
        y0_2.j(this, metadata);
    }

    @Override
    public void g0(w0_2.f_2 oldPosition, w0_2.f_2 newPosition, int reason) {
        // Acts only when p differs between the old and new positions. The new p is used as the
        // videoList index and must be in range.
        if (oldPosition.p != newPosition.p) {
            int index = newPosition.p;
            VideoItem item = activity.videoList.get(index);
            if (item.uri.startsWith("https://m.youtube.com/watch?")) {
                Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                intent.putExtra("youtubeUrl", item.uri);
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.titleTextView.setText(item.name);
                activity.progressBar.setVisibility(View.VISIBLE);
                // Recovery runs only while the error view is visible: both error views are hidden
                // and S() is called once.
                if (activity.errorTextView.getVisibility() == View.VISIBLE) {
                    activity.errorTextView.setVisibility(View.INVISIBLE);
                    activity.errorLinkTextView.setVisibility(View.INVISIBLE);
                    ((i1_2) activity.player).S();
                }
            }
        }
    }

    @Override
    public void h(int repeatMode) {
        y0_2.n(this, repeatMode);
    }

    @Override
    public void i0(int window, boolean isDynamic) {
        y0_2.d(this, window, isDynamic);
    }

    @Override
    public void j0(boolean isLoading) {
        // Only the start of loading triggers play; false is ignored.
        if (isLoading) {
            activity.requestFocusAndPlay();
        }
    }

    @Override
    public void k(boolean playWhenReady, int playbackState) {
        x0_2.k(this, playWhenReady, playbackState);
    }

    @Override
    public void n(v0_2 playbackParameters) {
        y0_2.l(this, playbackParameters);
    }

    @Override
    public void q(boolean shuffleModeEnabled) {
        x0_2.d(this, shuffleModeEnabled);
    }

    @Override
    public void s(t0_2 error) {
        y0_2.p(this, error);
    }

    @Override
    public void t(int shuffleModeEnabled) {
        x0_2.l(this, shuffleModeEnabled);
    }

    @Override
    public void u(w0_2 player, w0_2.d_2 events) {
        y0_2.e(this, player, events);
    }

    @Override
    public void w(int reason) {
        y0_2.s(this, reason);
    }

    @Override
    public void x(boolean isLoading) {
        y0_2.f(this, isLoading);
    }

    @Override
    public void y(k0_2 trackGroups) {
        y0_2.i(this, trackGroups);
    }

    @Override
    public void z(r0_2 trackGroups, b6.l_2 trackSelections) {
        x0_2.r(this, trackGroups, trackSelections);
    }

    public PlayerEventListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
