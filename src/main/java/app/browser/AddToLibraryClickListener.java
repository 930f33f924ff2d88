/*
 * Handles the add button of the add-video dialog for two host screens, picked by which constructor
 * built the listener. On a click it either creates a new folder holding the video or stores the
 * video in the folder chosen in the host's spinner, in both cases through the host's viewModel. It
 * then sets static fields on LibraryFragment and FolderFragment that tell those screens what
 * changed, and closes the dialog and the host. The host's isNewFolderInputShown flag, set by the
 * folder toggle, picks the branch. The host's folderNames list must already hold the existing
 * names for the duplicate check to work.
 */
package app.browser;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.appcompat.app.AlertDialog;

import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;
import app.model.FileItem;
import app.model.VideoItem;
import app.util.Clock;

public final class AddToLibraryClickListener implements View.OnClickListener {

    // 0: the host is a SaveYouTubeVideoActivity, 1: a VideoUrlListActivity
    public final int mode;
    /**
     * Typed as Object so both host classes fit. onClick casts it back by mode, and only the
     * constructors set both fields, so mode 0 always holds a SaveYouTubeVideoActivity and mode 1 a
     * VideoUrlListActivity.
     */
    public final Object activity;
    public final EditText folderNameEditText;
    public final AlertDialog dialog;

    public AddToLibraryClickListener(SaveYouTubeVideoActivity activity, EditText folderNameEditText, AlertDialog dialog) {
        this.mode = 0;
        this.activity = activity;
        this.folderNameEditText = folderNameEditText;
        this.dialog = dialog;
    }

    public AddToLibraryClickListener(VideoUrlListActivity activity, EditText folderNameEditText, AlertDialog dialog) {
        this.mode = 1;
        this.activity = activity;
        this.folderNameEditText = folderNameEditText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are ever assigned, so default handles exactly the VideoUrlListActivity
        // host.
        switch (mode) {
            case 0: {
                SaveYouTubeVideoActivity activity = (SaveYouTubeVideoActivity) this.activity;

                if (activity.isNewFolderInputShown) {
                    // Trimming means a name of only spaces counts as empty, and " Music " is
                    // stored as "Music".
                    String name = folderNameEditText.getText().toString().trim();
                    if (name.isEmpty()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_a_name),
                                Toast.LENGTH_SHORT).show();
                    } else if (activity.folderNames.contains(name)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.folder_already_exists),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // One timestamp is formatted once and given to both the folder and the
                        // video, so they share the same creation time. The pattern includes
                        // milliseconds and a numeric zone offset such as +0100.
                        Date now = new Date();
                        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(now);
                        // The new folder takes the video's thumbnail as its cover.
                        activity.viewModel.insertFolder(new FileItem(name, activity.videoThumbnail, 1, date, false));
                        // videoUrl fills both URL slots here. The fixed text "youtube" and null
                        // take the places that the other host fills with favIcon and mimeType.
                        activity.viewModel.insertVideo(new VideoItem(name, activity.videoUrl, activity.titleEditText.getText().toString().trim(),
                                activity.videoThumbnail, activity.videoUrl, date, "youtube", null, false));
                        // addedVideoCount is incremented on every successful add in all four paths.
                        LibraryFragment.addedVideoCount++;
                        LibraryFragment.hasNewFolder = true;
                        // Resetting the flag keeps it in step with the dialog, which is closed
                        // just below.
                        activity.isNewFolderInputShown = false;
                        // shownFolderName is cleared on every successful add, in both hosts and
                        // both branches.
                        FolderFragment.shownFolderName = null;
                        Toast.makeText(activity, activity.getResources().getString(R.string.added_to_library), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        activity.finish();
                    }
                } else { //Not creating a folder

                    // Requires a selected spinner item: getSelectedItem returns null when there is
                    // none, and toString would then throw.
                    String folderName = activity.spinner.getSelectedItem().toString();
                    Date now = new Date();
                    String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(now);

                    activity.viewModel.insertVideo(new VideoItem(folderName, activity.videoUrl, activity.titleEditText.getText().toString().trim(),
                            activity.videoThumbnail, activity.videoUrl, date, "youtube", null, false));
                    // The "Default" folder is never updated or recorded. Any other folder gets the
                    // new thumbnail and date, and is added once to updatedFolderNames. The list is
                    // created on first use and never holds duplicates.
                    if (!folderName.equals("Default")) {
                        activity.viewModel.updateFolder(folderName, activity.videoThumbnail, date);
                        LibraryFragment.hasPendingUpdate = true;
                        if (LibraryFragment.updatedFolderNames == null) {
                            LibraryFragment.updatedFolderNames = new ArrayList<>();
                        }
                        if (!LibraryFragment.updatedFolderNames.contains(folderName)) {
                            LibraryFragment.updatedFolderNames.add(folderName);
                        }
                    }
                    LibraryFragment.addedVideoCount++;
                    FolderFragment.shownFolderName = null;
                    Toast.makeText(activity, activity.getResources().getString(R.string.added_to_library),
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    activity.finish();
                }
                return;
            }
            default: {
                VideoUrlListActivity activity = (VideoUrlListActivity) this.activity;
                // Same flow for VideoUrlListActivity. Duplicates are checked against folderNames,
                // and the entry comes from selectedIndex, which must be a valid index into
                // urlEntries.
                if (activity.isNewFolderInputShown) {
                    String name = folderNameEditText.getText().toString().trim();
                    if (name.isEmpty()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_a_name),
                                Toast.LENGTH_SHORT).show();
                    } else if (activity.folderNames.contains(name)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.folder_already_exists),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        UrlEntry urlEntry = activity.urlEntries.get(activity.selectedIndex);
                        // Clock.now() supplies the shared timestamp for this host, in place of a
                        // SimpleDateFormat built on the spot.
                        String date = Clock.now();
                        activity.viewModel.insertFolder(new FileItem(name, urlEntry.thumbnail, 1, date, false));
                        // Unlike the SaveYouTubeVideoActivity path, the video keeps the entry's
                        // own page URL, the host's favIcon and the entry's mimeType.
                        activity.viewModel.insertVideo(new VideoItem(name, urlEntry.url, activity.titleEdit.getText().toString().trim(),
                                urlEntry.thumbnail, urlEntry.pageUrl, date, activity.favIcon, urlEntry.mimeType, false));
                        LibraryFragment.addedVideoCount++;
                        LibraryFragment.hasNewFolder = true;
                        activity.isNewFolderInputShown = false;
                        FolderFragment.shownFolderName = null;
                        // With castReady true, the toast, dismissal and finish happen here.
                        // Otherwise the dialog goes to finishAddingVideo and nothing more is done
                        // in this branch.
                        if (MainActivity.castReady) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.added_to_library), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            activity.finish();
                        } else {
                            activity.finishAddingVideo(dialog);
                        }
                    }
                } else { //Not creating a folder

                    UrlEntry urlEntry = activity.urlEntries.get(activity.selectedIndex);
                    String folderName = activity.spinner.getSelectedItem().toString();
                    String date = Clock.now();

                    // An entry with a null or empty thumbnail takes the host's videoThumbnail. The
                    // entry object itself is changed, so later reads of this list item see the
                    // fallback; for example, an entry holding "" ends up holding videoThumbnail.
                    if (urlEntry.thumbnail == null || urlEntry.thumbnail.isEmpty()) {
                        urlEntry.thumbnail = activity.videoThumbnail;
                    }
                    activity.viewModel.insertVideo(new VideoItem(folderName, urlEntry.url, activity.titleEdit.getText().toString().trim(),
                            urlEntry.thumbnail, urlEntry.pageUrl, date, activity.favIcon, urlEntry.mimeType, false));
                    if (!folderName.equals("Default")) {
                        // The folder cover uses the thumbnail after that fallback has been
                        // applied.
                        activity.viewModel.updateFolder(folderName, urlEntry.thumbnail, date);
                        LibraryFragment.hasPendingUpdate = true;
                        if (LibraryFragment.updatedFolderNames == null) {
                            LibraryFragment.updatedFolderNames = new ArrayList<>();
                        }
                        if (!LibraryFragment.updatedFolderNames.contains(folderName)) {
                            LibraryFragment.updatedFolderNames.add(folderName);
                        }
                    }
                    LibraryFragment.addedVideoCount++;
                    FolderFragment.shownFolderName = null;
                    // Same castReady split as the new-folder branch above.
                    if (MainActivity.castReady) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.added_to_library),
                                Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        activity.finish();
                    } else {
                        activity.finishAddingVideo(dialog);
                    }
                }
                return;
            }
        }
    }
}
