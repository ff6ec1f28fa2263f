package address

/**
 * Feeds a three-level address wheel: the provinces, the cities of a province and the counties of
 * a city, and finds the index of a given code or name at each level (-1 when nothing matches).
 */
interface AddressProvider {
    fun provinces(): List<*>

    fun cities(i: Int): List<*>

    fun counties(i: Int, i2: Int): List<*>

    fun findProvinceIndex(j: String?): Int

    fun findCityIndex(i: Int, j: String?): Int

    fun findCountyIndex(i: Int, i2: Int, j: String?): Int

    fun showsProvinces(): Boolean

    fun showsCounties(): Boolean
}
