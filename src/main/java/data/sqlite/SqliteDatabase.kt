/*
 * Declares a closeable SQLite database handle with transactions, compiled statements, raw SQL
 * through execSql, and cursor queries, one of which takes a CancellationSignal.
 */
package data.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteQuery
import java.io.Closeable

interface SqliteDatabase : Closeable {
    fun beginTransaction()
    fun beginTransactionNonExclusive()
    fun compileStatement(sql: String): SqliteStatement
    fun endTransaction()
    @Throws(SQLException::class)
    fun execSql(sql: String)
    fun isOpen(): Boolean
    fun isWriteAheadLoggingEnabled(): Boolean
    fun query(query: SupportSQLiteQuery): Cursor
    fun queryWithCancellation(query: SupportSQLiteQuery, signal: CancellationSignal): Cursor
    fun setTransactionSuccessful()
}
