// Stand-in for Glide's GlideException: the same type as r2.r_2, why a load failed.
package com.bumptech.glide.load.engine;

public class GlideException extends r2.r_2 {

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
