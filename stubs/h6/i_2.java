// Stand-in for Mobile Ads' LoadAdError (obfuscated as h6.i_2).
package h6;

public class i_2 extends a_2 {
}
