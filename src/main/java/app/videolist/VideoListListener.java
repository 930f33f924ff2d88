/*
 * Keeps LibraryFragment's on-screen list in step with (folders, videos) pairs pushed by an
 * observed source, and handles popup-menu clicks for that screen. onChanged skips the first two
 * emissions, then picks one path from static LibraryFragment flags (hasNewFolder, addedVideoCount,
 * hasRemovedEntries, hasPendingUpdate, hasEditedVideo) and the instance flag isFolderRenamed:
 * first load, folders or videos added, entries removed, a folder renamed, or a video edited. Each
 * path patches fragment.folders, fragment.urlVideos and fragment.displayList, tells videoAdapter
 * which rows changed, and clears the flags it consumed. Most paths wait for a second matching
 * emission through the shared counter fragment.debounceCount. onMenuItemClick uses mode to choose
 * between the menu for the selected entry at fragment.selectedIndex and the library-wide menu.
 */
package app.videolist;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import app.browser.BrowserFragment;
import app.browser.DismissDialogClickListener;
import app.model.FileItem;
import app.model.VideoItem;
import app.dateorder.DateAddedDescComparator;
import app.json.VideoListSerializer;
import app.nameorder.NameAscComparator;
import app.sorting.FolderDateAddedAscComparator;
import app.sorting.NameDescComparator;
import app.text.FolderNameComparator;
import app.util.ValuePair;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.VideoNotPlayingActivity;
import com.dorromex.videourllibrary.library.AddVideoUrlActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Does two jobs for LibraryFragment. It observes (folders, videos) pairs, and it handles menu
 * clicks, which are routed by mode. The display list fragment.displayList holds every folder first and
 * the videos after them, so a video's display index equals fragment.folders.size() plus its index
 * in urlVideos.
 */
public final class VideoListListener implements PopupMenu.OnMenuItemClickListener, Observer {

    /**
     * Every piece of state this listener reads or changes lives on this fragment or in
     * LibraryFragment's static flags; the listener keeps nothing of its own besides mode.
     */
    public final LibraryFragment fragment;
    /**
     * Mode 0 selects the menu for a single selected video; any other value selects the library
     * menu (new folder, add URL, sort, help screen).
     */
    public final int mode;

    public VideoListListener(LibraryFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object o) {
        // The cast runs before the skip counter is checked, so even the two skipped emissions must
        // be ValuePair instances, or a ClassCastException is thrown.
        ValuePair update = (ValuePair) o;

        // Ignore the first two emissions
        int updateCount = fragment.updateCount;
        // updateCount only climbs while below 2. Example: emissions one and two raise it 0→1→2 and
        // do nothing else; from the third onward it stays at 2 and every emission is processed.
        if (updateCount < 2) {
            fragment.updateCount = updateCount + 1;
        } else {
            // Unpack the new folder list and video list from the pair
            List<FileItem> newFolders = (List<FileItem>) update.first;
            // These casts are unchecked, so a wrong element type would only fail later, when an
            // element is read as FileItem or VideoItem.
            List<VideoItem> newVideos = (List<VideoItem>) update.second;

            // This is false only when no new folder, added video or removal is pending and nothing
            // is shown. That case is the first load. Any other state patches an
            // already populated list.
            if (LibraryFragment.hasNewFolder || LibraryFragment.addedVideoCount != 0 || !fragment.displayList.isEmpty() || LibraryFragment.hasRemovedEntries) {

                // hasEditedVideo routes to the edited-video path, which clears it when done. While
                // a folder is open the edited video is the folder screen's, and FolderFragment applies it.
                if (!LibraryFragment.hasEditedVideo || fragment.activity.folderOpen) {

                    // isFolderRenamed routes to the folder-rename path; only that path clears
                    // it.
                    if (!fragment.isFolderRenamed) {

                        // A folder or video was added or removed
                        if (newFolders.size() > fragment.folders.size() && newVideos.size() > fragment.urlVideos.size()) {

                            // Debounce — needs two observer ticks before acting
                            if (fragment.debounceCount < 1) {
                                // debounceCount is shared by every debounce block. The first
                                // matching call raises it from 0 to 1 and returns; the second sees
                                // 1, resets it to 0 and acts.
                                ++fragment.debounceCount;
                                // Returning here leaves onChanged entirely, so the empty-state
                                // placeholder at the end is not updated on a debounced tick
                                // either.
                                return;
                            }
                            // Resetting to 0 makes the next debounce block, in whichever branch,
                            // again need two ticks.
                            fragment.debounceCount = 0;

                            // A new folder and video were both added
                            fragment.addFolders(newFolders);
                            // addFolders runs first, so any change it makes to fragment.folders is
                            // already in place when updateVideoList runs and when
                            // fragment.folders.size() is evaluated as the second argument of
                            // applyFolderUpdates just below.
                            fragment.updateVideoList(newVideos, newFolders);

                            // Apply any pending folder updates
                            fragment.applyFolderUpdates(newFolders, fragment.folders.size());
                            // replaceShownFolder runs only when hasPendingUpdate and hasRemovedEntries
                            // are both set, but hasPendingUpdate is cleared either way.
                            if (LibraryFragment.hasPendingUpdate) {
                                if (LibraryFragment.hasRemovedEntries) {
                                    fragment.replaceShownFolder(newFolders);
                                    LibraryFragment.hasRemovedEntries = false;
                                }
                                LibraryFragment.hasPendingUpdate = false;
                            }

                            // Show a toast when more than one video was added
                            if (LibraryFragment.addedVideoCount > 1) {
                                // On this path a count of exactly one shows no toast; only two or
                                // more added videos produce the formatted count message.
                                Toast.makeText(fragment.activity,
                                        fragment.getResources().getString(R.string.x_videos_added, LibraryFragment.addedVideoCount),
                                        Toast.LENGTH_SHORT).show();
                            }
                            // Both add markers are cleared so the next emission does not fall into
                            // this branch again; isNewFolderEmpty is left as it is here.
                            LibraryFragment.hasNewFolder = false;
                            LibraryFragment.addedVideoCount = 0;
                            // Console trace of which branch handled the emission.
                            System.out.println("New folder and video added");

                        } else if (LibraryFragment.hasNewFolder) {

                            // A new folder was added
                            if (LibraryFragment.isNewFolderEmpty) {
                                // An empty new folder is applied on the first matching tick with
                                // no debounce, and neither applyFolderUpdates nor
                                // removeMovedVideos is called for it.
                                fragment.addFolders(newFolders);
                                // Both flags are cleared together; leaving hasNewFolder set would
                                // send the next emission back into this branch.
                                LibraryFragment.isNewFolderEmpty = false;
                                LibraryFragment.hasNewFolder = false;
                                System.out.println("New folder added");
                            } else {

                                // Debounce — needs two ticks before acting
                                if (fragment.debounceCount < 1) { // debounce
                                    ++fragment.debounceCount;
                                    return;
                                }
                                fragment.debounceCount = 0;
                                // A non-empty new folder goes through the full sequence: add
                                // folders, apply folder updates, optionally replace the shown
                                // folder, then removeMovedVideos.
                                fragment.addFolders(newFolders);
                                fragment.applyFolderUpdates(newFolders, fragment.folders.size());
                                // Same rule as above: replace only after a removal, always clear
                                // the pending update.
                                if (LibraryFragment.hasPendingUpdate) {
                                    if (LibraryFragment.hasRemovedEntries) {
                                        fragment.replaceShownFolder(newFolders);
                                        LibraryFragment.hasRemovedEntries = false;
                                    }
                                    LibraryFragment.hasPendingUpdate = false;
                                }
                                // removeMovedVideos runs here and in the removal branch, but not
                                // on the combined folder-and-video path above.
                                fragment.removeMovedVideos();
                                // Toast choice by count: for example 3 formats x_videos_added with
                                // 3, 1 shows new_video_added, and 0 shows nothing.
                                if (LibraryFragment.addedVideoCount > 1) {
                                    Toast.makeText(fragment.activity,
                                            fragment.getResources().getString(R.string.x_videos_added, LibraryFragment.addedVideoCount),
                                            Toast.LENGTH_SHORT).show();
                                } else if (LibraryFragment.addedVideoCount == 1) {
                                    Toast.makeText(fragment.activity,
                                            fragment.getResources().getString(R.string.new_video_added),
                                            Toast.LENGTH_SHORT).show();
                                }
                                // Clearing the count and the folder flag after the toast keeps a
                                // later emission from repeating the message or this branch.
                                LibraryFragment.addedVideoCount = 0;
                                LibraryFragment.hasNewFolder = false;
                                System.out.println("New folder added");
                            }

                        } else if (LibraryFragment.hasRemovedEntries) {

                            // A folder or video was removed
                            if (LibraryFragment.hasPendingUpdate) {
                                // The debounce applies only when an update is pending; a plain
                                // removal with nothing pending is handled on the first tick.
                                if (fragment.debounceCount < 1) { // debounce
                                    ++fragment.debounceCount;
                                    return;
                                }
                                fragment.debounceCount = 0;
                                // hasRemovedEntries is known to be set in this branch, so
                                // replaceShownFolder runs whenever an update is pending, without
                                // the extra check used by the add paths.
                                fragment.applyFolderUpdates(newFolders, fragment.folders.size());
                                fragment.replaceShownFolder(newFolders);
                                LibraryFragment.hasPendingUpdate = false;
                            }
                            // Videos are merged only if the emitted list grew. Example: 5 emitted
                            // videos against 4 in urlVideos triggers updateVideoList; 4 against 4,
                            // or fewer, skips it.
                            if (newVideos.size() > fragment.urlVideos.size()) {
                                fragment.updateVideoList(newVideos, newFolders);
                            }
                            // Runs on every pass through this branch, pending update or not.
                            fragment.removeMovedVideos();
                            // hasRemovedEntries is cleared even when nothing was pending, so this
                            // branch runs at most once per set.
                            LibraryFragment.hasRemovedEntries = false;
                            System.out.println("Folder or video removed");

                        } else {

                            // Debounce while an update is pending
                            if (LibraryFragment.hasPendingUpdate && fragment.debounceCount < 1) { // debounce
                                ++fragment.debounceCount;
                                return;
                            }
                            // debounceCount is reset even when no debounce applied.
                            fragment.debounceCount = 0;
                            // applyFolderUpdates is called on this path even when no update is
                            // pending.
                            fragment.applyFolderUpdates(newFolders, fragment.folders.size());
                            if (LibraryFragment.hasPendingUpdate) {
                                fragment.replaceShownFolder(newFolders);
                                LibraryFragment.hasPendingUpdate = false;
                            }
                            // Unlike the removal branch, the video list is merged here without
                            // first comparing sizes.
                            fragment.updateVideoList(newVideos, newFolders);
                            if (LibraryFragment.addedVideoCount > 1) {
                                Toast.makeText(fragment.activity,
                                        fragment.getResources().getString(R.string.x_videos_added, LibraryFragment.addedVideoCount),
                                        Toast.LENGTH_SHORT).show();
                            } else if (LibraryFragment.addedVideoCount == 1) {
                                Toast.makeText(fragment.activity,
                                        fragment.getResources().getString(R.string.new_video_added), Toast.LENGTH_SHORT).show();
                            }
                            // hasNewFolder and hasRemovedEntries are already false on this path,
                            // so only addedVideoCount needs clearing.
                            LibraryFragment.addedVideoCount = 0;
                            // Console trace for the added-videos path.
                            System.out.println("NEW VIDEO(S) ADDED");
                        }

                    } else { // The selected folder was renamed

                        // Debounce — only act once per two ticks (an empty folder's rename moves no video, so it
                        // makes one tick)
                        if (fragment.debounceCount < 1 && fragment.folders.get(fragment.selectedIndex).size > 0) { // debounce
                            ++fragment.debounceCount;
                            return;
                        }
                        fragment.debounceCount = 0;

                        // Copy the new name onto the selected folder
                        int folderId = -1;
                        // The renamed folder is matched by id, and only its name is copied onto
                        // the existing FileItem in fragment.folders; folderId records which id to
                        // look for after sorting.
                        for (int i = 0; i < newFolders.size(); i++) {
                            FileItem folder = newFolders.get(i);
                            if (folder.id == fragment.folders.get(fragment.selectedIndex).id) {
                                fragment.folders.get(fragment.selectedIndex).name = newFolders.get(i).name;
                                folderId = folder.id;
                                break;
                            }
                        }

                        // Sort the folders list and reinsert the selected folder at its new sorted position
                        switch (fragment.sortOption) {
                            case "nameAsc":
                                Collections.sort(fragment.folders, FolderNameAscComparator.INSTANCE);
                                break;
                            case "nameDesc":
                                Collections.sort(fragment.folders, FolderNameDescComparator.INSTANCE);
                                break;
                            case "dateAddedDesc":
                                Collections.sort(fragment.folders, FolderDateAddedDescComparator.INSTANCE);
                                break;
                            case "dateAddedAsc":
                                Collections.sort(fragment.folders, FolderDateAddedAscComparator.INSTANCE);
                                break;
                        }
                        // items still has the old order, so the entry is removed at its old index.
                        // It is then reinserted at the folder's index in the sorted folders list.
                        fragment.displayList.remove(fragment.selectedIndex);
                        // The adapter is told of the removal before the insertion so its row
                        // positions follow displayList step by step.
                        fragment.videoAdapter.notifyItemRemoved(fragment.selectedIndex);
                        // Folders occupy the front of items, so a folder's index in the sorted
                        // folders list is also its index in items.
                        for (int i = 0; i < fragment.folders.size(); i++) {
                            FileItem folder = fragment.folders.get(i);
                            if (fragment.folders.get(i).id == folderId) {
                                fragment.displayList.add(i, folder);
                                fragment.videoAdapter.notifyItemInserted(i);
                                // Scrolling to the new index keeps the renamed folder visible
                                // after it moves.
                                fragment.recyclerView.scrollToPosition(i);
                                break;
                            }
                        }

                        // Cleared only after the folder has been reinserted; a debounced tick
                        // returns before this point, so the next tick comes back to the rename
                        // path.
                        fragment.isFolderRenamed = false;
                    }

                } else { // An edited video was saved

                    // Find the updated video and patch it into urlVideos then move it to its new position in the display list
                    int videoId = -1;
                    // Each loop test re-reads the selected video through
                    // ListIndexHelper.getItemAt, which returns urlVideos.get(selectedIndex -
                    // folders.size()). Example: 3 folders and selectedIndex 5 give urlVideos index
                    // 2.
                    for (int i = 0; i < newVideos.size(); i++) {
                        VideoItem video = newVideos.get(i);
                        if (newVideos.get(i).id == ((VideoItem) ListIndexHelper.getItemAt(fragment.folders, fragment.selectedIndex, fragment.urlVideos)).id) {
                            // The matched video replaces the old object at the same urlVideos
                            // index, and the loop stops at the first id match; videoId stays -1 if
                            // no id matches.
                            fragment.urlVideos.set(fragment.selectedIndex - fragment.folders.size(), video);
                            videoId = video.id;
                            break;
                        }
                    }

                    // Re-sort the videos according to the current sort option
                    switch (fragment.sortOption) {
                        case "nameAsc":
                            Collections.sort(fragment.urlVideos, NameAscComparator.INSTANCE);
                            break;
                        case "nameDesc":
                            Collections.sort(fragment.urlVideos, NameDescComparator.INSTANCE);
                            break;
                        case "dateAddedDesc":
                            Collections.sort(fragment.urlVideos, DateAddedDescComparator.INSTANCE);
                            break;
                        case "dateAddedAsc":
                            Collections.sort(fragment.urlVideos, DateAddedAscComparator.INSTANCE);
                            break;
                    }

                    // Remove the edited video from its old position and reinsert it at its new sorted position in the display list
                    fragment.displayList.remove(fragment.selectedIndex);
                    fragment.videoAdapter.notifyItemRemoved(fragment.selectedIndex);

                    // The new display row is folders.size() plus the video's index in the sorted
                    // urlVideos. Example: 3 folders and the video sorted to urlVideos index 0 give
                    // row 3.
                    for (int i = 0; i < fragment.urlVideos.size(); i++) {
                        VideoItem video = fragment.urlVideos.get(i);
                        if (fragment.urlVideos.get(i).id == videoId) {
                            fragment.displayList.add(fragment.folders.size() + i, video);
                            fragment.videoAdapter.notifyItemInserted(fragment.folders.size() + i);
                            fragment.recyclerView.scrollToPosition(fragment.folders.size() + i);
                            break;
                        }
                    }
                    // This branch is reached only while no folder is open, and it clears the flag
                    // once the video has been moved and the adapter notified.
                    LibraryFragment.hasEditedVideo = false;
                    Toast.makeText(fragment.activity,
                            fragment.getResources().getString(R.string.saved_changes), Toast.LENGTH_SHORT).show();
                    System.out.println("Video edited");
                }

            } else {

                // Initial data load
                fragment.folders = newFolders;
                // The fields now point at the emitted lists themselves, so the in-place sorts
                // below reorder the lists carried by this update.
                fragment.urlVideos = newVideos;

                // Sort folders and videos according to the saved sort preference
                switch (fragment.sortOption) {
                    case "nameAsc":
                        Collections.sort(fragment.folders, FolderNameAscComparator.INSTANCE);
                        Collections.sort(fragment.urlVideos, NameAscComparator.INSTANCE);
                        break;
                    case "nameDesc":
                        Collections.sort(fragment.folders, FolderNameDescComparator.INSTANCE);
                        Collections.sort(fragment.urlVideos, NameDescComparator.INSTANCE);
                        break;
                    case "dateAddedDesc":
                        Collections.sort(fragment.folders, FolderDateAddedDescComparator.INSTANCE);
                        Collections.sort(fragment.urlVideos, DateAddedDescComparator.INSTANCE);
                        break;
                    case "dateAddedAsc":
                        Collections.sort(fragment.folders, FolderDateAddedAscComparator.INSTANCE);
                        Collections.sort(fragment.urlVideos, DateAddedAscComparator.INSTANCE);
                        break;
                }

                // Populate the display list with all folders and videos and notify the adapter
                if (fragment.displayList.isEmpty()) {
                    fragment.displayList.addAll(fragment.folders);
                    fragment.displayList.addAll(fragment.urlVideos);
                    // One range notification covers every row. Example: 2 folders and 5 videos
                    // insert 7 rows starting at position 0.
                    fragment.videoAdapter.notifyItemRangeInserted(0, fragment.folders.size() + fragment.urlVideos.size());
                }
                System.out.println("LOAD THE INITIAL FOLDERS AND VIDEOS ON START UP");
            }
            // Show or hide the empty-state placeholder based on whether the display list has any items
            if(fragment.displayList.isEmpty()){
                // INVISIBLE hides the placeholder but keeps its layout space, unlike GONE.
                fragment.noUrlTextView.setVisibility(View.VISIBLE);
            } else { fragment.noUrlTextView.setVisibility(View.INVISIBLE); }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The selection-dependent actions need fragment.selectedIndex to point at a video row,
        // since each of them reads a video from it.
        switch (mode) {
            case 0: {
                if (menuItem.getItemId() == R.id.update_url_from_browser) {
                    // The entry is cast to VideoItem, so this action assumes the selected row is a
                    // video, not a folder; its id, URI and referer page go to the update screen as
                    // extras.
                    VideoItem videoItem = (VideoItem)fragment.displayList.get(fragment.selectedIndex);
                    Intent intent = new Intent(fragment.activity, UpdateUrlActivity.class);
                    intent.putExtra("video_id", videoItem.id);
                    intent.putExtra("video_url", videoItem.uri);
                    intent.putExtra("webpage_link_url", videoItem.referer);
                    fragment.startActivity(intent);
                    // The selection is reset after starting the update screen; the move-dialog and
                    // webpage actions in this menu do not reset it here.
                    fragment.resetSelection();
                } else if (menuItem.getItemId() == R.id.move_to_folder) {
                    // The move dialog is built fresh on each click from dialog_move_to_folder, and
                    // its buttons get listeners bound to this dialog's views.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                    View view = fragment.getLayoutInflater().inflate(R.layout.dialog_move_to_folder, null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    Button cancelButton = view.findViewById(R.id.cancel_button);
                    Button moveButton = view.findViewById(R.id.move_button);
                    Spinner spinner = view.findViewById(R.id.spinner);
                    TextView header = view.findViewById(R.id.header);
                    ImageView addFolder = view.findViewById(R.id.add_folder);
                    EditText folderNameEditText = view.findViewById(R.id.folder_name_edit_text);
                    ImageView cancelNewFolder = view.findViewById(R.id.cancel_new_folder);
                    // Glide loads the two icons into the dialog's image views.
                    Glide.with(fragment)
                        .load(R.drawable.ic_add_folder)
                        .into(addFolder);
                    Glide.with(fragment)
                        .load(R.drawable.clear_icon)
                        .into(cancelNewFolder);
                    // With no folders yet, the dialog opens straight into new-folder input: the
                    // static isNewFolderInputShown is set, the name field is shown and focused,
                    // and the spinner and add icon are hidden but keep their space.
                    if (fragment.folders.isEmpty()) {
                        LibraryFragment.isNewFolderInputShown = true;
                        header.setText(fragment.getResources().getString(R.string.new_folder));
                        folderNameEditText.setVisibility(View.VISIBLE);
                        cancelNewFolder.setVisibility(View.GONE);
                        spinner.setVisibility(View.INVISIBLE);
                        addFolder.setVisibility(View.INVISIBLE);
                        folderNameEditText.requestFocus();
                    } else if (spinner.getAdapter() == null) {
                        // folderNames is rebuilt from the current folder names and sorted. The
                        // spinner is backed by this same list object.
                        fragment.folderNames = new ArrayList<>();
                        // fragment.folders is known to be non-empty in this branch, so the name
                        // list gets one entry per folder, in the current folder order.
                        if (!fragment.folders.isEmpty()) {
                            for (int i = 0; i < fragment.folders.size(); ++i) {
                                String folderName = fragment.folders.get(i).name;
                                fragment.folderNames.add(folderName);
                            }
                        }
                        // After this sort, spinner positions follow alphabetical folderNames
                        // order, which can differ from the order of fragment.folders.
                        Collections.sort(fragment.folderNames, FolderNameComparator.INSTANCE);
                        // A raw ArrayAdapter using the platform's simple spinner layouts shows the
                        // names.
                        ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.activity, android.R.layout.simple_spinner_item, fragment.folderNames);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(arrayAdapter);
                    }
                    // The same toggle listener class serves both icons; the last argument, 0 for
                    // the add icon and 1 for the cancel icon, selects its behaviour.
                    addFolder.setOnClickListener(new NewFolderToggleListener(fragment, folderNameEditText, cancelNewFolder, spinner, addFolder, 0));
                    cancelNewFolder.setOnClickListener(new NewFolderToggleListener(fragment, folderNameEditText, cancelNewFolder, spinner, addFolder, 1));
                    cancelButton.setOnClickListener(new DismissDialogClickListener(alertDialog, 2));
                    // The move action gets the spinner and the name field, so DialogButtonListener
                    // can use either the chosen existing folder or a typed new name.
                    moveButton.setOnClickListener(new DialogButtonListener(fragment, folderNameEditText, alertDialog, spinner));
                    alertDialog.show();
                } else if (menuItem.getItemId() == R.id.go_to_webpage_url) {
                    // The browser is shown and the first bottom-navigation item is checked to
                    // match.
                    fragment.activity.showBrowser();
                    fragment.activity.bottomNavigation.getMenu().getItem(0).setChecked(true);
                    MainActivity activity = fragment.activity;
                    BrowserFragment browserFragment = activity.browserFragment;
                    // When the browser's WebView exists the selected video's referer page is
                    // loaded at once; otherwise it is stored in activity.sharedUrl instead.
                    // Example: 2 folders and selectedIndex 4 read urlVideos index 2.
                    if (browserFragment != null && browserFragment.webView != null) {
                        browserFragment.webView.loadUrl(fragment.urlVideos.get(fragment.selectedIndex - fragment.folders.size()).referer);
                    } else {
                        activity.sharedUrl = fragment.urlVideos.get(fragment.selectedIndex - fragment.folders.size()).referer;
                    }
                } else if (menuItem.getItemId() == R.id.share) {
                    // Sharing sends the video URI as plain text with the video name as the title
                    // through a system chooser with no chooser title.
                    VideoItem videoItem = fragment.urlVideos.get(fragment.selectedIndex - fragment.folders.size());
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, videoItem.uri);
                    intent.putExtra(Intent.EXTRA_TITLE, videoItem.name);
                    fragment.startActivity(Intent.createChooser(intent, null));
                    fragment.resetSelection();
                }
                // Ends the single-video menu so control does not reach the library menu's branch.
                break;
            }
            // Any mode other than 0 lands here.
            default: {
                if (menuItem.getItemId() == R.id.new_folder) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                    View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_new_folder, null);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    Button cancel = dialogView.findViewById(R.id.cancel_button);
                    Button newFolder = dialogView.findViewById(R.id.create_button);
                    EditText folderNameEditText = dialogView.findViewById(R.id.name_edit_text);
                    // folderTitles is a new list of the folder names taken when the dialog opens;
                    // DialogButtonListener receives it with the name field and the dialog.
                    ArrayList<String> folderTitles = new ArrayList<>();
                    for (int i = 0; i < fragment.folders.size(); ++i) {
                        folderTitles.add(fragment.folders.get(i).name);
                    }
                    cancel.setOnClickListener(new DismissDialogClickListener(alertDialog, 7));
                    newFolder.setOnClickListener(new DialogButtonListener(fragment, folderNameEditText, folderTitles, alertDialog));
                    alertDialog.show();
                } else if (menuItem.getItemId() == R.id.add_video_url) {
                    Intent intent = new Intent(fragment.activity, AddVideoUrlActivity.class);
                    // The add screen receives the current folders serialized into the folder_list
                    // extra.
                    intent.putExtra("folder_list", new VideoListSerializer().serialize(fragment.folders));
                    fragment.startActivity(intent);
                } else if (menuItem.getItemId() == R.id.sort) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
                    View sortDialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_sort, null);
                    builder.setView(sortDialogView);
                    AlertDialog alertDialog = builder.create();
                    RadioGroup orderGroup = sortDialogView.findViewById(R.id.radio_group_1);
                    RadioGroup fieldGroup = sortDialogView.findViewById(R.id.radio_group_2);
                    Button ok = sortDialogView.findViewById(R.id.ok_button);
                    Button cancel = sortDialogView.findViewById(R.id.cancel_button);
                    // The radio groups are preset from sortOption: the two Desc options check
                    // descending, any other value ascending; the two dateAdded options check the
                    // date field, any other value name. Example: nameDesc gives descending and
                    // name.
                    if (!fragment.sortOption.equals("dateAddedDesc") && !fragment.sortOption.equals("nameDesc")) {
                        orderGroup.check(R.id.radio_ascending);
                    } else {
                        orderGroup.check(R.id.radio_descending);
                    }
                    if (!fragment.sortOption.equals("dateAddedDesc") && !fragment.sortOption.equals("dateAddedAsc")) {
                        fieldGroup.check(R.id.radio_name);
                    } else {
                        fieldGroup.check(R.id.radio_date_added);
                    }
                    // The checked ids are read after the presets, so they record the option in
                    // effect when the dialog opened; SortApplyListener receives both these ids and
                    // the live groups.
                    int initialOrderCheckedId = orderGroup.getCheckedRadioButtonId();
                    int initialFieldCheckedId = fieldGroup.getCheckedRadioButtonId();
                    cancel.setOnClickListener(new DismissDialogClickListener(alertDialog, 5));
                    ok.setOnClickListener(new SortApplyListener(fragment, initialOrderCheckedId, orderGroup, initialFieldCheckedId, fieldGroup, alertDialog));
                    alertDialog.show();
                } else if (menuItem.getItemId() == R.id.video_not_playing) {
                    // Opens the video-not-playing screen with no extras.
                    Intent intent = new Intent(fragment.activity, VideoNotPlayingActivity.class);
                    fragment.startActivity(intent);
                }
            }
        }

        // Returns false for every item, handled or not, in both modes.
        return false;
    }
}
