package app.videolist;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.model.VideoItem;
import app.task.VideoListTask;

/**
 * A failed icon load posts the favicon fallback (VideoListTask) onto the icon view. Returning false keeps Glide's own
 * default handling for both success and failure.
 */
public class GlideImageListener implements RequestListener {
    public final MediaListAdapter.VideoViewHolder holder;
    public final VideoItem item;

    public GlideImageListener(MediaListAdapter.VideoViewHolder holder, VideoItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.favIcon.post(new VideoListTask(this, item, holder));
        return false;
    }
}
