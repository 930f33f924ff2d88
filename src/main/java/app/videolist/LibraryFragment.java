/*
 * Shows a library screen as one RecyclerView list that mixes local folder entries (FileItem) and
 * URL video entries (VideoItem), backed by displayList and mirrored by folders and urlVideos.
 * onCreateView builds the views once, reads the sort and layout choices from default shared
 * preferences, and observes a VideoLiveData through VideoListListener. The merge methods take full
 * incoming lists, add what is new to folders or urlVideos, re-sort by sortOption, insert into
 * displayList at the matching offset and notify the adapter. Static flags shared by every instance
 * switch the merge and removal paths after moves and edits. The remaining methods drive selection
 * bars, playback, ads and the cast button.
 */
package app.videolist;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.ViewVideoActivity;
import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;

import app.folder.dao.FolderViewModel;
import app.listeners.CastButtonHolder;
import app.model.FileItem;
import app.model.SelectableEntry;
import app.model.VideoItem;
import app.model.VideoLiveData;
import app.util.UrlUtils;
import app.nameorder.NameAscComparator;
import app.sorting.NameDescComparator;
import app.sorting.FolderDateAddedAscComparator;
import app.dateorder.DateAddedDescComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * displayList holds the local FileItem entries first (folders.size() of them), followed by the URL
 * VideoItem entries in urlVideos order. A display position p of a URL entry maps to urlVideos
 * index p - folders.size().
 */
public class LibraryFragment extends Fragment implements MediaListAdapter.FolderClickListener,
        MediaListAdapter.VideoClickListener, MediaListAdapter.FolderLongClickListener,
        MediaListAdapter.VideoLongClickListener{

    /**
     * Re-sorted by sortOption after every merge; playVideo serialises the whole list for the
     * built-in player, so its order is the order the player sees.
     */
    public List<VideoItem> urlVideos = new ArrayList<>();

    /**
     * Null until InterstitialAd.load succeeds, and set back to null when a load fails.
     */
    public InterstitialAd interstitialAd;

    public static boolean hasNewFolder;
    /**
     * These flags are static, so every instance shares them. While either one is set,
     * updateVideoList scans the whole incoming list and removeMovedVideos does its work; both of
     * those clear them.
     */
    public static boolean hasMovedToExistingFolder;
    public static boolean hasMovedToNewFolder;
    public static boolean hasRemovedEntries;
    public static boolean hasEditedVideo;
    public static boolean hasPendingUpdate;
    public static boolean isNewFolderInputShown;
    /**
     * Names of local entries that applyFolderUpdates refreshes; set to null once they have been
     * handled.
     */
    public static List<String> updatedFolderNames;
    public List<String> folderNames;

    public View rootView;
    public long lastClickTime = 0;
    public static int addedVideoCount;

    public MainActivity activity;
    public TextView noUrlTextView;
    public TextView headerTextView;
    public ConstraintLayout topBar, selectionBar;
    public static boolean isNewFolderEmpty;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public ImageView optionsIcon, layoutOptionIcon, backArrow, infoIcon, editIcon, deleteIcon,
            selectionOptionsIcon, castButtonPro;
    public TextView numSelectedTextView;
    public SwitchCompat autoPlayNextSwitch;

    public AdView adView;

    public PopupMenu optionsMenu, selectionMenu;

    public String queueSortOption;
    /**
     * selectedIndex is the display position of the first selected entry, written only when exactly
     * one entry is selected.
     */
    public int debounceCount = 0, selectedIndex;

    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    public LibraryFragmentListener listener;

    // Selection mode: the overlay MainActivity closes on back and on leaving the tab.
    public boolean isOverlayOpen;
    public boolean isFolderRenamed;

    public interface LibraryFragmentListener{
        void onItemOpened(String path);
        void onItemRemoved(String path);
    }

    public FolderViewModel viewModel;

    /**
     * Holds the local entries in the same order and at the same indexes as the first
     * folders.size() entries of displayList.
     */
    public List<FileItem> folders = new ArrayList<>();
    /**
     * The adapter is built on this same list object, so every change to it must be followed by a
     * matching notify call on videoAdapter.
     */
    public ArrayList<SelectableEntry> displayList = new ArrayList<>();

    public int lastIndex = 0;
    public MediaListAdapter videoAdapter;

    public int updateCount;
    public FolderFragment folderFragment;

    /**
     * The code only tests "dateAddedDesc", "dateAddedAsc", "nameAsc" and "nameDesc"; any other
     * sortOption makes addFolders and updateVideoList change nothing.
     */
    public String sortOption, layoutOption;

    public SharedPreferences sharedPreferences;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public LibraryFragment(){}

    /**
     * Clears isSelected on each selected entry and refreshes only the positions that changed, then
     * shows the normal top bar again.
     */
    public void resetSelection(){
        for (int i=0; i<folders.size();i++) {
            FileItem folder = folders.get(i);
            if (folder.isSelected) {
                folder.isSelected = false;
                videoAdapter.notifyItemChanged(i);
            }
        }

        for (int i=0; i<urlVideos.size(); i++){
            VideoItem video = urlVideos.get(i);
            if (video.isSelected){
                video.isSelected = false;
                // URL entries sit after the local ones, so the display position is i plus
                // folders.size().
                videoAdapter.notifyItemChanged(i+folders.size());
            }
        }

        isOverlayOpen = false;
        topBar.setVisibility(View.VISIBLE);
        selectionBar.setVisibility(View.INVISIBLE);
        optionsIcon.setClickable(true);
    }

    /** MainActivity's name for resetSelection. */
    public void closeOverlay() {
        resetSelection();
    }

    /**
     * Expects list to hold the current entries followed by the new ones, so items from index
     * folders.size() onward count as added. Example: with 5 held and a list of 7, addedCount is 2,
     * and list[5] and list[6] are taken.
     */
    public final void addFolders(List<FileItem> list) {
        int existingCount = folders.size();
        int newCount = list.size();
        int addedCount = newCount - existingCount;

        // Date orders append every new item to folders first, then re-sort, so folders stays
        // complete before displayList is touched.
        if (sortOption.equals("dateAddedDesc") || sortOption.equals("dateAddedAsc")) {
            for (int i= existingCount; i<list.size(); i++) {
                folders.add(list.get(i));
            }

            if (sortOption.equals("dateAddedDesc")){
                // Each new entry is inserted at position 0 in list order, so the last one ends up
                // first: with list[5] and list[6] new, displayList starts list[6], list[5], then
                // the older entries.
                Collections.sort(folders, FolderDateAddedDescComparator.INSTANCE);
                for (int i=newCount-addedCount; i<newCount; i++){
                    FileItem item = list.get(i);
                    displayList.add(0, item);
                }
                // The newest entries sit at the top, so the view scrolls there before the insert
                // is announced.
                recyclerView.scrollToPosition(0);

                videoAdapter.mObservable.notifyItemRangeInserted(0, addedCount);
            }

            else if (sortOption.equals("dateAddedAsc")) {
                // Ascending date puts the new entries right after the existing local ones and
                // ahead of the URL entries: with 5 held, list[5] goes to display position 5 and
                // list[6] to 6.
                Collections.sort(folders, FolderDateAddedAscComparator.INSTANCE);
                for (int i=newCount-addedCount; i<newCount; i++){
                    FileItem item = list.get(i);
                    displayList.add(i, item);
                }
                // Scrolls to the last inserted local entry, index existingCount + addedCount - 1.
                recyclerView.scrollToPosition(existingCount + addedCount - 1);
                videoAdapter.mObservable.notifyItemRangeInserted(existingCount, addedCount);
            }
        }

        else if (sortOption.equals("nameAsc") || sortOption.equals("nameDesc")) {
            // With at most one new entry, the last item of list is taken as the new one and its id
            // is remembered so its sorted position can be found.
            if (addedCount <= 1) {
                int id = list.get(list.size() - 1).id;
                folders.add(list.get(list.size() - 1));
                if (sortOption.equals("nameAsc")) {
                    Collections.sort(folders, FolderNameAscComparator.INSTANCE);
                }
                else if (sortOption.equals("nameDesc")) {
                    Collections.sort(folders, FolderNameDescComparator.INSTANCE);
                }
                // After sorting, the remembered id gives the new entry's index in folders, and
                // that index is its display position because local entries share indexes. Example:
                // B and D held, C added under nameAsc gives B, C, D, so C goes in at 1.
                for (int i = 0; i < folders.size(); i++) {
                    if (folders.get(i).id == id) {
                        displayList.add(i, folders.get(i));
                        recyclerView.scrollToPosition(i);
                        videoAdapter.notifyItemInserted(i);
                        return;
                    }
                }
            } else {
                // Several new entries: map collects id to name for the new items only, then is
                // re-ordered in the same direction as folders.
                HashMap<Integer, String> map = new HashMap<>();
                for (int i = existingCount; i < newCount; i++) {
                    FileItem item = list.get(i);
                    folders.add(item);
                    map.put(item.id, item.name);
                }

                if (sortOption.equals("nameAsc")){
                    Collections.sort(folders, FolderNameAscComparator.INSTANCE);
                    map = sortMapByTitleAsc(map);
                }
                else if (sortOption.equals("nameDesc")){
                    Collections.sort(folders, FolderNameDescComparator.INSTANCE);
                    map = sortMapByTitleDesc(map);
                }

                // Inserting in sorted order at each entry's final folders index keeps earlier
                // inserts valid. Example: A and C held, B and D added under nameAsc; B goes in at
                // 1 giving A, B, C, then D at 3 giving A, B, C, D.
                for (HashMap.Entry<Integer, String> entry : map.entrySet()) {
                    for (int j = 0; j < folders.size(); j++) {
                        FileItem folder = folders.get(j);
                        if (folder.id == entry.getKey()) {
                            displayList.add(j, folder);
                            break;
                        }
                    }
                }
                // The inserts are scattered, so the whole list is refreshed rather than one range.
                videoAdapter.mObservable.notifyChanged();

            }
        }
    }

    /**
     * videoItems is the full URL list and fileItems the full local list. URL entries start at
     * dpos, which is folders.size(), in displayList. newAddedCount is the size difference: 4 held
     * and 6 received gives 2.
     */
    public final void updateVideoList(List<VideoItem> videoItems, List<FileItem> fileItems) {
        // dpos is where URL entries begin in displayList; newAddedCount assumes every held URL
        // video is still present in videoItems.
        int dpos = folders.size();
        int dcount = displayList.size();
        int tot = videoItems.size();
        int newAddedCount = tot - urlVideos.size();

        // If displayList already holds as many entries as both incoming lists together, there is
        // nothing to merge. Example: 3 local and 4 URL entries shown, 3 and 4 received, so it
        // returns.
        if (dcount == fileItems.size() + tot) {
            return;
        }

        else if (sortOption.equals("dateAddedAsc") || sortOption.equals("dateAddedDesc")) {
            // After a move, new videos can sit anywhere in videoItems, so every item is checked;
            // contains relies on VideoItem.equals.
            if (hasMovedToExistingFolder || hasMovedToNewFolder) {
                HashMap<Integer, String> map = new HashMap<>();
                for (int i = 0; i < tot; i++) {
                    VideoItem video = videoItems.get(i);
                    if (!urlVideos.contains(video)) {
                        urlVideos.add(video);
                        map.put(video.id, video.timeAdded);
                    }
                }

                // The new ids and their timeAdded values are sorted with the entry comparator that
                // matches sortOption, then copied into a LinkedHashMap so iteration keeps that
                // order.
                List<HashMap.Entry<Integer, String>> list = null;
                if (sortOption.equals("dateAddedAsc")) {
                    Collections.sort(urlVideos, DateAddedAscComparator.INSTANCE);
                    list = new LinkedList<>(map.entrySet());
                    Collections.sort(list, new EntryDateAscComparator(this));
                    map = new LinkedHashMap<>();
                    for (Map.Entry<Integer, String> entry : list) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }

                else if (sortOption.equals("dateAddedDesc")) {
                    Collections.sort(urlVideos, DateAddedDescComparator.INSTANCE);
                    list = new LinkedList<>(map.entrySet());
                    Collections.sort(list, new EntryDateDescComparator(this));
                    map = new LinkedHashMap<>();
                    for (Map.Entry<Integer, String> entry : list) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }

                // Each new video goes to displayList at its index in the sorted urlVideos plus
                // dpos; taking them in sorted order keeps each earlier insert in place.
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    for (int j = 0; j < urlVideos.size(); j++) {
                        VideoItem video = urlVideos.get(j);
                        if (video.id == entry.getKey()) {
                            displayList.add(j+dpos, video);
                            break;
                        }
                    }
                }
                // The move flags are cleared here so the next update takes the tail-only path.
                videoAdapter.mObservable.notifyChanged();
                hasMovedToExistingFolder = false;
                hasMovedToNewFolder = false;
            }
            else {
                // Without a move, new videos are expected at the end of videoItems: with 4 held
                // and 6 received, pos is 4 and items 4 and 5 are taken.
                int pos = tot - newAddedCount;

                for (int i = pos; i< tot; i++){
                    VideoItem video = videoItems.get(i);
                    if (!urlVideos.contains(video)) {
                        urlVideos.add(video);
                    }
                }

                if (sortOption.equals("dateAddedDesc")){
                    Collections.sort(urlVideos, DateAddedDescComparator.INSTANCE);

                    // Each new video is inserted at dpos, the first URL slot, so the last one
                    // processed ends up first; the contains check skips videos already shown.
                    for (int i=pos; i<tot; i++){
                        VideoItem item = videoItems.get(i);
                        if (!displayList.contains(item)) {
                            displayList.add(dpos, item);
                        }
                    }
                    recyclerView.scrollToPosition(dpos);
                    // The inserted block starts at dpos and is newAddedCount long.
                    videoAdapter.mObservable.notifyItemRangeInserted(dpos, newAddedCount);

                }

                else if (sortOption.equals("dateAddedAsc")) {
                    // Ascending date appends new videos at the end of displayList.
                    Collections.sort(urlVideos, DateAddedAscComparator.INSTANCE);
                    for (int i = pos; i < tot; i++) {
                        VideoItem item = videoItems.get(i);
                        if (!displayList.contains(item)) {
                            displayList.add(item);
                        }
                    }
                    recyclerView.scrollToPosition(displayList.size() - 1);
                    // The range starts newAddedCount before the end: a display list of 10 after
                    // appending 2 gives positions 8 and 9.
                    videoAdapter.mObservable.notifyItemRangeInserted(displayList.size()-newAddedCount, newAddedCount);
                }

            }
        }

        else if (sortOption.equals("nameAsc") || sortOption.equals("nameDesc")) {
            // One new video: after a move it is the first videoItems entry not yet in urlVideos,
            // otherwise the last videoItems entry. If none is found, id stays -1 and nothing is
            // inserted below.
            if (newAddedCount <= 1) {
                int id = -1;
                if (hasMovedToExistingFolder || hasMovedToNewFolder) {
                    for (int i = 0; i < tot; i++) {
                        VideoItem video = videoItems.get(i);
                        if (!urlVideos.contains(video)) {
                            urlVideos.add(video);
                            id = video.id;

                            System.out.println(video.name);
                            break;
                        }
                    }
                    hasMovedToExistingFolder = false;
                    hasMovedToNewFolder = false;
                } else {
                    id = videoItems.get(videoItems.size() - 1).id;
                    urlVideos.add(videoItems.get(videoItems.size() - 1));
                }


                if (sortOption.equals("nameAsc")) {
                    Collections.sort(urlVideos, NameAscComparator.INSTANCE);
                } else if (sortOption.equals("nameDesc")) {
                    Collections.sort(urlVideos, NameDescComparator.INSTANCE);
                }
                // The new video's sorted index plus dpos is its display position. Example: dpos 2
                // and sorted index 3 gives position 5.
                for (int i = 0; i < urlVideos.size(); i++) {
                    if (urlVideos.get(i).id == id) {
                        int pos = i + dpos;
                        displayList.add(pos, urlVideos.get(i));
                        System.out.println(urlVideos.get(i).name);
                        recyclerView.scrollToPosition(pos);
                        videoAdapter.notifyItemInserted(pos);
                        break;
                    }
                }
            } else {
                // Several new videos: after a move every item is scanned from index 0, otherwise
                // only the tail from tot - newAddedCount.
                HashMap<Integer, String> map = new HashMap<>();
                int pos = 0;

                if (hasMovedToExistingFolder || hasMovedToNewFolder) {
                    pos = 0;
                } else {
                    pos = tot - newAddedCount;
                }

                for (int i = pos; i < tot; i++) {
                    VideoItem video = videoItems.get(i);
                    if (!urlVideos.contains(video)) {
                        urlVideos.add(video);
                        map.put(video.id, video.name);
                    }
                }

                if (sortOption.equals("nameAsc")) {
                    Collections.sort(urlVideos, NameAscComparator.INSTANCE);
                    map = sortMapByTitleAsc(map);
                } else if (sortOption.equals("nameDesc")) {
                    Collections.sort(urlVideos, NameDescComparator.INSTANCE);
                    map = sortMapByTitleDesc(map);
                }
                // Same ordered insert as for folders: taking new ids in sorted name order and
                // inserting at index + dpos keeps earlier inserts valid.
                for (HashMap.Entry<Integer, String> entry : map.entrySet()) {
                    for (int i = 0; i < urlVideos.size(); i++) {
                        VideoItem video = urlVideos.get(i);
                        if (video.id == entry.getKey()) {
                            displayList.add(i+dpos, video);
                            break;
                        }
                    }
                }
                videoAdapter.mObservable.notifyChanged();
            }
        }
        System.out.println("New video added");
    }

    /**
     * Requires the first dpos displayList entries to be FileItem objects in the same order as
     * folders. fileItems must hold at least dpos items. Runs only while hasPendingUpdate is set and
     * updatedFolderNames is non-null. updatedFolderNames is cleared at the end; hasPendingUpdate is not.
     */
    public final void applyFolderUpdates(List<FileItem> fileItems, int dpos) {
        if (hasPendingUpdate && updatedFolderNames != null) {
            // Update metadata for updated folders
            for (int j = 0; j < updatedFolderNames.size(); j++) {
                // For each updated folder name, the matching local entry with the highest index is
                // refreshed from the fileItems entry of the same name.
                for (int i = dpos-1; i >= 0; i--){
                    // Scanning from dpos - 1 down to 0 means the match with the highest index wins
                    // when names repeat.
                    FileItem folder = (FileItem) displayList.get(i);

                    if (updatedFolderNames.get(j).equals(folder.name)) {
                        // The fresh values come from the fileItems entry of the same name among
                        // its first dpos items; image and size are written to the displayed entry
                        // and timeAdded through folders at the same index.
                        for (int k = 0; k < dpos; k++) {
                            if (folder.name.equals(fileItems.get(k).name)) {
                                folder.image = fileItems.get(k).image;
                                folder.size = fileItems.get(k).size;
                                folders.get(i).timeAdded = fileItems.get(k).timeAdded;
                                videoAdapter.items = displayList;
                                // Only the refreshed position is redrawn.
                                videoAdapter.mObservable.notifyItemRangeChanged(i, 1, null);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            int pos = 0;
            // For date orders the whole local block is replaced by the re-sorted folders. folders
            // must hold exactly dpos items for the URL entries to keep their positions.
            if (fileItems.size() > 1){
                if (sortOption.equals("dateAddedDesc")){
                    Collections.sort(folders, FolderDateAddedDescComparator.INSTANCE);
                    // The first dpos entries are removed and the sorted folders put back in their
                    // place, so positions stay the same and a change notice for 0 to dpos
                    // suffices.
                    displayList.subList(pos, dpos).clear();
                    displayList.addAll(0, folders);
                    videoAdapter.notifyItemRangeChanged(0, dpos);
                }
                else if (sortOption.equals("dateAddedAsc")){
                    Collections.sort(folders, FolderDateAddedAscComparator.INSTANCE);
                    displayList.subList(pos, dpos).clear();
                    displayList.addAll(0, folders);
                    videoAdapter.notifyItemRangeChanged(0, dpos);
                }
            }

            // Clearing the names makes the refresh happen once for each batch of names.
            updatedFolderNames = null;
        }
    }

    /**
     * Removes selected URL videos, but only while a move flag is set. index tracks each item's
     * display position, starting right after the local entries. It advances only for kept items,
     * because a removal shifts the next item into the same slot.
     */
    public final void removeMovedVideos() {
        // Display position of the first URL entry.
        int index = folders.size();
        if (hasMovedToExistingFolder || hasMovedToNewFolder) {
            for (Iterator<VideoItem> iterator = urlVideos.iterator(); iterator.hasNext(); ) {
                VideoItem item = iterator.next();
                if (item.isSelected) {
                    item.isSelected = false;
                    iterator.remove();
                    // urlVideos order matches display order after the local block, so index points
                    // at the same item in displayList.
                    displayList.remove(index);
                    videoAdapter.notifyItemRemoved(index);
                } else {
                    index++;
                }
                isOverlayOpen = false;
                topBar.setVisibility(View.VISIBLE);
                selectionBar.setVisibility(View.INVISIBLE);
                optionsIcon.setClickable(true);
            }

            // The flags are cleared only after the whole list has been walked.
            hasMovedToExistingFolder = false;
            hasMovedToNewFolder = false;
        }
    }

    /**
     * Returns a LinkedHashMap whose entries follow String.compareTo on the values, which is
     * case-sensitive: "b", "A", "a" come out as "A", "a", "b". Entries with equal names keep their
     * HashMap iteration order.
     */
    public final HashMap<Integer, String> sortMapByTitleAsc(HashMap<Integer, String> map) {
        List<HashMap.Entry<Integer, String>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, new Comparator<HashMap.Entry<Integer, String>>() {
            @Override
            public int compare(HashMap.Entry<Integer, String> o1, HashMap.Entry<Integer, String> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        HashMap<Integer, String> sortedMap = new LinkedHashMap<>();
        for (HashMap.Entry<Integer, String> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    /**
     * Same as sortMapByTitleAsc with the comparison reversed, so "A", "a", "b" come out as "b",
     * "a", "A".
     */
    public final HashMap<Integer, String> sortMapByTitleDesc(HashMap<Integer, String> map) {
        List<HashMap.Entry<Integer, String>> list = new LinkedList<>(map.entrySet());
        Collections.sort(list, new Comparator<HashMap.Entry<Integer, String>>() {
            @Override
            public int compare(HashMap.Entry<Integer, String> o1, HashMap.Entry<Integer, String> o2) {
                return (o2.getValue()).compareTo(o1.getValue()); // Compare in reverse order
            }
        });

        HashMap<Integer, String> sortedMap = new LinkedHashMap<>();
        for (HashMap.Entry<Integer, String> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment expects MainActivity as its host; any other activity makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The preferences are read on every call, even when rootView is reused, so a sort option
        // changed since the last view creation applies to later merges.
        sortOption = sharedPreferences.getString("sort_list_option", "dateAddedDesc");
        layoutOption = sharedPreferences.getString("layout_option", "grid");

        // rootView is kept across view recreation, so inflation, listeners, the adapter and the
        // observer are set up once for each fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_library, container, false);

            topBar = rootView.findViewById(R.id.top_bar);
            selectionBar = rootView.findViewById(R.id.selection_bar);
            headerTextView = rootView.findViewById(R.id.header);
            autoPlayNextSwitch = rootView.findViewById(R.id.autoPlayNextSwitch);
            noUrlTextView = rootView.findViewById(R.id.no_url_text_view);
            optionsIcon = rootView.findViewById(R.id.options_icon);
            layoutOptionIcon = rootView.findViewById(R.id.layout_option);
            backArrow = rootView.findViewById(R.id.back_arrow);
            numSelectedTextView = rootView.findViewById(R.id.num_selected_text_view);
            infoIcon = rootView.findViewById(R.id.info_icon);
            editIcon = rootView.findViewById(R.id.edit_icon);
            deleteIcon = rootView.findViewById(R.id.delete_icon);
            recyclerView = rootView.findViewById(R.id.recycler);
            selectionOptionsIcon = rootView.findViewById(R.id.selection_options_icon);

            adView = rootView.findViewById(R.id.adView);

            Glide.with(activity).load(R.drawable.ic_options).into(optionsIcon);
            Glide.with(activity).load(R.drawable.back_arrow_ic).into(backArrow);
            Glide.with(activity).load(R.drawable.ic_info).into(infoIcon);
            Glide.with(activity).load(R.drawable.ic_edit).into(editIcon);
            Glide.with(activity).load(R.drawable.ic_delete).into(deleteIcon);
            Glide.with(activity).load(R.drawable.ic_options).into(selectionOptionsIcon);

            // The ViewModel is scoped to this fragment, not to the activity.
            viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

            // Only "grid" (3 columns) and "list" (1 column) are handled; the icon shows the layout
            // the user can switch to.
            if (layoutOption.equals("grid")){
                gridLayoutManager = new GridLayoutManager(activity, 3);
                recyclerView.setLayoutManager(gridLayoutManager);
                Glide.with(activity).load(R.drawable.ic_list).into(layoutOptionIcon);
            }
            else if (layoutOption.equals("list")){
                gridLayoutManager = new GridLayoutManager(activity, 1);
                recyclerView.setLayoutManager(gridLayoutManager);
                Glide.with(activity).load(R.drawable.ic_grid).into(layoutOptionIcon);
            }

            videoAdapter = new MediaListAdapter(displayList, activity, this,
                    gridLayoutManager, this,
                    this, this, this);
            recyclerView.setAdapter(videoAdapter);

            Objects.requireNonNull(viewModel);
            // The live data combines the view model's folders with the items of the "Default"
            // query; it is observed with the fragment as lifecycle owner, which fits the kept
            // rootView.
            VideoLiveData videoData = new VideoLiveData(viewModel.folders,
                    viewModel.database.itemDao.getItems("Default"));
            videoData.observe(this, new VideoListListener(this, 1));

            // When MainActivity.castReady is set, the real cast button is used and the banner is
            // hidden; otherwise the pro cast icon (action code 7), the banner and an interstitial
            // load are set up.
            if (MainActivity.castReady){
                setupCastButton();
                adView.setVisibility(View.GONE);
            }
            else {
                castButtonPro = rootView.findViewById(R.id.cast_button_pro);
                Glide.with(activity).load(R.drawable.ic_cast_pro).into(castButtonPro);
                castButtonPro.setOnClickListener(new ActionClickListener(this, 7));

                adView.setVisibility(View.VISIBLE);

                // Create an ad request.
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                // Build the ad request.
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                adView.setAdListener(new MainActivityFlagSetter(this));
                adView.loadAd(adRequest);

                loadInterstitialAd();
            }

            autoPlayNextSwitch.setOnCheckedChangeListener(new CheckChangeListener(this));

            // Each icon gets its own ActionClickListener code, from 0 to 6, which picks the action
            // that runs on click.
            optionsIcon.setOnClickListener(new ActionClickListener(this, 0));
            selectionOptionsIcon.setOnClickListener(new ActionClickListener(this, 1));
            layoutOptionIcon.setOnClickListener(new ActionClickListener(this, 2));
            infoIcon.setOnClickListener(new ActionClickListener(this, 3));
            editIcon.setOnClickListener(new ActionClickListener(this, 4));
            deleteIcon.setOnClickListener(new ActionClickListener(this, 5));
            backArrow.setOnClickListener(new ActionClickListener(this, 6));
        }
        return rootView;
    }

    /**
     * Replaces only the first local entry named FolderFragment.shownFolderName with the fileItems
     * entry of the same name. folders and displayList share indexes for local entries.
     */
    public final void replaceShownFolder(List<FileItem> fileItems) {
        // Only the first local entry with the shown name is replaced, in both folders and
        // displayList at the same index.
        for (int i = 0; i<folders.size(); i++){
            FileItem folder = folders.get(i);
            if (folder.name.equals(FolderFragment.shownFolderName)) {
                for (int j = 0; j < fileItems.size(); j++) {
                    FileItem updatedFolder = fileItems.get(j);
                    if (folder.name.equals(updatedFolder.name)) {
                        folders.set(i, updatedFolder);
                        displayList.set(i, updatedFolder);
                        videoAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * pos is a display position and must be at least folders.size(). Example: with 3 local entries,
     * pos 5 selects urlVideos[2].
     */
    public final void playVideo(int pos) {
        // Turns the display position into a urlVideos index; positions inside the local block
        // would give a negative index.
        int position = pos-folders.size();
        VideoItem video = urlVideos.get(position);
        String youtubeUrl = video.uri;

        // YouTube URLs always open in YouTubePlayerActivity, whatever player is set.
        if (UrlUtils.isYouTubeUrl(youtubeUrl)) {
            Intent intent = new Intent(activity, YouTubePlayerActivity.class);
            intent.putExtra("youtubeUrl", youtubeUrl);
            startActivity(intent);
        } else {
            // The default player preference falls back to this app's package name, so an unset
            // value uses the built-in ViewVideoActivity.
            String defaultPlayer = sharedPreferences.getString("default_player", activity.getPackageName());

            if (defaultPlayer.equals(activity.getPackageName())){
                Intent intent = new Intent(activity, ViewVideoActivity.class);
                // The whole urlVideos list goes as JSON with the index, so the built-in player can
                // move through the list from the chosen video.
                String jsonStr = new Gson().toJson(urlVideos);
                intent.putExtra("videoTitle", video.name);
                intent.putExtra("video_list", jsonStr);
                intent.putExtra("position", position);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(urlVideos.get(position).uri), "video/*");
                intent.setPackage(defaultPlayer);
                startActivity(intent);
            }
        }
    }

    public void setupCastButton(){
        // The pro icon exists only when the non-cast branch in onCreateView ran, hence the null
        // check.
        if (castButtonPro != null) {
            castButtonPro.setVisibility(View.GONE);
        }

        MediaRouteButton mediaRouteButton = rootView.findViewById(R.id.cast_button);
        CastButtonFactory.setUpMediaRouteButton(activity, mediaRouteButton);
        CastContext castContext = activity.castContext;
        if (castContext != null) {
            // The button becomes visible at once unless the current cast state is 1;
            // CastButtonHolder handles later state changes.
            if (castContext.getCastState() != 1) {
                mediaRouteButton.setVisibility(View.VISIBLE);
            }
            activity.castContext.addCastStateListener(new CastButtonHolder(mediaRouteButton, 1));
        }
    }


    /**
     * Load failures only clear interstitialAd, so callers must check it for null before showing
     * it.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(
                activity,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Each loaded ad gets its own full-screen callback, created with the load
                        // callback so it can reach the fragment.
                        interstitialAd.setFullScreenContentCallback(new LibraryInterstitialCallback(this));
                    }
                });
    }

    /** The interstitial's load callback; LibraryInterstitialCallback reaches the fragment through it. */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final LibraryFragment fragment = LibraryFragment.this;
    }

    /**
     * Zero selected restores the normal bars; more than one hides edit and info and shows the
     * count; exactly one switches to the selection bar and shows info only when no folder is
     * selected.
     */
    public final void updateSelectionCount() {
        if (videoAdapter.selectedCount == 0) {
            topBar.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.INVISIBLE);
            optionsIcon.setClickable(true);
        } else if (videoAdapter.selectedCount > 1) {
            editIcon.setVisibility(View.INVISIBLE);
            infoIcon.setVisibility(View.INVISIBLE);
            numSelectedTextView.setText(String.valueOf(videoAdapter.selectedCount));
            updateSelectionOptionsIcon();
        } else {
            if (topBar.getVisibility() == View.VISIBLE) {
                topBar.setVisibility(View.INVISIBLE);
                selectionBar.setVisibility(View.VISIBLE);
                optionsIcon.setClickable(false);
            }
            editIcon.setVisibility(View.VISIBLE);
            numSelectedTextView.setText("1");
            if (videoAdapter.selectedFolderCount < 1){
                infoIcon.setVisibility(View.VISIBLE);
            }
            else {
                infoIcon.setVisibility(View.INVISIBLE);
            }
            updateSelectionOptionsIcon();

            // getType() 0 marks a FileItem and anything else a VideoItem; the first selected entry
            // in display order becomes selectedIndex.
            for (int i=0;i<displayList.size();i++){
                if (displayList.get(i).getType() == 0){
                    FileItem folder = (FileItem) displayList.get(i);
                    if (folder.isSelected){
                        selectedIndex = i;
                        break;
                    }
                }
                else{
                    VideoItem video = (VideoItem) displayList.get(i);
                    if (video.isSelected){
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The selection options icon is GONE while any folder is selected and visible otherwise; it
     * returns early when the icon is already in the right state.
     */
    public final void updateSelectionOptionsIcon(){
        if (videoAdapter.selectedFolderCount > 0){
            if (selectionOptionsIcon.getVisibility() == View.VISIBLE){
                selectionOptionsIcon.setVisibility(View.GONE);
            }
            else{
                return;
            }
        }
        else{
            if (selectionOptionsIcon.getVisibility() == View.VISIBLE){
                return;
            }
            else{
                selectionOptionsIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike updateSelectionCount, this clears isOverlayOpen when nothing is selected and never
     * swaps the bars when one item is selected.
     */
    public final void updateSelectionBar(){
        int selectedCount = videoAdapter.selectedCount;
        if (selectedCount == 0) {
            topBar.setVisibility(View.VISIBLE);
            selectionBar.setVisibility(View.INVISIBLE);
            isOverlayOpen = false;
            optionsIcon.setClickable(true);
        }
        else if (selectedCount > 1) {
            editIcon.setVisibility(View.INVISIBLE);
            infoIcon.setVisibility(View.INVISIBLE);
            numSelectedTextView.setText(String.valueOf(videoAdapter.selectedCount));
            updateSelectionOptionsIcon();
        }
        else {
            editIcon.setVisibility(View.VISIBLE);
            numSelectedTextView.setText("1");
            // For a selected folder, the options and info icons are hidden only if the options
            // icon was showing; for a selected video, both are shown.
            for (int i=0;i<displayList.size();i++){
                if (displayList.get(i).getType() == 0){
                    FileItem folder = (FileItem) displayList.get(i);
                    if (folder.isSelected){
                        selectedIndex = i;

                        if (selectionOptionsIcon.getVisibility() == View.VISIBLE){
                            selectionOptionsIcon.setVisibility(View.GONE);
                            infoIcon.setVisibility(View.INVISIBLE);
                        }
                        break;
                    }
                }
                else{
                    VideoItem video = (VideoItem) displayList.get(i);
                    if (video.isSelected){
                        selectedIndex = i;

                        if (selectionOptionsIcon.getVisibility() != View.VISIBLE){
                            selectionOptionsIcon.setVisibility(View.VISIBLE);
                        }
                        infoIcon.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LibraryFragmentListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof LibraryFragmentListener) {
            listener = (LibraryFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement LibraryFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to this screen hides the activity's progress bar and shows its content frame
        // if they were left in the other state.
        if (activity.progressBar.getVisibility() == View.VISIBLE){
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
        if (activity.contentFrame.getVisibility() == View.INVISIBLE){
            activity.contentFrame.setVisibility(View.VISIBLE);
        }

        // After a video edit, any leftover selection is cleared and the normal bars come back.
        if (hasEditedVideo){
            resetSelection();
        }
    }
}
