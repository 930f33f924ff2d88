/*
 * Handles network results and UI callbacks for UpdateUrlActivity. A response string is parsed as
 * JSON into video URLs, a thumbnail and a title. These are put as extras on an Intent that starts
 * VideoUrlListActivity or SaveYouTubeVideoActivity; parse failures are only printed. Network
 * errors show a no-video-detected toast. The same object reloads the activity's WebView on swipe
 * refresh and moves it forward from a popup menu, reading the activity's webView, videoId,
 * videoUrl, videoReferer and favIcon fields when it runs.
 */
package app.videolist;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.json.VideoListSerializer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback for UpdateUrlActivity. kind picks the parser in onResponse: 1 reads "hits", 3
 * reads "items", and every other value reads "request"/"files". onErrorResponse does the same thing for
 * every kind.
 */
public final class UpdateUrlCallback implements PopupMenu.OnMenuItemClickListener, Response.Listener, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at construction; selects the branch in onResponse and onErrorResponse.
     */
    public final int kind;
    /**
     * Supplies the WebView and video fields read when building Intents; both response handlers
     * require it to be non-null.
     */
    public final UpdateUrlActivity activity;

    public UpdateUrlCallback(UpdateUrlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 2: {
                AppCompatActivity host = activity;
                Objects.requireNonNull(host);
                error.printStackTrace();
                // No retry or navigation follows, so the user stays on the current page.
                Toast.makeText(host, host.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                AppCompatActivity host = activity;
                Objects.requireNonNull(host);
                error.printStackTrace();
                Toast.makeText(host, host.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                AppCompatActivity host = activity;
                Objects.requireNonNull(host);
                error.printStackTrace();
                Toast.makeText(host, host.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void onResponse(Object result) {
        switch (kind) {
            case 1: {
                UpdateUrlActivity host = activity;
                // Volley passes the body as Object and this branch casts it to String; a different
                // type throws ClassCastException outside the try.
                String str = (String) result;
                Objects.requireNonNull(host);
                try {
                    JSONObject jo = new JSONObject(str);
                    JSONArray jsonArray = jo.getJSONArray("hits");
                    // Only the first hit is used; an empty array throws JSONException, which is
                    // caught below, so no activity starts.
                    JSONObject joHit = jsonArray.getJSONObject(0);
                    JSONObject joVideo = joHit.getJSONObject("videos");
                    // All four sizes are read before the loop, so a missing large, medium, small
                    // or tiny object ends the branch through JSONException even when the loop
                    // would not use that size.
                    JSONObject joVideoLarge = joVideo.getJSONObject("large");
                    String urlVideoLarge = joVideoLarge.getString("url");
                    JSONObject joVideoMedium = joVideo.getJSONObject("medium");
                    String urlVideoMedium = joVideoMedium.getString("url");
                    JSONObject joVideoSmall = joVideo.getJSONObject("small");
                    String urlVideoSmall = joVideoSmall.getString("url");
                    JSONObject joVideoTiny = joVideo.getJSONObject("tiny");
                    String urlVideoTiny = joVideoTiny.getString("url");
                    ArrayList<String> videoList = new ArrayList<>();
                    // Adds one triple per key in videos. With four keys the urls go large, medium,
                    // small, tiny, giving 12 entries; with three keys they go medium, small, tiny,
                    // giving 9. With any other count each pass adds only the null and the page
                    // url.
                    for (int i = 0; i < joVideo.length(); i++) {
                        if (joVideo.length() == 4) {
                            if (i == 0) {
                                videoList.add(urlVideoLarge);
                            } else if (i == 1) {
                                videoList.add(urlVideoMedium);
                            } else if (i == 2) {
                                videoList.add(urlVideoSmall);
                            } else if (i == 3) {
                                videoList.add(urlVideoTiny);
                            }
                        }
                        if (joVideo.length() == 3) {
                            if (i == 0) {
                                videoList.add(urlVideoMedium);
                            } else if (i == 1) {
                                videoList.add(urlVideoSmall);
                            } else if (i == 2) {
                                videoList.add(urlVideoTiny);
                            }
                        }
                        // Entries are stored as url, mime type and page url; no mime type is known here
                        videoList.add(null);
                        // The page the WebView currently shows is recorded as the page url of
                        // every entry.
                        videoList.add(host.webView.getUrl());
                    }
                    // Serialized so the whole list travels as a single String extra.
                    String videoListJson = new VideoListSerializer().serialize(videoList);
                    Intent i = new Intent(host, VideoUrlListActivity.class);
                    i.putExtra("navigated_from", "UpdateUrlActivity");
                    i.putExtra("video_id", host.videoId);
                    i.putExtra("video_url", host.videoUrl);
                    i.putExtra("video_referer", host.videoReferer);
                    i.putExtra("type", "other");
                    i.putExtra("videos_found", videoListJson);
                    // The tiny url also serves as the thumbnail.
                    i.putExtra("video_thumbnail", urlVideoTiny);
                    i.putExtra("video_title", host.webView.getTitle());
                    i.putExtra("fav_icon", "pixabay");
                    host.startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                UpdateUrlActivity host = activity;
                String str = (String) result;
                Objects.requireNonNull(host);
                try {
                    JSONObject jo = new JSONObject(str);
                    JSONArray jsonArray = jo.getJSONArray("items");
                    // Only the first item is read; its snippet supplies the title and the medium
                    // thumbnail.
                    JSONObject item0 = jsonArray.getJSONObject(0);
                    JSONObject snippet = item0.getJSONObject("snippet");
                    JSONObject thumbnails = snippet.getJSONObject("thumbnails");
                    JSONObject medium = thumbnails.getJSONObject("medium");
                    String thumbnail = medium.getString("url");
                    String title = snippet.getString("title");
                    Intent i = new Intent(host, SaveYouTubeVideoActivity.class);
                    i.putExtra("navigated_from", "UpdateUrlActivity");
                    i.putExtra("video_id", host.videoId);
                    i.putExtra("video_url", host.videoUrl);
                    i.putExtra("video_referer", host.videoReferer);
                    // This second video_url put replaces host.videoUrl with the WebView's current
                    // url, since putExtra keeps the last value given for a key.
                    i.putExtra("video_url", host.webView.getUrl());
                    i.putExtra("video_thumbnail", thumbnail);
                    i.putExtra("video_title", title);
                    i.putExtra("fav_icon", "youtube");
                    host.startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                UpdateUrlActivity host = activity;
                String str = (String) result;
                Objects.requireNonNull(host);
                try {
                    JSONObject jo = new JSONObject(str);
                    // Reads request.files.progressive; each element adds its url, mime and the
                    // page url, so n formats give 3n strings.
                    JSONObject joMain = jo.getJSONObject("request");
                    JSONObject joMain2 = joMain.getJSONObject("files");
                    JSONArray jsonArray = joMain2.getJSONArray("progressive");
                    ArrayList<String> videoList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject progressive = jsonArray.getJSONObject(i);
                        videoList.add(progressive.getString("url"));
                        videoList.add(progressive.getString("mime"));
                        videoList.add(host.webView.getUrl());
                    }
                    String videoListJson = new VideoListSerializer().serialize(videoList);
                    // Thumbnail and title come from the top-level video object, read only after
                    // the format list is built, so a missing key here also ends the branch before
                    // any navigation.
                    JSONObject video = jo.getJSONObject("video");
                    JSONObject thumbs = video.getJSONObject("thumbs");
                    String thumbnail = thumbs.getString("640");
                    String title = video.getString("title");
                    Intent i = new Intent(host, VideoUrlListActivity.class);
                    i.putExtra("navigated_from", "UpdateUrlActivity");
                    i.putExtra("video_id", host.videoId);
                    i.putExtra("video_url", host.videoUrl);
                    i.putExtra("video_referer", host.videoReferer);
                    i.putExtra("type", "vimeo");
                    i.putExtra("videos_found", videoListJson);
                    i.putExtra("video_thumbnail", thumbnail);
                    i.putExtra("video_title", title);
                    // Unlike the other two branches, the fav icon comes from the activity rather
                    // than a fixed string.
                    i.putExtra("fav_icon", host.favIcon);
                    host.startActivity(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reloads whatever page the WebView currently shows.
        activity.webView.reload();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        UpdateUrlActivity host = activity;
        Objects.requireNonNull(host);
        // Only the goForward item is acted on, and false is returned in every case, so the click
        // is reported as not consumed.
        if (menuItem.getItemId() == R.id.goForward) {
            host.webView.goForward();
        }
        return false;
    }

}
