package app.folder.dao;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.model.FileItem;
import app.model.VideoItem;

/**
 * The library's data for a screen: the folders as a live list, each folder's videos, and the writes, which run in
 * call order on one background thread.
 */
public class FolderViewModel extends ViewModel {
    public final DatabaseHelper database;
    public final LiveData<List<FileItem>> folders;
    private final ExecutorService writes = Executors.newSingleThreadExecutor();

    public FolderViewModel(Application application) {
        database = new DatabaseHelper(application);
        folders = database.folderDao.getAllFolders();
    }

    public LiveData<List<VideoItem>> getFolderVideos(String folder) {
        return database.itemDao.getItems(folder);
    }

    public void insertFolder(FileItem folder) {
        writes.execute(() -> database.folderDao.insertFolder(folder));
    }

    /** Sets the folder's image and adds count to its size. */
    public void updateFolderImageAndAddSize(String name, String image, int count) {
        writes.execute(new DeferredCall(database, name, image, count, 5));
    }

    /** One video more in the folder, which takes its image and date. */
    public void updateFolder(String name, String image, String timeAdded) {
        writes.execute(() -> database.folderDao.incrementFolderSizeWithImage(name, image, timeAdded));
    }

    public void insertVideo(VideoItem video) {
        writes.execute(() -> database.itemDao.insertItem(video));
    }

    public void deleteVideos(List<VideoItem> videos) {
        writes.execute(() -> database.itemDao.deleteItems(videos));
    }

    public void updateVideoAndLink(int id, String uri, String referer, String favIcon) {
        writes.execute(() -> database.itemDao.updateUriAndReferer(id, uri, referer, favIcon));
    }

    public void updateCoverVideoAndLink(int id, String thumbnail, String uri, String referer, String favIcon) {
        writes.execute(() -> database.itemDao.updateThumbnailUriAndReferer(id, thumbnail, uri, referer, favIcon));
    }
}
