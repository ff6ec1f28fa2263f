/*
 * Declares brush and device web endpoints as a Retrofit service, which Retrofit implements at
 * runtime, resolving each relative path against its base URL. Every method is a suspend function
 * carrying the Token:true header, and each reply comes wrapped in ResponseEntity with the payload
 * type given by its generic argument. Most POSTs take a prebuilt okhttp3 RequestBody, so callers
 * own its encoding and content type; three POSTs take nothing, and the two GETs send either no
 * parameters or a query map. Calls must run inside a coroutine, and I/O failures or, for non-2xx
 * replies, Retrofit's HttpException are thrown rather than returned.
 */
package brush

import com.torremex.library.db.entity.app_upgrade.AppUploadEntity
import com.torremex.library.db.entity.medal.K3MedalResult
import com.torremex.library.db.entity.record.SubmitBrushResult
import com.torremex.library.db.entity.weather.WeatherData
import com.torremex.library.entrys.device.PelnoVelThemeResult
import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.entrys.device.BrushWarnTimeResult
import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.entrys.device.K3RemindResult
import com.torremex.library.entrys.device.SubmitY3DataRequest
import com.torremex.library.entrys.device.VoiceInfoEntity
import com.torremex.library.entrys.device.WifiNameEntity
import com.torremex.library.entrys.device.led.ChildLedData
import com.torremex.library.entrys.device.music.KidMusicData
import com.torremex.library.entrys.user.PublicLabelResult
import com.torremex.library.entrys.user.UserTags
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit reads each method's annotations to build its request, so adding an endpoint means
 * adding one annotated suspend method here; the interface keeps no state.
 */
interface BrushApi {
    /**
     * GET with no arguments, so the request carries only its path and the Token header.
     */
    @GET("mall/v1/V1AppBrushContoller/GetBrushVoiceVideo")
    @Headers("Token:true")
    suspend fun getBrushVoiceVideo(): ResponseEntity<VoiceInfoEntity>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SafetyUpErrorDeviceRecord")
    suspend fun uploadErrorDeviceRecord(@Body requestBody: RequestBody): ResponseEntity<String>

    /**
     * Writing side of getBrushWarnTime below; the reply payload here is typed Any, so callers get
     * no typed data back.
     */
    @Headers("Token:true")
    @POST("mall/v7/DeviceBrush/SetBrushWarnTime")
    suspend fun setBrushWarnTime(@Body requestBody: RequestBody): ResponseEntity<Any>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/ReplaceBrushHead")
    suspend fun replaceBrushHead(@Body requestBody: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("Romap/v1/operation/BrushReminder/SafetyGetWeather")
    suspend fun getWeather(@Body requestBody: RequestBody): ResponseEntity<WeatherData>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetTagName")
    suspend fun setTagName(@Body requestBody: RequestBody): ResponseEntity<String>

    /**
     * Replies with UserTags, the same payload type as replaceNewDevice.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/BindBrush")
    suspend fun bindBrush(@Body requestBody: RequestBody): ResponseEntity<UserTags>

    @Headers("Token:true")
    @POST("mall/v7/DeviceBrush/NetworkPoints")
    suspend fun uploadNetworkPoints(@Body requestBody: RequestBody): ResponseEntity<Any>

    /**
     * POST with no parameters at all, like getChildLedData and getPublicLabel; nothing from the
     * caller goes into the request.
     */
    @Headers("Token:true")
    @POST("mall/v1/Temporary/SafetyMusicLib")
    suspend fun getKidMusicLibrary(): ResponseEntity<KidMusicData>

    /**
     * Statistics upload; each statistics call in this interface types its reply payload as Any.
     */
    @Headers("Token:true")
    @POST("mall/v7/Statistics/BlindBoxStatistics")
    suspend fun uploadPelnoVelStatistics(@Body requestBody: RequestBody): ResponseEntity<Any>

    @Headers("Token:true")
    @POST("mall/v1/Temporary/SafetyLedLight")
    suspend fun getChildLedData(): ResponseEntity<ChildLedData>

    /**
     * Read side of setBrushMorningAndEveningButtonStatus, which replies with a String payload
     * instead of K3RemindResult.
     */
    @Headers("Token:true")
    @POST("Romap/v1/operation/BrushReminder/GetBrushMorningAndEveningButtonStatus")
    suspend fun getBrushMorningAndEveningButtonStatus(@Body requestBody: RequestBody): ResponseEntity<K3RemindResult>

    @Headers("Token:true")
    @POST("mall/v7/Statistics/BuyPointStatic")
    suspend fun uploadBuyPointStatistics(@Body requestBody: RequestBody): ResponseEntity<Any>

    @Headers("Token:true")
    @POST("mall/v7/DeviceBrush/BlindBoxTheme")
    suspend fun getPelnoVelTheme(@Body requestBody: RequestBody): ResponseEntity<PelnoVelThemeResult>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/ReplaceNewDevice")
    suspend fun replaceNewDevice(@Body requestBody: RequestBody): ResponseEntity<UserTags>

    @Headers("Token:true")
    @POST("mall/v2/Statistics/OTAStatistics")
    suspend fun uploadOtaStatistics(@Body requestBody: RequestBody): ResponseEntity<Any>

    @Headers("Token:true")
    @POST("mall/v7/DeviceBrush/GetBrushWarnTime")
    suspend fun getBrushWarnTime(@Body requestBody: RequestBody): ResponseEntity<BrushWarnTimeResult>

    @Headers("Token:true")
    @POST("Romap/v1/AfterSales/SafetyCheckAppVersion")
    suspend fun checkAppVersion(@Body requestBody: RequestBody): ResponseEntity<AppUploadEntity>

    /**
     * Same payload type, BrushHeadEntity, as getWashHeadInfo; only the path differs.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetBrushHead")
    suspend fun getBrushHead(@Body requestBody: RequestBody): ResponseEntity<BrushHeadEntity>

    @Headers("Token:true")
    @POST("mall/v2/Statistics/AppStatistics")
    suspend fun uploadAppStatistics(@Body requestBody: RequestBody): ResponseEntity<Any>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetWashHeadInfo")
    suspend fun getWashHeadInfo(@Body requestBody: RequestBody): ResponseEntity<BrushHeadEntity>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/UpdateBrushData")
    suspend fun updateBrushData(@Body requestBody: RequestBody): ResponseEntity<SubmitBrushResult>

    @Headers("Token:true")
    @POST("Romap/v1/operation/BrushReminder/SetBrushMorningAndEveningButtonStatus")
    suspend fun setBrushMorningAndEveningButtonStatus(@Body requestBody: RequestBody): ResponseEntity<String>

    @GET("mall/v1/V1AppBrushContoller/GetBrushWiFiName")
    @Headers("Token:true")
    suspend fun getBrushWifiName(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ResponseEntity<WifiNameEntity>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/UnBindBrush")
    suspend fun unbindBrush(@Body requestBody: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("mall/v1/V1AppBrushContoller/UpLoadGmtTime")
    suspend fun uploadGmtTime(@Body requestBody: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetPublicLabel")
    suspend fun getPublicLabel(): ResponseEntity<PublicLabelResult>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SafetyGetNewHardware")
    suspend fun getNewHardware(@Body requestBody: RequestBody): ResponseEntity<FirmwareData>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/AddExtraPoint")
    suspend fun addExtraPoint(@Body requestBody: RequestBody): ResponseEntity<SubmitY3DataRequest>

    /**
     * The only call here whose payload is a List, with one K3MedalResult per element.
     */
    @Headers("Token:true")
    @POST("mall/v9/BindBoxActivity/GetMedalList")
    suspend fun getMedalList(@Body requestBody: RequestBody): ResponseEntity<List<K3MedalResult>>

    /**
     * Like uploadGmtTime and unbindBrush, it sends a caller-built body and types the reply payload
     * as String.
     */
    @Headers("Token:true")
    @POST("mall/v1/V1AppBrushContoller/UpBrushOTA")
    suspend fun upgradeBrushOta(@Body requestBody: RequestBody): ResponseEntity<String>
}
