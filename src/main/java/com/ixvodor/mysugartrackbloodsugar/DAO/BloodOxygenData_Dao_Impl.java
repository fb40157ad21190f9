/*
 * Stores and reads BloodOxygenData rows through Room. The constructor prepares an insert, a delete
 * and an update adapter, and the three write methods run them inside a transaction that rolls back
 * if they throw. GetBloodOxygenDataList selects every row and copies each column into a new
 * BloodOxygenData by name. All shared state is the database handle and these three adapters, which
 * are set once and never replaced.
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

import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenData_Dao_Impl implements BloodOxygenData_Dao {
  // Single database handle used for transactions, queries and adapter construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodOxygenData> __insertionAdapterOfBloodOxygenData;

  private final EntityDeletionOrUpdateAdapter<BloodOxygenData> __deletionAdapterOfBloodOxygenData;

  private final EntityDeletionOrUpdateAdapter<BloodOxygenData> __updateAdapterOfBloodOxygenData;

  public BloodOxygenData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygenData = new EntityInsertionAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in column order. OR ABORT turns a key clash into an exception, which
        // rolls the surrounding transaction back.
        return "INSERT OR ABORT INTO `BloodOxygenData` (`BloodOxygenId`,`DateTime`,`BloodOxygen`,`Comments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        // Only the id and Comments can be null here; DateTime and BloodOxygen are primitives bound
        // with bindLong and bindDouble.
        if (value.getBloodOxygenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodOxygenId());
        }
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getBloodOxygen());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfBloodOxygenData = new EntityDeletionOrUpdateAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        // Keyed on BloodOxygenId alone. A null id matches nothing, because NULL = NULL is not true
        // in SQL.
        return "DELETE FROM `BloodOxygenData` WHERE `BloodOxygenId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        if (value.getBloodOxygenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodOxygenId());
        }
      }
    };
    this.__updateAdapterOfBloodOxygenData = new EntityDeletionOrUpdateAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder repeats the id for the WHERE clause, so the update rewrites the
        // row in place and cannot change its key.
        return "UPDATE OR ABORT `BloodOxygenData` SET `BloodOxygenId` = ?,`DateTime` = ?,`BloodOxygen` = ?,`Comments` = ? WHERE `BloodOxygenId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        if (value.getBloodOxygenId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodOxygenId());
        }
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getBloodOxygen());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        // Binds the same id as position 1. An id with no stored row makes the update a silent
        // no-op.
        if (value.getBloodOxygenId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBloodOxygenId());
        }
      }
    };
  }

  @Override
  public void insertBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    // Blocks use inside a suspending transaction before this blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygenData.insert(bloodOxygenData);
      // Skipped if the insert aborts, so endTransaction then discards the change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single matching row; the affected-row count is not returned.
      __deletionAdapterOfBloodOxygenData.handle(bloodOxygenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commit follows the same rule: only a call that returns normally reaches
      // setTransactionSuccessful.
      __updateAdapterOfBloodOxygenData.handle(bloodOxygenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodOxygenData> GetBloodOxygenDataList() {
    final String _sql = "select * from BloodOxygenData";
    // Acquires a pooled statement with no arguments; release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop. If a column name is absent, the lookup throws
      // and no list is built.
      final int _cursorIndexOfBloodOxygenId = CursorUtil.getColumnIndexOrThrow(_cursor, "BloodOxygenId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "BloodOxygen");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // Capacity comes from the cursor count, so the list never grows while reading.
      final List<BloodOxygenData> _result = new ArrayList<BloodOxygenData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodOxygenData _item;
        _item = new BloodOxygenData();
        final String _tmpBloodOxygenId;
        if (_cursor.isNull(_cursorIndexOfBloodOxygenId)) {
          _tmpBloodOxygenId = null;
        } else {
          _tmpBloodOxygenId = _cursor.getString(_cursorIndexOfBloodOxygenId);
        }
        _item.setBloodOxygenId(_tmpBloodOxygenId);
        final long _tmpDateTime;
        // Primitive columns are read directly; only the string fields get isNull checks.
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpBloodOxygen;
        _tmpBloodOxygen = _cursor.getDouble(_cursorIndexOfBloodOxygen);
        _item.setBloodOxygen(_tmpBloodOxygen);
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
      // Closing the cursor before releasing the statement holds on every path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since all fields are String, long or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
