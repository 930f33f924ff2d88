// Stand-in for Glide's GlideException under its obfuscated name (load.engine.GlideException is the same type).
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
