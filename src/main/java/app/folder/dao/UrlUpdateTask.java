/*
 * A Runnable that writes three columns of one video, chosen by kind. The values are given at
 * construction, and their meaning depends on kind.
 */
package app.folder.dao;

// Updates three columns of video id, chosen by kind: 3 thumbnail and link (referer, favIcon); 1 name and link;
// 2 thumbnail, uri and name.
public final class UrlUpdateTask implements Runnable {
    public final int kind;
    public final DatabaseHelper target;
    public final int id;
    /**
     * For kind 1 this is the name; for kinds 2 and 3 it is the thumbnail.
     */
    public final String first;
    /**
     * For kind 1 this is the referer, for kind 2 the uri, and for kind 3 the referer.
     */
    public final String second;
    /**
     * For kinds 1 and 3 this is the favIcon; for kind 2 it is the name.
     */
    public final String third;

    @Override
    public final void run() {
        // Any kind other than 1, 2 or 3 does nothing.
        switch (this.kind) {
            case 1:
                target.itemDao.updateNameAndReferer(id, first, second, third);
                return;
            case 2:
                target.itemDao.updateThumbnailUriAndName(id, first, second, third);
                return;
            case 3:
                target.itemDao.updateThumbnailAndReferer(id, first, second, third);
                return;
        }
    }

    public UrlUpdateTask(DatabaseHelper databaseHelper, int id, String first, String second, String third, int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
