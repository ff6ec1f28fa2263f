package api

import com.torremex.library.entrys.resource.PublicData
import com.torremex.library.entrys.user.InitUser
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.bean.UserLogin
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The sign-in endpoints: codes, the ways to log in, the public data fetched before login and the
 * user's first initialisation. Only initUser carries the token; the others are sent before there
 * is one.
 */
interface ApiService {
    // 验证码 (account, exist)
    @Headers("Token:false")
    @POST("Romap/v1/User/SendAuthCode")
    suspend fun getAuthCode(@Body requestBody: RequestBody): ResponseEntity<String>

    // 公共数据 (clientId, version, currentAppVer, platform, brushSchemeAgent, language)
    @Headers("Token:false")
    @POST("Romap/v1/DeviceContoller/GetPublicData")
    suspend fun getPublicData(@Body requestBody: RequestBody): ResponseEntity<PublicData?>

    @Headers("Token:true")
    @POST("Romap/v1/User/InitUser")
    suspend fun initUser(): ResponseEntity<InitUser?>

    // 微信登录 (client, identity, accessToken)
    @Headers("Token:false")
    @POST("Romap/v1/User/LoginByOpenid")
    suspend fun loginByOpenid(@Body requestBody: RequestBody): ResponseEntity<UserLogin>

    @Headers("Token:false")
    @POST("Romap/v1/User/LoginByPhoneNum")
    suspend fun loginByPhoneNum(@Body requestBody: RequestBody): ResponseEntity<UserLogin>

    @Headers("Token:false")
    @POST("Romap/v1/User/LoginByAuthCode")
    suspend fun loginByAuthCode(@Body requestBody: RequestBody): ResponseEntity<UserLogin>

    // 微信授权后绑定手机号登录
    @Headers("Token:false")
    @POST("Romap/v1/User/LoginByOpenidAndPhone")
    suspend fun loginByOpenidAndPhone(@Body requestBody: RequestBody): ResponseEntity<UserLogin>

    // 一键登录
    @Headers("Token:false")
    @POST("Romap/v1/User/LoginOneKey")
    suspend fun loginOneKey(@Body requestBody: RequestBody): ResponseEntity<UserLogin>

    // 忘记密码
    @Headers("Token:false")
    @POST("Romap/v1/User/ResetPassword")
    suspend fun resetPassword(@Body requestBody: RequestBody): ResponseEntity<String>
}
