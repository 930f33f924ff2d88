/*
 * Tests what tapping a video does, on a library seeded with a "Trips" folder holding t1 and t2 and
 * three top-level videos a, b and yt, the last a YouTube link. Each test taps a row through the
 * library's or folder's RecyclerView and reads the intent started on the application, then often
 * opens that intent's activity to check its player. Those checks cover the own player's queue, the
 * chosen outside app, the YouTube player, and the interstitial timing.
 */
package com.dorromex.videourllibrary;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.folder.dao.FolderViewModel;
import app.model.FileItem;
import app.model.VideoItem;

import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;
import com.google.android.exoplayer2.PlaybackException;

import static com.dorromex.videourllibrary.TestSupport.item;
import static com.dorromex.videourllibrary.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped video plays in this app's player, another app or the YouTube player; ads every two minutes. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    /**
     * A fresh MainActivity, launched after the seeding below so that its library lists the new
     * rows.
     */
    private MainActivity activity;

    @Before
    public void libraryWithVideos() {
        TestSupport.newApp();
        FolderViewModel model = TestSupport.model();
        // Registers "Trips" as a folder, so t1 and t2 show inside it while the "Default" videos
        // show in the library itself.
        model.insertFolder(new FileItem("Trips", "t1.jpg", 2, "2024-01-01T10:00:00.000+0000", false));
        model.insertVideo(video("Trips", "t1", 1));
        model.insertVideo(video("Trips", "t2", 2));
        model.insertVideo(video("Default", "a", 3));
        model.insertVideo(video("Default", "b", 4));
        // The id after "v=" is what aYouTubeLinkOpensTheYouTubePlayerOnItsId expects the embedded
        // player to load.
        model.insertVideo(new VideoItem("Default", "https://www.youtube.com/watch?v=abc123XYZ_0", "yt", null, "",
                "2024-01-01T09:00:00.000+0000", "youtube", null, false));
        // Lets the inserts finish before the activity launches and reads the library.
        TestSupport.settle();
        activity = TestSupport.launch();
    }

    @Test
    public void ownPlayerGetsTheListAndPositionAndShowsItemsErrorsAndHelp() {
        Intent intent = tap("a");
        assertEquals(ViewVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The list shows b before a, so a is at position 1 of the three top-level videos.
        assertEquals(1, intent.getIntExtra("position", -1));
        ViewVideoActivity player = TestSupport.open(ViewVideoActivity.class, intent);
        assertEquals("a", player.titleTextView.getText().toString());
        // The queue holds the whole list (a, b, yt), with playback started at the tapped position.
        assertEquals(3, player.player.mediaItems.size());
        assertEquals(Uri.parse("https://example.com/a.mp4"), player.player.mediaItems.get(player.player.getCurrentWindowIndex()).uri);
        assertTrue(player.player.isPlaying());

        // Index 0 of the queue is b, so the title follows the player's current item.
        player.player.seekTo(0, 0); // the controller's previous button
        assertEquals("b", player.titleTextView.getText().toString());
        player.fullscreenButton.performClick();
        assertTrue(player.isFullscreen);
        player.fullscreenButton.performClick();
        assertEquals(false, player.isFullscreen);

        // A reported error must show both the message and the help link, and the link must open
        // VideoNotPlayingActivity.
        player.player.reportError(new PlaybackException("Source error"));
        assertEquals(View.VISIBLE, player.errorTextView.getVisibility());
        assertEquals(View.VISIBLE, player.errorLinkTextView.getVisibility());
        player.errorLinkTextView.performClick();
        Intent help = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoNotPlayingActivity.class.getName(), help.getComponent().getClassName());
        VideoNotPlayingActivity helpScreen = TestSupport.open(VideoNotPlayingActivity.class, help);
        helpScreen.findViewById(R.id.back_arrow).performClick();
        assertTrue(helpScreen.isFinishing());
    }

    @Test
    public void aFolderVideoPlaysWithTheFoldersList() {
        TestSupport.tap(item(activity.libraryFragment.recyclerView, "Trips"));
        Intent intent = tap(activity.libraryFragment.folderFragment.recyclerView, "t1");
        // Inside the folder t2 comes first, so t1 is at position 1 and the queue holds only the
        // folder's two videos.
        assertEquals(1, intent.getIntExtra("position", -1));
        ViewVideoActivity player = TestSupport.open(ViewVideoActivity.class, intent);
        assertEquals(List.of(Uri.parse("https://example.com/t2.mp4"), Uri.parse("https://example.com/t1.mp4")),
                List.of(player.player.mediaItems.get(0).uri, player.player.mediaItems.get(1).uri));
    }

    @Test
    public void anotherAppsChoiceSendsTheViewIntent() {
        // A package name in "default_player" makes a tap send an ACTION_VIEW intent to that app
        // instead of opening this app's player.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("default_player", "org.videolan.vlc").commit();
        Intent intent = tap("b");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/b.mp4"), intent.getData());
        assertEquals("video/*", intent.getType());
        assertEquals("org.videolan.vlc", intent.getPackage());
    }

    @Test
    public void aYouTubeLinkOpensTheYouTubePlayerOnItsId() {
        Intent intent = tap("yt");
        assertEquals(YouTubePlayerActivity.class.getName(), intent.getComponent().getClassName());
        YouTubePlayerActivity player = TestSupport.open(YouTubePlayerActivity.class, intent);
        assertEquals("abc123XYZ_0", player.playerView.player.embeddedPlayer.videoId);
    }

    @Test
    public void aFreeUserSeesAnInterstitialAtMostEveryTwoMinutes() {
        TestSupport.later();
        item(activity.libraryFragment.recyclerView, "a").performClick();
        // Straight after the click the queue of started activities is still empty.
        assertNull(startedNow()); // the ad shows first; the video plays when it closes
        TestSupport.settle();
        assertEquals("a", startedNow().getStringExtra("videoTitle"));

        // b plays at once because less than two minutes have passed since the last ad.
        TestSupport.later();
        TestSupport.settle();
        item(activity.libraryFragment.recyclerView, "b").performClick();
        assertEquals("b", startedNow().getStringExtra("videoTitle"));

        // Moving the clock on by the full two minutes makes the next tap show an ad again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        TestSupport.settle();
        item(activity.libraryFragment.recyclerView, "a").performClick();
        assertNull(startedNow());
        TestSupport.settle();
        assertEquals("a", startedNow().getStringExtra("videoTitle"));
    }

    /**
     * Reads the application's queue, so starts made from any activity are seen; each call removes
     * the intent it returns and gives null when none is left.
     */
    private static Intent startedNow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a video of the library and returns what it started, once any interstitial has closed. */
    private Intent tap(String name) {
        return tap(activity.libraryFragment.recyclerView, name);
    }

    /**
     * Static so that it also works for the folder fragment's list, not just the library's.
     */
    private static Intent tap(RecyclerView list, String name) {
        TestSupport.tap(item(list, name));
        return startedNow();
    }
}
