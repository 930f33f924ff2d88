/*
 * Creates the Room database on first use and shares it through VideoDatabase.instance. Every
 * helper reads its folder and video DAOs from that one instance.
 */
package app.folder.dao;

import android.content.Context;

import com.dorromex.videourllibrary.database.VideoDatabase;
import com.dorromex.videourllibrary.database.VideoDatabase_Impl;

import androidx.room.DatabaseConfiguration;

/**
 * Opens the app's database once per process and holds its two DAOs.
 */
public final class DatabaseHelper {
    private static final String DATABASE_NAME = "video_database";

    public final ItemDao itemDao;
    public final FolderDao folderDao;

    public DatabaseHelper(Context context) {
        // Locking on the class stops two helpers built at once from both creating a database.
        synchronized (VideoDatabase.class) {
            if (VideoDatabase.instance == null) {
                VideoDatabase database = new VideoDatabase_Impl();
                // The application context is used, so the database does not keep an activity
                // alive.
                database.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME));
                VideoDatabase.instance = database;
            }
        }
        // Read outside the lock. It is already set by the block above, by this thread or another.
        folderDao = VideoDatabase.instance.folderDao();
        itemDao = VideoDatabase.instance.videoDao();
    }
}
