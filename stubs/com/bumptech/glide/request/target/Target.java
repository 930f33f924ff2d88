// Stand-in for Glide's Target under its obfuscated name: what a request loads into (request.target.Target is the same type).
package com.bumptech.glide.request.target;

public interface Target {
}
