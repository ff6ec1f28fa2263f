/*
 * Declares a begin-time lookup, a non-null vararg insert and a clear.
 */
package app.db

import com.torremex.library.db.entity.publicc.PopAdvEntity

interface PopAdvDao {

    fun findByName(beginTime: String): PopAdvEntity?

    fun insert(vararg entities: PopAdvEntity)

    fun deleteAll()
}
