/*
 * Routes a click to one of three actions, chosen by the constructor used. Kinds 0 and 2 call
 * onBackPressed on their activity. Kind 1 opens the store page of a fixed package name from the
 * SkuDetailsListener's activity. target holds the matching object and is cast back in onClick.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.VideoNotPlayingActivity;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Set only by the constructors: 0 for BillingActivity, 1 for SkuDetailsListener, 2 for
   * VideoNotPlayingActivity; any other value takes the default branch.
   */
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        ((BillingActivity) target).onBackPressed();
        return;
      case 1: {
        SkuDetailsListener listener = (SkuDetailsListener) target;
        final String appPackageName = "com.example.videourllibrarypro";
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
          listener.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
          // When no app handles market: URIs, the same page opens over http; a failure here is not
          // caught.
          listener.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse("http://play.google.com/store/apps/details?id="
                          + appPackageName)));
        }
        return;
      }
      default:
        ((VideoNotPlayingActivity) target).onBackPressed();
        return;
    }
  }

  public ClickHandler(BillingActivity target) {
    this.kind = 0;
    this.target = target;
  }

  public ClickHandler(VideoNotPlayingActivity target) {
    this.kind = 2;
    this.target = target;
  }

  public ClickHandler(SkuDetailsListener target) {
    this.kind = 1;
    this.target = target;
  }
}
