/*
 * Every read goes through query, which binds each value by its type and maps each cursor row, by
 * column position, to an entity of the kind's table. Every write goes through execute or
 * insertInTransaction, and each runs in its own transaction. replacePrivatePlans wraps its clear
 * and its insert in an outer transaction, so both take effect or neither does.
 */
package plandao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.robot.DeleteStatement;
import app.chat.robot.UpdateDeleteStatement;
import app.dao.CustomPlanDao;
import app.dao.PrivatePlanDao;
import app.db.InsertEntityAdapter;
import app.db.SharedUpdateOrDeleteStatement;
import app.db.TableClearStatement;

import com.torremex.library.db.entity.private_custom.PrivatePlanEntity;
import com.torremex.library.db.entity.user.CustomPlanEntity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * DAO of the user database for two tables, chosen by kind: 1 the custom plans (`CustomPlan`),
 * 2 the private plans (`PrivatePlan`) of a bound device.
 */
public final class DaoImpl implements CustomPlanDao, PrivatePlanDao {
    public final int kind;
    public final RoomDatabase __db;
    public final InsertEntityAdapter __insertAdapter;

    public DaoImpl(RoomDatabase __db, int kind) {
        this.kind = kind;
        this.__db = __db;
        // Kind 1 sets up the adapter with 5 and every other kind with 7. This matches query, which
        // also maps every kind except 1 to PrivatePlan rows.
        this.__insertAdapter = new InsertEntityAdapter(__db, kind == 1 ? 5 : 7);
    }

    /**
     * Binds args to the ? placeholders starting at 1. Null binds as NULL, an Integer as a long,
     * and anything else as its toString text, so the same id is compared as a number or as text
     * depending on its Java type.
     */
    private ArrayList query(String sql, Object... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else if (args[i] instanceof Integer) {
                _statement.bindLong(i + 1, (Integer) args[i]);
            } else {
                _statement.bindString(i + 1, args[i].toString());
            }
        }
        // Room throws here if the thread is inside a suspending transaction, so this blocking read
        // is never run from one.
        __db.assertNotSuspendingTransaction();
        final Cursor c = __db.query(_statement, null);
        try {
            // Columns are read by position, not by name, so the table's column order must match
            // the constructor arguments: 12 columns for CustomPlan and 33 for PrivatePlan.
            final ArrayList _result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                if (kind == 1) {
                    _result.add(new CustomPlanEntity(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4),
                            c.getInt(5), c.getInt(6), c.getInt(7), c.getInt(8), c.getString(9), c.getInt(10), c.getInt(11)));
                } else {
                    _result.add(new PrivatePlanEntity(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4),
                            c.getInt(5), c.getInt(6), c.getString(7), c.getInt(8), c.getInt(9), c.getInt(10), c.getInt(11),
                            c.getString(12), c.getInt(13), c.getInt(14), c.getInt(15), c.getInt(16), c.getInt(17), c.getInt(18),
                            c.getInt(19), c.getInt(20), c.getInt(21), c.getInt(22), c.getInt(23), c.getInt(24), c.getInt(25),
                            c.getInt(26), c.getInt(27), c.getInt(28), c.getInt(29), c.getInt(30), c.getInt(31), c.getInt(32)));
                }
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            c.close();
            _statement.release();
        }
    }

    /** Runs a shared statement with its values bound in order, inside a transaction. */
    private void execute(SharedSQLiteStatement statement, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _stmt.bindNull(i + 1);
            } else if (args[i] instanceof Integer) {
                _stmt.bindLong(i + 1, (Integer) args[i]);
            } else {
                _stmt.bindString(i + 1, args[i].toString());
            }
        }
        // Values are bound before the transaction opens. The finally block lets the shared
        // statement be reused whether or not the update throws.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // If setTransactionSuccessful is not reached, endTransaction rolls the update
                // back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            statement.release(_stmt);
        }
    }

    private void insertInTransaction(Iterable entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the entities go in one transaction, so a failure partway leaves none of them
            // stored.
            __insertAdapter.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCustomPlans(CustomPlanEntity... plans) {
        insertInTransaction(Arrays.asList(plans));
    }

    @Override
    public ArrayList<CustomPlanEntity> getCustomPlans(String userId) {
        return query("SELECT * FROM CustomPlan WHERE ChildId = ? ORDER BY Num", userId);
    }

    @Override
    public CustomPlanEntity findCustomPlan(int beRecordId, String userId) {
        // An empty result gives null rather than throwing. beRecordId binds as a number and userId
        // as text.
        ArrayList<CustomPlanEntity> found = query("SELECT * FROM CustomPlan WHERE Num = ? AND ChildId = ? LIMIT 1", beRecordId, userId);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void deleteCustomPlans(String userId) {
        execute(new UpdateDeleteStatement(__db, 9), userId);
    }

    @Override
    public void updateCustomPlan(String id, String detailJson) {
        execute(new DeleteStatement(__db, 6), id, detailJson);
    }

    @Override
    public void deleteCustomPlan(String planId) {
        execute(new SharedUpdateOrDeleteStatement(__db, 8), planId);
    }

    @Override
    public void insertPrivatePlans(PrivatePlanEntity... plans) {
        insertInTransaction(Arrays.asList(plans));
    }

    @Override
    public ArrayList<PrivatePlanEntity> getPrivatePlans(String userId) {
        // The userId value is compared with the deviceMac column.
        return query("SELECT * FROM PrivatePlan WHERE deviceMac = ? ORDER BY num", userId);
    }

    @Override
    public void updatePlanStatus(int planId, int flag, String userId) {
        // The three values bind in order: planId and flag as numbers, userId as text.
        execute(new DeleteStatement(__db, 8), planId, flag, userId);
    }

    @Override
    public void updatePrivatePlan(String planId, String detailJson) {
        execute(new UpdateDeleteStatement(__db, 13), planId, detailJson);
    }

    @Override
    public void deletePrivatePlans(String userId) {
        execute(new SharedUpdateOrDeleteStatement(__db, 11), userId);
    }

    @Override
    public void replacePrivatePlans(ArrayList<PrivatePlanEntity> plans) {
        // If the insert throws, setTransactionSuccessful is skipped and the outer transaction
        // rolls back the clear too, so the old rows remain.
        __db.beginTransaction();
        try {
            // Called with no values, so the clear statement runs with nothing bound.
            execute(new TableClearStatement(__db, 7));
            insertInTransaction(plans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
