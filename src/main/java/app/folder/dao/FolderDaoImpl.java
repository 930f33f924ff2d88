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
import m1.f_2;
import app.model.FileItem;

@SuppressWarnings("unchecked")
public final class FolderDaoImpl implements FolderDao {
    public final b0_2 database;

    public final r_2<FileItem> insertAdapter;

    public final q_2<FileItem> deleteAdapter;

    public final g0_2 renameStatement;

    public final g0_2 updateImageStatement;

    public final g0_2 updateImageAddSizeStatement;

    public final g0_2 addSizeStatement;

    public final g0_2 incrementSizeWithImageStatement;

    public final g0_2 incrementSizeStatement;

    public final g0_2 decrementSizeStatement;

    public FolderDaoImpl(b0_2 __db) {
        super();
        this.database = __db;
        this.insertAdapter = new r_2<FileItem>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) binds an id of 0 as NULL. OR ABORT makes a conflicting insert fail
                // instead of replacing a row.
                return "INSERT OR ABORT INTO `folder_table` (`id`,`name`,`image`,`size`,`time_added`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void d(f_2 statement, FileItem entity) {
                // Parameter indexes are 1-based and follow the column list order above.
                statement.z(1, entity.id);
                if (entity.name == null) {
                    statement.q(2);
                } else {
                    statement.k(2, entity.name);
                }
                if (entity.image == null) {
                    statement.q(3);
                } else {
                    statement.k(3, entity.image);
                }
                statement.z(4, entity.size);
                if (entity.timeAdded == null) {
                    statement.q(5);
                } else {
                    statement.k(5, entity.timeAdded);
                }
                // Stored as 1 or 0. getAllFolders reads any nonzero value back as true.
                statement.z(6, entity.isSelected ? 1 : 0);
            }
        };
        this.deleteAdapter = new q_2<FileItem>(__db) {
            @Override
            public String b() {
                // Only the item's id is used. Its name and other fields do not affect which row is
                // deleted.
                return "DELETE FROM `folder_table` WHERE `id` = ?";
            }

            @Override
            public void d(f_2 statement, FileItem entity) {
                statement.z(1, entity.id);
            }
        };
        this.renameStatement = new g0_2(__db) {
            @Override
            public String b() {
                final String _query = "UPDATE folder_table SET name = ? WHERE id =?";
                return _query;
            }
        };
        this.updateImageStatement = new g0_2(__db) {
            @Override
            public String b() {
                final String _query = "UPDATE folder_table SET image = ? WHERE name =?";
                return _query;
            }
        };
        this.updateImageAddSizeStatement = new g0_2(__db) {
            @Override
            public String b() {
                // size is added to, not replaced: size 5 with count = 3 gives 8. Parameters bind
                // in the order image, count, name.
                final String _query = "UPDATE folder_table SET image = ?, size = size+? WHERE name =?";
                return _query;
            }
        };
        this.addSizeStatement = new g0_2(__db) {
            @Override
            public String b() {
                final String _query = "UPDATE folder_table SET size = size+? WHERE name =?";
                return _query;
            }
        };
        this.incrementSizeWithImageStatement = new g0_2(__db) {
            @Override
            public String b() {
                // Adds exactly 1 to size and overwrites image and time_added on every row with
                // that name.
                final String _query = "UPDATE folder_table SET image = ?, size = size+1, time_added = ? WHERE name =?";
                return _query;
            }
        };
        this.incrementSizeStatement = new g0_2(__db) {
            @Override
            public String b() {
                final String _query = "UPDATE folder_table SET size = size+1, time_added = ? WHERE name =?";
                return _query;
            }
        };
        this.decrementSizeStatement = new g0_2(__db) {
            @Override
            public String b() {
                // count is subtracted with no lower bound, so size 2 with count = 5 leaves -3.
                final String _query = "UPDATE folder_table SET image = ?, size = size-? WHERE name =?";
                return _query;
            }
        };
    }
    
    @Override
    public void deleteFolders(final List<FileItem> folderList) {
        this.database.b();
        this.database.a();
        this.database.j();
        try {
            // The whole list goes through one j/o/k bracket. If any delete throws, o is skipped
            // and k still runs.
            this.deleteAdapter.e(folderList);
            this.database.o();

        }  finally {
            this.database.k();
        }
    }

    @Override
    public void renameFolder(final int id, final String name) {
        this.database.b();
        final f_2 _stmt = this.renameStatement.a();
        // A null name is bound as SQL NULL, so the row's name becomes NULL rather than a string.
        if (name == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, name);
        }
        _stmt.z(2, id);
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  finally {
            this.database.k();
            g0_2 statement = this.renameStatement;
            // Only the cached statement c has its flag a reset. Any other instance returned by a()
            // leaves a untouched.
            if (_stmt == statement.c) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public void updateFolderImageAndSubtractSize(final String name, final String image, final int count) {
        this.database.b();
        final f_2 _stmt = this.decrementSizeStatement.a();
        if (image == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, image);
        }
        _stmt.z(2, count);
        // A null name matches no rows, because name = NULL is never true in SQL, so the update
        // changes nothing.
        if (name == null) {
            _stmt.q(3);
        } else {
            _stmt.k(3, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  finally {
            this.database.k();
            g0_2 statement = this.decrementSizeStatement;
            if (_stmt == statement.c) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public void updateFolderImage(final String name, final String image) {
        this.database.b();
        final f_2 _stmt = this.updateImageStatement.a();
        if (image == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, image);
        }
        if (name == null) {
            _stmt.q(2);
        } else {
            _stmt.k(2, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  catch (Throwable e) {
            // On failure, k runs and the statement is handed to c(_stmt) before the exception is
            // rethrown. The success path below resets a directly instead.
            this.database.k();
            this.updateImageStatement.c(_stmt);
            throw e;
        }
        this.database.k();
        g0_2 statement = this.updateImageStatement;
        if (_stmt == statement.c) {
            statement.a.set(false);
        }
    }

    @Override
    public LiveData<List<FileItem>> getAllFolders() {
        final d0_2 _statement = d0_2.a("SELECT * FROM folder_table", 0);
        // call() builds a fresh list on every invocation. _statement is released only in finalize,
        // so it lives as long as the callable.
        return this.database.e.b(new String[]{"folder_table"},false, new Callable<List<FileItem>>() {
            @Override
            public List<FileItem> call() {
                final Cursor _cursor = c_2.b(FolderDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfName = b_2.a(_cursor, "name");
                    final int _cursorIndexOfImage = b_2.a(_cursor, "image");
                    final int _cursorIndexOfSize = b_2.a(_cursor, "size");
                    final int _cursorIndexOfTimeAdded = b_2.a(_cursor, "time_added");
                    final int _cursorIndexOfIsSelected = b_2.a(_cursor, "isSelected");
                    // An empty table yields an empty list, never null.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FileItem _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final int _tmpSize;
                        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                        final String _tmpTimeAdded;
                        if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
                            _tmpTimeAdded = null;
                        } else {
                            _tmpTimeAdded = _cursor.getString(_cursorIndexOfTimeAdded);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp != 0;
                        _item = new FileItem(_tmpName, _tmpImage, _tmpSize, _tmpTimeAdded, _tmpIsSelected);
                        // id is not a constructor argument, so it is set from the row after
                        // construction.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.K();
            }
        });
    }

    @Override
    public void insertFolder(final FileItem folderItem) {
        this.database.b();
        this.database.a();
        this.database.j();
        try {
            this.insertAdapter.e(folderItem);
            this.database.o();

        }  finally {
            this.database.k();
        }
    }

    @Override
    public void incrementFolderSizeWithImage(final String name, final String image, final String time) {
        this.database.b();
        final f_2 _stmt = this.incrementSizeWithImageStatement.a();
        if (image == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, image);
        }
        if (time == null) {
            _stmt.q(2);
        } else {
            _stmt.k(2, time);
        }
        if (name == null) {
            _stmt.q(3);
        } else {
            _stmt.k(3, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  catch (Throwable e) {
            this.database.k();
            this.incrementSizeWithImageStatement.c(_stmt);
            throw e;
        }
        this.database.k();
        g0_2 statement = this.incrementSizeWithImageStatement;
        if (_stmt == statement.c) {
            statement.a.set(false);
        }
    }

    @Override
    public void incrementFolderSize(final String name, final String time) {
        this.database.b();
        final f_2 _stmt = this.incrementSizeStatement.a();
        if (time == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, time);
        }
        if (name == null) {
            _stmt.q(2);
        } else {
            _stmt.k(2, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  catch (Throwable e) {
            this.database.k();
            this.incrementSizeStatement.c(_stmt);
            throw e;
        }
        this.database.k();
        g0_2 statement = this.incrementSizeStatement;
        if (_stmt == statement.c) {
            statement.a.set(false);
        }
    }
    
    @Override
    public void addFolderSize(final String name, final int count) {
        this.database.b();
        final f_2 _stmt = this.addSizeStatement.a();
        // count may be negative, which lowers size. With size 4 and count = -1 the result is 3.
        _stmt.z(1, count);
        if (name == null) {
            _stmt.q(2);
        } else {
            _stmt.k(2, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();
        }  finally {
            this.database.k();
            g0_2 statement = this.addSizeStatement;
            if (_stmt == statement.c) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public void updateFolderImageAndAddSize(final String name, final String image, final int count) {
        this.database.b();
        final f_2 _stmt = this.updateImageAddSizeStatement.a();
        if (image == null) {
            _stmt.q(1);
        } else {
            _stmt.k(1, image);
        }
        _stmt.z(2, count);
        if (name == null) {
            _stmt.q(3);
        } else {
            _stmt.k(3, name);
        }
        this.database.a();
        this.database.j();
        try {
            _stmt.n();
            this.database.o();

        }  finally {
            this.database.k();
            g0_2 statement = this.updateImageAddSizeStatement;
            if (_stmt == statement.c) {
                statement.a.set(false);
            }
        }
    }

    @Override
    public String getFolderImage(final String folderName) {
        final String _sql = "SELECT image FROM folder_table WHERE name=?";
        final d0_2 _statement = d0_2.a(_sql, 1);
        if (folderName == null) {
            _statement.q(1);
        } else {
            _statement.k(1, folderName);
        }
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final String _result;
            // A missing folder and a NULL image both return null, and callers cannot tell them
            // apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, in finally, so this also happens
            // when reading throws.
            _statement.K();
        }
    }

    @Override
    public int getFolderSize(final String folderName) {
        final String _sql = "SELECT size FROM folder_table WHERE name=?";
        final d0_2 _statement = d0_2.a(_sql, 1);
        if (folderName == null) {
            _statement.q(1);
        } else {
            _statement.k(1, folderName);
        }
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _result;
            // If several rows share the name, the first row's size is returned. A missing folder
            // returns 0, the same as an empty one.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.K();
        }
    }
}
