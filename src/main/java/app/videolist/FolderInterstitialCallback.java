package app.videolist;

import androidx.annotation.NonNull;

public class FolderInterstitialCallback extends h6.h_2 {
  public final FolderFragment.VideoListCallbacks owner;

  public FolderInterstitialCallback(@NonNull FolderFragment.VideoListCallbacks owner) {
    this.owner =  owner;
  }

  @Override
  public void b(@NonNull h6.a_2 state) {
  }

  @Override
  public void c() {
    // Drops the fragment's ad reference. a then loads a new ad and plays lastIndex, the item
    // tapped before the ad.
    owner.fragment.interstitialAd = null;
  }

  @Override
  public void a() {
    owner.fragment.loadInterstitialAd();
    owner.fragment.playVideo(owner.fragment.lastIndex);
  }
}
