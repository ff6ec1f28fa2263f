/*
 * One class stands in for four Room DAOs. The kind, fixed at construction, picks the insert
 * adapter, the delete statement and the entity that query builds from each row. Every public
 * method funnels into query, insertInTransaction or delete. An instance should be called only
 * through the methods of its own table: another table's method still runs that table's SQL, but
 * its rows are built as the kind says. The one-argument constructor passes kind 0, which falls
 * into every default branch.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.RecordListDao;

import com.torremex.library.db.entity.publicc.BrushMedalEntity;
import com.torremex.library.db.entity.publicc.MusicEntity;
import com.torremex.library.db.entity.publicc.ToothHabitEntity;
import com.torremex.library.db.entity.user.Y3PointDataEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DAO for four tables, chosen by kind: 5 `brushMedal`, 6 `Music` and 7 `ToothHabit` of the public
 * database, and (one-argument constructor) the `Y3Point` records of the user database.
 */
public final class MedalMusicHabitPointDaoImpl implements BrushMedalDao, ItemListDaoAlt, ToothHabitDao, RecordListDao {
    /**
     * This value is fixed per instance. Values 5, 6 and 7 pick a public table; any other value
     * takes the Y3Point branch.
     */
    public final int kind;
    public final RoomDatabase __db;
    public final InsertEntityAdapter __insertAdapter;
    /**
     * One prepared statement is shared by the instance; delete acquires and releases it on each
     * call.
     */
    public final TableClearStatement __preparedStmtOfDelete;

    public MedalMusicHabitPointDaoImpl(RoomDatabase __db, int kind) {
        this.kind = kind;
        this.__db = __db;
        // InsertEntityAdapter 1/3/4 and TableClearStatement 0/2/3 serve brushMedal, Music, ToothHabit;
        // their default branch (9) inserts into Y3Point and deletes one Y3Point row by _id.
        this.__insertAdapter = new InsertEntityAdapter(__db, kind == 5 ? 1 : kind == 6 ? 3 : kind == 7 ? 4 : 9);
        this.__preparedStmtOfDelete = new TableClearStatement(__db, kind == 5 ? 0 : kind == 6 ? 2 : kind == 7 ? 3 : 9);
    }

    /**
     * Kind 0 matches none of 5, 6 or 7, so every switch and conditional takes its default,
     * Y3Point, branch.
     */
    public MedalMusicHabitPointDaoImpl(RoomDatabase __db) {
        this(__db, 0);
    }

    /**
     * Arguments bind by position from 1. A null binds NULL, an Integer binds as a long, and any
     * other type, Long included, binds as its string form. The statement is acquired with
     * args.length slots, which must match the number of placeholders in sql.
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
        // Room throws here if a suspending transaction is open, rather than letting this blocking
        // call run beside it.
        __db.assertNotSuspendingTransaction();
        // A null cancellation signal means the query cannot be cancelled once it starts.
        final Cursor c = __db.query(_statement, null);
        try {
            final ArrayList _result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // Columns are read by position, so each constructor depends on the table's column
                // order matching the entity's arguments. A reordered schema would shift every
                // field.
                switch (kind) {
                    case 5:
                        _result.add(new BrushMedalEntity(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4),
                                c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getInt(9)));
                        break;
                    case 6:
                        _result.add(new MusicEntity(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4),
                                c.getString(5), c.getInt(6), c.getString(7)));
                        break;
                    case 7:
                        _result.add(new ToothHabitEntity(c.getInt(0), c.getInt(1), c.getString(2), c.getInt(3), c.getString(4),
                                c.getString(5), c.getInt(6)));
                        break;
                    default:
                        _result.add(new Y3PointDataEntity(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getString(4),
                                c.getString(5)));
                        break;
                }
            }
            return _result;
        } finally {
            // Both calls are in finally, so a row that fails to build still closes the cursor and
            // returns the query object.
            c.close();
            _statement.release();
        }
    }

    /**
     * One transaction covers the whole batch. If the adapter throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the batch.
     */
    private void insertInTransaction(Iterable entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapter.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A null id leaves the statement unbound, which is the form the table-clearing statements of
     * kinds 5 to 7 run with. An id binds placeholder 1 for the single-row Y3Point delete.
     */
    private void delete(Integer id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (id != null) {
            _stmt.bindLong(1, id);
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
            // The release is in the outer finally, so the statement returns to its holder even
            // when the transaction throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public BrushMedalEntity findByName(String medalId) {
        // LIMIT 1 plus the empty check returns null when no row has this MedalId.
        ArrayList<BrushMedalEntity> found = query("SELECT * FROM brushMedal WHERE MedalId = ? LIMIT 1", medalId);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public ArrayList<BrushMedalEntity> listByName(String categoryId) {
        return query("SELECT * FROM brushMedal WHERE CategoryId = ? ORDER BY GroupSort, SortNum", categoryId);
    }

    @Override
    public ArrayList listAll() {
        // Only kind 5 gets the medal SQL; every other kind runs the Music query. Grouping by
        // CategoryId yields one medal row per category, ordered by GroupSort.
        return query(kind == 5 ? "SELECT * FROM brushMedal GROUP BY CategoryId ORDER BY GroupSort" : "SELECT * FROM Music ORDER BY Sort");
    }

    /** Both the medal and the music interfaces name their whole list getAll. */
    @Override
    public ArrayList getAll() {
        return listAll();
    }

    @Override
    public void insert(BrushMedalEntity... medals) {
        insertInTransaction(Arrays.asList(medals));
    }

    @Override
    public void insertAll(ArrayList<MusicEntity> musics) {
        insertInTransaction(musics);
    }

    @Override
    public ArrayList<ToothHabitEntity> listByDates(List<String> dates) {
        // One placeholder is added per value, so three values give IN (?,?,?). The values are
        // compared with the ID column and bound through their toString.
        StringBuilder sql = new StringBuilder("SELECT * FROM ToothHabit WHERE ID IN (");
        for (int i = 0; i < dates.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return query(sql.append(") ORDER BY SortId").toString(), dates.toArray());
    }

    @Override
    public ArrayList<ToothHabitEntity> listByType(int type) {
        // The int type is boxed to Integer, so it binds through query's long branch.
        return query("SELECT * FROM ToothHabit WHERE Type = ? ORDER BY SortId", type);
    }

    @Override
    public void insert(ToothHabitEntity... habits) {
        insertInTransaction(Arrays.asList(habits));
    }

    @Override
    public void deleteAll() {
        // This runs the kind's delete statement with nothing bound.
        delete(null);
    }

    @Override
    public void saveRecordList(ArrayList<?> records) {
        // The whole list goes through the default, Y3Point, insert adapter in a single
        // transaction.
        insertInTransaction(records);
    }

    @Override
    public ArrayList<?> getRecordList() {
        // Each row, in _id order, is built through the default branch into a Y3PointDataEntity.
        return query("SELECT * FROM Y3Point ORDER BY _id");
    }

    @Override
    public void deleteRecordList(int id) {
        // The id is bound to placeholder 1 of the Y3Point row delete.
        delete(id);
    }
}
