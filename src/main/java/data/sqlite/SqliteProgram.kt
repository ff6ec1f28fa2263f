/*
 * Declares a closeable SQL program whose parameters are bound by index, with one method per value
 * type plus null.
 */
package data.sqlite

import java.io.Closeable

interface SqliteProgram : Closeable {
    fun bindBlob(index: Int, value: ByteArray)
    fun bindDouble(index: Int, value: Double)
    fun bindLong(index: Int, value: Long)
    fun bindNull(index: Int)
    fun bindString(index: Int, value: String)
}
