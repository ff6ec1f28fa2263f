/*
 * Reads and writes rows of the WoneRecord table through a Room database, and can instead hold a
 * Diffie-Hellman key pair and agreed secret in the same fields. The database constructor fills the
 * Any-typed fields with the database and four statement adapters. Each query method acquires a
 * RoomSQLiteQuery, binds its arguments, runs it, maps each row into a WoneRecordEntity by column
 * name, then closes the cursor and releases the query. Each write method acquires a shared
 * statement from an adapter, binds it, runs it inside a transaction and hands it back. The
 * BigInteger constructor stores p, g and a fresh key pair, which computeSharedSecret combines with
 * a peer's public value; members cast the fields to the type they expect, so the constructor used
 * decides which members can run.
 */
package daoimpl

import androidx.room.RoomSQLiteQuery

import app.db.InsertEntityAdapter
import app.db.SharedUpdateOrDeleteStatement
import app.db.TableClearStatement
import app.dao.WoneRecordDao
import app.chat.robot.UpdateDeleteStatement

import com.torremex.library.db.UserDatabase_Impl
import com.torremex.library.db.entity.user.WoneRecordEntity

import db.util.ColumnIndexUtil.getColumnIndexOrThrow

import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.KeyAgreement
import javax.crypto.interfaces.DHPrivateKey
import javax.crypto.interfaces.DHPublicKey
import javax.crypto.spec.DHParameterSpec
import javax.crypto.spec.DHPublicKeySpec

class WoneRecordDaoImpl : WoneRecordDao {
    /**
     * In the DAO role this is the UserDatabase_Impl that every query and write method casts to
     * before use; as a val it is fixed once the constructor returns.
     */
    val database: Any
    /**
     * In the DAO role, the InsertEntityAdapter that only insertWoneRecords uses.
     */
    val insertAdapter: Any
    /**
     * In the DAO role, the TableClearStatement whose shared statement updateWoneRecordStatus binds
     * with a status and an id.
     */
    val updateIdAdapter: Any
    /**
     * In the DAO role, the SharedUpdateOrDeleteStatement whose shared statement updateWoneRecord
     * binds with four values.
     */
    val updateAdapter: Any
    /**
     * The only var and the only nullable field: the DAO constructor sets it to the
     * UpdateDeleteStatement that deleteWoneRecords uses, while the BigInteger constructor leaves
     * it null until a computeSharedSecret call succeeds, after which it holds the secret bytes and
     * is replaced on each later success.
     */
    var deleteAdapter: Any? = null

    /**
     * Builds every adapter around the same database instance that the query methods cast and
     * query; the integer arguments are handed to the adapter constructors unchanged.
     */
    constructor(__db: UserDatabase_Impl) {
        this.database = __db
        this.insertAdapter = InsertEntityAdapter(__db, 8)
        this.updateIdAdapter = TableClearStatement(__db, 8)
        this.updateAdapter = SharedUpdateOrDeleteStatement(__db, 13)
        this.deleteAdapter = UpdateDeleteStatement(__db, 15)
    }

    // Diffie-Hellman use: database holds p, insertAdapter holds g, the next two fields hold the key pair.
    constructor(p: BigInteger, g: BigInteger) {
        // Stays null unless key generation completes; when it does, index 0 holds the private key
        // and index 1 the public key, the order read back at the end of the constructor.
        var keys: Array<Key>? = null
        this.database = p
        this.insertAdapter = g

        try {
            // The generator is initialised with the caller's p and g instead of a provider
            // default, so a peer working in the same group can reach the same secret with
            // computeSharedSecret.
            val keyPairGenerator = KeyPairGenerator.getInstance("DH")
            // The third DHParameterSpec argument is the bit length of the random private exponent,
            // here 1024 whatever the size of p.
            val dhSpec = DHParameterSpec(p, g, 1024)
            keyPairGenerator.initialize(dhSpec)
            val keypair = keyPairGenerator.generateKeyPair()
            keys = arrayOf(keypair.private, keypair.public)
        } catch (e1: NoSuchAlgorithmException) {
            // Each catch only prints the stack trace and carries on, so a generation failure next
            // shows up at the !! below.
            e1.printStackTrace()
        } catch (e1: InvalidAlgorithmParameterException) {
            e1.printStackTrace()
        } catch (e1: ClassCastException) {
            e1.printStackTrace()
        }

        // If one of the caught exceptions was raised, keys is still null and the !! throws
        // NullPointerException, so no instance is produced with the key fields unset; the casts
        // narrow the generic Key values to the DH interfaces computeSharedSecret needs.
        this.updateIdAdapter = keys!![0] as DHPrivateKey
        this.updateAdapter = keys[1] as DHPublicKey
    }

    /**
     * Returns one user's records whose Date falls in the inclusive range, with both sides passed
     * through SQLite's Date(), so a stored value carrying a time part still compares by day and a
     * value Date() cannot parse becomes NULL and never matches. Rows come out with the latest
     * time(Timer) first and equal times broken by higher _id: two rows with the same Timer and _id
     * 4 and 9 return 9 then 4.
     */
    override fun getWoneRecords(startDate: String, endDate: String, userTagId: String): ArrayList<WoneRecordEntity> {
        // The second argument is the placeholder count, three here, matching the three binds that
        // follow.
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE Date(Date) >= Date(?) AND Date(Date) <= Date(?) AND userTagId = ? ORDER BY time(Timer) DESC,_id DESC", 3)
        cursor.bindString(1, startDate)
        cursor.bindString(2, endDate)
        cursor.bindString(3, userTagId)
        val local = this.database as UserDatabase_Impl
        // Room's guard against running this blocking query from inside a suspending transaction;
        // it runs before any query work.
        local.assertNotSuspendingTransaction()
        // No cancellation signal is passed, so the query runs to completion.
        val statement = local.query(cursor, null)
        return try {
            // Column positions are looked up once by name before the loop, so each row read uses a
            // fixed index and the mapping does not depend on the column order SELECT * returns.
            val columnIndexOrThrow = getColumnIndexOrThrow(statement, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(statement, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(statement, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(statement, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(statement, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(statement, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(statement, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(statement, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(statement, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(statement, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(statement, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(statement, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(statement, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(statement, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(statement, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(statement, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(statement, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(statement, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(statement, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(statement, "B_DateTime")
            // The row count only sizes the list up front; a query with no matches returns an empty
            // list, never null.
            val arrayList = ArrayList<WoneRecordEntity>(statement.count)
            while (statement.moveToNext()) {
                // Builds one entity per row with the arguments in lookup order; eight integer
                // columns (_id, moshi, Amorpm, Week, number, isOnload, deviceKind, TimeZoneIndex)
                // are read with getInt directly, while the other fourteen go through isNull so an
                // SQL NULL reaches the entity as a Kotlin null.
                arrayList.add(WoneRecordEntity(statement.getInt(columnIndexOrThrow), if (statement.isNull(columnIndexOrThrow2)) null else statement.getString(columnIndexOrThrow2), if (statement.isNull(columnIndexOrThrow3)) null else statement.getString(
                    columnIndexOrThrow3), if (statement.isNull(columnIndexOrThrow4)) null else statement.getString(columnIndexOrThrow4), if (statement.isNull(columnIndexOrThrow5)) null else statement.getString(
                    columnIndexOrThrow5), if (statement.isNull(columnIndexOrThrow6)) null else statement.getString(columnIndexOrThrow6), if (statement.isNull(columnIndexOrThrow7)) null else statement.getString(
                    columnIndexOrThrow7), statement.getInt(columnIndexOrThrow8), statement.getInt(columnIndexOrThrow9), statement.getInt(columnIndexOrThrow10), statement.getInt(columnIndexOrThrow11), if (statement.isNull(
                    columnIndexOrThrow12)
                ) null else statement.getString(columnIndexOrThrow12), statement.getInt(columnIndexOrThrow13), if (statement.isNull(columnIndexOrThrow14)) null else statement.getString(columnIndexOrThrow14), if (statement.isNull(
                    columnIndexOrThrow15)
                ) null else statement.getString(columnIndexOrThrow15), if (statement.isNull(columnIndexOrThrow16)) null else statement.getString(columnIndexOrThrow16), statement.getInt(columnIndexOrThrow17), if (statement.isNull(
                    columnIndexOrThrow18)
                ) null else statement.getString(columnIndexOrThrow18), if (statement.isNull(columnIndexOrThrow19)) null else statement.getString(columnIndexOrThrow19), if (statement.isNull(columnIndexOrThrow20)) null else statement.getString(
                    columnIndexOrThrow20), statement.getInt(columnIndexOrThrow21), if (statement.isNull(columnIndexOrThrow22)) null else statement.getString(columnIndexOrThrow22)))
            }
            arrayList
        } finally {
            // Runs even when mapping throws; the cursor is closed first, then release hands the
            // RoomSQLiteQuery back to Room's shared pool, so neither may be used afterwards.
            statement.close()
            cursor.release()
        }
    }

    /**
     * Reads the water column of the row with this _id, and LIMIT 1 stops after one row; the result
     * is null both when no row has that _id, since moveToFirst is then false, and when the stored
     * water is NULL.
     */
    override fun getWoneRecordTitle(id: Int): String? {
        val cursor = RoomSQLiteQuery.acquire("SELECT water FROM WoneRecord WHERE _id = ? LIMIT 1", 1)
        // The Int id is widened to Long because SQLite binds integers as 64-bit values.
        cursor.bindLong(1, id.toLong())
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        val statement = local.query(cursor, null)

        return try {
            if (statement.moveToFirst() && !statement.isNull(0)) statement.getString(0) else null
        } finally {
            statement.close()
            cursor.release()
        }
    }

    /**
     * Binds the id as the single parameter of the statement held by deleteAdapter and runs it
     * inside a transaction.
     */
    override fun deleteWoneRecords(id: Int) {
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        // The statement belongs to the adapter and is shared between calls, so every path below
        // must hand it back through release.
        val updateDeleteStatement = (this.deleteAdapter as UpdateDeleteStatement).acquire()
        updateDeleteStatement.bindLong(1, id.toLong())

        // The outer try returns the statement to the adapter even when beginTransaction or the
        // update itself throws.
        try {
            // setTransactionSuccessful is reached only if executeUpdateDelete returns;
            // endTransaction in the inner finally then commits, or rolls back when the update
            // threw.
            local.beginTransaction()

            try {
                updateDeleteStatement.executeUpdateDelete()
                local.setTransactionSuccessful()
            } finally {
                local.endTransaction()
            }
        } finally {
            (this.deleteAdapter as UpdateDeleteStatement).release(updateDeleteStatement)
        }
    }

    /**
     * Returns every row whose isOnload is 0, for all users; rows where isOnload is NULL do not
     * match, and with no ORDER BY the row order is left to SQLite.
     */
    override fun getAllWoneRecords(): ArrayList<WoneRecordEntity> {
        // The query has no placeholders, so nothing is bound before it runs.
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE isOnload = 0 ", 0)
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        val statement = local.query(cursor, null)
        return try {
            // Same by-name column lookup and row mapping as getWoneRecords, applied to this
            // query's rows.
            val columnIndexOrThrow = getColumnIndexOrThrow(statement, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(statement, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(statement, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(statement, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(statement, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(statement, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(statement, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(statement, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(statement, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(statement, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(statement, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(statement, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(statement, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(statement, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(statement, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(statement, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(statement, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(statement, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(statement, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(statement, "B_DateTime")
            // An empty result gives an empty list rather than null.
            val arrayList = ArrayList<WoneRecordEntity>(statement.count)
            while (statement.moveToNext()) {
                arrayList.add(WoneRecordEntity(statement.getInt(columnIndexOrThrow), if (statement.isNull(columnIndexOrThrow2)) null else statement.getString(columnIndexOrThrow2), if (statement.isNull(columnIndexOrThrow3)) null else statement.getString(
                    columnIndexOrThrow3), if (statement.isNull(columnIndexOrThrow4)) null else statement.getString(columnIndexOrThrow4), if (statement.isNull(columnIndexOrThrow5)) null else statement.getString(
                    columnIndexOrThrow5), if (statement.isNull(columnIndexOrThrow6)) null else statement.getString(columnIndexOrThrow6), if (statement.isNull(columnIndexOrThrow7)) null else statement.getString(
                    columnIndexOrThrow7), statement.getInt(columnIndexOrThrow8), statement.getInt(columnIndexOrThrow9), statement.getInt(columnIndexOrThrow10), statement.getInt(columnIndexOrThrow11), if (statement.isNull(
                    columnIndexOrThrow12)
                ) null else statement.getString(columnIndexOrThrow12), statement.getInt(columnIndexOrThrow13), if (statement.isNull(columnIndexOrThrow14)) null else statement.getString(columnIndexOrThrow14), if (statement.isNull(
                    columnIndexOrThrow15)
                ) null else statement.getString(columnIndexOrThrow15), if (statement.isNull(columnIndexOrThrow16)) null else statement.getString(columnIndexOrThrow16), statement.getInt(columnIndexOrThrow17), if (statement.isNull(
                    columnIndexOrThrow18)
                ) null else statement.getString(columnIndexOrThrow18), if (statement.isNull(columnIndexOrThrow19)) null else statement.getString(columnIndexOrThrow19), if (statement.isNull(columnIndexOrThrow20)) null else statement.getString(
                    columnIndexOrThrow20), statement.getInt(columnIndexOrThrow21), if (statement.isNull(columnIndexOrThrow22)) null else statement.getString(columnIndexOrThrow22)))
            }
            arrayList
        } finally {
            statement.close()
            cursor.release()
        }
    }

    /**
     * Compares Date as an exact string, unlike the Date() normalisation in getWoneRecords, so a
     * stored value in another format never matches; of the matches it returns the one with the
     * latest time(Timer), and equal times have no tiebreak.
     */
    override fun findWoneRecord(date: String, userTagId: String): WoneRecordEntity? {
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE Date = ? AND userTagId = ? ORDER BY time(Timer) DESC LIMIT 1 ", 2)
        cursor.bindString(1, date)
        cursor.bindString(2, userTagId)
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        val statement = local.query(cursor, null)

        return try {
            val columnIndexOrThrow = getColumnIndexOrThrow(statement, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(statement, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(statement, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(statement, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(statement, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(statement, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(statement, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(statement, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(statement, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(statement, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(statement, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(statement, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(statement, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(statement, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(statement, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(statement, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(statement, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(statement, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(statement, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(statement, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(statement, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(statement, "B_DateTime")
            // Stays null when moveToFirst finds no row; otherwise it holds the single row built
            // with the same argument order as the list methods.
            val woneRecordEntity: WoneRecordEntity?
            if (statement.moveToFirst()) {
                woneRecordEntity = WoneRecordEntity(statement.getInt(columnIndexOrThrow), if (statement.isNull(columnIndexOrThrow2)) null else statement.getString(columnIndexOrThrow2), if (statement.isNull(columnIndexOrThrow3)) null else statement.getString(
                    columnIndexOrThrow3), if (statement.isNull(columnIndexOrThrow4)) null else statement.getString(columnIndexOrThrow4), if (statement.isNull(columnIndexOrThrow5)) null else statement.getString(
                    columnIndexOrThrow5), if (statement.isNull(columnIndexOrThrow6)) null else statement.getString(columnIndexOrThrow6), if (statement.isNull(columnIndexOrThrow7)) null else statement.getString(
                    columnIndexOrThrow7), statement.getInt(columnIndexOrThrow8), statement.getInt(columnIndexOrThrow9), statement.getInt(columnIndexOrThrow10), statement.getInt(columnIndexOrThrow11), if (statement.isNull(
                    columnIndexOrThrow12)
                ) null else statement.getString(columnIndexOrThrow12), statement.getInt(columnIndexOrThrow13), if (statement.isNull(columnIndexOrThrow14)) null else statement.getString(columnIndexOrThrow14), if (statement.isNull(
                    columnIndexOrThrow15)
                ) null else statement.getString(columnIndexOrThrow15), if (statement.isNull(columnIndexOrThrow16)) null else statement.getString(columnIndexOrThrow16), statement.getInt(columnIndexOrThrow17), if (statement.isNull(
                    columnIndexOrThrow18)
                ) null else statement.getString(columnIndexOrThrow18), if (statement.isNull(columnIndexOrThrow19)) null else statement.getString(columnIndexOrThrow19), if (statement.isNull(columnIndexOrThrow20)) null else statement.getString(
                    columnIndexOrThrow20), statement.getInt(columnIndexOrThrow21), if (statement.isNull(columnIndexOrThrow22)) null else statement.getString(columnIndexOrThrow22))
            } else {
                woneRecordEntity = null
            }

            // LIMIT 1 means the cursor never holds more than one row, so only the first needs
            // reading.
            woneRecordEntity
        } finally {
            statement.close()
            cursor.release()
        }
    }

    /**
     * Binds date, timer and userTagId to placeholders 1 to 3 and the id to 4 on the statement from
     * updateAdapter, then runs it in a transaction as deleteWoneRecords does.
     */
    override fun updateWoneRecord(id: Int, date: String?, timer: String?, userTagId: String?) {
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        val updateStatement = (this.updateAdapter as SharedUpdateOrDeleteStatement).acquire()

        // A null argument is bound as SQL NULL, not skipped, so every placeholder gets a value.
        if (date == null) {
            updateStatement.bindNull(1)
        } else {
            updateStatement.bindString(1, date)
        }

        if (timer == null) {
            updateStatement.bindNull(2)
        } else {
            updateStatement.bindString(2, timer)
        }

        if (userTagId == null) {
            updateStatement.bindNull(3)
        } else {
            updateStatement.bindString(3, userTagId)
        }

        // The id always goes last, at position 4, after the three nullable strings.
        updateStatement.bindLong(4, id.toLong())

        // The outer finally returns the shared statement to updateAdapter whether or not the
        // transaction commits.
        try {
            local.beginTransaction()

            try {
                updateStatement.executeUpdateDelete()
                local.setTransactionSuccessful()
            } finally {
                local.endTransaction()
            }
        } finally {
            (this.updateAdapter as SharedUpdateOrDeleteStatement).release(updateStatement)
        }
    }

    /**
     * Binds status to placeholder 1, as NULL when status is null, and the id to placeholder 2 on
     * the statement held by updateIdAdapter.
     */
    override fun updateWoneRecordStatus(id: Int, status: String?) {
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        val updateStatement = (this.updateIdAdapter as TableClearStatement).acquire()

        if (status == null) {
            updateStatement.bindNull(1)
        } else {
            updateStatement.bindString(1, status)
        }

        updateStatement.bindLong(2, id.toLong())

        // Same commit-or-roll-back pattern as the other writes, with the statement released in the
        // outer finally.
        try {
            local.beginTransaction()

            try {
                updateStatement.executeUpdateDelete()
                local.setTransactionSuccessful()
            } finally {
                local.endTransaction()
            }
        } finally {
            (this.updateIdAdapter as TableClearStatement).release(updateStatement)
        }
    }

    /**
     * Returns rows whose Date, Timer and userTagId equal the three arguments exactly. A null
     * argument is bound as NULL, and since an = NULL comparison is never true in SQL, any null
     * argument yields an empty list.
     */
    override fun getUnsyncedWoneRecords(date: String?, timer: String?, userTagId: String?): ArrayList<WoneRecordEntity> {
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE Date = ? AND Timer = ? AND userTagId = ?", 3)
        if (date == null) {
            cursor.bindNull(1)
        } else {
            cursor.bindString(1, date)
        }

        if (timer == null) {
            cursor.bindNull(2)
        } else {
            cursor.bindString(2, timer)
        }

        if (userTagId == null) {
            cursor.bindNull(3)
        } else {
            cursor.bindString(3, userTagId)
        }

        // In this method and the next two, the variable named statement holds the database and
        // cursor2 holds the result cursor.
        val statement = this.database as UserDatabase_Impl
        statement.assertNotSuspendingTransaction()
        val cursor2 = statement.query(cursor, null)
        return try {
            // Same by-name column lookup as the other list queries, read from cursor2.
            val columnIndexOrThrow = getColumnIndexOrThrow(cursor2, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor2, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor2, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor2, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor2, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor2, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor2, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor2, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor2, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor2, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor2, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor2, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor2, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor2, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor2, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(cursor2, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor2, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(cursor2, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(cursor2, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(cursor2, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(cursor2, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(cursor2, "B_DateTime")
            // The list is sized from the matched row count and is empty when nothing matches.
            val arrayList = ArrayList<WoneRecordEntity>(cursor2.count)
            while (cursor2.moveToNext()) {
                arrayList.add(WoneRecordEntity(cursor2.getInt(columnIndexOrThrow), if (cursor2.isNull(columnIndexOrThrow2)) null else cursor2.getString(columnIndexOrThrow2), if (cursor2.isNull(columnIndexOrThrow3)) null else cursor2.getString(
                    columnIndexOrThrow3), if (cursor2.isNull(columnIndexOrThrow4)) null else cursor2.getString(columnIndexOrThrow4), if (cursor2.isNull(columnIndexOrThrow5)) null else cursor2.getString(
                    columnIndexOrThrow5), if (cursor2.isNull(columnIndexOrThrow6)) null else cursor2.getString(columnIndexOrThrow6), if (cursor2.isNull(columnIndexOrThrow7)) null else cursor2.getString(
                    columnIndexOrThrow7), cursor2.getInt(columnIndexOrThrow8), cursor2.getInt(columnIndexOrThrow9), cursor2.getInt(columnIndexOrThrow10), cursor2.getInt(columnIndexOrThrow11), if (cursor2.isNull(
                    columnIndexOrThrow12)
                ) null else cursor2.getString(columnIndexOrThrow12), cursor2.getInt(columnIndexOrThrow13), if (cursor2.isNull(columnIndexOrThrow14)) null else cursor2.getString(columnIndexOrThrow14), if (cursor2.isNull(
                    columnIndexOrThrow15)
                ) null else cursor2.getString(columnIndexOrThrow15), if (cursor2.isNull(columnIndexOrThrow16)) null else cursor2.getString(columnIndexOrThrow16), cursor2.getInt(columnIndexOrThrow17), if (cursor2.isNull(
                    columnIndexOrThrow18)
                ) null else cursor2.getString(columnIndexOrThrow18), if (cursor2.isNull(columnIndexOrThrow19)) null else cursor2.getString(columnIndexOrThrow19), if (cursor2.isNull(columnIndexOrThrow20)) null else cursor2.getString(
                    columnIndexOrThrow20), cursor2.getInt(columnIndexOrThrow21), if (cursor2.isNull(columnIndexOrThrow22)) null else cursor2.getString(columnIndexOrThrow22)))
            }
            arrayList
        } finally {
            // cursor2 is closed before the query is released, the same order as the other readers.
            cursor2.close()
            cursor.release()
        }
    }

    /**
     * Prefix match: the SQL appends a % wildcard to the bound value, so binding a year-month
     * prefix returns each of that user's rows whose Date starts with it; any % or _ inside the
     * argument also acts as a wildcard, and SQLite's LIKE ignores ASCII case.
     */
    override fun getWoneRecordsByUser(date: String, userTagId: String): ArrayList<WoneRecordEntity> {
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE  Date LIKE  ? || '%' AND userTagId = ?", 2)
        // Bound as given; the wildcard is added in SQL, so callers pass only the prefix.
        cursor.bindString(1, date)
        cursor.bindString(2, userTagId)
        val statement = this.database as UserDatabase_Impl
        statement.assertNotSuspendingTransaction()
        val cursor2 = statement.query(cursor, null)
        return try {
            val columnIndexOrThrow = getColumnIndexOrThrow(cursor2, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor2, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor2, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor2, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor2, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor2, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor2, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor2, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor2, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor2, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor2, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor2, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor2, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor2, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor2, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(cursor2, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor2, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(cursor2, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(cursor2, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(cursor2, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(cursor2, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(cursor2, "B_DateTime")
            val arrayList = ArrayList<WoneRecordEntity>(cursor2.count)
            while (cursor2.moveToNext()) {
                arrayList.add(WoneRecordEntity(cursor2.getInt(columnIndexOrThrow), if (cursor2.isNull(columnIndexOrThrow2)) null else cursor2.getString(columnIndexOrThrow2), if (cursor2.isNull(columnIndexOrThrow3)) null else cursor2.getString(
                    columnIndexOrThrow3), if (cursor2.isNull(columnIndexOrThrow4)) null else cursor2.getString(columnIndexOrThrow4), if (cursor2.isNull(columnIndexOrThrow5)) null else cursor2.getString(
                    columnIndexOrThrow5), if (cursor2.isNull(columnIndexOrThrow6)) null else cursor2.getString(columnIndexOrThrow6), if (cursor2.isNull(columnIndexOrThrow7)) null else cursor2.getString(
                    columnIndexOrThrow7), cursor2.getInt(columnIndexOrThrow8), cursor2.getInt(columnIndexOrThrow9), cursor2.getInt(columnIndexOrThrow10), cursor2.getInt(columnIndexOrThrow11), if (cursor2.isNull(
                    columnIndexOrThrow12)
                ) null else cursor2.getString(columnIndexOrThrow12), cursor2.getInt(columnIndexOrThrow13), if (cursor2.isNull(columnIndexOrThrow14)) null else cursor2.getString(columnIndexOrThrow14), if (cursor2.isNull(
                    columnIndexOrThrow15)
                ) null else cursor2.getString(columnIndexOrThrow15), if (cursor2.isNull(columnIndexOrThrow16)) null else cursor2.getString(columnIndexOrThrow16), cursor2.getInt(columnIndexOrThrow17), if (cursor2.isNull(
                    columnIndexOrThrow18)
                ) null else cursor2.getString(columnIndexOrThrow18), if (cursor2.isNull(columnIndexOrThrow19)) null else cursor2.getString(columnIndexOrThrow19), if (cursor2.isNull(columnIndexOrThrow20)) null else cursor2.getString(
                    columnIndexOrThrow20), cursor2.getInt(columnIndexOrThrow21), if (cursor2.isNull(columnIndexOrThrow22)) null else cursor2.getString(columnIndexOrThrow22)))
            }
            arrayList
        } finally {
            cursor2.close()
            cursor.release()
        }
    }

    /**
     * Returns the user's rows whose Id equals the argument; a null id is bound as NULL and so
     * matches no row.
     */
    override fun getWoneRecordDates(id: String?, userTagId: String): ArrayList<WoneRecordEntity> {
        val cursor = RoomSQLiteQuery.acquire("SELECT * FROM WoneRecord WHERE  Id =? AND userTagId = ?", 2)
        if (id == null) {
            cursor.bindNull(1)
        } else {
            cursor.bindString(1, id)
        }

        // userTagId is non-null in the signature, so it is bound directly without a null branch.
        cursor.bindString(2, userTagId)
        val statement = this.database as UserDatabase_Impl
        statement.assertNotSuspendingTransaction()
        val cursor2 = statement.query(cursor, null)
        return try {
            val columnIndexOrThrow = getColumnIndexOrThrow(cursor2, "_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor2, "Id")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor2, "LocalId")
            val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor2, "Date")
            val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor2, "Timer")
            val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor2, "SchemeId")
            val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor2, "SchemeTitle")
            val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor2, "moshi")
            val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor2, "Amorpm")
            val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor2, "Week")
            val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor2, "number")
            val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor2, "water")
            val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor2, "isOnload")
            val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor2, "userTagId")
            val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor2, "deviceMac")
            val columnIndexOrThrow16 = getColumnIndexOrThrow(cursor2, "type")
            val columnIndexOrThrow17 = getColumnIndexOrThrow(cursor2, "deviceKind")
            val columnIndexOrThrow18 = getColumnIndexOrThrow(cursor2, "at")
            val columnIndexOrThrow19 = getColumnIndexOrThrow(cursor2, "ota")
            val columnIndexOrThrow20 = getColumnIndexOrThrow(cursor2, "TimeZone")
            val columnIndexOrThrow21 = getColumnIndexOrThrow(cursor2, "TimeZoneIndex")
            val columnIndexOrThrow22 = getColumnIndexOrThrow(cursor2, "B_DateTime")
            // Each matching row becomes one entity, in whatever order SQLite returns them since
            // the query has no ORDER BY.
            val arrayList = ArrayList<WoneRecordEntity>(cursor2.count)
            while (cursor2.moveToNext()) {
                arrayList.add(WoneRecordEntity(cursor2.getInt(columnIndexOrThrow), if (cursor2.isNull(columnIndexOrThrow2)) null else cursor2.getString(columnIndexOrThrow2), if (cursor2.isNull(columnIndexOrThrow3)) null else cursor2.getString(
                    columnIndexOrThrow3), if (cursor2.isNull(columnIndexOrThrow4)) null else cursor2.getString(columnIndexOrThrow4), if (cursor2.isNull(columnIndexOrThrow5)) null else cursor2.getString(
                    columnIndexOrThrow5), if (cursor2.isNull(columnIndexOrThrow6)) null else cursor2.getString(columnIndexOrThrow6), if (cursor2.isNull(columnIndexOrThrow7)) null else cursor2.getString(
                    columnIndexOrThrow7), cursor2.getInt(columnIndexOrThrow8), cursor2.getInt(columnIndexOrThrow9), cursor2.getInt(columnIndexOrThrow10), cursor2.getInt(columnIndexOrThrow11), if (cursor2.isNull(
                    columnIndexOrThrow12)
                ) null else cursor2.getString(columnIndexOrThrow12), cursor2.getInt(columnIndexOrThrow13), if (cursor2.isNull(columnIndexOrThrow14)) null else cursor2.getString(columnIndexOrThrow14), if (cursor2.isNull(
                    columnIndexOrThrow15)
                ) null else cursor2.getString(columnIndexOrThrow15), if (cursor2.isNull(columnIndexOrThrow16)) null else cursor2.getString(columnIndexOrThrow16), cursor2.getInt(columnIndexOrThrow17), if (cursor2.isNull(
                    columnIndexOrThrow18)
                ) null else cursor2.getString(columnIndexOrThrow18), if (cursor2.isNull(columnIndexOrThrow19)) null else cursor2.getString(columnIndexOrThrow19), if (cursor2.isNull(columnIndexOrThrow20)) null else cursor2.getString(
                    columnIndexOrThrow20), cursor2.getInt(columnIndexOrThrow21), if (cursor2.isNull(columnIndexOrThrow22)) null else cursor2.getString(columnIndexOrThrow22)))
            }
            arrayList
        } finally {
            cursor2.close()
            cursor.release()
        }
    }

    /**
     * Passes all given entities to the insert adapter in one call inside one transaction, so they
     * commit together, or, if insert throws, endTransaction rolls back every one.
     */
    override fun insertWoneRecords(vararg users: WoneRecordEntity) {
        val local = this.database as UserDatabase_Impl
        local.assertNotSuspendingTransaction()
        // beginTransaction sits outside the try so that, if it throws, endTransaction is not
        // called for a transaction that never began.
        local.beginTransaction()

        try {
            val multipleItemInsert = this.insertAdapter as InsertEntityAdapter
            // The vararg parameter arrives as an Array, which is handed to the adapter as a whole.
            multipleItemInsert.insert(users)
            local.setTransactionSuccessful()
        } finally {
            local.endTransaction()
        }
    }

    // Stores the agreed Diffie-Hellman secret in deleteAdapter.
    fun computeSharedSecret(otherPublicValue: BigInteger) {
        // Needs an instance from the BigInteger constructor: the casts read p, g and the private
        // key from the first three fields, and a DAO instance fails there with ClassCastException,
        // which the catches below do not handle.
        try {
            // DHPublicKeySpec takes y, p, g in that order, pairing the peer's public value with
            // this instance's group, so the peer must have used the same p and g.
            val g = DHPublicKeySpec(otherPublicValue, this.database as BigInteger, this.insertAdapter as BigInteger)
            val k = KeyFactory.getInstance("DH")
            val pk = k.generatePublic(g)
            val ka = KeyAgreement.getInstance("DH")
            // Initialised with the private half of the pair generated in the constructor.
            ka.init(this.updateIdAdapter as DHPrivateKey)
            // lastPhase is true because with two parties one phase completes the agreement and
            // generateSecret can follow.
            ka.doPhase(pk, true)
            // An exception skips this line and is rethrown, so the caller hears of it and reads no
            // earlier agreement's secret.
            this.deleteAdapter = ka.generateSecret()
        } catch (e: NoSuchAlgorithmException) {
            // Only these three exception types are printed before the rethrow; any other type
            // passes straight to the caller unprinted.
            e.printStackTrace()
            throw e
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
            throw e
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            throw e
        }
    }
}
