// Stand-in for Glide's DataSource: the same type as load.a_2, where a loaded image came from.
package com.bumptech.glide.load;

public class DataSource extends a_2 {
    public static final DataSource LOCAL = new DataSource();
    public static final DataSource REMOTE = new DataSource();
}
