/*
 * Implements RideImageDao over the database it is given. Inserts go through an
 * EntityInsertionAdapter whose INSERT OR REPLACE statement binds ride_id and the image, each
 * insert in its own transaction. The query binds the id, walks the cursor and builds a
 * RideImageEntity per row. It closes the cursor and releases the pooled statement even when
 * reading fails.
 */
package com.meldalin.common.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RideImageDao_Impl implements RideImageDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<RideImageEntity> __insertionAdapterOfRideImageEntity;

  public RideImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRideImageEntity = new EntityInsertionAdapter<RideImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ride_image` (`ride_id`,`image_ride`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RideImageEntity entity) {
        // Position 1 is ride_id and position 2 is image_ride, following the column order in
        // createQuery().
        statement.bindString(1, entity.getRideId());
        // A null image is bound as SQL NULL, which the nullable column accepts.
        if (entity.getImageRide() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getImageRide());
        }
      }
    };
  }

  @Override
  public void insertRideImage(final RideImageEntity rideImage) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRideImageEntity.insert(rideImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RideImageEntity> getImageRideByRideId(final String rideId) {
    final String _sql = "SELECT * FROM ride_image WHERE ride_id = ?";
    // Takes a pooled query with room for one argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, rideId);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once; a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_id");
      final int _cursorIndexOfImageRide = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ride");
      // Sized from the row count; with no match the list is empty, never null.
      final List<RideImageEntity> _result = new ArrayList<RideImageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RideImageEntity _item;
        final String _tmpRideId;
        _tmpRideId = _cursor.getString(_cursorIndexOfRideId);
        final byte[] _tmpImageRide;
        // A NULL blob stays null instead of becoming an empty array.
        if (_cursor.isNull(_cursorIndexOfImageRide)) {
          _tmpImageRide = null;
        } else {
          _tmpImageRide = _cursor.getBlob(_cursorIndexOfImageRide);
        }
        _item = new RideImageEntity(_tmpRideId, _tmpImageRide);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
