/*
 * Drives the folder and video data layer through FolderViewModel and the task classes directly,
 * with no screen, and checks the results through LiveData observers and direct DAO reads. Each
 * test registers a Seen recorder on a LiveData, performs writes, then calls await, which idles the
 * Robolectric main looper until the newest recorded value satisfies a predicate. Writes can land
 * after the call that starts them, so list assertions go through await rather than reading the
 * recorder once. DAO getters are read only after an await has shown that the change arrived.
 */
package app.folder.dao;

import static com.dorromex.videourllibrary.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.RepositoryTask;
import app.model.FileItem;
import app.model.VideoItem;
import app.model.VideoLiveData;
import app.task.VideoListTask;
import app.util.ValuePair;
import com.dorromex.videourllibrary.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private FolderViewModel model;
    private DatabaseHelper db;

    @Before
    public void openFreshDatabase() {
        TestSupport.newApp(); // one database per process; each test is a new app
        model = TestSupport.model();
        // The helper is taken from the model, so the tasks and DAO reads below work on the same
        // database whose LiveData the model exposes.
        db = model.database;
    }

    @Test
    public void folderIsCreatedResizedAndRenamedWithItsVideos() {
        // Registered before any write, so the recorder sees every emission of the folder list.
        Seen<List<FileItem>> folders = observe(model.folders);
        model.insertFolder(new FileItem("Trips", null, 0, "t0", false));
        // The folder starts at size 0, so adding 2 is expected to give size 2 along with the new
        // image.
        model.updateFolderImageAndAddSize("Trips", "a.jpg", 2);
        FileItem trips = only(await(folders, l -> !l.isEmpty() && l.get(0).size == 2 && "a.jpg".equals(l.get(0).image)));
        // The test expects this call to add one to the size as well, taking it from 2 to 3,
        // besides setting the image and the time.
        model.updateFolder("Trips", "b.jpg", "t1");
        await(folders, l -> l.get(0).size == 3 && "b.jpg".equals(l.get(0).image) && "t1".equals(l.get(0).timeAdded));
        // Only the state after all three tasks is checked, size 2 and image d.jpg; the
        // intermediate values are never awaited.
        new SingleValueUpdateTask(db, "Trips", 4).run();
        new DeferredCall(db, "Trips", "c.jpg", 5, 3).run();
        new FolderEditTask(db, "Trips", "d.jpg", 0).run();
        await(folders, l -> l.get(0).size == 2 && "d.jpg".equals(l.get(0).image));
        assertEquals(2, db.folderDao.getFolderSize("Trips"));
        assertEquals("d.jpg", db.folderDao.getFolderImage("Trips"));
        // A folder name with no row reads as size 0 and a null image rather than failing.
        assertEquals(0, db.folderDao.getFolderSize("Nowhere"));
        assertNull(db.folderDao.getFolderImage("Nowhere"));

        // The new name is observed before the rename, which shows that the video list follows
        // videos relabelled later, not only ones loaded afterwards.
        Seen<List<VideoItem>> renamed = observe(model.getFolderVideos("Holidays"));
        Seen<List<VideoItem>> before = observe(model.getFolderVideos("Trips"));
        model.insertVideo(video("Trips", "u1", 1));
        await(before, l -> l.size() == 1);
        // The rename takes two writes: the task keyed by the folder's id and the task keyed by its
        // old name. Afterwards size and image must be unchanged and u1 must be listed under the
        // new name.
        new SingleValueUpdateTask(db, trips.id, "Holidays", 1).run();
        new FolderEditTask(db, "Trips", "Holidays", 2).run();
        FileItem holidays = only(await(folders, l -> "Holidays".equals(l.get(0).name)));
        assertEquals(2, holidays.size);
        assertEquals("d.jpg", holidays.image);
        assertEquals("u1", only(await(renamed, l -> !l.isEmpty())).name);
    }

    @Test
    public void videosAreInsertedMovedAndDeleted() {
        Seen<List<VideoItem>> defaults = observe(model.getFolderVideos("Default"));
        Seen<List<VideoItem>> trips = observe(model.getFolderVideos("Trips"));
        model.insertVideo(video("Default", "u1", 1));
        model.insertVideo(video("Default", "u2", 2));
        model.insertVideo(video("Trips", "u3", 3));
        List<VideoItem> inDefault = await(defaults, l -> l.size() == 2);
        await(trips, l -> l.size() == 1);

        // Moves the first Default video into Trips by id. The second call, with an empty id list,
        // is expected to change nothing, since Trips then holds exactly two videos.
        new VideoListTask(db, "Trips", Collections.singletonList(inDefault.get(0).id)).run();
        new VideoListTask(db, "Trips", Collections.emptyList()).run();
        List<VideoItem> moved = await(trips, l -> l.size() == 2);
        assertTrue(moved.contains(inDefault.get(0)));
        assertEquals(Collections.singletonList(inDefault.get(1)), await(defaults, l -> l.size() == 1));

        // Deleting the moved video leaves only u3 in Trips.
        model.deleteVideos(Collections.singletonList(inDefault.get(0)));
        await(trips, l -> l.size() == 1 && "u3".equals(l.get(0).name));

        Seen<List<FileItem>> folders = observe(model.folders);
        model.insertFolder(new FileItem("Trips", "a.jpg", 1, "t0", false));
        List<FileItem> made = await(folders, l -> l.size() == 1);
        // The folder is removed in two calls, first by the loaded FileItem list and then by name.
        // After both, the folder list and the Trips video list are empty, while the remaining
        // Default video survives.
        new RepositoryTask(db, made, 1).run();
        new RepositoryTask(db, Collections.singletonList("Trips"), 0).run();
        await(folders, List::isEmpty);
        await(trips, List::isEmpty);
        // A predicate that always holds simply takes the latest Default list once the looper has
        // idled.
        assertEquals(1, await(defaults, l -> true).size());
    }

    /** Edit-video save (TransportTask type 6): one write per combination of cover, video URL, title and link. */
    @Test
    public void eachEditCombinationWritesItsColumns() {
        Seen<List<VideoItem>> videos = observe(model.getFolderVideos("Default"));
        model.insertVideo(new VideoItem("Default", "u0", "n0", "t0", "r0", "d0", "f0", "video/mp4", false));
        int id = only(await(videos, l -> !l.isEmpty())).id;
        // Expected values in the order thumbnail, uri, name, referer, favIcon, starting from the
        // inserted video's columns.
        String[] expected = {"t0", "u0", "n0", "r0", "f0"};
        // The masks run in order on the same video, so a field keeps the value of the last earlier
        // mask that had its bit. For mask 5 (cover and title) the expected row is t5, u3, n5, r0,
        // f0: uri was last written by mask 3, and the link fields are untouched until mask 8.
        for (int mask = 1; mask < 16; mask++) { // 1 cover, 2 video URL, 4 title, 8 link
            String t = "t" + mask, u = "u" + mask, n = "n" + mask, r = "r" + mask, f = "f" + mask;
            // Index i of this array is the edit for mask i; slot 0 is never run because the loop
            // starts at 1.
            Runnable[] edits = {null, new SingleValueUpdateTask(db, id, t, 2), new SingleValueUpdateTask(db, id, u, 0),
                    new DeferredCall(db, id, t, u, 1), new SingleValueUpdateTask(db, id, n, 3),
                    new DeferredCall(db, id, t, n, 0), new DeferredCall(db, id, u, n, 2),
                    new UrlUpdateTask(db, id, t, u, n, 2), new DeferredCall(db, id, r, f, 4),
                    new UrlUpdateTask(db, id, t, r, f, 3), () -> model.updateVideoAndLink(id, u, r, f),
                    () -> model.updateCoverVideoAndLink(id, t, u, r, f), new UrlUpdateTask(db, id, n, r, f, 1),
                    new UrlTask(db, id, t, n, r, f, 2), new UrlTask(db, id, u, n, r, f, 1),
                    new UrlTaskFull(db, id, t, u, n, r, f)};
            edits[mask].run();
            if ((mask & 1) != 0) expected[0] = t;
            if ((mask & 2) != 0) expected[1] = u;
            if ((mask & 4) != 0) expected[2] = n;
            // The link bit covers two columns, referer and favIcon, so both change together.
            if ((mask & 8) != 0) {
                expected[3] = r;
                expected[4] = f;
            }
            // A copy, so the predicate keeps this iteration's expectation even though the next
            // iteration changes expected in place.
            List<String> want = Arrays.asList(expected.clone());
            VideoItem v = only(await(videos, l -> want.equals(Arrays.asList(
                    l.get(0).thumbnail, l.get(0).uri, l.get(0).name, l.get(0).referer, l.get(0).favIcon))));
            // No combination may touch the date column, which keeps its inserted value d0.
            assertEquals("mask " + mask, "d0", v.timeAdded);
        }
    }

    /** The library list (VideoListListener) counts on a pair at once, one per list loaded and one per table written. */
    @Test
    public void libraryListSeesEachChange() {
        // VideoLiveData pairs the folder list with the Default video list; the wait below ends
        // once both halves have loaded.
        Seen<ValuePair> pairs = observe(new VideoLiveData(model.folders, model.getFolderVideos("Default")));
        await(pairs, p -> p.first != null && p.second != null);
        model.insertFolder(new FileItem("Trips", null, 0, "t0", false));
        await(pairs, p -> ((List<?>) p.first).size() == 1 && ((List<?>) p.second).isEmpty());
        model.insertVideo(video("Default", "u1", 1));
        ValuePair last = await(pairs, p -> ((List<?>) p.second).size() == 1);
        assertEquals(1, ((List<?>) last.first).size());
        // The emission count is checked exactly, so one extra or missing update through the pair
        // fails the test.
        assertEquals(5, pairs.values.size());
    }

    /**
     * Asserts exactly one element and returns it, so a duplicate row fails instead of being
     * ignored.
     */
    private static <T> T only(List<T> list) {
        assertEquals(1, list.size());
        return list.get(0);
    }

    /**
     * Records every value delivered to it, in order; await reads only the newest.
     */
    private static final class Seen<T> implements Observer<T> {
        /**
         * A copy-on-write list, so reads in await and appends from onChanged need no locking.
         */
        final List<T> values = new CopyOnWriteArrayList<>();

        @Override
        public void onChanged(T value) {
            values.add(value);
        }
    }

    private static <T> Seen<T> observe(LiveData<T> data) {
        Seen<T> seen = new Seen<>();
        data.observe(seen, seen);
        return seen;
    }

    /** Runs the main looper until the observer's latest value matches. */
    private static <T> T await(Seen<T> seen, Predicate<T> until) {
        // Polls for up to five seconds. Each round idles the main looper so that posted LiveData
        // deliveries run, then checks only the newest value. A matching value that a later one has
        // replaced does not count.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // An empty recorder and a null latest value both count as not yet matching.
            T last = seen.values.isEmpty() ? null : seen.values.get(seen.values.size() - 1);
            if (last != null && until.test(last)) return last;
            try {
                // A short sleep gives background database writes time to finish before the next
                // idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The count of values seen tells a LiveData that never emitted apart from one whose values
        // never matched.
        throw new AssertionError("no matching value; seen " + seen.values.size());
    }
}
