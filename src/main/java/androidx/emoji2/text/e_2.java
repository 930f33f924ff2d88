package androidx.emoji2.text;

import java.util.List;

import app.folder.dao.DatabaseHelper;

// The app's own multi-kind Runnable under a library-looking name. Kind 0 moves the videos with the given ids into a
// folder.
public final class e_2 implements Runnable {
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
                databaseHelper.itemDao.updateSelections((String) this.first, (List<Integer>) this.second);
                return;
            }
        }
    }

    public e_2(DatabaseHelper databaseHelper, String folderName, List<Integer> ids) {
        this.kind = 0;
        this.target = databaseHelper;
        this.first = folderName;
        this.second = ids;
    }
}
