package app.task;

import com.dorromex.videourllibrary.library.AddVideoUrlActivity;

import java.util.ArrayList;

import app.model.VideoItem;
import app.util.Clock;
import app.util.UrlUtils;
import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;

/**
 * AddVideoUrlActivity's save into the folder chosen in its spinner ("Default" or an existing folder). It runs on its
 * own thread, because finding the webpage's icon reads the network.
 */
public final class ExistingFolderSaveTask implements Runnable {
    public final AddVideoUrlActivity activity;

    public ExistingFolderSaveTask(AddVideoUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String folder = activity.folderSpinner.getSelectedItem().toString();
        VideoItem video = newVideo(activity, folder);
        // As in AddToLibraryClickListener: "Default" has no folder row; another folder is listed once in
        // updatedFolderNames so the library refreshes its size and cover. The flags are set before the writes.
        LibraryFragment.addedVideoCount++;
        if (!folder.equals("Default")) {
            LibraryFragment.hasPendingUpdate = true;
            if (LibraryFragment.updatedFolderNames == null) {
                LibraryFragment.updatedFolderNames = new ArrayList<>();
            }
            if (!LibraryFragment.updatedFolderNames.contains(folder)) {
                LibraryFragment.updatedFolderNames.add(folder);
            }
        }
        FolderFragment.shownFolderName = null;
        activity.viewModel.insertVideo(video);
        if (!folder.equals("Default")) {
            // The folder takes the video's cover, "null" when none was picked (the list then shows the folder icon).
            activity.viewModel.updateFolder(folder, video.thumbnail, video.timeAdded);
        }
        activity.runOnUiThread(activity::finish);
    }

    /**
     * The video the form describes, in the given folder. Its icon is "youtube" for a YouTube URL, else the one
     * found on the webpage (none when the page gives none or cannot be read).
     */
    public static VideoItem newVideo(AddVideoUrlActivity activity, String folder) {
        String videoUrl = activity.videoUrlEditText.getText().toString().trim();
        String webpageUrl = activity.webpageUrlEditText.getText().toString().trim();
        String favIcon = null;
        if (UrlUtils.isYouTubeUrl(videoUrl)) {
            favIcon = "youtube";
        } else if (!webpageUrl.isEmpty()) {
            try {
                favIcon = activity.findIconUrl(webpageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new VideoItem(folder, videoUrl, activity.titleEditText.getText().toString().trim(),
                activity.selectedImageUri, webpageUrl, Clock.now(), favIcon, null, false);
    }
}
