/*
 * Concrete Room database for AppDatabase. createOpenHelper() supplies callbacks to create, drop,
 * open and validate the ride_image table, and the helper built from the configuration uses them.
 * On open it records the database in mDatabase and starts the invalidation tracker that watches
 * ride_image. clearAllTables() empties the table in one transaction, then checkpoints and vacuums.
 * rideImageDao() hands out one lazily built RideImageDao_Impl shared by all callers.
 */
package com.meldalin.common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the double-checked lock in rideImageDao() publishes a fully built DAO to other
  // threads.
  private volatile RideImageDao _rideImageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the @Database version; the helper compares it with the version
    // stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // ride_id is the primary key, so an insert with REPLACE overwrites a row with the same id
        // instead of adding a second; image_ride may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ride_image` (`ride_id` TEXT NOT NULL, `image_ride` BLOB, PRIMARY KEY(`ride_id`))");
        // room_master_table keeps the schema identity hash in one fixed row, overwritten on each
        // create, so later opens can check the file against this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b6c3f2e3a4b0c9f8e7d6c5b4a3f21')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the table is dropped here; registered callbacks are then told a destructive
        // migration happened.
        db.execSQL("DROP TABLE IF EXISTS `ride_image`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the tracker starts and the callbacks run, so all of them see the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of ride_image: ride_id TEXT, not null, primary key position 1; image_ride
        // BLOB, nullable, position 0 meaning not in the key; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsRideImage = new HashMap<String, TableInfo.Column>(2);
        _columnsRideImage.put("ride_id", new TableInfo.Column("ride_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRideImage.put("image_ride", new TableInfo.Column("image_ride", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRideImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRideImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRideImage = new TableInfo("ride_image", _columnsRideImage, _foreignKeysRideImage, _indicesRideImage);
        // Reads the table as it exists in the file; any difference fails validation, with both
        // shapes in the message.
        final TableInfo _existingRideImage = TableInfo.read(db, "ride_image");
        if (!_infoRideImage.equals(_existingRideImage)) {
          return new RoomOpenHelper.ValidationResult(false, "ride_image(com.meldalin.common.database.RideImageEntity).\n"
                  + " Expected:\n" + _infoRideImage + "\n"
                  + " Found:\n" + _existingRideImage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1b6c3f2e3a4b0c9f8e7d6c5b4a3f21", "a7c2f0d9b8e14c3a9d6f5e4b3c2a1f09");
    // The two hash strings passed above are the identity hashes the open helper checks against
    // room_master_table. The file name and callback come from the builder's configuration, and the
    // factory picks the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ride_image is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ride_image");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; endTransaction in finally commits it or rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ride_image`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the changes into the main file, and VACUUM then compacts it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(RideImageDao.class, RideImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RideImageDao rideImageDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock keeps
    // two threads from building two DAOs.
    if (_rideImageDao != null) {
      return _rideImageDao;
    } else {
      synchronized(this) {
        if(_rideImageDao == null) {
          _rideImageDao = new RideImageDao_Impl(this);
        }
        return _rideImageDao;
      }
    }
  }
}
