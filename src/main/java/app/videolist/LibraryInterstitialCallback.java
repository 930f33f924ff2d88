package app.videolist;

import app.callback.CallbackEvent;
import app.callback.ContentCallback;

public class LibraryInterstitialCallback extends ContentCallback {

    public final LibraryFragment.InterstitialLoadCallback owner;

    public LibraryInterstitialCallback(LibraryFragment.InterstitialLoadCallback owner) { this.owner = owner; }

    @Override
    public void onTimerFinished() {
        // A new interstitial is requested first, then the fragment's pending position is played.
        owner.fragment.loadInterstitialAd();
        owner.fragment.playVideo(owner.fragment.lastIndex);
    }

    @Override
    public void onAdDismissed() {
        // After dismissal the fragment holds no interstitial reference.
        owner.fragment.interstitialAd = null;
    }

    @Override
    public void onEvent(CallbackEvent event) {}
}
