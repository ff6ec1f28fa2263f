package app.db

import com.torremex.library.db.entity.publicc.AdvertisingEntity

/**
 * findFirst and findByName may return null when there is no row.
 */
interface AdvertisingDao {

    fun findFirst(): AdvertisingEntity?

    fun findByName(dex: String): AdvertisingEntity?

    fun insert(vararg kehu: AdvertisingEntity?)

    fun deleteAll()
}
