/*
 * A Runnable that performs one bulk delete through a DatabaseHelper's DAOs. The list and kind are
 * fixed at construction and used when run is called.
 */
package app.data;

import java.util.List;

import app.folder.dao.DatabaseHelper;

// Kind 1 deletes the listed folder rows; kind 0 deletes the videos of the listed folder names.
public final class RepositoryTask implements Runnable {
    public final int kind;
    public final DatabaseHelper target;
    /**
     * Raw type. The unchecked call passes it on to whichever DAO method kind selects.
     */
    public final List list;

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Any kind other than 0 or 1 does nothing.
        switch (this.kind) {
            case 0:
                target.itemDao.deleteItemsInFolders(list);
                return;
            case 1:
                target.folderDao.deleteFolders(list);
                return;
        }
    }

    public RepositoryTask(DatabaseHelper databaseHelper, List list, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.list = list;
    }
}
