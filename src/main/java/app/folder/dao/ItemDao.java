package app.folder.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.VideoItem;

/**
 * Many methods share the parameter shape (int, String, String, String). Swapping arguments still
 * compiles, so callers must follow the declared order exactly.
 */
public interface ItemDao {
    void insertItems(List<VideoItem> videoItems);

    void removeItem(VideoItem videoItem);

    LiveData<List<VideoItem>> getItems(String folderName);

    void updateItemSelection(int index, String selected);

    void updateSelections(String folderName, List<Integer> index);

    void updateItemAll(int index, String name, String thumbnail, String time, String path);

    void updateItemPair(int index, String thumbnail, String time, String path);

    void updateItemPairTwo(int index, String thumbnail, String name);

    void updateItemPairThree(int index, String uri, String name);

    void updateItemMeta(int index, String value, String extra, String path);

    void updateThumbnailAndUri(int index, String thumbnail, String uri);

    void updateItemSize(int index, String size, String path);

    void updateThumbnailUriAndName(int index, String thumbnail, String uri, String name);

    void updateItemImages(int index, String thumbnail, String referer, String favIcon);

    void deleteItems(List<String> path);

    void removeItemById(int index, String path);

    void deleteItemsByName(String folderName, String size);

    void replaceItemFull(int index, String name, String value, String thumbnail, String path, String size);

    void replaceItem(int index, String path, String name, String thumbnail, String otherPath);

    void insertItemDetails(int index, String path, String name, String value, String otherPath);

    void deleteItem(int index, String thumbnail);

}
