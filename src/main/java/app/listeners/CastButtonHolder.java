package app.listeners;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Pairs a MediaRouteButton with its index and keeps both unchanged.
 */
public final class CastButtonHolder implements a7.d_2 {
  public final int index;
  public final MediaRouteButton button;

  public CastButtonHolder(MediaRouteButton button, int index) {
    this.index = index;
    this.button = button;
  }
}
