// Stand-in for Mobile Ads' AdRequest under its own name: the same type as h6.d_2.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
