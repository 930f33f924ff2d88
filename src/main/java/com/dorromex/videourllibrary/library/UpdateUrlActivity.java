package com.dorromex.videourllibrary.library;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.browser.EditorActionHandler;
import app.browser.FocusSelectAllListener;
import app.browser.UpdateWebViewClient;
import app.browser.UrlEntry;
import app.videolist.UpdateUrlCallback;
import app.videolist.UpdateUrlChromeClient;
import app.videolist.UpdateUrlClickListener;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A browser on a stored video's web page, to find a new URL for that video: the Activity twin of
 * BrowserFragment. Extras: video_id, video_url and webpage_link_url of the stored video.
 */
public class UpdateUrlActivity extends AppCompatActivity {
    /** Set when an update left the video's URL as it was. */
    public static boolean refreshNeeded;

    public WebView webView;
    public EditText urlEditText;
    public ImageView clearIcon;
    public View menuAnchor;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public MaterialButton addButton;
    public FrameLayout fullscreenContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public PopupMenu optionsPopupMenu;
    public AlertDialog progressDialog;

    /** The media URLs found on the page. */
    public ArrayList<UrlEntry> urlList;
    /** Whether a URL found on the page turned the add button orange. */
    public boolean isUrlFound;
    /** Set when the progress dialog closes, which cancels a detection still running. */
    public boolean isSearchCancelled;
    public long lastClickTime;

    public int videoId;
    public String videoUrl, videoReferer, favIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_url);
        ImageView backArrow = findViewById(R.id.back_arrow);
        fullscreenContainer = findViewById(R.id.customViewContainer);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        webView = findViewById(R.id.web_view);
        addButton = findViewById(R.id.add_button);
        menuAnchor = findViewById(R.id.options_icon);
        urlEditText = findViewById(R.id.search_edit_text);
        clearIcon = findViewById(R.id.clear_icon);
        progressBar = findViewById(R.id.progress);

        Glide.with(this).load(R.drawable.back_arrow_ic).into(backArrow);
        Glide.with(this).load(R.drawable.clear_icon).into(clearIcon);
        Glide.with(this).load(R.drawable.ic_options).into((ImageView) menuAnchor);

        videoId = getIntent().getIntExtra("video_id", 0);
        videoUrl = getIntent().getStringExtra("video_url");
        videoReferer = getIntent().getStringExtra("webpage_link_url");
        urlList = new ArrayList<>();

        webView.setWebViewClient(new UpdateWebViewClient(this));
        webView.setWebChromeClient(new UpdateUrlChromeClient(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(videoReferer);

        swipeRefresh.setOnRefreshListener(new UpdateUrlCallback(this, 5));
        urlEditText.setOnFocusChangeListener(new FocusSelectAllListener(this));
        urlEditText.setOnEditorActionListener(new EditorActionHandler(this));
        // The clear icon shows while the address field holds text.
        urlEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        backArrow.setOnClickListener(new UpdateUrlClickListener(this, 0));
        addButton.setOnClickListener(new UpdateUrlClickListener(this, 1));
        clearIcon.setOnClickListener(new UpdateUrlClickListener(this, 2));
        menuAnchor.setOnClickListener(new UpdateUrlClickListener(this, 3));
    }

    /** Back closes a full-screen video first, then goes back in the page history. */
    @Override
    public void onBackPressed() {
        if (customView != null) {
            new UpdateUrlChromeClient(this).onHideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** Ends address editing: the page's URL shows again, without its scheme. */
    public void finishEditing() {
        urlEditText.clearFocus();
        urlEditText.setText(webView.getUrl().replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)", ""));
        clearIcon.setVisibility(View.GONE);
    }

    /**
     * The page's og:image URL; its icon (a head link to an .ico or .png, else its itemprop image)
     * goes into favIcon. Throws when the page has no og:image. Runs off the main thread.
     */
    public final String fetchPageImage(String url) throws Exception {
        Document document = Jsoup.connect(url).get();
        Element metaImage = document.select("meta[property=og:image]").first();
        if (metaImage == null) {
            throw new Exception();
        }
        Element icon = document.head().select("link[href~=.*\\.(ico|png)]").first();
        if (icon != null) {
            favIcon = icon.attr("href");
        } else {
            icon = document.head().select("meta[itemprop=image]").first();
            if (icon != null) {
                favIcon = icon.attr("content");
            }
        }
        return metaImage.attr("content");
    }
}
