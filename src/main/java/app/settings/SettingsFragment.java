/*
 * Settings screen that builds its view once, wires the list to a SettingsAdapter with itself as
 * click target, and shows a banner ad only while MainActivity.castReady is false. Row clicks
 * arrive at handleItemClick by position and open billing, the store page, a share chooser, an
 * email chooser, the licenses screen or the privacy policy page. It also holds the preferences and
 * editor the adapter's spinner uses, and onResume hides the activity's progress bar and shows its
 * content frame.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.Objects;

public class SettingsFragment extends Fragment implements SettingsAdapter.ClickListener {
  public View rootView;
  public RecyclerView recyclerView;
  public MainActivity activity;
  public SettingsAdapter adapter;
  public AdView adView;
  /**
   * Time of the last accepted click in elapsedRealtime milliseconds; 0 lets the first click
   * through once the device has been up longer than 500 ms.
   */
  public long lastClickTime = 0;


  public SharedPreferences prefs;
  /**
   * Null until the adapter's spinner first creates it from prefs.
   */
  public SharedPreferences.Editor prefsEditor;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Activity and prefs are refreshed on every call, even when the cached view is reused.
    activity = (MainActivity) getActivity();
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // The view is built only once per fragment instance, so a later call returns the same root,
    // adapter and ad view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_settings, container, false);
      recyclerView = rootView.findViewById(R.id.recycler);
      adView = rootView.findViewById(R.id.adView);

      // Configure divider
      DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);
      Drawable horizontalDivider = ContextCompat.Api21Impl.getDrawable(activity, R.drawable.recycler_horizontal_divider);
      // Keeps the decoration's default divider when the drawable can't be loaded.
      if (horizontalDivider != null) itemDecoration.mDivider = horizontalDivider;
      recyclerView.addItemDecoration(itemDecoration);

      adapter = new SettingsAdapter(this, activity, this);
      recyclerView.setAdapter(adapter);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
      recyclerView.setLayoutManager(linearLayoutManager);
      if (MainActivity.castReady) {
        adView.setVisibility(View.GONE);
      } else {
        adView.setVisibility(View.VISIBLE);

        // Add ads
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // On a click this listener sets MainActivity.openInChrome.
        adView.setAdListener(new AdClickFlagSetter(this));
        adView.loadAd(adRequest);

      }
    }

    return rootView;
  }

  public void handleItemClick(int position) {

    // Drops clicks less than 500 ms after the last accepted one: with the last at 10000 and now
    // 10300 the gap is 300 and it returns, while at 10600 it passes and 10600 becomes the new
    // time.
    if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
      return;
    }
    lastClickTime = SystemClock.elapsedRealtime();

    // Positions match the adapter's rows; the spinner row at 1 has no branch here.
    if (position == 0) {
      startActivity(new Intent(getActivity(), BillingActivity.class));
    } else if (position == 2) {
      Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
      // NO_HISTORY keeps the store page off the back stack, and the document flags open it as a
      // separate task.
      goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      try {
        startActivity(goToMarket);
      } catch (ActivityNotFoundException e) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
      }
    } else if (position == 3) {
      Context context = activity;
      Objects.requireNonNull(context);
      // Records the calling package under both the androidx and support-library keys.
      Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
      shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      // Walk the ContextWrapper chain to find the calling Activity
      Context current = context;
      Activity callingActivity;
      while (true) {
        // A context that isn't a ContextWrapper ends the walk with no activity; otherwise base
        // contexts are unwrapped until an Activity is found.
        if (!(current instanceof ContextWrapper)) {
          callingActivity = null;
          break;
        }
        if (current instanceof Activity) {
          callingActivity = (Activity) current;
          break;
        }
        current = ((ContextWrapper) current).getBaseContext();
      }
      if (callingActivity != null) {
        ComponentName componentName = callingActivity.getComponentName();
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
      }
      shareIntent.setType("text/plain");
      String title = getResources().getString(R.string.share);
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
      shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
      shareIntent.setAction(Intent.ACTION_SEND);
      // Plain text only: any stream extra, clip data and read-URI grant are cleared before the
      // chooser opens.
      shareIntent.removeExtra(Intent.EXTRA_STREAM);
      shareIntent.setClipData(null);
      shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
      context.startActivity(Intent.createChooser(shareIntent, title));
    } else if (position == 4) {
      // Opens a chooser of apps that handle a mailto address, with the app name in the subject.
      final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@mail.example", null));
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact - " + getResources().getString(R.string.app_name));
      startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.choose_app)));
    } else if (position == 5) {
      // The title is a static field on the licenses activity, so it has to be set before that
      // activity starts.
      OssLicensesMenuActivity.activityTitle = getResources().getString(R.string.licenses);
      startActivity(new Intent(getActivity(), OssLicensesMenuActivity.class));
    } else if (position == 6) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
    }
  }

  @Override
  public void onResume() {
    // Relies on activity having been set by onCreateView, which runs before onResume.
    super.onResume();

    // Hide progress bar
    if (activity.progressBar.getVisibility() == View.VISIBLE) {
      activity.progressBar.setVisibility(View.INVISIBLE);
    }

    // Show contentFrame
    if (activity.contentFrame.getVisibility() == View.INVISIBLE) {
      activity.contentFrame.setVisibility(View.VISIBLE);
    }

  }

}
