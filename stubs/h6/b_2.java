// Stand-in for Mobile Ads' AdListener (obfuscated as h6.b_2).
package h6;

public abstract class b_2 {
    /** The ad was clicked. */
    public void N() {
    }
}
