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
 * One class serves several DAO interfaces, but each instance is bound to a single table through
 * kind. The insert adapter and shared statement are fixed by the constructor, so only the methods
 * for that table give meaningful results on a given instance.
 */
public final class RoomDao implements K3RobotDao, AdvertisingDao, ItemListDao, StepInfoDao, ErrorBrushRecordDao, NurseProgressSchemeDao, UserTagInfoDao {
    // Selects the table this instance serves: 0 robot records, 1 advertising, 2 LED titles,
    // 3 step info, 4 error records, 5 nurse schemes, 6 user tags.
    public final int kind;
    public final RoomDatabase database;
    /**
     * Every insert method goes through this one adapter. Calling, say, insertStepInfos on an
     * instance built for another kind hands the entities to that other kind's adapter.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * This statement is reused across calls. Each use acquires it, binds it, runs it, and must
     * release it in a finally block, or later callers cannot get it back.
     */
    public final SharedSQLiteStatement statement;

    /**
     * Kinds 2 and 3 get their own adapter and statement. Any other value, including 1, takes the
     * default branch but still keeps that value in kind, which is what deleteAll switches on.
     */
    public RoomDao(PublicDatabase_Impl database,int kind) {
        this.kind = kind;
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
     * Kinds 5 and 6 are handled explicitly. Any other value, including 4, gets the adapter built
     * with 4 and the statement built with 11.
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
     * Instances built on the robot database always carry kind 0.
     */
    public RoomDao(RobotDatabase_Impl database) {
        this.kind = 0;
        this.database = database;
        this.insertAdapter = new RecordInsertAdapter(database,1);
        this.statement = new UpdateDeleteStatement(database, 1);
    }

    @Override
    public void insertK3Robots(K3RobotEntity... records) {
        // This is Room's guard against running a blocking call inside a suspending transaction. It
        // comes before beginTransaction so a misuse fails before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All records go in under one transaction. If insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls the whole batch back, so it is all or nothing.
            this.insertAdapter.insert(records);
            this.database.setTransactionSuccessful();
        } finally {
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
        // The argument count is the two fixed parameters plus one per page id. For example, 3 page
        // ids give "IN (?,?,?)" and 5 arguments.
        int argCount = length + 2;
        AppUtils.appendPlaceholders(sb, length);
        sb.append(") ORDER BY _id ASC");
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sb.toString(), argCount);
        // A null binds SQL NULL. "groupId = NULL" never matches, so a null groupId or robotId
        // returns an empty list rather than ignoring the filter.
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
        // Page ids take positions 3 onward because SQL parameters are 1-based and 1 and 2 are
        // already used. With 3 page ids they land at 3, 4 and 5. A null entry binds NULL and can
        // never match inside IN.
        int position = 3;
        for (String pageId : pageIds) {
            if (pageId == null) {
                roomSQLiteQuery.bindNull(position);
            } else {
                roomSQLiteQuery.bindString(position, pageId);
            }
            position++;
        }
        // The query is fully bound before it is executed; binding after this point would not
        // affect the rows returned.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            // Columns are looked up by name once, outside the loop, so the order of columns from
            // SELECT * does not matter.
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "message");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "voicePath");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "imagePath");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "voiceTimeLong");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isUser");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isVoice");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isRobot");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "groupId");
            int columnIndexOrThrow11 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "robotId");
            int columnIndexOrThrow12 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "buttonData");
            int columnIndexOrThrow13 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "problems");
            int columnIndexOrThrow14 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pageId");
            int columnIndexOrThrow15 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "callname");
            int columnIndexOrThrow16 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "reportId");
            // The list is presized to the row count, so filling it never triggers a resize.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull so SQL NULL arrives as Java null. Integer
                // columns are read directly with getInt.
                arrayList.add(new K3RobotEntity(cursor.getInt(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.getInt(columnIndexOrThrow5),
                        cursor.getInt(columnIndexOrThrow6),
                        cursor.getInt(columnIndexOrThrow7),
                        cursor.getInt(columnIndexOrThrow8),
                        cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9),
                        cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10),
                        cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11),
                        cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12),
                        cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13),
                        cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14),
                        cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15),
                        cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query both happen in finally, so they run even
            // when a column lookup or row read throws. After release, roomSQLiteQuery must not be
            // used again.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void updateRobotRecord(String robotId, String pageId, String status) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in the outer finally.
        // This returns it even when beginTransaction itself throws.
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
        stmt.bindString(3, status);
        try {
            this.database.beginTransaction();
            try {
                // setTransactionSuccessful runs only if the update does not throw. Otherwise
                // endTransaction rolls the change back.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.statement.release(stmt);
        }
    }

    /**
     * All three branches take the same steps with no arguments bound. What gets deleted depends
     * only on the statement the constructor chose, so on an instance of another kind this runs
     * that kind's statement.
     */
    @Override
    public void deleteAll() {
        switch (this.kind){
            case 1:
                // This covers kind 1, which the public-database constructor routes through its
                // default branch.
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

    @Override
    public AdvertisingEntity findFirst() {
        AdvertisingEntity advertisingEntity;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM advertising ORDER BY id DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advType");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advLink");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "jumpUrl");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "beginTime");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "endTime");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "playTime");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "downloadPath");
            // With LIMIT 1 the cursor holds at most one row. moveToFirst returning false is the
            // only way to get null.
            if (cursor.moveToFirst()) {
                advertisingEntity = new AdvertisingEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
            } else {
                advertisingEntity = null;
            }
            return advertisingEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advType");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "advLink");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "jumpUrl");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "beginTime");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "endTime");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "playTime");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "downloadPath");
            if (cursor.moveToFirst()) {
                advertisingEntity = new AdvertisingEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
            } else {
                advertisingEntity = null;
            }
            return advertisingEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public ArrayList listAll() {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM LedTitle", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Title");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Num");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Remark");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The Num column is read as an int, while Title and Remark keep SQL NULL as Java
                // null.
                arrayList.add(new LedTitleEntity(cursor.getInt(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.getInt(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pid");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pnum");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Num");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Time");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gears");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "VoiceName");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Title");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ImgLabel");
            int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothArea");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Num is read as a string here but pnum, Time, Gears and ImgLabel as ints. The
                // constructor's argument order must stay in step with this.
                arrayList.add(new StepInfoEntity(cursor.getInt(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.getInt(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.getInt(columnIndexOrThrow5),
                        cursor.getInt(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.getInt(columnIndexOrThrow9),
                        cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceId");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceMac");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "DeviceType");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Records");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            if (cursor.moveToFirst()) {
                errorBrushRecordEntity = new ErrorBrushRecordEntity(cursor.getInt(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
            } else {
                errorBrushRecordEntity = null;
            }
            return errorBrushRecordEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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

    @Override
    public NurseProgressSchemeEntity getProgressScheme(String deviceId) {
        NurseProgressSchemeEntity nurseProgressSchemeEntity;
        // Only rows with schemeStatus 1 are considered. A row for the device with any other status
        // gives null.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM nurseprogressscheme WHERE deviceId= ? AND schemeStatus=1 LIMIT 1", 1);
        // Unlike the other lookups, this binds the argument without a null check.
        roomSQLiteQuery.bindString(1, deviceId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceType");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "currentTime");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeId");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeGoalId");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nowDays");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "nurseDays");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "todayIsOver");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "schemeStatus");
            int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userMadelsListJson");
            if (cursor.moveToFirst()) {
                // Text columns keep SQL NULL as Java null. nowDays, nurseDays and schemeStatus are
                // read as ints.
                nurseProgressSchemeEntity = new NurseProgressSchemeEntity(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.getInt(columnIndexOrThrow6),
                        cursor.getInt(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.getInt(columnIndexOrThrow9),
                        cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
            } else {
                nurseProgressSchemeEntity = null;
            }
            return nurseProgressSchemeEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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

    @Override
    public UserTagInfoEntity getUserTagInfo(String tagId) {
        UserTagInfoEntity userTagInfoEntity;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM UserTagInfo WHERE TagId = ? ", 1);
        if (tagId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, tagId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(roomSQLiteQuery, null);
        try {
            int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TagId");
            int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TagName");
            int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothStr");
            int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "HabitStr");
            int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ToothColor");
            int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Sex");
            int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "BirthDay");
            int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseEBrush");
            int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseTools");
            int columnIndexOrThrow11 = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "UseOperation");
            if (cursor.moveToFirst()) {
                userTagInfoEntity = new UserTagInfoEntity(cursor.getInt(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.getInt(columnIndexOrThrow6),
                        cursor.getInt(columnIndexOrThrow7),
                        cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8),
                        cursor.getInt(columnIndexOrThrow9),
                        cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10),
                        cursor.getInt(columnIndexOrThrow11) != 0);
            } else {
                userTagInfoEntity = null;
            }
            return userTagInfoEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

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
