/*
 * On gaining focus, puts the WebView's current URL into the address field and selects all of it,
 * so typing replaces the whole URL; the browser kind also sets urlEditing. Losing focus does
 * nothing.
 */
package app.browser;

import android.view.View;

import com.dorromex.videourllibrary.library.UpdateUrlActivity;

public final class FocusSelectAllListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusSelectAllListener(BrowserFragment browser) {
        kind = 0;
        target = browser;
    }

    public FocusSelectAllListener(UpdateUrlActivity updateUrlActivity) {
        kind = 1;
        target = updateUrlActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                BrowserFragment fragment = (BrowserFragment) target;
                if (hasFocus) {
                    // urlEditing is only ever set here; this listener never clears it.
                    fragment.urlEditing = true;
                    fragment.searchEditText.setText(fragment.webView.getUrl());
                    fragment.searchEditText.selectAll();
                }
                break;
            default:
                UpdateUrlActivity updateUrlActivity = (UpdateUrlActivity) target;
                if (hasFocus) {
                    updateUrlActivity.urlEditText.setText(updateUrlActivity.webView.getUrl());
                    updateUrlActivity.urlEditText.selectAll();
                }
                break;
        }
    }
}
