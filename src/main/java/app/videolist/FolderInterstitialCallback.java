package app.videolist;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FolderInterstitialCallback extends FullScreenContentCallback {
  public final FolderFragment.VideoListCallbacks owner;

  public FolderInterstitialCallback(@NonNull FolderFragment.VideoListCallbacks owner) {
    this.owner =  owner;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(@NonNull AdError state) {
  }

  @Override
  public void onAdShowedFullScreenContent() {
    // Drops the fragment's ad reference. onAdDismissedFullScreenContent then loads a new ad and
    // plays lastIndex, the item tapped before the ad.
    owner.fragment.interstitialAd = null;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    owner.fragment.loadInterstitialAd();
    owner.fragment.playVideo(owner.fragment.lastIndex);
  }
}
