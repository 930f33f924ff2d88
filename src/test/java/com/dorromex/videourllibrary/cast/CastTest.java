/*
 * Drives MainActivity under Robolectric with the Pro purchase owned and checks what casting does:
 * a session start or end switches the cast button, the autoplay switch and the header, and a tap
 * on a list item either loads that one video or, with autoplay on, loads its list as a queue on
 * the receiver. Each test first resets the app's statics and takes a fresh view model, then stores
 * its videos before MainActivity starts so the first library load lists them. The static
 * MainActivity.queueItemId follows the item the receiver plays and is -1 once no session or queue
 * is left. Further tests cover the handover from the app's own player to casting, and the upsell
 * shown without Pro.
 */
package com.dorromex.videourllibrary.cast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.b_2;
import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.dorromex.videourllibrary.ViewVideoActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.MediaQueue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.folder.dao.FolderViewModel;
import app.model.FileItem;
import app.model.VideoItem;
import app.videolist.FolderFragment;

import static com.dorromex.videourllibrary.TestSupport.item;
import static com.dorromex.videourllibrary.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Casting one video or a list as a queue, for Pro users (the test makes the purchase owned). */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Set in freshApp after newApp, so inserts go to that test's database and not to the previous
     * test's instance.
     */
    private FolderViewModel model;

    /** Pro starts the ad-host list download (HostListFetcher); no test reaches the internet. */
    @BeforeClass
    public static void offline() {
        // URL.setURLStreamHandlerFactory accepts a factory only once per JVM, so this runs once
        // for the class, not before each test.
        TestSupport.offline();
    }

    @Before
    public void freshApp() {
        // Must come before model(): newApp clears VideoDatabase.instance, so the view model opens
        // a new database.
        TestSupport.newApp();
        model = TestSupport.model();
    }

    @Test
    public void sessionShowsTheSwitchAndATapCastsThatVideoAlone() {
        ActivityController<MainActivity> controller = launchPro(video("Default", "A", 1), video("Default", "B", 2));
        MainActivity activity = controller.get();
        View castButton = activity.findViewById(R.id.cast_button);
        View autoplaySwitch = activity.findViewById(R.id.autoPlayNextSwitch);
        TextView header = activity.findViewById(R.id.header);

        activity.sessionManager.startSession();
        // Starting a session shows the cast button and autoplay switch, and the header changes to
        // the autoplay label.
        assertEquals(View.VISIBLE, castButton.getVisibility());
        assertEquals(View.VISIBLE, autoplaySwitch.getVisibility());
        assertEquals(activity.getString(R.string.autoplay_next), header.getText().toString());

        tap(activity, "A");
        // With autoplay off, the tap loads only A's file and type, and queueItemId becomes A's
        // database id.
        MediaInfo media = activity.remoteMediaClient.lastLoadRequest().mediaInfo;
        assertEquals("https://example.com/A.mp4", media.contentId);
        assertEquals("video/mp4", media.contentType);
        assertEquals(id(activity, "A"), MainActivity.queueItemId);

        // The same tap also opens the expanded controls, whose options menu holds the route
        // button.
        Intent expanded = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), expanded.getComponent().getClassName());
        ExpandedControlsActivity controls = TestSupport.open(ExpandedControlsActivity.class, expanded);
        assertNotNull(shadowOf(controls).getOptionsMenu().findItem(R.id.media_route_menu_item));

        activity.sessionManager.endSession();
        assertEquals(View.GONE, autoplaySwitch.getVisibility());
        assertEquals(View.GONE, castButton.getVisibility());
        assertEquals(activity.getString(R.string.library_fragment_header), header.getText().toString());
        assertEquals(-1, MainActivity.queueItemId);

        activity.sessionManager.startSession();
        tap(activity, "A");
        // The activity is paused while the session ends, so the end arrives when it is not in
        // front; resume must still restore the header and the switch and reset queueItemId.
        controller.pause(); // the user ends casting from the expanded controls, then comes back
        activity.sessionManager.endSession();
        controller.resume();
        assertEquals(View.GONE, autoplaySwitch.getVisibility());
        assertEquals(activity.getString(R.string.library_fragment_header), header.getText().toString());
        assertEquals(-1, MainActivity.queueItemId);
    }

    @Test
    public void withAutoplayATapQueuesTheLibraryListFromItAndAnotherTapJumps() {
        MainActivity activity = launchPro(video("Default", "A", 1), video("Default", "B", 2), video("Default", "C", 3)).get();
        activity.sessionManager.startSession();
        // Turns autoplay on before any tap, so the next tap queues the whole list instead of
        // loading one video.
        activity.findViewById(R.id.autoPlayNextSwitch).performClick();

        // The videos were added at minutes 1, 2 and 3, so the list shows C, B, A; tapping B queues
        // all three and starts at index 1.
        tap(activity, "B"); // newest first: C, B, A
        MediaQueue queue = activity.remoteMediaClient.getMediaQueue();
        assertEquals(Arrays.asList("C", "B", "A"), queuedNames(activity));
        assertEquals(queue.itemIds.get(1).intValue(), activity.remoteMediaClient.getMediaStatus().currentItemId);
        assertEquals(id(activity, "B"), MainActivity.queueItemId);

        // A copy of the ids, to show that the next tap jumps within the same queue (index 2)
        // instead of loading a new one.
        ArrayList<Integer> itemIds = new ArrayList<>(queue.itemIds);
        tap(activity, "A");
        assertEquals(itemIds, queue.itemIds);
        assertEquals(queue.itemIds.get(2).intValue(), activity.remoteMediaClient.getMediaStatus().currentItemId);
        assertEquals(id(activity, "A"), MainActivity.queueItemId);

        tap(activity, "C");
        // finishCurrentItem stands for the receiver moving on by itself; queueItemId follows its
        // status to B, and after A, the last item, drops to -1 with the queue unchanged.
        activity.remoteMediaClient.finishCurrentItem(); // the receiver plays on to B by itself
        TestSupport.settle();
        assertEquals(id(activity, "B"), MainActivity.queueItemId);
        tap(activity, "A");
        activity.remoteMediaClient.finishCurrentItem(); // the last item ends
        TestSupport.settle();
        assertEquals(-1, MainActivity.queueItemId);
        assertEquals(itemIds, queue.itemIds);
    }

    @Test
    public void withAutoplayATapInAFolderQueuesThatFolder() {
        // Trips holds A and B, while D stays in Default and must not reach the queue.
        model.insertFolder(new FileItem("Trips", null, 2, "2024-01-01T10:09:00.000+0000", false));
        MainActivity activity = launchPro(video("Trips", "A", 1), video("Trips", "B", 2), video("Default", "D", 3)).get();
        activity.sessionManager.startSession();
        activity.findViewById(R.id.autoPlayNextSwitch).performClick();
        // Opens the folder, so the local tap helper now picks the folder's list.
        tap(activity, "Trips");

        tap(activity, "A");
        // Only the folder's videos are queued, newest first, and queueFolderName records which
        // folder it is.
        assertEquals(Arrays.asList("B", "A"), queuedNames(activity));
        assertEquals("Trips", activity.queueFolderName);
        ArrayList<Integer> itemIds = new ArrayList<>(activity.remoteMediaClient.getMediaQueue().itemIds);
        tap(activity, "B");
        assertEquals(itemIds, activity.remoteMediaClient.getMediaQueue().itemIds);
        // B is index 0 of the folder queue, so the tap jumps there without rebuilding it.
        assertEquals(itemIds.get(0).intValue(), activity.remoteMediaClient.getMediaStatus().currentItemId);
    }

    @Test
    public void aSessionStartInTheOwnPlayerCastsTheCurrentItemAtItsPosition() {
        MainActivity activity = launchPro(video("Default", "A", 1), video("Default", "B", 2)).get();
        // With no session the tap opens the app's own player rather than casting.
        tap(activity, "A");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), play.getComponent().getClassName());
        ViewVideoActivity player = TestSupport.open(ViewVideoActivity.class, play);
        player.player.seekTo(0, 42000L); // the user moves on to B (newest first: B, A) and seeks

        activity.sessionManager.startSession();
        // A session started while the player is in front hands over the player's current item at
        // its position; the player then finishes and opens the expanded controls.
        TestSupport.settle();
        MediaLoadRequestData load = player.castSession.getRemoteMediaClient().lastLoadRequest();
        assertEquals("https://example.com/B.mp4", load.mediaInfo.contentId);
        assertEquals("video/mp4", load.mediaInfo.contentType);
        assertEquals(42000L, load.currentTime);
        assertTrue(player.isFinishing());
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutProTheCastButtonIsTheProUpsell() {
        // newApp left the purchase unowned, so this is a free user.
        MainActivity activity = TestSupport.launch();
        assertFalse(MainActivity.castReady);
        // Without Pro no session manager is created and the cast button stays hidden.
        assertNull(activity.sessionManager);
        assertEquals(View.GONE, activity.findViewById(R.id.cast_button).getVisibility());
        // The Pro cast button goes to the purchase screen; TestSupport.tap clears the click
        // debounce first.
        TestSupport.tap(activity.findViewById(R.id.cast_button_pro));
        assertEquals(BillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pro from the launcher, keeping the controller to pause and resume. */
    private ActivityController<MainActivity> launchPro(VideoItem... videos) {
        // Stored and settled before the start, so the first library load already lists these
        // videos.
        for (VideoItem video : videos) {
            model.insertVideo(video);
        }
        TestSupport.settle();
        // Pro is owned only after the inserts and before the start; the assertion below shows that
        // castReady is set during the start when Pro is owned.
        b_2.setProVersionOwned(true);
        ActivityController<MainActivity> controller = TestSupport.start();
        assertTrue(MainActivity.castReady);
        return controller;
    }

    /** Taps the item with this name in the list shown: the library's, or the folder's once one is open. */
    private static void tap(MainActivity activity, String name) {
        // folderFragment is null until a folder is opened and may remain after it is left, so its
        // list is used only while it is visible.
        FolderFragment folder = activity.libraryFragment.folderFragment;
        TestSupport.tap(item(folder != null && folder.isVisible() ? folder.recyclerView : activity.libraryFragment.recyclerView, name));
    }

    private static int id(MainActivity activity, String name) {
        // Reads the library's loaded list, so the id is the one the database assigned; a name not
        // listed fails the test.
        for (VideoItem video : activity.libraryFragment.urlVideos) {
            if (video.name.equals(name)) {
                return video.id;
            }
        }
        throw new AssertionError(name);
    }

    /** The titles of the queue that the receiver holds, in queue order. */
    private static ArrayList<String> queuedNames(MainActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (int itemId : activity.remoteMediaClient.getMediaQueue().itemIds) {
            // Each title comes from the receiver's queue item for that id, so the order follows
            // the queue and not the library.
            names.add(activity.remoteMediaClient.getMediaStatus().getQueueItemById(itemId).media.metadata.bundle.getString(MediaMetadata.KEY_TITLE));
        }
        return names;
    }
}
