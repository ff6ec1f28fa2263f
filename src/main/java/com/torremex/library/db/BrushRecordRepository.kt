package com.torremex.library.db

import android.app.Application
import app.db.BrushPlanDao
import app.db.PelsaNiaDao
import app.dao.BrushRecordDao
import com.torremex.library.db.entity.record.BrushRecordData
import com.torremex.library.db.entity.user.BrushRecordEntity

/**
 * userId is stored on records and used for lookups. dbUserId only selects the database file.
 */
class BrushRecordRepository(mContext: Application, private val userId: String, dbUserId: String) {
    private val brushRecordDao: BrushRecordDao = UserDatabase.getInstance(mContext, dbUserId).brushRecordDao()
    private val planDao: BrushPlanDao = PublicDatabase.getInstance(mContext).brushPlanDao()
    private val pelsaNiaDao: PelsaNiaDao = PublicDatabase.getInstance(mContext).userStepDao()

    fun saveRecords(data: BrushRecordData?): Boolean {
        val arr = data?.dateArr
        val records = arrayListOf<BrushRecordEntity>()
        var repeat = false // 是否处理过本地尚未保存的记录

        arr?.forEach { trush ->
            val oldBrushRecords = brushRecordDao.getRecordsByUser(trush.appLocalId, userId)
            if (oldBrushRecords.isEmpty()) {
                // 新刷牙记录
                val entity = BrushRecordEntity()
                val item = trush.id

                // 如果appLocalId为null或为空，则使用id替代
                if (trush.appLocalId.isNullOrEmpty()) {
                    trush.appLocalId = trush.id
                }

                // For pelsaNiaNum 3 the title comes from the brush plan table. Every other
                // value reads the nurse scheme table. A missing title becomes an empty string.
                if (trush.pelsaNiaNum == 3) {
                    val planInfo = planDao.findByNameAndOwner2(trush.schemeId, trush.typeName)
                    entity.getBrushRecordInfo(trush, item, planInfo?.title ?: "", 1, userId)
                } else {
                    val schemeInfo = pelsaNiaDao.findByName2(trush.schemeId)
                    entity.getBrushRecordInfo(trush, item, schemeInfo?.title ?: "", 1, userId)
                }

                // 同日期同时间的记录只保留一条; a record whose date could not be read is not kept
                if (entity.date != null && !records.any { (_, _, _, date, timer) -> date == entity.date && timer == entity.timer }) {
                    records.add(entity)
                }
                // Set for every new record, including ones dropped as duplicates.
                repeat = true
            }
        }

        // Called even when records is empty.
        brushRecordDao.updateRecords(records) // 批量更新记录
        return repeat
    }

}
