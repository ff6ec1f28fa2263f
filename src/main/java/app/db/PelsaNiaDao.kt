/*
 * Declares queries over PelsaNiaEntity rows by id, device type, owner, show type and code, plus an
 * update and a clear. The defaults forward to findByName2 and listByName2 and build banner lists
 * that are never null.
 */
package app.db

import com.torremex.library.db.entity.nurse.PelsaNiaEntity

interface PelsaNiaDao {

    fun getAll(): ArrayList<PelsaNiaEntity>?

    fun findByIdAndName2(id : Int, deviceType : String): PelsaNiaEntity?

    fun findByName2(id: String?): PelsaNiaEntity?

    fun findByNameAndOwner(deviceType : String, id : String): PelsaNiaEntity?

    fun listByOwner(owner : String): ArrayList<PelsaNiaEntity>?

    fun listByShowType(showType : String): ArrayList<PelsaNiaEntity>?

    fun listByCode(code : String): ArrayList<PelsaNiaEntity>?

    fun listByName2(deviceType : String): ArrayList<PelsaNiaEntity>?

    fun listAll(): ArrayList<PelsaNiaEntity>?

    fun getCurrentName(): String?

    fun update(getpathTensor: PelsaNiaEntity?)

    fun deleteAll()

    // Names that callers use for the queries above.
    fun findById(id: String?): PelsaNiaEntity? = findByName2(id)
    fun getById(id: String?): PelsaNiaEntity? = findByName2(id)
    /**
     * findByDeviceType and getAllByFilter both return listByName2 unfiltered.
     */
    fun findByDeviceType(deviceType: String): ArrayList<PelsaNiaEntity>? = listByName2(deviceType)
    fun getAllByFilter(deviceType: String): ArrayList<PelsaNiaEntity>? = listByName2(deviceType)
    // Banner schemes are the recommended ones (isTuiJian 1); the filtered form keeps one device type's.
    fun getBannerSchemes(): ArrayList<PelsaNiaEntity> = listAll() ?: ArrayList()
    /**
     * Unlike getBannerSchemes, this keeps only rows whose isTuiJian equals 1 and maps a null list
     * to an empty one; flags 0, 1, 1 leave two rows.
     */
    fun getBannerSchemesByFilter(deviceType: String): List<PelsaNiaEntity> =
        listByName2(deviceType)?.filter { it.isTuiJian == 1 } ?: ArrayList()
}
