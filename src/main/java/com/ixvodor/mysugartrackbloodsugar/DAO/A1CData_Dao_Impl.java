/*
 * Persists A1CData rows through Room. The constructor builds one statement adapter each for
 * insert, delete and update. Each write method wraps its adapter call in a transaction that
 * commits only if the adapter returns without throwing. GetA1CList runs a fixed select, maps each
 * cursor row by column name onto a new A1CData, and frees the cursor and pooled query even on
 * failure. The only state is the database handle and the adapters created once in the constructor.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.mysugartrackbloodsugar.model.A1CData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class A1CData_Dao_Impl implements A1CData_Dao {
  // Database handle used by every adapter and method; all transactions and queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1CData> __insertionAdapterOfA1CData;

  private final EntityDeletionOrUpdateAdapter<A1CData> __deletionAdapterOfA1CData;

  private final EntityDeletionOrUpdateAdapter<A1CData> __updateAdapterOfA1CData;

  // The adapters are built once here and keep their compiled statements for reuse, so this object
  // should live as long as the database it wraps.
  public A1CData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1CData = new EntityInsertionAdapter<A1CData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate A1CId or other constraint violation throw, which skips
        // setTransactionSuccessful in insertA1CData and rolls the insert back.
        return "INSERT OR ABORT INTO `A1CData` (`A1CId`,`DateTime`,`Measured`,`A1C`,`Comments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1CData value) {
        // Placeholder positions follow the column list above: 1 id, 2 DateTime, 3 Measured, 4 A1C,
        // 5 Comments. Nullable strings bind SQL NULL, and primitives bind directly.
        if (value.getA1CId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getA1CId());
        }
        stmt.bindLong(2, value.getDateTime());
        if (value.getMeasured() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasured());
        }
        stmt.bindDouble(4, value.getA1C());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfA1CData = new EntityDeletionOrUpdateAdapter<A1CData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on A1CId. A null id binds NULL, and NULL never compares equal in
        // SQL, so no row is deleted.
        return "DELETE FROM `A1CData` WHERE `A1CId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1CData value) {
        if (value.getA1CId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getA1CId());
        }
      }
    };
    this.__updateAdapterOfA1CData = new EntityDeletionOrUpdateAdapter<A1CData>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity, and the row is found by that same A1CId, so
        // an update cannot move a row to a different key.
        return "UPDATE OR ABORT `A1CData` SET `A1CId` = ?,`DateTime` = ?,`Measured` = ?,`A1C` = ?,`Comments` = ? WHERE `A1CId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1CData value) {
        if (value.getA1CId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getA1CId());
        }
        stmt.bindLong(2, value.getDateTime());
        if (value.getMeasured() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeasured());
        }
        stmt.bindDouble(4, value.getA1C());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
        // Position 6 is the WHERE key. If no row has this id, the statement changes nothing and
        // raises no error.
        if (value.getA1CId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getA1CId());
        }
      }
    };
  }

  @Override
  public void insertA1CData(final A1CData A1CData) {
    // Refuses calls made inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1CData.insert(A1CData);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteA1CData(final A1CData A1CData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes just this entity's row; the count of removed rows is discarded.
      __deletionAdapterOfA1CData.handle(A1CData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateA1CData(final A1CData A1CData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit rule as insert: a thrown abort leaves the transaction unmarked, so nothing is
      // written.
      __updateAdapterOfA1CData.handle(A1CData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1CData> GetA1CList() {
    final String _sql = "select * from A1CData";
    // Borrows a pooled query with zero arguments. It must be released only after the cursor
    // closes, which the finally block guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A missing column
      // throws before any row is read.
      final int _cursorIndexOfA1CId = CursorUtil.getColumnIndexOrThrow(_cursor, "A1CId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "Measured");
      final int _cursorIndexOfA1C = CursorUtil.getColumnIndexOrThrow(_cursor, "A1C");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<A1CData> _result = new ArrayList<A1CData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final A1CData _item;
        _item = new A1CData();
        final String _tmpA1CId;
        if (_cursor.isNull(_cursorIndexOfA1CId)) {
          _tmpA1CId = null;
        } else {
          _tmpA1CId = _cursor.getString(_cursorIndexOfA1CId);
        }
        _item.setA1CId(_tmpA1CId);
        final long _tmpDateTime;
        // DateTime is a primitive long, so it is read without a null check.
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMeasured;
        if (_cursor.isNull(_cursorIndexOfMeasured)) {
          _tmpMeasured = null;
        } else {
          _tmpMeasured = _cursor.getString(_cursorIndexOfMeasured);
        }
        _item.setMeasured(_tmpMeasured);
        final double _tmpA1C;
        // A1C is read as a primitive double with no null check.
        _tmpA1C = _cursor.getDouble(_cursorIndexOfA1C);
        _item.setA1C(_tmpA1C);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor first and then returning the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, long or double without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
