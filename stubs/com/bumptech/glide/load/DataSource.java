// Stand-in for Glide's DataSource: where a loaded image came from.
package com.bumptech.glide.load;

public class DataSource {
    public static final DataSource LOCAL = new DataSource();
    public static final DataSource REMOTE = new DataSource();
}
