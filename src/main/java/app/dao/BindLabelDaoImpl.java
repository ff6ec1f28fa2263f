/*
 * Reads and writes rows of the BindLabel table through the one UserDatabase_Impl held in __db. The
 * constructor builds the adapters and prepared statements once, and each write runs its adapter or
 * statement inside a transaction on __db. Each read acquires a pooled RoomSQLiteQuery, maps the
 * cursor's rows into BindLabelEntity objects by column name, then closes the cursor and releases
 * the query. The Mac value splits the list queries: an empty Mac, a non-empty Mac and no filter at
 * all give three different lists. Lookups by GroupId or Mac return only the first matching row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.chat.robot.DeleteStatement;
import app.chat.robot.UpdateDeleteStatement;
import app.db.MultiEntityInsertAdapter;
import app.db.SharedUpdateOrDeleteStatement;
import app.db.TableClearStatement;

import com.torremex.library.db.UserDatabase_Impl;
import com.torremex.library.db.entity.user.BindLabelEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.util.ColumnIndexUtil;

import java.util.ArrayList;

/**
 * DAO over the BindLabel table. Every method calls __db.assertNotSuspendingTransaction() first. Writes run between __db.beginTransaction() and
 * __db.endTransaction(). __db.setTransactionSuccessful() is reached only when the work did not throw, and k() runs in a finally block
 * on every path.
 */
public final class BindLabelDaoImpl implements BindLabelDao {
    /**
     * Every method in this class checks the transaction state on this handle, and all of them run
     * their transactions and queries through it. Each adapter and statement below is built on it,
     * so they all work against the same database.
     */
    public final UserDatabase_Impl __db;
    /**
     * Used only by insertLabels, which passes it the whole varargs array while one transaction is
     * open.
     */
    public final MultiEntityInsertAdapter __insertionAdapterOfBindLabelEntity;
    /**
     * Used by insertLabel. BindLabelUpdateAdapter binds all fourteen columns plus the ID key into
     * an UPDATE, so this changes an existing row and never adds one.
     */
    public final BindLabelUpdateAdapter __updateAdapterOfBindLabelEntity;
    /**
     * Run by deleteAll with no arguments bound.
     */
    public final TableClearStatement __preparedStmtOfDeleteAll;
    /**
     * Run by deleteLabel with the mac bound at position 1.
     */
    public final SharedUpdateOrDeleteStatement __preparedStmtOfDeleteLabel;
    /**
     * Run by updateLabel with mac bound at position 1 and groupname at position 2. These positions
     * must stay in step with the statement's placeholders if either side changes.
     */
    public final UpdateDeleteStatement __preparedStmtOfUpdateLabel;

    /**
     * Builds every adapter and prepared statement up front on the same database. Later calls reuse
     * these objects, acquiring and releasing them each time instead of building them per call.
     */
    public BindLabelDaoImpl(UserDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfBindLabelEntity = new MultiEntityInsertAdapter(__db, 2);
        this.__updateAdapterOfBindLabelEntity = new BindLabelUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new TableClearStatement(__db, 4);
        this.__preparedStmtOfDeleteLabel = new SharedUpdateOrDeleteStatement(__db, 5);
        this.__preparedStmtOfUpdateLabel = new UpdateDeleteStatement(__db, 6);
        // instance is created but not kept
        new DeleteStatement(__db, 4);
    }

    /**
     * Inserts all the given entities in one transaction. If the adapter throws on any entity,
     * setTransactionSuccessful is skipped, and endTransaction then rolls back the rows already
     * written in this call. The table gets all of the entities or none of them.
     */
    @Override
    public void insertLabels(BindLabelEntity... bindLabels) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBindLabelEntity.insert(bindLabels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one entity through the UPDATE that BindLabelUpdateAdapter builds, matching on the
     * entity's ID. If no row has that ID, executeUpdateDelete changes zero rows and raises no
     * error, so the entity is not stored. For example, with rows of ID 3 and 5, an entity with ID
     * 4 leaves the table unchanged and the transaction still commits.
     */
    @Override
    public void insertLabel(BindLabelEntity bindLabel) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            BindLabelUpdateAdapter bindLabelUpdateAdapter =
                    this.__updateAdapterOfBindLabelEntity;
            // The statement comes from the adapter's shared statement. The inner finally gives it
            // back even when binding or executing throws, and it does so before the outer finally
            // ends the transaction.
            SupportSQLiteStatement statement = bindLabelUpdateAdapter.acquire();
            try {
                bindLabelUpdateAdapter.bind(statement, bindLabel);
                // The number of changed rows is ignored, so zero rows and one row both reach
                // setTransactionSuccessful.
                statement.executeUpdateDelete();
            } finally {
                bindLabelUpdateAdapter.release(statement);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Binds both arguments before the transaction begins, and gives the statement back only after
     * endTransaction. A null mac becomes SQL NULL. groupname has no null branch, and the
     * platform's bindString rejects null, so callers must pass a non-null name.
     */
    @Override
    public void updateLabel(String groupname, String mac) {
        this.__db.assertNotSuspendingTransaction();
        UpdateDeleteStatement statement = this.__preparedStmtOfUpdateLabel;
        SupportSQLiteStatement stmt = statement.acquire();
        if (mac == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mac);
        }
        stmt.bindString(2, groupname);
        try {
            this.__db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The release sits in the outer finally. The shared statement therefore returns to its
            // owner after the transaction has ended on every path, including a failing
            // executeUpdateDelete.
            statement.release(stmt);
        }
    }

    /**
     * Runs the statement held in __preparedStmtOfDeleteAll in its own transaction with nothing
     * bound. A failure in executeUpdateDelete skips setTransactionSuccessful, so nothing it
     * changed is kept, and the statement is still released.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        TableClearStatement statement = this.__preparedStmtOfDeleteAll;
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            this.__db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * Follows the same shape as updateLabel with one argument. mac is bound at position 1, as SQL
     * NULL when it is null, and the statement then runs in its own transaction and is released
     * after that transaction ends.
     */
    @Override
    public void deleteLabel(String mac) {
        this.__db.assertNotSuspendingTransaction();
        SharedUpdateOrDeleteStatement statement = this.__preparedStmtOfDeleteLabel;
        SupportSQLiteStatement stmt = statement.acquire();
        if (mac == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mac);
        }
        try {
            this.__db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * A row is a role bound to no device when Mac is the empty string. A NULL Mac fails Mac=='' in SQL,
     * so such rows appear neither here nor in getAllLabels; only getUnsyncedLabels returns them.
     */
    @Override
    public ArrayList<BindLabelEntity> getDeletedLabels() {
        // The query has no placeholders, so the pooled query is acquired with an argument count of
        // 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BindLabel WHERE Mac=='' ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            // Each column index is looked up once by name before the loop, and the loop then reads
            // by position. The mapping stays correct even if the table's column order differs from
            // the order the entity expects.
            int _cursorIndexOfID = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            int _cursorIndexOfGroupName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            int _cursorIndexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Mac");
            int _cursorIndexOfDeviceSn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sn");
            int _cursorIndexOfDeviceColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Color");
            int _cursorIndexOfDevicePeriod = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Period");
            int _cursorIndexOfDeviceLight = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Highlights");
            int _cursorIndexOfDeviceImgUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            int _cursorIndexOfDeviceAt = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "AT");
            int _cursorIndexOfDeviceOta = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "OTA");
            int _cursorIndexOfDeviceModel = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceKind = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceKind");
            // The list is presized to the cursor's row count. No matching rows gives an empty
            // list, never null.
            ArrayList<BindLabelEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BindLabelEntity _item;
                final int _tmpID;
                // ID and DeviceKind are read as primitive ints with no isNull branch. Every text
                // column instead maps SQL NULL to a Java null.
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDeviceMac;
                // Mac is mapped like the other text columns, but the WHERE clause fixes it to the
                // empty string here, so every entity returned has an empty device Mac.
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                final String _tmpDeviceColor;
                if (_cursor.isNull(_cursorIndexOfDeviceColor)) {
                    _tmpDeviceColor = null;
                } else {
                    _tmpDeviceColor = _cursor.getString(_cursorIndexOfDeviceColor);
                }
                final String _tmpDevicePeriod;
                if (_cursor.isNull(_cursorIndexOfDevicePeriod)) {
                    _tmpDevicePeriod = null;
                } else {
                    _tmpDevicePeriod = _cursor.getString(_cursorIndexOfDevicePeriod);
                }
                // The column Highlights feeds the entity's DeviceLight value, ImageUrl feeds
                // DeviceImgUrl and AT feeds DeviceAt. The local names follow the entity, not the
                // table.
                final String _tmpDeviceLight;
                if (_cursor.isNull(_cursorIndexOfDeviceLight)) {
                    _tmpDeviceLight = null;
                } else {
                    _tmpDeviceLight = _cursor.getString(_cursorIndexOfDeviceLight);
                }
                final String _tmpDeviceImgUrl;
                if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
                }
                final String _tmpDeviceAt;
                if (_cursor.isNull(_cursorIndexOfDeviceAt)) {
                    _tmpDeviceAt = null;
                } else {
                    _tmpDeviceAt = _cursor.getString(_cursorIndexOfDeviceAt);
                }
                final String _tmpDeviceOta;
                if (_cursor.isNull(_cursorIndexOfDeviceOta)) {
                    _tmpDeviceOta = null;
                } else {
                    _tmpDeviceOta = _cursor.getString(_cursorIndexOfDeviceOta);
                }
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final int _tmpDeviceKind;
                _tmpDeviceKind = _cursor.getInt(_cursorIndexOfDeviceKind);
                // The constructor arguments follow the table's column order, from ID first to
                // DeviceKind last. Swapping two adjacent String arguments would still compile, so
                // this order has to be checked by hand whenever a column is added or moved.
                _item = new BindLabelEntity(_tmpID, _tmpGroupId, _tmpGroupName, _tmpDeviceMac, _tmpDeviceSn, _tmpDeviceColor, _tmpDevicePeriod, _tmpDeviceLight, _tmpDeviceImgUrl, _tmpDeviceAt, _tmpDeviceOta, _tmpDeviceModel, _tmpDeviceName, _tmpDeviceKind);
                _result.add(_item);
            }
            // Every value has been read out of the cursor into entities before the finally closes
            // it, so the returned list no longer depends on the cursor.
            return _result;
        } finally {
            // The cursor is closed before _statement.release(), both on return and when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose GroupId equals code, or null when none matches. A null code is
     * bound as SQL NULL, and GroupId = NULL is never true in SQL. A null code therefore always
     * returns null, even when rows with a NULL GroupId exist.
     */
    @Override
    public BindLabelEntity findLabelByCode(String code) {
        final String _sql = "SELECT * FROM BindLabel WHERE GroupId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfID = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            int _cursorIndexOfGroupName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            int _cursorIndexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Mac");
            int _cursorIndexOfDeviceSn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sn");
            int _cursorIndexOfDeviceColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Color");
            int _cursorIndexOfDevicePeriod = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Period");
            int _cursorIndexOfDeviceLight = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Highlights");
            int _cursorIndexOfDeviceImgUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            int _cursorIndexOfDeviceAt = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "AT");
            int _cursorIndexOfDeviceOta = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "OTA");
            int _cursorIndexOfDeviceModel = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceKind = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceKind");
            final BindLabelEntity _result;
            // Only the first row is mapped. There is no ORDER BY, so when several rows share a
            // GroupId, SQLite decides which one comes first, and the rest are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                final String _tmpDeviceColor;
                if (_cursor.isNull(_cursorIndexOfDeviceColor)) {
                    _tmpDeviceColor = null;
                } else {
                    _tmpDeviceColor = _cursor.getString(_cursorIndexOfDeviceColor);
                }
                final String _tmpDevicePeriod;
                if (_cursor.isNull(_cursorIndexOfDevicePeriod)) {
                    _tmpDevicePeriod = null;
                } else {
                    _tmpDevicePeriod = _cursor.getString(_cursorIndexOfDevicePeriod);
                }
                final String _tmpDeviceLight;
                if (_cursor.isNull(_cursorIndexOfDeviceLight)) {
                    _tmpDeviceLight = null;
                } else {
                    _tmpDeviceLight = _cursor.getString(_cursorIndexOfDeviceLight);
                }
                final String _tmpDeviceImgUrl;
                if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
                }
                final String _tmpDeviceAt;
                if (_cursor.isNull(_cursorIndexOfDeviceAt)) {
                    _tmpDeviceAt = null;
                } else {
                    _tmpDeviceAt = _cursor.getString(_cursorIndexOfDeviceAt);
                }
                final String _tmpDeviceOta;
                if (_cursor.isNull(_cursorIndexOfDeviceOta)) {
                    _tmpDeviceOta = null;
                } else {
                    _tmpDeviceOta = _cursor.getString(_cursorIndexOfDeviceOta);
                }
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final int _tmpDeviceKind;
                _tmpDeviceKind = _cursor.getInt(_cursorIndexOfDeviceKind);
                _result = new BindLabelEntity(_tmpID, _tmpGroupId, _tmpGroupName, _tmpDeviceMac, _tmpDeviceSn, _tmpDeviceColor, _tmpDevicePeriod, _tmpDeviceLight, _tmpDeviceImgUrl, _tmpDeviceAt, _tmpDeviceOta, _tmpDeviceModel, _tmpDeviceName, _tmpDeviceKind);
            } else {
                // No matching row gives null rather than an exception, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // release returns the query to Room's shared pool, so _statement must not be used
            // after this finally block runs.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches on the Mac column; there is no name column involved. It returns the first row whose
     * Mac equals mac, or null. An empty-string mac matches the same rows that getDeletedLabels
     * lists, while a null mac matches nothing because Mac = NULL is never true.
     */
    @Override
    public BindLabelEntity findLabelByName(String mac) {
        final String _sql = "SELECT * FROM BindLabel WHERE Mac = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mac == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mac);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfID = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            int _cursorIndexOfGroupName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            int _cursorIndexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Mac");
            int _cursorIndexOfDeviceSn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sn");
            int _cursorIndexOfDeviceColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Color");
            int _cursorIndexOfDevicePeriod = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Period");
            int _cursorIndexOfDeviceLight = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Highlights");
            int _cursorIndexOfDeviceImgUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            int _cursorIndexOfDeviceAt = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "AT");
            int _cursorIndexOfDeviceOta = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "OTA");
            int _cursorIndexOfDeviceModel = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceKind = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceKind");
            final BindLabelEntity _result;
            // As in findLabelByCode, only the first matching row becomes the result, and its
            // position among equal Macs is up to SQLite.
            if (_cursor.moveToFirst()) {
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDeviceMac;
                // The WHERE clause already required Mac to equal the argument, so the entity's Mac
                // here equals the mac that was passed in.
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                final String _tmpDeviceColor;
                if (_cursor.isNull(_cursorIndexOfDeviceColor)) {
                    _tmpDeviceColor = null;
                } else {
                    _tmpDeviceColor = _cursor.getString(_cursorIndexOfDeviceColor);
                }
                final String _tmpDevicePeriod;
                if (_cursor.isNull(_cursorIndexOfDevicePeriod)) {
                    _tmpDevicePeriod = null;
                } else {
                    _tmpDevicePeriod = _cursor.getString(_cursorIndexOfDevicePeriod);
                }
                final String _tmpDeviceLight;
                if (_cursor.isNull(_cursorIndexOfDeviceLight)) {
                    _tmpDeviceLight = null;
                } else {
                    _tmpDeviceLight = _cursor.getString(_cursorIndexOfDeviceLight);
                }
                final String _tmpDeviceImgUrl;
                if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
                }
                final String _tmpDeviceAt;
                if (_cursor.isNull(_cursorIndexOfDeviceAt)) {
                    _tmpDeviceAt = null;
                } else {
                    _tmpDeviceAt = _cursor.getString(_cursorIndexOfDeviceAt);
                }
                final String _tmpDeviceOta;
                if (_cursor.isNull(_cursorIndexOfDeviceOta)) {
                    _tmpDeviceOta = null;
                } else {
                    _tmpDeviceOta = _cursor.getString(_cursorIndexOfDeviceOta);
                }
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final int _tmpDeviceKind;
                _tmpDeviceKind = _cursor.getInt(_cursorIndexOfDeviceKind);
                _result = new BindLabelEntity(_tmpID, _tmpGroupId, _tmpGroupName, _tmpDeviceMac, _tmpDeviceSn, _tmpDeviceColor, _tmpDevicePeriod, _tmpDeviceLight, _tmpDeviceImgUrl, _tmpDeviceAt, _tmpDeviceOta, _tmpDeviceModel, _tmpDeviceName, _tmpDeviceKind);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the AT value of one row whose GroupId equals batchNo. It returns null both when no
     * row matches and when the matching row's AT is NULL, so a null result cannot tell these two
     * cases apart.
     */
    @Override
    public String getLabelTypeById(String batchNo) {
        // LIMIT 1 keeps at most one row. With no ORDER BY, SQLite picks which row is kept when
        // several rows share the GroupId.
        final String _sql = "SELECT AT FROM BindLabel WHERE GroupId =? Limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (batchNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, batchNo);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            String _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is used directly because the query selects only the AT column.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the Mac of the first row whose GroupId equals code. It returns null when no row
     * matches or that row's Mac is NULL, and an empty string when the row's Mac is empty.
     */
    @Override
    public String getLabelName(String code) {
        final String _sql = "SELECT Mac FROM BindLabel WHERE GroupId = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, code);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            String _result;
            // There is no LIMIT, so the cursor may hold several rows, and moveToFirst reads only
            // the first of them.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose Mac is a non-empty string. Mac<>'' is false for '' and unknown for
     * NULL, so both kinds of row are left out. Rows with Mac '' are the ones getDeletedLabels
     * returns, so the two lists never share a row. For example, rows with Macs 'A', '' and NULL
     * give one row here.
     */
    @Override
    public ArrayList<BindLabelEntity> getAllLabels() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BindLabel WHERE Mac<>'' ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfID = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            int _cursorIndexOfGroupName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            int _cursorIndexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Mac");
            int _cursorIndexOfDeviceSn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sn");
            int _cursorIndexOfDeviceColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Color");
            int _cursorIndexOfDevicePeriod = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Period");
            int _cursorIndexOfDeviceLight = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Highlights");
            int _cursorIndexOfDeviceImgUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            int _cursorIndexOfDeviceAt = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "AT");
            int _cursorIndexOfDeviceOta = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "OTA");
            int _cursorIndexOfDeviceModel = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceKind = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceKind");
            // An empty table, or a table where every Mac is empty or NULL, gives an empty list.
            ArrayList<BindLabelEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BindLabelEntity _item;
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                final String _tmpDeviceColor;
                if (_cursor.isNull(_cursorIndexOfDeviceColor)) {
                    _tmpDeviceColor = null;
                } else {
                    _tmpDeviceColor = _cursor.getString(_cursorIndexOfDeviceColor);
                }
                final String _tmpDevicePeriod;
                if (_cursor.isNull(_cursorIndexOfDevicePeriod)) {
                    _tmpDevicePeriod = null;
                } else {
                    _tmpDevicePeriod = _cursor.getString(_cursorIndexOfDevicePeriod);
                }
                final String _tmpDeviceLight;
                if (_cursor.isNull(_cursorIndexOfDeviceLight)) {
                    _tmpDeviceLight = null;
                } else {
                    _tmpDeviceLight = _cursor.getString(_cursorIndexOfDeviceLight);
                }
                final String _tmpDeviceImgUrl;
                if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
                }
                final String _tmpDeviceAt;
                if (_cursor.isNull(_cursorIndexOfDeviceAt)) {
                    _tmpDeviceAt = null;
                } else {
                    _tmpDeviceAt = _cursor.getString(_cursorIndexOfDeviceAt);
                }
                final String _tmpDeviceOta;
                if (_cursor.isNull(_cursorIndexOfDeviceOta)) {
                    _tmpDeviceOta = null;
                } else {
                    _tmpDeviceOta = _cursor.getString(_cursorIndexOfDeviceOta);
                }
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final int _tmpDeviceKind;
                // DeviceKind has no isNull branch, so every entity built here gets an int for it.
                _tmpDeviceKind = _cursor.getInt(_cursorIndexOfDeviceKind);
                _item = new BindLabelEntity(_tmpID, _tmpGroupId, _tmpGroupName, _tmpDeviceMac, _tmpDeviceSn, _tmpDeviceColor, _tmpDevicePeriod, _tmpDeviceLight, _tmpDeviceImgUrl, _tmpDeviceAt, _tmpDeviceOta, _tmpDeviceModel, _tmpDeviceName, _tmpDeviceKind);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * There is no WHERE clause, so this returns every row in the table whatever its Mac, including
     * rows with an empty or NULL Mac. The three-row example given for getAllLabels yields all
     * three rows here.
     */
    @Override
    public ArrayList<BindLabelEntity> getUnsyncedLabels() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BindLabel", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfID = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupId");
            int _cursorIndexOfGroupName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "GroupName");
            int _cursorIndexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Mac");
            int _cursorIndexOfDeviceSn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sn");
            int _cursorIndexOfDeviceColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Color");
            int _cursorIndexOfDevicePeriod = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Period");
            int _cursorIndexOfDeviceLight = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Highlights");
            int _cursorIndexOfDeviceImgUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ImageUrl");
            int _cursorIndexOfDeviceAt = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "AT");
            int _cursorIndexOfDeviceOta = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "OTA");
            int _cursorIndexOfDeviceModel = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceModel");
            int _cursorIndexOfDeviceName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceName");
            int _cursorIndexOfDeviceKind = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceKind");
            // Every row is added to the list, so presizing to getCount gives exactly one slot per
            // row.
            ArrayList<BindLabelEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BindLabelEntity _item;
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final String _tmpDeviceMac;
                if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
                    _tmpDeviceMac = null;
                } else {
                    _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
                }
                final String _tmpDeviceSn;
                if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                    _tmpDeviceSn = null;
                } else {
                    _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                }
                final String _tmpDeviceColor;
                if (_cursor.isNull(_cursorIndexOfDeviceColor)) {
                    _tmpDeviceColor = null;
                } else {
                    _tmpDeviceColor = _cursor.getString(_cursorIndexOfDeviceColor);
                }
                final String _tmpDevicePeriod;
                if (_cursor.isNull(_cursorIndexOfDevicePeriod)) {
                    _tmpDevicePeriod = null;
                } else {
                    _tmpDevicePeriod = _cursor.getString(_cursorIndexOfDevicePeriod);
                }
                final String _tmpDeviceLight;
                if (_cursor.isNull(_cursorIndexOfDeviceLight)) {
                    _tmpDeviceLight = null;
                } else {
                    _tmpDeviceLight = _cursor.getString(_cursorIndexOfDeviceLight);
                }
                final String _tmpDeviceImgUrl;
                if (_cursor.isNull(_cursorIndexOfDeviceImgUrl)) {
                    _tmpDeviceImgUrl = null;
                } else {
                    _tmpDeviceImgUrl = _cursor.getString(_cursorIndexOfDeviceImgUrl);
                }
                final String _tmpDeviceAt;
                if (_cursor.isNull(_cursorIndexOfDeviceAt)) {
                    _tmpDeviceAt = null;
                } else {
                    _tmpDeviceAt = _cursor.getString(_cursorIndexOfDeviceAt);
                }
                final String _tmpDeviceOta;
                if (_cursor.isNull(_cursorIndexOfDeviceOta)) {
                    _tmpDeviceOta = null;
                } else {
                    _tmpDeviceOta = _cursor.getString(_cursorIndexOfDeviceOta);
                }
                final String _tmpDeviceModel;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDeviceModel = null;
                } else {
                    _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final int _tmpDeviceKind;
                _tmpDeviceKind = _cursor.getInt(_cursorIndexOfDeviceKind);
                _item = new BindLabelEntity(_tmpID, _tmpGroupId, _tmpGroupName, _tmpDeviceMac, _tmpDeviceSn, _tmpDeviceColor, _tmpDevicePeriod, _tmpDeviceLight, _tmpDeviceImgUrl, _tmpDeviceAt, _tmpDeviceOta, _tmpDeviceModel, _tmpDeviceName, _tmpDeviceKind);
                _result.add(_item);
            }
            // Rows come back in SQLite's scan order because no ORDER BY is applied, so callers
            // should not rely on ID order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
