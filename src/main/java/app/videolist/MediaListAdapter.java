/*
 * Shows a mixed list of folders and videos in a RecyclerView as grid or list rows, picking the row
 * type from the GridLayoutManager's span count and each entry's type. onCreateViewHolder inflates
 * a layout per type, and onBindViewHolder fills it from a FileItem or a VideoItem. The two inner
 * holders handle taps. While the fragment's isOverlayOpen is set, taps and long presses toggle
 * each item's isSelected and move the adapter's selection counters with it. Otherwise a folder tap
 * shows the folder screen in place of the library, and a video tap casts or plays it. Holders copy
 * the adapter's listener fields when built, and those listeners are cast to LibraryFragment.
 */
package app.videolist;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;

import app.model.FileItem;
import app.model.SelectableEntry;
import app.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Counts every selected entry, folders and videos alike. A first long press resets it to 1,
     * and each later toggle moves it by one.
     */
    public int selectedCount = 0;
    /**
     * Counts selected folders only; folder holders change it together with selectedCount, and
     * video holders leave it alone except that a first video long press sets it to 0.
     */
    public int selectedFolderCount = 0;

    public MainActivity activity;
    public List<SelectableEntry> items;
    public VideoClickListener videoClickListener;
    public FolderClickListener folderClickListener;
    public FolderLongClickListener folderLongClickListener;
    public VideoLongClickListener videoLongClickListener;
    public GridLayoutManager layoutManager;
    public LibraryFragment fragment;

    // View types: 0 folder grid, 1 folder list, 2 video grid, 3 video list
    @Override
    public int getItemViewType(int position) {
        // Example: with span count 3, a folder (type 0) gives 0, the folder grid. With span count
        // 1, a video (type 1) gives 3, the video list. Every other combination gives 2, the video
        // grid.
        int spanCount = layoutManager.mSpanCount;
        if (spanCount == 1 && items.get(position).getType() == 0) return 1;
        if (spanCount == 3 && items.get(position).getType() == 0) return 0;
        if (spanCount == 1 && items.get(position).getType() == 1) return 3;
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type decides whether the entry is cast to FileItem or VideoItem, so it must
        // come from getItemViewType for the same position.
        switch (holder.mItemViewType) {
            case 0:
            case 1:
                FileItem folder = (FileItem) items.get(position);
                FolderViewHolder folderHolder = (FolderViewHolder) holder;
                folderHolder.item = folder;
                Glide.with(activity)
                        .load(R.drawable.ic_tick_selection)
                        .into(folderHolder.tickIcon);
                // Both branches are needed because holders are recycled; without the else, a
                // reused row would keep the previous item's tick and highlight.
                if (folder.isSelected) {
                    folderHolder.selectionBackground.setVisibility(View.VISIBLE);
                    folderHolder.tickIcon.setVisibility(View.VISIBLE);
                } else {
                    folderHolder.selectionBackground.setVisibility(View.INVISIBLE);
                    folderHolder.tickIcon.setVisibility(View.INVISIBLE);
                }
                folderHolder.nameText.setText(folder.name);
                // Three image states: no image shows only the big folder icon with no size and no
                // name scrim. The literal string "null" also shows the big icon, but with the
                // small icon and size text. Any other value loads it as a thumbnail.
                if (folder.image == null) {
                    folderHolder.folderIcon.setVisibility(View.GONE);
                    folderHolder.folderIconBig.setVisibility(View.VISIBLE);
                    folderHolder.thumbnail.setVisibility(View.INVISIBLE);
                    folderHolder.sizeText.setVisibility(View.INVISIBLE);
                    Glide.with(fragment).load(R.drawable.ic_folder).into(folderHolder.folderIconBig);
                    folderHolder.nameText.setBackground(null);
                } else {
                    folderHolder.folderIcon.setVisibility(View.VISIBLE);
                    folderHolder.sizeText.setVisibility(View.VISIBLE);
                    if (folder.image.equals("null")) {
                        folderHolder.folderIconBig.setVisibility(View.VISIBLE);
                        folderHolder.thumbnail.setVisibility(View.INVISIBLE);
                        Glide.with(fragment)
                                .load(R.drawable.ic_folder)
                                .into(folderHolder.folderIconBig);
                    } else {
                        folderHolder.folderIconBig.setVisibility(View.INVISIBLE);
                        folderHolder.thumbnail.setVisibility(View.VISIBLE);
                        RequestBuilder glideBuilder = Glide
                                .with(fragment)
                                .load(folder.image)
                                .placeholder(R.drawable.no_image_available);
                        // Downsampling with CENTER_OUTSIDE and then CenterCrop fills the whole
                        // thumbnail view and crops the overflow.
                        glideBuilder.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())
                                .into(folderHolder.thumbnail);
                    }
                    Glide.with(fragment)
                            .load(R.drawable.ic_folder).into(folderHolder.folderIcon);
                    // Only the folder types 0 and 1 reach this switch; the grid row gets a scrim
                    // behind the name and a short size text, while the list row uses its own size
                    // string.
                    switch (folderHolder.mItemViewType) {
                        case 0:
                            folderHolder.nameText.setBackground(ContextCompat.Api21Impl.getDrawable(activity, R.drawable.scrim_text_overlay));
                            // A size of 0 or 1 uses the fixed single string, while for example 5
                            // formats the grid string with 5.
                            if (folder.size <= 1) {
                                folderHolder.sizeText.setText(activity.getResources().getString(R.string.folder_size_single));
                            } else {
                                folderHolder.sizeText.setText(activity.getResources().getString(R.string.folder_size_grid, folder.size));
                            }
                            break;
                        case 1:
                            folderHolder.nameText.setBackground(null);
                            folderHolder.sizeText.setText(activity.getResources().getString(R.string.folder_size_list, folder.size));
                            break;
                    }
                }
                break;
            case 2:
            case 3:
                VideoItem video = (VideoItem) items.get(position);
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                videoHolder.item = video;
                Glide.with(activity)
                        .load(R.drawable.ic_tick_selection)
                        .into(videoHolder.tickIcon);
                if (video.isSelected) {
                    videoHolder.selectionBackground.setVisibility(View.VISIBLE);
                    videoHolder.tickIcon.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.selectionBackground.setVisibility(View.INVISIBLE);
                    videoHolder.tickIcon.setVisibility(View.INVISIBLE);
                }
                videoHolder.nameText.setText(video.name);
                // Both a null thumbnail and the string "null" fall back to the bundled
                // placeholder, so no network load is tried.
                if (video.thumbnail == null || video.thumbnail.equals("null")) {
                    Glide.with(fragment)
                            .load(R.drawable.no_image_available)
                            .into(videoHolder.thumbnail);
                } else {
                    Glide.with(fragment)
                            .load(video.thumbnail)
                            .diskCacheStrategy(DiskCacheStrategy.a)
                            .placeholder(R.drawable.no_image_available)
                            .into(videoHolder.thumbnail);
                }
                // The grid row hides the favicon and referer, and only the list row shows them.
                switch (videoHolder.mItemViewType) {
                    case 2:
                        videoHolder.favIcon.setVisibility(View.INVISIBLE);
                        videoHolder.refererText.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        videoHolder.favIcon.setVisibility(View.VISIBLE);
                        // GONE rather than INVISIBLE lets the list row take back the referer's
                        // space when there is none.
                        if (video.referer.isEmpty()) {
                            videoHolder.refererText.setVisibility(View.GONE);
                        } else {
                            videoHolder.refererText.setVisibility(View.VISIBLE);
                            videoHolder.refererText.setText(video.referer);
                        }
                        // The keys "youtube" and "pixabay" map to bundled drawables. Any other
                        // value, null included, is handed to Glide with a GlideImageListener that
                        // posts a VideoListTask onto the favicon view when the load fails.
                        if (video.favIcon != null && video.favIcon.equals("youtube")) {
                            Glide.with(activity)
                                    .load(R.drawable.ic_youtube)
                                    .into(videoHolder.favIcon);
                        } else if (video.favIcon != null && video.favIcon.equals("pixabay")) {
                            Glide.with(activity)
                                    .load(R.drawable.pixabay_logo)
                                    .into(videoHolder.favIcon);
                        } else {
                            RequestBuilder<Drawable> favIconRequest = Glide.with(activity)
                                    .load(video.favIcon)
                                    .diskCacheStrategy(DiskCacheStrategy.a);
                            favIconRequest.listener(new GlideImageListener(videoHolder, video));
                            favIconRequest.into(videoHolder.favIcon);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        View view;
        // Types 0 and 1 share FolderViewHolder and types 2 and 3 share VideoViewHolder. Any value
        // other than 0, 1 or 2 gets the video list layout.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.list_item_folder_grid, parent, false);
            holder = new FolderViewHolder(view);
        } else if (viewType == 1) {
            view = inflater.inflate(R.layout.list_item_folder_list, parent, false);
            holder = new FolderViewHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.list_item_video_grid, parent, false);
            holder = new VideoViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.list_item_video_list, parent, false);
            holder = new VideoViewHolder(view);
        }
        return holder;
    }

    /**
     * Holds a folder row's views and its bound FileItem, and handles the row's own clicks and long
     * presses.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public View selectionBackground;
        public ImageView tickIcon;
        public TextView nameText;
        public TextView sizeText;
        public ImageView thumbnail;
        public ImageView folderIcon;
        public ImageView folderIconBig;
        public FolderClickListener clickListener;
        public FolderLongClickListener longClickListener;
        public FileItem item;

        public FolderViewHolder(View view) {
            super(view);
            selectionBackground = view.findViewById(R.id.bg_selection);
            tickIcon = view.findViewById(R.id.ic_tick);
            nameText = view.findViewById(R.id.name_text_view);
            sizeText = view.findViewById(R.id.size_text_view);
            thumbnail = view.findViewById(R.id.thumbnail_image_view);
            folderIcon = view.findViewById(R.id.folder_icon);
            folderIconBig = view.findViewById(R.id.folder_icon_big);

            // These are copied from the adapter when the holder is built, so a listener changed on
            // the adapter later does not reach holders that already exist.
            clickListener = folderClickListener;
            longClickListener = folderLongClickListener;

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // In selection mode a tap toggles this folder and moves both counters by one, so they
            // stay in step with isSelected.
            if (fragment.isOverlayOpen) {
                if (!item.isSelected) {
                    selectionBackground.setVisibility(View.VISIBLE);
                    tickIcon.setVisibility(View.VISIBLE);
                    item.isSelected = true;
                    selectedCount++;
                    selectedFolderCount++;
                } else {
                    selectionBackground.setVisibility(View.INVISIBLE);
                    tickIcon.setVisibility(View.INVISIBLE);
                    item.isSelected = false;
                    selectedCount--;
                    selectedFolderCount--;
                }
            }
            // The listener must be a LibraryFragment, since the cast would fail for any other
            // implementation of the empty interface.
            LibraryFragment listener = (LibraryFragment) clickListener;
            int position = getAdapterPosition();
            // In selection mode the tap only refreshes the selection bar and never opens the
            // folder.
            if (listener.isOverlayOpen) {
                listener.updateSelectionBar();
            } else {
                MainActivity mainActivity = listener.activity;
                mainActivity.folderOpen = true;
                // Add the folder screen once, afterwards just show it again
                if (mainActivity.fragmentManager.findFragmentByTag("Folder") == null) {
                    listener.folderFragment = new FolderFragment();
                    BackStackRecord transaction = new BackStackRecord(listener.activity.fragmentManager);
                    transaction.doAddOp(R.id.container, listener.folderFragment, "Folder", 1);
                    transaction.commit();
                } else {
                    BackStackRecord transaction = new BackStackRecord(listener.activity.fragmentManager);
                    transaction.show(listener.folderFragment);
                    transaction.commit();
                }
                // A separate transaction hides the library with a fade, after the folder screen
                // was added or shown.
                BackStackRecord transaction = new BackStackRecord(listener.activity.fragmentManager);
                transaction.mEnterAnim = R.anim.fade_in;
                transaction.mExitAnim = R.anim.fade_out;
                transaction.mPopEnterAnim = 0;
                transaction.mPopExitAnim = 0;
                transaction.hide(listener.activity.libraryFragment);
                transaction.commit();
                // Adapter positions index folders directly here, while video taps subtract
                // folders.size(), so the list keeps all folders first and the videos after them.
                FileItem folder = listener.folders.get(position);
                // The folder's name and image are handed to the folder screen after its
                // transactions are committed.
                listener.folderFragment.folderName = folder.name;
                listener.folderFragment.thumbnailPath = folder.image;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // While a cast session is connected or connecting, a long press is consumed and
            // changes no selection.
            if (activity.castSession != null && (activity.castSession.isConnected() || activity.castSession.isConnecting())) return true;
            // The first long press starts selection mode with this folder as the only selection,
            // setting the counters to 1 rather than adding to them.
            if (!fragment.isOverlayOpen) {
                selectedCount = 1;
                selectedFolderCount = 1;
                fragment.isOverlayOpen = true;
                selectionBackground.setVisibility(View.VISIBLE);
                tickIcon.setVisibility(View.VISIBLE);
                item.isSelected = true;
            } else {
                if (!item.isSelected) {
                    selectionBackground.setVisibility(View.VISIBLE);
                    tickIcon.setVisibility(View.VISIBLE);
                    item.isSelected = true;
                    selectedCount++;
                    selectedFolderCount++;
                } else {
                    selectionBackground.setVisibility(View.INVISIBLE);
                    tickIcon.setVisibility(View.INVISIBLE);
                    item.isSelected = false;
                    selectedCount--;
                    selectedFolderCount--;
                    // Removing the last selection leaves selection mode.
                    if (selectedCount == 0) fragment.isOverlayOpen = false;
                }
            }
            LibraryFragment listener = (LibraryFragment) longClickListener;
            getAdapterPosition();
            // With castReady and a connected session this returns before updateSelectionCount, so
            // the count shown is not refreshed.
            if (MainActivity.castReady) {
                CastSession castSession = listener.activity.castSession;
                if (castSession != null && castSession.isConnected()) {
                    return true;
                }
            }
            listener.updateSelectionCount();
            // Returning true consumes the long press, so onClick does not also run for it.
            return true;
        }
    }

    /**
     * Holds a video row's views and its bound VideoItem. Taps here either toggle selection, go to
     * the cast device, or play the video locally.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public View selectionBackground;
        public ImageView tickIcon;
        public TextView nameText;
        public ImageView thumbnail;
        public ImageView favIcon;
        public TextView refererText;
        public VideoClickListener clickListener;
        public VideoLongClickListener longClickListener;
        public VideoItem item;

        public VideoViewHolder(View view) {
            super(view);
            selectionBackground = view.findViewById(R.id.bg_selection);
            tickIcon = view.findViewById(R.id.ic_tick);
            nameText = view.findViewById(R.id.name_text_view);
            thumbnail = view.findViewById(R.id.thumbnail_image_view);
            favIcon = view.findViewById(R.id.fav_icon);
            refererText = view.findViewById(R.id.referer_text_view);

            clickListener = videoClickListener;
            longClickListener = videoLongClickListener;

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Video toggles move only selectedCount, and selectedFolderCount stays as it is.
            if (fragment.isOverlayOpen) {
                if (!item.isSelected) {
                    selectionBackground.setVisibility(View.VISIBLE);
                    tickIcon.setVisibility(View.VISIBLE);
                    item.isSelected = true;
                    selectedCount++;
                } else {
                    selectionBackground.setVisibility(View.INVISIBLE);
                    tickIcon.setVisibility(View.INVISIBLE);
                    item.isSelected = false;
                    selectedCount--;
                }
            }
            LibraryFragment listener = (LibraryFragment) clickListener;
            int position = getAdapterPosition();
            // In selection mode the tap only refreshes the selection bar and returns before any
            // casting or playback.
            if (listener.isOverlayOpen) {
                listener.updateSelectionBar();
                return;
            }
            // With premium and a connected cast session, taps go to the cast device and never
            // reach local playback. Tapping the video whose id matches MainActivity.queueItemId does
            // nothing.
            if (MainActivity.castReady) {
                CastSession castSession = listener.activity.castSession;
                if (castSession != null && castSession.isConnected()) {
                    // Ignore taps that follow each other within 500 ms
                    if (SystemClock.elapsedRealtime() - listener.lastClickTime < 500L) {
                        return;
                    }
                    listener.lastClickTime = SystemClock.elapsedRealtime();
                    List<VideoItem> videos = listener.urlVideos;
                    // The tapped entry is looked up from folders, position and videos, and
                    // compared with the item the cast device is on by id.
                    if (MainActivity.queueItemId != ((VideoItem) ListIndexHelper.getItemAt(listener.folders, position, videos)).id) {
                        MainActivity mainActivity = listener.activity;
                        // Without an active cast queue, only this video is sent, through
                        // castSingleItem.
                        if (mainActivity.castQueueActive) {
                            if (mainActivity.queueItems != null) {
                                MediaQueue mediaQueue = mainActivity.remoteMediaClient.getMediaQueue();
                                com.google.android.gms.common.internal.Preconditions.checkMainThread("Must be called from the main thread.");
                                // The existing cast queue is reused only when all of these hold:
                                // it is non-empty, it was built for "Default", it has one entry
                                // per video, and it was built in the current sort order. In that case
                                // playback only jumps within it. Otherwise a new queue is loaded
                                // and tagged so the next tap can reuse it.
                                if (mediaQueue.itemIds.size() != 0 && listener.activity.queueFolderName.equals("Default")
                                        && listener.activity.queueItems.length == listener.urlVideos.size()
                                        && listener.queueSortOption.equals(listener.sortOption)) {
                                    // The video index is the position minus the folder count. For
                                    // example, with 3 folders a tap at position 5 plays video 2.
                                    listener.activity.playQueueItem(listener.urlVideos, position - listener.folders.size());
                                    return;
                                }
                            }
                            // Builds a new cast playlist starting at the tapped video, then
                            // records "Default" and the current sort option so the next tap can
                            // reuse this queue.
                            listener.activity.castPlaylist(listener.urlVideos, position - listener.folders.size());
                            listener.activity.queueFolderName = "Default";
                            listener.queueSortOption = listener.sortOption;
                            return;
                        }
                        mainActivity.castSingleItem(listener.urlVideos, position - listener.folders.size());
                    }
                    return;
                }
            }
            // Local playback uses the same 500 ms gap as the cast path: a quicker second tap is
            // dropped.
            if (SystemClock.elapsedRealtime() - listener.lastClickTime >= 500L) {
                listener.lastClickTime = SystemClock.elapsedRealtime();
                listener.lastIndex = position;
                // With castReady the video plays at once and the interstitial branch is skipped.
                if (MainActivity.castReady) {
                    listener.playVideo(position);
                } else {
                    InterstitialAd interstitialAd = listener.interstitialAd;
                    // The interstitial is shown only when one is loaded and timerMillisLeft is
                    // exactly 120000. Showing it restarts the timer and does not start playback
                    // here. In every other case an ad load is requested and the video plays at
                    // once.
                    if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
                        interstitialAd.show(listener.activity);
                        MainActivity.startTimer();
                    } else {
                        listener.loadInterstitialAd();
                        // lastIndex was just set to position, so this plays the tapped video.
                        listener.playVideo(listener.lastIndex);
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // While a cast session is connected or connecting, a long press is consumed and
            // changes no selection.
            if (activity.castSession != null && (activity.castSession.isConnected() || activity.castSession.isConnecting())) return true;
            // The first long press starts selection mode with this video as the only selection, so
            // selectedCount becomes 1 and selectedFolderCount 0.
            if (!fragment.isOverlayOpen) {
                selectedCount = 1;
                selectedFolderCount = 0;
                fragment.isOverlayOpen = true;
                selectionBackground.setVisibility(View.VISIBLE);
                tickIcon.setVisibility(View.VISIBLE);
                item.isSelected = true;
            } else {
                if (!item.isSelected) {
                    selectionBackground.setVisibility(View.VISIBLE);
                    tickIcon.setVisibility(View.VISIBLE);
                    item.isSelected = true;
                    selectedCount++;
                } else {
                    selectionBackground.setVisibility(View.INVISIBLE);
                    tickIcon.setVisibility(View.INVISIBLE);
                    item.isSelected = false;
                    selectedCount--;
                    // Removing the last selection leaves selection mode.
                    if (selectedCount == 0) fragment.isOverlayOpen = false;
                }
            }
            LibraryFragment listener = (LibraryFragment) longClickListener;
            getAdapterPosition();
            // With castReady and a connected session this returns before updateSelectionCount, so
            // the count shown is not refreshed.
            if (MainActivity.castReady) {
                CastSession castSession = listener.activity.castSession;
                if (castSession != null && castSession.isConnected()) {
                    return true;
                }
            }
            listener.updateSelectionCount();
            return true;
        }
    }

    /**
     * The four listener interfaces declare no methods. The holders treat whatever object is passed
     * for them as a LibraryFragment.
     */
    public interface FolderClickListener {
    }

    public interface FolderLongClickListener {
    }

    public interface VideoClickListener {
    }

    public interface VideoLongClickListener {
    }


    /**
     * The list is stored by reference, so later changes to it show up through items and
     * getItemCount. The four listeners must be set here before any holder is created, because
     * holders copy them in their constructors.
     */
    public MediaListAdapter(ArrayList<SelectableEntry> mediaList, MainActivity activity, LibraryFragment libraryFragment,
                            GridLayoutManager layoutManager, FolderClickListener folderClickListener, VideoClickListener videoClickListener,
                            FolderLongClickListener folderLongClickListener, VideoLongClickListener videoLongClickListener) {
        this.items = mediaList;
        this.activity = activity;
        this.fragment = libraryFragment;
        this.layoutManager = layoutManager;
        this.folderClickListener = folderClickListener;
        this.videoClickListener = videoClickListener;
        this.folderLongClickListener = folderLongClickListener;
        this.videoLongClickListener = videoLongClickListener;
    }
}
