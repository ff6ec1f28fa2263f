package com.torremex.library.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.robot.MixedWriteStatement;
import app.db.MultiEntityInsertAdapter;
import app.db.RecipientDao;
import app.db.SimpleListDao;

import com.torremex.library.db.entity.publicc.LedEntity;
import com.torremex.library.db.entity.publicc.RecipientEntity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * DAO of the public database for two tables, chosen by kind: 1 the LED list (`led`), 2 the
 * recipient (`Recipient`). Inserts and clears go through the tree's shared adapters.
 */
public final class LedRecipientDao_Impl implements SimpleListDao, RecipientDao {
    public final int kind;
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter __insertAdapter;
    public final MixedWriteStatement __preparedStmtOfDeleteAll;

    public LedRecipientDao_Impl(RoomDatabase __db, int kind) {
        this.kind = kind;
        this.__db = __db;
        // MultiEntityInsertAdapter 0 writes `led`, 1 `Recipient`; MixedWriteStatement 1 and 2 clear them.
        this.__insertAdapter = new MultiEntityInsertAdapter(__db, kind == 1 ? 0 : 1);
        this.__preparedStmtOfDeleteAll = new MixedWriteStatement(__db, kind == 1 ? 1 : 2);
    }

    @Override
    public ArrayList<LedEntity> listByType(int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM led WHERE PNum = ? ORDER BY Sort", 1);
        _statement.bindLong(1, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            final ArrayList<LedEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LedEntity(_cursor.getInt(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3),
                        _cursor.getString(4), _cursor.getInt(5), _cursor.getInt(6), _cursor.getInt(7), _cursor.getString(8)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertAll(ArrayList<LedEntity> leds) {
        insertInTransaction(leds);
    }

    @Override
    public RecipientEntity findFirst() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Recipient LIMIT 1", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            return new RecipientEntity(_cursor.getInt(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3),
                    _cursor.getString(4), _cursor.getString(5), _cursor.getString(6), _cursor.getString(7), _cursor.getString(8));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(RecipientEntity... recipients) {
        insertInTransaction(Arrays.asList(recipients));
    }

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

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
