/*
 * Holds the view-model logic for the scheme list screen. It builds the PelsaNiaApi service, stores
 * fetched schemes through the local store's DAO, and formats a scheme title from the scheme's
 * cycle numbers. saveNurseSchemes and buildSchemeTitle share no state. The title helper sits in
 * the companion object as a static, so callers need no instance.
 */
package com.torremex.module.nurse.viewmodel

import android.app.Application
import nurse.api.PelsaNiaApi
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.module.nurse.model.NurseAllSchemeFragmentModel
import com.torremex.module.nurse.entity.reuslt.PelsaNiaResult
import app.network.RetrofitManager
import db.scheme.StringSplitter

class NurseAllSchemeFragmentViewModel(application: Application) :
    BaseViewModel<NurseAllSchemeFragmentModel>(application) {

    /**
     * Created at construction, where locator!! throws NullPointerException if locator is null.
     */
    val pelsaNiaApi: PelsaNiaApi = RetrofitManager.createService(locator!!, PelsaNiaApi::class.java)

    /**
     * The fetched schemes replace the stored ones, their notices and goals kept as JSON; a result
     * without a scheme list keeps what is stored.
     */
    fun saveNurseSchemes(result: PelsaNiaResult?) {
        // A null result or a null list returns before deleteAll, so the stored rows survive. A
        // non-null empty list still clears them.
        val schemes = result?.scheme ?: return
        val dao = actionModel.helper.localStore.pelsaNiaDao()
        dao.deleteAll()
        for (scheme in schemes) {
            scheme.setNotices()
            scheme.setNursingGoals()
            dao.update(scheme)
        }
    }

    companion object {
        /** Builds "<forUser> · <first>周-<last>周" from the '|'-separated cycle numbers. */
        @JvmStatic
        fun buildSchemeTitle(pelsaNia: PelsaNiaEntity?): String {
            if (pelsaNia == null) return ""

            var cycleNum: Array<String>? = null
            pelsaNia.cycleNum?.let {
                // For example, parts ["1", "2", "3", ""] lose the trailing blank and give
                // "<forUser> · 1周-3周". A null cycleNum gives "<forUser> · 周-周".
                cycleNum = StringSplitter.split(0, "\\|", it)
                    ?.dropLastWhile { part -> part.isEmpty() }
                    ?.toTypedArray()
            }

            return StringBuilder().append(pelsaNia.forUser).append(" · ")
                .append(cycleNum?.getOrNull(0) ?: "").append("周-")
                .append(cycleNum?.lastOrNull() ?: "").append('周').toString()
        }
    }
}
