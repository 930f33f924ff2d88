package app.folder.dao;

// Runs one database update chosen by kind: a video's uri (0), name (3) or thumbnail (2), a folder's name (1, by id),
// or a folder's size (4).
public final class SingleValueUpdateTask implements Runnable {
    public final int kind;
    public final DatabaseHelper target;
    public final int id;
    public final String value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                target.itemDao.updateUri(id, value);
                return;
            case 1:
                target.folderDao.renameFolder(id, value);
                return;
            case 2:
                target.itemDao.updateThumbnail(id, value);
                return;
            case 3:
                target.itemDao.updateName(id, value);
                return;
            default:
                // id holds the number of videos added to the folder named value.
                target.folderDao.addFolderSize(value, id);
        }
    }

    public SingleValueUpdateTask(DatabaseHelper databaseHelper, int id, String value, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.id = id;
        this.value = value;
    }

    /**
     * kind is fixed at 4 so that run() adds count to the folder's size.
     */
    public SingleValueUpdateTask(DatabaseHelper databaseHelper, String folderName, int count) {
        this(databaseHelper, count, folderName, 4);
    }
}
