package app.folder.dao;

// Kind 0 sets the image of folder first to second; kind 2 moves the videos of folder first to folder second.
public final class FolderEditTask implements Runnable {
    public final int kind;
    public final DatabaseHelper target;
    public final String first;
    public final String second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                target.folderDao.updateFolderImage(first, second);
                return;
            case 2:
                target.itemDao.updateFolder(first, second);
                return;
        }
    }

    public FolderEditTask(DatabaseHelper databaseHelper, String first, String second, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.first = first;
        this.second = second;
    }
}
