/*
 * Handles the keyboard action key for four text fields, each constructor fixing both the kind and
 * the target that onEditorAction later casts back. The browser search field (kind 0) and the
 * UpdateUrlActivity address field (kind 3) load a typed URL or a Google search in their WebView,
 * then hide the keyboard. The two title fields (kinds 1 and 2) only end title editing. A search or
 * done action, or an Enter key press, triggers each kind.
 */
package app.browser;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object target;

    public EditorActionHandler(BrowserFragment browser) {
        kind = 0;
        target = browser;
    }

    public EditorActionHandler(UpdateUrlActivity updateUrlActivity) {
        kind = 3;
        target = updateUrlActivity;
    }

    public EditorActionHandler(VideoUrlListActivity videoUrlListActivity) {
        kind = 2;
        target = videoUrlListActivity;
    }

    public EditorActionHandler(SaveYouTubeVideoActivity saveYouTubeVideoActivity) {
        kind = 1;
        target = saveYouTubeVideoActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                BrowserFragment fragment = (BrowserFragment) target;
                // The text is trimmed, so whitespace-only input counts as empty.
                final String url = fragment.searchEditText.getText().toString().trim();
                boolean handled = true;

                // && binds tighter than ||, so the Enter key test applies only when the action is
                // neither search nor done; a soft keyboard action comes with no key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!url.isEmpty()) {
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            fragment.webView.loadUrl(URLUtil.guessUrl(url));
                        } else {
                            fragment.webView.loadUrl("https://www.google.com/search?q=" + Uri.encode(url));
                        }
                    } else {
                        // Empty input puts the current URL back and returns false before the
                        // keyboard is hidden.
                        fragment.showCurrentUrl();
                        return false;
                    }
                } else {
                    handled = false;
                }

                // Reached after a load and also for non-trigger actions; the field shows the
                // current URL again and the keyboard is hidden in both cases, with handled false
                // for the latter.
                fragment.showCurrentUrl();
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.mainActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(fragment.rootView.getWindowToken(), 0);
                return handled;
            case 1:
                // Kinds 1 and 2 react only to a trigger action and always fall through to return
                // false, so the event is never marked consumed.
                SaveYouTubeVideoActivity activity = (SaveYouTubeVideoActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    activity.resetTitleEditing();
                }
                break;
            case 2:
                VideoUrlListActivity videoUrlListActivity = (VideoUrlListActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    videoUrlListActivity.endTitleEditing();
                }
                break;
            default:
                UpdateUrlActivity updateUrlActivity = (UpdateUrlActivity) target;
                // Same flow as kind 0, but empty input calls finishEditing instead of restoring
                // the URL, and finishEditing also runs after every other outcome.
                final String editorUrl = updateUrlActivity.urlEditText.getText().toString().trim();
                boolean editorHandled = true;

                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!editorUrl.isEmpty()) {
                        if (Patterns.WEB_URL.matcher(editorUrl).matches()) {
                            updateUrlActivity.webView.loadUrl(URLUtil.guessUrl(editorUrl));
                        } else {
                            updateUrlActivity.webView.loadUrl("https://www.google.com/search?q=" + Uri.encode(editorUrl));
                        }
                    } else {
                        updateUrlActivity.finishEditing();
                        return false;
                    }
                } else {
                    editorHandled = false;
                }

                InputMethodManager imm = (InputMethodManager) updateUrlActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = updateUrlActivity.getCurrentFocus();
                // When nothing has focus a fresh View supplies the window token, so getWindowToken
                // is never called on null.
                imm.hideSoftInputFromWindow((currentFocus == null ? new View(updateUrlActivity) : currentFocus)
                        .getWindowToken(), 0);
                updateUrlActivity.finishEditing();
                return editorHandled;
        }
        return false;
    }
}
