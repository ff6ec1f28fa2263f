package com.torremex.module.plan.page.add

import android.content.Context
import android.database.Cursor

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

import com.torremex.library.db.PublicDatabase_Impl
import com.torremex.library.db.UserDatabase_Impl
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.publicc.PopAdvEntity
import com.torremex.library.db.entity.publicc.WashStepEntity

import cipher.StringCipher
import crypto.Base64Decoder
import crypto.CipherParams
import crypto.CryptoCipher
import crypto.KeyLoader

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

import app.db.UpdateOrDeleteEntityAdapter
import app.db.InsertEntityAdapter
import app.db.PopAdvDao
import app.db.RecordInsertAdapter
import app.db.SharedUpdateOrDeleteStatement
import app.db.WashStepDao

import app.dao.ChartDataDao

/**
 * Shared implementation whose behaviour depends on [kind]:
 * 0 holds an [AddPlanViewModel] and two strings, 1 is the string cipher,
 * 2 and 3 are DAOs of the public database, 4 is the medal DAO of the user database.
 */
class PlanDataDao : StringCipher, PopAdvDao, WashStepDao, ChartDataDao {
    /**
     * Fixed at construction. Each method casts source, helper and extra to the types its own kind
     * stores, so calling a method that belongs to another kind fails with a ClassCastException.
     */
    @JvmField
    val kind: Int

    /** Context, database or view model, depending on [kind]. */
    @JvmField
    val source: Any?

    /** Package name, insert adapter or string, depending on [kind]. */
    @JvmField
    val helper: Any?

    /** Cached cipher, delete statement or string, depending on [kind]. */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 1 holds the decryption state. extra stays null until the first decryptString call fills
     * it.
     */
    constructor(context: Context, packageName: String) {
        this.kind = 1
        this.source = context
        this.helper = packageName
    }

    /**
     * Kind 3 gets insert adapter 2 and statement 4. Any other value, 2 included, gets adapter 1
     * and statement 3, and kind is stored as passed.
     */
    constructor(__db: PublicDatabase_Impl, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                this.source = __db
                this.helper = RecordInsertAdapter(__db, 2)
                this.extra = SharedUpdateOrDeleteStatement(__db, 4)
            }
            else -> {
                this.source = __db
                this.helper = RecordInsertAdapter(__db, 1)
                this.extra = SharedUpdateOrDeleteStatement(__db, 3)
            }
        }
    }

    /**
     * Kind 4 works on the user database. helper inserts K3MedalEntity rows and extra backs
     * deleteAll.
     */
    constructor(__db: UserDatabase_Impl) {
        this.kind = 4
        this.source = __db
        this.helper = InsertEntityAdapter(__db, 6)
        UpdateOrDeleteEntityAdapter(__db, 1)
        this.extra = SharedUpdateOrDeleteStatement(__db, 10)
    }

    /**
     * Kind 0 keeps the view model in source and the two strings in helper and extra.
     */
    constructor(viewModel: AddPlanViewModel, first: String, second: String) {
        this.kind = 0
        this.source = viewModel
        this.helper = first
        this.extra = second
    }

    /**
     * The whole list is written in one transaction. If any insert throws, nothing is kept.
     */
    override fun saveChartData(entity: ArrayList<K3MedalEntity>) {
        val __db: RoomDatabase = source as UserDatabase_Impl
        // This throws if called from a suspending Room transaction, where a blocking transaction
        // call could deadlock.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            (helper as InsertEntityAdapter).insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * This returns one row per sortId, ordered by _id. With a bare GROUP BY, SQLite takes the
     * non-grouped columns from an arbitrary row of each group, so the medal fields shown for a
     * sortId are not guaranteed to come from any particular row.
     */
    override fun getChartData(): ArrayList<K3MedalEntity> {
        val _sql: String =
            "SELECT * FROM k3_medal group by sortId order by _id"
        // The second argument is the number of bind placeholders, 0 here. It must match the number
        // of "?" in the SQL.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val __db: RoomDatabase = source as UserDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            // getColumnIndexOrThrow fails with IllegalArgumentException if a column is renamed or
            // dropped, so schema drift surfaces here rather than as wrong data.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfMedalId: Int = getColumnIndexOrThrow(_cursor, "medalId")
            val _cursorIndexOfMedalName: Int = getColumnIndexOrThrow(_cursor, "medalName")
            val _cursorIndexOfMedalMusicUrl: Int = getColumnIndexOrThrow(_cursor, "medalMusicUrl")
            val _cursorIndexOfMedalUrl: Int = getColumnIndexOrThrow(_cursor, "medalUrl")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
            val _cursorIndexOfLevelId: Int = getColumnIndexOrThrow(_cursor, "levelId")
            val _cursorIndexOfLevelName: Int = getColumnIndexOrThrow(_cursor, "levelName")
            val _cursorIndexOfSortName: Int = getColumnIndexOrThrow(_cursor, "sortName")
            val _cursorIndexOfSortUrl: Int = getColumnIndexOrThrow(_cursor, "sortUrl")
            val _cursorIndexOfIsHave: Int = getColumnIndexOrThrow(_cursor, "isHave")
            // The list is sized from the row count so it does not have to grow while rows are
            // copied.
            val _result: ArrayList<K3MedalEntity> = ArrayList<K3MedalEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: K3MedalEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpMedalId: Int
                _tmpMedalId = _cursor.getInt(_cursorIndexOfMedalId)
                val _tmpMedalName: String?
                if (_cursor.isNull(_cursorIndexOfMedalName)) {
                    _tmpMedalName = null
                } else {
                    _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName)
                }
                val _tmpMedalMusicUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalMusicUrl)) {
                    _tmpMedalMusicUrl = null
                } else {
                    _tmpMedalMusicUrl = _cursor.getString(_cursorIndexOfMedalMusicUrl)
                }
                val _tmpMedalUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalUrl)) {
                    _tmpMedalUrl = null
                } else {
                    _tmpMedalUrl = _cursor.getString(_cursorIndexOfMedalUrl)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpSortId: String?
                if (_cursor.isNull(_cursorIndexOfSortId)) {
                    _tmpSortId = null
                } else {
                    _tmpSortId = _cursor.getString(_cursorIndexOfSortId)
                }
                val _tmpLevelId: Int
                _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId)
                val _tmpLevelName: String?
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName)
                }
                val _tmpSortName: String?
                if (_cursor.isNull(_cursorIndexOfSortName)) {
                    _tmpSortName = null
                } else {
                    _tmpSortName = _cursor.getString(_cursorIndexOfSortName)
                }
                val _tmpSortUrl: String?
                if (_cursor.isNull(_cursorIndexOfSortUrl)) {
                    _tmpSortUrl = null
                } else {
                    _tmpSortUrl = _cursor.getString(_cursorIndexOfSortUrl)
                }
                val _tmpIsHave: Int
                _tmpIsHave = _cursor.getInt(_cursorIndexOfIsHave)
                _item =
                    K3MedalEntity(
                        _tmpId,
                        _tmpMedalId,
                        _tmpMedalName,
                        _tmpMedalMusicUrl,
                        _tmpMedalUrl,
                        _tmpContent,
                        _tmpSortId,
                        _tmpLevelId,
                        _tmpLevelName,
                        _tmpSortName,
                        _tmpSortUrl,
                        _tmpIsHave,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Every row with this sortId is returned, with no grouping and no ordering, so the row order
     * is whatever SQLite yields.
     */
    override fun getChartDataByUser(sortId: String): ArrayList<K3MedalEntity> {
        val _sql: String = "SELECT * FROM k3_medal WHERE sortId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Bind indexes start at 1.
        _statement.bindString(_argIndex, sortId)
        val __db: RoomDatabase = source as UserDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfMedalId: Int = getColumnIndexOrThrow(_cursor, "medalId")
            val _cursorIndexOfMedalName: Int = getColumnIndexOrThrow(_cursor, "medalName")
            val _cursorIndexOfMedalMusicUrl: Int = getColumnIndexOrThrow(_cursor, "medalMusicUrl")
            val _cursorIndexOfMedalUrl: Int = getColumnIndexOrThrow(_cursor, "medalUrl")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
            val _cursorIndexOfLevelId: Int = getColumnIndexOrThrow(_cursor, "levelId")
            val _cursorIndexOfLevelName: Int = getColumnIndexOrThrow(_cursor, "levelName")
            val _cursorIndexOfSortName: Int = getColumnIndexOrThrow(_cursor, "sortName")
            val _cursorIndexOfSortUrl: Int = getColumnIndexOrThrow(_cursor, "sortUrl")
            val _cursorIndexOfIsHave: Int = getColumnIndexOrThrow(_cursor, "isHave")
            val _result: ArrayList<K3MedalEntity> = ArrayList<K3MedalEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: K3MedalEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpMedalId: Int
                _tmpMedalId = _cursor.getInt(_cursorIndexOfMedalId)
                val _tmpMedalName: String?
                if (_cursor.isNull(_cursorIndexOfMedalName)) {
                    _tmpMedalName = null
                } else {
                    _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName)
                }
                val _tmpMedalMusicUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalMusicUrl)) {
                    _tmpMedalMusicUrl = null
                } else {
                    _tmpMedalMusicUrl = _cursor.getString(_cursorIndexOfMedalMusicUrl)
                }
                val _tmpMedalUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalUrl)) {
                    _tmpMedalUrl = null
                } else {
                    _tmpMedalUrl = _cursor.getString(_cursorIndexOfMedalUrl)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpSortId: String?
                if (_cursor.isNull(_cursorIndexOfSortId)) {
                    _tmpSortId = null
                } else {
                    _tmpSortId = _cursor.getString(_cursorIndexOfSortId)
                }
                val _tmpLevelId: Int
                _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId)
                val _tmpLevelName: String?
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName)
                }
                val _tmpSortName: String?
                if (_cursor.isNull(_cursorIndexOfSortName)) {
                    _tmpSortName = null
                } else {
                    _tmpSortName = _cursor.getString(_cursorIndexOfSortName)
                }
                val _tmpSortUrl: String?
                if (_cursor.isNull(_cursorIndexOfSortUrl)) {
                    _tmpSortUrl = null
                } else {
                    _tmpSortUrl = _cursor.getString(_cursorIndexOfSortUrl)
                }
                val _tmpIsHave: Int
                _tmpIsHave = _cursor.getInt(_cursorIndexOfIsHave)
                _item =
                    K3MedalEntity(
                        _tmpId,
                        _tmpMedalId,
                        _tmpMedalName,
                        _tmpMedalMusicUrl,
                        _tmpMedalUrl,
                        _tmpContent,
                        _tmpSortId,
                        _tmpLevelId,
                        _tmpLevelName,
                        _tmpSortName,
                        _tmpSortUrl,
                        _tmpIsHave,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The filter needs both values to match, and the row order is unspecified.
     */
    override fun getChartDataByDaysAndUser(levelId: Int, sortId: String): ArrayList<K3MedalEntity> {
        val _sql: String = "SELECT * FROM k3_medal WHERE levelId =? AND sortId=? "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // levelId is bound as a 64-bit integer. SQLite compares it numerically against the levelId
        // column.
        _statement.bindLong(_argIndex, levelId.toLong())
        _argIndex = 2
        _statement.bindString(_argIndex, sortId)
        val __db: RoomDatabase = source as UserDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfMedalId: Int = getColumnIndexOrThrow(_cursor, "medalId")
            val _cursorIndexOfMedalName: Int = getColumnIndexOrThrow(_cursor, "medalName")
            val _cursorIndexOfMedalMusicUrl: Int = getColumnIndexOrThrow(_cursor, "medalMusicUrl")
            val _cursorIndexOfMedalUrl: Int = getColumnIndexOrThrow(_cursor, "medalUrl")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
            val _cursorIndexOfLevelId: Int = getColumnIndexOrThrow(_cursor, "levelId")
            val _cursorIndexOfLevelName: Int = getColumnIndexOrThrow(_cursor, "levelName")
            val _cursorIndexOfSortName: Int = getColumnIndexOrThrow(_cursor, "sortName")
            val _cursorIndexOfSortUrl: Int = getColumnIndexOrThrow(_cursor, "sortUrl")
            val _cursorIndexOfIsHave: Int = getColumnIndexOrThrow(_cursor, "isHave")
            val _result: ArrayList<K3MedalEntity> = ArrayList<K3MedalEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: K3MedalEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpMedalId: Int
                _tmpMedalId = _cursor.getInt(_cursorIndexOfMedalId)
                val _tmpMedalName: String?
                if (_cursor.isNull(_cursorIndexOfMedalName)) {
                    _tmpMedalName = null
                } else {
                    _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName)
                }
                val _tmpMedalMusicUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalMusicUrl)) {
                    _tmpMedalMusicUrl = null
                } else {
                    _tmpMedalMusicUrl = _cursor.getString(_cursorIndexOfMedalMusicUrl)
                }
                val _tmpMedalUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalUrl)) {
                    _tmpMedalUrl = null
                } else {
                    _tmpMedalUrl = _cursor.getString(_cursorIndexOfMedalUrl)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpSortId: String?
                if (_cursor.isNull(_cursorIndexOfSortId)) {
                    _tmpSortId = null
                } else {
                    _tmpSortId = _cursor.getString(_cursorIndexOfSortId)
                }
                val _tmpLevelId: Int
                _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId)
                val _tmpLevelName: String?
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName)
                }
                val _tmpSortName: String?
                if (_cursor.isNull(_cursorIndexOfSortName)) {
                    _tmpSortName = null
                } else {
                    _tmpSortName = _cursor.getString(_cursorIndexOfSortName)
                }
                val _tmpSortUrl: String?
                if (_cursor.isNull(_cursorIndexOfSortUrl)) {
                    _tmpSortUrl = null
                } else {
                    _tmpSortUrl = _cursor.getString(_cursorIndexOfSortUrl)
                }
                val _tmpIsHave: Int
                _tmpIsHave = _cursor.getInt(_cursorIndexOfIsHave)
                _item =
                    K3MedalEntity(
                        _tmpId,
                        _tmpMedalId,
                        _tmpMedalName,
                        _tmpMedalMusicUrl,
                        _tmpMedalUrl,
                        _tmpContent,
                        _tmpSortId,
                        _tmpLevelId,
                        _tmpLevelName,
                        _tmpSortName,
                        _tmpSortUrl,
                        _tmpIsHave,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * This returns one row per sortId within the given level. As with any bare GROUP BY, the other
     * columns come from an arbitrary row of each group, and there is no ORDER BY.
     */
    override fun getChartDataByDays(levelId: Int): ArrayList<K3MedalEntity> {
        val _sql: String =
            "SELECT * FROM k3_medal WHERE levelId =?  group by sortId "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, levelId.toLong())
        val __db: RoomDatabase = source as UserDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfMedalId: Int = getColumnIndexOrThrow(_cursor, "medalId")
            val _cursorIndexOfMedalName: Int = getColumnIndexOrThrow(_cursor, "medalName")
            val _cursorIndexOfMedalMusicUrl: Int = getColumnIndexOrThrow(_cursor, "medalMusicUrl")
            val _cursorIndexOfMedalUrl: Int = getColumnIndexOrThrow(_cursor, "medalUrl")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
            val _cursorIndexOfLevelId: Int = getColumnIndexOrThrow(_cursor, "levelId")
            val _cursorIndexOfLevelName: Int = getColumnIndexOrThrow(_cursor, "levelName")
            val _cursorIndexOfSortName: Int = getColumnIndexOrThrow(_cursor, "sortName")
            val _cursorIndexOfSortUrl: Int = getColumnIndexOrThrow(_cursor, "sortUrl")
            val _cursorIndexOfIsHave: Int = getColumnIndexOrThrow(_cursor, "isHave")
            val _result: ArrayList<K3MedalEntity> = ArrayList<K3MedalEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: K3MedalEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpMedalId: Int
                _tmpMedalId = _cursor.getInt(_cursorIndexOfMedalId)
                val _tmpMedalName: String?
                if (_cursor.isNull(_cursorIndexOfMedalName)) {
                    _tmpMedalName = null
                } else {
                    _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName)
                }
                val _tmpMedalMusicUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalMusicUrl)) {
                    _tmpMedalMusicUrl = null
                } else {
                    _tmpMedalMusicUrl = _cursor.getString(_cursorIndexOfMedalMusicUrl)
                }
                val _tmpMedalUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalUrl)) {
                    _tmpMedalUrl = null
                } else {
                    _tmpMedalUrl = _cursor.getString(_cursorIndexOfMedalUrl)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpSortId: String?
                if (_cursor.isNull(_cursorIndexOfSortId)) {
                    _tmpSortId = null
                } else {
                    _tmpSortId = _cursor.getString(_cursorIndexOfSortId)
                }
                val _tmpLevelId: Int
                _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId)
                val _tmpLevelName: String?
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName)
                }
                val _tmpSortName: String?
                if (_cursor.isNull(_cursorIndexOfSortName)) {
                    _tmpSortName = null
                } else {
                    _tmpSortName = _cursor.getString(_cursorIndexOfSortName)
                }
                val _tmpSortUrl: String?
                if (_cursor.isNull(_cursorIndexOfSortUrl)) {
                    _tmpSortUrl = null
                } else {
                    _tmpSortUrl = _cursor.getString(_cursorIndexOfSortUrl)
                }
                val _tmpIsHave: Int
                _tmpIsHave = _cursor.getInt(_cursorIndexOfIsHave)
                _item =
                    K3MedalEntity(
                        _tmpId,
                        _tmpMedalId,
                        _tmpMedalName,
                        _tmpMedalMusicUrl,
                        _tmpMedalUrl,
                        _tmpContent,
                        _tmpSortId,
                        _tmpLevelId,
                        _tmpLevelName,
                        _tmpSortName,
                        _tmpSortUrl,
                        _tmpIsHave,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * This returns one row per levelId. There is no ORDER BY or aggregate, so neither the row
     * chosen within each level nor the order of the levels is guaranteed, whatever the name
     * suggests.
     */
    override fun getLatestChartData(): ArrayList<K3MedalEntity> {
        val _sql: String = "SELECT * FROM k3_medal group by levelId"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val __db: RoomDatabase = source as UserDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfMedalId: Int = getColumnIndexOrThrow(_cursor, "medalId")
            val _cursorIndexOfMedalName: Int = getColumnIndexOrThrow(_cursor, "medalName")
            val _cursorIndexOfMedalMusicUrl: Int = getColumnIndexOrThrow(_cursor, "medalMusicUrl")
            val _cursorIndexOfMedalUrl: Int = getColumnIndexOrThrow(_cursor, "medalUrl")
            val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
            val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
            val _cursorIndexOfLevelId: Int = getColumnIndexOrThrow(_cursor, "levelId")
            val _cursorIndexOfLevelName: Int = getColumnIndexOrThrow(_cursor, "levelName")
            val _cursorIndexOfSortName: Int = getColumnIndexOrThrow(_cursor, "sortName")
            val _cursorIndexOfSortUrl: Int = getColumnIndexOrThrow(_cursor, "sortUrl")
            val _cursorIndexOfIsHave: Int = getColumnIndexOrThrow(_cursor, "isHave")
            // An empty table gives an empty list, never null.
            val _result: ArrayList<K3MedalEntity> = ArrayList<K3MedalEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: K3MedalEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpMedalId: Int
                _tmpMedalId = _cursor.getInt(_cursorIndexOfMedalId)
                val _tmpMedalName: String?
                if (_cursor.isNull(_cursorIndexOfMedalName)) {
                    _tmpMedalName = null
                } else {
                    _tmpMedalName = _cursor.getString(_cursorIndexOfMedalName)
                }
                val _tmpMedalMusicUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalMusicUrl)) {
                    _tmpMedalMusicUrl = null
                } else {
                    _tmpMedalMusicUrl = _cursor.getString(_cursorIndexOfMedalMusicUrl)
                }
                val _tmpMedalUrl: String?
                if (_cursor.isNull(_cursorIndexOfMedalUrl)) {
                    _tmpMedalUrl = null
                } else {
                    _tmpMedalUrl = _cursor.getString(_cursorIndexOfMedalUrl)
                }
                val _tmpContent: String?
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent)
                }
                val _tmpSortId: String?
                if (_cursor.isNull(_cursorIndexOfSortId)) {
                    _tmpSortId = null
                } else {
                    _tmpSortId = _cursor.getString(_cursorIndexOfSortId)
                }
                val _tmpLevelId: Int
                _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId)
                val _tmpLevelName: String?
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName)
                }
                val _tmpSortName: String?
                if (_cursor.isNull(_cursorIndexOfSortName)) {
                    _tmpSortName = null
                } else {
                    _tmpSortName = _cursor.getString(_cursorIndexOfSortName)
                }
                val _tmpSortUrl: String?
                if (_cursor.isNull(_cursorIndexOfSortUrl)) {
                    _tmpSortUrl = null
                } else {
                    _tmpSortUrl = _cursor.getString(_cursorIndexOfSortUrl)
                }
                val _tmpIsHave: Int
                _tmpIsHave = _cursor.getInt(_cursorIndexOfIsHave)
                _item =
                    K3MedalEntity(
                        _tmpId,
                        _tmpMedalId,
                        _tmpMedalName,
                        _tmpMedalMusicUrl,
                        _tmpMedalUrl,
                        _tmpContent,
                        _tmpSortId,
                        _tmpLevelId,
                        _tmpLevelName,
                        _tmpSortName,
                        _tmpSortUrl,
                        _tmpIsHave,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * An advert matches when the given time lies inside its BeginTime..EndTime range, with both
     * ends included. The name says "name" but the filter is on time.
     */
    override fun findByName(beginTime: String): com.torremex.library.db.entity.publicc.PopAdvEntity? {
        val _sql: String =
            "SELECT * FROM PopAdv WHERE datetime(BeginTime) <= datetime(?) AND  datetime(?) <=  datetime(EndTime) limit 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // The same value is bound to both placeholders, because the query compares it against the
        // start and the end of each range.
        _statement.bindString(_argIndex, beginTime)
        _argIndex = 2
        _statement.bindString(_argIndex, beginTime)
        val __db: RoomDatabase = source as PublicDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor, "Id")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "Title")
            val _cursorIndexOfSunTitle: Int = getColumnIndexOrThrow(_cursor, "SunTitle")
            val _cursorIndexOfBeginTime: Int = getColumnIndexOrThrow(_cursor, "BeginTime")
            val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "EndTime")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "Icon")
            val _cursorIndexOfShowType: Int = getColumnIndexOrThrow(_cursor, "ShowType")
            val _cursorIndexOfImgUrl: Int = getColumnIndexOrThrow(_cursor, "ImgUrl")
            val _cursorIndexOfLinkUrl: Int = getColumnIndexOrThrow(_cursor, "LinkUrl")
            val _result: com.torremex.library.db.entity.publicc.PopAdvEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpId_1: String?
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null
                } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1)
                }
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpSunTitle: String?
                if (_cursor.isNull(_cursorIndexOfSunTitle)) {
                    _tmpSunTitle = null
                } else {
                    _tmpSunTitle = _cursor.getString(_cursorIndexOfSunTitle)
                }
                val _tmpBeginTime: String?
                if (_cursor.isNull(_cursorIndexOfBeginTime)) {
                    _tmpBeginTime = null
                } else {
                    _tmpBeginTime = _cursor.getString(_cursorIndexOfBeginTime)
                }
                val _tmpEndTime: String?
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime)
                }
                val _tmpIcon: String?
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                }
                val _tmpShowType: Int
                _tmpShowType = _cursor.getInt(_cursorIndexOfShowType)
                val _tmpImgUrl: String?
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl)
                }
                val _tmpLinkUrl: String?
                if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                    _tmpLinkUrl = null
                } else {
                    _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl)
                }
                _result =
                    PopAdvEntity(
                        _tmpId,
                        _tmpId_1,
                        _tmpTitle,
                        _tmpSunTitle,
                        _tmpBeginTime,
                        _tmpEndTime,
                        _tmpIcon,
                        _tmpShowType,
                        _tmpImgUrl,
                        _tmpLinkUrl,
                    )
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * All entities go in one transaction, so a failure on any of them leaves none inserted.
     */
    override fun insertPopAdvs(vararg entity: com.torremex.library.db.entity.publicc.PopAdvEntity) {
        val __db: RoomDatabase = source as PublicDatabase_Impl
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            (helper as RecordInsertAdapter).insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * A null washId is bound as NULL. Because "Wash_Id = NULL" is never true in SQL, a null washId
     * always returns an empty list.
     */
    override fun listByName(washId: String?): ArrayList<com.torremex.library.db.entity.publicc.WashStepEntity> {
        val _sql: String = "SELECT * FROM WashStep WHERE Wash_Id = ? "
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (washId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, washId)
        }
        val __db: RoomDatabase = source as PublicDatabase_Impl
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = __db.query(_statement, null)
        try {
            // This table's key column is named "_Id", unlike the "_id" used by k3_medal.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_Id")
            val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "Num")
            val _cursorIndexOfWashNum: Int = getColumnIndexOrThrow(_cursor, "Wash_Num")
            val _cursorIndexOfWashId: Int = getColumnIndexOrThrow(_cursor, "Wash_Id")
            val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "Time")
            val _cursorIndexOfGears: Int = getColumnIndexOrThrow(_cursor, "Gears")
            val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "Title")
            val _cursorIndexOfSubTitle: Int = getColumnIndexOrThrow(_cursor, "SubTitle")
            val _result: ArrayList<com.torremex.library.db.entity.publicc.WashStepEntity> = ArrayList<
                    com.torremex.library.db.entity.publicc.WashStepEntity
                    >(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: com.torremex.library.db.entity.publicc.WashStepEntity
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpNum: Int
                _tmpNum = _cursor.getInt(_cursorIndexOfNum)
                val _tmpWashNum: Int
                _tmpWashNum = _cursor.getInt(_cursorIndexOfWashNum)
                val _tmpWashId: String?
                if (_cursor.isNull(_cursorIndexOfWashId)) {
                    _tmpWashId = null
                } else {
                    _tmpWashId = _cursor.getString(_cursorIndexOfWashId)
                }
                val _tmpTime: Int
                _tmpTime = _cursor.getInt(_cursorIndexOfTime)
                val _tmpGears: Int
                _tmpGears = _cursor.getInt(_cursorIndexOfGears)
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpSubTitle: String?
                if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                    _tmpSubTitle = null
                } else {
                    _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle)
                }
                _item =
                    com.torremex.library.db.entity.publicc.WashStepEntity(
                        _tmpId,
                        _tmpNum,
                        _tmpWashNum,
                        _tmpWashId,
                        _tmpTime,
                        _tmpGears,
                        _tmpTitle,
                        _tmpSubTitle,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Kinds 2 and 3 use the public database. Every other kind is treated as the user database,
     * which matches the statement kind 4 stores in extra.
     */
    override fun deleteAll() {
        val __db: RoomDatabase = when (kind) {
            2, 3 -> source as PublicDatabase_Impl
            else -> source as UserDatabase_Impl
        }
        __db.assertNotSuspendingTransaction()
        val __preparedStmt: SharedSQLiteStatement = extra as SharedUpdateOrDeleteStatement
        // The statement is acquired before the transaction starts. The outer finally returns it to
        // the shared pool even if beginTransaction or the delete throws.
        val _stmt = __preparedStmt.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                // This is reached only if the delete did not throw. Otherwise endTransaction rolls
                // the delete back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmt.release(_stmt)
        }
    }

    /**
     * The batch is inserted in one transaction: either every step is written or none is.
     */
    override fun insertWashSteps(vararg entity: com.torremex.library.db.entity.publicc.WashStepEntity) {
        val __db: RoomDatabase = source as PublicDatabase_Impl
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            (helper as RecordInsertAdapter).insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The cipher is built on the first call and kept in extra, so later calls reuse it and never
     * reload its key material. A changed key is only picked up by a new instance.
     */
    override fun decryptString(str: String?): String? {
        val packageNames = this.helper as String?
        val context = this.source as Context?
        if (this.extra == null) {
            // The preferred source is a Base64 text whose decoded UTF-8 form is a JSON object
            // holding every cipher parameter. When nothing is found here, the fallback below
            // builds the cipher instead.
            val str2 = KeyLoader.loadKey(context, packageNames, "agc_plugin_", "crypto_component")
            this.extra = if (str2 != null) {
                try {
                    // All six keys (rx, ry, rz, salt, algorithm, iterationCount) are required. Any
                    // one missing makes getString or getInt throw JSONException, which falls
                    // through to the fallback.
                    val jSONObject = JSONObject(String(Base64Decoder.decode(str2), StandardCharsets.UTF_8))
                    CryptoCipher(
                        CipherParams(
                            jSONObject.getString("rx"),
                            jSONObject.getString("ry"),
                            jSONObject.getString("rz"),
                            jSONObject.getString("salt"),
                            jSONObject.getString("algorithm"),
                            jSONObject.getInt("iterationCount")
                        )
                    )
                } catch (e0: UnsupportedEncodingException) {
                    // The message is read and then dropped. Returning null leaves extra unset, so
                    // the fixed-name fallback further down builds the cipher instead.
                    e0.message
                    null
                } catch (e1: JSONException) {
                    // Malformed JSON or a missing key ends up here. The result is the same as a
                    // missing component: extra stays null and the fallback runs.
                    e1.message
                    null
                } catch (e2: IllegalArgumentException) {
                    // An IllegalArgumentException raised while decoding or while building the
                    // cipher is handled like the other failures: null here, then the fallback.
                    e2.message
                    null
                }
            } else {
                null
            }
        }
        // Fall back to the key parts stored under fixed names when no crypto component is present
        if (this.extra == null) {
            // This runs only when the component path produced nothing. Its four parts come from
            // fixed resource names, and it always uses PBKDF2WithHmacSHA1 with 5000 iterations,
            // whatever algorithm the component would have named.
            this.extra = CryptoCipher(
                CipherParams(
                    KeyLoader.loadKey(
                        context,
                        packageNames,
                        "agc_",
                        "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138"
                    ),
                    KeyLoader.loadKey(
                        context,
                        packageNames,
                        "agc_",
                        "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C"
                    ),
                    KeyLoader.loadKey(
                        context,
                        packageNames,
                        "agc_",
                        "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B"
                    ),
                    KeyLoader.loadKey(
                        context,
                        packageNames,
                        "agc_",
                        "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD"
                    ),
                    "PBKDF2WithHmacSHA1",
                    5000
                )
            )
        }
        // The text that gets decrypted is not str itself but the value loaded under the
        // "agc_plugin_" prefix with str as its name.
        return (this.extra as CryptoCipher).decrypt(KeyLoader.loadKey(
            context,
            packageNames,
            "agc_plugin_",
            str
        ))
    }
}
