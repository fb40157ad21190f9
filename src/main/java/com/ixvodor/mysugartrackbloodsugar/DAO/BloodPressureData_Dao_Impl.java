/*
 * Persists BloodPressureData rows through Room. Three adapters made in the constructor hold the
 * insert, delete and update statements and bind an entity's fields to them. Each write method runs
 * its adapter between beginTransaction and endTransaction and commits only on normal return.
 * GetBloodPressureDataList maps every selected row onto a new BloodPressureData by column name.
 * The adapters and database handle are the only state, and they are fixed after construction.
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

import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureData_Dao_Impl implements BloodPressureData_Dao {
  // Shared handle through which every adapter, transaction and query runs.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BloodPressureData> __insertionAdapterOfBloodPressureData;

  private final EntityDeletionOrUpdateAdapter<BloodPressureData> __deletionAdapterOfBloodPressureData;

  private final EntityDeletionOrUpdateAdapter<BloodPressureData> __updateAdapterOfBloodPressureData;

  public BloodPressureData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for all seven columns; it throws on a constraint conflict because of OR
    // ABORT.
    this.__insertionAdapterOfBloodPressureData = new EntityInsertionAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: 1 id, 2 DateTime, 3 SystolicPressure, 4 DiastolicPressure, 5
        // PulseRate, 6 Hand, 7 Comments. The bind method below must keep this exact order.
        return "INSERT OR ABORT INTO `BloodPressureData` (`BloodPressureId`,`DateTime`,`SystolicPressure`,`DiastolicPressure`,`PulseRate`,`Hand`,`Comments`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        if (value.getBloodPressureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodPressureId());
        }
        stmt.bindLong(2, value.getDateTime());
        // The pressure and pulse values are ints, widened to long for binding. For example, a
        // systolic value of 120 binds as 120L.
        stmt.bindLong(3, value.getSystolicPressure());
        stmt.bindLong(4, value.getDiastolicPressure());
        stmt.bindLong(5, value.getPulseRate());
        // Hand and Comments are the only nullable text fields besides the id; a null binds SQL
        // NULL.
        if (value.getHand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHand());
        }
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfBloodPressureData = new EntityDeletionOrUpdateAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // A null BloodPressureId binds NULL, which matches no row, so nothing is removed.
        return "DELETE FROM `BloodPressureData` WHERE `BloodPressureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        if (value.getBloodPressureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodPressureId());
        }
      }
    };
    this.__updateAdapterOfBloodPressureData = new EntityDeletionOrUpdateAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven SET values followed by the id again for WHERE, so the row
        // keeps its key.
        return "UPDATE OR ABORT `BloodPressureData` SET `BloodPressureId` = ?,`DateTime` = ?,`SystolicPressure` = ?,`DiastolicPressure` = ?,`PulseRate` = ?,`Hand` = ?,`Comments` = ? WHERE `BloodPressureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        if (value.getBloodPressureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBloodPressureId());
        }
        stmt.bindLong(2, value.getDateTime());
        // Same int-to-long widening as the insert adapter, in the same positions 3 to 5.
        stmt.bindLong(3, value.getSystolicPressure());
        stmt.bindLong(4, value.getDiastolicPressure());
        stmt.bindLong(5, value.getPulseRate());
        if (value.getHand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHand());
        }
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
        // Position 8 identifies the row to change. If no row holds this id, no row is updated and
        // no error occurs.
        if (value.getBloodPressureId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBloodPressureId());
        }
      }
    };
  }

  @Override
  public void insertBloodPressureData(final BloodPressureData bloodSugarData) {
    // Rejects use inside a suspending transaction, since this method opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort thrown here skips the success flag below, so endTransaction rolls back.
      __insertionAdapterOfBloodPressureData.insert(bloodSugarData);
      // Only this call makes endTransaction commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBloodPressureData(final BloodPressureData bloodSugarData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with this entity's id; the removed count is dropped.
      __deletionAdapterOfBloodPressureData.handle(bloodSugarData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodPressureData(final BloodPressureData bloodSugarData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all seven columns of the matching row inside the transaction.
      __updateAdapterOfBloodPressureData.handle(bloodSugarData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BloodPressureData> GetBloodPressureDataList() {
    final String _sql = "select * from BloodPressureData";
    // Takes a pooled statement with zero bound arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No in-memory cursor copy and no cancellation signal are used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Seven name lookups before the loop. A schema missing any of these columns throws here.
      final int _cursorIndexOfBloodPressureId = CursorUtil.getColumnIndexOrThrow(_cursor, "BloodPressureId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "SystolicPressure");
      final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "DiastolicPressure");
      final int _cursorIndexOfPulseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "PulseRate");
      final int _cursorIndexOfHand = CursorUtil.getColumnIndexOrThrow(_cursor, "Hand");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // Presized from the row count; zero rows yields an empty list.
      final List<BloodPressureData> _result = new ArrayList<BloodPressureData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureData _item;
        _item = new BloodPressureData();
        final String _tmpBloodPressureId;
        if (_cursor.isNull(_cursorIndexOfBloodPressureId)) {
          _tmpBloodPressureId = null;
        } else {
          _tmpBloodPressureId = _cursor.getString(_cursorIndexOfBloodPressureId);
        }
        _item.setBloodPressureId(_tmpBloodPressureId);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final int _tmpSystolicPressure;
        // Read with getInt to match the int setters, which is the reverse of the bindLong widening
        // on write.
        _tmpSystolicPressure = _cursor.getInt(_cursorIndexOfSystolicPressure);
        _item.setSystolicPressure(_tmpSystolicPressure);
        final int _tmpDiastolicPressure;
        _tmpDiastolicPressure = _cursor.getInt(_cursorIndexOfDiastolicPressure);
        _item.setDiastolicPressure(_tmpDiastolicPressure);
        final int _tmpPulseRate;
        _tmpPulseRate = _cursor.getInt(_cursorIndexOfPulseRate);
        _item.setPulseRate(_tmpPulseRate);
        final String _tmpHand;
        // Hand may be NULL in the table, so it is checked before reading.
        if (_cursor.isNull(_cursorIndexOfHand)) {
          _tmpHand = null;
        } else {
          _tmpHand = _cursor.getString(_cursorIndexOfHand);
        }
        _item.setHand(_tmpHand);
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
      // The cursor is closed and the statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to String, long or int without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
