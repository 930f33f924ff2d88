/*
 * RecyclerView adapter for a folder's videos. It draws each item as a list row or a grid cell
 * depending on the layout manager's span count, and its view holders run the folder's selection
 * mode and tap-to-play logic. The items list and the selectedCount counter are shared with
 * FolderFragment: taps and long presses flip VideoItem.isSelected, adjust selectedCount, then
 * update the fragment's toolbar icons and title. Outside selection mode a tap either sends the
 * video to a connected cast session or plays it locally, sometimes after an interstitial ad. The
 * list is replaced through setItems or setItemsInserted so that RecyclerView is told of the
 * change.
 */
package app.videolist;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
  /**
   * The backing list may be null, in which case getItemCount reports 0. The setters replace the
   * reference; they do not copy the list.
   */
  public List<VideoItem> items;
  public MainActivity activity;
  public FolderFragment fragment;
  /**
   * Number of items currently marked selected. The holder's click handlers keep it in step with
   * VideoItem.isSelected, and it is read back through fragment.adapter to drive the toolbar and
   * the share menu item.
   */
  public int selectedCount = 0;
  public ItemClickListener clickCallback;
  public ItemLongClickListener longClickCallback;
  public GridLayoutManager layoutManager;

  public VideoListAdapter(@NonNull List<VideoItem> items, @NonNull MainActivity activity, @NonNull FolderFragment fragment, @NonNull GridLayoutManager layoutManager, @NonNull ItemClickListener clickCallback, @NonNull ItemLongClickListener longClickCallback) {
    this.items = items;
    this.activity = activity;
    this.fragment = fragment;
    this.clickCallback = clickCallback;
    this.longClickCallback = longClickCallback;
    this.layoutManager = layoutManager;
  }

  @Override
  public int getItemViewType(int position) {
    // View type 1 when layoutManager.mSpanCount is 1, otherwise 0. onCreateViewHolder inflates the
    // list layout for 1 and the grid layout for 0.
    if (layoutManager.mSpanCount == 1) {
      return 1;
    }
    return 0;
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView;
    // viewType 0, which means a span count above 1, inflates the grid cell; any other value
    // inflates the list row.
    if (viewType == 0) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_grid, parent, false);
    } else {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_list, parent, false);
    }
    return new VideoViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
    final VideoItem videoItem = items.get(position);
    // Selection visibility is set on every bind from videoItem.isSelected, so a recycled holder
    // never shows the previous item's tick.
    Glide.with(fragment).load(R.drawable.ic_tick_selection).into(videoViewHolder.tickIcon);
    if (videoItem.isSelected) {
      videoViewHolder.selectionBackground.setVisibility(View.VISIBLE);
      videoViewHolder.tickIcon.setVisibility(View.VISIBLE);
    } else {
      videoViewHolder.selectionBackground.setVisibility(View.INVISIBLE);
      videoViewHolder.tickIcon.setVisibility(View.INVISIBLE);
    }
    videoViewHolder.nameText.setText(videoItem.name);
    // The placeholder image shows while the thumbnail loads.
    Glide.with(fragment).load(videoItem.thumbnail).placeholder(R.drawable.no_image_available).into(videoViewHolder.thumbnail);
    boolean listMode;
    if (layoutManager.mSpanCount == 1) {
      listMode = true;
    } else {
      listMode = false;
    }
    // In grid mode the favicon and referer are hidden but keep their space (INVISIBLE); in list
    // mode an empty referer is removed from the layout with GONE.
    if (!listMode) {
      videoViewHolder.favIcon.setVisibility(View.INVISIBLE);
      videoViewHolder.refererText.setVisibility(View.INVISIBLE);
    } else {
      videoViewHolder.favIcon.setVisibility(View.VISIBLE);
      if (videoItem.referer.isEmpty()) {
        videoViewHolder.refererText.setVisibility(View.GONE);
      }
      else {
        videoViewHolder.refererText.setVisibility(View.VISIBLE);
        videoViewHolder.refererText.setText(videoItem.referer);
      }
      // favIcon may be null. Only "youtube" uses the bundled drawable; any other value, null
      // included, goes to Glide with FavIconLoadListener attached.
      if (videoItem.favIcon != null && videoItem.favIcon.equals("youtube")) {
        Glide.with(fragment).load(R.drawable.ic_youtube).into(videoViewHolder.favIcon);
      }
      else {
        // The listener is given this adapter, the holder and the item so that a failed load can be
        // followed up on the same row.
        RequestBuilder<Drawable> favIcon = Glide.with(fragment).load(videoItem.favIcon).diskCacheStrategy(DiskCacheStrategy.a);
        favIcon.listener(new FavIconLoadListener(VideoListAdapter.this, videoViewHolder, videoItem));
        favIcon.into(videoViewHolder.favIcon);
      }
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty instead of throwing.
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  public void setItems(List<VideoItem> items) {
    this.items = items;
    // notifyChanged tells RecyclerView that any item may have changed, so all visible rows are
    // bound again.
    mObservable.notifyChanged();
  }

  public void setItemsInserted(List<VideoItem> items, int positionStart, int itemCount) {
    this.items = items;
    // Only the inserted range is announced, so the new list must hold the new items at exactly
    // that range. For example, positionStart 5 and itemCount 3 means positions 5, 6 and 7.
    mObservable.notifyItemRangeInserted(positionStart, itemCount);
  }

  public interface ItemClickListener {
  }

  public interface ItemLongClickListener {
  }

  /**
   * Holds the views of one row or cell and handles its taps and long presses.
   */
  public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;
    public ImageView thumbnail;
    public ImageView favIcon;
    public TextView refererText;
    public View selectionBackground;
    public ImageView tickIcon;
    public ItemClickListener clickCallback;
    public ItemLongClickListener longClickCallback;

    public VideoViewHolder(View itemView) {
      super(itemView);
      nameText = itemView.findViewById(R.id.name_text_view);
      thumbnail = itemView.findViewById(R.id.thumbnail_image_view);
      favIcon = itemView.findViewById(R.id.fav_icon);
      refererText = itemView.findViewById(R.id.referer_text_view);
      selectionBackground = itemView.findViewById(R.id.bg_selection);
      tickIcon = itemView.findViewById(R.id.ic_tick);
      // The callbacks are read once here, so replacing the adapter's callbacks later does not
      // affect holders that already exist.
      clickCallback = VideoListAdapter.this.clickCallback;
      longClickCallback = VideoListAdapter.this.longClickCallback;
      itemView.setOnClickListener(this);
      itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The item is looked up by the holder's current adapter position at click time, not by the
      // position it was bound at.
      VideoItem videoItem = items.get(getAdapterPosition());
      // in selection mode a tap toggles the item
      if (fragment.isOverlayOpen) {
        if (!videoItem.isSelected) {
          selectionBackground.setVisibility(View.VISIBLE);
          tickIcon.setVisibility(View.VISIBLE);
          videoItem.isSelected = true;
          VideoListAdapter.this.selectedCount = VideoListAdapter.this.selectedCount + 1;
        } else {
          selectionBackground.setVisibility(View.INVISIBLE);
          tickIcon.setVisibility(View.INVISIBLE);
          videoItem.isSelected = false;
          VideoListAdapter.this.selectedCount = VideoListAdapter.this.selectedCount - 1;
        }
      }
      int position = getAdapterPosition();
      // clickCallback is cast to FolderFragment, so the adapter must be given a FolderFragment as
      // its click callback.
      FolderFragment callbackFragment = (FolderFragment) clickCallback;
      if (callbackFragment.isOverlayOpen) {
        int selected = callbackFragment.adapter.selectedCount;
        // With nothing left selected, the four icons are hidden, the folder name comes back as the
        // title and selection mode ends.
        if (selected == 0) {
          callbackFragment.infoIcon.setVisibility(View.INVISIBLE);
          callbackFragment.editIcon.setVisibility(View.INVISIBLE);
          callbackFragment.deleteIcon.setVisibility(View.INVISIBLE);
          callbackFragment.optionsIcon.setVisibility(View.INVISIBLE);
          callbackFragment.folderNameView.setText(callbackFragment.folderName);
          callbackFragment.isOverlayOpen = false;
        } else if (selected <= 1) {
          callbackFragment.infoIcon.setVisibility(View.VISIBLE);
          callbackFragment.editIcon.setVisibility(View.VISIBLE);
          callbackFragment.folderNameView.setText("1");
          for (int index = 0; index < callbackFragment.videoList.size(); index++) {
            if (callbackFragment.videoList.get(index).isSelected) {
              callbackFragment.selectedIndex = index;
              return;
            }
          }
        } else {
          // With two or more selected, info and edit are hidden because their actions read a
          // single selectedIndex, and the title shows the count, for example "3".
          callbackFragment.infoIcon.setVisibility(View.INVISIBLE);
          callbackFragment.editIcon.setVisibility(View.INVISIBLE);
          callbackFragment.folderNameView.setText(String.valueOf(callbackFragment.adapter.selectedCount));
        }
      } else {
        Session castSession = callbackFragment.activity.castSession;
        if (castSession != null && castSession.isConnected()) {
          // ignore repeated taps within 500 ms
          if (SystemClock.elapsedRealtime() - callbackFragment.lastClickTime >= 500L) {
            // The time is recorded only for accepted taps. A tap 300 ms after an accepted one is
            // dropped and does not restart the 500 ms window.
            callbackFragment.lastClickTime = SystemClock.elapsedRealtime();
            // While casting, tapping the item whose videoId equals MainActivity.queueItemId
            // does nothing.
            if (MainActivity.queueItemId != callbackFragment.videoList.get(position).id) {
              MainActivity mainActivity = callbackFragment.activity;
              // With a cast queue active, the tap either jumps within the current queue or casts
              // this folder again as a new playlist; otherwise only this one item is cast.
              if (mainActivity.castQueueActive) {
                if (mainActivity.queueItems != null) {
                  MediaQueue remoteClient = mainActivity.remoteMediaClient.getMediaQueue();
                  // checkMainThread throws unless it runs on the main thread, where click
                  // callbacks are delivered.
                  Preconditions.checkMainThread("Must be called from the main thread.");
                  // Jumps within the existing queue only if remoteClient.itemIds is non-empty, the queue
                  // came from this folder, and its length matches the list. Otherwise the queue is
                  // reloaded and this folder recorded as its source.
                  if (remoteClient.itemIds.size() != 0 && callbackFragment.activity.queueFolderName.equals(callbackFragment.folderName)
                      && callbackFragment.activity.queueItems.length == callbackFragment.videoList.size()) {
                    callbackFragment.activity.playQueueItem(callbackFragment.videoList, position);
                    return;
                  }
                }
                // queueFolderName is set after castPlaylist, so the next tap in this folder can
                // jump within the new queue.
                callbackFragment.activity.castPlaylist(callbackFragment.videoList, position);
                callbackFragment.activity.queueFolderName = callbackFragment.folderName;
              } else {
                mainActivity.castSingleItem(callbackFragment.videoList, position);
              }
            }
          }
        } else if (SystemClock.elapsedRealtime() - callbackFragment.lastClickTime >= 500L) {
          callbackFragment.lastClickTime = SystemClock.elapsedRealtime();
          // lastIndex is kept because FolderInterstitialCallback.onAdDismissedFullScreenContent plays
          // that index after the ad.
          callbackFragment.lastIndex = position;
          // When MainActivity.castReady is set, playback starts at once with no ad logic.
          if (MainActivity.castReady) {
            callbackFragment.playVideo(position);
          } else {
            InterstitialAd interstitialAd = callbackFragment.interstitialAd;
            // The ad shows only when loaded and timerMillisLeft is exactly 120000. That branch
            // does not call playVideo here.
            if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
              interstitialAd.show(callbackFragment.activity);
              MainActivity.startTimer();
            } else {
              // Otherwise a new ad load is requested and the video plays immediately.
              callbackFragment.loadInterstitialAd();
              callbackFragment.playVideo(callbackFragment.lastIndex);
            }
          }
        }
      }
    }

    @Override
    public boolean onLongClick(View view) {
      // Long presses are consumed and ignored while castSession is non-null and isConnected() or
      // isConnecting() is true.
      if (activity.castSession != null && (activity.castSession.isConnected() || activity.castSession.isConnecting())) {
        return true;
      }
      VideoItem videoItem = items.get(getAdapterPosition());
      // A long press outside selection mode starts it with this item as the only selection,
      // setting selectedCount to 1 rather than incrementing it.
      if (!fragment.isOverlayOpen) {
        VideoListAdapter.this.selectedCount = 1;
        fragment.isOverlayOpen = true;
        selectionBackground.setVisibility(View.VISIBLE);
        tickIcon.setVisibility(View.VISIBLE);
        videoItem.isSelected = true;
      }
      else {
        if (!videoItem.isSelected) {
          selectionBackground.setVisibility(View.VISIBLE);
          tickIcon.setVisibility(View.VISIBLE);
          videoItem.isSelected = true;
          VideoListAdapter.this.selectedCount = VideoListAdapter.this.selectedCount + 1;
        } else {
          selectionBackground.setVisibility(View.INVISIBLE);
          tickIcon.setVisibility(View.INVISIBLE);
          videoItem.isSelected = false;
          VideoListAdapter.this.selectedCount = VideoListAdapter.this.selectedCount - 1;
          // Deselecting the last selected item ends selection mode.
          if (VideoListAdapter.this.selectedCount == 0) {
            fragment.isOverlayOpen = false;
          }
        }
      }
      FolderFragment callbackFragment = (FolderFragment) longClickCallback;
      Session castSession = callbackFragment.activity.castSession;
      if (castSession == null || !castSession.isConnected()) {
        int selected = callbackFragment.adapter.selectedCount;
        // At count 0 the toolbar is cleared and the folder name is shown again; isOverlayOpen was
        // already cleared above.
        if (selected == 0) {
          callbackFragment.infoIcon.setVisibility(View.INVISIBLE);
          callbackFragment.editIcon.setVisibility(View.INVISIBLE);
          callbackFragment.deleteIcon.setVisibility(View.INVISIBLE);
          callbackFragment.optionsIcon.setVisibility(View.INVISIBLE);
          callbackFragment.folderNameView.setText(callbackFragment.folderName);
        } else if (selected <= 1) {
          // The four icons are switched on only if the details icon is not already visible; it is
          // hidden while more than one is selected.
          if (callbackFragment.infoIcon.getVisibility() != View.VISIBLE) {
            callbackFragment.infoIcon.setVisibility(View.VISIBLE);
            callbackFragment.editIcon.setVisibility(View.VISIBLE);
            callbackFragment.deleteIcon.setVisibility(View.VISIBLE);
            callbackFragment.optionsIcon.setVisibility(View.VISIBLE);
          }
          callbackFragment.folderNameView.setText("1");
          // The pressed item may be the one just deselected, so the one still selected is looked up.
          for (int index = 0; index < callbackFragment.videoList.size(); index++) {
            if (callbackFragment.videoList.get(index).isSelected) {
              callbackFragment.selectedIndex = index;
            }
          }
          return true;
        } else {
          // With two or more selected, info and edit are hidden, delete and options are left as
          // they are, and the title shows the count.
          callbackFragment.infoIcon.setVisibility(View.INVISIBLE);
          callbackFragment.editIcon.setVisibility(View.INVISIBLE);
          callbackFragment.folderNameView.setText(String.valueOf(callbackFragment.adapter.selectedCount));
        }
      }
      // Returning true consumes the long press, so no regular click follows it.
      return true;
    }
  }
}
