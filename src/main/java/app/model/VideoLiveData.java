package app.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import app.util.ValuePair;

/**
 * Joins the folders and the videos of one folder: each time either changes, while observed, it emits both as a
 * ValuePair (first the folders, second the videos; one of them is null until it has loaded).
 */
public class VideoLiveData extends LiveData<ValuePair> {
    private final LiveData<List<FileItem>> folders;
    private final LiveData<List<VideoItem>> videos;
    private final Observer<Object> sourceChanged;

    public VideoLiveData(LiveData<List<FileItem>> folders, LiveData<List<VideoItem>> videos) {
        this.folders = folders;
        this.videos = videos;
        this.sourceChanged = value -> setValue(new ValuePair(folders.getValue(), videos.getValue()));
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
