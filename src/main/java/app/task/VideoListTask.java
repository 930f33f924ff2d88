package app.task;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import app.folder.dao.DatabaseHelper;
import app.model.VideoItem;
import app.videolist.MediaListAdapter;
import com.dorromex.videourllibrary.R;
import app.videolist.VideoListAdapter;

// A Runnable of the video lists, in two kinds. Kind 0 (TransportTask) moves the videos with the given ids into a
// folder. Kind 1 is the favicon fallback posted on a list row's icon view when its icon failed to load
// (FavIconLoadListener, GlideImageListener): a Pixabay video gets the bundled logo, any other row no icon.
public final class VideoListTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            case 0: {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                databaseHelper.itemDao.updateFolderByIds((String) this.first, (List<Integer>) this.second);
                return;
            }
            case 1: {
                ImageView favIcon = (ImageView) this.target;
                if ("pixabay".equals(((VideoItem) this.second).favIcon)) {
                    favIcon.setImageResource(R.drawable.pixabay_logo);
                } else {
                    favIcon.setVisibility(View.INVISIBLE);
                }
                return;
            }
        }
    }

    public VideoListTask(DatabaseHelper databaseHelper, String folderName, List<Integer> ids) {
        this.kind = 0;
        this.target = databaseHelper;
        this.first = folderName;
        this.second = ids;
    }

    public VideoListTask(Object listener, VideoItem item, VideoListAdapter.VideoViewHolder holder) {
        this(listener, item, holder.favIcon);
    }

    public VideoListTask(Object listener, VideoItem item, MediaListAdapter.VideoViewHolder holder) {
        this(listener, item, holder.favIcon);
    }

    private VideoListTask(Object listener, VideoItem item, ImageView favIcon) {
        this.kind = 1;
        this.target = favIcon;
        this.first = listener;
        this.second = item;
    }
}
