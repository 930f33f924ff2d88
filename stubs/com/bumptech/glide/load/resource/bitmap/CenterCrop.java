// Stand-in for Glide's CenterCrop transformation: a request given it crops the image to fill the view.
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop {
}
