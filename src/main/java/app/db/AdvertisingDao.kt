/*
 * Declares abstract lookup, vararg insert and clear operations for AdvertisingEntity rows, with no
 * default logic.
 */
package app.db

import com.torremex.library.db.entity.publicc.AdvertisingEntity

interface AdvertisingDao {

    fun findFirst(): AdvertisingEntity?

    fun findByName(id: String): AdvertisingEntity?

    fun insert(vararg entities: AdvertisingEntity?)

    fun deleteAll()
}
