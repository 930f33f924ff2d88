/*
 * Renders each UrlEntry as a row with its url text, a thumbnail loaded through Glide and a color
 * that marks the row the activity's player is on. Binding reads and writes shared fields on
 * VideoUrlListActivity (videoType, videoThumbnail, selectedIndex). It stores the chosen thumbnail
 * back into the entry, so the next bind of that row loads it directly. Row taps reach the holder,
 * which casts its listener fields back to the activity to drive the player and the popup menu.
 */
package com.dorromex.videourllibrary.browser;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorromex.videourllibrary.R;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;

import app.browser.PopupMenuItemListener;
import app.browser.UrlEntry;

/**
 * urlEntries is the list object the caller passes in. VideoUrlListActivity passes its own list,
 * filled in the same loop as the player's playlist, so a row position equals a media item index.
 */
public class VideoUrlAdapter extends RecyclerView.Adapter {
    public final ArrayList<UrlEntry> urlEntries;
    public VideoUrlListActivity activity;
    public OnItemClickListener clickListener;
    public OnItemLongClickListener longClickListener;

    public VideoUrlAdapter(
            ArrayList<UrlEntry> urlEntries,
            VideoUrlListActivity activity,
            OnItemClickListener clickListener,
            OnItemLongClickListener longClickListener) {
        this.urlEntries = urlEntries;
        this.activity = activity;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemCount() {
        return urlEntries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates VideoUrlViewHolder.
        VideoUrlViewHolder viewHolder = (VideoUrlViewHolder) holder;
        viewHolder.urlText.setText(urlEntries.get(position).url);
        // Each bind rewrites the activity-wide videoType from this row's url. Two site-specific
        // video paths set their own type, and any other url sets "other" unless the type is
        // currently "vimeo", which then stays.
        if(
                urlEntries.get(position).url.contains("daxab.com/videos")
        ) {
            activity.videoType = "daxab";
        } else if (
                urlEntries.get(position).url.contains("crazycloud.ru/videos")
        ) {
            activity.videoType = "crazycloud";
        } else if(!activity.videoType.equals("vimeo")) {
            activity.videoType = "other";
        }
        // A stored thumbnail always wins. That includes the literal string "null" written by
        // ThumbnailLoadListener, since it is not a Java null.
        if(urlEntries.get(position).thumbnail != null) {
            RequestBuilder requestBuilder =
                    Glide
                    .with(activity)
                    .load(urlEntries.get(position).thumbnail)
                    .placeholder(R.drawable.placeholder_video_url);
            requestBuilder.into(viewHolder.thumbnailView);
        } else if(activity.videoType.equals("vimeo") || activity.videoType.equals("daxab") || activity.videoType.equals("crazycloud")) {
            RequestBuilder requestBuilder = Glide.with(activity)
                    .load(activity.videoThumbnail)
                    .placeholder(R.drawable.placeholder_video_url);
            requestBuilder.into(viewHolder.thumbnailView);
            // Saving the page thumbnail into the entry sends later binds of this row to the first
            // branch.
            urlEntries.get(position).thumbnail = activity.videoThumbnail;
        } else {
            // Try the video url itself as an image, with the page thumbnail as the quick preview.
            RequestBuilder requestBuilder =
                    Glide.with(activity)
                    .load(urlEntries.get(position).url)
                    .placeholder(R.drawable.placeholder_video_url);

            RequestBuilder thumbnailRequest =
                    Glide.with(activity)
                    .load(activity.videoThumbnail);

            requestBuilder.thumbnailBuilder = thumbnailRequest;
            // The listener is bound to this position and records the outcome in the entry: the url
            // on success, otherwise the page thumbnail or "null".
            requestBuilder.listener(new ThumbnailLoadListener(this, position));
            requestBuilder.into(viewHolder.thumbnailView);
        }
        // The activity's player listener re-binds both the old and new selected rows, so only one
        // row shows orange.
        if(activity.selectedIndex == position) {
            viewHolder.urlText.setTextColor(
                    ContextCompat.Api23Impl.getColor(activity,
                            R.color.orange));
        } else {
            viewHolder.urlText.setTextColor(
                    ContextCompat.Api23Impl.getColor(activity,
                            R.color.dark_grey));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_url, parent, false);
        return new VideoUrlViewHolder(view);
    }
    public class VideoUrlViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,  View.OnLongClickListener{
        public TextView urlText;
        public ImageView thumbnailView;
        public OnItemClickListener clickListener;
        public OnItemLongClickListener longClickListener;
        public VideoUrlViewHolder(View itemView) {
            super(itemView);
            urlText = itemView.findViewById(R.id.video_url_text_view);
            thumbnailView = itemView.findViewById(R.id.thumbnail);
            clickListener = VideoUrlAdapter.this.clickListener;
            longClickListener = VideoUrlAdapter.this.longClickListener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        // The listeners are the list activity itself.
        @Override
        public void onClick(View v) {
            // Tapping the row already playing does nothing. Any other row seeks the player to the
            // same index and starts playback if stopped. The highlight is not changed here; the
            // activity moves it when the player reports a new window index.
            int position = getAdapterPosition();
            VideoUrlListActivity listActivity = (VideoUrlListActivity) clickListener;
            if (listActivity.selectedIndex != position) {
                ((SimpleExoPlayer) listActivity.player).seekTo(position, -9223372036854775807L);
                if (!((BasePlayer) listActivity.player).isPlaying()) {
                    ((BasePlayer) listActivity.player).setPlayWhenReady(true);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            VideoUrlListActivity listActivity = (VideoUrlListActivity) longClickListener;
            // contextPosition tells the menu's item handler which row was pressed. The popup is
            // built once, anchored to the count text at the end edge, and reused afterwards.
            listActivity.contextPosition = position;
            if (listActivity.popupMenu == null) {
                listActivity.popupMenu = new PopupMenu(listActivity, listActivity.urlCountText, Gravity.END);
                listActivity.popupMenu.getMenuInflater().inflate(R.menu.option_copy_video_url, listActivity.popupMenu.mMenu);
                listActivity.popupMenu.mMenuItemClickListener = new PopupMenuItemListener(listActivity, 1);
            }
            listActivity.popupMenu.show();
            return true;
        }
    }

    /**
     * Both interfaces declare no methods; they only let the activity be passed as a listener.
     */
    public interface OnItemClickListener {
    }

    public interface OnItemLongClickListener {
    }
}
