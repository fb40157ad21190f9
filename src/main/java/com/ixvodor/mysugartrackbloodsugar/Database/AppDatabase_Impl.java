/*
 * Builds the SQLite open helper Room uses for AppDatabase and supplies its DAO objects.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the eight tables and
 * room_master_table on first open. On every open, the delegate records the connection and starts
 * the invalidation tracker before user callbacks run. Each DAO getter creates its Impl lazily,
 * once per database, with double-checked locking on a volatile field, so all callers share one
 * DAO. clearAllTables deletes every row in one transaction, then checkpoints the write-ahead log
 * and vacuums the file.
 */
package com.ixvodor.mysugartrackbloodsugar.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvodor.mysugartrackbloodsugar.DAO.A1CData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodOxygenData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodPressureData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodSugarData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BodyTemperatureData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.MedicationData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.NotificationData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.WeightData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.A1CData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodOxygenData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodPressureData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodSugarData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.BodyTemperatureData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.MedicationData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.NotificationData_Dao_Impl;
import com.ixvodor.mysugartrackbloodsugar.DAO.WeightData_Dao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's companion of AppDatabase, in the form its compiler writes: it creates the eight tables
 * and hands out one DAO_Impl of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each field stays null until its getter first runs; volatile makes the unlocked read in the
  // getter see a fully constructed DAO once another thread has published it.
  private volatile BloodSugarData_Dao _bloodSugarData_dao;

  private volatile BloodPressureData_Dao _bloodPressureData_dao;

  private volatile BloodOxygenData_Dao _bloodOxygenData_dao;

  private volatile BodyTemperatureData_Dao _bodyTemperatureData_dao;

  private volatile WeightData_Dao _weightData_dao;

  private volatile A1CData_Dao _a1CData_dao;

  private volatile MedicationData_Dao _medicationData_dao;

  private volatile NotificationData_Dao _notificationData_dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must equal the version in AppDatabase's @Database annotation. The
    // first hash passed after the delegate is the same string createAllTables writes into
    // room_master_table, and RoomOpenHelper compares the stored value with it when an existing
    // file opens, so a schema change must update both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // DateTime holds epoch milliseconds (getReportData divides it by 1000 for SQLite's
        // unixepoch). Every table is keyed on a TEXT id, so two rows of one table cannot share an
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugarData` (`BloodSugarId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `BloodSugar` REAL NOT NULL, `Measured` TEXT, `Comments` TEXT, PRIMARY KEY(`BloodSugarId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureData` (`BloodPressureId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `SystolicPressure` INTEGER NOT NULL, `DiastolicPressure` INTEGER NOT NULL, `PulseRate` INTEGER NOT NULL, `Hand` TEXT, `Comments` TEXT, PRIMARY KEY(`BloodPressureId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodOxygenData` (`BloodOxygenId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `BloodOxygen` REAL NOT NULL, `Comments` TEXT, PRIMARY KEY(`BloodOxygenId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BodyTemperatureData` (`BodyTemperatureId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `BodyTemperature` REAL NOT NULL, `Comments` TEXT, PRIMARY KEY(`BodyTemperatureId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightData` (`WeightId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `Weight` REAL NOT NULL, `Comments` TEXT, PRIMARY KEY(`WeightId`))");
        // Measured tells an A1C percentage row from an eAG row; getReportData converts the eAG
        // rows when charting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `A1CData` (`A1CId` TEXT NOT NULL, `DateTime` INTEGER NOT NULL, `Measured` TEXT, `A1C` REAL NOT NULL, `Comments` TEXT, PRIMARY KEY(`A1CId`))");
        // MedicationData and NotificationData have no DateTime column and are not among the tables
        // getReportData queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MedicationData` (`MedicationId` TEXT NOT NULL, `MedicationName` TEXT, `Units` TEXT, `Dosage` REAL NOT NULL, `TimesInDay` INTEGER NOT NULL, `Note` TEXT, `Color` TEXT, `Ordering` INTEGER NOT NULL, PRIMARY KEY(`MedicationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationData` (`NotificationId` TEXT NOT NULL, `NotificationName` TEXT, `Time` INTEGER NOT NULL, `Type` INTEGER NOT NULL, `NotificationDays` TEXT, PRIMARY KEY(`NotificationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's fixed row id 42 holds this schema's identity hash; INSERT OR REPLACE rewrites
        // that row rather than adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7c4d2f0e9b8316d5c0e4f2a9b7d6c13')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the eight app tables and leaves room_master_table in place; each registered
        // callback then receives onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `BloodSugarData`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureData`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodOxygenData`");
        _db.execSQL("DROP TABLE IF EXISTS `BodyTemperatureData`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightData`");
        _db.execSQL("DROP TABLE IF EXISTS `A1CData`");
        _db.execSQL("DROP TABLE IF EXISTS `MedicationData`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
        // mCallbacks is null when no callback was added to the builder, and the loop is then
        // skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards onCreate to each registered callback once the tables exist; this path runs only
        // for a brand-new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before any
        // callback runs, so a callback that queries finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading any table, so the identity hash check is
        // what rejects a file with a different schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a7c4d2f0e9b8316d5c0e4f2a9b7d6c13", "5e1b8c3f7a2d9e604b1c8f3a7e2d5b90");
    // The helper takes the builder's file name, BloodSugarTracker.db from getAppDatabase, and
    // calls back into RoomOpenHelper on create, open, upgrade and downgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses the builder's factory, which is the framework SQLite helper unless another was set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views. The tracker watches the
    // eight tables by name, and these names must match the CREATE TABLE statements.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodSugarData", "BloodPressureData", "BloodOxygenData", "BodyTemperatureData", "WeightData", "A1CData", "MedicationData", "NotificationData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed; getAppDatabase allows
    // them, so a main-thread call passes here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight deletes share one transaction: an exception before setTransactionSuccessful
      // rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BloodSugarData`");
      _db.execSQL("DELETE FROM `BloodPressureData`");
      _db.execSQL("DELETE FROM `BloodOxygenData`");
      _db.execSQL("DELETE FROM `BodyTemperatureData`");
      _db.execSQL("DELETE FROM `WeightData`");
      _db.execSQL("DELETE FROM `A1CData`");
      _db.execSQL("DELETE FROM `MedicationData`");
      _db.execSQL("DELETE FROM `NotificationData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file, and
      // VACUUM then shrinks that file. VACUUM cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its Impl reports needing; Room uses
    // this map at start-up to check that the builder supplied each one.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodSugarData_Dao.class, BloodSugarData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureData_Dao.class, BloodPressureData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenData_Dao.class, BloodOxygenData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BodyTemperatureData_Dao.class, BodyTemperatureData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightData_Dao.class, WeightData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(A1CData_Dao.class, A1CData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicationData_Dao.class, MedicationData_Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationData_Dao.class, NotificationData_Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The fast path reads the volatile field without a lock. On null, the lock on this database and
  // a second null check let only the first of several racing threads construct
  // BloodSugarData_Dao_Impl, and every caller then gets that object.
  @Override
  public BloodSugarData_Dao bloodSugarData_dao() {
    if (_bloodSugarData_dao != null) {
      return _bloodSugarData_dao;
    } else {
      synchronized(this) {
        if(_bloodSugarData_dao == null) {
          _bloodSugarData_dao = new BloodSugarData_Dao_Impl(this);
        }
        return _bloodSugarData_dao;
      }
    }
  }

  // Same pattern for blood pressure; the Impl receives this database to run its queries on.
  @Override
  public BloodPressureData_Dao bloodPressureData_dao() {
    if (_bloodPressureData_dao != null) {
      return _bloodPressureData_dao;
    } else {
      synchronized(this) {
        if(_bloodPressureData_dao == null) {
          _bloodPressureData_dao = new BloodPressureData_Dao_Impl(this);
        }
        return _bloodPressureData_dao;
      }
    }
  }

  @Override
  public BloodOxygenData_Dao bloodOxygenData_dao() {
    if (_bloodOxygenData_dao != null) {
      return _bloodOxygenData_dao;
    } else {
      synchronized(this) {
        if(_bloodOxygenData_dao == null) {
          _bloodOxygenData_dao = new BloodOxygenData_Dao_Impl(this);
        }
        return _bloodOxygenData_dao;
      }
    }
  }

  @Override
  public BodyTemperatureData_Dao bodyTemperatureData_dao() {
    if (_bodyTemperatureData_dao != null) {
      return _bodyTemperatureData_dao;
    } else {
      synchronized(this) {
        if(_bodyTemperatureData_dao == null) {
          _bodyTemperatureData_dao = new BodyTemperatureData_Dao_Impl(this);
        }
        return _bodyTemperatureData_dao;
      }
    }
  }

  @Override
  public WeightData_Dao weightData_dao() {
    if (_weightData_dao != null) {
      return _weightData_dao;
    } else {
      synchronized(this) {
        if(_weightData_dao == null) {
          _weightData_dao = new WeightData_Dao_Impl(this);
        }
        return _weightData_dao;
      }
    }
  }

  @Override
  public A1CData_Dao a1CData_dao() {
    if (_a1CData_dao != null) {
      return _a1CData_dao;
    } else {
      synchronized(this) {
        if(_a1CData_dao == null) {
          _a1CData_dao = new A1CData_Dao_Impl(this);
        }
        return _a1CData_dao;
      }
    }
  }

  @Override
  public MedicationData_Dao medicationData_dao() {
    if (_medicationData_dao != null) {
      return _medicationData_dao;
    } else {
      synchronized(this) {
        if(_medicationData_dao == null) {
          _medicationData_dao = new MedicationData_Dao_Impl(this);
        }
        return _medicationData_dao;
      }
    }
  }

  // The last of the eight getters, with the same double-checked creation; each Impl receives this
  // database instance.
  @Override
  public NotificationData_Dao notificationData_dao() {
    if (_notificationData_dao != null) {
      return _notificationData_dao;
    } else {
      synchronized(this) {
        if(_notificationData_dao == null) {
          _notificationData_dao = new NotificationData_Dao_Impl(this);
        }
        return _notificationData_dao;
      }
    }
  }
}
