/*
 * Data access contract for VideoItem rows: insert, delete by list or by folder names, a LiveData
 * of the items in one folder, and moves between folders. The remaining updates pick one item by
 * int id and set a fixed mix of thumbnail, uri, name and referer fields. Every one that sets
 * referer also takes favIcon.
 */
package app.folder.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.VideoItem;

public interface ItemDao {
    void deleteItems(List<VideoItem> videoItems);

    void insertItem(VideoItem videoItem);

    LiveData<List<VideoItem>> getItems(String folderName);

    void updateName(int id, String name);

    /**
     * Selects items by a list of ids, unlike updateFolder, which selects them by their current
     * folder name.
     */
    void updateFolderByIds(String newFolder, List<Integer> idList);

    void updateUriNameAndReferer(int id, String uri, String name, String referer, String favIcon);

    void updateUriAndReferer(int id, String uri, String referer, String favIcon);

    void updateThumbnailAndName(int id, String thumbnail, String name);

    void updateUriAndName(int id, String uri, String name);

    void updateNameAndReferer(int id, String name, String referer, String favIcon);

    void updateThumbnailAndUri(int id, String thumbnail, String uri);

    void updateReferer(int id, String referer, String favIcon);

    void updateThumbnailUriAndName(int id, String thumbnail, String uri, String name);

    void updateThumbnailAndReferer(int id, String thumbnail, String referer, String favIcon);

    void deleteItemsInFolders(List<String> folderList);

    void updateUri(int id, String uri);

    void updateFolder(String folder, String newFolder);

    void updateThumbnailUriNameAndReferer(int id, String thumbnail, String uri, String name, String referer, String favIcon);

    void updateThumbnailUriAndReferer(int id, String thumbnail, String uri, String referer, String favIcon);

    void updateThumbnailNameAndReferer(int id, String thumbnail, String name, String referer, String favIcon);

    void updateThumbnail(int id, String thumbnail);

}
