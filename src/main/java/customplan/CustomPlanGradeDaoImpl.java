/*
 * Reads and writes the grade table by hand on one Room database. Reads bind their arguments into
 * pooled queries, build each entity from the row by column position, and close the cursor and
 * release the query on every path; findByIdAndName reuses the sorted list read. Inserts and both
 * deletes run inside a transaction, the deletes through the shared execute helper.
 */
package customplan;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.robot.UpdateDeleteStatement;
import app.db.CustomPlanGradeDao;
import app.db.RecordInsertAdapter;
import app.db.SharedUpdateOrDeleteStatement;

import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity;

import java.util.ArrayList;
import java.util.Arrays;

/** DAO of the public database's `CustomGrade` table (the strength grades of a device type). */
public final class CustomPlanGradeDaoImpl implements CustomPlanGradeDao {
    public final RoomDatabase __db;
    public final RecordInsertAdapter __insertAdapterOfCustomPlanGradeEntity;
    public final SharedUpdateOrDeleteStatement __preparedStmtOfDeleteAll;
    public final UpdateDeleteStatement __preparedStmtOfDeleteByName;

    public CustomPlanGradeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCustomPlanGradeEntity = new RecordInsertAdapter(__db, 0);
        this.__preparedStmtOfDeleteAll = new SharedUpdateOrDeleteStatement(__db, 1);
        this.__preparedStmtOfDeleteByName = new UpdateDeleteStatement(__db, 3);
    }

    @Override
    public ArrayList<CustomPlanGradeEntity> listByIdAndName(int id, String deviceType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomGrade WHERE Id = ? AND DeviceType = ? ORDER BY Value", 2);
        _statement.bindLong(1, id);
        // A null type binds SQL NULL, and DeviceType = NULL matches no row, so the result is then
        // empty.
        if (deviceType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor c = __db.query(_statement, null);
        try {
            // Columns are read by index, so the entity's constructor order must match the table's
            // column order: two ints, three strings, two ints.
            final ArrayList<CustomPlanGradeEntity> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                _result.add(new CustomPlanGradeEntity(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getInt(5), c.getInt(6)));
            }
            return _result;
        } finally {
            // Runs on success and on error, so the cursor is closed and the query goes back to
            // Room's pool; the statement must not be used after release.
            c.close();
            _statement.release();
        }
    }

    @Override
    public CustomPlanGradeEntity getGradeByValue(int value, String deviceType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomGrade WHERE Value = ? AND DeviceType = ? LIMIT 1", 2);
        _statement.bindLong(1, value);
        if (deviceType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, deviceType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor c = __db.query(_statement, null);
        try {
            // No matching row gives null; with no ORDER BY, which of several matches comes back is
            // not fixed by the query.
            if (!c.moveToFirst()) return null;
            return new CustomPlanGradeEntity(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4),
                    c.getInt(5), c.getInt(6));
        } finally {
            c.close();
            _statement.release();
        }
    }

    @Override
    public CustomPlanGradeEntity findByIdAndName(int id, String deviceType) {
        ArrayList<CustomPlanGradeEntity> found = listByIdAndName(id, deviceType);
        // The list is sorted by Value, so for grades of Value 3, 1 and 2 under the same id and
        // type this returns the one with Value 1.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void insert(CustomPlanGradeEntity... entities) {
        __db.assertNotSuspendingTransaction();
        // All entities go in one transaction: if the adapter throws, endTransaction runs without
        // setTransactionSuccessful and none are kept.
        __db.beginTransaction();
        try {
            __insertAdapterOfCustomPlanGradeEntity.insert(Arrays.asList(entities));
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByName(String name) {
        execute(__preparedStmtOfDeleteByName, name);
    }

    @Override
    public void deleteAll() {
        execute(__preparedStmtOfDeleteAll, null);
    }

    private void execute(SharedSQLiteStatement statement, String arg) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null argument binds nothing; deleteAll passes null.
        if (arg != null) {
            _stmt.bindString(1, arg);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releases the shared statement even when the delete throws, so the next caller can
            // acquire it.
            statement.release(_stmt);
        }
    }
}
