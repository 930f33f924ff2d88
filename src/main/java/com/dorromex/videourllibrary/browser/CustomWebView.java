/*
 * A WebView subclass that holds an ad-block engine provider in a public field, set by setProvider
 * or directly; its own code never reads the field.
 */
package com.dorromex.videourllibrary.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

/**
 * The browser's web view, which holds the ad-block engine's provider.
 */
public class CustomWebView extends WebView {
    public AdblockEngineProvider provider;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(AdblockEngineProvider provider) {
        this.provider = provider;
    }
}
