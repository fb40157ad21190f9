/*
 * Carries out the NotificationData operations on a RoomDatabase. The constructor builds insert,
 * delete and update adapters whose bind methods copy entity fields into SQL parameters in the
 * order of each statement text. Each write method runs one adapter call inside its own
 * transaction. The list query walks a cursor, finds the five columns by name and builds one entity
 * per row. Delete and update both find the row by NotificationId, so that value must match the
 * stored row for either call to change anything.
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

import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationData_Dao_Impl implements NotificationData_Dao {
  // Database handle that every adapter and method uses; it supplies the transactions and runs the
  // read query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;

  private final EntityDeletionOrUpdateAdapter<NotificationData> __updateAdapterOfNotificationData;

  public NotificationData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds five values in the order of the INSERT column list; the positions must stay in step
    // with that text.
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting NotificationId fail the insert with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `NotificationData` (`NotificationId`,`NotificationName`,`Time`,`Type`,`NotificationDays`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationData value) {
        // String fields are checked for null and bound as SQL NULL; Time and Type are primitives
        // and are bound as integers.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getNotificationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationName());
        }
        stmt.bindLong(3, value.getTime());
        // Type is bound through bindLong and read back with getInt, so the stored value must fit
        // an int to round-trip unchanged.
        stmt.bindLong(4, value.getType());
        if (value.getNotificationDays() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotificationDays());
        }
      }
    };
    // The delete binds only the id; a null id binds NULL, which never matches a row in SQL, so
    // nothing is removed.
    this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationData` WHERE `NotificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationData value) {
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
      }
    };
    this.__updateAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // The key is written back along with the other four columns; the WHERE clause picks the
        // row by its current NotificationId.
        return "UPDATE OR ABORT `NotificationData` SET `NotificationId` = ?,`NotificationName` = ?,`Time` = ?,`Type` = ?,`NotificationDays` = ? WHERE `NotificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationData value) {
        // Positions 1 to 5 repeat the insert binding, so the two bind methods must change
        // together.
        if (value.getNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNotificationId());
        }
        if (value.getNotificationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationName());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getType());
        if (value.getNotificationDays() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotificationDays());
        }
        // Parameter 6 feeds the WHERE clause with the same id as parameter 1; an id that matches
        // no row changes nothing and raises no error.
        if (value.getNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationId());
        }
      }
    };
  }

  @Override
  public void insertNotificationData(NotificationData notificationData) {
    // Fails fast if called inside a suspending transaction, then runs the insert in a transaction
    // of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationData.insert(notificationData);
      // Reached only if the insert did not throw; endTransaction in finally commits when this mark
      // is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationData(NotificationData notificationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's id; a row that is absent is not an error.
      __deletionAdapterOfNotificationData.handle(notificationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationData(NotificationData notificationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; an ABORT conflict propagates as an exception after
      // rollback.
      __updateAdapterOfNotificationData.handle(notificationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationData> GetNotificationList() {
    final String _sql = "select * from NotificationData";
    // Zero bind arguments; the borrowed statement is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationId");
      final int _cursorIndexOfNotificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfNotificationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "NotificationDays");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        final String _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
        }
        _item = new NotificationData();
        _item.setNotificationId(_tmpNotificationId);
        final String _tmpNotificationName;
        if (_cursor.isNull(_cursorIndexOfNotificationName)) {
          _tmpNotificationName = null;
        } else {
          _tmpNotificationName = _cursor.getString(_cursorIndexOfNotificationName);
        }
        _item.setNotificationName(_tmpNotificationName);
        final long _tmpTime;
        // Time is read as a long and Type as an int, both without a null check, unlike the three
        // String columns.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpNotificationDays;
        if (_cursor.isNull(_cursorIndexOfNotificationDays)) {
          _tmpNotificationDays = null;
        } else {
          _tmpNotificationDays = _cursor.getString(_cursorIndexOfNotificationDays);
        }
        _item.setNotificationDays(_tmpNotificationDays);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every mapped field is a String, long or int, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
