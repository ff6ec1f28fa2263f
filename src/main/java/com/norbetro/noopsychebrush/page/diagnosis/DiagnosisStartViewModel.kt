/*
 * Builds a signed diagnosis request from a picked image file and posts it, then opens the result
 * page once the call succeeds.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import net.velraria.DeviceApi
import com.google.gson.Gson
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.base.utils.Md5Utils
import com.torremex.library.entrys.diagnosis.DiagnosisRequest
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.entity.ImageData
import app.util.TimeUtils
import app.network.RetrofitManager
import java.util.Arrays
import manager.ActivityStack

class DiagnosisStartViewModel(application: Application): ActionViewModel<BaseBleModel>(application) {

    val apiService = RetrofitManager.createService(locator, DeviceApi::class.java)
    val signKey = "YOUR_SIGN_SECRET"

    val disclaimerText = ObservableField<String>("")
    /**
     * Set by DiagnosisStartActivity.initView. It stays empty if toDiagnosis is called before that.
     */
    var fullDisclaimer: String = ""

    fun toDiagnosis(imagePath: String) {
        // The same ranStr is sent in the body and also goes into the signature hashed below.
        val ranStr = TimeUtils.newLocalId()
        val request = DiagnosisRequest(
            fullDisclaimer,
            "\u8fd9\u662f\u6211\u53e3\u8154\u6216\u7259\u9f7f\u95ee\u9898\u7684\u56fe\u7247\uff0c\u8bf7\u5e2e\u6211\u5206\u6790\u3002",
            actionModel.getBoundMac()
        )
        // 请求体 JSON 的字符排序后拼接密钥与随机串生成签名
        val chars = Gson().toJson(request).toString().toCharArray()
        // Example: the JSON {"b":1} sorts to ""1:b{}, and signKey and then ranStr are appended
        // before hashing.
        Arrays.sort(chars)
        // A null hash becomes an empty signature instead of a failure.
        val sign = Md5Utils.md5("${String(chars)}$signKey$ranStr").orEmpty()
        val map = hashMapOf<String, Any>("ranStr" to ranStr, "key" to "YOUR_API_KEY")
        map["sing"] = sign
        map["imgList"] = arrayListOf(
            ImageData("data:image/png;base64," + MiscUtils.readFileAsBase64(imagePath), "png")
        )
        map["data"] = request
        // The result page is opened from the activity on top of the stack, since the ViewModel
        // holds no activity of its own. If the stack is empty, nothing opens.
        registerLogoutReceiver({ apiService.diagnose(map.toJsonRequestBody()) }, onSuccess = {
            // The check is in: the result page shows the report, and its result (123456) closes the start page.
            ActivityStack.getTopActivity()?.let { it.startActivityForResult(Intent(it, DiagnosisResultActivity::class.java), 123456) }
        })
    }
}
