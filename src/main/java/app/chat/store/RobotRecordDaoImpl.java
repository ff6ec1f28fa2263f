/*
 * Reads and writes chat records in the AiRobotRecord table of a Room database, mapping rows to
 * AiRobotEntity objects. Writes insert entities, change a status or delete rows by groupId and
 * pageId; they go through statement objects built once in the database constructor, held in
 * fields, and run inside a Room transaction. Reads acquire a pooled RoomSQLiteQuery, bind their
 * arguments, walk the cursor and copy seventeen named columns into each entity. Only an instance
 * built from a RobotDatabase_Impl can run these methods, because each method casts its fields back
 * to those Room types.
 */
package app.chat.store;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.chat.robot.AiRobotDao;
import app.chat.robot.DeleteStatement;
import app.chat.robot.MixedWriteStatement;
import app.chat.robot.RecordInsertAdapter;
import app.chat.robot.UpdateDeleteStatement;

import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;

import com.torremex.module.chat.db.RobotDatabase_Impl;
import com.torremex.module.chat.entity.AiRobotEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.util.ColumnIndexUtil;

import java.io.Serializable;
import java.util.ArrayList;

public final class RobotRecordDaoImpl implements AiRobotDao {
    /**
     * Every data method casts this to RobotDatabase_Impl, so an instance holding any other object
     * throws ClassCastException as soon as a method runs.
     */
    public final Object __db;

    /**
     * Insert adapter that insertRobots casts back to RecordInsertAdapter and hands the whole
     * entity array to.
     */
    public final Object __insertionAdapterOfAiRobotEntity;

    /**
     * Shared statement that updateStatus acquires, binds with status, groupId and pageId, runs,
     * and then releases.
     */
    public final Object __updateAdapterOfAiRobotEntity;

    /**
     * Shared statement that deleteRobot acquires, binds with groupId and pageId, runs, and then
     * releases.
     */
    public final Object __preparedStmtOfDeleteRobot;

    // Stores the four given values as they are.
    public RobotRecordDaoImpl(Object first, Object second, Object third, Serializable fourth) {
        // The data methods cast these fields back to a RobotDatabase_Impl and three statement
        // types, so they only work if the caller passes objects of exactly those types.
        this.__db = first;
        this.__insertionAdapterOfAiRobotEntity = second;
        this.__updateAdapterOfAiRobotEntity = third;
        this.__preparedStmtOfDeleteRobot = fourth;
    }

    // Fills every field with a new, empty container.
    public RobotRecordDaoImpl() {
        // The data methods expect Room types in these fields, so on an instance built here they
        // throw ClassCastException at their first cast.
        this.__db = new ArrayMap<>();
        this.__insertionAdapterOfAiRobotEntity = new SparseArray<>();
        this.__updateAdapterOfAiRobotEntity = new LongSparseArray<>();
        this.__preparedStmtOfDeleteRobot = new ArrayMap<>();
    }

    public RobotRecordDaoImpl(RobotDatabase_Impl __db) {
        this.__db = __db;
        // Each write helper is created once here against the same database and reused on every
        // call, so the write methods never build statements themselves.
        this.__insertionAdapterOfAiRobotEntity = new RecordInsertAdapter(__db, 0);
        this.__updateAdapterOfAiRobotEntity = new UpdateDeleteStatement(__db, 0);
        // The instance is not kept.
        new DeleteStatement(__db, 0);
        // The MixedWriteStatement stored here is the one deleteRobot acquires and binds.
        this.__preparedStmtOfDeleteRobot = new MixedWriteStatement(__db, 0);
    }

    /**
     * Inserts every entity of the array inside one transaction; if the adapter throws part way,
     * setTransactionSuccessful is skipped and endTransaction rolls the whole batch back, so no
     * partial insert remains.
     */
    @Override
    public void insertRobots(AiRobotEntity... robots) {
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        // Room's check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((RecordInsertAdapter) this.__insertionAdapterOfAiRobotEntity).insert(robots);
            db.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed; without the
            // success mark it ends in a rollback.
            db.endTransaction();
        }
    }

    /**
     * Sets the status of matching rows through the shared statement; positions 1 to 3 carry
     * status, groupId and pageId and must follow the placeholder order of that statement's SQL.
     */
    @Override
    public void updateStatus(int status, String groupId, String pageId) {
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement = (UpdateDeleteStatement) this.__updateAdapterOfAiRobotEntity;
        // acquire hands out the shared statement, which must be given back with release; the outer
        // finally does that even when the update throws.
        SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null id goes to bindNull instead of bindString, so null is accepted and sent as SQL
        // NULL.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        _argIndex = 3;
        if (pageId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pageId);
        }
        // release sits in the outer finally so the statement returns to its owner even if
        // beginTransaction or the update throws.
        try {
            db.beginTransaction();
            try {
                // executeUpdateDelete returns the affected row count, which is discarded here;
                // zero matching rows is not treated as an error.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateStatement.release(_stmt);
        }
    }

    /**
     * Deletes the rows matching both groupId and pageId in one transaction; unlike updateStatus,
     * both ids are bound with bindString and no null branch, so callers are expected to pass
     * non-null values.
     */
    @Override
    public void deleteRobot(String groupId, String pageId) {
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (MixedWriteStatement) this.__preparedStmtOfDeleteRobot;
        // Same acquire, bind, run and release order as updateStatus; release must follow every
        // acquire, which the outer finally guarantees.
        SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pageId);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns every row for the groupId and pageId pair, oldest first by _id, as a new list; no
     * match gives an empty list, never null. Since SQL = never matches NULL, a null groupId or
     * pageId bound as NULL also gives an empty list.
     */
    @Override
    public ArrayList<AiRobotEntity> queryRobots(String groupId, String pageId) {
        // acquire takes a query object from Room's shared pool for two arguments; the finally
        // returns it with release.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AiRobotRecord where groupId = ? AND pageId=? ORDER BY _id ASC", 2);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        if (pageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pageId);
        }
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        // Same guard against running this blocking query from inside a suspending transaction as
        // the write methods use.
        db.assertNotSuspendingTransaction();
        // The second argument is the cancellation signal; passing null means the query cannot be
        // cancelled once started.
        Cursor _query = db.query(_statement, null);
        try {
            // Column positions are resolved once by name before the loop, so each row is then read
            // by index; the names must match the table's columns exactly, for example callname is
            // all lower case.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "_id");
            int _cursorIndexOfMessage = ColumnIndexUtil.getColumnIndexOrThrow(_query, "message");
            int _cursorIndexOfVoicePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voicePath");
            int _cursorIndexOfImagePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "imagePath");
            int _cursorIndexOfVoiceTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voiceTimeLong");
            int _cursorIndexOfIsUser = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isUser");
            int _cursorIndexOfIsVoice = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isVoice");
            int _cursorIndexOfIsRobot = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isRobot");
            int _cursorIndexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(_query, "date");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "groupId");
            int _cursorIndexOfRobotId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "robotId");
            int _cursorIndexOfButtonDataJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "buttonData");
            int _cursorIndexOfProblemsJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "problems");
            int _cursorIndexOfPageId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "pageId");
            int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_query, "callname");
            int _cursorIndexOfClickedOver = ColumnIndexUtil.getColumnIndexOrThrow(_query, "clickedOver");
            int _cursorIndexOfReportId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "reportId");
            // Capacity is the cursor's row count, so the list never grows while filling; with zero
            // rows it starts and stays empty.
            ArrayList<AiRobotEntity> _result = new ArrayList<AiRobotEntity>(_query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends after the last row.
            while (_query.moveToNext()) {
                final AiRobotEntity _item;
                final int _tmpId;
                // Integer columns are read straight with getInt, without the isNull check the text
                // columns get.
                _tmpId = _query.getInt(_cursorIndexOfId);
                final String _tmpMessage;
                // Text columns test isNull first so a SQL NULL becomes a Java null explicitly.
                if (_query.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _query.getString(_cursorIndexOfMessage);
                }
                final String _tmpVoicePath;
                if (_query.isNull(_cursorIndexOfVoicePath)) {
                    _tmpVoicePath = null;
                } else {
                    _tmpVoicePath = _query.getString(_cursorIndexOfVoicePath);
                }
                final String _tmpImagePath;
                if (_query.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _query.getString(_cursorIndexOfImagePath);
                }
                final int _tmpVoiceTimeLong;
                _tmpVoiceTimeLong = _query.getInt(_cursorIndexOfVoiceTimeLong);
                final int _tmpIsUser;
                _tmpIsUser = _query.getInt(_cursorIndexOfIsUser);
                final int _tmpIsVoice;
                _tmpIsVoice = _query.getInt(_cursorIndexOfIsVoice);
                final int _tmpIsRobot;
                _tmpIsRobot = _query.getInt(_cursorIndexOfIsRobot);
                final String _tmpDate;
                if (_query.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _query.getString(_cursorIndexOfDate);
                }
                final String _tmpGroupId;
                if (_query.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _query.getString(_cursorIndexOfGroupId);
                }
                final String _tmpRobotId;
                if (_query.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _query.getString(_cursorIndexOfRobotId);
                }
                final String _tmpButtonDataJson;
                if (_query.isNull(_cursorIndexOfButtonDataJson)) {
                    _tmpButtonDataJson = null;
                } else {
                    _tmpButtonDataJson = _query.getString(_cursorIndexOfButtonDataJson);
                }
                final String _tmpProblemsJson;
                if (_query.isNull(_cursorIndexOfProblemsJson)) {
                    _tmpProblemsJson = null;
                } else {
                    _tmpProblemsJson = _query.getString(_cursorIndexOfProblemsJson);
                }
                final String _tmpPageId;
                if (_query.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _query.getString(_cursorIndexOfPageId);
                }
                final String _tmpCallName;
                if (_query.isNull(_cursorIndexOfCallName)) {
                    _tmpCallName = null;
                } else {
                    _tmpCallName = _query.getString(_cursorIndexOfCallName);
                }
                final int _tmpClickedOver;
                _tmpClickedOver = _query.getInt(_cursorIndexOfClickedOver);
                final String _tmpReportId;
                if (_query.isNull(_cursorIndexOfReportId)) {
                    _tmpReportId = null;
                } else {
                    _tmpReportId = _query.getString(_cursorIndexOfReportId);
                }
                // Arguments are positional and must stay in the order of the AiRobotEntity
                // constructor; swapping two String values such as groupId and robotId would still
                // compile but store each in the other's place.
                _item = new AiRobotEntity(_tmpId,_tmpMessage,_tmpVoicePath,_tmpImagePath,_tmpVoiceTimeLong,_tmpIsUser,_tmpIsVoice,_tmpIsRobot,_tmpDate,_tmpGroupId,_tmpRobotId,_tmpButtonDataJson,_tmpProblemsJson,_tmpPageId,_tmpCallName,_tmpClickedOver,_tmpReportId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // when mapping a row throws.
            _query.close();
            _statement.release();
        }
    }

    /**
     * Returns the newest row, by highest _id, for groupId and pageId whose isRobot equals the
     * fixed value 2 and whose isUser is 1, or null when none match. Example: matching rows with
     * _id 3, 7 and 9 give the row with _id 9.
     */
    @Override
    public AiRobotEntity queryRobot(String groupId, String pageId) {
        final String _sql = "SELECT * FROM AiRobotRecord where groupId = ? AND isRobot = ? AND isUser = 1 AND pageId = ? ORDER BY _id DESC LIMIT 1 ";
        // Three placeholders, so the pooled query is acquired for three arguments; the literal
        // isUser = 1 needs no binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        // Position 2 is always bound to 2, not to a caller argument, so only the two ids change
        // between calls.
        _statement.bindLong(_argIndex, 2);
        _argIndex = 3;
        if (pageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pageId);
        }
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        db.assertNotSuspendingTransaction();
        Cursor _query = db.query(_statement, null);
        try {
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "_id");
            int _cursorIndexOfMessage = ColumnIndexUtil.getColumnIndexOrThrow(_query, "message");
            int _cursorIndexOfVoicePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voicePath");
            int _cursorIndexOfImagePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "imagePath");
            int _cursorIndexOfVoiceTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voiceTimeLong");
            int _cursorIndexOfIsUser = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isUser");
            int _cursorIndexOfIsVoice = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isVoice");
            int _cursorIndexOfIsRobot = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isRobot");
            int _cursorIndexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(_query, "date");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "groupId");
            int _cursorIndexOfRobotId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "robotId");
            int _cursorIndexOfButtonDataJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "buttonData");
            int _cursorIndexOfProblemsJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "problems");
            int _cursorIndexOfPageId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "pageId");
            int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_query, "callname");
            int _cursorIndexOfClickedOver = ColumnIndexUtil.getColumnIndexOrThrow(_query, "clickedOver");
            int _cursorIndexOfReportId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "reportId");
            final AiRobotEntity _result;
            // LIMIT 1 leaves at most one row, so moveToFirst alone decides between an entity and
            // null.
            if (_query.moveToFirst()) {
                final int _tmpId;
                _tmpId = _query.getInt(_cursorIndexOfId);
                final String _tmpMessage;
                if (_query.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _query.getString(_cursorIndexOfMessage);
                }
                final String _tmpVoicePath;
                if (_query.isNull(_cursorIndexOfVoicePath)) {
                    _tmpVoicePath = null;
                } else {
                    _tmpVoicePath = _query.getString(_cursorIndexOfVoicePath);
                }
                final String _tmpImagePath;
                if (_query.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _query.getString(_cursorIndexOfImagePath);
                }
                final int _tmpVoiceTimeLong;
                _tmpVoiceTimeLong = _query.getInt(_cursorIndexOfVoiceTimeLong);
                final int _tmpIsUser;
                _tmpIsUser = _query.getInt(_cursorIndexOfIsUser);
                final int _tmpIsVoice;
                _tmpIsVoice = _query.getInt(_cursorIndexOfIsVoice);
                final int _tmpIsRobot;
                _tmpIsRobot = _query.getInt(_cursorIndexOfIsRobot);
                final String _tmpDate;
                if (_query.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _query.getString(_cursorIndexOfDate);
                }
                final String _tmpGroupId;
                if (_query.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _query.getString(_cursorIndexOfGroupId);
                }
                final String _tmpRobotId;
                if (_query.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _query.getString(_cursorIndexOfRobotId);
                }
                final String _tmpButtonDataJson;
                if (_query.isNull(_cursorIndexOfButtonDataJson)) {
                    _tmpButtonDataJson = null;
                } else {
                    _tmpButtonDataJson = _query.getString(_cursorIndexOfButtonDataJson);
                }
                final String _tmpProblemsJson;
                if (_query.isNull(_cursorIndexOfProblemsJson)) {
                    _tmpProblemsJson = null;
                } else {
                    _tmpProblemsJson = _query.getString(_cursorIndexOfProblemsJson);
                }
                final String _tmpPageId;
                if (_query.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _query.getString(_cursorIndexOfPageId);
                }
                final String _tmpCallName;
                if (_query.isNull(_cursorIndexOfCallName)) {
                    _tmpCallName = null;
                } else {
                    _tmpCallName = _query.getString(_cursorIndexOfCallName);
                }
                final int _tmpClickedOver;
                _tmpClickedOver = _query.getInt(_cursorIndexOfClickedOver);
                final String _tmpReportId;
                if (_query.isNull(_cursorIndexOfReportId)) {
                    _tmpReportId = null;
                } else {
                    _tmpReportId = _query.getString(_cursorIndexOfReportId);
                }
                // Same positional order as the other mapping blocks; a change to AiRobotEntity's
                // constructor must be repeated in all four.
                _result = new AiRobotEntity(_tmpId,_tmpMessage,_tmpVoicePath,_tmpImagePath,_tmpVoiceTimeLong,_tmpIsUser,_tmpIsVoice,_tmpIsRobot,_tmpDate,_tmpGroupId,_tmpRobotId,_tmpButtonDataJson,_tmpProblemsJson,_tmpPageId,_tmpCallName,_tmpClickedOver,_tmpReportId);
            } else {
                // An empty result yields null rather than an exception, so callers must check for
                // it.
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanup steps run whether a row was found, none was, or mapping threw.
            _query.close();
            _statement.release();
        }
    }

    /**
     * Like queryRobot but also requires date >= currentDate, so it returns the newest matching row
     * dated at or after that value, or null.
     */
    @Override
    public AiRobotEntity findRobot(String groupId, String pageId, String currentDate) {
        final String _sql = "SELECT * FROM AiRobotRecord where groupId = ? AND isRobot = ? AND isUser = 1 AND date >= ? AND pageId = ? ORDER BY _id DESC LIMIT 1 ";
        // Four placeholders: groupId, the fixed 2, currentDate, then pageId, an order that differs
        // from this method's parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, 2);
        _argIndex = 3;
        // A null currentDate is bound as NULL, and date >= NULL is never true in SQL, so the
        // method then returns null whatever the table holds.
        if (currentDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentDate);
        }
        // pageId is bound last even though it is the second parameter, because its placeholder is
        // the fourth in the SQL.
        _argIndex = 4;
        if (pageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pageId);
        }
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        db.assertNotSuspendingTransaction();
        Cursor _query = db.query(_statement, null);
        try {
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "_id");
            int _cursorIndexOfMessage = ColumnIndexUtil.getColumnIndexOrThrow(_query, "message");
            int _cursorIndexOfVoicePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voicePath");
            int _cursorIndexOfImagePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "imagePath");
            int _cursorIndexOfVoiceTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voiceTimeLong");
            int _cursorIndexOfIsUser = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isUser");
            int _cursorIndexOfIsVoice = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isVoice");
            int _cursorIndexOfIsRobot = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isRobot");
            int _cursorIndexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(_query, "date");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "groupId");
            int _cursorIndexOfRobotId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "robotId");
            int _cursorIndexOfButtonDataJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "buttonData");
            int _cursorIndexOfProblemsJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "problems");
            int _cursorIndexOfPageId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "pageId");
            int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_query, "callname");
            int _cursorIndexOfClickedOver = ColumnIndexUtil.getColumnIndexOrThrow(_query, "clickedOver");
            int _cursorIndexOfReportId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "reportId");
            final AiRobotEntity _result;
            // moveToFirst returns false when no row met every condition, including the date bound.
            if (_query.moveToFirst()) {
                final int _tmpId;
                _tmpId = _query.getInt(_cursorIndexOfId);
                final String _tmpMessage;
                if (_query.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _query.getString(_cursorIndexOfMessage);
                }
                final String _tmpVoicePath;
                if (_query.isNull(_cursorIndexOfVoicePath)) {
                    _tmpVoicePath = null;
                } else {
                    _tmpVoicePath = _query.getString(_cursorIndexOfVoicePath);
                }
                final String _tmpImagePath;
                if (_query.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _query.getString(_cursorIndexOfImagePath);
                }
                final int _tmpVoiceTimeLong;
                _tmpVoiceTimeLong = _query.getInt(_cursorIndexOfVoiceTimeLong);
                final int _tmpIsUser;
                _tmpIsUser = _query.getInt(_cursorIndexOfIsUser);
                final int _tmpIsVoice;
                _tmpIsVoice = _query.getInt(_cursorIndexOfIsVoice);
                final int _tmpIsRobot;
                _tmpIsRobot = _query.getInt(_cursorIndexOfIsRobot);
                final String _tmpDate;
                if (_query.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _query.getString(_cursorIndexOfDate);
                }
                final String _tmpGroupId;
                if (_query.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _query.getString(_cursorIndexOfGroupId);
                }
                final String _tmpRobotId;
                if (_query.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _query.getString(_cursorIndexOfRobotId);
                }
                final String _tmpButtonDataJson;
                if (_query.isNull(_cursorIndexOfButtonDataJson)) {
                    _tmpButtonDataJson = null;
                } else {
                    _tmpButtonDataJson = _query.getString(_cursorIndexOfButtonDataJson);
                }
                final String _tmpProblemsJson;
                if (_query.isNull(_cursorIndexOfProblemsJson)) {
                    _tmpProblemsJson = null;
                } else {
                    _tmpProblemsJson = _query.getString(_cursorIndexOfProblemsJson);
                }
                final String _tmpPageId;
                if (_query.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _query.getString(_cursorIndexOfPageId);
                }
                final String _tmpCallName;
                if (_query.isNull(_cursorIndexOfCallName)) {
                    _tmpCallName = null;
                } else {
                    _tmpCallName = _query.getString(_cursorIndexOfCallName);
                }
                final int _tmpClickedOver;
                _tmpClickedOver = _query.getInt(_cursorIndexOfClickedOver);
                final String _tmpReportId;
                if (_query.isNull(_cursorIndexOfReportId)) {
                    _tmpReportId = null;
                } else {
                    _tmpReportId = _query.getString(_cursorIndexOfReportId);
                }
                // Positional constructor call; it must stay in step with the other three mapping
                // blocks.
                _result = new AiRobotEntity(_tmpId,_tmpMessage,_tmpVoicePath,_tmpImagePath,_tmpVoiceTimeLong,_tmpIsUser,_tmpIsVoice,_tmpIsRobot,_tmpDate,_tmpGroupId,_tmpRobotId,_tmpButtonDataJson,_tmpProblemsJson,_tmpPageId,_tmpCallName,_tmpClickedOver,_tmpReportId);
            } else {
                // No row gives null, the same as queryRobot.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor first, then the pooled query, even when mapping throws.
            _query.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows for one pageId across every groupId, oldest first by _id; gives an empty
     * list, never null, when none match, which includes a null pageId since pageId = NULL never
     * holds.
     */
    @Override
    public ArrayList<AiRobotEntity> queryRobotsByUser(String pageId) {
        final String _sql = "SELECT * FROM AiRobotRecord where pageId=? ORDER BY _id ASC";
        // One placeholder, so the pooled query is acquired for a single argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pageId);
        }
        RoomDatabase db = (RobotDatabase_Impl) this.__db;
        db.assertNotSuspendingTransaction();
        Cursor _query = db.query(_statement, null);
        try {
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "_id");
            int _cursorIndexOfMessage = ColumnIndexUtil.getColumnIndexOrThrow(_query, "message");
            int _cursorIndexOfVoicePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voicePath");
            int _cursorIndexOfImagePath = ColumnIndexUtil.getColumnIndexOrThrow(_query, "imagePath");
            int _cursorIndexOfVoiceTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_query, "voiceTimeLong");
            int _cursorIndexOfIsUser = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isUser");
            int _cursorIndexOfIsVoice = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isVoice");
            int _cursorIndexOfIsRobot = ColumnIndexUtil.getColumnIndexOrThrow(_query, "isRobot");
            int _cursorIndexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(_query, "date");
            int _cursorIndexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "groupId");
            int _cursorIndexOfRobotId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "robotId");
            int _cursorIndexOfButtonDataJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "buttonData");
            int _cursorIndexOfProblemsJson = ColumnIndexUtil.getColumnIndexOrThrow(_query, "problems");
            int _cursorIndexOfPageId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "pageId");
            int _cursorIndexOfCallName = ColumnIndexUtil.getColumnIndexOrThrow(_query, "callname");
            int _cursorIndexOfClickedOver = ColumnIndexUtil.getColumnIndexOrThrow(_query, "clickedOver");
            int _cursorIndexOfReportId = ColumnIndexUtil.getColumnIndexOrThrow(_query, "reportId");
            // Sized to the cursor's row count, as in queryRobots.
            ArrayList<AiRobotEntity> _result = new ArrayList<AiRobotEntity>(_query.getCount());
            // Each pass builds one entity from the current row, in ascending _id order.
            while (_query.moveToNext()) {
                final AiRobotEntity _item;
                final int _tmpId;
                _tmpId = _query.getInt(_cursorIndexOfId);
                final String _tmpMessage;
                if (_query.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _query.getString(_cursorIndexOfMessage);
                }
                final String _tmpVoicePath;
                if (_query.isNull(_cursorIndexOfVoicePath)) {
                    _tmpVoicePath = null;
                } else {
                    _tmpVoicePath = _query.getString(_cursorIndexOfVoicePath);
                }
                final String _tmpImagePath;
                if (_query.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _query.getString(_cursorIndexOfImagePath);
                }
                final int _tmpVoiceTimeLong;
                _tmpVoiceTimeLong = _query.getInt(_cursorIndexOfVoiceTimeLong);
                final int _tmpIsUser;
                _tmpIsUser = _query.getInt(_cursorIndexOfIsUser);
                final int _tmpIsVoice;
                _tmpIsVoice = _query.getInt(_cursorIndexOfIsVoice);
                final int _tmpIsRobot;
                _tmpIsRobot = _query.getInt(_cursorIndexOfIsRobot);
                final String _tmpDate;
                if (_query.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _query.getString(_cursorIndexOfDate);
                }
                final String _tmpGroupId;
                if (_query.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                } else {
                    _tmpGroupId = _query.getString(_cursorIndexOfGroupId);
                }
                final String _tmpRobotId;
                if (_query.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _query.getString(_cursorIndexOfRobotId);
                }
                final String _tmpButtonDataJson;
                if (_query.isNull(_cursorIndexOfButtonDataJson)) {
                    _tmpButtonDataJson = null;
                } else {
                    _tmpButtonDataJson = _query.getString(_cursorIndexOfButtonDataJson);
                }
                final String _tmpProblemsJson;
                if (_query.isNull(_cursorIndexOfProblemsJson)) {
                    _tmpProblemsJson = null;
                } else {
                    _tmpProblemsJson = _query.getString(_cursorIndexOfProblemsJson);
                }
                final String _tmpPageId;
                if (_query.isNull(_cursorIndexOfPageId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _query.getString(_cursorIndexOfPageId);
                }
                final String _tmpCallName;
                if (_query.isNull(_cursorIndexOfCallName)) {
                    _tmpCallName = null;
                } else {
                    _tmpCallName = _query.getString(_cursorIndexOfCallName);
                }
                final int _tmpClickedOver;
                _tmpClickedOver = _query.getInt(_cursorIndexOfClickedOver);
                final String _tmpReportId;
                if (_query.isNull(_cursorIndexOfReportId)) {
                    _tmpReportId = null;
                } else {
                    _tmpReportId = _query.getString(_cursorIndexOfReportId);
                }
                // Same positional order as in queryRobots; keep the seventeen values aligned with
                // the constructor.
                _item = new AiRobotEntity(_tmpId,_tmpMessage,_tmpVoicePath,_tmpImagePath,_tmpVoiceTimeLong,_tmpIsUser,_tmpIsVoice,_tmpIsRobot,_tmpDate,_tmpGroupId,_tmpRobotId,_tmpButtonDataJson,_tmpProblemsJson,_tmpPageId,_tmpCallName,_tmpClickedOver,_tmpReportId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup mirrors queryRobots: the cursor closes before the query goes back to the
            // pool.
            _query.close();
            _statement.release();
        }
    }
}
