package app.listeners;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Pairs a MediaRouteButton with its index and keeps both unchanged. As the cast state changes, the
 * button shows unless no device is available (state 1), as LibraryFragment.setupCastButton sets it.
 */
public final class CastButtonHolder implements a7.d_2 {
  public final int index;
  public final MediaRouteButton button;

  public CastButtonHolder(MediaRouteButton button, int index) {
    this.index = index;
    this.button = button;
  }

  @Override
  public void a(int castState) {
    button.setVisibility(castState != 1 ? View.VISIBLE : View.GONE);
  }
}
