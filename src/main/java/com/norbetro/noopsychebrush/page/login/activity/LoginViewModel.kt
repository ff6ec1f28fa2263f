package com.norbetro.noopsychebrush.page.login.activity

import android.app.Activity
import android.app.Application
import api.ApiService
import common.AppContext
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.request
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.bean.UserLogin
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.library.umeng.login.OtherLoginUtil
import login.LoginCallback
import app.network.RetrofitManager
import app.store.AppStatusCache

/**
 * 登录相关的 ViewModel，负责处理登录、授权码获取等业务逻辑
 */
class LoginViewModel(application: Application) : BaseViewModel<LoginModel>(application) {

    @get:JvmName("application") // AndroidViewModel already has getApplication()
    val application: Application
    val apiService: ApiService
    var phoneNumber: String? = null
    var openid: String? = null
    var token: String? = null
    var message: String? = null

    init {
        this.application = application
        apiService = RetrofitManager.createService(locator, ApiService::class.java)
        androidx.databinding.ObservableField<Any>()
    }

    /**
     * 发送授权码请求
     * @param exist 用户是否存在
     * @param phoneNum 手机号码
     * @param isAuthType 是否为授权登录
     */
    fun sendAuthCode(exist: Int, phoneNum: String, isAuthType: Boolean) {
        // Stored before the request starts, so the number is kept even if sending the code fails.
        phoneNumber = phoneNum
        val params = hashMapOf<String, Any>("account" to phoneNum)
        params["exist"] = exist
        // The success handler tells the two code flows apart by isAuthType: the login's code page
        // hears "auth_type", the forgotten-password flow moves on to its code page.
        request({ getAuthCode(params) }, false, true, onSuccess = AuthCodeCallback(this, isAuthType))
    }

    /**
     * 加载初始值
     * */
    fun loadPublicData(){
        // Observers always get 0 first. They then get 2 when the stored flag is set or the answer's
        // data is stored, or 1 when the answer holds no data; a failed request posts nothing
        // beyond 0.
        UserSession.postEvent(0, "public_data_result")
        AppStatusCache.getInstance().apply {
            // The flag defaults to false, so the public data is fetched whenever the flag has
            // never been written.
            if(kv.getBoolean("guide_public_request_status", false)){
                UserSession.postEvent(2, "public_data_result")
            }else{
                val params = hashMapOf<String, Any>(
                    "clientId" to 3,
                    "version" to "0|0|0|0|0|0|0|0|",
                    "currentAppVer" to AppContext.get().getVersionName(),
                    "platform" to "android",
                    "brushSchemeAgent" to "torremex",
                    "language" to "4"
                )
                request({
                    apiService.getPublicData(params.toJsonRequestBody())
                }, false, false, onSuccess = ResultHandler(21, this@LoginViewModel), onApiStatus = { _, message ->
                    showToast(message)
                })
            }
        }


    }


    /**
     * 初始化用户
     * @param isNewUser 是否为新用户
     */
    fun initUser(isNewUser: Boolean) {
        // This never opens the loading dialog itself, but every outcome closes it, so the caller
        // is expected to have shown it.
        request({ apiService.initUser() }, false, false, onSuccess = { user ->
            dismissLoadingDialog()
            // The user's data is stored and the next page opened (LoginResultHandler, mode 0).
            LoginResultHandler(this, isNewUser, 0)(user)
            UserSession.postEvent(isNewUser, "init_user_result")
        }, onApiStatus = { _, message ->
            dismissLoadingDialog()
            showToast(message)
        }, onFailure = { _, message ->
            dismissLoadingDialog()
            showToast(message)
        })
    }


    /**
     * 使用微信登录
     * @param fromActivity 启动微信登录的 Activity
     */
    fun loginWithWeChat(fromActivity: Activity) {
        val umLoginManager = OtherLoginUtil()
        val loadingMessage = application.getString(R.string.login_dialog_landing)
        // The dialog opens before WeChat is launched. The success, error and cancel callbacks each
        // close it.
        showLoadingDialog(loadingMessage)
        umLoginManager.toWeChatLogin(fromActivity, object : LoginCallback {
            override fun onSuccess(openid: String, accessToken: String) {
                val requestParams = HashMap<String, Any>()
                // The same client value 3 that loadPublicData sends as clientId.
                requestParams["client"] = 3
                requestParams["identity"] = openid
                requestParams["accessToken"] = accessToken
                // A non-success API status shows no toast here. The WeChat credentials and server
                // message are kept on the ViewModel instead.
                request({ loginByOpenid(requestParams) }, false, onSuccess = {
                    LoginUserCheckCallback(this@LoginViewModel, 1).invoke(it)
                }, onApiStatus = { _, message ->
                    dismissLoadingDialog()
                    // 保存微信授权信息，供后续绑定手机号使用
                    this@LoginViewModel.openid = openid
                    this@LoginViewModel.token = accessToken
                    this@LoginViewModel.message = message
                })
            }

            override fun onFailure(errorMessage: String) {
                dismissLoadingDialog()
                showToast(errorMessage)
            }

            override fun onCancel() {
                dismissLoadingDialog()
                showToastById(R.string.login_dialog_cancel)
            }
        })
    }

    /**
     * Logs in with the phone number and password; the answer goes on to the user's set-up as the
     * other logins do (a new user to device search).
     */
    fun loginByPassword(phoneNum: String, password: String) {
        phoneNumber = phoneNum
        val params = hashMapOf<String, Any>("client" to 3, "cellPhone" to phoneNum, "password" to password)
        loginWith(params) { loginByPhoneNum(it) }
    }

    /**
     * Relates the phone number to the WeChat login kept from loginWithWeChat, with the code sent
     * to it, and logs in.
     */
    fun verifyAuthCode(phoneNum: String, authCode: String) {
        phoneNumber = phoneNum
        val params = hashMapOf<String, Any>("client" to 3, "cellPhone" to phoneNum, "phoneCode" to authCode,
            "identity" to openid.orEmpty(), "accessToken" to token.orEmpty())
        loginWith(params) { loginByOpenidAndPhone(it) }
    }

    private fun loginWith(params: Map<String, Any>, login: suspend (Map<String, Any>) -> ResponseEntity<UserLogin>) {
        showLoadingDialog(application.getString(R.string.login_dialog_landing))
        request({ login(params) }, false, onSuccess = { LoginUserCheckCallback(this, 1).invoke(it) },
            onApiStatus = { code, message -> LoginFailureCallback(this, 1).invoke(code, message) },
            onFailure = { _, message -> LoginFailureCallback(this, 1).invoke(-1, message) })
    }

    /**
     * 获取授权码
     */
    private suspend fun getAuthCode(requestParams: Map<String,Any>): ResponseEntity<String> {
        // The map is sent as a JSON request body, so keys must match the server's field names.
        return apiService.getAuthCode(requestParams.toJsonRequestBody())
    }

    /**
     * 使用OpenId登录
     */
    private suspend fun loginByOpenid(requestParams: Map<String, Any>): ResponseEntity<UserLogin> {
        return apiService.loginByOpenid(requestParams.toJsonRequestBody())
    }

    /**
     * 使用手机号登录
     */
    suspend fun loginByPhoneNum(requestParams: Map<String, Any>): ResponseEntity<UserLogin> {
        return apiService.loginByPhoneNum(requestParams.toJsonRequestBody())
    }

    /**
     * 使用验证码登录
     */
    suspend fun loginByAuthCode(requestParams: Map<String, Any>): ResponseEntity<UserLogin> {
        return apiService.loginByAuthCode(requestParams.toJsonRequestBody())
    }

    /**
     * 使用OpenId和手机号登录
     */
    suspend fun loginByOpenidAndPhone(requestParams: Map<String, Any>): ResponseEntity<UserLogin> {
        return apiService.loginByOpenidAndPhone(requestParams.toJsonRequestBody())
    }

    /**
     * 一键登录
     */
    suspend fun loginOneKey(requestParams: Map<String, Any>): ResponseEntity<UserLogin> {
        return apiService.loginOneKey(requestParams.toJsonRequestBody())
    }

}
