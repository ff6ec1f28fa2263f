/*
 * Serves as one Room data-access object for several tables spread over three generated databases:
 * robot chat records, advertising, LED titles, step info, error records, nurse progress schemes
 * and user tags. Each instance is fixed at construction to one database, one insertion adapter and
 * one shared update-or-delete statement, chosen by the constructor overload and the kind value.
 * Insert methods run the adapter inside a transaction, and query methods acquire a pooled
 * RoomSQLiteQuery, bind parameters, map cursor rows to entities and release both cursor and query.
 * Update and delete methods acquire the shared statement, bind it, execute it in a transaction and
 * hand it back.
 */
package app.chat.robot;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.dao.ErrorBrushRecordDao;
import app.dao.NurseProgressSchemeDao;
import app.dao.UserTagInfoDao;

import app.db.AdvertisingDao;
import app.db.UpdateOrDeleteEntityAdapter;
import app.db.InsertEntityAdapter;
import app.db.ItemListDao;
import app.db.SharedUpdateOrDeleteStatement;
import app.db.StepInfoDao;

import app.util.AppUtils;

import com.torremex.library.db.PublicDatabase_Impl;
import com.torremex.library.db.UserDatabase_Impl;
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity;
import com.torremex.library.db.entity.publicc.AdvertisingEntity;
import com.torremex.library.db.entity.publicc.LedTitleEntity;
import com.torremex.library.db.entity.publicc.StepInfoEntity;
import com.torremex.library.db.entity.user.ErrorBrushRecordEntity;
import com.torremex.library.db.entity.user.UserTagInfoEntity;
import com.torremex.module.chat.db.RobotDatabase_Impl;
import com.torremex.module.chat.entity.K3RobotEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.scheme.StringSplitter;
import db.util.ColumnIndexUtil;

import java.util.ArrayList;

/**
 * Implements all seven DAO interfaces at once, but every method goes through the single database,
 * adapter and statement chosen at construction, so a caller must use an instance built for the
 * table that method reads or writes.
 */
public final class RoomDao implements K3RobotDao, AdvertisingDao, ItemListDao, StepInfoDao, ErrorBrushRecordDao, NurseProgressSchemeDao, UserTagInfoDao {
    // Selects the table this instance serves: 0 robot records, 1 advertising, 2 LED titles,
    // 3 step info, 4 error records, 5 nurse schemes, 6 user tags.
    public final int kind;
    /**
     * The database every query, insert and statement runs against; it is the instance passed to
     * the constructor, so the SQL in the query methods resolves against that database's tables.
     */
    public final RoomDatabase database;
    /**
     * Writes entity rows for the insert methods; which entity type and table it handles is set by
     * the adapter class and the number given to it in the constructor.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * One compiled update or delete statement, shared through acquire and release, that backs
     * updateRobotRecord, deleteAll and the delete methods; its SQL and placeholder order come from
     * the constructor's choice.
     */
    public final SharedSQLiteStatement statement;

    /**
     * Builds an instance over the public database; only kinds 2 and 3 get their own adapter and
     * statement, and every other kind value, 1 included, takes the default branch.
     */
    public RoomDao(PublicDatabase_Impl database,int kind) {
        this.kind = kind;
        // The same kind is stored in the field and later read by deleteAll, so the value picked
        // here decides both the construction and that method's branch.
        switch (kind) {
            case 2:
                this.database = database;
                this.insertAdapter = new RecordInsertAdapter(database,2);
                this.statement = new UpdateDeleteStatement(database, 4);
                break;
            case 3:
                this.database = database;
                this.insertAdapter = new RecordInsertAdapter(database,3);
                this.statement = new UpdateDeleteStatement(database, 5);
                break;
            // Any kind other than 2 or 3 lands here and gets the entity adapter and shared
            // statement built with argument 0.
            default:
                this.database = database;
                this.insertAdapter = new InsertEntityAdapter(database,0);
                new UpdateOrDeleteEntityAdapter(database,0);
                this.statement = new SharedUpdateOrDeleteStatement(database,0);
                new UpdateDeleteStatement(database, 2);
                break;
        }
    }
    /**
     * Builds an instance over the user database; kinds 5 and 6 have their own branches and any
     * other kind, 4 included, gets the adapter built with 4 and the statement built with 11.
     */
    public RoomDao(UserDatabase_Impl database,int kind){
        this.kind = kind;
        switch (kind){
            case 5:
                this.database = database;
                this.insertAdapter = new RecordInsertAdapter(database,5);
                this.statement = new UpdateDeleteStatement(database, 12);
                break;
            case 6:
                this.database = database;
                // Names app.db.RecordInsertAdapter in full, a different class from the unqualified
                // RecordInsertAdapter in this package that the other branches use, since that name
                // is not imported.
                this.insertAdapter = new app.db.RecordInsertAdapter(database,5);
                new SharedUpdateOrDeleteStatement(database,12);
                this.statement = new UpdateDeleteStatement(database, 14);
                break;
            default:
                this.database = database;
                this.insertAdapter = new RecordInsertAdapter(database,4);
                this.statement = new UpdateDeleteStatement(database, 11);
                break;
        }
    }
    /**
     * Builds the instance for the robot database with kind fixed at 0, so deleteAll on it takes
     * the default branch.
     */
    public RoomDao(RobotDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new RecordInsertAdapter(database,1);
        this.statement = new UpdateDeleteStatement(database, 1);
    }

    /**
     * Inserts every given robot record in one transaction, so either all are written or, if the
     * adapter throws, none are kept.
     */
    @Override
    public void insertK3Robots(K3RobotEntity... records) {
        // Room raises an error here when called from a suspending transaction on the wrong thread,
        // so this check has to come before the transaction begins.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(records);
            // Marking success only after the insert returns means an exception skips this line and
            // the endTransaction below rolls the work back.
            this.database.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is always closed, committing only if
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }

    /**
     * The IN list varies in length, so the SQL is built per call and cannot be a fixed statement.
     * The first two parameters fill groupId and robotId, in that order. A null pageIds fails at
     * pageIds.length, before any query runs.
     */
    @Override
    public ArrayList queryRobotRecords(String groupId, String robotId, String[] pageIds) {
        int length = pageIds.length;
        StringBuilder sb = StringSplitter.toStringBuilder("SELECT * FROM ChatRobotRecord where groupId = ? AND robotId = ? AND pageId IN (");
        // Counts the two fixed parameters plus one per page id: with three page ids the query
        // takes 5 arguments, bound at positions 1 to 5.
        int argCount = length + 2;
        AppUtils.appendPlaceholders(sb, length);
        sb.append(") ORDER BY _id ASC");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sb.toString(), argCount);
        if (groupId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, groupId);
        }
        if (robotId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, robotId);
        }
        // Page ids start after groupId and robotId: for pageIds of a, b, c they bind at positions
        // 3, 4 and 5, and a null entry binds SQL NULL at its slot.
        int position = 3;
        for (String pageId : pageIds) {
            if (pageId == null) {
                roomSQLiteQuery.bindNull(position);
            } else {
                roomSQLiteQuery.bindString(position, pageId);
            }
            position++;
        }
        // Checked only after all binding is done, right before the database is touched.
        this.database.assertNotSuspendingTransaction();
        // Passes no cancellation signal, so the query runs to completion once started.
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            // Resolves each column position once before the loop so every row reads by index
            // instead of by name.
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int indexOfMessage = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "message");
            int indexOfVoicePath = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "voicePath");
            int indexOfImagePath = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "imagePath");
            int indexOfVoiceTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "voiceTimeLong");
            int indexOfIsUser = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isUser");
            int indexOfIsVoice = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isVoice");
            int indexOfIsRobot = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isRobot");
            int indexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "date");
            int indexOfGroupId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "groupId");
            int indexOfRobotId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "robotId");
            int indexOfButtonData = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "buttonData");
            int indexOfProblems = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "problems");
            int indexOfPageId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pageId");
            int indexOfCallname = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "callname");
            int indexOfReportId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "reportId");
            // Sizes the list to the row count up front; an empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns go through isNull so a SQL NULL becomes a Java null; the int
                // columns use getInt directly, which on an Android SQLite cursor yields 0 for
                // NULL.
                arrayList.add(new K3RobotEntity(cursor.getInt(indexOfId),
                        cursor.isNull(indexOfMessage) ? null : cursor.getString(indexOfMessage),
                        cursor.isNull(indexOfVoicePath) ? null : cursor.getString(indexOfVoicePath),
                        cursor.isNull(indexOfImagePath) ? null : cursor.getString(indexOfImagePath),
                        cursor.getInt(indexOfVoiceTimeLong),
                        cursor.getInt(indexOfIsUser),
                        cursor.getInt(indexOfIsVoice),
                        cursor.getInt(indexOfIsRobot),
                        cursor.isNull(indexOfDate) ? null : cursor.getString(indexOfDate),
                        cursor.isNull(indexOfGroupId) ? null : cursor.getString(indexOfGroupId),
                        cursor.isNull(indexOfRobotId) ? null : cursor.getString(indexOfRobotId),
                        cursor.isNull(indexOfButtonData) ? null : cursor.getString(indexOfButtonData),
                        cursor.isNull(indexOfProblems) ? null : cursor.getString(indexOfProblems),
                        cursor.isNull(indexOfPageId) ? null : cursor.getString(indexOfPageId),
                        cursor.isNull(indexOfCallname) ? null : cursor.getString(indexOfCallname),
                        cursor.isNull(indexOfReportId) ? null : cursor.getString(indexOfReportId)));
            }
            return arrayList;
        } finally {
            // Closes the cursor before releasing the query so the pooled query object is returned
            // only after its result is finished with.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Binds robotId, pageId and status to positions 1, 2 and 3 in that order, which must match the
     * placeholder order of the SQL held by the shared statement.
     */
    @Override
    public void updateRobotRecord(String robotId, String pageId, String status) {
        this.database.assertNotSuspendingTransaction();
        // Acquires the shared statement, which must be handed back through release in the finally
        // block below or later callers cannot reuse it.
        SupportSQLiteStatement stmt = this.statement.acquire();
        if (robotId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, robotId);
        }
        if (pageId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, pageId);
        }
        // Unlike robotId and pageId, status is bound with no null check, so a caller must pass a
        // non-null value; Android's bindString rejects null.
        stmt.bindString(3, status);
        try {
            // The transaction starts after binding, so a binding failure never opens one, while
            // the outer finally still releases the statement.
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releases the statement whether the update succeeded or threw, keeping the shared
            // statement available.
            this.statement.release(stmt);
        }
    }

    /**
     * Runs the shared statement with no parameters inside a transaction; what it clears depends
     * entirely on the statement chosen at construction.
     */
    @Override
    public void deleteAll() {
        // Branches on the stored kind; kinds 1 and 2 take their own branches and every other kind
        // falls to default, yet each branch runs this.statement the same way.
        switch (this.kind){
            case 1:
                this.database.assertNotSuspendingTransaction();
                SupportSQLiteStatement sqliteStatementAcquire = this.statement.acquire();
                try {
                    this.database.beginTransaction();
                    try {
                        sqliteStatementAcquire.executeUpdateDelete();
                        this.database.setTransactionSuccessful();
                    } finally {
                        this.database.endTransaction();
                    }
                } finally {
                    this.statement.release(sqliteStatementAcquire);
                }
                return;
            case 2:
                this.database.assertNotSuspendingTransaction();
                SupportSQLiteStatement sqliteStatementAcquire2 = this.statement.acquire();
                try {
                    this.database.beginTransaction();
                    try {
                        sqliteStatementAcquire2.executeUpdateDelete();
                        this.database.setTransactionSuccessful();
                    } finally {
                        this.database.endTransaction();
                    }
                } finally {
                    this.statement.release(sqliteStatementAcquire2);
                }
                return;
            default:
                this.database.assertNotSuspendingTransaction();
                SupportSQLiteStatement sqliteStatementAcquire3 = this.statement.acquire();
                try {
                    this.database.beginTransaction();
                    try {
                        sqliteStatementAcquire3.executeUpdateDelete();
                        this.database.setTransactionSuccessful();
                    }finally {
                        this.database.endTransaction();
                    }
                }finally {
                    this.statement.release(sqliteStatementAcquire3);
                }
        }
    }

    /**
     * Inserts all given advertising entities in one transaction through the insert adapter; if any
     * insert throws, none are committed.
     */
    @Override
    public void insert(AdvertisingEntity... advertisingEntityArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(advertisingEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the advertising row with the largest id, or null when the table has no rows.
     */
    @Override
    public AdvertisingEntity findFirst() {
        AdvertisingEntity advertisingEntity;
        // Ordering by id descending with LIMIT 1 leaves at most one row; id is read as text below,
        // so the order follows SQLite's comparison of the stored values.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM advertising ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfAdvType = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advType");
            int indexOfAdvLink = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advLink");
            int indexOfJumpUrl = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "jumpUrl");
            int indexOfBeginTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "beginTime");
            int indexOfEndTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "endTime");
            int indexOfPlayTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "playTime");
            int indexOfDownloadPath = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "downloadPath");
            // moveToFirst is false on an empty result, which is what sends the method to the null
            // return.
            if (cursor.moveToFirst()) {
                advertisingEntity = new AdvertisingEntity(cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId),
                        cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle),
                        cursor.isNull(indexOfAdvType) ? null : cursor.getString(indexOfAdvType),
                        cursor.isNull(indexOfAdvLink) ? null : cursor.getString(indexOfAdvLink),
                        cursor.isNull(indexOfJumpUrl) ? null : cursor.getString(indexOfJumpUrl),
                        cursor.isNull(indexOfBeginTime) ? null : cursor.getString(indexOfBeginTime),
                        cursor.isNull(indexOfEndTime) ? null : cursor.getString(indexOfEndTime),
                        cursor.isNull(indexOfPlayTime) ? null : cursor.getString(indexOfPlayTime),
                        cursor.isNull(indexOfDownloadPath) ? null : cursor.getString(indexOfDownloadPath));
            } else {
                advertisingEntity = null;
            }
            return advertisingEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Looks up by the id column, not by title, binding SQL NULL when id is null; a NULL comparison
     * matches no row, so that case returns null.
     */
    @Override
    public AdvertisingEntity findByName(String id) {
        AdvertisingEntity advertisingEntity;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM advertising WHERE id = ? LIMIT 1", 1);
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfAdvType = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advType");
            int indexOfAdvLink = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advLink");
            int indexOfJumpUrl = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "jumpUrl");
            int indexOfBeginTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "beginTime");
            int indexOfEndTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "endTime");
            int indexOfPlayTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "playTime");
            int indexOfDownloadPath = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "downloadPath");
            // LIMIT 1 means at most one row; when none match, moveToFirst fails and null is
            // returned.
            if (cursor.moveToFirst()) {
                advertisingEntity = new AdvertisingEntity(cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId),
                        cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle),
                        cursor.isNull(indexOfAdvType) ? null : cursor.getString(indexOfAdvType),
                        cursor.isNull(indexOfAdvLink) ? null : cursor.getString(indexOfAdvLink),
                        cursor.isNull(indexOfJumpUrl) ? null : cursor.getString(indexOfJumpUrl),
                        cursor.isNull(indexOfBeginTime) ? null : cursor.getString(indexOfBeginTime),
                        cursor.isNull(indexOfEndTime) ? null : cursor.getString(indexOfEndTime),
                        cursor.isNull(indexOfPlayTime) ? null : cursor.getString(indexOfPlayTime),
                        cursor.isNull(indexOfDownloadPath) ? null : cursor.getString(indexOfDownloadPath));
            } else {
                advertisingEntity = null;
            }
            return advertisingEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Reads every LED title row, in whatever order SQLite returns them since the query has no
     * ORDER BY.
     */
    @Override
    public ArrayList listAll() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM LedTitle", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            // These column names are capitalised, unlike the other tables here; the lookups are by
            // exact name and must match the table's schema.
            int indexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Title");
            int indexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Num");
            int indexOfRemark = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Remark");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Num is read as an int, so a NULL there reaches the entity as 0, while Title and
            // Remark keep null.
            while (cursor.moveToNext()) {
                arrayList.add(new LedTitleEntity(cursor.getInt(indexOfId),
                        cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle),
                        cursor.getInt(indexOfNum),
                        cursor.isNull(indexOfRemark) ? null : cursor.getString(indexOfRemark)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Inserts all given step entities in one transaction; an exception in the adapter rolls back
     * the whole batch.
     */
    @Override
    public void insert(StepInfoEntity... stepInfoEntityArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(stepInfoEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every StepInfo row whose pid equals the argument; a null pid binds SQL NULL, which
     * matches no row, so the result is an empty list.
     */
    @Override
    public ArrayList listByName(String pid) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM StepInfo WHERE pid = ? ", 1);
        if (pid == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, pid);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int indexOfPid = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pid");
            int indexOfPnum = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pnum");
            // Num is read here as text, while pnum, Time, Gears and ImgLabel are read as ints.
            int indexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Num");
            int indexOfTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Time");
            int indexOfGears = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gears");
            int indexOfVoiceName = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "VoiceName");
            int indexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Title");
            int indexOfImgLabel = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ImgLabel");
            int indexOfToothArea = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothArea");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new StepInfoEntity(cursor.getInt(indexOfId),
                        cursor.isNull(indexOfPid) ? null : cursor.getString(indexOfPid),
                        cursor.getInt(indexOfPnum),
                        cursor.isNull(indexOfNum) ? null : cursor.getString(indexOfNum),
                        cursor.getInt(indexOfTime),
                        cursor.getInt(indexOfGears),
                        cursor.isNull(indexOfVoiceName) ? null : cursor.getString(indexOfVoiceName),
                        cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle),
                        cursor.getInt(indexOfImgLabel),
                        cursor.isNull(indexOfToothArea) ? null : cursor.getString(indexOfToothArea)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Inserts every element of the list in one transaction through the adapter's iterable insert;
     * an empty list commits a transaction that writes nothing.
     */
    @Override
    public void insertAll(ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first ErrorRecord row for the device, or null when none matches or deviceId is
     * null, since a NULL comparison matches no row.
     */
    @Override
    public ErrorBrushRecordEntity findErrorRecord(String deviceId) {
        ErrorBrushRecordEntity errorBrushRecordEntity;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ErrorRecord WHERE  DeviceId = ? LIMIT 1 ", 1);
        if (deviceId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, deviceId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            // The table has both an integer _id and a text Id column; _id goes to the first
            // constructor argument as an int and Id follows as a string.
            int indexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int indexOfLocalId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int indexOfDeviceId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceId");
            int indexOfDeviceMac = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceMac");
            int indexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceType");
            int indexOfRecords = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Records");
            int indexOfDate = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int indexOfTimer = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            if (cursor.moveToFirst()) {
                errorBrushRecordEntity = new ErrorBrushRecordEntity(cursor.getInt(indexOfRowId),
                        cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId),
                        cursor.isNull(indexOfLocalId) ? null : cursor.getString(indexOfLocalId),
                        cursor.isNull(indexOfDeviceId) ? null : cursor.getString(indexOfDeviceId),
                        cursor.isNull(indexOfDeviceMac) ? null : cursor.getString(indexOfDeviceMac),
                        cursor.isNull(indexOfDeviceType) ? null : cursor.getString(indexOfDeviceType),
                        cursor.isNull(indexOfRecords) ? null : cursor.getString(indexOfRecords),
                        cursor.isNull(indexOfDate) ? null : cursor.getString(indexOfDate),
                        cursor.isNull(indexOfTimer) ? null : cursor.getString(indexOfTimer));
            } else {
                errorBrushRecordEntity = null;
            }
            return errorBrushRecordEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Binds localId at position 1 of the shared statement, SQL NULL when it is null, then runs it
     * in a transaction and always releases the statement.
     */
    @Override
    public void deleteErrorRecord(String localId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqliteStatementAcquire = this.statement.acquire();
        if (localId == null) {
            sqliteStatementAcquire.bindNull(1);
        } else {
            sqliteStatementAcquire.bindString(1, localId);
        }
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.statement.release(sqliteStatementAcquire);
        }
    }

    /**
     * Writes a single scheme entity inside a transaction; the adapter's SQL decides what happens
     * when a row with the same key exists.
     */
    @Override
    public void saveProgressScheme(NurseProgressSchemeEntity nurseProgressSchemeEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(nurseProgressSchemeEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first scheme for the device whose schemeStatus is 1, or null when none exists.
     */
    @Override
    public NurseProgressSchemeEntity getProgressScheme(String deviceId) {
        NurseProgressSchemeEntity nurseProgressSchemeEntity;
        // The status value 1 is fixed in the SQL, so only the deviceId argument is bound.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM nurseprogressscheme WHERE deviceId= ? AND schemeStatus=1 LIMIT 1", 1);
        // deviceId is bound with no null check, so the caller must pass a non-null value.
        roomSQLiteQuery.bindString(1, deviceId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfDeviceId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int indexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceType");
            int indexOfCurrentTime = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "currentTime");
            int indexOfSchemeId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeId");
            int indexOfSchemeGoalId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeGoalId");
            // nowDays, nurseDays and schemeStatus are read as ints; the other columns, todayIsOver
            // included, are read as nullable text.
            int indexOfNowDays = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nowDays");
            int indexOfNurseDays = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nurseDays");
            int indexOfTodayIsOver = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "todayIsOver");
            int indexOfSchemeStatus = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeStatus");
            int indexOfUserMadelsListJson = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userMadelsListJson");
            if (cursor.moveToFirst()) {
                nurseProgressSchemeEntity = new NurseProgressSchemeEntity(cursor.isNull(indexOfDeviceId) ? null : cursor.getString(indexOfDeviceId),
                        cursor.isNull(indexOfDeviceType) ? null : cursor.getString(indexOfDeviceType),
                        cursor.isNull(indexOfCurrentTime) ? null : cursor.getString(indexOfCurrentTime),
                        cursor.isNull(indexOfSchemeId) ? null : cursor.getString(indexOfSchemeId),
                        cursor.isNull(indexOfSchemeGoalId) ? null : cursor.getString(indexOfSchemeGoalId),
                        cursor.getInt(indexOfNowDays),
                        cursor.getInt(indexOfNurseDays),
                        cursor.isNull(indexOfTodayIsOver) ? null : cursor.getString(indexOfTodayIsOver),
                        cursor.getInt(indexOfSchemeStatus),
                        cursor.isNull(indexOfUserMadelsListJson) ? null : cursor.getString(indexOfUserMadelsListJson));
            } else {
                nurseProgressSchemeEntity = null;
            }
            return nurseProgressSchemeEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Binds deviceId at position 1 of the shared statement without a null check, so the caller
     * must pass non-null; the statement is released even if the delete throws.
     */
    @Override
    public void deleteProgressScheme(String deviceId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqliteStatementAcquire = this.statement.acquire();
        sqliteStatementAcquire.bindString(1, deviceId);
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.statement.release(sqliteStatementAcquire);
        }
    }

    /**
     * Inserts all given user tag entities in one transaction; a failure in any insert rolls back
     * the batch.
     */
    @Override
    public void insertUserTagInfos(UserTagInfoEntity... userTagInfoEntityArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(userTagInfoEntityArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first row whose TagId equals the argument, or null when none matches; a null
     * tagId binds SQL NULL and so finds nothing.
     */
    @Override
    public UserTagInfoEntity getUserTagInfo(String tagId) {
        UserTagInfoEntity userTagInfoEntity;
        // This query has no LIMIT, so several rows may come back, but only the first one the
        // cursor reaches is turned into an entity.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM UserTagInfo WHERE TagId = ? ", 1);
        if (tagId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, tagId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int indexOfId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int indexOfTagId = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TagId");
            int indexOfTagName = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TagName");
            int indexOfToothStr = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothStr");
            int indexOfHabitStr = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "HabitStr");
            int indexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothColor");
            int indexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Sex");
            int indexOfBirthDay = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "BirthDay");
            int indexOfUseEBrush = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseEBrush");
            int indexOfUseTools = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseTools");
            int indexOfUseOperation = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseOperation");
            if (cursor.moveToFirst()) {
                // UseOperation is stored as an integer and becomes a boolean by comparing with
                // zero: 0 gives false and any other value, 1 or 5 alike, gives true.
                userTagInfoEntity = new UserTagInfoEntity(cursor.getInt(indexOfId),
                        cursor.isNull(indexOfTagId) ? null : cursor.getString(indexOfTagId),
                        cursor.isNull(indexOfTagName) ? null : cursor.getString(indexOfTagName),
                        cursor.isNull(indexOfToothStr) ? null : cursor.getString(indexOfToothStr),
                        cursor.isNull(indexOfHabitStr) ? null : cursor.getString(indexOfHabitStr),
                        cursor.getInt(indexOfToothColor),
                        cursor.getInt(indexOfSex),
                        cursor.isNull(indexOfBirthDay) ? null : cursor.getString(indexOfBirthDay),
                        cursor.getInt(indexOfUseEBrush),
                        cursor.isNull(indexOfUseTools) ? null : cursor.getString(indexOfUseTools),
                        cursor.getInt(indexOfUseOperation) != 0);
            } else {
                userTagInfoEntity = null;
            }
            return userTagInfoEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Binds tagId at position 1, SQL NULL when it is null, runs the shared statement in a
     * transaction and releases it in finally whether or not the delete succeeds.
     */
    @Override
    public void deleteUserTagInfo(String tagId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqliteStatementAcquire = this.statement.acquire();
        if (tagId == null) {
            sqliteStatementAcquire.bindNull(1);
        } else {
            sqliteStatementAcquire.bindString(1, tagId);
        }
        try {
            this.database.beginTransaction();
            try {
                sqliteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.statement.release(sqliteStatementAcquire);
        }
    }
}
