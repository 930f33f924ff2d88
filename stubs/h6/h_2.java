// Stand-in for Mobile Ads' FullScreenContentCallback (obfuscated as h6.h_2).
package h6;

public abstract class h_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
