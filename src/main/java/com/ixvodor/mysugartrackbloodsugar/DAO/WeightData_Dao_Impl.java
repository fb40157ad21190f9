/*
 * Implements WeightData_Dao on top of a RoomDatabase. Each write method is paired with a statement
 * adapter that the constructor builds once. Insert, delete and update each run their adapter
 * inside their own transaction, so a failing write is rolled back without touching other writes.
 * The read method walks a cursor over every WeightData row and maps each one into a new object by
 * column name. All methods share the one database handle passed to the constructor.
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

import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightData_Dao_Impl implements WeightData_Dao {
  // Database handle shared by every adapter and query below, used for transactions and cursors
  // alike.
  private final RoomDatabase __db;

  // Binds a WeightData into the four-placeholder INSERT and is reused for every insert call.
  private final EntityInsertionAdapter<WeightData> __insertionAdapterOfWeightData;

  // Deletes by WeightId alone; no other field of the passed object is bound.
  private final EntityDeletionOrUpdateAdapter<WeightData> __deletionAdapterOfWeightData;

  private final EntityDeletionOrUpdateAdapter<WeightData> __updateAdapterOfWeightData;

  public WeightData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightData = new EntityInsertionAdapter<WeightData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column order, which the bind method must match. OR ABORT
        // makes a constraint conflict fail the statement with an exception instead of replacing
        // the existing row.
        return "INSERT OR ABORT INTO `WeightData` (`WeightId`,`DateTime`,`Weight`,`Comments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightData value) {
        // Parameter indexes start at 1. A null id or comment is bound as SQL NULL, because
        // bindString is never given a null.
        if (value.getWeightId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWeightId());
        }
        // DateTime and Weight are bound without a null check.
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getWeight());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfWeightData = new EntityDeletionOrUpdateAdapter<WeightData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WeightData` WHERE `WeightId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightData value) {
        if (value.getWeightId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWeightId());
        }
      }
    };
    this.__updateAdapterOfWeightData = new EntityDeletionOrUpdateAdapter<WeightData>(__db) {
      @Override
      public String createQuery() {
        // WeightId appears twice and both come from the same object. Placeholder 1 rewrites it in
        // SET and placeholder 5 picks the row in WHERE, so the key itself stays the same.
        return "UPDATE OR ABORT `WeightData` SET `WeightId` = ?,`DateTime` = ?,`Weight` = ?,`Comments` = ? WHERE `WeightId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightData value) {
        if (value.getWeightId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWeightId());
        }
        stmt.bindLong(2, value.getDateTime());
        stmt.bindDouble(3, value.getWeight());
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        // Placeholder 5 is the WHERE key. If no row has this id, the update changes nothing and
        // raises no error here.
        if (value.getWeightId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeightId());
        }
      }
    };
  }

  @Override
  public void insertWeightData(final WeightData data) {
    // Checks that the call is not made from within a suspending transaction before this blocking
    // transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightData.insert(data);
      // Marks the transaction for commit. If insert throws first, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when the write throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWeightData(final WeightData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this object's id. The affected-row count is dropped, so
      // deleting a missing row is silent.
      __deletionAdapterOfWeightData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWeightData(final WeightData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same commit-or-rollback pattern as the insert; an id that matches no row changes
      // nothing.
      __updateAdapterOfWeightData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeightData> GetWeightDataDataList() {
    // Has no WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
    final String _sql = "select * from WeightData";
    // Takes zero bind arguments. The statement comes from a pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so the mapping does not depend on column order. A
      // missing column throws.
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "WeightId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "Weight");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // The list is sized to the row count; an empty table yields an empty list, not null.
      final List<WeightData> _result = new ArrayList<WeightData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightData _item;
        _item = new WeightData();
        final String _tmpWeightId;
        // Text columns are checked with isNull so that a stored NULL stays null on the object.
        if (_cursor.isNull(_cursorIndexOfWeightId)) {
          _tmpWeightId = null;
        } else {
          _tmpWeightId = _cursor.getString(_cursorIndexOfWeightId);
        }
        _item.setWeightId(_tmpWeightId);
        final long _tmpDateTime;
        // DateTime and Weight are read as primitive long and double without an isNull check.
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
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
      // Closes the cursor and returns the statement to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a string, long or double, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
