/*
 * Runs the CustomStep table's statements on the given Room database: a batch insert and three
 * shared delete statements, each inside its own transaction, and a select that maps rows by column
 * position into CustomStepEntity objects. The shared statements are acquired on each call and
 * released afterwards.
 */
package stepdao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.robot.DeleteStatement;
import app.chat.robot.UpdateDeleteStatement;
import app.dao.CustomStepDao;
import app.db.RecordInsertAdapter;
import app.db.SharedUpdateOrDeleteStatement;

import com.torremex.library.db.entity.user.CustomStepEntity;

import java.util.ArrayList;
import java.util.Arrays;

/** DAO of the user database's `CustomStep` table: the steps of the custom plans. */
public final class CustomStepDaoImpl implements CustomStepDao {
    public final RoomDatabase __db;
    public final RecordInsertAdapter __insertAdapterOfCustomStepEntity;
    public final DeleteStatement __preparedStmtOfClear;
    public final UpdateDeleteStatement __preparedStmtOfDeleteByChild;
    public final SharedUpdateOrDeleteStatement __preparedStmtOfDeleteByParent;

    public CustomStepDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCustomStepEntity = new RecordInsertAdapter(__db, 4);
        this.__preparedStmtOfClear = new DeleteStatement(__db, 7);
        this.__preparedStmtOfDeleteByChild = new UpdateDeleteStatement(__db, 10);
        this.__preparedStmtOfDeleteByParent = new SharedUpdateOrDeleteStatement(__db, 9);
    }

    @Override
    public void insertCustomSteps(CustomStepEntity... steps) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All steps go in one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the whole batch back.
            __insertAdapterOfCustomStepEntity.insert(Arrays.asList(steps));
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<CustomStepEntity> getCustomSteps(String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomStep WHERE ParentId = ? ORDER BY SortId", 1);
        if (userId == null) {
            // A null id binds SQL NULL, and ParentId = NULL matches no row, so the list comes back
            // empty.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor c = __db.query(_statement, null);
        try {
            final ArrayList<CustomStepEntity> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Columns are read by index 0 to 10, so this relies on the table's column order
                // matching the order of the constructor's parameters.
                _result.add(new CustomStepEntity(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getInt(4),
                        c.getString(5), c.getInt(6), c.getInt(7), c.getInt(8), c.getInt(9), c.getString(10)));
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when a row fails to map.
            c.close();
            _statement.release();
        }
    }

    /** The statement empties the whole table; the argument names no row. */
    @Override
    public void clearCustomSteps(String userId) {
        execute(__preparedStmtOfClear, null);
    }

    @Override
    public void deleteCustomSteps(String userId) {
        execute(__preparedStmtOfDeleteByChild, userId);
    }

    @Override
    public void deleteCustomStep(String stepId) {
        execute(__preparedStmtOfDeleteByParent, stepId);
    }

    private void execute(SharedSQLiteStatement statement, String arg) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null argument leaves parameter 1 unbound; clearCustomSteps passes null, so nothing is
        // bound for it.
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
            // Released in the outer finally so the shared statement goes back to Room even when
            // the update throws.
            statement.release(_stmt);
        }
    }
}
