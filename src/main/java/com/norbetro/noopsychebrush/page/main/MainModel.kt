/*
 * Data layer for the main page: opens the per-user database, fetches and caches the start advert,
 * looks up medal rows, and reads values other code stored in the login and mall caches. The
 * companion loaders and getShopFilePath share one pattern. Each creates the singleton cache lazily
 * under its class lock with a double null check and reads one stored string. An empty value
 * becomes null or an empty string instead of being parsed.
 */
package com.norbetro.noopsychebrush.page.main

import android.app.Application
import android.text.TextUtils
import common.AppContext
import com.google.gson.Gson
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.entrys.user.BirthdayPop
import com.torremex.library.entrys.user.CloverMedal
import com.torremex.library.entrys.user.MallTemp
import com.torremex.library.entrys.user.PopUpEntity
import app.mall.MallTempStore
import app.network.RetrofitManager
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.torremex.library.entrys.advertising.AdvertisingData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import app.store.BirthdayPopTypeToken
import app.store.CloverMedalTypeToken
import app.store.LoginInfoCache
import app.store.PopUpEntityListTypeToken

class MainModel(application: Application) : BaseBleModel(application) {

    /**
     * Opened once at construction for the user id that UserSession holds at that moment, so a
     * later change of user does not affect this instance.
     */
    @JvmField
    val userDatabase: UserDatabase = UserDatabase.getInstance(application, UserSession.getUserId())



    /** What the login stored: the user's ids, the tag in use and the pop-ups. */
    fun getLoginInfo(): LoginInfoCache = LoginInfoCache.getInstance()

    /**
     * Asks for the start advert with the splash screen's parameters and stores its first advert
     * for the next start, as the splash screen does with its own answer.
     */
    suspend fun requestAdvertising(): ResponseEntity<AdvertisingData?> {
        val params = hashMapOf<String, Any>("clientId" to 3, "AppAgent" to "zn", "platform" to "android")
        // A new service is built on each call from the shared Retrofit instance, which must
        // already exist or the !! throws.
        val service = RetrofitManager.createService(RetrofitManager.instance!!, MainApiService::class.java)
        // A null response throws NullPointerException here instead of being returned.
        val answer = service.getStartAdvert(params.toJsonRequestBody())!!
        // With no adverts the answer is returned and the stored advert is left untouched.
        val bean = answer.data?.advList?.firstOrNull() ?: return answer
        val dao = PublicDatabase.getInstance(application).habitDao()
        val entity = AdvertisingEntity()
        entity.copyData(bean)
        // Clearing before inserting keeps only this one advert in the table.
        dao.deleteAll()
        dao.insert(entity)
        return answer
    }

    /**
     * Looks the medal up by its cloverMedalId and stamps the returned row with cloverMedalTime.
     * The change is made only on the returned object and is not written back to the database here.
     * Returns null when no row matches.
     */
    fun findBrushMedalEntity(medal: CloverMedal): BrushMedalEntity? {
        val dao = PublicDatabase.getInstance(application).medalDao()
        val entity = dao.findByName(medal.cloverMedalId)
        entity?.let {
            it.createTime = medal.cloverMedalTime
        }
        return entity
    }

    companion object {
        @JvmStatic
        fun loadPopUps(): List<PopUpEntity?>? {
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            // Returns null for a missing or empty value; otherwise the JSON is parsed as a list of
            // PopUpEntity.
            val kv_pop_ups = LoginInfoCache.instance!!.kv.decodeString("pop_ups", "")
            return if (TextUtils.isEmpty(kv_pop_ups)) {
                null
            } else {
                val type = PopUpEntityListTypeToken().type
                Gson().fromJson(kv_pop_ups, type)
            }
        }


        @JvmStatic
        fun loadCloverMedalPop(): CloverMedal? {
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            // An empty value, which InitUserHandler writes when the answer has no medal pop,
            // yields null.
            val kv_clover_medal_pop = LoginInfoCache.instance!!.kv.decodeString("clover_medal_pop", "")
            return if (TextUtils.isEmpty(kv_clover_medal_pop)) {
                null
            } else {
                val type = CloverMedalTypeToken().type
                Gson().fromJson(kv_clover_medal_pop, type)
            }
        }


        @JvmStatic
        fun loadBirthdayPop(): BirthdayPop? {
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            // Follows the same empty-means-null rule, parsed as BirthdayPop.
            val kv_birthday_pop = LoginInfoCache.instance!!.kv.decodeString("birthday_pop", "")
            return if (TextUtils.isEmpty(kv_birthday_pop)) {
                null
            } else {
                val type = BirthdayPopTypeToken().type
                Gson().fromJson(kv_birthday_pop, type)
            }
        }

        @JvmStatic
        fun loadMallTemp(): MallTemp? {
            // Same lazy creation for MallTempStore, built with the application context.
            if (MallTempStore.instance == null) {
                synchronized(MallTempStore::class.java) {
                    if (MallTempStore.instance == null) {
                        MallTempStore.instance = MallTempStore(AppContext.application)
                    }
                }
            }
            // Parsing and the empty case are left to MallTempStore.getMallTemp.
            return MallTempStore.instance!!.getMallTemp()
        }

        @JvmStatic
        fun loadShopFileVersion(): String {
            if (MallTempStore.instance == null) {
                synchronized(MallTempStore::class.java) {
                    if (MallTempStore.instance == null) {
                        MallTempStore.instance = MallTempStore(AppContext.application)
                    }
                }
            }
            // The elvis covers a null from getString, so callers always get a string, empty when
            // nothing is stored.
            return MallTempStore.instance!!.preferences.getString("ShopFileVersion", "") ?: ""
        }

    }

    fun getShopFilePath(): String {
        if (MallTempStore.instance == null) {
            synchronized(MallTempStore::class.java) {
                if (MallTempStore.instance == null) {
                    MallTempStore.instance = MallTempStore(AppContext.application)
                }
            }
        }
        return MallTempStore.instance!!.preferences.getString("ShopFilePath", "") ?: ""
    }

}
