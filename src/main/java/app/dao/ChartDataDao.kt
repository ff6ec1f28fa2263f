package app.dao

/**
 * Element types are unspecified, so callers must cast items from these star-projected lists.
 */
interface ChartDataDao {
    fun saveChartData(chartData: ArrayList<*>)

    fun getChartDataByUser(userId: String): ArrayList<*>

    fun getChartData(): ArrayList<*>

    fun getLatestChartData(): ArrayList<*>

    fun getChartDataByDaysAndUser(days: Int, userId: String): ArrayList<*>

    fun getChartDataByDays(days: Int): ArrayList<*>

    fun deleteAll()
}
