/*
 * Implements FolderDao over Room for folder_table, where each row maps to a FileItem. The
 * constructor builds an insert adapter, a delete-by-id adapter and seven shared update statements.
 * Each update method acquires its statement, binds its arguments (a null string is bound as SQL
 * NULL), runs it in a transaction that commits only if execution did not throw, and then frees the
 * cached statement. Every write first asserts it is off the main thread. getAllFolders returns
 * LiveData that re-queries whenever folder_table changes, while getFolderImage and getFolderSize
 * query synchronously and read only the first matching row.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.FileItem;

@SuppressWarnings("unchecked")
public final class FolderDaoImpl implements FolderDao {
    /**
     * The database that all adapters, statements, transactions and queries go through.
     */
    public final RoomDatabase database;

    /**
     * Used only by insertFolder.
     */
    public final EntityInsertionAdapter<FileItem> insertAdapter;

    /**
     * Deletes by id alone, so no other field of a FileItem passed in affects which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<FileItem> deleteAdapter;

    /**
     * The only update that selects by id. Every other statement matches on name, so all rows
     * sharing that name change together.
     */
    public final SharedSQLiteStatement renameStatement;

    /**
     * Replaces image only and leaves size and time_added untouched.
     */
    public final SharedSQLiteStatement updateImageStatement;

    public final SharedSQLiteStatement updateImageAddSizeStatement;

    /**
     * Used by addFolderSize, which changes size alone.
     */
    public final SharedSQLiteStatement addSizeStatement;

    /**
     * Used by incrementFolderSizeWithImage: it sets image and time_added and adds exactly 1 to
     * size.
     */
    public final SharedSQLiteStatement incrementSizeWithImageStatement;

    public final SharedSQLiteStatement incrementSizeStatement;

    /**
     * Used by updateFolderImageAndSubtractSize. It rewrites image while lowering size.
     */
    public final SharedSQLiteStatement decrementSizeStatement;

    /**
     * Only creates the adapter and statement objects. No SQL is run here.
     */
    public FolderDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<FileItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a FileItem with id 0 is inserted
                // without an explicit id. Any other id is inserted as given, and under OR ABORT a
                // constraint conflict aborts the insert with an exception.
                return "INSERT OR ABORT INTO `folder_table` (`id`,`name`,`image`,`size`,`time_added`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileItem entity) {
                // Positions 1 to 6 follow the column list: id, name, image, size, time_added,
                // isSelected.
                statement.bindLong(1, entity.id);
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.image == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.image);
                }
                statement.bindLong(4, entity.size);
                if (entity.timeAdded == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.timeAdded);
                }
                // The boolean is stored as 1 or 0. getAllFolders reads any nonzero value back as
                // true.
                statement.bindLong(6, entity.isSelected ? 1 : 0);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FileItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `folder_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileItem entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.renameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds the new name at position 1 and the id at position 2, in that order.
                final String _query = "UPDATE folder_table SET name = ? WHERE id =?";
                return _query;
            }
        };
        this.updateImageStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE folder_table SET image = ? WHERE name =?";
                return _query;
            }
        };
        this.updateImageAddSizeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // size is added to, not replaced: size 5 with count = 3 gives 8. Parameters bind
                // in the order image, count, name.
                final String _query = "UPDATE folder_table SET image = ?, size = size+? WHERE name =?";
                return _query;
            }
        };
        this.addSizeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds count, then name. With size 4 and count 2 the row ends at 6.
                final String _query = "UPDATE folder_table SET size = size+? WHERE name =?";
                return _query;
            }
        };
        this.incrementSizeWithImageStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds image, time, then name, matching the order used in
                // incrementFolderSizeWithImage.
                final String _query = "UPDATE folder_table SET image = ?, size = size+1, time_added = ? WHERE name =?";
                return _query;
            }
        };
        this.incrementSizeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Like the statement above but without touching image; it binds time, then name.
                final String _query = "UPDATE folder_table SET size = size+1, time_added = ? WHERE name =?";
                return _query;
            }
        };
        this.decrementSizeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // count is subtracted with no lower bound, so size 2 with count = 5 leaves -3.
                final String _query = "UPDATE folder_table SET image = ?, size = size-? WHERE name =?";
                return _query;
            }
        };
    }
    
    @Override
    public void deleteFolders(final List<FileItem> folderList) {
        // Both checks fail before a transaction is opened, so a call from the main thread or
        // inside a suspending transaction never reaches the database.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list goes through one transaction. If any delete throws, setTransactionSuccessful is skipped
            // and endTransaction still runs.
            this.deleteAdapter.handleMultiple(folderList);
            this.database.setTransactionSuccessful();

        }  finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void renameFolder(final int id, final String name) {
        this.database.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction begins, so a failure in acquire or binding
        // leaves no transaction open.
        final SupportSQLiteStatement _stmt = this.renameStatement.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        _stmt.bindLong(2, id);
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so renaming an id that has no row changes
            // nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  finally {
            this.database.endTransaction();
            SharedSQLiteStatement statement = this.renameStatement;
            // Only the cached statement mStmt has its flag mLock reset. Any other instance returned by acquire()
            // leaves mLock untouched.
            if (_stmt == statement.mStmt) {
                statement.mLock.set(false);
            }
        }
    }

    @Override
    public void updateFolderImageAndSubtractSize(final String name, final String image, final int count) {
        this.database.assertNotSuspendingTransaction();
        // Placeholders bind as image, count, name, which matches the SQL in
        // decrementSizeStatement.
        final SupportSQLiteStatement _stmt = this.decrementSizeStatement.acquire();
        if (image == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, image);
        }
        _stmt.bindLong(2, count);
        if (name == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The subtraction only happens if a row matches the name. Comparing with a bound NULL
            // name matches no row in SQL, so nothing changes.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  finally {
            this.database.endTransaction();
            SharedSQLiteStatement statement = this.decrementSizeStatement;
            if (_stmt == statement.mStmt) {
                statement.mLock.set(false);
            }
        }
    }

    @Override
    public void updateFolderImage(final String name, final String image) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateImageStatement.acquire();
        if (image == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, image);
        }
        if (name == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If no folder has this name, no row is touched and no error is raised.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  catch (Throwable e) {
            // On failure, endTransaction runs and the statement is handed to release(_stmt) before the exception is
            // rethrown. The success path below resets mLock directly instead.
            this.database.endTransaction();
            this.updateImageStatement.release(_stmt);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement statement = this.updateImageStatement;
        if (_stmt == statement.mStmt) {
            statement.mLock.set(false);
        }
    }

    @Override
    public LiveData<List<FileItem>> getAllFolders() {
        // The query has no placeholders. It is acquired once and then reused for every refresh of
        // the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folder_table", 0);
        // The table array tells the invalidation tracker to rerun call() whenever folder_table is
        // written. The false flag means the query is not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"folder_table"},false, new Callable<List<FileItem>>() {
            @Override
            public List<FileItem> call() {
                final Cursor _cursor = DBUtil.query(FolderDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are looked up by name rather than by position, so the column order
                    // of SELECT * does not matter. A missing column throws instead of misreading
                    // data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "time_added");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FileItem _item;
                        final String _tmpName;
                        // name, image and time_added may be NULL and are returned as Java null.
                        // size and isSelected are read as plain ints.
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
                        // FileItem's constructor takes no id, so the row id is assigned right
                        // after. Without that, every item would keep whatever id the constructor
                        // leaves.
                        _item = new FileItem(_tmpName, _tmpImage, _tmpSize, _tmpTimeAdded, _tmpIsSelected);
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even if mapping a row throws. The query
                    // object is kept for the next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is given back only when this callable is finalized, since every
                // rerun of call() needs it.
                _statement.release();
            }
        });
    }

    @Override
    public void insertFolder(final FileItem folderItem) {
        // The single insert gets its own transaction. An exception from insert, such as an OR
        // ABORT conflict, skips setTransactionSuccessful, so nothing is committed.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(folderItem);
            this.database.setTransactionSuccessful();

        }  finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void incrementFolderSizeWithImage(final String name, final String image, final String time) {
        this.database.assertNotSuspendingTransaction();
        // Binds image, time, then name to match the placeholders of
        // incrementSizeWithImageStatement.
        final SupportSQLiteStatement _stmt = this.incrementSizeWithImageStatement.acquire();
        if (image == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, image);
        }
        if (time == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, time);
        }
        if (name == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Adds exactly 1 per call, whatever the image. Two calls for folder "A" with size 3
            // leave it at 5.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  catch (Throwable e) {
            this.database.endTransaction();
            this.incrementSizeWithImageStatement.release(_stmt);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement statement = this.incrementSizeWithImageStatement;
        if (_stmt == statement.mStmt) {
            statement.mLock.set(false);
        }
    }

    @Override
    public void incrementFolderSize(final String name, final String time) {
        this.database.assertNotSuspendingTransaction();
        // Binds time, then name. Unlike the method above, image is kept.
        final SupportSQLiteStatement _stmt = this.incrementSizeStatement.acquire();
        if (time == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, time);
        }
        if (name == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  catch (Throwable e) {
            this.database.endTransaction();
            this.incrementSizeStatement.release(_stmt);
            throw e;
        }
        this.database.endTransaction();
        SharedSQLiteStatement statement = this.incrementSizeStatement;
        if (_stmt == statement.mStmt) {
            statement.mLock.set(false);
        }
    }
    
    @Override
    public void addFolderSize(final String name, final int count) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.addSizeStatement.acquire();
        // count may be negative, which lowers size. With size 4 and count = -1 the result is 3.
        _stmt.bindLong(1, count);
        if (name == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // No check is made that the folder exists. An unmatched name simply updates zero rows.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }  finally {
            this.database.endTransaction();
            SharedSQLiteStatement statement = this.addSizeStatement;
            if (_stmt == statement.mStmt) {
                statement.mLock.set(false);
            }
        }
    }

    @Override
    public void updateFolderImageAndAddSize(final String name, final String image, final int count) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateImageAddSizeStatement.acquire();
        if (image == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, image);
        }
        // count is bound between image and name and is added to size, so a negative count lowers
        // it.
        _stmt.bindLong(2, count);
        if (name == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, name);
        }
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();

        }  finally {
            this.database.endTransaction();
            SharedSQLiteStatement statement = this.updateImageAddSizeStatement;
            if (_stmt == statement.mStmt) {
                statement.mLock.set(false);
            }
        }
    }

    @Override
    public String getFolderImage(final String folderName) {
        // Only the first matching row is read, so if several folders share the name, the rest are
        // ignored.
        final String _sql = "SELECT image FROM folder_table WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (folderName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, folderName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final String _result;
            // Both a missing row and a stored NULL image give null, so callers cannot tell the two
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
            // The cursor is closed first, then the query goes back to Room's pool. It must not be
            // used after this.
            _statement.release();
        }
    }

    @Override
    public int getFolderSize(final String folderName) {
        final String _sql = "SELECT size FROM folder_table WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (folderName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, folderName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // With no matching row the result is 0, the same as an empty folder. A size left at -3
            // by the subtract update comes back as -3.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
