/*
 * Carries out the BodyTemperatureData operations on a RoomDatabase by binding each entity's fields
 * as SQL parameters and turning each result row back into an entity. The constructor builds three
 * statement adapters once. Each write method wraps one adapter call in its own transaction. The
 * list query walks a cursor and finds columns by name. Delete and update both find the row by the
 * BodyTemperatureId column, so that value must match the stored row for either to have any effect.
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

import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BodyTemperatureData_Dao_Impl implements BodyTemperatureData_Dao {
  // Database handle that every adapter and method uses; it supplies the transactions and runs the
  // read query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BodyTemperatureData> __insertionAdapterOfBodyTemperatureData;

  private final EntityDeletionOrUpdateAdapter<BodyTemperatureData> __deletionAdapterOfBodyTemperatureData;

  private final EntityDeletionOrUpdateAdapter<BodyTemperatureData> __updateAdapterOfBodyTemperatureData;

  public BodyTemperatureData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds four values in the order of the INSERT column list, so the bind positions must stay in
    // step with that text or values land in the wrong columns.
    this.__insertionAdapterOfBodyTemperatureData = new EntityInsertionAdapter<BodyTemperatureData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting key fail the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `BodyTemperatureData` (`BodyTemperatureId`,`DateTime`,`BodyTemperature`,`Comments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyTemperatureData value) {
        // String fields are checked for null and bound as SQL NULL; the long DateTime and double
        // BodyTemperature are primitives and are bound directly.
        if (value.getBodyTemperatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBodyTemperatureId());
        }
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getBodyTemperature());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
      }
    };
    // The delete binds only the id; a null id binds NULL, and because `= NULL` is never true in
    // SQL, such a call removes no row.
    this.__deletionAdapterOfBodyTemperatureData = new EntityDeletionOrUpdateAdapter<BodyTemperatureData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BodyTemperatureData` WHERE `BodyTemperatureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyTemperatureData value) {
        if (value.getBodyTemperatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBodyTemperatureId());
        }
      }
    };
    this.__updateAdapterOfBodyTemperatureData = new EntityDeletionOrUpdateAdapter<BodyTemperatureData>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in the SET list and once in the WHERE clause. Both take the
        // same getter, so the key is rewritten to its own value, and an entity whose id matches no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `BodyTemperatureData` SET `BodyTemperatureId` = ?,`DateTime` = ?,`BodyTemperature` = ?,`Comments` = ? WHERE `BodyTemperatureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BodyTemperatureData value) {
        if (value.getBodyTemperatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBodyTemperatureId());
        }
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getBodyTemperature());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        // Parameter 5 feeds the WHERE clause and picks the row to overwrite.
        if (value.getBodyTemperatureId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBodyTemperatureId());
        }
      }
    };
  }

  @Override
  public void insertBodyTemperatureData(BodyTemperatureData bloodSugarData) {
    // Fails fast if called inside a suspending transaction, then runs the insert in a transaction
    // of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBodyTemperatureData.insert(bloodSugarData);
      // The success mark is reached only if the insert did not throw; endTransaction in finally
      // then commits, or rolls back when an abort exception skipped the mark.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBodyTemperatureData(BodyTemperatureData bloodSugarData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's id; a missing row is not an error.
      __deletionAdapterOfBodyTemperatureData.handle(bloodSugarData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBodyTemperatureData(BodyTemperatureData bloodSugarData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; an ABORT conflict during the update propagates as an
      // exception after rollback.
      __updateAdapterOfBodyTemperatureData.handle(bloodSugarData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BodyTemperatureData> GetBodyTemperatureDataList() {
    final String _sql = "select * from BodyTemperatureData";
    // The query takes zero bind arguments; the statement object is borrowed and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfBodyTemperatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyTemperatureId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfBodyTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "BodyTemperature");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<BodyTemperatureData> _result = new ArrayList<BodyTemperatureData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BodyTemperatureData _item;
        final String _tmpBodyTemperatureId;
        if (_cursor.isNull(_cursorIndexOfBodyTemperatureId)) {
          _tmpBodyTemperatureId = null;
        } else {
          _tmpBodyTemperatureId = _cursor.getString(_cursorIndexOfBodyTemperatureId);
        }
        _item = new BodyTemperatureData();
        _item.setBodyTemperatureId(_tmpBodyTemperatureId);
        final long _tmpDateTime;
        // DateTime and BodyTemperature are read as primitives with no null check, unlike the two
        // String columns.
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpBodyTemperature;
        _tmpBodyTemperature = _cursor.getDouble(_cursorIndexOfBodyTemperature);
        _item.setBodyTemperature(_tmpBodyTemperature);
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
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every mapped field is a String, long or double, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
