/*
 * A Runnable that writes the name, referer and favIcon of one video, together with either its uri
 * (kind 1) or its thumbnail (kind 2). The choice is made by kind at construction and applied when
 * run is called.
 */
package app.folder.dao;

// Updates four columns of video id, chosen by kind: 2 thumbnail, name and link (referer, favIcon); 1 uri, name and
// link.
public final class UrlTask implements Runnable {
    public final int kind;
    public final DatabaseHelper target;
    public final int id;
    /**
     * Holds the uri for kind 1 and the thumbnail for kind 2.
     */
    public final String first;
    public final String name;
    public final String referer;
    public final String favIcon;

    @Override
    public final void run() {
        // Any kind other than 1 or 2 does nothing.
        switch (this.kind) {
            case 1:
                target.itemDao.updateUriNameAndReferer(id, first, name, referer, favIcon);
                return;
            case 2:
                target.itemDao.updateThumbnailNameAndReferer(id, first, name, referer, favIcon);
                return;
        }
    }

    public UrlTask(DatabaseHelper databaseHelper, int id, String first, String name, String referer, String favIcon,
                   int kind) {
        this.kind = kind;
        this.target = databaseHelper;
        this.id = id;
        this.first = first;
        this.name = name;
        this.referer = referer;
        this.favIcon = favIcon;
    }
}
