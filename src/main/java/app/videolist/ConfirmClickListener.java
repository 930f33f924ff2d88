/*
 * Confirms deletion of the selected entries in one of two fragments, chosen by kind: 0 for a
 * folder's video list, 1 for the library's folders and URL videos. Storage removal goes through
 * the fragment's view model or through background repository threads. The listener then removes
 * the same entries from the fragment's lists and notifies the adapter one position at a time.
 * Finally it sets LibraryFragment's static flags, clears the fragment's selection and cancels the
 * dialog. Selection is read from each item's isSelected field, so that field must be current when
 * the button is pressed.
 */
package app.videolist;

import android.content.DialogInterface;

import app.data.RepositoryTask;
import app.model.FileItem;
import app.model.SelectableEntry;
import app.model.VideoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means target is a FolderFragment, 1 a LibraryFragment; only
     * the constructors set it.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onClick according to kind.
     */
    public final Object target;

    public ConfirmClickListener(FolderFragment fragment) {
        kind = 0;
        this.target = fragment;
    }

    public ConfirmClickListener(LibraryFragment libraryFragment) {
        kind = 1;
        this.target = libraryFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                FolderFragment folderFragment = (FolderFragment) this.target;
                Objects.requireNonNull(folderFragment);
                // Collected before any removal so the view model gets the full selection and
                // updateFolderThumbnail gets its count.
                ArrayList<VideoItem> toDelete = new ArrayList<>();
                for (int j = 0; j < folderFragment.videoList.size(); j++) {
                    VideoItem item = folderFragment.videoList.get(j);
                    if (item.isSelected) toDelete.add(item);
                }
                folderFragment.viewModel.deleteVideos(toDelete);
                // pos tracks the adapter index of the current item and advances only past kept
                // items, because each removal shifts later items down by one. Example: items a,b,c
                // with a and c selected: a is removed at 0, b stays at 0 and moves pos to 1, then
                // c is removed at 1.
                int pos = 0;
                Iterator<VideoItem> it = folderFragment.videoList.iterator();
                while (it.hasNext()) {
                    if (it.next().isSelected) {
                        it.remove();
                        // Reassigned on every removal, so the adapter refers to the same list the
                        // iterator is editing.
                        folderFragment.adapter.items = folderFragment.videoList;
                        folderFragment.adapter.mObservable.notifyItemRangeRemoved(pos, 1);
                    } else {
                        pos++;
                    }
                }
                folderFragment.videosRemoved = true;
                // Receives the number deleted, which is zero if nothing was selected.
                folderFragment.updateFolderThumbnail(toDelete.size());
                LibraryFragment.hasRemovedEntries = true;
                LibraryFragment.hasPendingUpdate = true;
                // Runs only after the removals, because the loop above relies on isSelected.
                folderFragment.clearSelection();
                dialog.cancel();
                break;
            }
            case 1: {
                LibraryFragment libraryFragment = (LibraryFragment) this.target;
                Objects.requireNonNull(libraryFragment);
                // Names are gathered alongside the items because the second repository task takes
                // names, not FileItems.
                ArrayList<FileItem> selectedFolders = new ArrayList<>();
                ArrayList<String> selectedFolderNames = new ArrayList<>();
                for (int j = 0; j < libraryFragment.folders.size(); j++) {
                    FileItem item = libraryFragment.folders.get(j);
                    if (item.isSelected) {
                        selectedFolders.add(item);
                        selectedFolderNames.add(item.name);
                    }
                }
                ArrayList<VideoItem> selectedVideos = new ArrayList<>();
                for (int j = 0; j < libraryFragment.urlVideos.size(); j++) {
                    VideoItem item = libraryFragment.urlVideos.get(j);
                    if (item.isSelected) selectedVideos.add(item);
                }
                // Three cases: folders and URL videos both selected walk the mixed displayList,
                // only folders walk folders, only videos walk urlVideos. With nothing selected
                // none of them runs, and only the flag, the reset and the cancel follow.
                if (!selectedFolders.isEmpty() && !selectedVideos.isEmpty()) {
                    // Each task gets its own new thread, so the two run with no ordering between
                    // them or against the list updates below.
                    new Thread(new RepositoryTask(libraryFragment.viewModel.database, selectedFolders, 1)).start();
                    new Thread(new RepositoryTask(libraryFragment.viewModel.database, selectedFolderNames, 0)).start();
                    libraryFragment.viewModel.deleteVideos(selectedVideos);
                    int pos = 0;
                    // displayList holds file entries (type 0) before video entries (type 1). Each
                    // selected entry is removed from displayList and from its own source list,
                    // keeping all three aligned with adapter positions.
                    Iterator<SelectableEntry> it = libraryFragment.displayList.iterator();
                    while (it.hasNext()) {
                        SelectableEntry entry = it.next();
                        if (entry.getType() == 0) {
                            FileItem item = (FileItem) entry;
                            if (item.isSelected) {
                                it.remove();
                                // folders is indexed by pos directly because all file entries
                                // precede the videos in displayList.
                                libraryFragment.folders.remove(pos);
                                libraryFragment.videoAdapter.notifyItemRemoved(pos);
                                continue;
                            }
                        } else {
                            // Entries of any other type stay in place and do not advance pos.
                            if (entry.getType() != 1) {
                                continue;
                            }
                            VideoItem item = (VideoItem) entry;
                            if (item.isSelected) {
                                it.remove();
                                // File entries all come first, so by now folders holds only kept
                                // files, and pos minus its size indexes urlVideos. Example: files
                                // f0,f1 and URLs u0,u1 with f1,u0 selected: u0 is reached at pos 1
                                // with one file left, giving urlVideos index 0.
                                libraryFragment.urlVideos.remove(pos - libraryFragment.folders.size());
                                libraryFragment.videoAdapter.notifyItemRemoved(pos);
                                continue;
                            }
                        }
                        pos++;
                    }
                } else if (!selectedFolders.isEmpty()) {
                    new Thread(new RepositoryTask(libraryFragment.viewModel.database, selectedFolders, 1)).start();
                    new Thread(new RepositoryTask(libraryFragment.viewModel.database, selectedFolderNames, 0)).start();
                    int pos = 0;
                    // Walks folders rather than displayList; since files fill the first positions
                    // of displayList, pos indexes both it and the adapter.
                    Iterator<FileItem> it = libraryFragment.folders.iterator();
                    while (it.hasNext()) {
                        if (it.next().isSelected) {
                            it.remove();
                            libraryFragment.displayList.remove(pos);
                            libraryFragment.videoAdapter.notifyItemRemoved(pos);
                        } else {
                            pos++;
                        }
                    }
                } else if (!selectedVideos.isEmpty()) {
                    libraryFragment.viewModel.deleteVideos(selectedVideos);
                    // Video rows start after all folder rows, so the first URL video sits at
                    // adapter position folders.size(). Example: 3 folders and URLs u0,u1 with u1
                    // selected: u0 stays at 3, pos becomes 4 and u1 is removed there.
                    int pos = libraryFragment.folders.size();
                    Iterator<VideoItem> it = libraryFragment.urlVideos.iterator();
                    while (it.hasNext()) {
                        if (it.next().isSelected) {
                            it.remove();
                            libraryFragment.displayList.remove(pos);
                            libraryFragment.videoAdapter.notifyItemRemoved(pos);
                        } else {
                            pos++;
                        }
                    }
                }
                // Unlike the folder branch, this branch sets only the removed flag, not
                // hasPendingUpdate.
                LibraryFragment.hasRemovedEntries = true;
                // Comes after the removals because they read isSelected.
                libraryFragment.resetSelection();
                dialog.cancel();
                break;
            }
        }
    }

}
