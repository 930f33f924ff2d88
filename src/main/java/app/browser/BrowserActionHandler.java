/*
 * Receives the results of the page-video lookups and the browser's menu and pull-to-refresh
 * events, all acting on the shared BrowserFragment. The kind given at construction picks the
 * branch: kinds 0 and 2 parse Pixabay and Vimeo API responses, and every other kind reaches the
 * YouTube branch. Each successful parse is turned into intent extras that open
 * VideoUrlListActivity or SaveYouTubeVideoActivity. Any request error or JSON parse failure ends
 * in the same no-video toast. Menu clicks and refreshes ignore kind and work on the fragment's
 * WebView, its preferences and the ad-block engine.
 */
package app.browser;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserActionHandler implements Response.Listener, Response.ErrorListener, PopupMenu.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    // 0: Pixabay response, 2: Vimeo response, 4: YouTube response; odd kinds report request errors
    public final int kind;
    public final BrowserFragment browser;

    /**
     * Only the fragment reference is stored, and its webView and other fields are read when a
     * callback fires, so values such as the page URL are those at response time, not at request
     * time.
     */
    public BrowserActionHandler(BrowserFragment browser, int kind) {
        this.kind = kind;
        this.browser = browser;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every kind, including unlisted ones, logs the stack trace and shows the same no-video
        // toast; the cases only separate the Pixabay (1) and Vimeo (3) error listeners from the
        // rest.
        switch (kind) {
            case 1:
                error.printStackTrace();
                Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                        .show();
                break;
            case 3:
                error.printStackTrace();
                Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                        .show();
                break;
            default:
                error.printStackTrace();
                Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }

    @Override
    public void onResponse(Object response) {
        String responseText;
        // Each branch casts the response to String, matching the StringRequests that
        // BrowserClickListener sends with these handlers.
        switch (kind) {
            case 0:
                responseText = (String) response;
                try {
                    // Only the first hit is read; an empty hits array or a missing size key throws
                    // JSONException, which shows the same toast as a failed request.
                    JSONArray hitsArray = new JSONObject(responseText).getJSONArray("hits");
                    JSONObject videoObject = hitsArray.getJSONObject(0).getJSONObject("videos");

                    // A hit with three sizes has no large one.
                    String largeUrl = videoObject.length() == 4 ? videoObject.getJSONObject("large").getString("url") : null;
                    String mediumUrl = videoObject.getJSONObject("medium").getString("url");
                    String smallUrl = videoObject.getJSONObject("small").getString("url");
                    String tinyUrl = videoObject.getJSONObject("tiny").getString("url");

                    // Entries go in triples of video URL, null and page URL, largest size first;
                    // with four sizes the list is large, null, page, medium, null, page, small,
                    // null, page, tiny, null, page, twelve entries, and with three sizes it has
                    // nine entries starting with medium.
                    ArrayList<String> list = new ArrayList<>();

                    for (int i = 0; i < videoObject.length(); i++) {
                        if (videoObject.length() == 4) {
                            if (i == 0) {
                                list.add(largeUrl);
                            } else if (i == 1) {
                                list.add(mediumUrl);
                            } else if (i == 2) {
                                list.add(smallUrl);
                            } else if (i == 3) {
                                list.add(tinyUrl);
                            }
                        } else if (videoObject.length() == 3) {
                            if (i == 0) {
                                list.add(mediumUrl);
                            } else if (i == 1) {
                                list.add(smallUrl);
                            } else if (i == 2) {
                                list.add(tinyUrl);
                            }
                        }
                        list.add(null);
                        list.add(browser.webView.getUrl());
                    }

                    // Gson turns the list into a JSON array string for the videos_found extra.
                    String videoListJson = new Gson().toJson(list);

                    Intent intent = new Intent(browser.mainActivity, VideoUrlListActivity.class);
                    intent.putExtra("navigated_from", "BrowserFragment");
                    intent.putExtra("type", "other");
                    intent.putExtra("videos_found", videoListJson);
                    // The tiny rendition's URL is reused as the thumbnail, and the WebView's page
                    // title is used as the video title because this response's title is never
                    // read.
                    intent.putExtra("video_thumbnail", tinyUrl);
                    intent.putExtra("video_title", browser.webView.getTitle());
                    intent.putExtra("fav_icon", "pixabay");
                    browser.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case 2:
                responseText = (String) response;
                try {
                    JSONObject responseObject = new JSONObject(responseText);

                    // The path request.files.progressive must exist in the config JSON; any
                    // missing key throws JSONException and only the toast shows.
                    JSONObject requestObject = responseObject.getJSONObject("request");
                    JSONObject filesObject = requestObject.getJSONObject("files");
                    JSONArray progressive = filesObject.getJSONArray("progressive");

                    // Each progressive file adds a triple of url, mime and page URL, the same
                    // layout as the Pixabay list but with the mime type in the middle slot; two
                    // files give six entries.
                    ArrayList<String> videoInfoList = new ArrayList<>();

                    for (int i = 0; i < progressive.length(); i++) {
                        videoInfoList.add(progressive.getJSONObject(i).getString("url"));
                        videoInfoList.add(progressive.getJSONObject(i).getString("mime"));
                        videoInfoList.add((browser.webView.getUrl()));
                    }

                    String videoListJson = new Gson().toJson(videoInfoList);

                    // Read after the list is built, so a missing thumbnail or title still throws,
                    // drops everything already collected and shows the toast.
                    String thumbnailUrl = responseObject.getJSONObject("video").getJSONObject("thumbs").getString("640");
                    String title = responseObject.getJSONObject("video").getString("title");

                    Intent intent = new Intent(browser.mainActivity, VideoUrlListActivity.class);
                    intent.putExtra("navigated_from", "BrowserFragment");
                    intent.putExtra("type", "vimeo");
                    intent.putExtra("videos_found", videoListJson);
                    intent.putExtra("video_thumbnail", thumbnailUrl);
                    intent.putExtra("video_title", title);
                    // browser.favIcon is passed as the icon, while the other branches pass a
                    // fixed name.
                    intent.putExtra("fav_icon", browser.favIcon);
                    browser.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                // Reached by kind 4 and any other kind; it passes the page URL itself, not a file
                // URL, to SaveYouTubeVideoActivity.
                responseText = (String) response;
                try {
                    // Only the first item's snippet is used; an empty items array throws and
                    // only the toast shows.
                    JSONObject snippet = new JSONObject(responseText).getJSONArray("items").getJSONObject(0).getJSONObject("snippet");

                    // The medium thumbnail is required; a snippet without it throws like a missing
                    // items entry.
                    String thumbnailUrl = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                    String title = snippet.getString("title");

                    Intent intent = new Intent(browser.mainActivity, SaveYouTubeVideoActivity.class);
                    intent.putExtra("navigated_from", "BrowserFragment");
                    intent.putExtra("video_url", browser.webView.getUrl());
                    intent.putExtra("video_thumbnail", thumbnailUrl);
                    intent.putExtra("video_title", title);
                    intent.putExtra("fav_icon", "youtube");
                    browser.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the page currently shown in the WebView.
        browser.webView.reload();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.goForward) {
            browser.webView.goForward();

        } else if (item.getItemId() == R.id.adBlocker) {
            // Toggling is allowed only when MainActivity.castReady is set; otherwise the tap opens
            // BillingActivity and the setting stays unchanged.
            if (MainActivity.castReady) {
                // The check mark is flipped first and then read back, so the engine, the fragment
                // flag and the stored adblock_enabled preference all get the new state; the popup
                // re-reads adblockEnabled each time it is next shown.
                item.setChecked(!item.isChecked());
                AdblockHelper.get().getProvider().getEngine().setEnabled(item.isChecked());
                browser.adblockEnabled = item.isChecked();
                browser.prefs.edit().putBoolean("adblock_enabled", browser.adblockEnabled).apply();
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

                item.setActionView(new View(browser.mainActivity));
                item.setOnActionExpandListener(new NoExpandListener(browser));
                // Reload so the current page is fetched again with the engine in its new state.
                browser.webView.reload();
            } else {
                browser.startActivity(new Intent(browser.mainActivity, BillingActivity.class));
            }

        } else if (item.getItemId() == R.id.clearBrowserData) {
            // clearCache(true) also removes disk files; history, form data, SSL choices, web
            // storage and cookies follow, and flush writes the emptied cookie store before the
            // page reloads with no saved state.
            browser.webView.clearCache(true);
            browser.webView.clearHistory();
            browser.webView.clearFormData();
            browser.webView.clearSslPreferences();
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            browser.webView.reload();

        } else if (item.getItemId() == R.id.help) {
            browser.showHelpDialog();
        }

        return false;
    }
}
