package app.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.util.ValuePair;

/**
 * Joins the folders and the videos of one folder. It holds a pair from the start (both lists null until loaded), so an
 * observer gets that pair at once and then, while observed, one pair each time either list changes (first the folders,
 * second the videos). VideoListListener skips the first two pairs: the third, after both lists have loaded, is the
 * first whole one.
 */
public class VideoLiveData extends LiveData<ValuePair> {
    private final LiveData<List<FileItem>> folders;
    private final LiveData<List<VideoItem>> videos;
    private final Observer<Object> sourceChanged;

    public VideoLiveData(LiveData<List<FileItem>> folders, LiveData<List<VideoItem>> videos) {
        this.folders = folders;
        this.videos = videos;
        this.sourceChanged = value -> setValue(new ValuePair(folders.getValue(), videos.getValue()));
        setValue(new ValuePair(null, null));
    }

    @Override
    protected void onActive() {
        folders.observe(this, sourceChanged);
        videos.observe(this, sourceChanged);
    }

    @Override
    protected void onInactive() {
        folders.removeObserver(sourceChanged);
        videos.removeObserver(sourceChanged);
    }
}
