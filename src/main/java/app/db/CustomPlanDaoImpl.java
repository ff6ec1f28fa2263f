/*
 * Provides data access for custom plan mode rows through one PublicDatabase_Impl, with both
 * queries reading the CustomMode table. Each write (insert, delete all, delete by name) runs in
 * its own database transaction through a helper object built once in the constructor. The two
 * queries each build a pooled RoomSQLiteQuery, turn Cursor rows into CustomPlanModeEntity objects,
 * and close the cursor and release the query in a finally block. Every method first calls
 * assertNotSuspendingTransaction on the shared database.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.torremex.library.db.PublicDatabase_Impl;
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity;

import db.util.ColumnIndexUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class CustomPlanDaoImpl implements CustomPlanModeDao {
  /**
   * Shared database handle; every method goes through it for transactions and queries.
   */
  public final PublicDatabase_Impl __db;

  public final InsertEntityAdapter __insertAdapterOfCustomPlanModeEntity;

  public final TableClearStatement __preparedStmtOfDeleteAll;

  public final SharedUpdateOrDeleteStatement __preparedStmtOfDeleteByName;

  /**
   * Builds the three write helpers against the same database that the DAO methods open
   * transactions on.
   */
  public CustomPlanDaoImpl(final PublicDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfCustomPlanModeEntity = new InsertEntityAdapter(__db, 2);
    this.__preparedStmtOfDeleteAll = new TableClearStatement(__db, 1);
    this.__preparedStmtOfDeleteByName = new SharedUpdateOrDeleteStatement(__db, 2);
  }

  @Override
  public void insert(final CustomPlanModeEntity... entity) {
    // All entities go into one transaction. If the adapter throws for any of them,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfCustomPlanModeEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its helper even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String mac) {
    __db.assertNotSuspendingTransaction();
    // The single placeholder at index 1 gets the argument before the transaction begins, and the
    // outer finally returns the statement to its helper afterward.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, mac);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public ArrayList<CustomPlanModeEntity> listByName(final String mac) {
    final String _sql = "SELECT * FROM CustomMode WHERE DeviceType= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since DeviceType = NULL is never true in SQL, that
    // call returns an empty list rather than rows whose DeviceType is null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    // Passing null as the second argument runs the query with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before the loop, so reading does not depend
      // on the order SELECT * returns. _id and Id are two separate columns.
      final int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfModelUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ModelUrl");
      final int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
      final int _cursorIndexOfIsShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsShow");
      final int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "callName");
      // Capacity matches the row count, and with no matching rows the method returns an empty
      // list, never null.
      final ArrayList<CustomPlanModeEntity> _result = new ArrayList<CustomPlanModeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomPlanModeEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpTitle;
        // Text columns are null-checked so a SQL NULL stays null in the entity, while int columns
        // are read directly with getInt.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpModelUrl;
        if (_cursor.isNull(_cursorIndexOfModelUrl)) {
          _tmpModelUrl = null;
        } else {
          _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpIsShow;
        _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
        final int _tmpCallName;
        _tmpCallName = _cursor.getInt(_cursorIndexOfCallName);
        // Constructor arguments follow the column order _id, Id, Title, ModelUrl, DeviceType,
        // IsShow, callName.
        _item = new CustomPlanModeEntity(_tmp_id,_tmpId,_tmpTitle,_tmpModelUrl,_tmpDeviceType,_tmpIsShow,_tmpCallName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, closing the cursor and returning the query object to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomPlanModeEntity findByIdAndName(final int id, final String deviceType) {
    // Two placeholders: index 1 takes deviceType and index 2 takes id, bound as a long.
    final String _sql = "SELECT * FROM CustomMode WHERE DeviceType= ? AND Id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, deviceType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfModelUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ModelUrl");
      final int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
      final int _cursorIndexOfIsShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsShow");
      final int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "callName");
      final CustomPlanModeEntity _result;
      // Only the first matching row is read. If several rows share the same DeviceType and Id the
      // rest are ignored, and no match yields null.
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId_1);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpModelUrl;
        if (_cursor.isNull(_cursorIndexOfModelUrl)) {
          _tmpModelUrl = null;
        } else {
          _tmpModelUrl = _cursor.getString(_cursorIndexOfModelUrl);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final int _tmpIsShow;
        _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
        final int _tmpCallName;
        _tmpCallName = _cursor.getInt(_cursorIndexOfCallName);
        _result = new CustomPlanModeEntity(_tmp_id,_tmpId,_tmpTitle,_tmpModelUrl,_tmpDeviceType,_tmpIsShow,_tmpCallName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
