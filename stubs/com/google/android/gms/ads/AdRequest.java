// Stand-in for Mobile Ads' AdRequest under its own name: the same type as h6.d_2.
package com.google.android.gms.ads;

public class AdRequest extends h6.d_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends h6.d_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
