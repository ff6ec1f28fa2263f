/*
 * Retrofit generates this interface's implementation at runtime from the annotations, so each
 * call's path, header and body form live only here. Because every call is a suspend function, it
 * must run inside a coroutine. It returns the decoded ResponseEntity wrapper or throws when the
 * request itself fails. Most calls take a RequestBody that the caller encodes, so field names and
 * content type are fixed at each call site. The upload instead sends a list of multipart parts.
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance builds
 * this service.
 */
package api

import com.torremex.library.db.entity.app_upgrade.AppUploadEntity
import com.torremex.library.db.entity.user.LoginInfoEntity
import com.torremex.library.entrys.mine.MineData
import com.torremex.library.entrys.mine.NewMessagesData
import com.torremex.library.entrys.mine.feedback.FeedBackType
import com.torremex.library.entrys.sale.AddLogisticsResult
import com.torremex.library.entrys.sale.AfterSaleEntry
import com.torremex.library.entrys.sale.CompleteMaintain
import com.torremex.library.entrys.sale.MaintenanceList
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The user account's endpoints: profile, avatar, messages, password, app version, account
 * removal, after-sale claims and feedback. Every call is a suspend POST with the "Token:true" header.
 */
interface AccountApi {
    // 消息列表 (pageIndex, pageSize)
    @Headers("Token:true")
    @POST("Romap/v1/User/GetAppMessageList")
    suspend fun getAppMessageList(@Body requestBody: RequestBody): ResponseEntity<NewMessagesData>

    // 我的页面：勋章、积分、打卡
    @Headers("Token:true")
    @POST("Romap/v1/User/GetMineData")
    suspend fun getMineData(): ResponseEntity<MineData>

    // 用户信息
    @Headers("Token:true")
    @POST("Romap/v1/User/GetUserInfo")
    suspend fun userInfo(): ResponseEntity<LoginInfoEntity>

    // 修改用户信息
    @Headers("Token:true")
    @POST("Romap/v1/User/UpdateUserInfo")
    suspend fun editUserInfo(@Body requestBody: RequestBody): ResponseEntity<String>

    // 上传图片，返回图片地址
    @Multipart
    @Headers("Token:true")
    @POST("Romap/v1/User/UploadPictures")
    suspend fun uploadPictures(@Part parts: List<MultipartBody.Part>): ResponseEntity<MutableList<String>>

    // 默认头像列表
    @Headers("Token:true")
    @POST("Romap/v1/User/GetDefaultHeaders")
    suspend fun defaultHeader(): ResponseEntity<MutableList<String>>

    // 修改头像
    @Headers("Token:true")
    @POST("Romap/v1/User/SetProfilePhoto")
    suspend fun uploadProfilePhoto(@Body requestBody: RequestBody): ResponseEntity<String>

    // 验证码
    @Headers("Token:true")
    @POST("Romap/v1/User/SendAuthCode")
    suspend fun getAuthCode(@Body requestBody: RequestBody): ResponseEntity<String>

    // 注销账号的验证码
    @Headers("Token:true")
    @POST("Romap/v1/User/SendDeleteAccountCode")
    suspend fun getCode(@Body requestBody: RequestBody): ResponseEntity<String>

    // 修改密码
    @Headers("Token:true")
    @POST("Romap/v1/User/UpdatePassword")
    suspend fun updatePassword(@Body requestBody: RequestBody): ResponseEntity<String>

    // 检查新版本
    @Headers("Token:true")
    @POST("Romap/v1/User/CheckAppVersion")
    suspend fun getAppVersion(@Body requestBody: RequestBody): ResponseEntity<AppUploadEntity>

    // 注销账号
    @Headers("Token:true")
    @POST("Romap/v1/User/DeleteAccount")
    suspend fun deleteAccount(@Body requestBody: RequestBody): ResponseEntity<String>

    // 售后：类型、申请、撤销、完成、寄回物流、列表与收件人
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/GetMaintenanceTypes")
    suspend fun maintenance(@Body requestBody: RequestBody): ResponseEntity<MaintenanceList>

    /**
     * Adding a claim returns its payload typed as Any, so no class is decoded for it. Callers can
     * rely only on the wrapper's own fields.
     */
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/AddMaintenance")
    suspend fun submitMaintenance(@Body requestBody: RequestBody): ResponseEntity<Any>

    /**
     * This call posts to DelMaintenance even though the Kotlin name differs. Like the add call,
     * its payload is untyped.
     */
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/DelMaintenance")
    suspend fun revocation(@Body requestBody: RequestBody): ResponseEntity<Any>

    /**
     * Finishing a claim is the only after-sale write whose answer is decoded into a class,
     * CompleteMaintain.
     */
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/SetMaintenanceFinish")
    suspend fun maintenanceFinish(@Body requestBody: RequestBody): ResponseEntity<CompleteMaintain>

    /**
     * The return shipment's details travel in the caller-built body. The answer is decoded as
     * AddLogisticsResult.
     */
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/AddLogistics")
    suspend fun submitLogistics(@Body requestBody: RequestBody): ResponseEntity<AddLogisticsResult>

    /**
     * There is no parameter, so the POST goes out with an empty body. The claims list and the
     * config come back together in one AfterSaleEntry.
     */
    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/GetMaintainsAndConfig")
    suspend fun getMaintainsAndConfig(): ResponseEntity<AfterSaleEntry>

    // 意见反馈：类型与提交
    @Headers("Token:true")
    @POST("Romap/v1/User/GetFeedbackTypes")
    suspend fun getFeedbackTypes(@Body requestBody: RequestBody): ResponseEntity<List<FeedBackType>>

    /**
     * Feedback submission, like the claim add and withdraw calls, leaves its payload untyped as
     * Any.
     */
    @Headers("Token:true")
    @POST("Romap/v1/User/AddFeedback")
    suspend fun addFeedback(@Body requestBody: RequestBody): ResponseEntity<Any>

    // 更换绑定手机 (phone, code)
    @Headers("Token:true")
    @POST("Romap/v1/User/UpdatePhone")
    suspend fun changePhone(@Body requestBody: RequestBody): ResponseEntity<String>

    // 绑定微信 (identity, accessToken)
    @Headers("Token:true")
    @POST("Romap/v1/User/BindWeChat")
    suspend fun bindWechat(@Body requestBody: RequestBody): ResponseEntity<String>
}
