/*
 * Downloads a shop module JSON file into the app's external "Shop" folder, reads a local JSON file
 * back and parses it into modules, and requests pages of recommended goods. Results never come
 * back as return values: they are posted as UserSession events under "load_temp_data" and
 * "load_goods_data", so screens must observe those keys to get them. A finished download is passed
 * to a MultiActionCallback built from this view model, the module id and the remote name. Failures
 * are logged and post no event.
 */
package com.torremex.module.mall.page

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.MultiActionCallback
import com.torremex.library.network.utils.downloadFile
import com.torremex.library.network.utils.toJsonRequestBody
import app.common.LogUtil
import evvara.EvvaRa
import org.json.JSONException
import app.shop.ShopModuleParser
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.util.HashMap

class MallViewModel(application: Application) : BaseViewModel<MallModel>(application) {

    /**
     * Built once per view model from locator; the !! throws NullPointerException if locator is
     * null when the view model is constructed.
     */
    val api = RetrofitManager.createService(locator!!, EvvaRa::class.java)

    // 下载商城模块（Shopping）电商模块的json文件到本地文件夹的具体实现
    fun downloadShopFile(currentModuleId: String, jsonName: String) {
        // The name keeps only the part after the last slash, for example module "12" and
        // "a/b/home.json" give "Shopping12_home.json"; with no slash, lastIndexOf returns -1 and
        // the whole name is kept.
        val fileName = "Shopping$currentModuleId" + '_' + jsonName.substring(jsonName.lastIndexOf("/") + 1)
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws before any download starts.
        val file = File(actionModel.application.getExternalFilesDir("Shop")!!.path, fileName)
        viewModelScope.downloadFile(
            jsonName,
            file.path,
            onStart = { },
            // keeps the file's place and version, then reads it
            onSuccess = MultiActionCallback(this, currentModuleId, jsonName, 1),
            onError = { e -> Log.d("Download", "大失败二：${e}") }
        )

    }

    // 读取下载的json文件数据并解析，解析结果通过事件发送
    // 商城模块（Shopping）电商模块的json文件读取具体实现
    fun readJsonFileData(fileName: String?) {
        // Stays empty if opening or reading throws, so every read failure ends in the same failure
        // log below.
        var result = ""
        try {
            // Lines are joined with no separator, so line breaks are dropped, which leaves JSON
            // content intact; InputStreamReader decodes with the platform default charset.
            BufferedReader(InputStreamReader(FileInputStream(fileName))).use { bis ->
                val sb = StringBuffer()
                var line = bis.readLine()
                while (line != null) {
                    sb.append(line)
                    line = bis.readLine()
                }
                result = sb.toString()
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }


        // An empty file and a failed read cannot be told apart here, and neither posts an event.
        if (TextUtils.isEmpty(result)) {
            LogUtil.e("readJsonFileData[onFailure]:ERROR")
        } else {

            try {
                // A JSONException from the parser is caught below, logged, and no event is posted.
                var modules = ShopModuleParser.parseModules(result)
                UserSession.postEvent(modules, "load_temp_data")
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.e("readJsonFileData[onFailure]:ERROR")
            }
        }
    }

    // 加载更多商品推荐
    fun loadMoreGoods(page: Int) {
        // The caller picks pageIndex, while the page size is always 8.
        val params = HashMap<String, Any>()
        params["pageIndex"] = page
        params["pageSize"] = 8
        // The request is passed as a lambda with the flag false; on success only the response's
        // goodsList is posted, and on error only a log line is written.
        registerLogoutReceiver(
            { api.getIndexProductList(params.toJsonRequestBody()) },
            false,
            onSuccess = { UserSession.postEvent(it.goodsList, "load_goods_data") },
            onError = { _, _ -> LogUtil.e("loadMoreGoods[onFailure]:ERROR") })
    }




}
