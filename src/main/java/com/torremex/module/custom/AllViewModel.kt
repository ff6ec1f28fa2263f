/*
 * Provides data for the plan list screen: the plan API, the shared and per-user databases, and the
 * BLE manager, all tied to the bound device in actionModel. publishPlans reads the local private
 * plans and posts them as an event that AllPlanActivity observes. The selected scheme id is read
 * from a key-value cache stored per device MAC.
 */
package com.torremex.module.custom

import android.app.Application
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.jalrito.lib.JalriToManager
import app.network.RetrofitManager
import app.store.BindDeviceCache

class AllViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    val apiService: PlanApi = RetrofitManager.createService(locator,PlanApi::class.java)
    val publicDatabase: PublicDatabase = PublicDatabase.getInstance(application)
    /**
     * The database instance is chosen by the current session's user id, so each user's plans are
     * kept apart.
     */
    val userDatabase:UserDatabase = UserDatabase.getInstance(getApplication<Application>(),UserSession.getUserId())
    val bleManager = JalriToManager.getInstance()

    fun getCustomPlanMode(mode:Int):CustomPlanModeEntity{
      // The double-bang assertion throws if no row matches the pair of mode and model.
      return  publicDatabase.customPlanModeDao().findMode(mode,actionModel.boundModel)!!
    }

    fun publishPlans(isNotify:Boolean){
        val privatePlans = userDatabase.userRecordDao().getPrivatePlans(actionModel.boundMac)
        // The Pair carries the refresh flag first and the plans second. The event key must match
        // the one AllPlanActivity observes.
        actionModel.postEvent(Pair(isNotify,privatePlans), "all_private_plan_result")
    }

    fun getSelectedSchemeId(): String {
        // Creates the shared cache with double-checked locking if no instance exists yet.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The key is the prefix plus the MAC, for example "device_scheme_id" plus "AA:BB" gives
        // "device_scheme_idAA:BB". A missing or null value is returned as an empty string.
        return cache.kv.getString("device_scheme_id" + actionModel.boundMac, "") ?: ""
    }

}
