/*
 * Tests a folder's screen reached from the library. The Before step fills the database through
 * FolderViewModel, settles, and launches MainActivity; each test then opens a folder by tapping
 * its library item. Opening a folder reuses the library's single FolderFragment, so a
 * FolderFragment reference keeps working after the folder is closed and another one is opened.
 * Changes made on the folder screen are checked three ways: the folder's own list, the FolderDao
 * rows, and the size text on the library item.
 */
package app.videolist;

import static com.dorromex.videourllibrary.TestSupport.item;
import static com.dorromex.videourllibrary.TestSupport.menu;
import static com.dorromex.videourllibrary.TestSupport.names;
import static com.dorromex.videourllibrary.TestSupport.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.folder.dao.FolderDao;
import app.folder.dao.FolderViewModel;
import app.model.FileItem;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.dorromex.videourllibrary.library.EditVideoUrlActivity;

/** A folder opened from the library, its videos and their actions, back to the library. */
@RunWith(RobolectricTestRunner.class)
public class FolderScreenTest {
    private MainActivity activity;
    private RecyclerView library;

    @Before
    public void libraryWithTwoFolders() {
        TestSupport.newApp();
        FolderViewModel model = TestSupport.model();
        // insertVideo leaves a folder's size alone (the data-layer test keeps size 2 after adding
        // a video), so the seeded size is given as 4 to match the four videos below.
        model.insertFolder(new FileItem("Trips", "t1.jpg", 4, "2024-01-01T10:00:00.000+0000", false));
        // Music was made by moving a video without a cover into it: its image is null
        model.insertFolder(new FileItem("Music", null, 1, "2024-01-02T10:00:00.000+0000", false));
        for (int i = 1; i <= 4; i++) model.insertVideo(video("Trips", "t" + i, i));
        model.insertVideo(video("Music", "m1", 5));
        model.insertVideo(video("Default", "d1", 6));
        // Settled before launch so that the library reads the finished rows.
        TestSupport.settle();
        activity = TestSupport.launch();
        library = activity.libraryFragment.recyclerView;
    }

    @Test
    public void aTappedFolderShowsItsOwnVideosAndBackShowsTheLibrary() {
        FolderFragment folder = open("Trips");
        assertEquals("Trips", folder.folderNameView.getText().toString());
        // Newest first: the videos are listed in reverse order of insertion.
        assertEquals(List.of("t4", "t3", "t2", "t1"), names(folder.recyclerView));
        // The library is hidden, not removed, while a folder is open.
        assertTrue(activity.libraryFragment.isHidden());

        folder.backArrow.performClick();
        TestSupport.settle();
        assertTrue(folder.isHidden());
        assertFalse(activity.libraryFragment.isHidden());

        // Opening Music reuses the same fragment, which now shows Music's name and only its video.
        assertEquals(List.of("m1"), names(open("Music").recyclerView));
        assertEquals("Music", folder.folderNameView.getText().toString());
    }

    @Test
    public void deleteAndMoveChangeTheDatabaseAndTheLibrarysSizes() {
        FolderFragment folder = open("Trips");
        FolderDao folders = folder.viewModel.database.folderDao;
        // A long press starts the selection with t4.
        item(folder.recyclerView, "t4").performLongClick();
        folder.deleteIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        afterWrites();
        assertEquals(List.of("t3", "t2", "t1"), names(folder.recyclerView));
        assertEquals(3, folders.getFolderSize("Trips"));
        // Once the newest video is deleted, the folder's image becomes that of t3, the newest one
        // left.
        assertEquals("t3.jpg", folders.getFolderImage("Trips"));
        // The size text follows the count: "3 videos" here and "1 video" below.
        assertEquals("3 videos", size("Trips"));

        // two to an existing folder
        item(folder.recyclerView, "t3").performLongClick();
        item(folder.recyclerView, "t2").performClick();
        Spinner spinner = moveDialog(folder).findViewById(R.id.spinner);
        // Music sits at position 1 in the move dialog's folder list.
        assertEquals("Music", spinner.getAdapter().getItem(1));
        spinner.setSelection(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.move_button).performClick();
        afterWrites();
        assertEquals(List.of("t1"), names(folder.recyclerView));
        assertEquals(1, folders.getFolderSize("Trips"));
        // Music grows from 1 to 3 with the two moved videos, while Trips drops from 3 to 1.
        assertEquals(3, folders.getFolderSize("Music"));
        assertEquals("1 video", size("Trips"));
        assertEquals("3 videos", size("Music"));

        // the last one to a new folder
        item(folder.recyclerView, "t1").performLongClick();
        AlertDialog move = moveDialog(folder);
        // add_folder switches the dialog to a name field for a folder that does not exist yet.
        move.findViewById(R.id.add_folder).performClick();
        ((TextView) move.findViewById(R.id.folder_name_edit_text)).setText("Clips");
        move.findViewById(R.id.move_button).performClick();
        afterWrites();
        assertEquals(List.of(), names(folder.recyclerView));
        assertEquals(0, folders.getFolderSize("Trips"));
        assertEquals(1, folders.getFolderSize("Clips"));
        // The new folder takes the moved video's cover as its image.
        assertEquals("t1.jpg", folders.getFolderImage("Clips"));
        folder.backArrow.performClick();
        TestSupport.settle();
        // The size text is read from the library after going back, where the new folder is listed.
        assertEquals("1 video", size("Clips"));
        assertEquals(List.of("t1"), names(open("Clips").recyclerView));
    }

    @Test
    public void selectionDetailsEditAndOptionsMenu() {
        FolderFragment folder = open("Trips");
        // Two selected, then a long press takes t3 off again: details and edit come back, for t2.
        item(folder.recyclerView, "t3").performLongClick();
        // With two selected, details are hidden because they apply to a single video.
        item(folder.recyclerView, "t2").performLongClick();
        assertEquals(View.INVISIBLE, folder.infoIcon.getVisibility());
        item(folder.recyclerView, "t3").performLongClick();
        // While selecting, the title view shows the selection count instead of the folder name.
        assertEquals("1", folder.folderNameView.getText().toString());
        assertEquals(View.VISIBLE, folder.infoIcon.getVisibility());
        assertEquals(View.VISIBLE, folder.editIcon.getVisibility());
        folder.infoIcon.performClick();
        assertEquals("https://example.com/t2.mp4",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_url)).getText().toString());

        folder.editIcon.performClick();
        // Edit starts EditVideoUrlActivity with the selected video's title as an extra.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditVideoUrlActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("t2", edit.getStringExtra("title"));

        menu(folder.optionsIcon, R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.com/t2.mp4",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The webpage item then opens t1's page in the browser fragment.
        item(folder.recyclerView, "t1").performLongClick();
        menu(folder.optionsIcon, R.id.go_to_webpage_url);
        assertTrue(activity.browserFragment.isVisible());
        assertEquals("https://example.com/t1", activity.browserFragment.webView.getUrl());
    }

    @Test
    public void sortAndLayoutChosenInTheLibraryApplyWhenTheFolderOpensAgain() {
        FolderFragment folder = open("Trips");
        // Back to the library, where the layout and the sort are changed.
        TestSupport.tap(folder.backArrow);
        // One tap on the layout icon switches the library's layout, and the folder is expected to
        // follow it.
        TestSupport.tap(activity.libraryFragment.layoutOptionIcon);
        menu(activity.libraryFragment.optionsIcon, R.id.sort);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) sort.findViewById(R.id.radio_group_1)).check(R.id.radio_ascending);
        ((RadioGroup) sort.findViewById(R.id.radio_group_2)).check(R.id.radio_name);
        sort.findViewById(R.id.ok_button).performClick();

        open("Trips");
        // The same fragment, reopened, now sorts by name in ascending order.
        assertEquals(List.of("t1", "t2", "t3", "t4"), names(folder.recyclerView));
        // Under the chosen layout, the first item's nested view group has a single child; this is
        // how the layout change is detected.
        assertEquals(1, ((ViewGroup) ((ViewGroup) folder.recyclerView.getChildAt(0)).getChildAt(0)).getChildCount());
    }

    /**
     * Taps the named library item and returns the library's FolderFragment after asserting that it
     * is visible.
     */
    private FolderFragment open(String name) {
        TestSupport.tap(item(library, name));
        FolderFragment folder = activity.libraryFragment.folderFragment;
        assertTrue(folder.isVisible());
        return folder;
    }

    private AlertDialog moveDialog(FolderFragment folder) {
        // Move is in the folder's options menu, and its dialog is the latest one shown.
        menu(folder.optionsIcon, R.id.move_to_folder);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The size text of a folder in the library. */
    private String size(String folder) {
        return TestSupport.text(item(library, folder), R.id.size_text_view);
    }

    /**
     * Lets the database writes of one tap end before the main looper runs: the library's list takes
     * the first of a pair of updates for a part of the change and acts on the second.
     */
    private static void afterWrites() {
        // One second is assumed to be enough for the background writes. If they take longer, the
        // list can settle on the partial state and the asserts that follow fail.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of failing, then still settles.
            Thread.currentThread().interrupt();
        }
        TestSupport.settle();
    }
}
