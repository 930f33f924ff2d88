/*
 * Drives the Library tab end to end. Each test seeds the database directly through DatabaseHelper,
 * launches MainActivity, then uses the tab's icons, menus and dialogs as a user would. Results are
 * read back twice: from the RecyclerView through shown(), which renders each row as its name plus
 * any visible size text, and from the SQLite file through column(), which runs raw SQL read-only.
 * Seeding must come before start(), because start() launches the activity and waits for the first
 * list to arrive. Background writes are waited out with TestSupport.await or settle before any
 * assertion.
 */
package app.videolist;

import static com.dorromex.videourllibrary.TestSupport.await;
import static com.dorromex.videourllibrary.TestSupport.menu;
import static com.dorromex.videourllibrary.TestSupport.tap;
import static com.dorromex.videourllibrary.TestSupport.text;
import static com.dorromex.videourllibrary.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.folder.dao.DatabaseHelper;
import app.model.FileItem;
import app.model.VideoItem;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.dorromex.videourllibrary.library.AddVideoUrlActivity;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

/** The Library tab as a user runs it, from MainActivity's start through the tab's own views and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Set by start(); null until a test calls it.
     */
    private MainActivity activity;
    /**
     * The activity's library fragment, also set by start().
     */
    private LibraryFragment library;

    @Before
    public void newApp() {
        TestSupport.newApp();
    }

    @Test
    public void listShowsFoldersThenDefaultVideosInGridOrList() {
        seed(db -> {
            // The image is the text "null" rather than a null reference, and the size 2 is given
            // directly, not counted.
            db.folderDao.insertFolder(new FileItem("Music", "null", 2, time(1), false));
            db.itemDao.insertItem(video("Default", "Intro", 2));
            db.itemDao.insertItem(video("Music", "Song", 3));
        });
        start();
        // Folders come first, then only Default videos; Song stays inside Music. In grid mode the
        // size text reads "2 videos".
        assertEquals(Arrays.asList("Music 2 videos", "Intro"), shown());
        assertEquals(3, library.gridLayoutManager.mSpanCount);

        // The layout icon toggles between three columns and one and stores the choice under
        // layout_option. In list rows the size reads "Videos: 2".
        tap(library.layoutOptionIcon);
        assertEquals(1, library.gridLayoutManager.mSpanCount);
        assertEquals("list", PreferenceManager.getDefaultSharedPreferences(activity).getString("layout_option", null));
        assertEquals(Arrays.asList("Music Videos: 2", "Intro"), shown());
        tap(library.layoutOptionIcon);
        assertEquals(3, library.gridLayoutManager.mSpanCount);
    }

    @Test
    public void newFoldersAppearInTheEmptyLibrary() {
        start();
        // The empty-library text stays visible until the first folder exists.
        assertEquals(View.VISIBLE, library.noUrlTextView.getVisibility());
        newFolder("Music");
        assertEquals(View.INVISIBLE, library.noUrlTextView.getVisibility());
        newFolder("Cats");
        // The list shows the newest folder first, while the table keeps insertion order by id.
        assertEquals(Arrays.asList("Cats", "Music"), shown());
        assertEquals(Arrays.asList("Music", "Cats"), column("SELECT name FROM folder_table ORDER BY id"));
    }

    @Test
    public void videosAddedByHandGoIntoTheChosenOrANewFolder() throws IOException {
        // A local server returns a page whose icon link is /site.ico. The favIcon column is
        // expected to store that href as written and the referer to hold the page URL.
        String webpage = TestSupport.serve(uri -> "<html><head><link rel='icon' href='/site.ico'></head></html>") + "/watch";
        seed(db -> db.folderDao.insertFolder(new FileItem("Music", null, 0, time(1), false)));
        start();
        add("https://videos.test/a.mp4", "Alpha", webpage, "Default", false);
        // Music has no videos, so its row shows the name with no size.
        await(() -> shown().equals(Arrays.asList("Music", "Alpha")));
        assertEquals(Arrays.asList("Default /site.ico " + webpage), column("SELECT folder || ' ' || favIcon || ' ' || referer FROM video_table"));

        // With newFolder true, the add screen creates Trips, which is listed first with one video.
        add("https://videos.test/b.mp4", "Beta", "", "Trips", true);
        await(() -> shown().equals(Arrays.asList("Trips 1 video", "Music", "Alpha")));
        add("https://videos.test/c.mp4", "Gamma", "", "Music", false);
        // Adding a video to Music moves it ahead of Trips in the list.
        await(() -> shown().equals(Arrays.asList("Music 1 video", "Trips 1 video", "Alpha")));
        assertEquals(Arrays.asList("Default", "Trips", "Music"), column("SELECT folder FROM video_table ORDER BY id"));
    }

    @Test
    public void sortByNameAndByDateBothWays() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("A", null, 0, time(3), false));
            db.folderDao.insertFolder(new FileItem("B", null, 0, time(1), false));
            db.folderDao.insertFolder(new FileItem("C", null, 0, time(2), false));
            db.itemDao.insertItem(video("Default", "X", 5));
            db.itemDao.insertItem(video("Default", "Y", 6));
            db.itemDao.insertItem(video("Default", "Z", 4));
        });
        start();
        // Default order is newest first: folders A (day 3), C (day 2), B (day 1), then videos Y,
        // X, Z, following their seeding arguments 6, 5, 4 in descending order.
        assertEquals(Arrays.asList("A", "C", "B", "Y", "X", "Z"), shown());
        // Each sort orders folders and videos separately, and folders stay ahead in every case
        // below.
        sort(R.id.radio_ascending, R.id.radio_name);
        assertEquals(Arrays.asList("A", "B", "C", "X", "Y", "Z"), shown());
        sort(R.id.radio_descending, R.id.radio_name);
        assertEquals(Arrays.asList("C", "B", "A", "Z", "Y", "X"), shown());
        // Ascending by date gives B, C, A for days 1 to 3, then Z, X, Y for 4, 5, 6.
        sort(R.id.radio_ascending, R.id.radio_date_added);
        assertEquals(Arrays.asList("B", "C", "A", "Z", "X", "Y"), shown());
        sort(R.id.radio_descending, R.id.radio_date_added);
        assertEquals(Arrays.asList("A", "C", "B", "Y", "X", "Z"), shown());
        // The last choice is stored under sort_list_option.
        assertEquals("dateAddedDesc", PreferenceManager.getDefaultSharedPreferences(activity).getString("sort_list_option", null));
    }

    /** Long-press starts a selection, taps add and remove; one video selected offers edit and details. */
    @Test
    public void selectionCountsAndShowsDetails() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("Music", null, 0, time(1), false));
            db.itemDao.insertItem(video("Default", "Intro", 2));
            db.itemDao.insertItem(video("Default", "Outro", 3));
        });
        start();
        // A long press shows the selection bar with a count of 1, and plain taps then add or
        // remove items.
        item("Intro").performLongClick();
        assertEquals(View.VISIBLE, library.selectionBar.getVisibility());
        assertEquals("1", library.numSelectedTextView.getText().toString());
        item("Outro").performClick();
        assertEquals("2", library.numSelectedTextView.getText().toString());
        assertEquals(View.INVISIBLE, library.infoIcon.getVisibility());
        assertEquals(View.INVISIBLE, library.editIcon.getVisibility());
        // Tapping Outro again deselects it, which brings the count back to 1 and shows edit again.
        item("Outro").performClick();
        assertEquals("1", library.numSelectedTextView.getText().toString());
        assertEquals(View.VISIBLE, library.editIcon.getVisibility());

        library.infoIcon.performClick();
        // The details dialog for the one selected video shows its title, video URL, webpage and
        // folder.
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Intro", text(details, R.id.title));
        assertEquals("https://example.com/Intro.mp4", text(details, R.id.video_url));
        assertEquals("https://example.com/Intro", text(details, R.id.webpage));
        assertEquals("Default", text(details, R.id.folder));
        details.findViewById(R.id.ok_button).performClick();

        // A folder can be selected together with a video, and the selection options icon is then
        // gone.
        item("Music").performClick();
        assertEquals("2", library.numSelectedTextView.getText().toString());
        assertEquals(View.GONE, library.selectionOptionsIcon.getVisibility());
        item("Music").performClick();
        // Deselecting everything ends the selection: the top bar returns and no overlay stays
        // open.
        item("Intro").performClick();
        assertEquals(View.VISIBLE, library.topBar.getVisibility());
        assertFalse(library.isOverlayOpen);
    }

    /** An empty folder's rename writes one table, a folder with videos two: the list follows both. */
    @Test
    public void renamedFoldersKeepTheirVideos() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("Cats", null, 0, time(1), false));
            db.folderDao.insertFolder(new FileItem("Music", "null", 1, time(2), false));
            db.itemDao.insertItem(video("Music", "Song", 3));
        });
        start();
        rename("Cats", "Dogs");
        // The empty folder's rename shows as Dogs, still listed behind Music.
        await(() -> shown().equals(Arrays.asList("Music 1 video", "Dogs")));
        rename("Music", "Songs");
        await(() -> shown().equals(Arrays.asList("Songs 1 video", "Dogs")));
        // The video row's folder column follows the rename of a folder that holds videos.
        assertEquals(Arrays.asList("Songs"), column("SELECT folder FROM video_table"));
    }

    @Test
    public void editedVideoShowsItsNewTitleAndUrl() {
        seed(db -> db.itemDao.insertItem(video("Default", "Intro", 1)));
        start();
        item("Intro").performLongClick();
        library.editIcon.performClick();
        EditVideoUrlActivity edit = TestSupport.open(EditVideoUrlActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("Intro", edit.titleEditText.getText().toString());
        edit.saveButton.performClick();
        // Saving unchanged fields is refused with a toast, and the screen stays open.
        assertEquals("No changes made", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        edit.titleEditText.setText("Opening");
        edit.videoUrlEditText.setText("https://example.com/opening.mp4");
        edit.saveButton.performClick();
        // After a real change, the list shows the new title and the edit activity finishes.
        await(() -> shown().equals(Arrays.asList("Opening")));
        assertTrue(edit.isFinishing());
        assertEquals(Arrays.asList("https://example.com/opening.mp4"), column("SELECT uri FROM video_table"));
    }

    @Test
    public void deletingRemovesTheSelectedFolderAndVideo() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("Music", "null", 1, time(1), false));
            db.itemDao.insertItem(video("Music", "Song", 2));
            db.itemDao.insertItem(video("Default", "Intro", 3));
            db.itemDao.insertItem(video("Default", "Outro", 4));
        });
        start();
        item("Intro").performLongClick();
        item("Music").performClick();
        // Deleting a selected folder also deletes the video inside it; the unselected Outro stays
        // in both the list and the table.
        library.deleteIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals(Arrays.asList("Outro"), shown());
        assertEquals(Arrays.asList("Outro"), column("SELECT name FROM video_table"));
        assertEquals(0, column("SELECT name FROM folder_table").size());
    }

    /** Moving into an existing folder adds to its size; moving into a new one makes it with the moved count. */
    @Test
    public void movedVideosCountInTheirFolders() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("Music", "music.jpg", 1, time(1), false));
            db.itemDao.insertItem(video("Music", "Song", 2));
            db.itemDao.insertItem(video("Default", "Intro", 3));
            db.itemDao.insertItem(video("Default", "Outro", 4));
            VideoItem bonus = video("Default", "Bonus", 5);
            VideoItem encore = video("Default", "Encore", 6);
            // A thumbnail of the text "null" marks these two videos as coverless.
            bonus.thumbnail = encore.thumbnail = "null"; // added by hand without a cover
            db.itemDao.insertItem(bonus);
            db.itemDao.insertItem(encore);
        });
        start();
        item("Intro").performLongClick();
        item("Outro").performClick();
        // Moving two videos into Music raises its stored size from 1 to 3.
        move("Music", false);
        await(() -> shown().equals(Arrays.asList("Music 3 videos", "Encore", "Bonus")));

        item("Bonus").performLongClick();
        // The new folder Extras is created with the moved count of 1, and the later move into it
        // brings it to 2.
        move("Extras", true);
        await(() -> shown().equals(Arrays.asList("Extras", "Music 3 videos", "Encore")));
        item("Encore").performLongClick();
        move("Extras", false);
        await(() -> shown().equals(Arrays.asList("Extras", "Music 3 videos")));
        // Stored sizes and video folders both match the moves: Music 3 and Extras 2.
        assertEquals(Arrays.asList("Music 3", "Extras 2"), column("SELECT name || ' ' || size FROM folder_table ORDER BY id"));
        assertEquals(Arrays.asList("Music", "Music", "Music", "Extras", "Extras"), column("SELECT folder FROM video_table ORDER BY id"));
    }

    @Test
    public void selectionMenuSharesAndOpensTheWebpage() {
        seed(db -> db.itemDao.insertItem(video("Default", "Intro", 1)));
        start();
        item("Intro").performLongClick();
        // Share sends the video URL, wrapped in a chooser-style intent.
        menu(library.selectionOptionsIcon, R.id.share);
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/Intro.mp4", shared.getStringExtra(Intent.EXTRA_TEXT));

        item("Intro").performLongClick();
        menu(library.selectionOptionsIcon, R.id.go_to_webpage_url);
        // Go-to-webpage shows the browser fragment, hides the library and loads the video's page.
        assertTrue(activity.browserFragment.isVisible());
        assertTrue(library.isHidden());
        assertEquals("https://example.com/Intro", shadowOf(activity.browserFragment.webView).getLastLoadedUrl());
    }

    /** Where the code refuses a folder name: the new-folder dialog, rename, move to a new folder, add by hand. */
    @Test
    public void takenEmptyAndDefaultNamesAreRefused() {
        seed(db -> {
            db.folderDao.insertFolder(new FileItem("Music", null, 0, time(1), false));
            db.folderDao.insertFolder(new FileItem("Cats", null, 0, time(2), false));
            db.itemDao.insertItem(video("Default", "Intro", 3));
        });
        start();
        menu(library.optionsIcon, R.id.new_folder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A taken name and a blank name are each refused with their own toast, while the dialog
        // stays open.
        refused(dialog, R.id.name_edit_text, "Music", R.id.create_button, "A folder with this name already exists");
        refused(dialog, R.id.name_edit_text, " ", R.id.create_button, "Enter a name");
        dialog.dismiss();

        item("Music").performLongClick();
        library.editIcon.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Rename refuses a name that another folder already has.
        refused(dialog, R.id.name_edit_text, "Cats", R.id.ok_button, "A folder with this name already exists");
        dialog.dismiss();
        // Tapping Music again clears its selection before the next step.
        item("Music").performClick();

        item("Intro").performLongClick();
        menu(library.selectionOptionsIcon, R.id.move_to_folder);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.add_folder).performClick();
        // The move dialog refuses Default with a message of its own.
        refused(dialog, R.id.folder_name_edit_text, "Default", R.id.move_button, "A folder cannot be named Default");
        refused(dialog, R.id.folder_name_edit_text, "Cats", R.id.move_button, "A folder with this name already exists");
        dialog.findViewById(R.id.cancel_button).performClick();
        // Cancel and then the back arrow leave the move dialog and the selection.
        library.backArrow.performClick();

        AddVideoUrlActivity add = openAdd();
        // The add screen asks for the video URL and then the title, each with its own toast.
        add.addButton.performClick();
        assertEquals("Enter a video URL", ShadowToast.getTextOfLatestToast());
        add.videoUrlEditText.setText("https://videos.test/new.mp4");
        add.addButton.performClick();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        add.titleEditText.setText("New");
        add.addFolderButton.performClick();
        add.folderNameEditText.setText("Default");
        add.addButton.performClick();
        // Here Default is refused with the taken-name message, unlike in the move dialog.
        assertEquals("A folder with this name already exists", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The name can be corrected: the button is not left disabled on "Saving".
        assertTrue(add.addButton.isEnabled());

        TestSupport.settle();
        // None of the refused attempts created a folder or a video.
        assertEquals(Arrays.asList("Cats", "Music", "Intro"), shown());
        assertEquals(Arrays.asList("Music", "Cats"), column("SELECT name FROM folder_table ORDER BY id"));
    }

    /**
     * Types the name, presses the button, and expects the toast while the dialog is still showing.
     */
    private void refused(Dialog dialog, int field, String name, int button, String toast) {
        ((EditText) dialog.findViewById(field)).setText(name);
        dialog.findViewById(button).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    // --- the user's steps ---

    private void start() {
        activity = TestSupport.launch();
        library = activity.libraryFragment;
        // Waits for the first list to arrive, shown either as the empty-library text or as a
        // non-empty list.
        await(() -> library.noUrlTextView.getVisibility() == View.VISIBLE || !library.displayList.isEmpty());
    }

    private void newFolder(String name) {
        // The folder count is taken first, so the wait below ends when the list has grown by one.
        int before = library.folders.size();
        menu(library.optionsIcon, R.id.new_folder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText(name);
        dialog.findViewById(R.id.create_button).performClick();
        await(() -> library.folders.size() == before + 1);
    }

    private void rename(String folder, String name) {
        item(folder).performLongClick();
        library.editIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText(name);
        dialog.findViewById(R.id.ok_button).performClick();
    }

    private void move(String folder, boolean newFolder) {
        menu(library.selectionOptionsIcon, R.id.move_to_folder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (newFolder) {
            dialog.findViewById(R.id.add_folder).performClick();
            ((EditText) dialog.findViewById(R.id.folder_name_edit_text)).setText(folder);
        } else {
            ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(library.folderNames.indexOf(folder));
        }
        dialog.findViewById(R.id.move_button).performClick();
    }

    private void sort(int order, int field) {
        menu(library.optionsIcon, R.id.sort);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radio_group_1)).check(order);
        ((RadioGroup) dialog.findViewById(R.id.radio_group_2)).check(field);
        dialog.findViewById(R.id.ok_button).performClick();
    }

    private AddVideoUrlActivity openAdd() {
        menu(library.optionsIcon, R.id.add_video_url);
        return TestSupport.open(AddVideoUrlActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    /** Fills the add screen and saves into the folder chosen in its list, or into a new folder of that name. */
    private void add(String url, String title, String webpage, String folder, boolean newFolder) {
        AddVideoUrlActivity add = openAdd();
        add.videoUrlEditText.setText(url);
        add.titleEditText.setText(title);
        add.webpageUrlEditText.setText(webpage);
        if (newFolder) {
            add.addFolderButton.performClick();
            add.folderNameEditText.setText(folder);
        } else {
            add.folderSpinner.setSelection(add.folderNames.indexOf(folder));
        }
        add.addButton.performClick();
        // Waits for the add screen to finish after saving.
        await(add::isFinishing);
    }

    /** The shown entries in order: each item's name, and a folder's size where it shows. */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (View item : TestSupport.items(library.recyclerView)) {
            // Video items have no size view and show their name alone; a hidden size text is left
            // out as well.
            TextView size = item.findViewById(R.id.size_text_view);
            names.add(text(item, R.id.name_text_view)
                    + (size != null && size.getVisibility() == View.VISIBLE ? " " + size.getText() : ""));
        }
        return names;
    }

    private View item(String name) {
        return TestSupport.item(library.recyclerView, name);
    }

    // --- the database before and after ---

    private static String time(int day) {
        // Only days 1 to 9 give a valid two-digit day, because a leading 0 is always prepended.
        return "2024-01-0" + day + "T10:00:00.000+0000";
    }

    private static void seed(Consumer<DatabaseHelper> writes) {
        // Opens its own DatabaseHelper on the application before any activity exists, so the app
        // later reads these rows.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        writes.accept(db);
    }

    private static List<String> column(String sql) {
        // Opens the database file by path, apart from the app's helper, and collects the first
        // column of each row as a string.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("video_database").getPath();
        List<String> values = new ArrayList<>();
        // The database and the cursor are both closed when the query ends.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }
}
