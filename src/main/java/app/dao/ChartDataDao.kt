/*
 * Declares how lists of K3MedalEntity are saved, read whole, read by user or by a day count, and
 * cleared. The default methods below only forward to these.
 */
package app.dao

import com.torremex.library.db.entity.medal.K3MedalEntity

/**
 * The K3 medals stored for the user.
 */
interface ChartDataDao {
    fun saveChartData(chartData: ArrayList<K3MedalEntity>)

    fun getChartDataByUser(userId: String): ArrayList<K3MedalEntity>

    fun getChartData(): ArrayList<K3MedalEntity>

    fun getLatestChartData(): ArrayList<K3MedalEntity>

    fun getChartDataByDaysAndUser(days: Int, userId: String): ArrayList<K3MedalEntity>

    fun getChartDataByDays(days: Int): ArrayList<K3MedalEntity>

    fun deleteAll()

    // Names that callers use for the queries above.
    fun getAll(): ArrayList<K3MedalEntity> = getChartData()
    /**
     * levelId is handed on unchanged as the days count.
     */
    fun getByCategory(levelId: Int): ArrayList<K3MedalEntity> = getChartDataByDays(levelId)
    /**
     * sortId is used as the user id.
     */
    fun getBySortId(sortId: String): ArrayList<K3MedalEntity> = getChartDataByUser(sortId)
    /**
     * levelId becomes the days count and sortId becomes the user id.
     */
    fun getByCategoryAndSortId(levelId: Int, sortId: String): ArrayList<K3MedalEntity> =
        getChartDataByDaysAndUser(levelId, sortId)
}
