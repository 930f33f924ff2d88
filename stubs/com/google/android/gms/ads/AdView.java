// Stand-in for Mobile Ads' banner AdView: a view that shows nothing, so its listener hears of no load or click.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
    }

    /** Loads a banner: there is none to show. */
    public void loadAd(AdRequest request) {
    }
}
