// Stand-in for Glide's CenterCrop transformation (obfuscated): a request given it crops the image to fill the view.
package y2;

public class h_2 {
}
