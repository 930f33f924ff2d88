/*
 * Glide request listener attached to each list-mode favicon load in VideoListAdapter; it keeps the
 * adapter, the row's holder and its item so a failed load can be followed up on that same row.
 */
package app.videolist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.task.VideoListTask;

public class FavIconLoadListener implements RequestListener {
  public final VideoListAdapter adapter;
  public final VideoListAdapter.VideoViewHolder holder;
  public final app.model.VideoItem item;

  public FavIconLoadListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder, app.model.VideoItem item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public boolean onResourceReady(@NonNull Object resource, @NonNull Object model, @Nullable Target target, @NonNull DataSource dataSource, boolean isFirstResource) {
    // Returning false lets Glide go on to hand the loaded resource to the target as usual.
    return false;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
    // On failure a VideoListTask built from this listener, the item and the holder is posted to
    // the favicon view, so it runs on the main thread; returning false still lets Glide run the
    // target's own failure handling.
    holder.favIcon.post(new VideoListTask(this, item, holder));
    return false;
  }
}
