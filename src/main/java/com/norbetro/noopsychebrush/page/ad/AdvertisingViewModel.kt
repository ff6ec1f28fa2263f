/*
 * Picks the launch ad to show. It reads the first stored advertising row, derives a countdown of
 * at least 5 seconds from the row's play time, and chooses a media path. Each call posts exactly
 * one "play_type" event (1 image, 2 GIF, 3 video) for the activity to observe. It also holds the
 * API service used to fetch the start advert and writes jump URLs under "app_push_url".
 */
package com.norbetro.noopsychebrush.page.ad

import android.app.Application
import android.text.TextUtils
import java.io.File
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.norbetro.noopsychebrush.page.main.MainApiService
import app.network.RetrofitManager
import app.store.AppStatusCache
import java.util.Locale

/**
 * 显示开机广告简单页面逻辑处理
 */
class AdvertisingViewModel(application: Application) : BaseViewModel<AdvertisingModel>(application) {

    /**
     * Built when the view model is constructed; a null locator throws here.
     */
    val mainApi: MainApiService = RetrofitManager.createService(locator!!, MainApiService::class.java)

    // 本地广告信息
    var advertisingEntity: AdvertisingEntity? = null
    // 播放媒体uri
    var mediaUrl: String? = null
    // 广告播放计时
    var countDownSeconds: Int = 0

    /** 保存需要跳转的url */
    fun setPushUrl(url: String?) {
        AppStatusCache.instance.kv.putString("app_push_url", url)
    }

    /** 读取最近一条本地广告信息，设置播放内容与类型 */
    fun loadAdvertisingEntity() {
        advertisingEntity = PublicDatabase.getInstance(actionModel.application).habitDao().findFirst()
        advertisingEntity?.let {
            val playSeconds = try {
                val playTime = it.playTime
                // An empty or null play time gives 5, and a non-numeric one lands in the catch and
                // also gives 5.
                if (!TextUtils.isEmpty(playTime)) playTime?.toInt()!! else 5
            } catch (e: NumberFormatException) {
                // 使用默认参数
                5
            }
            // Clamps the countdown to a minimum of 5: "3" becomes 5, and "8" stays 8.
            countDownSeconds = if (playSeconds < 5) 5 else playSeconds

            if (TextUtils.equals(it.advType, "2")) {
                // 视频
                if (!TextUtils.isEmpty(it.advLink)) {
                    val downloadPath = it.downloadPath
                    // Video plays from downloadPath, not advLink. Both must be non-empty and the
                    // downloaded file must exist, or the defaults apply.
                    if (!TextUtils.isEmpty(downloadPath) && File(downloadPath).exists()) {
                        mediaUrl = downloadPath
                        actionModel.postEvent(3, "play_type") // MEDIA_VIDEO
                        return
                    }
                }
            } else if (TextUtils.equals(it.advType, "1")) {
                // 图片
                val advLink = it.advLink
                if (!TextUtils.isEmpty(advLink)) {
                    mediaUrl = advLink
                    // This is a substring test on the lowercased link, so "a.GIF", or any link
                    // with gif anywhere in it, posts 2.
                    if (advLink!!.lowercase(Locale.getDefault()).contains("gif")) {
                        actionModel.postEvent(2, "play_type") // MEDIA_GIF
                    } else {
                        actionModel.postEvent(1, "play_type") // MEDIA_IMAGE
                    }
                    return
                }
            }
        }
        // 使用默认参数
        mediaUrl = ""
        countDownSeconds = 5
        actionModel.postEvent(1, "play_type") // MEDIA_IMAGE
    }
}
