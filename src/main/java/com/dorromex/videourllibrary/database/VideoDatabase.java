/*
 * Room database base type that exposes one folder DAO and one item DAO, with a shared instance
 * field that starts as null.
 */
package com.dorromex.videourllibrary.database;

import app.folder.dao.FolderDao;
import app.folder.dao.ItemDao;

import androidx.room.RoomDatabase;

public abstract class VideoDatabase extends RoomDatabase {
    public static VideoDatabase instance = null;

    public abstract FolderDao folderDao();
    public abstract ItemDao videoDao();
}
