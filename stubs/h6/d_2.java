// Stand-in for Mobile Ads' AdRequest (obfuscated as h6.d_2), built from its Builder d_2.a_2.
package h6;

public class d_2 {
    public d_2(a_2 builder) {
    }

    /** Stand-in for AdRequest.Builder: the stand-in's requests carry nothing. */
    public static class a_2 {
    }
}
