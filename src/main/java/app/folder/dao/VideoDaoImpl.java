package app.folder.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import j1.b0_2;
import j1.d0_2;
import j1.g0_2;
import j1.q_2;
import j1.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.b_2;
import l1.c_2;
import l1.d_2;
import m1.f_2;
import app.model.VideoItem;

// Room data access for video_table; each update releases its shared statement once it has run.
public final class VideoDaoImpl implements ItemDao {
  /**
   * Every statement below is built over this same database instance, and every method here runs
   * its work against it.
   */
  public final b0_2 __db;

  public final r_2<VideoItem> __insertionAdapterOfVideoItem;

  public final q_2<VideoItem> __deletionAdapterOfVideoItem;

  public final g0_2 __preparedStmtOfUpdateFolder;

  public final g0_2 __preparedStmtOfUpdateThumbnail;

  public final g0_2 __preparedStmtOfUpdateUri;

  public final g0_2 __preparedStmtOfUpdateName;

  public final g0_2 __preparedStmtOfUpdateReferer;

  public final g0_2 __preparedStmtOfUpdateThumbnailUri;

  public final g0_2 __preparedStmtOfUpdateThumbnailName;

  public final g0_2 __preparedStmtOfUpdateThumbnailReferer;

  public final g0_2 __preparedStmtOfUpdateUriName;

  public final g0_2 __preparedStmtOfUpdateUriReferer;

  public final g0_2 __preparedStmtOfUpdateNameReferer;

  public final g0_2 __preparedStmtOfUpdateThumbnailUriName;

  public final g0_2 __preparedStmtOfUpdateThumbnailUriReferer;

  public final g0_2 __preparedStmtOfUpdateThumbnailNameReferer;

  public final g0_2 __preparedStmtOfUpdateUriNameReferer;

  public final g0_2 __preparedStmtOfUpdateThumbnailUriNameReferer;

  /**
   * Builds the insert and delete adapters and one reusable statement per UPDATE shape. The SQL
   * text each returns from b() fixes the placeholder order that the callers bind against.
   */
  public VideoDaoImpl(b0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoItem = new r_2<VideoItem>(__db) {
      @Override
      public String b() {
        // nullif(?, 0) turns an id of 0 into NULL. OR ABORT makes a constraint conflict fail the
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `video_table` (`id`,`folder`,`uri`,`name`,`thumbnail`,`referer`,`timeAdded`,`favIcon`,`mimeType`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f_2 statement, VideoItem value) {
        // Positions follow the column list above: id at 1, strings at 2 to 9, isSelected at 10.
        statement.z(1, value.id);
        // Each nullable string is bound with q when null and with k otherwise. Every method below
        // follows this pattern.
        if (value.folder == null) {
          statement.q(2);
        } else {
          statement.k(2, value.folder);
        }
        if (value.uri == null) {
          statement.q(3);
        } else {
          statement.k(3, value.uri);
        }
        if (value.name == null) {
          statement.q(4);
        } else {
          statement.k(4, value.name);
        }
        if (value.thumbnail == null) {
          statement.q(5);
        } else {
          statement.k(5, value.thumbnail);
        }
        if (value.referer == null) {
          statement.q(6);
        } else {
          statement.k(6, value.referer);
        }
        if (value.timeAdded == null) {
          statement.q(7);
        } else {
          statement.k(7, value.timeAdded);
        }
        if (value.favIcon == null) {
          statement.q(8);
        } else {
          statement.k(8, value.favIcon);
        }
        if (value.mimeType == null) {
          statement.q(9);
        } else {
          statement.k(9, value.mimeType);
        }
        // The boolean is stored as 1 or 0. getItems reads any nonzero value back as true.
        final int _tmp = value.isSelected ? 1 : 0;
        statement.z(10, _tmp);
      }
    };
    this.__deletionAdapterOfVideoItem = new q_2<VideoItem>(__db) {
      @Override
      public String b() {
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void d(f_2 statement, VideoItem value) {
        // Rows are matched by id alone, so the other fields of the passed item play no part.
        statement.z(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateFolder = new g0_2(__db) {
      @Override
      public String b() {
        // This statement is keyed by folder, not id, so one run changes every row that has the
        // WHERE value. Position 1 is the new value and position 2 is the value matched.
        final String _query = "UPDATE video_table SET folder = ? WHERE folder =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnail = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUri = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET uri = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReferer = new g0_2(__db) {
      @Override
      public String b() {
        // Every statement that sets referer also sets favIcon, so it takes one more value before
        // id. Here that is referer at 1, favIcon at 2 and id at 3.
        final String _query = "UPDATE video_table SET referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUri = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailName = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriName = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET uri = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET uri = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNameReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriName = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, name = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailNameReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUriNameReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET uri = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailUriNameReferer = new g0_2(__db) {
      @Override
      public String b() {
        final String _query = "UPDATE video_table SET thumbnail = ?, uri = ?, name = ?, referer = ?, favIcon = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void deleteItems(final List<VideoItem> items) {
    // Transactional pattern used by every write here. o() is reached only if the work before it
    // returned normally, while k() runs on every exit, including a throw.
    __db.b();
    __db.a();
    __db.j();
    try {
      __deletionAdapterOfVideoItem.e(items);
      __db.o();
    } finally {
      __db.k();
    }
  }

  /**
   * Fills the four SET placeholders of the thumbnail, name, referer and favIcon statement in that
   * order, then binds id at 5.
   */
  @Override
  public void updateThumbnailNameAndReferer(final int id, final String thumbnail, final String name,
      final String referer, final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailNameReferer.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (name == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, name);
    }
    if (referer == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, referer);
    }
    if (favIcon == null) {
      _stmt.q(4);
    } else {
      _stmt.k(4, favIcon);
    }
    // id is always bound last because the WHERE placeholder comes after every SET placeholder.
    _stmt.z(5, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      // The flag is cleared only when the statement handed out is the one cached in c. Any other
      // statement is left alone.
      if (_stmt == __preparedStmtOfUpdateThumbnailNameReferer.c) {
        __preparedStmtOfUpdateThumbnailNameReferer.a.set(false);
      }
    }
  }

  /**
   * Binds position 1, the thumbnail value, then the row id at 2.
   */
  @Override
  public void updateThumbnail(final int id, final String thumbnail) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnail.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    _stmt.z(2, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnail.c) {
        __preparedStmtOfUpdateThumbnail.a.set(false);
      }
    }
  }

  /**
   * Writes the row through the insertion adapter, so an id of 0 gets a new key and any conflict
   * aborts.
   */
  @Override
  public void insertItem(final VideoItem video) {
    __db.b();
    __db.a();
    __db.j();
    try {
      __insertionAdapterOfVideoItem.e(video);
      __db.o();
    } finally {
      __db.k();
    }
  }

  /**
   * The SQL is built per call because the number of IN placeholders equals idList.size(). For that
   * reason the statement is not one of the shared ones, and no flag is cleared afterwards.
   */
  @Override
  public void updateFolderByIds(final String newFolder, final List<Integer> idList) {
    __db.b();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE video_table SET folder = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN(");
    final int _inputSize = idList.size();
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.c(_sql);
    int _argIndex = 1;
    if (newFolder == null) {
      _stmt.q(_argIndex);
    } else {
      _stmt.k(_argIndex, newFolder);
    }
    // ids start at position 2 because position 1 holds the folder. With three ids, the folder goes
    // at 1 and the ids at 2, 3 and 4.
    _argIndex = 2;
    for (Integer _item : idList) {
      // A null id is bound as NULL. IN never matches NULL, so that entry updates no row.
      if (_item == null) {
        _stmt.q(_argIndex);
      } else {
        _stmt.z(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
    }
  }

  /**
   * Binds the SET value at 1 and the WHERE value at 2 of the folder statement, so every matching
   * row is changed.
   */
  @Override
  public void updateFolder(final String folder, final String newFolder) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateFolder.a();
    if (newFolder == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, newFolder);
    }
    if (folder == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, folder);
    }
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } catch (Throwable _error) {
      __db.k();
      __preparedStmtOfUpdateFolder.c(_stmt);
      throw _error;
    }
    __db.k();
    if (_stmt == __preparedStmtOfUpdateFolder.c) {
      __preparedStmtOfUpdateFolder.a.set(false);
    }
  }

  @Override
  public void updateName(final int id, final String name) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateName.a();
    if (name == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, name);
    }
    _stmt.z(2, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateName.c) {
        __preparedStmtOfUpdateName.a.set(false);
      }
    }
  }

  /**
   * Placeholders are numbered from 1 here, one per folder. A null entry matches no row.
   */
  @Override
  public void deleteItemsInFolders(final List<String> folderList) {
    __db.b();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM video_table WHERE folder IN (");
    final int _inputSize = folderList.size();
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f_2 _stmt = __db.c(_sql);
    int _argIndex = 1;
    for (String _item : folderList) {
      if (_item == null) {
        _stmt.q(_argIndex);
      } else {
        _stmt.k(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
    }
  }

  /**
   * Fills the four SET placeholders of the thumbnail, uri, referer and favIcon statement, then
   * binds id at 5.
   */
  @Override
  public void updateThumbnailUriAndReferer(final int id, final String thumbnail, final String uri,
      final String referer, final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailUriReferer.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (uri == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, uri);
    }
    if (referer == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, referer);
    }
    if (favIcon == null) {
      _stmt.q(4);
    } else {
      _stmt.k(4, favIcon);
    }
    _stmt.z(5, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriReferer.c) {
        __preparedStmtOfUpdateThumbnailUriReferer.a.set(false);
      }
    }
  }

  /**
   * Two SET values at 1 and 2, then id at 3.
   */
  @Override
  public void updateThumbnailAndName(final int id, final String thumbnail, final String name) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailName.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (name == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, name);
    }
    _stmt.z(3, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailName.c) {
        __preparedStmtOfUpdateThumbnailName.a.set(false);
      }
    }
  }

  /**
   * Two SET values at 1 and 2, then id at 3.
   */
  @Override
  public void updateUriAndName(final int id, final String uri, final String name) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateUriName.a();
    if (uri == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, uri);
    }
    if (name == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, name);
    }
    _stmt.z(3, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateUriName.c) {
        __preparedStmtOfUpdateUriName.a.set(false);
      }
    }
  }

  /**
   * Three SET values, thumbnail, referer and favIcon, then id at 4.
   */
  @Override
  public void updateThumbnailAndReferer(final int id, final String thumbnail, final String referer,
      final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailReferer.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (referer == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, referer);
    }
    if (favIcon == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, favIcon);
    }
    _stmt.z(4, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailReferer.c) {
        __preparedStmtOfUpdateThumbnailReferer.a.set(false);
      }
    }
  }

  /**
   * The widest statement has five SET values, then id at 6.
   */
  @Override
  public void updateThumbnailUriNameAndReferer(final int id, final String thumbnail, final String uri,
      final String name, final String referer, final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailUriNameReferer.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (uri == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, uri);
    }
    if (name == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, name);
    }
    if (referer == null) {
      _stmt.q(4);
    } else {
      _stmt.k(4, referer);
    }
    if (favIcon == null) {
      _stmt.q(5);
    } else {
      _stmt.k(5, favIcon);
    }
    _stmt.z(6, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriNameReferer.c) {
        __preparedStmtOfUpdateThumbnailUriNameReferer.a.set(false);
      }
    }
  }

  /**
   * One SET value at 1, then id at 2.
   */
  @Override
  public void updateUri(final int id, final String uri) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateUri.a();
    if (uri == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, uri);
    }
    _stmt.z(2, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateUri.c) {
        __preparedStmtOfUpdateUri.a.set(false);
      }
    }
  }

  /**
   * Binds referer at 1 and favIcon at 2, then id at 3.
   */
  @Override
  public void updateReferer(final int id, final String referer, final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateReferer.a();
    if (referer == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, referer);
    }
    if (favIcon == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, favIcon);
    }
    _stmt.z(3, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateReferer.c) {
        __preparedStmtOfUpdateReferer.a.set(false);
      }
    }
  }

  /**
   * Binds name, referer and favIcon at 1 to 3, then id at 4.
   */
  @Override
  public void updateNameAndReferer(final int id, final String name, final String referer,
      final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateNameReferer.a();
    if (name == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, name);
    }
    if (referer == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, referer);
    }
    if (favIcon == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, favIcon);
    }
    _stmt.z(4, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateNameReferer.c) {
        __preparedStmtOfUpdateNameReferer.a.set(false);
      }
    }
  }

  /**
   * Binds uri, name, referer and favIcon at 1 to 4, then id at 5.
   */
  @Override
  public void updateUriNameAndReferer(final int id, final String uri, final String name,
      final String referer, final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateUriNameReferer.a();
    if (uri == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, uri);
    }
    if (name == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, name);
    }
    if (referer == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, referer);
    }
    if (favIcon == null) {
      _stmt.q(4);
    } else {
      _stmt.k(4, favIcon);
    }
    _stmt.z(5, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateUriNameReferer.c) {
        __preparedStmtOfUpdateUriNameReferer.a.set(false);
      }
    }
  }

  /**
   * Binds uri, referer and favIcon at 1 to 3, then id at 4.
   */
  @Override
  public void updateUriAndReferer(final int id, final String uri, final String referer,
      final String favIcon) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateUriReferer.a();
    if (uri == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, uri);
    }
    if (referer == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, referer);
    }
    if (favIcon == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, favIcon);
    }
    _stmt.z(4, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateUriReferer.c) {
        __preparedStmtOfUpdateUriReferer.a.set(false);
      }
    }
  }

  /**
   * Binds thumbnail at 1 and uri at 2, then id at 3.
   */
  @Override
  public void updateThumbnailAndUri(final int id, final String thumbnail, final String uri) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailUri.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (uri == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, uri);
    }
    _stmt.z(3, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailUri.c) {
        __preparedStmtOfUpdateThumbnailUri.a.set(false);
      }
    }
  }

  /**
   * Binds thumbnail, uri and name at 1 to 3, then id at 4.
   */
  @Override
  public void updateThumbnailUriAndName(final int id, final String thumbnail, final String uri,
      final String name) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateThumbnailUriName.a();
    if (thumbnail == null) {
      _stmt.q(1);
    } else {
      _stmt.k(1, thumbnail);
    }
    if (uri == null) {
      _stmt.q(2);
    } else {
      _stmt.k(2, uri);
    }
    if (name == null) {
      _stmt.q(3);
    } else {
      _stmt.k(3, name);
    }
    _stmt.z(4, id);
    __db.a();
    __db.j();
    try {
      _stmt.n();
      __db.o();
    } finally {
      __db.k();
      if (_stmt == __preparedStmtOfUpdateThumbnailUriName.c) {
        __preparedStmtOfUpdateThumbnailUriName.a.set(false);
      }
    }
  }

  @Override
  public LiveData<List<VideoItem>> getItems(final String folder) {
    // folder = NULL is never true in SQL, so a null folder always yields an empty list.
    final String _sql = "SELECT * FROM video_table WHERE folder=(?)";
    final d0_2 _statement = d0_2.a(_sql, 1);
    int _argIndex = 1;
    if (folder == null) {
      _statement.q(_argIndex);
    } else {
      _statement.k(_argIndex, folder);
    }
    // The argument is bound once above, and every call() reuses that same statement.
    return __db.e.b(new String[] {"video_table"}, false, new Callable<List<VideoItem>>() {
      @Override
      public List<VideoItem> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping rows still releases it.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfFolder = b_2.a(_cursor, "folder");
          final int _cursorIndexOfUri = b_2.a(_cursor, "uri");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfThumbnail = b_2.a(_cursor, "thumbnail");
          final int _cursorIndexOfReferer = b_2.a(_cursor, "referer");
          final int _cursorIndexOfTimeAdded = b_2.a(_cursor, "timeAdded");
          final int _cursorIndexOfFavIcon = b_2.a(_cursor, "favIcon");
          final int _cursorIndexOfMimeType = b_2.a(_cursor, "mimeType");
          final int _cursorIndexOfIsSelected = b_2.a(_cursor, "isSelected");
          // The list is presized from the row count, so the loop never grows it.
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
            // getInt returns 0 for a NULL column, so a missing isSelected reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final VideoItem _item;
            _item = new VideoItem(_tmpFolder,_tmpUri,_tmpName,_tmpThumbnail,_tmpReferer,_tmpTimeAdded,_tmpFavIcon,_tmpMimeType,_tmpIsSelected);
            final int _tmpId;
            // id is assigned after construction because the constructor takes every column except
            // id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by all runs of call(), so it is handed back only when the callable
      // itself is finalized.
      @Override
      public void finalize() {
        _statement.K();
      }
    });
  }
}
