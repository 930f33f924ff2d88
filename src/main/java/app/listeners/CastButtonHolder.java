package app.listeners;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastStateListener;

/**
 * Pairs a MediaRouteButton with its index and keeps both unchanged. As the cast state changes, the
 * button shows unless no device is available (state 1), as LibraryFragment.setupCastButton sets it.
 */
public final class CastButtonHolder implements CastStateListener {
  public final int index;
  public final MediaRouteButton button;

  public CastButtonHolder(MediaRouteButton button, int index) {
    this.index = index;
    this.button = button;
  }

  @Override
  public void onCastStateChanged(int castState) {
    button.setVisibility(castState != 1 ? View.VISIBLE : View.GONE);
  }
}
