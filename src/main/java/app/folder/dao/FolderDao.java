/*
 * Data access contract for folders stored as FileItem rows: insert, batch delete, a LiveData of
 * all folders, and updates of name, image and size. Only renameFolder selects a folder by int id.
 * The other updates and both lookups select it by name.
 */
package app.folder.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.FileItem;

public interface FolderDao {

    void renameFolder(int id, String name);

    void updateFolderImageAndSubtractSize(String name, String image, int count);

    void updateFolderImage(String name, String image);

    LiveData<List<FileItem>> getAllFolders();

    void insertFolder(FileItem folderItem);

    void deleteFolders(List<FileItem> folderList);

    void incrementFolderSizeWithImage(String name, String image, String time);

    void incrementFolderSize(String name, String time);

    void addFolderSize(String name, int count);

    void updateFolderImageAndAddSize(String name, String image, int count);

    int getFolderSize(String folderName);

    String getFolderImage(String folderName);
}
