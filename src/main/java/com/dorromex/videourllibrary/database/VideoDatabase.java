package com.dorromex.videourllibrary.database;

import app.folder.dao.FolderDao;
import app.folder.dao.ItemDao;

import j1.b0_2;

/**
 * The DAO accessors are implemented by the VideoDatabase_Impl subclass.
 */
public abstract class VideoDatabase extends b0_2 {
    public static VideoDatabase instance = null;

    public abstract FolderDao folderDao();
    public abstract ItemDao videoDao();
}
