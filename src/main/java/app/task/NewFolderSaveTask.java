package app.task;

import com.dorromex.videourllibrary.library.AddVideoUrlActivity;

import app.model.FileItem;
import app.model.VideoItem;
import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;

/**
 * AddVideoUrlActivity's save into a new folder, which takes the video's cover and a size of one. Runs on its own
 * thread, like ExistingFolderSaveTask.
 */
public final class NewFolderSaveTask implements Runnable {
    public final AddVideoUrlActivity activity;
    public final String folderName;

    public NewFolderSaveTask(AddVideoUrlActivity activity, String folderName) {
        this.activity = activity;
        this.folderName = folderName;
    }

    @Override
    public void run() {
        VideoItem video = ExistingFolderSaveTask.newVideo(activity, folderName);
        LibraryFragment.addedVideoCount++;
        LibraryFragment.hasNewFolder = true;
        FolderFragment.shownFolderName = null;
        // The folder is inserted before the video, as in AddToLibraryClickListener.
        activity.viewModel.insertFolder(new FileItem(folderName, video.thumbnail, 1, video.timeAdded, false));
        activity.viewModel.insertVideo(video);
        activity.runOnUiThread(activity::finish);
    }
}
