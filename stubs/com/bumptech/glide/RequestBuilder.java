// Stand-in for Glide's RequestBuilder: sets a resource id or Drawable at once; decodes a file path, content or file
// Uri, or http(s) URL off the main thread and sets it on the main thread; calls the listener; on failure shows the
// error drawable, else the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Resource ids and Drawables finish at once on the calling thread. Other models are decoded on two
 * shared daemon threads. Unlike Glide, there is no memory or disk cache.
 */
public class RequestBuilder<TranscodeType> {
    private static final ExecutorService DECODERS = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-decode");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request of each view (main thread only): a later into() on a recycled view drops the earlier result.
    private static final Map<ImageView, ViewTarget> CURRENT = new WeakHashMap<>();

    private final Context context;
    private Object model;
    private int placeholderId;
    private int errorId;
    private boolean centerCrop;
    private RequestListener listener;
    /** The thumbnail request: shown until this request is done. */
    public RequestBuilder<TranscodeType> thumbnailBuilder;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** error: shown when the load fails. */
    public RequestBuilder<TranscodeType> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** placeholder: shown while loading, and when the load fails with no error drawable. */
    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    /** diskCacheStrategy: there is no disk cache here. */
    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** What centerCrop() applies: the image is cropped to fill the view. */
    public RequestBuilder<TranscodeType> transform(DownsampleStrategy downsample, CenterCrop centerCrop) {
        // Only sets the view's scale type to CENTER_CROP and ignores both arguments, whereas Glide
        // crops the bitmap itself.
        this.centerCrop = true;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        ViewTarget target = new ViewTarget(view);
        CURRENT.put(view, target);
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (thumbnailBuilder != null) {
            thumbnailBuilder.start(target, true);
        }
        start(target, false);
    }

    private void start(ViewTarget target, boolean thumbnail) {
        Object source = model;
        if (source == null || source instanceof Integer || source instanceof Drawable) {
            Drawable drawable = null;
            RuntimeException cause = null;
            try {
                drawable = source instanceof Integer ? context.getDrawable((Integer) source) : (Drawable) source;
            } catch (RuntimeException e) {
                cause = e;
            }
            finish(target, thumbnail, source, drawable, cause, DataSource.LOCAL);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        DECODERS.execute(() -> {
            Drawable drawable = null;
            Exception cause = null;
            try {
                drawable = new BitmapDrawable(context.getResources(), decode(source));
            } catch (Exception e) {
                cause = e;
            }
            Drawable result = drawable;
            Exception error = cause;
            // Only LOCAL or REMOTE is reported, whereas Glide also reports cache sources such as
            // MEMORY_CACHE.
            DataSource dataSource = source.toString().startsWith("http") ? DataSource.REMOTE : DataSource.LOCAL;
            main.post(() -> finish(target, thumbnail, source, result, error, dataSource));
        });
    }

    private Bitmap decode(Object source) throws IOException {
        String text = source.toString();
        InputStream stream;
        if (text.startsWith("http://") || text.startsWith("https://")) {
            stream = new URL(text).openStream();
        } else if (Uri.parse(text).getScheme() != null) {
            stream = context.getContentResolver().openInputStream(Uri.parse(text));
        } else {
            stream = new FileInputStream(text);
        }
        try (InputStream in = stream) {
            // Decodes at full size, whereas Glide samples the image down to the target's size.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + text);
            }
            return bitmap;
        }
    }

    private void finish(ViewTarget target, boolean thumbnail, Object source, Drawable drawable, Exception cause, DataSource dataSource) {
        if (CURRENT.get(target.view) != target || target.done) {
            return;
        }
        if (thumbnail) {
            if (drawable != null) {
                target.view.setImageDrawable(drawable);
                target.thumbnailShown = true;
            }
            return;
        }
        target.done = true;
        if (drawable != null) {
            if (listener == null || !listener.onResourceReady(drawable, source, target, dataSource, !target.thumbnailShown)) {
                target.view.setImageDrawable(drawable);
            }
        } else {
            GlideException e = new GlideException(source == null ? "Received null model" : "Failed to load " + source, cause);
            int fallbackId = errorId != 0 ? errorId : placeholderId;
            if ((listener == null || !listener.onLoadFailed(e, source, target, !target.thumbnailShown)) && fallbackId != 0) {
                target.view.setImageResource(fallbackId);
            }
        }
    }

    private static final class ViewTarget implements Target {
        final ImageView view;
        boolean done;
        boolean thumbnailShown;

        ViewTarget(ImageView view) {
            this.view = view;
        }
    }
}
