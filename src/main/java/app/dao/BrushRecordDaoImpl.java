/*
 * Reads and writes rows of the BrushRecord table through a Room database. Each of the nine query
 * methods follows the same path. It acquires a pooled RoomSQLiteQuery and binds its arguments by
 * position. It runs the query on the calling thread and copies every row's 38 columns into a
 * BrushRecordEntity. It then closes the cursor and releases the query in a finally block. The
 * write methods either hand entities to one shared insert adapter or bind arguments into a
 * statement holder built in the constructor, running each write once inside its own transaction.
 * The database and those holders are the only shared state, and each method stands alone, so calls
 * need no set order.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.torremex.library.db.UserDatabase_Impl;
import com.torremex.library.db.entity.user.BrushRecordEntity;

import app.db.RecordInsertAdapter;
import app.db.SharedUpdateOrDeleteStatement;
import app.db.TableClearStatement;
import app.chat.robot.DeleteStatement;
import app.chat.robot.MixedWriteStatement;
import app.chat.robot.UpdateDeleteStatement;
import db.util.ColumnIndexUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Every read method builds BrushRecordEntity positionally, with 38 arguments in a fixed order, so
 * any change to that constructor or to the table's columns must be made by hand in all nine query
 * methods. Every write method runs inside a transaction opened on the same database field.
 */
public final class BrushRecordDaoImpl implements BrushRecordDao {
    /**
     * Each method first calls this instance's assertNotSuspendingTransaction guard. It then either
     * queries through it or brackets a write with beginTransaction and endTransaction on it, so
     * all reads and writes here share one transaction state.
     */
    public final UserDatabase_Impl database;
    /**
     * Used by both insertRecords and updateRecords. Both pass their input to this one adapter's
     * insert, so whatever the adapter does with a row that already exists applies to both paths
     * alike.
     */
    public final RecordInsertAdapter insertAdapter;
    /**
     * Used only by updateRecordDetail, which binds five placeholders in the order first, value,
     * second, third, id. The placeholder order of this holder's statement must match those
     * positions.
     */
    public final MixedWriteStatement detailUpdateStatement;
    /**
     * Used only by updateRecordStatus, which binds three placeholders: the string value at 1,
     * status at 2 and id at 3.
     */
    public final TableClearStatement statusUpdateStatement;
    /**
     * Used only by deleteRecordsOlderThan, which binds one integer placeholder.
     */
    public final SharedUpdateOrDeleteStatement deleteStatement;
    /**
     * Used only by deleteRecords, which binds its two string arguments to the two placeholders in
     * crossed order.
     */
    public final UpdateDeleteStatement recordsDeleteStatement;

    /**
     * Gives every helper the same database instance that the write methods open their transactions
     * on. The second constructor arguments are passed to the helpers unchanged.
     */
    public BrushRecordDaoImpl(UserDatabase_Impl __db) {
        this.database = __db;
        this.insertAdapter = new RecordInsertAdapter(__db, 3);
        // Constructed only, not kept
        new SharedUpdateOrDeleteStatement(__db, 6);
        new UpdateDeleteStatement(__db, 7);
        new DeleteStatement(__db, 5);
        this.detailUpdateStatement = new MixedWriteStatement(__db, 3);
        this.statusUpdateStatement = new TableClearStatement(__db, 5);
        this.deleteStatement = new SharedUpdateOrDeleteStatement(__db, 7);
        this.recordsDeleteStatement = new UpdateDeleteStatement(__db, 8);
    }

    /**
     * Returns every row whose isOnload is exactly 0. Because `= 0` is never true for NULL, rows
     * with a NULL isOnload are left out. There is no ORDER BY, so the order is whatever SQLite
     * yields. The result is never null; with no matching rows the list is just empty.
     */
    @Override
    public final ArrayList getAllRecords() {
        // The count of 0 means there are no placeholders to bind. acquire takes the query object
        // from Room's shared pool, which is why release in the finally block has to run on every
        // path.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE isOnload = 0", 0);
        // The field is read once into a local, so the guard and the query both run against the
        // same instance.
        UserDatabase_Impl userDatabase_Impl = this.database;
        // Room's check that throws before any cursor is opened if this blocking call is made in a
        // suspending-transaction context the database does not allow.
        userDatabase_Impl.assertNotSuspendingTransaction();
        // The second argument is null, so the query runs without a cancellation signal. The cursor
        // belongs to this method alone and is closed in the finally block.
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            // All 38 column positions are looked up by name once, before any row is read, so the
            // row loop does only positional reads. Because the query selects every column, an
            // extra column in the table is simply ignored here. A renamed or removed one makes the
            // lookup for that name fail before the list is built.
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            // isOnload is still read back, but the WHERE clause fixes it, so every entity returned
            // by this method carries 0 in that field.
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // The list is sized to the cursor's row count. On an empty result getCount() is 0 and
            // the method returns an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A new cursor sits before its first row, so moveToNext() both advances and tests
            // whether a row is there. The loop ends after the last row.
            while (cursor.moveToNext()) {
                // The arguments follow BrushRecordEntity's constructor order by position. The 20
                // text columns are guarded with isNull, so SQL NULL becomes Java null. The 18
                // integer columns, including _id, IsValid and isOnload, are read with getInt
                // directly, which on Android returns 0 for a NULL cell. For example, a row with
                // NULL Score and NULL ChildId yields score 0 and childId null.
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // The return sits inside the try, so the list is complete before the finally block
            // closes the cursor; callers never see a half-filled list.
            return arrayList;
        } finally {
            // Closing runs on every path, including when a column lookup throws, and it comes
            // before query.release().
            cursor.close();
            // This puts the query object back in Room's pool, so it has to be the last use of the
            // query local in this method.
            query.release();
        }
    }

    /**
     * Returns rows for one exact Date string and one userTagId whose isOnload is anything but 2,
     * with any IsValid value. It filters the same way as getRecordDates except that getRecordDates
     * also requires IsValid = 1.
     */
    @Override
    public final ArrayList getUnuploadedRecords(String date, String userTagId) {
        // `Date = ?` compares text, so the argument must be written exactly as the column stores
        // it. Rows come newest first by time(Timer), and a higher _id goes first when two rows
        // share a time. For example, Timer 07:10:00 (_id 4), 21:30:00 (_id 2) and 21:30:00 (_id 9)
        // come back in the order 9, 2, 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE Date = ? AND isOnload !=2 AND userTagId = ? ORDER BY time(Timer) DESC,_id DESC", 2);
        // Both arguments go straight to bindString with no null branch, unlike
        // getRecordsByUserAndRange, which binds SQL NULL explicitly for a null argument.
        query.bindString(1, date);
        query.bindString(2, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        // The guard runs after binding but before the query, so nothing has touched the database
        // when it throws.
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            // These 38 lookups are the same as in getAllRecords, since this query also selects
            // every column. A column change therefore needs the same edit here and in the other
            // seven copies.
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            // `isOnload != 2` is never true for NULL, so a row reaching this getInt never has a
            // NULL isOnload. It can still hold 0, 1 or any other value except 2.
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            // Every returned row's userTagId equals the bound argument, because the filter
            // compares it with `=`.
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // An empty result gives an empty list, never null, just as in getAllRecords.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // This entity mapping is the same as in getAllRecords. A NULL in any of the
                // integer columns arrives in the entity as 0, not as a missing value.
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // Rows were added in cursor order, so the list keeps the query's ORDER BY: index 0
            // holds the row with the latest Timer.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the rows for one userTagId whose date falls between startDate and endDate inclusive.
     * It keeps only rows with IsValid = 1 and isOnload not 2, newest time first, with _id as the
     * tiebreaker.
     */
    @Override
    public final ArrayList getRecordsForDay(String startDate, String endDate, String userTagId) {
        // Both sides pass through SQLite's date(), which turns a value it can parse into
        // YYYY-MM-DD and gives NULL otherwise. A NULL on either side makes the comparison NULL and
        // drops the row, so an unparseable startDate or endDate returns an empty list. The
        // lower-case date and timer refer to the Date and Timer columns, because SQLite matches
        // column names without regard to case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE  Date(date) >= Date(?) AND  IsValid = 1 AND Date(date) <= Date(?) AND isOnload !=2 AND userTagId = ? ORDER BY time(timer) DESC,_id DESC", 3);
        // Placeholders run start, end, user. Passing the same value for startDate and endDate
        // limits the result to that one day. Passing the end before the start matches nothing,
        // since no date can be at least the later value and at most the earlier one.
        query.bindString(1, startDate);
        query.bindString(2, endDate);
        query.bindString(3, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        // The cursor is opened only after all three placeholders are bound; a query with an
        // unbound placeholder would compare against NULL and match nothing.
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            // The WHERE clause requires IsValid = 1, so every entity from this method carries 1 in
            // that field.
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // An empty range, or one where no valid rows match, returns an empty list here, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity mapping is the same as in the other list queries. Only the WHERE
                // clause sets this method apart, not how a row is read.
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // The list is ordered by time of day across the whole range, not by date first, so
            // rows from different days are mixed by their Timer value. For example, an 08:00 row
            // from the last day comes after a 21:00 row from the first day.
            return arrayList;
        } finally {
            cursor.close();
            // The pooled query is released only after the cursor is closed, in the same order as
            // every other read method.
            query.release();
        }
    }

    /**
     * Returns whole rows, not just dates: the rows with IsValid = 1 for one exact Date and
     * userTagId, excluding isOnload 2, newest time first. It is the single-day, exact-text
     * counterpart of getRecordsForDay, which compares normalised dates over a range instead.
     */
    @Override
    public final ArrayList getRecordDates(String date, String userTagId) {
        // If time() cannot parse a Timer value it yields NULL, and because SQLite ranks NULL below
        // every other value, those rows sort after all parseable times in this descending order.
        // Among themselves they are still ordered by _id DESC.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE IsValid = 1 AND isOnload !=2 AND Date = ? AND userTagId = ? ORDER BY time(Timer) DESC,_id DESC", 2);
        // Placeholder 1 is the date and 2 is the user tag, following their order in the WHERE
        // clause. Reordering the clause without reordering these binds would quietly swap the two
        // filters.
        query.bindString(1, date);
        query.bindString(2, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            // The filter requires IsValid = 1, so this field reads back as 1 for every returned
            // entity.
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // A date with no valid rows for the user gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity mapping is the same as in the other list queries, with 20
                // null-guarded text columns and 18 unguarded integer columns.
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // Index 0 is the valid row with the latest Timer for that date; a caller wanting only
            // that row can use findLatestRecord instead, which runs the same filter with LIMIT 1.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the one row with the latest time(Timer) for an exact Date and userTagId, excluding
     * isOnload 2, or null when nothing matches. It does not check IsValid, which is its only
     * difference from findLatestRecord.
     */
    @Override
    public final BrushRecordEntity findRecord(String date, String userTagId) {
        // LIMIT 1 keeps only the first row of the descending order. Unlike the list queries there
        // is no _id tiebreaker here, so when two rows share the same time SQLite decides which one
        // comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE Date = ? AND userTagId = ? AND isOnload !=2 ORDER BY time(Timer) DESC LIMIT 1 ", 2);
        query.bindString(1, date);
        query.bindString(2, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            // All 38 lookups run even though at most one row is read, so a missing column still
            // fails the call when the result would have been null.
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            // isOnload here is any value but 2, for the same reason as in getUnuploadedRecords.
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // This starts as null and stays null when no row matches, so callers must handle a
            // null result.
            BrushRecordEntity brushRecordEntity = null;
            // moveToFirst() is used instead of a loop because LIMIT 1 allows at most one row. It
            // returns false on an empty cursor, which leaves the result null.
            if (cursor.moveToFirst()) {
                // The entity is built with the same positional mapping as the list queries, so a
                // NULL integer column arrives as 0 here too.
                brushRecordEntity = new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex));
            }
            // The single entity or null is returned; the finally block still closes the cursor and
            // releases the query afterwards.
            return brushRecordEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the same lookup as findRecord plus IsValid = 1, so a newer row with IsValid 0 is
     * skipped for an older valid one. For example, rows at 20:00 (IsValid 0) and 08:00 (IsValid 1)
     * on the same date and user give the 08:00 row here but the 20:00 row from findRecord.
     */
    @Override
    public final BrushRecordEntity findLatestRecord(String date, String userTagId) {
        // As in findRecord there is no _id tiebreaker, so two valid rows with equal times leave
        // the choice to SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE IsValid = 1 AND Date = ? AND userTagId = ? AND isOnload !=2 ORDER BY time(Timer) DESC LIMIT 1 ", 2);
        query.bindString(1, date);
        query.bindString(2, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            // IsValid reads back as 1 whenever an entity is returned, since the WHERE clause
            // requires it.
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // Null means no valid row for that date and user, even if invalid rows exist for them.
            BrushRecordEntity brushRecordEntity = null;
            if (cursor.moveToFirst()) {
                // This mapping must stay in step with findRecord and the list queries, since all
                // of them call the same constructor positionally.
                brushRecordEntity = new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex));
            }
            // The returned entity, if any, holds a row with IsValid = 1 and isOnload other than 2.
            return brushRecordEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the same range query as getRecordsForDay without the IsValid = 1 condition, so it also
     * returns rows with IsValid 0 or any other value. It covers one userTagId, newest time first,
     * with _id as the tiebreaker.
     */
    @Override
    public final ArrayList getRecordsByUserAndDate(String startDate, String endDate, String userTagId) {
        // Both bounds are inclusive after date() normalisation, so a row whose date equals endDate
        // is kept. As in getRecordsForDay, an unparseable bound empties the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE  Date(date) >= Date(?) AND Date(date) <= Date(?) AND isOnload !=2 AND userTagId = ? ORDER BY time(timer) DESC,_id DESC", 3);
        // Like getRecordsForDay, all three arguments go to bindString without null branches.
        query.bindString(1, startDate);
        query.bindString(2, endDate);
        query.bindString(3, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            // IsValid is not filtered here, so this field can hold any value, including 0 where
            // the column was NULL.
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // An empty list comes back when the range or user matches nothing.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // The list is ordered by time of day across every day in the range, with higher _id
            // first on ties.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the rows whose Date and Timer equal the given strings exactly as stored, for one
     * userTagId, with isOnload not 2. There is no ORDER BY, so the order is not guaranteed, and
     * several rows come back when records share the same date and timer text.
     */
    @Override
    public final ArrayList getRecordsByUserAndRange(String date, String timer, String userTagId) {
        // Every filter uses `=`, and a comparison with NULL is never true in SQL. So when any
        // argument is null and bound as NULL below, the method returns an empty list rather than
        // the rows whose column is NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE Date = ? AND Timer = ? AND userTagId = ? AND isOnload !=2 ", 3);
        // Each argument has its own branch that binds SQL NULL explicitly instead of passing null
        // to bindString. Whichever branch runs, every placeholder keeps its fixed position.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        // Timer is matched as plain text here, not through time(), so 08:30 and 08:30:00 count as
        // different values.
        if (timer == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, timer);
        }
        if (userTagId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, userTagId);
        }
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            // Date and Timer in every returned entity equal the bound strings, since both are
            // matched with `=`.
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            // No matching row gives an empty list; null arguments always lead here, as explained
            // at the query.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // The order of this list is whatever SQLite returns; callers that need a stable order
            // must sort it themselves.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the rows whose LocalId equals localId for one userTagId, excluding isOnload 2. There
     * is no ORDER BY.
     */
    @Override
    public final ArrayList getRecordsByUser(String localId, String userTagId) {
        // Only two placeholders are declared, matching the two binds below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrushRecord WHERE LocalId = ? AND userTagId = ? AND isOnload !=2 ", 2);
        // Only localId gets a null branch. A null localId binds NULL, and `LocalId = NULL` matches
        // nothing, so the list comes back empty.
        if (localId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, localId);
        }
        // userTagId has no null branch and goes straight to bindString, unlike localId above.
        query.bindString(2, userTagId);
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = userDatabase_Impl.query(query, null);
        try {
            int rowIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "_id");
            int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Id");
            // LocalId in each returned entity equals the bound localId, so a non-empty result
            // never carries a null LocalId.
            int localIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "LocalId");
            int dateIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Date");
            int timerIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Timer");
            int schemeTitleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeTitle");
            int schemeIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeId");
            int schemeTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "SchemeType");
            int amorpmIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Amorpm");
            int scoreIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Score");
            int pointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Point");
            int isValidIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "IsValid");
            int pressureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Pressure");
            int gestureIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Gesture");
            int timeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "TimeLong");
            int cleanIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Clean");
            int speckleIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Speckle");
            int isOnloadIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "isOnload");
            int childIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ChildId");
            int deviceMacIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceMac");
            int deviceNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int typeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "type");
            int gestureArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "GestureArray");
            int powerArrayIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PowerArray");
            int pressureRatioIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PressureRatio");
            int secondIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Second");
            int cTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "C_TimeZone");
            int bTimeZoneIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_TimeZone");
            int bDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "B_DateTime");
            int y3PointIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "Y3_Point");
            int planTypeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanType");
            int planTimeLongIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "PlanTimeLong");
            int overPullNumIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "overPullNum");
            int pressureDistributionIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "pressureDistribution");
            int deviceKindIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "deviceKind");
            int userTagIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userTagId");
            int atIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "at");
            int otaIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "ota");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The same positional mapping as the other list queries; several rows can share
                // one LocalId, and each becomes its own entity.
                arrayList.add(new BrushRecordEntity(cursor.getInt(rowIdIndex), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timerIndex) ? null : cursor.getString(timerIndex), cursor.isNull(schemeTitleIndex) ? null : cursor.getString(schemeTitleIndex), cursor.isNull(schemeIdIndex) ? null : cursor.getString(schemeIdIndex), cursor.getInt(schemeTypeIndex), cursor.getInt(amorpmIndex), cursor.getInt(scoreIndex), cursor.getInt(pointIndex), cursor.getInt(isValidIndex), cursor.getInt(pressureIndex), cursor.getInt(gestureIndex), cursor.getInt(timeLongIndex), cursor.getInt(cleanIndex), cursor.getInt(speckleIndex), cursor.getInt(isOnloadIndex), cursor.isNull(childIdIndex) ? null : cursor.getString(childIdIndex), cursor.isNull(deviceMacIndex) ? null : cursor.getString(deviceMacIndex), cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(gestureArrayIndex) ? null : cursor.getString(gestureArrayIndex), cursor.isNull(powerArrayIndex) ? null : cursor.getString(powerArrayIndex), cursor.isNull(pressureRatioIndex) ? null : cursor.getString(pressureRatioIndex), cursor.getInt(secondIndex), cursor.isNull(cTimeZoneIndex) ? null : cursor.getString(cTimeZoneIndex), cursor.isNull(bTimeZoneIndex) ? null : cursor.getString(bTimeZoneIndex), cursor.isNull(bDateTimeIndex) ? null : cursor.getString(bDateTimeIndex), cursor.getInt(y3PointIndex), cursor.getInt(planTypeIndex), cursor.getInt(planTimeLongIndex), cursor.getInt(overPullNumIndex), cursor.isNull(pressureDistributionIndex) ? null : cursor.getString(pressureDistributionIndex), cursor.getInt(deviceKindIndex), cursor.isNull(userTagIdIndex) ? null : cursor.getString(userTagIdIndex), cursor.isNull(atIndex) ? null : cursor.getString(atIndex), cursor.isNull(otaIndex) ? null : cursor.getString(otaIndex)));
            }
            // The list may hold more than one entity for the same LocalId and user, in no
            // guaranteed order.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Passes the whole varargs array to the insert adapter inside one transaction. Either every
     * entity is written, or, if the adapter throws, setTransactionSuccessful is skipped and
     * endTransaction rolls back all of them. Calling it with no arguments passes an empty array.
     */
    @Override
    public final void insertRecords(BrushRecordEntity... entities) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        // The transaction begins outside the try, so the endTransaction in the finally block runs
        // only for a transaction that actually started.
        userDatabase_Impl.beginTransaction();
        try {
            // The same adapter receives the list from updateRecords, so its handling of each row
            // applies to both methods.
            this.insertAdapter.insert(entities);
            // The transaction is marked successful only after insert returns. This must stay the
            // last step in the try, because anything that throws after it would still be committed
            // by endTransaction.
            userDatabase_Impl.setTransactionSuccessful();
        } finally {
            // This runs on every path. It commits when the mark above was set and rolls back
            // otherwise, and any exception still reaches the caller.
            userDatabase_Impl.endTransaction();
        }
    }

    /**
     * Sends the list to the same insert adapter as insertRecords, in one transaction. What happens
     * to rows that already exist is decided by that adapter, not here. The transaction is begun
     * and ended even for an empty list.
     */
    @Override
    public final void updateRecords(ArrayList arrayList) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        userDatabase_Impl.beginTransaction();
        try {
            // This calls the adapter's insert overload that takes the list, while insertRecords
            // calls it with an array; both go through the one insertAdapter.
            this.insertAdapter.insert(arrayList);
            userDatabase_Impl.setTransactionSuccessful();
        } finally {
            // A failure during insert leaves the transaction unmarked, so none of the list's
            // entities are kept.
            userDatabase_Impl.endTransaction();
        }
    }

    /**
     * Binds id as the only placeholder of deleteStatement's statement and runs it once inside a
     * transaction. Which rows change is fixed by that holder's statement text, not by this method.
     * The row count returned by executeUpdateDelete is discarded.
     */
    @Override
    public final void deleteRecordsOlderThan(int id) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        // The statement is acquired before the outer try, and the release in that try's finally
        // hands it back even when the write throws. The two calls must stay paired one to one.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // The int is widened to a long for binding, so id 42 binds 42 at position 1 and a negative
        // id binds as that same negative number.
        statement.bindLong(1, id);
        try {
            // The transaction sits inside the statement's try/finally, so endTransaction runs
            // first and the statement is released after it, the reverse of the order they were
            // taken.
            userDatabase_Impl.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back the change.
                statement.executeUpdateDelete();
                userDatabase_Impl.setTransactionSuccessful();
            } finally {
                // This ends the transaction whether or not the statement succeeded, before the
                // outer finally releases the statement.
                userDatabase_Impl.endTransaction();
            }
        } finally {
            // The release happens on every path, including after a rollback, so the holder can
            // hand out its statement to the next call.
            this.deleteStatement.release(statement);
        }
    }

    /**
     * Runs statusUpdateStatement once inside a transaction with value, status and id bound in that
     * order. For example, updateRecordStatus(4, 1, null) binds NULL at 1, 1 at 2 and 4 at 3.
     */
    @Override
    public final void updateRecordStatus(int id, int status, String value) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.statusUpdateStatement.acquire();
        // value may be null and is then bound as SQL NULL; the two int arguments are always bound
        // with bindLong.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        // status is widened to a long and bound at position 2.
        statement.bindLong(2, status);
        // id goes last, at position 3, though it is the method's first parameter. This mapping
        // must follow the placeholder order of the holder's statement.
        statement.bindLong(3, id);
        try {
            userDatabase_Impl.beginTransaction();
            try {
                // The affected-row count is not checked, so an id that matches no row commits an
                // empty transaction without error.
                statement.executeUpdateDelete();
                userDatabase_Impl.setTransactionSuccessful();
            } finally {
                userDatabase_Impl.endTransaction();
            }
        } finally {
            // The statement is returned to statusUpdateStatement whether the update committed or
            // rolled back.
            this.statusUpdateStatement.release(statement);
        }
    }

    /**
     * Runs detailUpdateStatement once inside a transaction with five placeholders: first at 1,
     * value at 2, second at 3, third at 4, id at 5. For example, updateRecordDetail(12, 3, "a",
     * null, "c") binds "a", 3, NULL, "c", 12. Each string may be null and is then bound as SQL
     * NULL.
     */
    @Override
    public final void updateRecordDetail(int id, int value, String first, String second, String third) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.detailUpdateStatement.acquire();
        // Each string argument has its own null branch, so positions 1, 3 and 4 are always bound,
        // either with text or with NULL.
        if (first == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, first);
        }
        // The int sits between two strings at position 2; moving it would shift every later
        // placeholder.
        statement.bindLong(2, value);
        if (second == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, second);
        }
        if (third == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, third);
        }
        // id is bound last, at position 5, after all the values.
        statement.bindLong(5, id);
        // Binding is done before the transaction opens, so the transaction covers only the single
        // executeUpdateDelete call.
        try {
            userDatabase_Impl.beginTransaction();
            try {
                statement.executeUpdateDelete();
                userDatabase_Impl.setTransactionSuccessful();
            } finally {
                userDatabase_Impl.endTransaction();
            }
        } finally {
            // The statement goes back to its holder on every path, after endTransaction has run.
            this.detailUpdateStatement.release(statement);
        }
    }

    /**
     * Runs recordsDeleteStatement once inside a transaction with two string placeholders. Either
     * argument may be null and is then bound as SQL NULL. Which rows are removed is set by the
     * holder's statement text.
     */
    @Override
    public final void deleteRecords(String first, String second) {
        UserDatabase_Impl userDatabase_Impl = this.database;
        userDatabase_Impl.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.recordsDeleteStatement.acquire();
        // The second argument fills the first placeholder
        if (second == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, second);
        }
        // first fills placeholder 2, so deleteRecords("x", "y") binds "y" at 1 and "x" at 2.
        if (first == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, first);
        }
        // As in the other statement writes, the transaction is nested inside the statement's
        // try/finally so both are undone in reverse order.
        try {
            userDatabase_Impl.beginTransaction();
            try {
                // The return value is ignored, so a call that matches no rows completes normally
                // and commits.
                statement.executeUpdateDelete();
                userDatabase_Impl.setTransactionSuccessful();
            } finally {
                userDatabase_Impl.endTransaction();
            }
        } finally {
            // The statement is released after endTransaction on every path, leaving the holder
            // ready for the next call.
            this.recordsDeleteStatement.release(statement);
        }
    }
}
