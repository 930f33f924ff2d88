package com.dorromex.videourllibrary.database;

import android.content.Context;

import app.folder.dao.FolderDao;
import app.folder.dao.FolderDaoImpl;
import app.folder.dao.ItemDao;
import app.folder.dao.VideoDaoImpl;

import j1.c0_2;
import j1.o_2;
import j1.v_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import l1.e_2;

/**
 * Database for video_table and folder_table. Table names and columns must agree across the CREATE
 * statements, the checks in g and the table list in d.
 */
public final class VideoDatabase_Impl extends VideoDatabase {
  /**
   * Volatile so the unlocked null check in the accessors sees a fully built DAO published by
   * another thread.
   */
  public volatile ItemDao videoDao;

  public volatile FolderDao folderDao;

  @Override
  public m1.c_2 e(o_2 config) {
    // The hash written into room_master_table in a is the same as the first string passed after
    // this callback.
    final c0_2 _openCallback = new c0_2(config, new c0_2.a_2(1) {
      @Override
      public void b(m1.a_2 _db) {
        // IF EXISTS lets the drop succeed even when either table is missing.
        _db.i("DROP TABLE IF EXISTS `video_table`");
        _db.i("DROP TABLE IF EXISTS `folder_table`");
        if (VideoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(VideoDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(m1.a_2 _db) {
        if (VideoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(VideoDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(m1.a_2 _db) {
        // The opened database is stored before l and the registered callbacks run, so they can use
        // it.
        VideoDatabase_Impl.this.a = _db;
        VideoDatabase_Impl.this.l(_db);
        if (VideoDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = VideoDatabase_Impl.this.g.size(); _i < _size; _i++) {
            VideoDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void a(m1.a_2 _db) {
        // IF NOT EXISTS lets this run against a database that already has the tables. Keep these
        // columns in step with the expected columns in g.
        _db.i("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder` TEXT, `uri` TEXT, `name` TEXT, `thumbnail` TEXT, `referer` TEXT, `timeAdded` TEXT, `favIcon` TEXT, `mimeType` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS `folder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `image` TEXT, `size` INTEGER NOT NULL, `time_added` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is a fixed primary key, so INSERT OR REPLACE overwrites the single row instead of
        // adding another.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95b18ee770c7729150d8a65e34ed1299')");
      }

      @Override
      public void e(m1.a_2 _db) {
      }

      @Override
      public void f(m1.a_2 _db) {
        l1.c_2.a(_db);
      }

      @Override
      public c0_2.b_2 g(m1.a_2 _db) {
        // true matches the NOT NULL columns and 1 marks id as the only key column, as in the
        // CREATE statement. The capacity of 10 is the number of video_table columns.
        final HashMap<String, e_2.a_2> _columnsVideoTable = new HashMap<String, e_2.a_2>(10);
        _columnsVideoTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVideoTable.put("folder", new e_2.a_2("folder", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("uri", new e_2.a_2("uri", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("thumbnail", new e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("referer", new e_2.a_2("referer", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("timeAdded", new e_2.a_2("timeAdded", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("favIcon", new e_2.a_2("favIcon", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("mimeType", new e_2.a_2("mimeType", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("isSelected", new e_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysVideoTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesVideoTable = new HashSet<e_2.d_2>(0);
        final e_2 _infoVideoTable = new e_2("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        final e_2 _existingVideoTable = e_2.a(_db, "video_table");
        // A mismatch returns false with the expected and found descriptions instead of throwing,
        // and folder_table is then not checked.
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new c0_2.b_2(false, "video_table(com.dorromex.videourllibrary.library.models.Video).\n"
                  + " Expected:\n" + _infoVideoTable + "\n"
                  + " Found:\n" + _existingVideoTable);
        }
        final HashMap<String, e_2.a_2> _columnsFolderTable = new HashMap<String, e_2.a_2>(6);
        _columnsFolderTable.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFolderTable.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("image", new e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("size", new e_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsFolderTable.put("time_added", new e_2.a_2("time_added", "TEXT", false, 0, null, 1));
        _columnsFolderTable.put("isSelected", new e_2.a_2("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysFolderTable = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesFolderTable = new HashSet<e_2.d_2>(0);
        final e_2 _infoFolderTable = new e_2("folder_table", _columnsFolderTable, _foreignKeysFolderTable, _indicesFolderTable);
        final e_2 _existingFolderTable = e_2.a(_db, "folder_table");
        if (!_infoFolderTable.equals(_existingFolderTable)) {
          return new c0_2.b_2(false, "folder_table(com.dorromex.videourllibrary.library.models.Folder).\n"
                  + " Expected:\n" + _infoFolderTable + "\n"
                  + " Found:\n" + _existingFolderTable);
        }
        // Only reached when both tables match.
        return new c0_2.b_2(true, null);
      }
    }, "95b18ee770c7729150d8a65e34ed1299", "ca5b23f0bf6c26a05e81af5632d892f8");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here, before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m1.c_2.b_2 _sqliteConfig = new m1.c_2.b_2(_context, _name, _openCallback, false);
    final m1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public v_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables; a new table must be added here too.
    return new v_2(this, _shadowTablesMap, _viewTables, "video_table","folder_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters, so each maps to an empty list.
    _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends k1.a_2>> g() {
    // There are no automatic migration specs, and f returns no migrations to match.
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<k1.b_2> f(
      Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FolderDao folderDao() {
    // Double-checked lazy creation: once the DAO exists the first read skips the lock, and the
    // second check under the lock stops two threads from each building one.
    if (folderDao != null) {
      return folderDao;
    } else {
      synchronized(this) {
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
