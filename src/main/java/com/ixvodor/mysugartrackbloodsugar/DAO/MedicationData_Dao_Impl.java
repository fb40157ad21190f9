/*
 * Carries out the MedicationData operations on a RoomDatabase. The constructor builds one insert,
 * one delete and one update adapter; each bind method copies entity fields into SQL parameters in
 * the exact order of its statement text. The three write methods each run one adapter call inside
 * a transaction. The two read methods borrow a statement, walk a cursor, and always close and
 * release both. Delete and update find the row by MedicationId, and getNextOrder reads the current
 * largest Ordering value so a new row can be placed after every existing one.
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

import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicationData_Dao_Impl implements MedicationData_Dao {
  // Database handle that every adapter and method uses; it supplies the transactions and runs both
  // queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call.
  private final EntityInsertionAdapter<MedicationData> __insertionAdapterOfMedicationData;

  private final EntityDeletionOrUpdateAdapter<MedicationData> __deletionAdapterOfMedicationData;

  private final EntityDeletionOrUpdateAdapter<MedicationData> __updateAdapterOfMedicationData;

  public MedicationData_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds eight values in the order of the INSERT column list; if this order and the column list
    // drift apart, values are stored in the wrong columns.
    this.__insertionAdapterOfMedicationData = new EntityInsertionAdapter<MedicationData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting MedicationId fail the insert with an exception instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `MedicationData` (`MedicationId`,`MedicationName`,`Units`,`Dosage`,`TimesInDay`,`Note`,`Color`,`Ordering`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationData value) {
        // Each String field is checked for null and bound as SQL NULL; Dosage, TimesInDay and
        // Ordering are primitives and are always bound as numbers.
        if (value.getMedicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMedicationId());
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicationName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        // Dosage binds as a real value; TimesInDay and Ordering bind as integers widened to long.
        stmt.bindDouble(4, value.getDosage());
        stmt.bindLong(5, value.getTimesInDay());
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindLong(8, value.getOrdering());
      }
    };
    // The delete binds only the id; a null id binds NULL, which never equals any row in SQL, so
    // nothing is removed.
    this.__deletionAdapterOfMedicationData = new EntityDeletionOrUpdateAdapter<MedicationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MedicationData` WHERE `MedicationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationData value) {
        if (value.getMedicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMedicationId());
        }
      }
    };
    this.__updateAdapterOfMedicationData = new EntityDeletionOrUpdateAdapter<MedicationData>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is rewritten; the WHERE clause picks the row by its
        // current MedicationId.
        return "UPDATE OR ABORT `MedicationData` SET `MedicationId` = ?,`MedicationName` = ?,`Units` = ?,`Dosage` = ?,`TimesInDay` = ?,`Note` = ?,`Color` = ?,`Ordering` = ? WHERE `MedicationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicationData value) {
        // Positions 1 to 8 mirror the insert binding, so both bind methods must change together
        // when a column is added.
        if (value.getMedicationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMedicationId());
        }
        if (value.getMedicationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicationName());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnits());
        }
        stmt.bindDouble(4, value.getDosage());
        stmt.bindLong(5, value.getTimesInDay());
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        stmt.bindLong(8, value.getOrdering());
        // Parameter 9 feeds the WHERE clause with the same id as parameter 1; if no row has that
        // id, the update changes nothing and does not throw.
        if (value.getMedicationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMedicationId());
        }
      }
    };
  }

  @Override
  public void insertMedicationData(MedicationData medicationData) {
    // Fails fast if called inside a suspending transaction, then runs the insert in a transaction
    // of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicationData.insert(medicationData);
      // Reached only if the insert did not throw; endTransaction in finally commits when this mark
      // is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedicationData(MedicationData medicationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's id; a row that is already gone is not an error.
      __deletionAdapterOfMedicationData.handle(medicationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedicationData(MedicationData medicationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; an ABORT conflict propagates as an exception after
      // rollback.
      __updateAdapterOfMedicationData.handle(medicationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MedicationData> GetMedicationDataList() {
    final String _sql = "select * from MedicationData";
    // Zero bind arguments; the borrowed statement is given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws rather
      // than mapping the wrong data.
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationId");
      final int _cursorIndexOfMedicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "MedicationName");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "Units");
      final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "Dosage");
      final int _cursorIndexOfTimesInDay = CursorUtil.getColumnIndexOrThrow(_cursor, "TimesInDay");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "Note");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "Ordering");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<MedicationData> _result = new ArrayList<MedicationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MedicationData _item;
        final String _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getString(_cursorIndexOfMedicationId);
        }
        _item = new MedicationData();
        _item.setMedicationId(_tmpMedicationId);
        final String _tmpMedicationName;
        if (_cursor.isNull(_cursorIndexOfMedicationName)) {
          _tmpMedicationName = null;
        } else {
          _tmpMedicationName = _cursor.getString(_cursorIndexOfMedicationName);
        }
        _item.setMedicationName(_tmpMedicationName);
        final String _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        }
        _item.setUnits(_tmpUnits);
        final double _tmpDosage;
        // Dosage, TimesInDay and Ordering are read as primitives with no null check, unlike the
        // four String columns.
        _tmpDosage = _cursor.getDouble(_cursorIndexOfDosage);
        _item.setDosage(_tmpDosage);
        final int _tmpTimesInDay;
        _tmpTimesInDay = _cursor.getInt(_cursorIndexOfTimesInDay);
        _item.setTimesInDay(_tmpTimesInDay);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNextOrder() {
    // MAX over the table runs with no bind arguments; ifnull turns the empty-table NULL into 0
    // before adding 1.
    final String _sql = "select ifnull(max(ordering),0) +1 from MedicationData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate with no GROUP BY yields exactly one row, so the first row holds the answer;
      // with orderings 1, 2 and 7 it reads 8.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor has no rows; the query above always returns one.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every mapped field is a String, double or int, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
