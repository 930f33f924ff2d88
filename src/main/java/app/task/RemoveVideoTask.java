package app.task;

import app.videolist.FolderFragment;

/**
 * Posted to the UI thread by TransportTask type 7 for each video moved out of the shown folder:
 * the adapter takes the shortened list and drops the row at position.
 */
public final class RemoveVideoTask implements Runnable {
    public final FolderFragment fragment;
    public final int position;

    public RemoveVideoTask(FolderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.adapter.items = fragment.videoList;
        fragment.adapter.notifyItemRemoved(position);
    }
}
