/*
 * Reads and writes three Room tables, BrushPlan, WashScheme and nurseschemes, and turns each
 * cursor row into a BrushPlanEntity, WashSchemeEntity or PelsaNiaEntity through that entity's
 * positional constructor. The same class also acts as a camera result callback and as a holder of
 * keyframe tracks. Every query method follows one path: take a pooled RoomSQLiteQuery, bind its
 * arguments, check the thread with assertNotSuspendingTransaction, run the query on the database
 * kept in __db, map the rows, then close the cursor and release the query in a finally block.
 * Writes go through the insert adapter and delete statement that the two-argument constructor
 * builds, each wrapped in a begin, mark-successful, end transaction sequence. The three Object
 * fields are shared by every role and hold different things per constructor, so a method works
 * only on an instance whose constructor stored the types that method casts to.
 */
package db.scheme;

import android.database.Cursor;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import callback.ResultCallback;

import capture.EmptyList;

import chat.ChatEntry;

import com.torremex.library.db.PublicDatabase_Impl;
import com.torremex.library.db.entity.nurse.PelsaNiaEntity;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.publicc.WashSchemeEntity;

import app.db.BrushPlanDao;
import app.db.PelsaNiaDao;
import app.db.SchemeInsertAdapter;
import app.db.WashSchemeDao;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.robot.DeleteStatement;

import store.ChatStore;
import app.chat.store.KeyframeListBase;

import track.KeyframeTrack;

import db.util.ColumnIndexUtil;

/**
 * One class that serves several unrelated roles, picked by classId when it is built. The Room DAO
 * methods work only on instances built with the (PublicDatabase_Impl, int) constructor. In the
 * list-based roles __db holds an ArrayList, so the cast to PublicDatabase_Impl throws
 * ClassCastException. The raw ArrayList results hold BrushPlanEntity, WashSchemeEntity or
 * PelsaNiaEntity, depending on the method and, for listByOwner, on classId.
 */
public final class SchemeDao_Impl implements ResultCallback, BrushPlanDao, PelsaNiaDao, WashSchemeDao {
    // Selects the role of this instance: 1 is the camera callback, 2 the track holder, the others table DAOs
    public final int classId;
    /**
     * In the database role this is the DeleteStatement built with 1, 2 or 3 depending on classId.
     * In the callback role it is the PreviewStreamWatcher whose pendingFlowStart onSuccess and
     * onFailure clear. In the track role it is the holders list passed to the constructor, kept as
     * is.
     */
    public Object __deleteAdapterOfBrushPlanEntity;
    /**
     * In the database role this is the PublicDatabase_Impl that every query casts back to. In the
     * callback role it is the capture-callback list that onFailure drains. In the track role it is
     * a new list with one KeyframeTrack per holder, index-aligned with the snapshots in
     * __insertionAdapterOfBrushPlanEntity.
     */
    public Object __db;
    /**
     * In the database role this is the SchemeInsertAdapter shared by both insert overloads and by
     * update. In the callback role it is the object onFailure casts to CameraInfoInternal. In the
     * track role it is the list of store snapshots, one per holder, at the same index as its
     * KeyframeTrack in __db.
     */
    public Object __insertionAdapterOfBrushPlanEntity;

    /**
     * Builds an instance with classId 0 and all three Object fields left null. Because the fields
     * are public, whatever uses this instance must fill them before it calls any method that casts
     * them.
     */
    public SchemeDao_Impl() {
        // With classId 0, deleteAll and listByOwner take their default branches, the same ones the
        // two-argument constructor's default case leads to.
        classId = 0;
    }

    /**
     * All three branches run the same acquire, transaction, executeUpdateDelete and release steps.
     * What gets deleted is decided by the DeleteStatement the two-argument constructor stored: it
     * was built with 2 for classId 4, 3 for classId 5 and 1 otherwise. classId 3 has its own case
     * here but was built by the constructor's default case, so it runs the statement numbered 1.
     */
    @Override
    public void deleteAll() {
        // The switch reads only classId. Values 0 and 5, and any other value besides 3 and 4, fall
        // to default, whose body matches the other two cases.
        switch (classId) {
            // classId 3 is the value that listByOwner also singles out for the BrushPlan table.
            // Here it runs the same steps as the other cases, on the statement built with 1.
            case 3:
                {
                    // Every database method gets its database back by casting __db to
                    // PublicDatabase_Impl. The field is typed Object because the callback and
                    // track roles store lists there.
                    RoomDatabase _db = (PublicDatabase_Impl) this.__db;
                    // Room's check that this call is not made from inside a suspending transaction
                    // on the current thread. It runs before anything is acquired, so if the check
                    // fails there is no statement to release.
                    _db.assertNotSuspendingTransaction();
                    // The DeleteStatement is kept for the life of this instance and reused across
                    // calls. acquire hands out its compiled SupportSQLiteStatement, and the
                    // release in the outer finally lets the next call reuse it.
                    SharedSQLiteStatement _deleteStatement = (DeleteStatement) __deleteAdapterOfBrushPlanEntity;
                    // The statement is acquired outside both try blocks. The outer finally only
                    // releases what was actually acquired.
                    SupportSQLiteStatement _stmt = _deleteStatement.acquire();
                    // The try blocks are nested so that the transaction ends before the statement
                    // is released. The statement is still released if beginTransaction itself
                    // throws.
                    try {
                        // The delete runs inside its own transaction. Its changes persist only if
                        // setTransactionSuccessful runs before endTransaction.
                        _db.beginTransaction();
                        try {
                            // The count of affected rows that executeUpdateDelete returns is
                            // dropped. deleteAll reports nothing to its caller, and running it on
                            // an already empty table deletes nothing without error.
                            _stmt.executeUpdateDelete();
                            // If executeUpdateDelete throws, this line is skipped and
                            // endTransaction rolls the delete back, so the table is either fully
                            // cleared or left as it was.
                            _db.setTransactionSuccessful();
                        } finally {
                            // endTransaction commits or rolls back depending on whether
                            // setTransactionSuccessful was reached. It sits in finally so this
                            // thread never keeps an open transaction after the method ends.
                            _db.endTransaction();
                        }
                    } finally {
                        // Release runs last, after the transaction has ended. It hands the
                        // statement back to the SharedSQLiteStatement so the next acquire can
                        // reuse it instead of compiling a new one.
                        _deleteStatement.release(_stmt);
                    }
                    // Each case returns explicitly instead of using break. No branch can fall
                    // through and run the next branch's delete a second time.
                    return;
                }
            // Reached only by instances whose constructor stored DeleteStatement(__db, 2). The
            // steps below match case 3.
            case 4:
                {
                    // Same cast as above; the field holds the database only for instances built by
                    // the two-argument constructor.
                    RoomDatabase _db = (PublicDatabase_Impl) this.__db;
                    _db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement _deleteStatement = (DeleteStatement) __deleteAdapterOfBrushPlanEntity;
                    // The statement object here is the one built with 2, so the SQL executed
                    // differs from case 3 even though the code is the same.
                    SupportSQLiteStatement _stmt = _deleteStatement.acquire();
                    try {
                        _db.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            _db.setTransactionSuccessful();
                        } finally {
                            _db.endTransaction();
                        }
                    } finally {
                        _deleteStatement.release(_stmt);
                    }
                    return;
                }
            // Covers classId 0, 5 and every value other than 3 and 4. classId 5 arrives with
            // DeleteStatement(__db, 3); the others arrive with DeleteStatement(__db, 1).
            default:
                {
                    RoomDatabase _db = (PublicDatabase_Impl) this.__db;
                    _db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement _deleteStatement = (DeleteStatement) __deleteAdapterOfBrushPlanEntity;
                    // Same acquire-then-nested-try layout as the cases above, so the release in
                    // the outer finally always matches this acquire.
                    SupportSQLiteStatement _stmt = _deleteStatement.acquire();
                    try {
                        _db.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            _db.setTransactionSuccessful();
                        } finally {
                            _db.endTransaction();
                        }
                    } finally {
                        _deleteStatement.release(_stmt);
                    }
                    // Returning from inside the case still runs both finally blocks first, in
                    // inner-to-outer order.
                    return;
                }
        }
    }

    /**
     * Looks up one WashScheme row whose ID column equals nurseid and maps it to a
     * WashSchemeEntity. It returns null when no row matches. The lookup is on ID, not on Title.
     */
    @Override
    public WashSchemeEntity findByName(String nurseid) {
        // The second argument of acquire is the number of bind slots. It must equal the number of
        // ? markers in the SQL, here 1. The query object comes from Room's shared pool and goes
        // back there in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WashScheme WHERE ID= ? LIMIT 1", 1);
        // A null nurseid is bound as SQL NULL. Because ID = NULL is never true in SQLite, the
        // query then matches no row and the method returns null.
        if (nurseid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, nurseid);
        }
        // The cast assumes the two-argument constructor built this instance. In the list roles
        // __db holds an ArrayList instead.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The null second argument passes no CancellationSignal, so this query cannot be cancelled
        // from outside once it has started.
        Cursor _cursor = _db.query(_statement, null);
        // Assigned on both paths inside try, so by the return it is either a mapped entity or
        // null.
        WashSchemeEntity _result;
        try {
            // Column positions are looked up once, before the row is read. The names must match
            // what SELECT * returns from WashScheme, where the key column is spelled Id. SQLite
            // matches identifiers case-insensitively, which is why the WHERE clause can say ID.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuiJian");
            int _cursorIndexOfType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Type");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUser");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfWater = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Water");
            int _cursorIndexOfLifeCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeCount");
            int _cursorIndexOfLifeName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeName");
            int _cursorIndexOfDevice = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Device");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // moveToFirst is false on an empty result, and that is how no match becomes a null
            // return. With LIMIT 1 there is never a second row to look at.
            if (_cursor.moveToFirst()) {
                // Integer columns are read with getInt and no null check, so a NULL stored there
                // arrives as 0 through Android's SQLite cursor. Text columns keep NULL as Java
                // null through the isNull test.
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                // Age and Sex are text columns in WashScheme and are passed on as Strings without
                // any conversion.
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                // Water and LifeCount are plain int reads, read the same way as Times above.
                int _tmpWater = _cursor.getInt(_cursorIndexOfWater);
                int _tmpLifeCount = _cursor.getInt(_cursorIndexOfLifeCount);
                String _tmpLifeName = _cursor.isNull(_cursorIndexOfLifeName) ? null : _cursor.getString(_cursorIndexOfLifeName);
                String _tmpDevice = _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getString(_cursorIndexOfDevice);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // The constructor is positional and takes long runs of ints and Strings. The
                // compiler cannot catch two same-typed values passed in swapped order, so this
                // order must follow the WashSchemeEntity constructor's parameter list exactly.
                _result = new WashSchemeEntity(_tmpRowId, _tmpId, _tmpNum, _tmpIsTuiJian, _tmpType, _tmpTitle, _tmpAge,
                        _tmpSex, _tmpForUser, _tmpSummary, _tmpTimes, _tmpWater, _tmpLifeCount, _tmpLifeName, _tmpDevice,
                        _tmpStepLen, _tmpIsAppShow);
            } else {
                // No matching row: the caller gets null, not an entity with default values.
                _result = null;
            }
        } finally {
            // The cursor is closed before the query is released. Both happen even when mapping
            // throws, so neither the cursor nor the pooled query is left open.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns every row shown in the app whose device list contains deviceType. The table depends
     * on classId: 3 reads BrushPlan into BrushPlanEntity objects, and any other value reads
     * WashScheme into WashSchemeEntity objects. The list is raw, so callers must know which entity
     * type their instance produces.
     */
    @Override
    public ArrayList listByOwner(String deviceType) {
        // classId is final and set once by a constructor, so the same instance always queries the
        // same table here.
        switch (this.classId) {
            // Only classId 3 reaches the BrushPlan query. Instances built with 4 or 5, or with the
            // no-argument constructor's 0, take the WashScheme branch.
            case 3:
                {
                    // DeviceType is matched as a pipe-delimited list: the bound value is wrapped
                    // into the pattern %|value|%. With DeviceType '|A1|B2|' and deviceType 'B2'
                    // the pattern is '%|B2|%' and the row matches. 'B' gives '%|B|%' and does not
                    // match, because the pipes force a whole-item match. A stored list must begin
                    // and end with a pipe for its first and last items to match. A '%' or '_'
                    // inside deviceType still acts as a LIKE wildcard.
                    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                            "SELECT * FROM BrushPlan WHERE IsAppShow = 1 AND DeviceType LIKE '%|' || ? || '|%'", 1);
                    // Binding NULL turns the whole concatenation into NULL, so LIKE yields NULL
                    // and no row passes. The method then returns an empty list rather than
                    // throwing.
                    if (deviceType == null) {
                        _statement.bindNull(1);
                    } else {
                        _statement.bindString(1, deviceType);
                    }
                    // Only the database is needed for reads; the insert adapter and delete
                    // statement are not touched on this path.
                    RoomDatabase _db = (PublicDatabase_Impl) this.__db;
                    _db.assertNotSuspendingTransaction();
                    Cursor _cursor = _db.query(_statement, null);
                    // Declared outside the try so it can be returned after the finally has closed
                    // the cursor.
                    ArrayList<BrushPlanEntity> _result;
                    try {
                        // BrushPlan rows are mapped from 28 columns. The same column list and
                        // constructor order appear in every BrushPlan reader in this class, so a
                        // schema change has to be copied into each of them.
                        int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
                        // BrushPlan spells its key column ID, while WashScheme spells it Id. Each
                        // reader uses the spelling of its own table.
                        int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
                        int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
                        int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
                        int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
                        int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
                        int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
                        int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
                        int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
                        int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
                        int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
                        int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
                        int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
                        int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
                        int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
                        int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
                        int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
                        int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
                        int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
                        int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
                        int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
                        int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
                        int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
                        int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
                        int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
                        // SchemeClearingVal and SchemeClearingFlag are read as ints like the other
                        // numeric columns. A NULL in either arrives as 0.
                        int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
                        int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
                        int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
                        // The list is presized to the cursor's row count, so adding rows never
                        // grows it. An empty result gives an empty list, never null.
                        _result = new ArrayList<>(_cursor.getCount());
                        // moveToNext starts before the first row, so the loop visits each row
                        // once. The SQL has no ORDER BY, so the SQL itself does not fix the order
                        // of the list.
                        while (_cursor.moveToNext()) {
                            // _id is read with getInt, so the entity receives the row id as a
                            // 32-bit int.
                            int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                            String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                            String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                            String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                            String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                            int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                            int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                            int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                            int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                            int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                            String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                            String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                            int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                            String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                            int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                            String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                            int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                            // The entity gets the raw pipe-delimited DeviceType string, for
                            // example '|A1|B2|', not just the item that matched.
                            String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                            int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                            String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                            String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                            int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                            int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                            // IsAppShow is read back even though the WHERE clause already requires
                            // 1, so every entity in this list carries 1 in that field.
                            int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                            // The BrushPlanEntity constructor takes 28 positional values. This
                            // order must follow its parameter list, because several neighbouring
                            // arguments share a type and a swap would compile without complaint.
                            _result.add(new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest,
                                    _tmpAge, _tmpSex, _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian,
                                    _tmpInverterCycle, _tmpInverterGear, _tmpMouthType, _tmpToothType, _tmpTimes,
                                    _tmpSummary, _tmpToastType, _tmpDetialLink, _tmpDetialIsOpen, _tmpDeviceType,
                                    _tmpIsZhiTuijian, _tmpForUsers, _tmpDataPageTip, _tmpSchemeClearingVal,
                                    _tmpSchemeClearingFlag, _tmpIsAppShow));
                        }
                    } finally {
                        // Closing here also runs when a column lookup or a constructor throws
                        // partway through the rows.
                        _cursor.close();
                        _statement.release();
                    }
                    // Returned as a raw ArrayList; the element type BrushPlanEntity is known only
                    // inside this branch.
                    return _result;
                }
            // The WashScheme branch stores its device list in the Device column. It tests
            // IsAppShow after the LIKE, and since AND does not depend on order, the same rows pass
            // as with the two filters swapped.
            default:
                {
                    // Uses the same %|value|% pipe-item match as the BrushPlan branch: for Device
                    // '|W1|W2|' and deviceType 'W1', the pattern '%|W1|%' matches.
                    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                            "SELECT * FROM WashScheme WHERE  Device LIKE '%|' || ? || '|%' AND IsAppShow = 1", 1);
                    // deviceType goes straight to bindString. Unlike the classId 3 branch above,
                    // there is no bindNull branch here.
                    _statement.bindString(1, deviceType);
                    // The same cast as in every database method; this branch also needs an
                    // instance built with the two-argument constructor.
                    RoomDatabase _db = (PublicDatabase_Impl) this.__db;
                    _db.assertNotSuspendingTransaction();
                    Cursor _cursor = _db.query(_statement, null);
                    // The element type differs from the classId 3 branch, which is why the
                    // method's return type is a raw ArrayList.
                    ArrayList<WashSchemeEntity> _result;
                    try {
                        // WashScheme rows are mapped from 17 columns, the same set that findByName
                        // and findByIdAndName read. All three readers must change together when
                        // the table changes.
                        int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
                        int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Id");
                        int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
                        int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuiJian");
                        int _cursorIndexOfType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Type");
                        int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
                        int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
                        int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
                        int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUser");
                        int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
                        int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
                        int _cursorIndexOfWater = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Water");
                        int _cursorIndexOfLifeCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeCount");
                        int _cursorIndexOfLifeName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeName");
                        int _cursorIndexOfDevice = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Device");
                        int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
                        int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
                        // Presized from getCount like the BrushPlan branch; no matching rows gives
                        // an empty list.
                        _result = new ArrayList<>(_cursor.getCount());
                        // Each row turns into one WashSchemeEntity, appended in cursor order.
                        while (_cursor.moveToNext()) {
                            int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                            String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                            int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                            int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                            int _tmpType = _cursor.getInt(_cursorIndexOfType);
                            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                            String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                            String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                            String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                            int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                            int _tmpWater = _cursor.getInt(_cursorIndexOfWater);
                            int _tmpLifeCount = _cursor.getInt(_cursorIndexOfLifeCount);
                            String _tmpLifeName = _cursor.isNull(_cursorIndexOfLifeName) ? null : _cursor.getString(_cursorIndexOfLifeName);
                            // Device keeps its full pipe-delimited text, including the item that
                            // matched and any others.
                            String _tmpDevice = _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getString(_cursorIndexOfDevice);
                            int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                            // The WHERE clause fixes this to 1, so every entity in this branch's
                            // result has IsAppShow 1.
                            int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                            // The same 17-value positional order as findByName. A swap between two
                            // adjacent int or String columns would compile and silently mislabel
                            // data.
                            _result.add(new WashSchemeEntity(_tmpRowId, _tmpId, _tmpNum, _tmpIsTuiJian, _tmpType, _tmpTitle,
                                    _tmpAge, _tmpSex, _tmpForUser, _tmpSummary, _tmpTimes, _tmpWater, _tmpLifeCount,
                                    _tmpLifeName, _tmpDevice, _tmpStepLen, _tmpIsAppShow));
                        }
                    } finally {
                        // Runs on both the normal return and any exception from the mapping loop.
                        _cursor.close();
                        _statement.release();
                    }
                    // The caller receives WashSchemeEntity objects typed only as a raw ArrayList.
                    return _result;
                }
        }
    }

    /**
     * Finds the first WashScheme row whose Num equals schemeId and whose Device list contains
     * deviceType. Unlike listByOwner's WashScheme branch, it does not require IsAppShow = 1, so
     * hidden schemes are found too. It returns null when nothing matches.
     */
    @Override
    public WashSchemeEntity findByIdAndName(int schemeId, String deviceType) {
        // Two bind slots: slot 1 is Num and slot 2 is the device item, numbered in the order of
        // the ? markers in the SQL text. LIMIT 1 without ORDER BY means that when several rows
        // match, SQLite decides which one comes back.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WashScheme WHERE Num= ? AND Device LIKE '%|' || ? || '|%' LIMIT 1", 2);
        // schemeId is bound as a long, which holds any int exactly. A row with Num 7 and Device
        // '|X|' is found for schemeId 7 and deviceType 'X'.
        _statement.bindLong(1, schemeId);
        // A null deviceType makes the LIKE pattern NULL, so no row matches and the method returns
        // null.
        if (deviceType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceType);
        }
        // Queries only run on instances whose __db holds the database.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The cursor is opened outside the try, so the finally below only has to close a cursor
        // that exists.
        Cursor _cursor = _db.query(_statement, null);
        WashSchemeEntity _result;
        try {
            // The same 17 WashScheme column lookups as in findByName, done once before the single
            // row is read.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuiJian");
            int _cursorIndexOfType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Type");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUser");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfWater = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Water");
            int _cursorIndexOfLifeCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeCount");
            int _cursorIndexOfLifeName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "LifeName");
            int _cursorIndexOfDevice = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Device");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // A false moveToFirst means no row matched both Num and the device item, and the
            // method returns null.
            if (_cursor.moveToFirst()) {
                // getInt turns a NULL _id or any other NULL int column into 0, while the isNull
                // checks keep NULL text as Java null.
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                int _tmpWater = _cursor.getInt(_cursorIndexOfWater);
                int _tmpLifeCount = _cursor.getInt(_cursorIndexOfLifeCount);
                String _tmpLifeName = _cursor.isNull(_cursorIndexOfLifeName) ? null : _cursor.getString(_cursorIndexOfLifeName);
                String _tmpDevice = _cursor.isNull(_cursorIndexOfDevice) ? null : _cursor.getString(_cursorIndexOfDevice);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // Built in the WashSchemeEntity constructor's positional order, the same order as
                // the other two WashScheme readers.
                _result = new WashSchemeEntity(_tmpRowId, _tmpId, _tmpNum, _tmpIsTuiJian, _tmpType, _tmpTitle, _tmpAge,
                        _tmpSex, _tmpForUser, _tmpSummary, _tmpTimes, _tmpWater, _tmpLifeCount, _tmpLifeName, _tmpDevice,
                        _tmpStepLen, _tmpIsAppShow);
            } else {
                // Distinguishes no match from a match: the caller checks for null.
                _result = null;
            }
        } finally {
            // The pooled query is released only after the cursor over it is closed.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Finds the first BrushPlan row whose Num equals schemeId and whose DeviceType list contains
     * deviceType, whether or not IsAppShow is set. It returns null when no row matches.
     */
    @Override
    public BrushPlanEntity findByIdAndName3(int schemeId, String deviceType) {
        // The SQL writes '%|'|| ? ||'|%' without spaces around ||. SQLite parses it the same as
        // the spaced form, so the pattern is still %|deviceType|%.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrushPlan WHERE Num= ? AND DeviceType LIKE '%|'|| ? ||'|%' LIMIT 1", 2);
        // schemeId fills slot 1, the Num comparison; it is bound as a long.
        _statement.bindLong(1, schemeId);
        // A null deviceType binds NULL into slot 2, which makes the LIKE test fail for every row
        // and the method return null.
        if (deviceType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceType);
        }
        // Cast back from the Object field; the read goes to the same database as the writes.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // Opened before try; everything after this point is covered by the finally.
        Cursor _cursor = _db.query(_statement, null);
        BrushPlanEntity _result;
        try {
            // The 28 BrushPlan column lookups, matching listByOwner's classId 3 branch and the
            // other BrushPlan readers.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
            int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
            int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
            int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
            int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
            int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
            int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
            int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
            int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
            int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // Only the first row is read. With LIMIT 1 there is at most one row, and none leads to
            // the null branch.
            if (_cursor.moveToFirst()) {
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                // Num read back equals schemeId for any row returned, since the WHERE clause
                // compares them.
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // Same 28-value constructor order as every other BrushPlan reader in this class.
                _result = new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest, _tmpAge, _tmpSex,
                        _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian, _tmpInverterCycle, _tmpInverterGear,
                        _tmpMouthType, _tmpToothType, _tmpTimes, _tmpSummary, _tmpToastType, _tmpDetialLink,
                        _tmpDetialIsOpen, _tmpDeviceType, _tmpIsZhiTuijian, _tmpForUsers, _tmpDataPageTip,
                        _tmpSchemeClearingVal, _tmpSchemeClearingFlag, _tmpIsAppShow);
            } else {
                // No row with that Num carries the device item in its list.
                _result = null;
            }
        } finally {
            // Cursor first, then query; the query goes back to Room's pool for the next acquire
            // with the same slot count.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Writes a nurseschemes entity by calling insert on the shared SchemeInsertAdapter, the same
     * adapter both insert overloads use. Nothing here issues an UPDATE, so whether an existing row
     * is replaced depends on the insert SQL that adapter was built with.
     */
    @Override
    public void update(PelsaNiaEntity pelsaNiaEntity) {
        // Write methods need the database role as well; the adapter in the other field was built
        // on this same database.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        // The thread check runs before beginTransaction, so a failed check never opens a
        // transaction.
        _db.assertNotSuspendingTransaction();
        // Even this single insert runs in a transaction, so its change is kept only if
        // setTransactionSuccessful runs before endTransaction.
        _db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped. endTransaction then rolls
        // back and the exception reaches the caller.
        try {
            ((SchemeInsertAdapter) __insertionAdapterOfBrushPlanEntity).insert(pelsaNiaEntity);
            // Reached only after the adapter's insert returned normally.
            _db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both the success and the exception path.
            _db.endTransaction();
        }
    }

    /**
     * Lists BrushPlan rows that are shown in the app, have IsTuijian = 1 and list deviceType among
     * their DeviceType items. It matches listByOwner's classId 3 branch plus one more filter, so
     * for the same argument its result is a subset of that list. Unlike listByOwner, it does not
     * look at classId.
     */
    @Override
    public ArrayList listRecommendedPlans(String deviceType) {
        // Three conditions joined by AND. For IsAppShow 1, DeviceType '|M|' and IsTuijian 1,
        // deviceType 'M' matches; the same row with IsTuijian 0 does not.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM BrushPlan WHERE IsAppShow = 1 AND DeviceType LIKE '%|'|| ? ||'|%' AND IsTuijian= 1 ", 1);
        // A null argument binds NULL and produces an empty list.
        if (deviceType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceType);
        }
        // Reads go straight to the database with no transaction, like most single-query readers
        // here.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = _db.query(_statement, null);
        // Declared before try so it can be returned after the finally.
        ArrayList<BrushPlanEntity> _result;
        try {
            // The same 28 BrushPlan columns as the other BrushPlan readers, looked up once before
            // the loop.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
            int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
            int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
            int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
            int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
            int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
            int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
            int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
            int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
            int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // An empty match gives an empty list, presized to zero.
            _result = new ArrayList<>(_cursor.getCount());
            // One pass per matching row, in the order the cursor returns them; no ORDER BY is
            // given.
            while (_cursor.moveToNext()) {
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                // The WHERE clause fixes IsTuijian to 1, so this value is 1 in every entity
                // returned here.
                int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                // Also 1 for every row here, because IsAppShow = 1 is part of the filter.
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // Positional construction in the shared 28-column BrushPlan order.
                _result.add(new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest, _tmpAge,
                        _tmpSex, _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian, _tmpInverterCycle,
                        _tmpInverterGear, _tmpMouthType, _tmpToothType, _tmpTimes, _tmpSummary, _tmpToastType,
                        _tmpDetialLink, _tmpDetialIsOpen, _tmpDeviceType, _tmpIsZhiTuijian, _tmpForUsers,
                        _tmpDataPageTip, _tmpSchemeClearingVal, _tmpSchemeClearingFlag, _tmpIsAppShow));
            }
        } finally {
            // Closing the cursor first matters because it reads through the query object released
            // next.
            _cursor.close();
            _statement.release();
        }
        // A raw ArrayList whose elements are BrushPlanEntity objects.
        return _result;
    }

    /**
     * Reads every nurseschemes row, with no filter on isAppShow, status or device, sorted by
     * sortNum ascending. SQLite decides the order of rows with equal sortNum.
     */
    @Override
    public ArrayList getAll() {
        // No ? markers, so zero bind slots. The pooled query is reused among queries with zero
        // arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes order by sortNum", 0);
        // Reads need the database role; in other roles __db holds a list.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // No arguments are bound, so this query runs as written.
        Cursor _cursor = _db.query(_statement, null);
        // Element type PelsaNiaEntity, returned through a raw ArrayList.
        ArrayList<PelsaNiaEntity> _result;
        try {
            // The nurseschemes mapping has no _id column; its key is the text id, passed as the
            // first constructor argument. These 40 column lookups are repeated in seven other
            // nurseschemes readers.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            // sortNum is both the ORDER BY key and a field copied into each entity.
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // Presized to the row count; an empty table gives an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            // Rows arrive sorted by sortNum, so the list keeps that order: sortNum values 3, 1, 2
            // in the table come back as 1, 2, 3.
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // The entity's sortNum matches the ordering key, so callers can check the order
                // from the values.
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                // cycleNum and showType are read as text, while timeLong and showStyle are read as
                // ints. Each getString or getInt choice must match the entity constructor's
                // parameter type at that position.
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                // noticesJson and nursingGoalsListJson are passed on as raw strings. They are not
                // parsed here.
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // The PelsaNiaEntity constructor takes 40 positional values in the column order
                // above. Neighbouring values share types, so a swap compiles without any error.
                _result.add(new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor));
            }
        } finally {
            // Runs even if a row fails to map, so a partly built list is dropped along with the
            // exception.
            _cursor.close();
            _statement.release();
        }
        // Sorted by sortNum and unfiltered, so hidden rows (isAppShow 0) appear too.
        return _result;
    }

    /**
     * Lists nurseschemes rows whose deviceType list contains the argument, sorted by sortNum.
     * Unlike getAll, the query and every row read happen inside one transaction, so a cursor that
     * refills its window while iterating still reads the same committed data.
     */
    @Override
    public ArrayList listByName2(String deviceType) {
        // The lowercase deviceType column of nurseschemes holds the pipe list. For deviceType
        // '|P|Q|' the argument 'Q' gives pattern '%|Q|%' and matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes WHERE  deviceType  LIKE '%|' || ? || '|%' order by sortNum", 1);
        // Bound with bindString directly; this method has no bindNull branch.
        _statement.bindString(1, deviceType);
        // Cast of the shared Object field, as in every other reader.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // beginTransaction comes after the thread check and before the query, so the cursor is
        // opened inside the transaction.
        _db.beginTransaction();
        // The outer try only ends the transaction; the inner try owns the cursor and the pooled
        // query.
        try {
            // Opened inside the transaction; the inner finally closes it before the outer finally
            // ends the transaction.
            Cursor _cursor = _db.query(_statement, null);
            // Everything from here to the return is covered by both finally blocks.
            try {
                // The same 40 nurseschemes column lookups as getAll.
                int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
                int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
                int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
                int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
                int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
                int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
                int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
                int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
                int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
                int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
                int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
                int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
                int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
                int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
                int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
                int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
                int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
                int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
                int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
                int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
                int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
                int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
                int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
                int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
                int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
                int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
                int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
                int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
                int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
                int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
                int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
                int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
                int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
                int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
                int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
                int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
                // The list is declared inside the inner try because it is returned from there. A
                // failure before this line leaves nothing to return, and the exception passes
                // through both finally blocks.
                ArrayList<PelsaNiaEntity> _result = new ArrayList<>(_cursor.getCount());
                // Rows arrive in sortNum order, and the list keeps it.
                while (_cursor.moveToNext()) {
                    String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                    int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                    int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                    int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                    String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                    // The entity keeps the full pipe list, not only the item that matched.
                    String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                    int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                    int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                    String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                    String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                    String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                    String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                    String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                    String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                    String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                    String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                    String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                    int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                    int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                    String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                    int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                    String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                    String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                    String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                    String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                    int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                    int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                    int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                    String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                    String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                    String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                    int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                    int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                    String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                    String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                    String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                    int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                    // Same 40-value constructor order as getAll.
                    _result.add(new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                            _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian,
                            _tmpMouthType, _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle,
                            _tmpIconOuter, _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount,
                            _tmpForUser, _tmpTimeLong, _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest,
                            _tmpIsAppShowBrushMode, _tmpMedalCount, _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle,
                            _tmpStickyNotesUrl, _tmpShowStyle, _tmpGoalsShowType, _tmpNoticesJson,
                            _tmpNursingGoalsListJson, _tmpShowType, _tmpIsCommentShowColor));
                }
                // Marked successful only after every row is mapped. An exception while mapping
                // skips this, and endTransaction then rolls back, which for a read just ends the
                // transaction.
                _db.setTransactionSuccessful();
                // Returning inside the try still runs the inner finally, closing the cursor, and
                // then the outer finally, ending the transaction, in that order.
                return _result;
            } finally {
                // Closed before the transaction ends, so the cursor never outlives it.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Reached on every path out of the method, including exceptions from the query itself.
            _db.endTransaction();
        }
    }

    /**
     * All entities go through one insert call in one transaction. If any insert throws, the
     * transaction is not marked successful and none of them stay written.
     */
    @Override
    public void insert(BrushPlanEntity... entities) {
        // The database role supplies both the database and the adapter used below.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        // Checked before any transaction is opened.
        _db.assertNotSuspendingTransaction();
        // An empty varargs call still opens and commits a transaction in which nothing is written.
        _db.beginTransaction();
        // The adapter's insert for the whole array runs inside this try.
        try {
            ((SchemeInsertAdapter) __insertionAdapterOfBrushPlanEntity).insert(entities);
            // Reached only if every entity in the array was inserted without an exception.
            _db.setTransactionSuccessful();
        } finally {
            // Commits when setTransactionSuccessful ran, otherwise rolls back every insert from
            // this call.
            _db.endTransaction();
        }
    }

    /**
     * Returns stickyNotesUrl from one nurseschemes row, or null when the table is empty or that
     * value is NULL. There is no WHERE or ORDER BY, so with several rows the value comes from
     * whichever row SQLite returns first.
     */
    @Override
    public String getCurrentName() {
        // The SQL names a single column and has no ? markers, so acquire takes 0 slots and the
        // value is at column index 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT stickyNotesUrl FROM nurseschemes limit 1 ", 0);
        // Uses the database role like the entity readers.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        // Same thread check as the other readers, before the query runs.
        _db.assertNotSuspendingTransaction();
        // _result only serves as the null fallback of the conditional below; no row value is ever
        // stored in it.
        String _result = null;
        // No column lookup is needed: with one selected column, its index is fixed at 0.
        Cursor _cursor = _db.query(_statement, null);
        try {
            // moveToFirst is checked before isNull, so an empty table short-circuits and never
            // reads column 0. A row whose stickyNotesUrl is NULL also returns null. Returning
            // inside try still runs the finally.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : _result;
        } finally {
            // Closed on both the value and the null path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds one nurseschemes row whose deviceType list contains name and whose num equals id. The
     * parameters come in the opposite order to the SQL, so name binds slot 1 and id binds slot 2:
     * the bind calls follow the ? markers, not the signature.
     */
    @Override
    public PelsaNiaEntity findByIdAndName2(int id, String name) {
        // The LIKE comes first in the SQL, so its ? is slot 1; num is slot 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes WHERE deviceType LIKE '%|' || ? || '|%' AND num= ? LIMIT 1", 2);
        // A null name makes the LIKE pattern NULL, so no row matches and the method returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // id is bound as a long into the num comparison: id 4 matches only rows with num 4.
        _statement.bindLong(2, id);
        // Cast back to the database, as in every reader.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // Opened before try, so the finally always has a cursor to close.
        Cursor _cursor = _db.query(_statement, null);
        PelsaNiaEntity _result;
        try {
            // The same 40 nurseschemes lookups as the list readers, used here for at most one row.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // LIMIT 1 gives at most one row; with several matches, which one arrives is not fixed
            // because there is no ORDER BY.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                // The num read back equals the id argument on any returned row.
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // Positional order shared with every nurseschemes reader.
                _result = new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor);
            } else {
                // Either the device item is not listed or no row has that num.
                _result = null;
            }
        } finally {
            // The pooled query is returned only after the cursor that reads through it is closed.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns the first BrushPlan row that is shown in the app, has Num 0 and lists deviceType in
     * DeviceType, or null. The only argument is the device item; the Num slot is not a parameter.
     */
    @Override
    public BrushPlanEntity findByCode(String deviceType) {
        // Three conditions joined by AND, with two ? slots: Num, then the device item.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM BrushPlan WHERE IsAppShow = 1 AND Num= ? AND DeviceType LIKE '%|'|| ? ||'|%' LIMIT 1", 2);
        // Slot 1 is always bound to 0, so only rows whose Num is 0 can match. For DeviceType '|K|'
        // and deviceType 'K', a row with Num 0 is returned and one with Num 1 is not.
        _statement.bindLong(1, 0);
        // Bound with bindString directly; this method has no bindNull branch.
        _statement.bindString(2, deviceType);
        // Needs the database role like the other BrushPlan readers.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The cursor opens before try; the finally handles it from here on.
        Cursor _cursor = _db.query(_statement, null);
        BrushPlanEntity _result;
        try {
            // The 28 BrushPlan column lookups, same names and spelling as the other BrushPlan
            // readers.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
            int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
            int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
            int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
            int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
            int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
            int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
            int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
            int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
            int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // No row meeting all three conditions leads to the null branch.
            if (_cursor.moveToFirst()) {
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                // On any row returned here this is 0, because the query binds 0 for Num.
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                // Always 1 here, because IsAppShow = 1 is part of the filter.
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // Built in the shared 28-value BrushPlan constructor order.
                _result = new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest, _tmpAge, _tmpSex,
                        _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian, _tmpInverterCycle, _tmpInverterGear,
                        _tmpMouthType, _tmpToothType, _tmpTimes, _tmpSummary, _tmpToastType, _tmpDetialLink,
                        _tmpDetialIsOpen, _tmpDeviceType, _tmpIsZhiTuijian, _tmpForUsers, _tmpDataPageTip,
                        _tmpSchemeClearingVal, _tmpSchemeClearingFlag, _tmpIsAppShow);
            } else {
                // No visible Num-0 row lists this device item.
                _result = null;
            }
        } finally {
            // Closing the cursor before the query keeps the pooled query free of open cursors when
            // it is reused.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Looks up a BrushPlan row by its text ID and a device item, without the IsAppShow filter. A
     * null in either argument binds SQL NULL, which makes the WHERE false for every row, so the
     * result is null.
     */
    @Override
    public BrushPlanEntity findByNameAndOwner2(String nurseName, String deviceType) {
        // ID is compared as text with =, so it is an exact match; the device item uses the
        // pipe-list LIKE.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrushPlan WHERE ID= ? AND DeviceType LIKE '%|'|| ? ||'|%' LIMIT 1", 2);
        // A null nurseName binds NULL, and ID = NULL never holds.
        if (nurseName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, nurseName);
        }
        // A null deviceType turns the LIKE pattern into NULL, which also matches nothing.
        if (deviceType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceType);
        }
        // Reads from the database kept in the shared Object field.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // Opened before try, like the other single-row readers.
        Cursor _cursor = _db.query(_statement, null);
        BrushPlanEntity _result;
        try {
            // The same 28 BrushPlan lookups, reused for the single row.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
            int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
            int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
            int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
            int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
            int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
            int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
            int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
            int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
            int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // At most one row because of LIMIT 1.
            if (_cursor.moveToFirst()) {
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                // On a returned row this equals nurseName, since the query compares ID to it.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // The shared 28-value BrushPlan constructor order.
                _result = new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest, _tmpAge, _tmpSex,
                        _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian, _tmpInverterCycle, _tmpInverterGear,
                        _tmpMouthType, _tmpToothType, _tmpTimes, _tmpSummary, _tmpToastType, _tmpDetialLink,
                        _tmpDetialIsOpen, _tmpDeviceType, _tmpIsZhiTuijian, _tmpForUsers, _tmpDataPageTip,
                        _tmpSchemeClearingVal, _tmpSchemeClearingFlag, _tmpIsAppShow);
            } else {
                // No row has that ID together with that device item.
                _result = null;
            }
        } finally {
            // Both resources are released even if the constructor throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * The varargs array is passed whole to insert inside one transaction, on the same adapter
     * field that insert and update use. A failure leaves none of the schemes written.
     */
    @Override
    public void insert(WashSchemeEntity... schemes) {
        // The same database role as the BrushPlan insert above.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        // The thread check happens before the transaction is opened.
        _db.assertNotSuspendingTransaction();
        // An empty schemes array still opens and commits an empty transaction.
        _db.beginTransaction();
        try {
            ((SchemeInsertAdapter) __insertionAdapterOfBrushPlanEntity).insert(schemes);
            // Skipped if any insert in the array throws.
            _db.setTransactionSuccessful();
        } finally {
            // Commits or rolls back the whole array together.
            _db.endTransaction();
        }
    }

    /**
     * Clears pendingFlowStart on the stored PreviewStreamWatcher first. Then it passes each entry of
     * the list in __db, in list order, to removeSessionCaptureCallback of the object held in
     * __insertionAdapterOfBrushPlanEntity. The list is cleared afterwards, so a later onFailure call
     * does not pass the same entries again. The throwable t is never read. On an instance not built
     * by the callback constructor, the casts throw ClassCastException.
     */
    @Override
    public void onFailure(Throwable t) {
        ((PreviewStreamWatcher) __deleteAdapterOfBrushPlanEntity).pendingFlowStart = null;
        // In the callback role __db holds the list passed to the constructor as __captureResults.
        // It is the same list object, so clearing it below also changes it for anyone else holding
        // that list.
        ArrayList _captureCallbacks = (ArrayList) this.__db;
        // With an empty list nothing is passed on and nothing is cleared; only pendingFlowStart has been reset.
        if (!_captureCallbacks.isEmpty()) {
            // The raw list is cast to ArrayList<CameraCaptureCallback> for the loop, so an entry
            // of another type throws ClassCastException when the loop assigns it. The list is only
            // read inside the loop; emptying it during the loop would throw
            // ConcurrentModificationException, which is why clear comes after.
            for (CameraCaptureCallback _captureCallback : (ArrayList<CameraCaptureCallback>) _captureCallbacks) {
                ((CameraInfoInternal) __insertionAdapterOfBrushPlanEntity).removeSessionCaptureCallback(_captureCallback);
            }
            _captureCallbacks.clear();
        }
    }

    /**
     * Only clears pendingFlowStart and leaves the list in __db untouched, unlike onFailure.
     */
    @Override
    public void onSuccess(Object result) {
        ((PreviewStreamWatcher) __deleteAdapterOfBrushPlanEntity).pendingFlowStart = null;
    }

    /**
     * Finds one nurseschemes row by its text id within a device list. The parameters arrive as
     * (deviceType, nurseName) and bind in that order, the reverse of findByNameAndOwner2's
     * (nurseName, deviceType).
     */
    @Override
    public PelsaNiaEntity findByNameAndOwner(String deviceType, String nurseName) {
        // Extra spaces after SELECT and before the end make no difference to SQLite. The two ?
        // markers map to deviceType first and id second.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  * FROM nurseschemes WHERE deviceType  LIKE '%|' || ? || '|%' AND id= ? LIMIT 1 ", 2);
        // deviceType is bound with bindString directly, with no null branch; nurseName below has
        // one.
        _statement.bindString(1, deviceType);
        // A null nurseName binds NULL, and id = NULL matches no row, so the method returns null.
        if (nurseName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, nurseName);
        }
        // The database role again; the cast assumes the two-argument constructor built this
        // instance.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The cursor is closed by the finally below, whichever way the mapping ends.
        Cursor _cursor = _db.query(_statement, null);
        PelsaNiaEntity _result;
        try {
            // The same 40 nurseschemes lookups as the other readers of this table.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // At most one row because of LIMIT 1; none leads to null.
            if (_cursor.moveToFirst()) {
                // On a returned row this equals nurseName, because of the id = ? condition.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // Positional order shared with every nurseschemes reader.
                _result = new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor);
            } else {
                // No row has that id together with that device item.
                _result = null;
            }
        } finally {
            // Runs on every path out of the try.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Lists nurseschemes rows whose showType list contains the argument, ordered by sortNum. There
     * is no device or isTuiJian filter.
     */
    @Override
    public ArrayList listByShowType(String showType) {
        // The closing quote of '|%' is followed directly by order, with no space. SQLite splits
        // tokens at the quote, so the clause still parses as ORDER BY sortNum. For showType
        // '|2|5|', the argument '5' gives pattern '%|5|%' and matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes WHERE showType LIKE '%|' || ? || '|%'order by sortNum", 1);
        // Bound with bindString directly; this method has no bindNull branch.
        _statement.bindString(1, showType);
        // Reads from the database role; this method runs outside a transaction, unlike listByCode.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The cursor is read fully inside the try below.
        Cursor _cursor = _db.query(_statement, null);
        ArrayList<PelsaNiaEntity> _result;
        try {
            // The same 40 nurseschemes lookups as getAll and the other readers.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // Presized to the number of matching rows; none gives an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            // Rows come sorted by sortNum, so the list is too.
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                // showType keeps its pipes in the entity, for example '|2|5|', not just the item
                // matched.
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // The shared 40-value order of the PelsaNiaEntity constructor.
                _result.add(new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor));
            }
        } finally {
            // Cursor first, then the pooled query.
            _cursor.close();
            _statement.release();
        }
        // Returned through a raw ArrayList of PelsaNiaEntity.
        return _result;
    }

    /**
     * Applies the same filter as listByShowType plus isTuiJian = 1, and reads inside a transaction
     * like listByName2. For the same argument its result is a subset of listByShowType's, in the
     * same sortNum order.
     */
    @Override
    public ArrayList listByCode(String showType) {
        // For showType '|3|' and argument '3', a row with isTuiJian 1 matches and the same row
        // with isTuiJian 0 does not.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM nurseschemes WHERE showType LIKE '%|' || ? || '|%' AND isTuiJian=1  order by sortNum", 1);
        // Bound with bindString directly; this method has no bindNull branch.
        _statement.bindString(1, showType);
        // Database role cast, as in the other readers.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // Begins after the thread check and before the query, so the cursor is read inside the
        // transaction.
        _db.beginTransaction();
        try {
            // The inner try owns this cursor; the outer try only ends the transaction.
            Cursor _cursor = _db.query(_statement, null);
            try {
                // The same 40 column lookups as every other nurseschemes reader.
                int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
                int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
                int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
                int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
                int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
                int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
                int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
                int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
                int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
                int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
                int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
                int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
                int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
                int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
                int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
                int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
                int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
                int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
                int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
                int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
                int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
                int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
                int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
                int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
                int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
                int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
                int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
                int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
                int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
                int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
                int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
                int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
                int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
                int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
                int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
                int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
                int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
                // Declared inside the inner try because it is returned from there.
                ArrayList<PelsaNiaEntity> _result = new ArrayList<>(_cursor.getCount());
                // sortNum order from the SQL is kept in the list.
                while (_cursor.moveToNext()) {
                    String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                    int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                    int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                    int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                    String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                    String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                    // The WHERE clause fixes isTuiJian to 1, so every entity here carries 1.
                    int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                    int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                    String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                    String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                    String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                    String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                    String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                    String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                    String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                    String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                    String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                    int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                    int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                    String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                    int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                    String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                    String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                    String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                    String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                    int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                    int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                    int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                    String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                    String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                    String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                    int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                    int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                    String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                    String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                    String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                    int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                    // The shared 40-value PelsaNiaEntity constructor order.
                    _result.add(new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                            _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian,
                            _tmpMouthType, _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle,
                            _tmpIconOuter, _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount,
                            _tmpForUser, _tmpTimeLong, _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest,
                            _tmpIsAppShowBrushMode, _tmpMedalCount, _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle,
                            _tmpStickyNotesUrl, _tmpShowStyle, _tmpGoalsShowType, _tmpNoticesJson,
                            _tmpNursingGoalsListJson, _tmpShowType, _tmpIsCommentShowColor));
                }
                // Set only after every row is mapped; an exception before this line means the
                // transaction ends without it.
                _db.setTransactionSuccessful();
                // The return runs the inner finally first, then the outer finally that ends the
                // transaction.
                return _result;
            } finally {
                // Closed before endTransaction, so the cursor never outlives the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Runs on every path, including a failing query.
            _db.endTransaction();
        }
    }

    /**
     * Despite the name, returns only nurseschemes rows with isTuiJian = 1, across every device and
     * showType, ordered by sortNum. Unlike listByCode, it runs without a transaction.
     */
    @Override
    public ArrayList listAll() {
        // No ? markers, so zero bind slots, as in getAll.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes WHERE  isTuiJian=1  order by sortNum", 0);
        // Database role cast; the read runs straight on the database.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // No argument is bound; the filter is fixed in the SQL.
        Cursor _cursor = _db.query(_statement, null);
        ArrayList<PelsaNiaEntity> _result;
        try {
            // The same 40 nurseschemes lookups used by the other readers.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // Presized; a table with no recommended rows gives an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            // sortNum order, one entity per row.
            while (_cursor.moveToNext()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                // Always 1 here, because the WHERE clause keeps only isTuiJian = 1.
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // Positional construction in the shared 40-value order.
                _result.add(new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor));
            }
        } finally {
            // Closed even if a row fails to map.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Looks up one nurseschemes row by its text id alone. A null id binds NULL and yields null,
     * and an id missing from the table also yields null, so callers cannot tell the two apart from
     * the return value.
     */
    @Override
    public PelsaNiaEntity findByName2(String id) {
        // Exact text match on id; LIMIT 1 caps the result at one row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nurseschemes WHERE id= ? LIMIT 1", 1);
        // id = NULL is never true, so a null argument returns null without error.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Database role cast, as in every reader.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // Opened before try; the finally closes it on every path.
        Cursor _cursor = _db.query(_statement, null);
        PelsaNiaEntity _result;
        try {
            // The same 40 nurseschemes lookups as the list readers.
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStatus = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShow");
            int _cursorIndexOfSortNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sortNum");
            int _cursorIndexOfCardColorIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColorIndex");
            int _cursorIndexOfCardColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cardColor");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            int _cursorIndexOfIsTuiJian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isTuiJian");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isZhiTuijian");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "mouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothType");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothColor");
            int _cursorIndexOfToothDisease = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "toothDisease");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "sex");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfIconOuter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconOuter");
            int _cursorIndexOfIconInner = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "iconInner");
            int _cursorIndexOfTuiFromName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tuiFromName");
            int _cursorIndexOfUsedBrushCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedBrushCount");
            int _cursorIndexOfUsedUserCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "usedUserCount");
            int _cursorIndexOfForUser = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "forUser");
            int _cursorIndexOfTimeLong = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "timeLong");
            int _cursorIndexOfCycleNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "cycleNum");
            int _cursorIndexOfAddition = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "addition");
            int _cursorIndexOfDetails = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "details");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "suggest");
            int _cursorIndexOfIsAppShowBrushMode = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isAppShowBrushMode");
            int _cursorIndexOfMedalCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "medalCount");
            int _cursorIndexOfPointCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "pointCount");
            int _cursorIndexOfBrushModeTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "brushModeTitle");
            int _cursorIndexOfGoalsTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsTitle");
            int _cursorIndexOfStickyNotesUrl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stickyNotesUrl");
            int _cursorIndexOfShowStyle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showStyle");
            int _cursorIndexOfGoalsShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "goalsShowType");
            int _cursorIndexOfNoticesJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "noticesJson");
            int _cursorIndexOfNursingGoalsListJson = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "nursingGoalsListJson");
            int _cursorIndexOfShowType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "showType");
            int _cursorIndexOfIsCommentShowColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "isCommentShowColor");
            // No row with that id leads to the null branch.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                int _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
                int _tmpCardColorIndex = _cursor.getInt(_cursorIndexOfCardColorIndex);
                String _tmpCardColor = _cursor.isNull(_cursorIndexOfCardColor) ? null : _cursor.getString(_cursorIndexOfCardColor);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsTuiJian = _cursor.getInt(_cursorIndexOfIsTuiJian);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                String _tmpToothDisease = _cursor.isNull(_cursorIndexOfToothDisease) ? null : _cursor.getString(_cursorIndexOfToothDisease);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpIconOuter = _cursor.isNull(_cursorIndexOfIconOuter) ? null : _cursor.getString(_cursorIndexOfIconOuter);
                String _tmpIconInner = _cursor.isNull(_cursorIndexOfIconInner) ? null : _cursor.getString(_cursorIndexOfIconInner);
                String _tmpTuiFromName = _cursor.isNull(_cursorIndexOfTuiFromName) ? null : _cursor.getString(_cursorIndexOfTuiFromName);
                int _tmpUsedBrushCount = _cursor.getInt(_cursorIndexOfUsedBrushCount);
                int _tmpUsedUserCount = _cursor.getInt(_cursorIndexOfUsedUserCount);
                String _tmpForUser = _cursor.isNull(_cursorIndexOfForUser) ? null : _cursor.getString(_cursorIndexOfForUser);
                int _tmpTimeLong = _cursor.getInt(_cursorIndexOfTimeLong);
                String _tmpCycleNum = _cursor.isNull(_cursorIndexOfCycleNum) ? null : _cursor.getString(_cursorIndexOfCycleNum);
                String _tmpAddition = _cursor.isNull(_cursorIndexOfAddition) ? null : _cursor.getString(_cursorIndexOfAddition);
                String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                int _tmpIsAppShowBrushMode = _cursor.getInt(_cursorIndexOfIsAppShowBrushMode);
                int _tmpMedalCount = _cursor.getInt(_cursorIndexOfMedalCount);
                int _tmpPointCount = _cursor.getInt(_cursorIndexOfPointCount);
                String _tmpBrushModeTitle = _cursor.isNull(_cursorIndexOfBrushModeTitle) ? null : _cursor.getString(_cursorIndexOfBrushModeTitle);
                String _tmpGoalsTitle = _cursor.isNull(_cursorIndexOfGoalsTitle) ? null : _cursor.getString(_cursorIndexOfGoalsTitle);
                String _tmpStickyNotesUrl = _cursor.isNull(_cursorIndexOfStickyNotesUrl) ? null : _cursor.getString(_cursorIndexOfStickyNotesUrl);
                int _tmpShowStyle = _cursor.getInt(_cursorIndexOfShowStyle);
                int _tmpGoalsShowType = _cursor.getInt(_cursorIndexOfGoalsShowType);
                String _tmpNoticesJson = _cursor.isNull(_cursorIndexOfNoticesJson) ? null : _cursor.getString(_cursorIndexOfNoticesJson);
                String _tmpNursingGoalsListJson = _cursor.isNull(_cursorIndexOfNursingGoalsListJson) ? null : _cursor.getString(_cursorIndexOfNursingGoalsListJson);
                String _tmpShowType = _cursor.isNull(_cursorIndexOfShowType) ? null : _cursor.getString(_cursorIndexOfShowType);
                int _tmpIsCommentShowColor = _cursor.getInt(_cursorIndexOfIsCommentShowColor);
                // The shared 40-value constructor order of PelsaNiaEntity.
                _result = new PelsaNiaEntity(_tmpId, _tmpNum, _tmpStatus, _tmpIsAppShow, _tmpSortNum,
                        _tmpCardColorIndex, _tmpCardColor, _tmpDeviceType, _tmpIsTuiJian, _tmpIsZhiTuijian, _tmpMouthType,
                        _tmpToothType, _tmpToothColor, _tmpToothDisease, _tmpAge, _tmpSex, _tmpTitle, _tmpIconOuter,
                        _tmpIconInner, _tmpTuiFromName, _tmpUsedBrushCount, _tmpUsedUserCount, _tmpForUser, _tmpTimeLong,
                        _tmpCycleNum, _tmpAddition, _tmpDetails, _tmpSuggest, _tmpIsAppShowBrushMode, _tmpMedalCount,
                        _tmpPointCount, _tmpBrushModeTitle, _tmpGoalsTitle, _tmpStickyNotesUrl, _tmpShowStyle,
                        _tmpGoalsShowType, _tmpNoticesJson, _tmpNursingGoalsListJson, _tmpShowType,
                        _tmpIsCommentShowColor);
            } else {
                // Also the result when id was null.
                _result = null;
            }
        } finally {
            // The cursor is closed before the pooled query is handed back.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Builds the track-holding role, classId 2, from a list whose elements must be ChatEntry
     * objects. For each holder i it adds one KeyframeTrack over that holder's keyframes to __db
     * and one snapshot of its store to __insertionAdapterOfBrushPlanEntity, so position i in both
     * lists refers to holders.get(i). For three holders, both lists end with three entries.
     */
    public SchemeDao_Impl(List holders) {
        // classId 2 matches no case in deleteAll or listByOwner; those methods would take their
        // default branch and cast __db to the database.
        classId = 2;
        // The list passed in is stored as is, not copied, so later changes the caller makes to it
        // show through this field.
        __deleteAdapterOfBrushPlanEntity = holders;
        // Both lists are presized to holders.size(). An empty holders list gives two empty lists
        // and no loop passes.
        this.__db = new ArrayList<>(holders.size());
        // Created empty here and filled in the loop, in holder order.
        __insertionAdapterOfBrushPlanEntity = new ArrayList<>(holders.size());
        // Each pass casts holders.get(i) to ChatEntry twice, once for keyframes and once for
        // store. Any other element type fails with ClassCastException before that holder's entries
        // are added, which stops the constructor.
        for (int i = 0; i < holders.size(); i++) {
            // Re-reads and casts __db each pass; it is the list created just above.
            ArrayList _tracks = (ArrayList) this.__db;
            // The holder's KeyframeListBase supplies the keyframes list that the new track is
            // built on.
            KeyframeListBase _keyframeBase = ((ChatEntry) holders.get(i)).keyframes;
            // KeyframeTrack receives the keyframes object cast to List; this code does not copy
            // it.
            _tracks.add(new KeyframeTrack((List) _keyframeBase.keyframes));
            // The value added is whatever snapshot returns at construction time, stored at the
            // same index as the track just added.
            ChatStore _state = ((ChatEntry) holders.get(i)).store;
            ((ArrayList) __insertionAdapterOfBrushPlanEntity).add(_state.snapshot());
        }
    }

    /**
     * Builds the database role: stores the database in __db and creates an insert adapter and a
     * delete statement on it, whose numeric argument depends on classId. The pairs are (1, 2) for
     * classId 4, (2, 3) for classId 5 and (0, 1) for every other value, including 3.
     */
    public SchemeDao_Impl(PublicDatabase_Impl __db, int classId) {
        // Stored unchanged, so deleteAll and listByOwner later branch on exactly the value passed
        // here.
        this.classId = classId;
        // The switch only picks the two numbers; all three cases store the same database.
        switch (classId) {
            // classId 4: insert adapter 1, delete statement 2.
            case 4:
                this.__db = __db;
                // One SchemeInsertAdapter per instance; both insert overloads and update share it,
                // so what it writes follows from the number chosen here.
                __insertionAdapterOfBrushPlanEntity = new SchemeInsertAdapter(__db, 1);
                // The DeleteStatement that deleteAll acquires and releases on every call.
                __deleteAdapterOfBrushPlanEntity = new DeleteStatement(__db, 2);
                // Each case returns so the default assignments below never overwrite these.
                return;
            // classId 5: insert adapter 2, delete statement 3.
            case 5:
                this.__db = __db;
                // The adapter all write methods will use for classId 5.
                __insertionAdapterOfBrushPlanEntity = new SchemeInsertAdapter(__db, 2);
                // The statement deleteAll runs for classId 5.
                __deleteAdapterOfBrushPlanEntity = new DeleteStatement(__db, 3);
                return;
            // Default also covers 3, which deleteAll and listByOwner single out; here it gets the
            // same numbers as 0.
            default:
                this.__db = __db;
                // The adapter used by every value other than 4 and 5.
                __insertionAdapterOfBrushPlanEntity = new SchemeInsertAdapter(__db, 0);
                // The statement deleteAll runs for every value other than 4 and 5.
                __deleteAdapterOfBrushPlanEntity = new DeleteStatement(__db, 1);
                return;
        }
    }

    /**
     * Builds the camera callback role, classId 1. It stores the watcher whose pendingFlowStart
     * both callbacks clear, the list of capture callbacks that onFailure drains, and the object
     * onFailure calls to remove each callback. No database is stored, so the DAO methods cannot
     * run on this instance.
     */
    public SchemeDao_Impl(PreviewStreamWatcher __outer, ArrayList __captureResults, EmptyList __resourcesToClose) {
        // classId 1 matches no case in deleteAll or listByOwner.
        classId = 1;
        // Kept so onSuccess and onFailure can reach the watcher's pendingFlowStart through a cast.
        __deleteAdapterOfBrushPlanEntity = __outer;
        // The list is stored by reference, not copied; the caller's list is the one onFailure
        // clears.
        this.__db = __captureResults;
        // Stored as given; onFailure casts this field to CameraInfoInternal when it removes
        // callbacks.
        __insertionAdapterOfBrushPlanEntity = __resourcesToClose;
    }

    /**
     * Finds a BrushPlan row by its text ID alone, with no device or IsAppShow filter. It returns
     * null when no row matches.
     */
    @Override
    public BrushPlanEntity findByName3(String planId) {
        // Exact text match on ID; LIMIT 1 keeps at most one row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BrushPlan WHERE ID= ? LIMIT 1", 1);
        // Bound with bindString directly; unlike findByNameAndOwner2, there is no bindNull branch.
        _statement.bindString(1, planId);
        // Database role cast, as in the other BrushPlan readers.
        RoomDatabase _db = (PublicDatabase_Impl) this.__db;
        _db.assertNotSuspendingTransaction();
        // The finally below closes this cursor on every path.
        Cursor _cursor = _db.query(_statement, null);
        BrushPlanEntity _result;
        try {
            // The same 28 BrushPlan lookups as the other BrushPlan readers.
            int _cursorIndexOfRowId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ID");
            int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Num");
            int _cursorIndexOfTitle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Title");
            int _cursorIndexOfTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Tip");
            int _cursorIndexOfSuggest = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Suggest");
            int _cursorIndexOfAge = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Age");
            int _cursorIndexOfSex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Sex");
            int _cursorIndexOfToothColor = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothColor");
            int _cursorIndexOfIsInverter = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsInverter");
            int _cursorIndexOfStepLen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "StepLen");
            int _cursorIndexOfIsTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsTuijian");
            int _cursorIndexOfInverterCycle = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterCycle");
            int _cursorIndexOfInverterGear = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "InverterGear");
            int _cursorIndexOfMouthType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "MouthType");
            int _cursorIndexOfToothType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToothType");
            int _cursorIndexOfTimes = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Times");
            int _cursorIndexOfSummary = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "Summary");
            int _cursorIndexOfToastType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ToastType");
            int _cursorIndexOfDetialLink = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialLink");
            int _cursorIndexOfDetialIsOpen = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DetialIsOpen");
            int _cursorIndexOfDeviceType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DeviceType");
            int _cursorIndexOfIsZhiTuijian = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsZhiTuijian");
            int _cursorIndexOfForUsers = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "ForUsers");
            int _cursorIndexOfDataPageTip = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "DataPageTip");
            int _cursorIndexOfSchemeClearingVal = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingVal");
            int _cursorIndexOfSchemeClearingFlag = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "SchemeClearingFlag");
            int _cursorIndexOfIsAppShow = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "IsAppShow");
            // One row at most; none means the ID is not in the table.
            if (_cursor.moveToFirst()) {
                int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                // On a returned row this equals planId, because of the ID = ? condition.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                int _tmpNum = _cursor.getInt(_cursorIndexOfNum);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTip = _cursor.isNull(_cursorIndexOfTip) ? null : _cursor.getString(_cursorIndexOfTip);
                String _tmpSuggest = _cursor.isNull(_cursorIndexOfSuggest) ? null : _cursor.getString(_cursorIndexOfSuggest);
                String _tmpAge = _cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge);
                String _tmpSex = _cursor.isNull(_cursorIndexOfSex) ? null : _cursor.getString(_cursorIndexOfSex);
                String _tmpToothColor = _cursor.isNull(_cursorIndexOfToothColor) ? null : _cursor.getString(_cursorIndexOfToothColor);
                int _tmpIsInverter = _cursor.getInt(_cursorIndexOfIsInverter);
                int _tmpStepLen = _cursor.getInt(_cursorIndexOfStepLen);
                int _tmpIsTuijian = _cursor.getInt(_cursorIndexOfIsTuijian);
                int _tmpInverterCycle = _cursor.getInt(_cursorIndexOfInverterCycle);
                int _tmpInverterGear = _cursor.getInt(_cursorIndexOfInverterGear);
                String _tmpMouthType = _cursor.isNull(_cursorIndexOfMouthType) ? null : _cursor.getString(_cursorIndexOfMouthType);
                String _tmpToothType = _cursor.isNull(_cursorIndexOfToothType) ? null : _cursor.getString(_cursorIndexOfToothType);
                int _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                String _tmpSummary = _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary);
                int _tmpToastType = _cursor.getInt(_cursorIndexOfToastType);
                String _tmpDetialLink = _cursor.isNull(_cursorIndexOfDetialLink) ? null : _cursor.getString(_cursorIndexOfDetialLink);
                int _tmpDetialIsOpen = _cursor.getInt(_cursorIndexOfDetialIsOpen);
                String _tmpDeviceType = _cursor.isNull(_cursorIndexOfDeviceType) ? null : _cursor.getString(_cursorIndexOfDeviceType);
                int _tmpIsZhiTuijian = _cursor.getInt(_cursorIndexOfIsZhiTuijian);
                String _tmpForUsers = _cursor.isNull(_cursorIndexOfForUsers) ? null : _cursor.getString(_cursorIndexOfForUsers);
                String _tmpDataPageTip = _cursor.isNull(_cursorIndexOfDataPageTip) ? null : _cursor.getString(_cursorIndexOfDataPageTip);
                int _tmpSchemeClearingVal = _cursor.getInt(_cursorIndexOfSchemeClearingVal);
                int _tmpSchemeClearingFlag = _cursor.getInt(_cursorIndexOfSchemeClearingFlag);
                int _tmpIsAppShow = _cursor.getInt(_cursorIndexOfIsAppShow);
                // The shared 28-value BrushPlanEntity constructor order.
                _result = new BrushPlanEntity(_tmpRowId, _tmpId, _tmpNum, _tmpTitle, _tmpTip, _tmpSuggest, _tmpAge, _tmpSex,
                        _tmpToothColor, _tmpIsInverter, _tmpStepLen, _tmpIsTuijian, _tmpInverterCycle, _tmpInverterGear,
                        _tmpMouthType, _tmpToothType, _tmpTimes, _tmpSummary, _tmpToastType, _tmpDetialLink,
                        _tmpDetialIsOpen, _tmpDeviceType, _tmpIsZhiTuijian, _tmpForUsers, _tmpDataPageTip,
                        _tmpSchemeClearingVal, _tmpSchemeClearingFlag, _tmpIsAppShow);
            } else {
                // No row has that ID.
                _result = null;
            }
        } finally {
            // Cursor first, then the pooled query, as in every reader.
            _cursor.close();
            _statement.release();
        }
        // Either the single mapped row or null.
        return _result;
    }
}
