package app.db

import com.torremex.library.db.entity.publicc.WashSchemeEntity

/**
 * The return types are nullable, so callers must handle a missing list or row.
 */
interface WashSchemeDao {

    fun listByOwner(deviceType : String): ArrayList<WashSchemeEntity>?

    fun findByName(dex : String?): WashSchemeEntity?

    fun findByIdAndName(id : Int,sr : String): WashSchemeEntity?

    fun insert(vararg kehu: WashSchemeEntity)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findScheme(num: Int, deviceType: String): WashSchemeEntity? = findByIdAndName(num, deviceType)
    fun querySchemeById(id: String?): WashSchemeEntity? = findByName(id)
}
