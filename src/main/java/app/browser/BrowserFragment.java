/*
 * Hosts the in-app browser tab. On first creation it builds a WebView with an ad-block provider, a
 * MainWebViewClient and a BrowserChromeClient, and loads a URL shared into MainActivity or a fixed
 * start page. It wires the search field, clear and options icons, add button and pull-to-refresh
 * to listener classes that receive this fragment plus a mode number. Its fields are public because
 * those listeners and both web clients read and change fragment state directly, for example the
 * full-screen overlay fields. A paged help dialog opens on creation while the show_help_dialog
 * preference is true, and fetchPageImage scrapes a page's og:image and icon with Jsoup.
 */
package app.browser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.CustomWebView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BrowserFragment extends Fragment {
    public View rootView;
    public MainActivity mainActivity;

    public SwipeRefreshLayout swipeRefresh;
    public CustomWebView webView;

    public MaterialButton addButton;
    public ImageView optionsIcon;
    public EditText searchEditText;
    public ImageView clearIcon;
    public ProgressBar progressBar;
    public MainWebViewClient webViewClient;
    public View customView;
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public SharedPreferences prefs;

    public boolean isSearchCancelled;

    public ArrayList<UrlEntry> urlList;
    public boolean urlEditing;
    public boolean isUrlFound;

    public AdView adView;
    public boolean adblockEnabled;

    public boolean showHelp;

    public String favIcon;
    public PopupMenu optionsPopupMenu;
    public AlertDialog progressDialog;
    public long lastActionTime = 0L;
    /** Whether a full-screen video (customView) covers the page. */
    public boolean isOverlayOpen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view tree is built only once and cached in rootView. Later calls return the same
        // tree, so the same WebView and its loaded page are reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_browser, container, false);
            // Assumes the host activity is a MainActivity; the cast throws otherwise.
            mainActivity = (MainActivity) getActivity();
            customViewContainer = rootView.findViewById(R.id.customViewContainer);
            adView = rootView.findViewById(R.id.adView);
            swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
            webView = rootView.findViewById(R.id.web_view);
            addButton = rootView.findViewById(R.id.add_button);
            optionsIcon = rootView.findViewById(R.id.options_icon);
            searchEditText = rootView.findViewById(R.id.search_edit_text);
            clearIcon = rootView.findViewById(R.id.clear_icon);
            progressBar = rootView.findViewById(R.id.progress);

            Glide.with(rootView).load(R.drawable.clear_icon).into(clearIcon);
            Glide.with(rootView).load(R.drawable.ic_options).into(optionsIcon);

            urlList = new ArrayList<>();
            // The ad-block provider is set before the clients are attached and before the first
            // page load.
            webView.setProvider(AdblockHelper.get().getProvider());


            webViewClient = new MainWebViewClient(mainActivity, this);
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(new BrowserChromeClient(this));
            // A shared URL is loaded once and then cleared so it is not loaded again. onResume
            // handles URLs shared after creation.
            if (mainActivity.sharedUrl != null) {
                webView.loadUrl(mainActivity.sharedUrl);
                mainActivity.sharedUrl = null;
            } else {
                webView.loadUrl("https://google.com");
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            swipeRefresh.setOnRefreshListener(new BrowserActionHandler(this, 7));

            prefs = PreferenceManager.getDefaultSharedPreferences(mainActivity);
            // Defaults to true, so the help dialog shows on a first run when the key was never
            // written.
            showHelp = prefs.getBoolean("show_help_dialog", true);
            if (showHelp) showHelpDialog();

            // Ads are hidden and the adblock preference is read only when castReady is true.
            // Otherwise adblockEnabled keeps its default of false.
            if (MainActivity.castReady) {
                adView.setVisibility(View.GONE);
                adblockEnabled = prefs.getBoolean("adblock_enabled", true);
            }

            searchEditText.setOnFocusChangeListener(new FocusSelectAllListener(this));

            searchEditText.setOnEditorActionListener(new EditorActionHandler(this));

            addButton.setOnClickListener(new BrowserClickListener(this, 0));

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 0) {
                        clearIcon.setVisibility(View.VISIBLE);
                    } else {
                        clearIcon.setVisibility(View.GONE);
                    }
                }
            });

            clearIcon.setOnClickListener(new BrowserClickListener(this, 1));
            optionsIcon.setOnClickListener(new BrowserClickListener(this, 2));
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // On each resume the activity's progress bar is hidden and its content frame shown,
        // whatever state an earlier screen left them in.
        if (mainActivity.progressBar.getVisibility() == View.VISIBLE) {
            mainActivity.progressBar.setVisibility(View.INVISIBLE);
        }
        if (mainActivity.contentFrame.getVisibility() == View.INVISIBLE) {
            mainActivity.contentFrame.setVisibility(View.VISIBLE);
        }

        // Picks up a URL shared into the activity while this fragment already existed, and clears
        // it so it loads only once.
        if (mainActivity.sharedUrl != null) {
            webView.loadUrl(mainActivity.sharedUrl);
            mainActivity.sharedUrl = null;
        }
    }

    public void showCurrentUrl() {
        urlEditing = false;
        searchEditText.clearFocus();
        String url = webView.getUrl();
        url = url.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)", "");
        searchEditText.setText(url);
        // setText has just fired afterTextChanged, which showed the clear icon for the non-empty
        // text, so it is hidden again here. This line must stay after setText.
        clearIcon.setVisibility(View.GONE);
    }

    /** Leaves the full-screen video, as the page itself would. */
    public void closeOverlay() {
        // A fresh client works because the full-screen state is kept on this fragment. With no
        // custom view showing, the call does nothing.
        new BrowserChromeClient(this).onHideCustomView();
    }

    /**
     * Returns the page's og:image URL and, as a side effect, may store an icon URL in favIcon. It
     * throws before touching favIcon when there is no og:image, so a failed call keeps the
     * previous value.
     */
    public final String fetchPageImage(String url) throws Exception {
        // Jsoup.connect(url).get() is a blocking network fetch, so callers must run this off the
        // main thread, where Android refuses network access.
        Document document = Jsoup.connect(url).get();
        Element metaImage = document.select("meta[property=og:image]").first();
        if (metaImage == null) {
            throw new Exception();
        }
        // The content value is returned as written in the page, so it may be relative. jsoup's
        // attr gives an empty string if the attribute is missing.
        String image = metaImage.attr("content");
        // A head link whose href matches .ico or .png is preferred. A meta itemprop=image is the
        // fallback. If neither exists, favIcon keeps whatever it held before.
        Element favicon = document.head().select("link[href~=.*\\.(ico|png)]").first();
        if (favicon != null) {
            // The href is stored as written; for example, "/favicon.ico" stays relative and is not
            // resolved against url.
            favIcon = favicon.attr("href");
        } else {
            Element icon = document.head().select("meta[itemprop=image]").first();
            if (icon == null) return image;
            favIcon = icon.attr("content");
        }
        return image;
    }

    /**
     * Shows the four-page help dialog. When showHelp is false the dialog is cancelable and offers
     * a cancel icon; when it is true, neither is the case.
     */
    public final void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_browser_help, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();

        TabLayout tabLayout = dialogView.findViewById(R.id.tabLayout);
        ImageView cancelIcon = dialogView.findViewById(R.id.cancel);
        TextView header = dialogView.findViewById(R.id.header);
        TextView buttonNext = dialogView.findViewById(R.id.button);
        ViewPager pager = dialogView.findViewById(R.id.pager);


        View.OnClickListener nextClickListener = new PagerNextClickListener(pager, dialog);
        cancelIcon.setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.setOnDismissListener(new DismissListener(this, 0));


        // While showHelp is true, the dialog cannot be cancelled by a back press or an outside tap
        // and has no visible cancel icon, so the pager button is the control left on it.
        if (showHelp) {
            dialog.setCancelable(false);
            cancelIcon.setVisibility(View.INVISIBLE);
        } else {
            cancelIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.clear_icon).into(cancelIcon);
        }

        // Page order here must match the index checks in onPageSelected below. Pages 0 to 2 have
        // their own header, and any index from 3 up gets the last header and the "get started"
        // label.
        ArrayList<Integer> idList = new ArrayList<>();
        idList.add(R.drawable.ic_browser);
        idList.add(R.drawable.help_image_1);
        idList.add(R.drawable.help_image_2);
        idList.add(R.drawable.help_image_3);
        // Four drawables give four pages, with indexes 0 to 3.
        IdListAdapter adapter = new IdListAdapter(mainActivity, idList);
        pager.setAdapter(adapter);

        // The tab layout follows the pager and marks the current page.
        tabLayout.setupWithViewPager(pager);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Updates the header and button texts for the page now shown
            @Override
            public void onPageSelected(int position) {
                if (pager.getCurrentItem() == 0) {
                    header.setText(getResources().getString(R.string.using_the_browser));
                    buttonNext.setText(getResources().getString(R.string.next));
                } else if (pager.getCurrentItem() == 1) {
                    header.setText(getResources().getString(R.string.search_for_a_video_url));
                    buttonNext.setText(getResources().getString(R.string.next));
                } else if (pager.getCurrentItem() == 2) {
                    header.setText(getResources().getString(R.string.add_a_video_to_your_library));
                    buttonNext.setText(getResources().getString(R.string.next));
                } else {
                    header.setText(getResources().getString(R.string.play_the_video_url));
                    buttonNext.setText(getResources().getString(R.string.get_started));
                }
            }
        };
        // The listener list is created if the pager has none yet, and then this listener is
        // appended. It fires on later page changes, not for the page shown when the dialog opens.
        if (pager.mOnPageChangeListeners == null) {
            pager.mOnPageChangeListeners = new ArrayList<>();
        }
        pager.mOnPageChangeListeners.add(pageChangeListener);

        buttonNext.setOnClickListener(nextClickListener);
    }
}
