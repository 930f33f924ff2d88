/*
 * Shows the videos of one folder in a grid or list and keeps that list in step with the database.
 * onCreateView builds the view once and caches it in rootView. Later calls, also reached through
 * onHiddenChanged, only apply a changed layout, sort or folder. Each observeVideos call takes a
 * single delivery from the folder's LiveData. It then chooses a full reload, an incremental add
 * through notifyVideosAdded, or an in-place edit, steered by static flags in LibraryFragment and
 * the static shownFolderName. Selection, the action toolbar and playback live here, while clicks
 * and menu actions go to separate listener classes that reach back into the public fields.
 */
package app.videolist;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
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
import com.google.gson.Gson;

import app.folder.dao.DeferredCall;
import app.folder.dao.FolderEditTask;
import app.folder.dao.FolderViewModel;
import app.transport.TransportTask;
import app.model.VideoItem;
import app.util.UrlUtils;
import app.dateorder.DateAddedDescComparator;
import app.nameorder.NameAscComparator;
import app.sorting.NameDescComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderFragment extends Fragment implements VideoListAdapter.ItemClickListener,
        VideoListAdapter.ItemLongClickListener {
    public String folderName; //name of the folder
    public String openedItemPath, removedItemPath; //set by MainActivity.onItemOpened/onItemRemoved
    /**
     * Static, so it survives view rebuilds and is shared by every instance; observeVideos compares
     * it with folderName before updating it, which is how a first load or a folder switch is told
     * apart from a refresh of the same folder.
     */
    public static String shownFolderName; //name of the folder shown on the fragment last time
    public TextView folderNameView; //textView displaying the folder name

    public List<VideoItem> videoList = new ArrayList<>(); //List of videos shown
    public List<String> folderNames = new ArrayList<>(); //List of folder names to show on spinner at moveToFolder action

    public VideoListAdapter adapter; //Adapter for recycler view
    public GridLayoutManager layoutManager;//layoutManager for the recycler view
    public FolderViewModel viewModel; //For getting the liveData videos of the folder
    public LiveData<List<VideoItem>> videos; //LiveData of the videos of the folder

    public MainActivity activity;
    public RecyclerView recyclerView;
    public ImageView backArrow, infoIcon, editIcon, deleteIcon, optionsIcon; //toolbar or action mode toolbar icons
    public PopupMenu popupMenu;

    public String thumbnailPath; //thumbnail of the folder, taken from its first video
    public View rootView; //The fragment's view, used to avoid heavy work on every fragment creation

    /**
     * selectedIndex is the position in videoList that the edit path in observeVideos and the popup
     * menu actions read.
     */
    public int lastIndex, selectedIndex;

    public long lastClickTime = 0;

    public String sortOption, lastSortOption, layoutOption, lastLayoutOption; //The sort option and layout option across the app
    public SharedPreferences prefs;

    /**
     * videosRemoved marks a pending removal: it lets observeVideos take the incremental path and
     * is cleared after notifyVideosAdded runs. isOverlayOpen goes back to false whenever
     * clearSelection or moveSelectedVideos closes the selection toolbar.
     */
    public boolean videosRemoved, isOverlayOpen;

    public AdView adView;
    public InterstitialAd interstitialAd;


    // Adds the new videos of the folder to the shown list, keeping the current sort order.
    public static void notifyVideosAdded(FolderFragment fragment, List<VideoItem> list) {
        // Acts only when the sizes differ, and addedCount assumes the new rows sit at the end of
        // list; for example 5 shown and 7 delivered gives addedCount 2, and the loops below read
        // list[5] and list[6].
        if (fragment.videoList.size() != list.size()) {
            int addedCount = list.size() - fragment.videoList.size();
            String message;
            // A sort option outside the four known values falls through both branches, so nothing
            // is shown or toasted, but the pending count is still cleared below.
            if (!fragment.sortOption.equals("dateAddedDesc") && !fragment.sortOption.equals("dateAddedAsc")) {
                if (fragment.sortOption.equals("nameAsc") || fragment.sortOption.equals("nameDesc")) {
                    if (addedCount > 1) {
                        // contains() skips items already shown, so a repeated delivery does not
                        // add duplicate rows.
                        for (int i = list.size() - addedCount; i < list.size(); i++) {
                            VideoItem item = list.get(i);
                            if (!fragment.videoList.contains(item)) {
                                fragment.videoList.add(item);
                            }
                        }
                        if (fragment.sortOption.equals("nameAsc")) {
                            Collections.sort(fragment.videoList, NameAscComparator.INSTANCE);
                        } else if (fragment.sortOption.equals("nameDesc")) {
                            Collections.sort(fragment.videoList, NameDescComparator.INSTANCE);
                        }
                        // Several inserts end up scattered by the re-sort, so the whole list is
                        // rebound instead of notifying separate ranges.
                        fragment.adapter.setItems(fragment.videoList);
                        message = fragment.getResources().getString(R.string.x_videos_added, addedCount);
                    } else {
                        // A single new video is taken as the last delivered item; after sorting,
                        // its id finds where it landed, so only that one row is animated in and
                        // scrolled to.
                        int lastPosition = list.size() - 1;
                        int videoId = list.get(lastPosition).id;
                        fragment.videoList.add(list.get(lastPosition));
                        if (fragment.sortOption.equals("nameAsc")) {
                            Collections.sort(fragment.videoList, NameAscComparator.INSTANCE);
                        } else if (fragment.sortOption.equals("nameDesc")) {
                            Collections.sort(fragment.videoList, NameDescComparator.INSTANCE);
                        }
                        for (int i = 0; i < fragment.videoList.size(); i++) {
                            if (fragment.videoList.get(i).id == videoId) {
                                fragment.recyclerView.scrollToPosition(i);
                                fragment.adapter.items = fragment.videoList;
                                fragment.adapter.mObservable.notifyItemRangeInserted(i, 1);
                                break;
                            }
                        }
                        message = fragment.getResources().getString(R.string.new_video_added);
                    }
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (fragment.sortOption.equals("dateAddedDesc")) {
                    // Existing rows are put in newest-first order, then each new item is pushed to
                    // index 0, so tail items a then b end up as b, a at the top.
                    Collections.sort(fragment.videoList, DateAddedDescComparator.INSTANCE);
                    for (int i = list.size() - addedCount; i < list.size(); i++) {
                        VideoItem item = list.get(i);
                        if (!fragment.videoList.contains(item)) {
                            fragment.videoList.add(0, item);
                        }
                    }
                    fragment.recyclerView.scrollToPosition(0);
                    // The new rows were inserted at the top, so the inserted range starts at
                    // position 0.
                    fragment.adapter.setItemsInserted(fragment.videoList, 0, addedCount);
                } else {
                    Collections.sort(fragment.videoList, DateAddedAscComparator.INSTANCE);
                    for (int i = list.size() - addedCount; i < list.size(); i++) {
                        VideoItem item = list.get(i);
                        if (!fragment.videoList.contains(item)) {
                            fragment.videoList.add(item);
                        }
                    }
                    // Oldest-first order puts new rows at the end; with 7 rows of which 2 are new,
                    // the inserted range starts at position 5.
                    fragment.recyclerView.scrollToPosition(fragment.videoList.size() - 1);
                    int startPosition = fragment.videoList.size() - addedCount;
                    fragment.adapter.items = fragment.videoList;
                    fragment.adapter.mObservable.notifyItemRangeInserted(startPosition, addedCount);
                }
                if (addedCount > 1) {
                    message = fragment.getResources().getString(R.string.x_videos_added, addedCount);
                } else {
                    message = fragment.getResources().getString(R.string.new_video_added);
                }
                Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
            }
            // Clearing the shared counter keeps the next delivery from taking the incremental path
            // again.
            LibraryFragment.addedVideoCount = 0;
            System.out.println("New video added");
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();

        // Preferences are read on every call, including reuse through onHiddenChanged, so options
        // changed elsewhere are picked up when the fragment is shown again.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        sortOption = prefs.getString("sort_list_option", "dateAddedDesc");
        layoutOption = prefs.getString("layout_option", "grid");
        // The view is inflated and wired only once; later calls return the cached rootView after
        // reconciling whatever options changed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_folder, container, false);

            backArrow = rootView.findViewById(R.id.back_arrow);
            folderNameView = rootView.findViewById(R.id.folder_name_text_view);
            infoIcon = rootView.findViewById(R.id.info_icon);
            editIcon = rootView.findViewById(R.id.edit_icon);
            deleteIcon = rootView.findViewById(R.id.delete_icon);
            optionsIcon = rootView.findViewById(R.id.options_icon);
            recyclerView = rootView.findViewById(R.id.recycler);
            adView = rootView.findViewById(R.id.adView);

            Glide.with(this).load(R.drawable.back_arrow_ic).into(backArrow);
            Glide.with(activity).load(R.drawable.ic_info).into(infoIcon);
            Glide.with(activity).load(R.drawable.ic_edit).into(editIcon);
            Glide.with(activity).load(R.drawable.ic_delete).into(deleteIcon);
            Glide.with(activity).load(R.drawable.ic_options).into(optionsIcon);
            folderNameView.setText(folderName);
            // Recorded here as well as after each delivery, so a later rebuild for the same folder
            // does not refetch.
            shownFolderName = folderName;

            // The ViewModel is scoped to this fragment and outlives the cached view;
            // getFolderVideos gives the LiveData for one folder.
            viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
            videos = viewModel.getFolderVideos(folderName);


            lastSortOption = sortOption;
            lastLayoutOption = layoutOption;

            // Grid uses three columns and any other value one column; the same GridLayoutManager
            // is kept, so later layout switches only change its span count.
            if (lastLayoutOption.equals("grid")) {
                layoutManager = new GridLayoutManager(activity, 3);
            } else {//list
                layoutManager = new GridLayoutManager(activity, 1);
            }

            recyclerView.setLayoutManager(layoutManager);
            // The adapter is handed videoList itself, which is why code that replaces or re-sorts
            // the list also reassigns adapter.items or calls setItems.
            adapter = new VideoListAdapter(videoList, activity, this, layoutManager, this, this);
            recyclerView.setAdapter(adapter);

            observeVideos();

            // While castReady is set the banner is hidden and no ads are requested, the
            // interstitial included.
            if (MainActivity.castReady) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.setAdListener(new StartupFlagCallback(this));
                adView.loadAd(adRequest);
                loadInterstitialAd();
            }



            // One listener class serves all five toolbar icons, told apart by the index passed in.
            backArrow.setOnClickListener(new VideoActionClickListener(this, 0));
            infoIcon.setOnClickListener(new VideoActionClickListener(this, 1));
            deleteIcon.setOnClickListener(new VideoActionClickListener(this, 2));
            optionsIcon.setOnClickListener(new VideoActionClickListener(this, 3));
            editIcon.setOnClickListener(new VideoActionClickListener(this, 4));
        } else {
            // A layout change rebinds every row so each can redraw for the new span; a value other
            // than grid or list is recorded but changes nothing.
            if (!lastLayoutOption.equals(layoutOption)) {
                lastLayoutOption = layoutOption;
                if (lastLayoutOption.equals("grid")) {
                    layoutManager.setSpanCount(3);
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                } else if (layoutOption.equals("list")) {
                    layoutManager.setSpanCount(1);
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
            }
            if (!folderName.equals(shownFolderName)) { // the user has just opened the fragment, or it has changed to a diff folder.
                videos = viewModel.getFolderVideos(folderName);
                folderNameView.setText(folderName);
                observeVideos();
            } else if (!lastSortOption.equals(sortOption)) {
                lastSortOption = sortOption;
                switch (sortOption) {
                    case "dateAddedDesc":
                        Collections.sort(videoList, DateAddedDescComparator.INSTANCE);
                        break;
                    case "dateAddedAsc":
                        Collections.sort(videoList, DateAddedAscComparator.INSTANCE);
                        break;
                    case "nameAsc":
                        Collections.sort(videoList, NameAscComparator.INSTANCE);
                        break;
                    case "nameDesc":
                        Collections.sort(videoList, NameDescComparator.INSTANCE);
                        break;
                }

                adapter.setItemsInserted(videoList, 0, videoList.size());
            }
        }

        return rootView;
    }

    /**
     * On success the ad is kept in interstitialAd and on failure the field is set to null, so null
     * means no interstitial is ready.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new VideoListCallbacks() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object o) {
                        InterstitialAd ad = (InterstitialAd) o;
                        interstitialAd = ad;
                        // Here this is the VideoListCallbacks instance, which is why that inner
                        // class exposes its enclosing fragment.
                        ad.setFullScreenContentCallback(new FolderInterstitialCallback(this));
                    }
                });
    }

    /** The interstitial's load callback; FolderInterstitialCallback reaches the fragment through it. */
    public class VideoListCallbacks extends InterstitialAdLoadCallback {
        public final FolderFragment fragment = FolderFragment.this;
    }

    public final void updateFolderThumbnail(int count) {
        // The folder image follows the first video in the current sort order, or null for an empty
        // folder, and is also kept in thumbnailPath for the comparison in the edit path.
        String thumbnail = thumbnailPath = videoList.isEmpty() ? null : videoList.get(0).thumbnail;
        // The database write runs on a new thread to stay off the main thread; count and the last
        // argument are passed through as given.
        new Thread(new DeferredCall(viewModel.database, folderName, thumbnail, count, 3)).start();
    }

    @SuppressLint("FragmentLiveDataObserve")
    public final void observeVideos() {
        // Observed with the fragment rather than its view as lifecycle owner, matching a rootView
        // that is kept across view rebuilds.
        videos.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<VideoItem> delivered = (List<VideoItem>) o;
                // An empty result clears and rebinds the rows only when some are shown.
                if (delivered.isEmpty()) {
                    System.out.println("No videos in this folder");
                    if (!videoList.isEmpty()) {
                        videoList.clear();
                        adapter.setItems(videoList);
                    }
                } else {
                    // The incremental path needs a pending added-video count, a non-empty list, and the
                    // same folder or none shown yet. It also needs a known folder, a result that
                    // still holds every shown video, or a pending removal. hasEditedVideo
                    // alone forces the edit path.
                    if ((LibraryFragment.addedVideoCount != 0 && !videoList.isEmpty() && (folderName.equals(shownFolderName) || shownFolderName == null) && (shownFolderName != null || delivered.containsAll(videoList) || videosRemoved)) || LibraryFragment.hasEditedVideo) {
                        // selectedIndex must still point at the edited video in videoList; the
                        // delivered item with the same id replaces it in place.
                        if (LibraryFragment.hasEditedVideo) {
                            int videoId = -1;
                            for (int i = 0; i < delivered.size(); i++) {
                                VideoItem item = delivered.get(i);
                                if (item.id == (videoList.get(selectedIndex).id)) {
                                    videoId = item.id;
                                    // thumbnailPath holds the folder image set by
                                    // updateFolderThumbnail, so a match means the folder cover
                                    // came from this video and must follow its new thumbnail;
                                    // hasPendingUpdate is raised so LibraryFragment can see the
                                    // folder changed.
                                    if (!item.thumbnail.equals(videoList.get(selectedIndex).thumbnail)) {
                                        if(thumbnailPath.equals(videoList.get(selectedIndex).thumbnail)){
                                            // Only update the folder image if it was taken from this video.
                                            new Thread(new FolderEditTask(viewModel.database, folderName, item.thumbnail, 0)).start();
                                            LibraryFragment.hasPendingUpdate = true;
                                            System.out.println("Folder image edited");
                                        }
                                    }
                                    videoList.set(selectedIndex, item);
                                    break;
                                }
                            }

                            // The edit may change the name or date used for ordering, so the list
                            // is re-sorted before the row is found again by id.
                            switch (sortOption) {
                                case "dateAddedDesc":
                                    Collections.sort(videoList, DateAddedDescComparator.INSTANCE);
                                    break;
                                case "dateAddedAsc":
                                    Collections.sort(videoList, DateAddedAscComparator.INSTANCE);
                                    break;
                                case "nameAsc":
                                    Collections.sort(videoList, NameAscComparator.INSTANCE);
                                    break;
                                case "nameDesc":
                                    Collections.sort(videoList, NameDescComparator.INSTANCE);
                                    break;
                            }

                            // If no delivered item matched, videoId stays -1 and no row is
                            // notified or scrolled to.
                            for (int i = 0; i < videoList.size(); i++) {
                                VideoItem item = videoList.get(i);
                                if (item.id == videoId) {
                                    adapter.items = videoList;
                                    adapter.mObservable.notifyItemRangeChanged(i, 1, null);
                                    recyclerView.scrollToPosition(i);
                                    break;
                                }
                            }
                            // Cleared here so onResume and later deliveries do not apply the edit
                            // again.
                            LibraryFragment.hasEditedVideo = false;
                            Toast.makeText(activity, getResources().getString(R.string.saved_changes), Toast.LENGTH_SHORT).show();
                            System.out.println("Video edited");
                        }
                        else {
                            // The flag is read before notifyVideosAdded and cleared only
                            // afterwards, so the removal stays pending through that call.
                            boolean removed = videosRemoved;
                            notifyVideosAdded(FolderFragment.this, delivered);

                            if (removed) {
                                videosRemoved = false;
                                System.out.println("Videos removed");
                            }
                        }
                    }
                    else if (videoList != delivered) {
                        videoList = delivered;
                        switch (sortOption) {
                            case "dateAddedDesc":
                                Collections.sort(videoList, DateAddedDescComparator.INSTANCE);
                                break;
                            case "dateAddedAsc":
                                Collections.sort(videoList, DateAddedAscComparator.INSTANCE);
                                break;
                            case "nameAsc":
                                Collections.sort(videoList, NameAscComparator.INSTANCE);
                                break;
                            case "nameDesc":
                                Collections.sort(videoList, NameDescComparator.INSTANCE);
                                break;
                        }
                        recyclerView.scrollToPosition(0);
                        adapter.setItems(videoList);
                        // A full reload consumes any pending added count.
                        if (LibraryFragment.addedVideoCount != 0) LibraryFragment.addedVideoCount = 0;
                        System.out.println("Videos added for first time");
                    }
                }
                // The observer removes itself after one delivery, so every refresh needs a new
                // observeVideos call; shownFolderName is updated last so the checks above still
                // compare against the folder shown before.
                videos.removeObserver(this);
                shownFolderName = folderName;
            }
        });
    }

    public final void moveSelectedVideos(String mode, String folderName, androidx.appcompat.app.AlertDialog dialog) {
        // The move runs on its own thread and the toolbar is reset without waiting. The text
        // shows the folderName field, not the target folder argument.
        new Thread(new TransportTask(this, folderName, mode, dialog)).start();

        isOverlayOpen = false;
        folderNameView.setText(this.folderName);
        infoIcon.setVisibility(View.INVISIBLE);
        editIcon.setVisibility(View.INVISIBLE);
        deleteIcon.setVisibility(View.INVISIBLE);
        optionsIcon.setVisibility(View.INVISIBLE);
    }


    public void closeOverlay() {
        clearSelection();
    }

    public void clearSelection() {
        // Only rows that were selected are notified, one at a time, with a null payload.
        for (int i = 0; i < videoList.size(); i++) {
            VideoItem item = videoList.get(i);
            if (item.isSelected) {
                item.isSelected = false;
                adapter.items = videoList;
                adapter.mObservable.notifyItemRangeChanged(i, 1, null);
            }
        }
        // The toolbar returns to its normal state: the folder title comes back and the four action
        // icons are hidden, while the back arrow stays visible.
        isOverlayOpen = false;
        folderNameView.setText(folderName);
        infoIcon.setVisibility(View.INVISIBLE);
        editIcon.setVisibility(View.INVISIBLE);
        deleteIcon.setVisibility(View.INVISIBLE);
        optionsIcon.setVisibility(View.INVISIBLE);
    }


    public final void playVideo(int position) {
        VideoItem video = videoList.get(position);

        // YouTube links always open in the in-app YouTube player, whatever default_player holds.
        if (UrlUtils.isYouTubeUrl(video.uri)) {
            Intent intent = new Intent(activity, YouTubePlayerActivity.class);
            intent.putExtra("youtubeUrl", video.uri);
            startActivity(intent);
        } else {
            // With no stored choice the app's own package name is the default, so the built-in
            // player is used.
            String player = prefs.getString("default_player", activity.getPackageName());
            if (player.equals(activity.getPackageName())) {
                Intent intent = new Intent(activity, ViewVideoActivity.class);
                // The whole current list goes as JSON with the tapped position, so the built-in
                // player receives every video in the shown order.
                String listJSon = new Gson().toJson(videoList);
                intent.putExtra("videoTitle", video.name);
                intent.putExtra("video_list", listJSon);
                intent.putExtra("position", position);
                startActivity(intent);
            } else {
                // Another chosen player gets only this video's URI, with the intent limited to
                // that package.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(video.uri), "video/*");
                intent.setPackage(player);
                startActivity(intent);
            }
        }

    }


    // Shown again with show() (another folder tapped, or back to this tab): the same
    // reconciliation as a view rebuild in onCreateView.
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Null container and state are enough because rootView is already set, so only the
        // reconcile branch runs and nothing is inflated.
        if (!hidden && rootView != null) onCreateView(getLayoutInflater(), null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an edit made on another screen, a new fetch and a one-shot observer let
        // observeVideos apply the edited video, and the selection is cleared.
        if(LibraryFragment.hasEditedVideo) {
            videos = viewModel.getFolderVideos(folderName);
            observeVideos();
            clearSelection();
        }
    }

}
