/*
 * Stores and reads one Truck18Tone record in the truck_18_tone table through Room, with both
 * operations exposed as suspend functions that take a Continuation. upsertTruck runs the upsertion
 * adapter inside a write transaction: the adapter tries the INSERT first and falls back to the
 * UPDATE keyed by id when the insert hits a unique-key conflict. getTruck reads only the row whose
 * id is 1, maps its ten columns onto a Truck18Tone, and yields null when that row does not exist.
 * Both methods, and the adapter's prepared statements, work against the same RoomDatabase held in
 * __db.
 */
package ro.elsalin.kopilot.data.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import ro.elsalin.kopilot.data.local.room.model.Truck18Tone;

public final class Truck18ToneDao_Impl implements Truck18ToneDao {
  /**
   * The database that backs the adapter statements, the transactions in upsertTruck and the query
   * in getTruck.
   */
  private final RoomDatabase __db;

  /**
   * Pairs the INSERT adapter with the UPDATE adapter. upsert() runs the insert and switches to the
   * update only when the insert fails on a unique constraint; any other failure propagates.
   */
  private final EntityUpsertionAdapter<Truck18Tone> __upsertionAdapterOfTruck18Tone;

  public Truck18ToneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfTruck18Tone = new EntityUpsertionAdapter<Truck18Tone>(new EntityInsertionAdapter<Truck18Tone>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted without
        // an explicit key. For example, id 0 becomes NULL, while id 1 is stored as 1.
        return "INSERT INTO `truck_18_tone` (`id`,`registrationNumber`,`personsInVehicle`,`trailerCount`,`axles`,`height`,`weight`,`weightPerAxle`,`width`,`length`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Truck18Tone entity) {
        // Bind indexes follow the column order of the INSERT above, so adding or reordering a
        // column means updating both lists together.
        statement.bindLong(1, entity.getId());
        // registrationNumber is the only nullable field, so it gets an explicit bindNull; every
        // other column is bound as a long.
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
    }, new EntityDeletionOrUpdateAdapter<Truck18Tone>(__db) {
      @Override
      protected String createQuery() {
        // The UPDATE rewrites every column, including id, on the row matched by the WHERE clause.
        // This is why id appears twice in the parameter list.
        return "UPDATE `truck_18_tone` SET `id` = ?,`registrationNumber` = ?,`personsInVehicle` = ?,`trailerCount` = ?,`axles` = ?,`height` = ?,`weight` = ?,`weightPerAxle` = ?,`width` = ?,`length` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Truck18Tone entity) {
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
        // Parameter 11 is the WHERE key. Because it is the same id as parameter 1, the row keeps
        // its key; for example, id 1 updates the row with id 1 and leaves it at id 1.
        statement.bindLong(11, entity.getId());
      }
    });
  }

  @Override
  public Object upsertTruck(final Truck18Tone truck, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in its transaction context. The explicit
    // transaction keeps an insert attempt and its fallback update atomic. If upsert throws,
    // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
    // change back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfTruck18Tone.upsert(truck);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTruck(final Continuation<? super Truck18Tone> $completion) {
    // The query is fixed to id 1, so only the record stored under that key can be read back here,
    // whatever id the caller upserted.
    final String _sql = "SELECT * FROM truck_18_tone WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the read through
    // CoroutinesRoom.execute, which runs outside a transaction because of the false flag.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Truck18Tone>() {
      @Override
      public Truck18Tone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result set, so a schema without
          // one of these ten columns fails here rather than mapping silently.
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
          final Truck18Tone _result;
          // With no matching row, moveToFirst returns false and the caller receives null. With a
          // match, only the first row is read.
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
            _result = new Truck18Tone(_tmpId,_tmpRegistrationNumber,_tmpPersonsInVehicle,_tmpTrailerCount,_tmpAxles,_tmpHeight,_tmpWeight,_tmpWeightPerAxle,_tmpWidth,_tmpLength);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement is released back to Room's pool on every path,
          // including when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Every column maps to an int or a String directly, so this DAO needs no type converters and the
   * list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
