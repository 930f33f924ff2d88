// Stand-in for Mobile Ads' InterstitialAdLoadCallback (obfuscated as p6.b_2).
package p6;

public abstract class b_2 {
    /** The ad loaded, as overridden with the ad's type. */
    public void b(a_2 ad) {
    }

    /** The ad loaded, as overridden with the erased type (the loader calls this one); hands on to b(a_2). */
    public void b(Object ad) {
        b((a_2) ad);
    }

    /** The load failed (under the name h6.i_2); this stand-in never fails a load. */
    public void a(h6.i_2 error) {
    }

    /** The load failed (under the name LoadAdError); this stand-in never fails a load. */
    public void a(com.google.android.gms.ads.LoadAdError error) {
    }
}
