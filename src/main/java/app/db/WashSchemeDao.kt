/*
 * Declares wash scheme lookups by device type, by string id and by number plus device type, a
 * non-null vararg insert and a clear; findScheme and querySchemeById forward to the single-row
 * lookups.
 */
package app.db

import com.torremex.library.db.entity.publicc.WashSchemeEntity

interface WashSchemeDao {

    fun listByOwner(deviceType : String): ArrayList<WashSchemeEntity>?

    fun findByName(id : String?): WashSchemeEntity?

    fun findByIdAndName(id : Int,deviceType : String): WashSchemeEntity?

    fun insert(vararg entities: WashSchemeEntity)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findScheme(num: Int, deviceType: String): WashSchemeEntity? = findByIdAndName(num, deviceType)
    fun querySchemeById(id: String?): WashSchemeEntity? = findByName(id)
}
