/*
 * Maps VideoItem objects to rows of video_table through Room. Inserts and deletes go through
 * entity adapters. Each single-row update acquires its shared statement, binds the new values
 * first and the id last, and then executes inside a transaction. The two list-based writes build
 * SQL with one placeholder per list element and compile a fresh statement on each call. getItems
 * wraps a pooled query in LiveData that reruns whenever Room reports video_table as changed. Every
 * write calls assertNotMainThread before it begins its transaction.
 */
package app.folder.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.VideoItem;

// Room data access for video_table; each update releases its shared statement once it has run.
public final class VideoDaoImpl implements ItemDao {
  /**
   * The database that every adapter, statement and query here is built on. It also supplies the
   * transactions and the invalidation tracker that getItems uses.
   */
  public final RoomDatabase __db;

  /**
   * Writes one full row from the ten VideoItem fields for each item it is given.
   */
  public final EntityInsertionAdapter<VideoItem> __insertionAdapterOfVideoItem;

  /**
   * Used here only for deletes, and only the id decides which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<VideoItem> __deletionAdapterOfVideoItem;

  /**
   * Matches rows on folder rather than id, so one execution can change many rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFolder;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnail;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUri;

  public final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * A referer change always writes favIcon too, here and in every combined statement below that
   * includes referer.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailUri;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUriName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUriReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateNameReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailUriName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailUriReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailNameReferer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUriNameReferer;

  /**
   * The widest shape has five SET columns, so the id lands at placeholder 6.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailUriNameReferer;

  /**
   * Builds the insert and delete adapters and one reusable statement per UPDATE shape. The SQL
   * text each returns from createQuery() fixes the placeholder order that the callers bind against.
   */
  public VideoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoItem = new EntityInsertionAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a bound id of 0 as NULL and leaves any other id as given. With
        // INSERT OR ABORT, a constraint conflict makes the statement fail with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `video_table` (`id`,`folder`,`uri`,`name`,`thumbnail`,`referer`,`timeAdded`,`favIcon`,`mimeType`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoItem value) {
        // Placeholder positions follow the column list in createQuery(): id is 1, folder 2, and so
        // on through isSelected at 10. Reordering one side without the other shifts every value
        // into the wrong column.
        statement.bindLong(1, value.id);
        // Each nullable string is bound with bindNull when null and with bindString otherwise. Every method below
        // follows this pattern.
        if (value.folder == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.folder);
        }
        if (value.uri == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.uri);
        }
        if (value.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.name);
        }
        if (value.thumbnail == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.thumbnail);
        }
        if (value.referer == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.referer);
        }
        if (value.timeAdded == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.timeAdded);
        }
        if (value.favIcon == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.favIcon);
        }
        if (value.mimeType == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.mimeType);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getItems maps any
        // non-zero value back to true.
        final int _tmp = value.isSelected ? 1 : 0;
        statement.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfVideoItem = new EntityDeletionOrUpdateAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        // The other fields of the VideoItem passed in are never read, so a stale object still
        // deletes the row with its id.
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VideoItem value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholder takes the new name and the WHERE placeholder the old one, so the
        // binding order is the reverse of updateFolder's parameter order.
        final String _query = "UPDATE video_table SET folder = ? WHERE folder =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET uri = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each referer change binds two values: referer at 1 and favIcon at 2, with id at 3.
        final String _query = "UPDATE video_table SET referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET uri = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET uri = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNameReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailNameReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriNameReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET uri = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriNameReferer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void deleteItems(final List<VideoItem> items) {
    // Transactional pattern used by every write here. setTransactionSuccessful() is reached only if the work before it
    // returned normally, while endTransaction() runs on every exit, including a throw.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each item inside this one transaction. If one
      // delete throws, the transaction ends without success and the deletes already made are
      // rolled back with it.
      __deletionAdapterOfVideoItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThumbnailNameAndReferer(final int id, final String thumbnail, final String name,
      final String referer, final String favIcon) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the statement cached in the shared holder when it is free, and a freshly
    // compiled one otherwise. The values are bound before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailNameReferer.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
    if (referer == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, favIcon);
    }
    // The id goes last because WHERE id = ? follows the four SET placeholders: thumbnail 1, name
    // 2, referer 3, favIcon 4, id 5.
    _stmt.bindLong(5, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The count of changed rows that executeUpdateDelete returns is ignored, so an id with no
      // matching row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The flag is cleared only when the statement handed out is the one cached in mStmt. Any other
      // statement is left alone.
      if (_stmt == __preparedStmtOfUpdateThumbnailNameReferer.mStmt) {
        __preparedStmtOfUpdateThumbnailNameReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnail(final int id, final String thumbnail) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnail.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    // This is the smallest shape, one value plus the id, so the id goes to placeholder 2.
    _stmt.bindLong(2, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnail.mStmt) {
        __preparedStmtOfUpdateThumbnail.mLock.set(false);
      }
    }
  }

  @Override
  public void insertItem(final VideoItem video) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // No row id is read back, so the VideoItem passed in keeps whatever id it had before the
      // insert.
      __insertionAdapterOfVideoItem.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolderByIds(final String newFolder, final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. With three
    // ids it becomes UPDATE video_table SET folder = ? WHERE id IN(?,?,?), with newFolder at 1 and
    // the ids at 2, 3 and 4.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE video_table SET folder = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN(");
    // With an empty list no placeholders are appended, and only newFolder is bound.
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than taken from a shared statement, because its text changes with
    // the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (newFolder == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFolder);
    }
    _argIndex = 2;
    for (Integer _item : idList) {
      // A null element binds NULL, and id IN (NULL) matches no row, so that element changes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolder(final String folder, final String newFolder) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolder.acquire();
    // The parameters come as old folder then new folder, but binding follows the SQL: newFolder
    // goes to 1 and folder to 2.
    if (newFolder == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newFolder);
    }
    if (folder == null) {
      // A null old folder binds NULL. Since folder = NULL is never true in SQL, no row is renamed.
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, folder);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfUpdateFolder.release(_stmt);
      throw _error;
    }
    // Reached only when the try block completed, so each path ends the transaction exactly once.
    __db.endTransaction();
    if (_stmt == __preparedStmtOfUpdateFolder.mStmt) {
      __preparedStmtOfUpdateFolder.mLock.set(false);
    }
  }

  @Override
  public void updateName(final int id, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    // The name goes to placeholder 1 and the id to 2, matching SET name = ? WHERE id = ?.
    _stmt.bindLong(2, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateName.mStmt) {
        __preparedStmtOfUpdateName.mLock.set(false);
      }
    }
  }

  @Override
  public void deleteItemsInFolders(final List<String> folderList) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // One placeholder per folder name. With folders A and B the SQL is DELETE FROM video_table
    // WHERE folder IN (?,?), with A bound at 1 and B at 2.
    _stringBuilder.append("DELETE FROM video_table WHERE folder IN (");
    final int _inputSize = folderList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : folderList) {
      // A null entry binds NULL, which no folder value matches under IN, so that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateThumbnailUriAndReferer(final int id, final String thumbnail, final String uri,
      final String referer, final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailUriReferer.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    if (referer == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, favIcon);
    }
    // Four SET values come before the id, so the id takes placeholder 5.
    _stmt.bindLong(5, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriReferer.mStmt) {
        __preparedStmtOfUpdateThumbnailUriReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnailAndName(final int id, final String thumbnail, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailName.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
    // Two SET values, thumbnail then name, put the id at placeholder 3.
    _stmt.bindLong(3, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailName.mStmt) {
        __preparedStmtOfUpdateThumbnailName.mLock.set(false);
      }
    }
  }

  @Override
  public void updateUriAndName(final int id, final String uri, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUriName.acquire();
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
    _stmt.bindLong(3, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateUriName.mStmt) {
        __preparedStmtOfUpdateUriName.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnailAndReferer(final int id, final String thumbnail, final String referer,
      final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailReferer.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (referer == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, favIcon);
    }
    // favIcon always follows referer, so the id comes fourth after thumbnail, referer and favIcon.
    _stmt.bindLong(4, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailReferer.mStmt) {
        __preparedStmtOfUpdateThumbnailReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnailUriNameAndReferer(final int id, final String thumbnail, final String uri,
      final String name, final String referer, final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailUriNameReferer.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    if (name == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, name);
    }
    if (referer == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, favIcon);
    }
    // There are six placeholders in total: the five SET columns in order, then the id.
    _stmt.bindLong(6, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriNameReferer.mStmt) {
        __preparedStmtOfUpdateThumbnailUriNameReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateUri(final int id, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUri.acquire();
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    _stmt.bindLong(2, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateUri.mStmt) {
        __preparedStmtOfUpdateUri.mLock.set(false);
      }
    }
  }

  @Override
  public void updateReferer(final int id, final String referer, final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReferer.acquire();
    if (referer == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, favIcon);
    }
    // The id comes third, after referer and favIcon.
    _stmt.bindLong(3, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateReferer.mStmt) {
        __preparedStmtOfUpdateReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateNameAndReferer(final int id, final String name, final String referer,
      final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameReferer.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (referer == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, favIcon);
    }
    // name, referer and favIcon fill 1 to 3, so the id takes 4.
    _stmt.bindLong(4, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateNameReferer.mStmt) {
        __preparedStmtOfUpdateNameReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateUriNameAndReferer(final int id, final String uri, final String name,
      final String referer, final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUriNameReferer.acquire();
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
    if (referer == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, favIcon);
    }
    // uri, name, referer and favIcon fill 1 to 4, and the id takes 5.
    _stmt.bindLong(5, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateUriNameReferer.mStmt) {
        __preparedStmtOfUpdateUriNameReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateUriAndReferer(final int id, final String uri, final String referer,
      final String favIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUriReferer.acquire();
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    if (referer == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, referer);
    }
    if (favIcon == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, favIcon);
    }
    // uri, referer and favIcon fill 1 to 3, and the id takes 4.
    _stmt.bindLong(4, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateUriReferer.mStmt) {
        __preparedStmtOfUpdateUriReferer.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnailAndUri(final int id, final String thumbnail, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailUri.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    // thumbnail and uri fill 1 and 2, and the id takes 3.
    _stmt.bindLong(3, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailUri.mStmt) {
        __preparedStmtOfUpdateThumbnailUri.mLock.set(false);
      }
    }
  }

  @Override
  public void updateThumbnailUriAndName(final int id, final String thumbnail, final String uri,
      final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThumbnailUriName.acquire();
    if (thumbnail == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thumbnail);
    }
    if (uri == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uri);
    }
    if (name == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, name);
    }
    // thumbnail, uri and name fill 1 to 3, and the id takes 4.
    _stmt.bindLong(4, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriName.mStmt) {
        __preparedStmtOfUpdateThumbnailUriName.mLock.set(false);
      }
    }
  }

  @Override
  public LiveData<List<VideoItem>> getItems(final String folder) {
    final String _sql = "SELECT * FROM video_table WHERE folder=(?)";
    // Acquires a pooled query with room for one argument. It is bound once here and reused by
    // every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null folder binds NULL, and folder = NULL never matches, so the LiveData then holds an
    // empty list.
    if (folder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folder);
    }
    // The table array makes any write to video_table, including every write in this class, trigger
    // a fresh query while the LiveData is observed. Passing false runs each query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"video_table"}, false, new Callable<List<VideoItem>>() {
      @Override
      public List<VideoItem> call() throws Exception {
        // The cursor is closed in the finally block, even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of giving -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
          final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
          final int _cursorIndexOfFavIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "favIcon");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Presized to the cursor's row count, so adding the rows never has to grow the list.
          final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpReferer;
            if (_cursor.isNull(_cursorIndexOfReferer)) {
              _tmpReferer = null;
            } else {
              _tmpReferer = _cursor.getString(_cursorIndexOfReferer);
            }
            final String _tmpTimeAdded;
            if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
              _tmpTimeAdded = null;
            } else {
              _tmpTimeAdded = _cursor.getString(_cursorIndexOfTimeAdded);
            }
            final String _tmpFavIcon;
            if (_cursor.isNull(_cursorIndexOfFavIcon)) {
              _tmpFavIcon = null;
            } else {
              _tmpFavIcon = _cursor.getString(_cursorIndexOfFavIcon);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero stored value counts as selected: both 1 and 2 give true, and only 0
            // gives false.
            _tmpIsSelected = _tmp != 0;
            final VideoItem _item;
            // The constructor takes no id, so the id is read and assigned after construction.
            _item = new VideoItem(_tmpFolder,_tmpUri,_tmpName,_tmpThumbnail,_tmpReferer,_tmpTimeAdded,_tmpFavIcon,_tmpMimeType,_tmpIsSelected);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back only when the Callable is finalized, because every rerun of
        // call() uses the same _statement. Releasing it after the first run would let the pool
        // reuse it while later reruns still need it.
        _statement.release();
      }
    });
  }
}
