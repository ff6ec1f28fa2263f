/*
 * Holds the plan lists shown by AllPlanActivity and works out which brush plan or wash scheme the
 * bound device is currently using. Both lookups read the plan number cached for the bound MAC,
 * then match it with the bound model in the public database.
 */
package com.torremex.module.plan.page.all

import android.app.Application
import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.WashSchemeEntity

class AllPlanModel(application: Application) : BaseBleModel(application) {
    var brushPlans: MutableList<BrushPlanEntity>? = null
    var washSchemes: MutableList<WashSchemeEntity>? = null
    val database = PublicDatabase.getInstance(application)

    /**
     * Creates the shared BindDeviceCache on first use under a double-checked lock. It then returns
     * the iD of the brush plan matching the cached number and the bound model, or the empty string
     * when none matches.
     */
    fun getCurrentBrushPlanId(): String {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        return database.brushPlanDao().findByIdAndName3(
            cache.getSchemePnum(boundMac),
            boundModel
        )?.iD ?: ""
    }

    /**
     * Same steps as getCurrentBrushPlanId, against the wash scheme table and its id field.
     */
    fun getCurrentWashSchemeId(): String {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        return database.washSchemeDao().findByIdAndName(
            cache.getSchemePnum(boundMac), boundModel
        )?.id ?: ""
    }

}
