/*
 * Keeps data-binding fields for single and ten-pull draw labels, costs and counts, and sends blind
 * box requests keyed by the MAC address in actionModel.boundMac. Each network call serializes a
 * parameter map with Gson into a UTF-8 JSON body and posts it through starApi. The record fetches
 * and the draw pass a suspend block to launchRequest with handler objects built from this model,
 * so their results reach those handlers rather than the caller. The suspend helpers at the end
 * skip launchRequest and return the response directly.
 */
package com.torremex.star

import android.app.Application

import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.db.entity.medal.LotteryMedalinitPageResult
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.chat.ui.SwitchContinuation
import com.torremex.star.entity.MaterialOddResult
import com.torremex.star.entity.RewardClassifyResult

import pelnovel.api.PelnoVelApi
import app.network.RetrofitManager
import store.BlindBoxStore
import common.AppContext

import java.util.Calendar
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds the bindable draw state and issues blind box requests for the device MAC bound in the
 * action model.
 */
class StarViewModel(application: Application) : ActionViewModel<RewardActivityModel>(application) {

    /**
     * Nothing in this class writes these fields after their initial values, so whoever binds to
     * them must also update them.
     */
    val drawMode = androidx.databinding.ObservableField(0)
    val singleDrawText = androidx.databinding.ObservableField("单次抽")
    val drawHint = androidx.databinding.ObservableField("")
    val drawCount = androidx.databinding.ObservableField(0)
    val tenDrawText = androidx.databinding.ObservableField("十连抽")
    val tenDrawLabel = androidx.databinding.ObservableField("十连抽")
    val singleCost = androidx.databinding.ObservableField(0)
    val tenCost = androidx.databinding.ObservableField(0)

    /**
     * Shared by all three record queries, so changing it changes the page length each of them
     * requests.
     */
    val pageSize = 10

    val starApi: PelnoVelApi =
        RetrofitManager.createService(locator, PelnoVelApi::class.java)

    /**
     * Sends deviceMac, the caller's page unchanged and pageSize. The response goes to a
     * CallbackHandler built with 7 and this model; no onError is given here, unlike
     * toLotteryMedal.
     */
    fun getPelnoVelEggRecordFromNet(page: Int) {
        val deviceMac = actionModel.boundMac
        val params = HashMap<String, Any>()
        params["deviceMac"] = deviceMac
        params["page"] = page
        params["pageSize"] = pageSize
        launchRequest(
            block = {
                val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                starApi.fetchPelnoVelEggRecord(requestBody)
            },
            onSuccess = CallbackHandler(7, this)
        )
    }

    /**
     * Same body as the egg record query; only the endpoint and the ViewEventObserver handler
     * differ.
     */
    fun getPelnoVelPowerRecordFromNet(page: Int) {
        val deviceMac = actionModel.boundMac
        val params = HashMap<String, Any>()
        params["deviceMac"] = deviceMac
        params["page"] = page
        params["pageSize"] = pageSize
        launchRequest(
            block = {
                val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                starApi.fetchPelnoVelPowerRecord(requestBody)
            },
            onSuccess = ViewEventObserver(7, this)
        )
    }

    /**
     * Same body again, sent to the general record endpoint with a SwitchContinuation handler.
     */
    fun getPelnoVelRecordFromNet(page: Int) {
        val deviceMac = actionModel.boundMac
        val params = HashMap<String, Any>()
        params["deviceMac"] = deviceMac
        params["page"] = page
        params["pageSize"] = pageSize
        launchRequest(
            block = {
                val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                starApi.fetchPelnoVelRecord(requestBody)
            },
            onSuccess = SwitchContinuation(7, this)
        )
    }

    /**
     * Creates the store on first use, then reads the saved result for the bound MAC. Returns true
     * only when that result exists and its sex is 1, so a missing result or any other value gives
     * false.
     */
    fun isMaleUser(): Boolean {
        // 懒加载单例（双重检查加锁）
        if (BlindBoxStore.instance == null) {
            synchronized(BlindBoxStore::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a store.
                if (BlindBoxStore.instance == null) {
                    BlindBoxStore.instance = BlindBoxStore(AppContext.getContext())
                }
            }
        }
        val brushResultDao = BlindBoxStore.instance!!
        val result: BrushWinPelnoVelResult? = brushResultDao.getPelnoVelResult(actionModel.boundMac)
        return result?.sex == 1
    }

    fun toLotteryMedal(sort: String, isTenPull: Boolean) {
        // This time is taken before the request starts, so LotteryResultCallback gets the moment of
        // the call, not of the response.
        val current = Calendar.getInstance().timeInMillis
        // Example: toLotteryMedal("5", true) posts deviceMac, sourceId "5" and type 10; with false
        // the type is 1.
        val params = HashMap<String, Any>()
        params["deviceMac"] = actionModel.boundMac
        params["sourceId"] = sort
        // 1: 单抽, 10: 十连抽
        val type = if (isTenPull) 10 else 1
        params["type"] = type

        // Success goes to LotteryResultCallback with the time taken above; failure goes to a
        // StarCallback built with 3.
        launchRequest(
            block = {
                val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                starApi.fetchLotteryMedal(requestBody)
            },
            false,
            onSuccess = LotteryResultCallback(current, this),
            onError = StarCallback(3, this)
        )
    }

    companion object {
        /**
         * Lets Java callers use StarViewModel.formatTimes without going through Companion.
         */
        @JvmStatic
        fun formatTimes(times: Int): String {
            // Integer division: 25 gives count 2 and "(2次)", while 9 or any negative input gives a
            // count of 0 or less and an empty string.
            val count = times / 10
            return "${if (count > 0) "(${count}次)" else ""}"
        }
    }

    /**
     * Each helper below posts params as a UTF-8 JSON body and returns the response entity as
     * received.
     */
    suspend fun getLotteryMedalinitPage(params: Map<String, Any>): ResponseEntity<LotteryMedalinitPageResult> {
        // No launchRequest wraps these calls, so any exception from starApi reaches the caller,
        // who must call them from a coroutine.
        val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return starApi.fetchLotteryMedalInitPage(requestBody)
    }

    suspend fun getMaterialOddFromNet(params: Map<String, Any>): ResponseEntity<MaterialOddResult> {
        val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return starApi.fetchMaterialOdd(requestBody)
    }

    suspend fun getRewardClassifyFromNet(params: Map<String, Any>): ResponseEntity<RewardClassifyResult> {
        val requestBody = GsonUtils.gson.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return starApi.fetchRewardClassify(requestBody)
    }
}
