// Stand-in for Glide's DataSource under its obfuscated name: where a loaded image came from (load.DataSource is the same type).
package com.bumptech.glide.load;

public class a_2 {
}
