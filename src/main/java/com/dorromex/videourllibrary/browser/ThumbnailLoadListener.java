package com.dorromex.videourllibrary.browser;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Bound to one adapter position; it records which thumbnail string is stored on that entry after a
 * load.
 */
public class ThumbnailLoadListener implements RequestListener {

    public final int position;
    public final VideoUrlAdapter adapter;

    public ThumbnailLoadListener(VideoUrlAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // On failure the page thumbnail is remembered instead, or "null" when there is none.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (adapter.activity.videoThumbnail != null && !adapter.activity.videoThumbnail.isEmpty()) {
            adapter.urlEntries.get(position).thumbnail = adapter.activity.videoThumbnail;
        } else {
            // This is the string "null", not Java null, so the next bind takes the
            // stored-thumbnail branch and never retries the url.
            adapter.urlEntries.get(position).thumbnail = "null";
        }
        return false;
    }

    // The video url itself loaded as an image, so it serves as the thumbnail.
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                     DataSource dataSource, boolean isFirstResource) {
        adapter.urlEntries.get(position).thumbnail = adapter.urlEntries.get(position).url;
        return false;
    }
}
