package app.videolist;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class LibraryInterstitialCallback extends FullScreenContentCallback {

    public final LibraryFragment.InterstitialLoadCallback owner;

    public LibraryInterstitialCallback(LibraryFragment.InterstitialLoadCallback owner) { this.owner = owner; }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A new interstitial is requested first, then the fragment's pending position is played.
        owner.fragment.loadInterstitialAd();
        owner.fragment.playVideo(owner.fragment.lastIndex);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Once the ad is shown the fragment holds no interstitial reference.
        owner.fragment.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError event) {}
}
