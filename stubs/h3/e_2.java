// Stand-in for Glide's RequestListener under its obfuscated name (a ready, b failed): the same type as RequestListener.
package h3;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface e_2 extends RequestListener {

    boolean a(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource);

    boolean b(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource);

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return a(resource, model, target, dataSource, isFirstResource);
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return b(e, model, target, isFirstResource);
    }
}
