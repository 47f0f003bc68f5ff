/*
 * Stores and reads one truck record in the truck_7_tone table through Room. The constructor builds
 * an upsert helper from an insert statement and an update statement that bind columns in the same
 * order. upsertTruck runs that helper inside a write transaction. getTruck runs a fixed query for
 * the row with id 1 and maps its ten columns into a Truck7Tone, or yields null when that row is
 * absent. Both methods take a Continuation and finish through CoroutinesRoom.execute, so Kotlin
 * callers see them as suspend calls.
 */
package ro.elsalin.kopilot.data.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ro.elsalin.kopilot.data.local.room.model.Truck7Tone;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Truck7ToneDao_Impl implements Truck7ToneDao {
  // Database that every statement and transaction here runs against; it is passed to both adapters
  // and to each CoroutinesRoom.execute call.
  private final RoomDatabase __db;

  // Pairs the insert and update adapters built below; upsert tries the insert first and, on a
  // unique-key conflict, runs the update for the same entity instead.
  private final EntityUpsertionAdapter<Truck7Tone> __upsertionAdapterOfTruck7Tone;

  public Truck7ToneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfTruck7Tone = new EntityUpsertionAdapter<Truck7Tone>(new EntityInsertionAdapter<Truck7Tone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the row id itself, while any
        // other id, such as 1, is stored as given. Parameters 1 to 10 follow the column order
        // listed here and must stay in step with bind.
        return "INSERT INTO `truck_7_tone` (`id`,`registrationNumber`,`personsInVehicle`,`trailerCount`,`axles`,`height`,`weight`,`weightPerAxle`,`width`,`length`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Truck7Tone entity) {
        statement.bindLong(1, entity.getId());
        // Registration number is the only nullable column, so it alone is bound through a null
        // check; the remaining fields are ints bound as longs.
        if (entity.getRegistrationNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegistrationNumber());
        }
        statement.bindLong(3, entity.getPersonsInVehicle());
        statement.bindLong(4, entity.getTrailerCount());
        statement.bindLong(5, entity.getAxles());
        statement.bindLong(6, entity.getHeight());
        statement.bindLong(7, entity.getWeight());
        statement.bindLong(8, entity.getWeightPerAxle());
        statement.bindLong(9, entity.getWidth());
        statement.bindLong(10, entity.getLength());
      }
    }, new EntityDeletionOrUpdateAdapter<Truck7Tone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice, as the new value in SET (parameter 1) and as the row key in WHERE
        // (parameter 11); both receive the entity's current id.
        return "UPDATE `truck_7_tone` SET `id` = ?,`registrationNumber` = ?,`personsInVehicle` = ?,`trailerCount` = ?,`axles` = ?,`height` = ?,`weight` = ?,`weightPerAxle` = ?,`width` = ?,`length` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Truck7Tone entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRegistrationNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRegistrationNumber());
        }
        statement.bindLong(3, entity.getPersonsInVehicle());
        statement.bindLong(4, entity.getTrailerCount());
        statement.bindLong(5, entity.getAxles());
        statement.bindLong(6, entity.getHeight());
        statement.bindLong(7, entity.getWeight());
        statement.bindLong(8, entity.getWeightPerAxle());
        statement.bindLong(9, entity.getWidth());
        statement.bindLong(10, entity.getLength());
        // Parameter 11 feeds the WHERE clause; an unbound parameter would be NULL, match no row
        // and leave the update doing nothing.
        statement.bindLong(11, entity.getId());
      }
    });
  }

  @Override
  public Object upsertTruck(final Truck7Tone truck, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction dispatcher, since it writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTruck7Tone.upsert(truck);
          // Marking success before endTransaction commits the upsert; if upsert throws, this line
          // is skipped and endTransaction in the finally block rolls the change back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTruck(final Continuation<? super Truck7Tone> $completion) {
    // Only the row with id 1 is read, whatever ids upsertTruck has written; the query has no bind
    // parameters, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM truck_7_tone WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Truck7Tone>() {
      @Override
      @Nullable
      public Truck7Tone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfPersonsInVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "personsInVehicle");
          final int _cursorIndexOfTrailerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "trailerCount");
          final int _cursorIndexOfAxles = CursorUtil.getColumnIndexOrThrow(_cursor, "axles");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightPerAxle = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerAxle");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final Truck7Tone _result;
          // Only the first row is mapped, and the id = 1 filter allows at most one; an empty table
          // or a missing id 1 makes the result null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRegistrationNumber;
            if (_cursor.isNull(_cursorIndexOfRegistrationNumber)) {
              _tmpRegistrationNumber = null;
            } else {
              _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            }
            final int _tmpPersonsInVehicle;
            _tmpPersonsInVehicle = _cursor.getInt(_cursorIndexOfPersonsInVehicle);
            final int _tmpTrailerCount;
            _tmpTrailerCount = _cursor.getInt(_cursorIndexOfTrailerCount);
            final int _tmpAxles;
            _tmpAxles = _cursor.getInt(_cursorIndexOfAxles);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpWeight;
            _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            final int _tmpWeightPerAxle;
            _tmpWeightPerAxle = _cursor.getInt(_cursorIndexOfWeightPerAxle);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpLength;
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            _result = new Truck7Tone(_tmpId,_tmpRegistrationNumber,_tmpPersonsInVehicle,_tmpTrailerCount,_tmpAxles,_tmpHeight,_tmpWeight,_tmpWeightPerAxle,_tmpWidth,_tmpLength);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both steps run even if mapping throws; release returns the pooled RoomSQLiteQuery so
          // later acquire calls can reuse it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because each column maps to an int or a String, which Room reads and binds without
    // type converters.
    return Collections.emptyList();
  }
}
