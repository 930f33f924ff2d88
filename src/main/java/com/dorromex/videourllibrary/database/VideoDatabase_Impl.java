/*
 * Implements the Room database over two tables. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the schema, then passes it to the configured SQLite
 * helper factory. createInvalidationTracker watches both tables. Each DAO accessor lazily builds
 * one DAO per database instance and shares it through a volatile field under double-checked
 * locking. The type-converter map and the automatic-migration lists hold no entries.
 */
package com.dorromex.videourllibrary.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.folder.dao.FolderDao;
import app.folder.dao.FolderDaoImpl;
import app.folder.dao.ItemDao;
import app.folder.dao.VideoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database for video_table and folder_table. Table names and columns must agree across the CREATE
 * statements, the checks in onValidateSchema and the table list in createInvalidationTracker.
 */
public final class VideoDatabase_Impl extends VideoDatabase {
  /**
   * Set at most once by videoDao(); volatile so a thread reading it outside the lock sees a fully
   * built instance.
   */
  public volatile ItemDao videoDao;

  /**
   * Set at most once by folderDao() under the same locking scheme as videoDao.
   */
  public volatile FolderDao folderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The hash written into room_master_table in createAllTables is the same as the first string passed after
    // this callback.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `folder_table`");
        // Each registered callback is only checked for null here, and none of them is invoked.
        if (VideoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, callbacks are only null-checked when the tables are first created.
        if (VideoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(VideoDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before internalInitInvalidationTracker and the registered
        // callbacks run, so they can use it.
        VideoDatabase_Impl.this.mDatabase = _db;
        // The tracker is bound to this connection before any callback's onOpen runs.
        VideoDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (VideoDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            VideoDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a database that already has the tables. Keep these
        // columns in step with the expected columns in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder` TEXT, `uri` TEXT, `name` TEXT, `thumbnail` TEXT, `referer` TEXT, `timeAdded` TEXT, `favIcon` TEXT, `mimeType` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `size` INTEGER NOT NULL, `time_added` TEXT, `isSelected` INTEGER NOT NULL)");
        // The master table holds the schema identity hash in a single row with id 42, and INSERT
        // OR REPLACE overwrites that row if the statements run again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95b18ee770c7729150d8a65e34ed1299')");
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any FTS synchronization triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for video_table. The arguments are name, type, not-null, primary-key
        // position and default value. For example, id is INTEGER, not null and key position 1,
        // while isSelected is INTEGER, not null and position 0, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(10);
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoTable.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("referer", new TableInfo.Column("referer", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("timeAdded", new TableInfo.Column("timeAdded", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("favIcon", new TableInfo.Column("favIcon", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        // Reads the schema actually present in the database so it can be compared field by field
        // with the expected TableInfo.
        final TableInfo _existingVideoTable = TableInfo.read(_db, "video_table");
        // A mismatch returns at once with both descriptions, so folder_table is not checked when
        // video_table already fails.
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_table(com.dorromex.videourllibrary.library.models.Video).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        // Same check for folder_table. The map is sized for its six columns, and size and
        // isSelected are the only nullable-free non-key columns.
        final HashMap<String, TableInfo.Column> _columnsFolderTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFolderTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFolderTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFolderTable.put("time_added", new TableInfo.Column("time_added", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderTable = new TableInfo("folder_table", _columnsFolderTable, _foreignKeysFolderTable, _indicesFolderTable);
        final TableInfo _existingFolderTable = TableInfo.read(_db, "folder_table");
        if (!_infoFolderTable.equals(_existingFolderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "folder_table(com.dorromex.videourllibrary.library.models.Folder).\n"
                  + " Expected:\n" + _infoFolderTable + "\n"
                  + " Found:\n" + _existingFolderTable);
        }
        // Both tables matched exactly, so there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "95b18ee770c7729150d8a65e34ed1299", "ca5b23f0bf6c26a05e81af5632d892f8");
    final Context _context = config.context;
    final String _name = config.name;
    // A configuration without a context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The helper comes from the factory in the configuration, and the database is not opened here;
    // onCreate and onOpen run later when the helper first opens it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty, and only the two named tables
    // are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_table","folder_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters, so each maps to an empty list.
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no automatic migration specs, and getAutoMigrations returns no migrations to match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no automatic migrations ever run.
    return Arrays.asList();
  }

  @Override
  public FolderDao folderDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
        // This is rechecked inside the lock so that two threads racing past the first check still
        // create only one FolderDaoImpl.
        if(folderDao == null) {
          folderDao = new FolderDaoImpl(this);
        }
        return folderDao;
      }
    }
  }

  @Override
  public ItemDao videoDao() {
    // The same pattern applies to the ItemDao held in videoDao.
    if (videoDao != null) {
      return videoDao;
    } else {
      synchronized(this) {
        if(videoDao == null) {
          videoDao = new VideoDaoImpl(this);
        }
        return videoDao;
      }
    }
  }
}
