/*
 * Stores and reads BloodSugarData rows through Room, and also maps caller-supplied queries onto
 * blood pressure, temperature, oxygen, A1C, weight and report models. Inserts, deletes and updates
 * go through three statement adapters built once in the constructor, and each write runs in its
 * own transaction on the shared RoomDatabase. Reads either run a fixed SQL string from a pooled
 * RoomSQLiteQuery or run the SimpleSQLiteQuery they are given, then copy each cursor row into a
 * new model object. The fixed-query readers find columns by name (failing if one is missing) or by
 * fixed position. The raw-query readers skip any column the query did not select, leaving that
 * field at its constructor default.
 */
package com.ixvodor.mysugartrackbloodsugar.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.ModelStatistics;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;
import com.ixvodor.mysugartrackbloodsugar.model.data_model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and returns only once the SQL has
 * finished.
 */
public final class BloodSugarData_Dao_Impl implements BloodSugarData_Dao {
  /**
   * The single database handle that all transactions, adapters and queries in this class share.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT text and the binding for one BloodSugarData; insertBloodSugarData uses it.
   */
  private final EntityInsertionAdapter<BloodSugarData> __insertionAdapterOfBloodSugarData;

  /**
   * Holds the DELETE-by-id text; only the id is bound, so the other fields of the passed object
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<BloodSugarData> __deletionAdapterOfBloodSugarData;

  /**
   * Holds the UPDATE-by-id text; every column is rewritten from the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<BloodSugarData> __updateAdapterOfBloodSugarData;

  /**
   * Only creates the adapter objects; no SQL runs until one of the write methods is called.
   */
  public BloodSugarData_Dao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBloodSugarData = new EntityInsertionAdapter<BloodSugarData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint, such as a duplicate key, makes the
        // statement fail with an exception. No existing row is replaced.
        return "INSERT OR ABORT INTO `BloodSugarData` (`BloodSugarId`,`DateTime`,`BloodSugar`,`Measured`,`Comments`) VALUES (?,?,?,?,?)";
      }

      // Parameter positions 1 to 5 follow the column order in the INSERT text. Nullable strings
      // are bound as NULL explicitly, because Android's bindString does not accept a null value.
      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, BloodSugarData entity) {
        if (entity.getBloodSugarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBloodSugarId());
        }
        // DateTime and BloodSugar are primitives, so they are always bound as values and are never
        // NULL. The statistics query reads DateTime as milliseconds since the epoch.
        statement.bindLong(2, entity.getDateTime());
        statement.bindDouble(3, entity.getBloodSugar());
        if (entity.getMeasured() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMeasured());
        }
        if (entity.getComments() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getComments());
        }
      }
    };
    this.__deletionAdapterOfBloodSugarData = new EntityDeletionOrUpdateAdapter<BloodSugarData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by BloodSugarId alone. If the id is null, "= NULL" is never true in
        // SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `BloodSugarData` WHERE `BloodSugarId` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, BloodSugarData entity) {
        if (entity.getBloodSugarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBloodSugarId());
        }
      }
    };
    this.__updateAdapterOfBloodSugarData = new EntityDeletionOrUpdateAdapter<BloodSugarData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list writes BloodSugarId from the same value used in the WHERE clause, so this
        // update cannot change an id. A null id or an unknown id updates nothing without any
        // error.
        return "UPDATE OR ABORT `BloodSugarData` SET `BloodSugarId` = ?,`DateTime` = ?,`BloodSugar` = ?,`Measured` = ?,`Comments` = ? WHERE `BloodSugarId` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement statement, BloodSugarData entity) {
        if (entity.getBloodSugarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBloodSugarId());
        }
        statement.bindLong(2, entity.getDateTime());
        statement.bindDouble(3, entity.getBloodSugar());
        if (entity.getMeasured() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMeasured());
        }
        if (entity.getComments() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getComments());
        }
        // Position 6 is the WHERE parameter. It repeats the entity's id so the row is found by its
        // current key.
        if (entity.getBloodSugarId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBloodSugarId());
        }
      }
    };
  }

  @Override
  public void insertBloodSugarData(final BloodSugarData bloodSugarData) {
    // Room throws here if the thread is inside a coroutine-based transaction, where this blocking
    // call would run outside that transaction.
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. Otherwise
    // endTransaction in the finally block rolls the insert back and the exception reaches the
    // caller.
    db.beginTransaction();
    try {
      __insertionAdapterOfBloodSugarData.insert(bloodSugarData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBloodSugarData(final BloodSugarData bloodSugarData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here, so the caller cannot
      // tell whether any row matched.
      __deletionAdapterOfBloodSugarData.handle(bloodSugarData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateBloodSugarData(final BloodSugarData bloodSugarData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The same begin/commit/end pattern as the insert: a thrown constraint error leaves the
      // table unchanged.
      __updateAdapterOfBloodSugarData.handle(bloodSugarData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<BloodSugarData> GetBloodSugarDataList() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from BloodSugarData";
    // The statement is taken from Room's pool with zero arguments and must be given back; release
    // in the finally block does that, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // The OrThrow lookups make a table missing any of these five columns fail at once with an
      // exception, rather than filling defaults.
      final int _cursorIndexOfBloodSugarId = CursorUtil.getColumnIndexOrThrow(_cursor, "BloodSugarId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
      final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "BloodSugar");
      final int _cursorIndexOfMeasured = CursorUtil.getColumnIndexOrThrow(_cursor, "Measured");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
      // The list is sized from the row count so it does not grow while rows are added.
      final List<BloodSugarData> _result = new ArrayList<BloodSugarData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BloodSugarData _item;
        _item = new BloodSugarData();
        final String _tmpBloodSugarId;
        if (_cursor.isNull(_cursorIndexOfBloodSugarId)) {
          _tmpBloodSugarId = null;
        } else {
          _tmpBloodSugarId = _cursor.getString(_cursorIndexOfBloodSugarId);
        }
        _item.setBloodSugarId(_tmpBloodSugarId);
        final long _tmpDateTime;
        // DateTime and BloodSugar are read without a null check; on Android a NULL in these
        // columns comes back as 0.
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final double _tmpBloodSugar;
        _tmpBloodSugar = _cursor.getDouble(_cursorIndexOfBloodSugar);
        _item.setBloodSugar(_tmpBloodSugar);
        final String _tmpMeasured;
        if (_cursor.isNull(_cursorIndexOfMeasured)) {
          _tmpMeasured = null;
        } else {
          _tmpMeasured = _cursor.getString(_cursorIndexOfMeasured);
        }
        _item.setMeasured(_tmpMeasured);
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
      // The cursor is closed before the pooled statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelStatistics> getStatisticList() {
    // Groups readings from the last 90 days by Measured and gives one row per group, then adds one
    // 'All Events' row over every reading. Each window averages as sum over count of the rows
    // whose UTC date (DateTime in ms divided by 1000) is later than today minus 7, 30 or 90 days,
    // rounded to one decimal. A window with no rows divides by a zero count, SQLite gives NULL for
    // that, and ifnull turns it into '-'. Example: Measured 'Fasting' with 100 and 120 two days
    // ago and 140 ten days ago gives Weekly 110.0 and Monthly 120.0.
    final String _sql = "select 0 id, m.Measured EventName, \n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN BloodSugar else 0 end) \n" +
        "/ count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN m.BloodSugarId end),1),'-') Weekly,\n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN BloodSugar else 0 end) \n" +
        "/ count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN BloodSugar end),1),'-') Monthly,\n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN BloodSugar else 0 end)\n" +
        "/ count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN BloodSugar end),1),'-') ThreeMonths,\n" +
        "0 ord from BloodSugarData m\n" +
        "where 1=1  AND date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))\n" +
        "group by m.Measured\n" +
        "UNION \n" +
        "select 99 Id,'All Events' EventName, \n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN BloodSugar else 0 end )\n" +
        "/ count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-7 day'))) THEN m.BloodSugarId end),1),'-') Weekly,\n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN BloodSugar else 0 end)\n" +
        "/count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-30 day'))) THEN BloodSugar end),1),'-') Monthly,\n" +
        "ifnull(round(sum(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN BloodSugar else 0 end) \n" +
        "/count(case when (date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))) THEN BloodSugar end),1),'-') ThreeMonths,\n" +
        "1 ord from BloodSugarData m\n" +
        "where 1=1   AND date(strftime('%Y-%m-%d', m.`datetime` / 1000, 'unixepoch')) > (SELECT DATE('now', '-90 day'))\n" +
        "order by ID,ord";
    // The query takes no bind arguments, so the pooled statement is acquired with an argument
    // count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are taken by their place in the select list (id, EventName, Weekly, Monthly,
      // ThreeMonths), not by name. The trailing ord column, index 5, is used only for sorting and
      // is never read.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventName = 1;
      final int _cursorIndexOfWeekly = 2;
      final int _cursorIndexOfMonthly = 3;
      final int _cursorIndexOfThreeMonths = 4;
      final List<ModelStatistics> _result = new ArrayList<ModelStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelStatistics _item;
        _item = new ModelStatistics();
        final int _tmpId;
        // Per-group rows have id 0 and the summary row has id 99. ORDER BY ID,ord therefore puts
        // the summary last, and the order among groups is left to SQLite.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventName;
        // EventName is the Measured value of the group and can be NULL when readings were saved
        // without a Measured value, since GROUP BY collects those into one group.
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final Float _tmpWeekly;
        // The '-' placeholder from ifnull is text, not NULL, so it does not take this null branch
        // and is read through getFloat. NULL reaches here only if the average itself is NULL and
        // ifnull passes it through unchanged.
        if (_cursor.isNull(_cursorIndexOfWeekly)) {
          _tmpWeekly = null;
        } else {
          _tmpWeekly = _cursor.getFloat(_cursorIndexOfWeekly);
        }
        _item.setWeekly(_tmpWeekly);
        final Float _tmpMonthly;
        if (_cursor.isNull(_cursorIndexOfMonthly)) {
          _tmpMonthly = null;
        } else {
          _tmpMonthly = _cursor.getFloat(_cursorIndexOfMonthly);
        }
        _item.setMonthly(_tmpMonthly);
        final Float _tmpThreeMonths;
        if (_cursor.isNull(_cursorIndexOfThreeMonths)) {
          _tmpThreeMonths = null;
        } else {
          _tmpThreeMonths = _cursor.getFloat(_cursorIndexOfThreeMonths);
        }
        _item.setThreeMonths(_tmpThreeMonths);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<data_model> getReportData(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The query belongs to the caller and is not pooled, so unlike the fixed queries only the
    // cursor is closed afterwards.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Columns are found by the names date and value. If the query did not select one of them,
      // getColumnIndex gives -1 and that field is left unset.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final List<data_model> _result = new ArrayList<data_model>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final data_model _item;
        _item = new data_model();
        if (_cursorIndexOfDate != -1) {
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          _item.setDate(_tmpDate);
        }
        if (_cursorIndexOfValue != -1) {
          final float _tmpValue;
          // value is read as a primitive float, so a NULL in a selected value column becomes 0.
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BloodSugarData> getBloodSugarDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<BloodSugarData> _result = new ArrayList<BloodSugarData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up all column indexes again for every row, because it does not keep
        // indexes between calls.
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodSugarData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BloodPressureData> getBloodPressureDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<BloodPressureData> _result = new ArrayList<BloodPressureData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodPressureData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BodyTemperatureData> getBodyTemperatureDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<BodyTemperatureData> _result = new ArrayList<BodyTemperatureData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBodyTemperatureData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BloodOxygenData> getBloodOxygenDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<BloodOxygenData> _result = new ArrayList<BloodOxygenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodOxygenData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<A1CData> getA1cDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<A1CData> _result = new ArrayList<A1CData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelA1CData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<WeightData> getWeightDataList(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<WeightData> _result = new ArrayList<WeightData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvodorMysugartrackbloodsugarModelWeightData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The list is empty, so Room needs no TypeConverter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one BloodSugarData from the cursor's current row without moving the cursor. Each field
   * is set only when its column exists, so queries that select a subset of columns still map, and
   * the missing fields keep their constructor defaults.
   */
  private BloodSugarData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodSugarData(
      @NonNull final Cursor cursor) {
    final BloodSugarData entity;
    final int cursorIndexOfBloodSugarId = CursorUtil.getColumnIndex(cursor, "BloodSugarId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfBloodSugar = CursorUtil.getColumnIndex(cursor, "BloodSugar");
    final int cursorIndexOfMeasured = CursorUtil.getColumnIndex(cursor, "Measured");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new BloodSugarData();
    if (cursorIndexOfBloodSugarId != -1) {
      final String _tmpBloodSugarId;
      if (cursor.isNull(cursorIndexOfBloodSugarId)) {
        _tmpBloodSugarId = null;
      } else {
        _tmpBloodSugarId = cursor.getString(cursorIndexOfBloodSugarId);
      }
      entity.setBloodSugarId(_tmpBloodSugarId);
    }
    // DateTime is copied without a null check, so a selected NULL becomes 0 instead of keeping the
    // default.
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    if (cursorIndexOfBloodSugar != -1) {
      final double _tmpBloodSugar;
      _tmpBloodSugar = cursor.getDouble(cursorIndexOfBloodSugar);
      entity.setBloodSugar(_tmpBloodSugar);
    }
    if (cursorIndexOfMeasured != -1) {
      final String _tmpMeasured;
      if (cursor.isNull(cursorIndexOfMeasured)) {
        _tmpMeasured = null;
      } else {
        _tmpMeasured = cursor.getString(cursorIndexOfMeasured);
      }
      entity.setMeasured(_tmpMeasured);
    }
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }

  /**
   * Builds one BloodPressureData from the current row by column name, skipping any column the
   * query did not select.
   */
  private BloodPressureData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodPressureData(
      @NonNull final Cursor cursor) {
    final BloodPressureData entity;
    final int cursorIndexOfBloodPressureId = CursorUtil.getColumnIndex(cursor, "BloodPressureId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfSystolicPressure = CursorUtil.getColumnIndex(cursor, "SystolicPressure");
    final int cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndex(cursor, "DiastolicPressure");
    final int cursorIndexOfPulseRate = CursorUtil.getColumnIndex(cursor, "PulseRate");
    final int cursorIndexOfHand = CursorUtil.getColumnIndex(cursor, "Hand");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new BloodPressureData();
    if (cursorIndexOfBloodPressureId != -1) {
      final String _tmpBloodPressureId;
      if (cursor.isNull(cursorIndexOfBloodPressureId)) {
        _tmpBloodPressureId = null;
      } else {
        _tmpBloodPressureId = cursor.getString(cursorIndexOfBloodPressureId);
      }
      entity.setBloodPressureId(_tmpBloodPressureId);
    }
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    // The systolic, diastolic and pulse values are read as int, so REAL values in those columns
    // are truncated and NULL becomes 0.
    if (cursorIndexOfSystolicPressure != -1) {
      final int _tmpSystolicPressure;
      _tmpSystolicPressure = cursor.getInt(cursorIndexOfSystolicPressure);
      entity.setSystolicPressure(_tmpSystolicPressure);
    }
    if (cursorIndexOfDiastolicPressure != -1) {
      final int _tmpDiastolicPressure;
      _tmpDiastolicPressure = cursor.getInt(cursorIndexOfDiastolicPressure);
      entity.setDiastolicPressure(_tmpDiastolicPressure);
    }
    if (cursorIndexOfPulseRate != -1) {
      final int _tmpPulseRate;
      _tmpPulseRate = cursor.getInt(cursorIndexOfPulseRate);
      entity.setPulseRate(_tmpPulseRate);
    }
    // Hand is nullable text, so a NULL stays null and is not turned into an empty string.
    if (cursorIndexOfHand != -1) {
      final String _tmpHand;
      if (cursor.isNull(cursorIndexOfHand)) {
        _tmpHand = null;
      } else {
        _tmpHand = cursor.getString(cursorIndexOfHand);
      }
      entity.setHand(_tmpHand);
    }
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }

  /**
   * Maps id, DateTime, BodyTemperature and Comments by name. BodyTemperature is read as a double,
   * so a NULL becomes 0.0.
   */
  private BodyTemperatureData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBodyTemperatureData(
      @NonNull final Cursor cursor) {
    final BodyTemperatureData entity;
    final int cursorIndexOfBodyTemperatureId = CursorUtil.getColumnIndex(cursor, "BodyTemperatureId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfBodyTemperature = CursorUtil.getColumnIndex(cursor, "BodyTemperature");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new BodyTemperatureData();
    if (cursorIndexOfBodyTemperatureId != -1) {
      final String _tmpBodyTemperatureId;
      if (cursor.isNull(cursorIndexOfBodyTemperatureId)) {
        _tmpBodyTemperatureId = null;
      } else {
        _tmpBodyTemperatureId = cursor.getString(cursorIndexOfBodyTemperatureId);
      }
      entity.setBodyTemperatureId(_tmpBodyTemperatureId);
    }
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    if (cursorIndexOfBodyTemperature != -1) {
      final double _tmpBodyTemperature;
      _tmpBodyTemperature = cursor.getDouble(cursorIndexOfBodyTemperature);
      entity.setBodyTemperature(_tmpBodyTemperature);
    }
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }

  /**
   * Maps id, DateTime, BloodOxygen and Comments by name. Both numeric fields are primitives, so
   * NULL becomes 0.
   */
  private BloodOxygenData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelBloodOxygenData(
      @NonNull final Cursor cursor) {
    final BloodOxygenData entity;
    final int cursorIndexOfBloodOxygenId = CursorUtil.getColumnIndex(cursor, "BloodOxygenId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfBloodOxygen = CursorUtil.getColumnIndex(cursor, "BloodOxygen");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new BloodOxygenData();
    if (cursorIndexOfBloodOxygenId != -1) {
      final String _tmpBloodOxygenId;
      if (cursor.isNull(cursorIndexOfBloodOxygenId)) {
        _tmpBloodOxygenId = null;
      } else {
        _tmpBloodOxygenId = cursor.getString(cursorIndexOfBloodOxygenId);
      }
      entity.setBloodOxygenId(_tmpBloodOxygenId);
    }
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    if (cursorIndexOfBloodOxygen != -1) {
      final double _tmpBloodOxygen;
      _tmpBloodOxygen = cursor.getDouble(cursorIndexOfBloodOxygen);
      entity.setBloodOxygen(_tmpBloodOxygen);
    }
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }

  /**
   * Maps an A1C row by name. It is the only converter besides BloodSugarData that also carries a
   * Measured text column.
   */
  private A1CData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelA1CData(
      @NonNull final Cursor cursor) {
    final A1CData entity;
    final int cursorIndexOfA1cId = CursorUtil.getColumnIndex(cursor, "A1CId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfMeasured = CursorUtil.getColumnIndex(cursor, "Measured");
    final int cursorIndexOfA1C = CursorUtil.getColumnIndex(cursor, "A1C");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new A1CData();
    if (cursorIndexOfA1cId != -1) {
      final String _tmpA1cId;
      if (cursor.isNull(cursorIndexOfA1cId)) {
        _tmpA1cId = null;
      } else {
        _tmpA1cId = cursor.getString(cursorIndexOfA1cId);
      }
      entity.setA1CId(_tmpA1cId);
    }
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    if (cursorIndexOfMeasured != -1) {
      final String _tmpMeasured;
      if (cursor.isNull(cursorIndexOfMeasured)) {
        _tmpMeasured = null;
      } else {
        _tmpMeasured = cursor.getString(cursorIndexOfMeasured);
      }
      entity.setMeasured(_tmpMeasured);
    }
    // A1C is a primitive double, so an A1C that was not selected stays at the default, while a
    // selected NULL becomes 0.0.
    if (cursorIndexOfA1C != -1) {
      final double _tmpA1C;
      _tmpA1C = cursor.getDouble(cursorIndexOfA1C);
      entity.setA1C(_tmpA1C);
    }
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }

  /**
   * Maps id, DateTime, Weight and Comments by name, with the same skip-if-absent rule as the other
   * converters.
   */
  private WeightData __entityCursorConverter_comIxvodorMysugartrackbloodsugarModelWeightData(
      @NonNull final Cursor cursor) {
    final WeightData entity;
    final int cursorIndexOfWeightId = CursorUtil.getColumnIndex(cursor, "WeightId");
    final int cursorIndexOfDateTime = CursorUtil.getColumnIndex(cursor, "DateTime");
    final int cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "Weight");
    final int cursorIndexOfComments = CursorUtil.getColumnIndex(cursor, "Comments");
    entity = new WeightData();
    if (cursorIndexOfWeightId != -1) {
      final String _tmpWeightId;
      if (cursor.isNull(cursorIndexOfWeightId)) {
        _tmpWeightId = null;
      } else {
        _tmpWeightId = cursor.getString(cursorIndexOfWeightId);
      }
      entity.setWeightId(_tmpWeightId);
    }
    if (cursorIndexOfDateTime != -1) {
      final long _tmpDateTime;
      _tmpDateTime = cursor.getLong(cursorIndexOfDateTime);
      entity.setDateTime(_tmpDateTime);
    }
    if (cursorIndexOfWeight != -1) {
      final double _tmpWeight;
      _tmpWeight = cursor.getDouble(cursorIndexOfWeight);
      entity.setWeight(_tmpWeight);
    }
    // Comments is the last optional column shared by every converter; a NULL stays null.
    if (cursorIndexOfComments != -1) {
      final String _tmpComments;
      if (cursor.isNull(cursorIndexOfComments)) {
        _tmpComments = null;
      } else {
        _tmpComments = cursor.getString(cursorIndexOfComments);
      }
      entity.setComments(_tmpComments);
    }
    return entity;
  }
}
