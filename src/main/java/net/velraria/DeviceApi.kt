/*
 * Declares the Retrofit suspend endpoints for brushing data, themes and custom images, tags,
 * family spaces, expert reports and diagnosis. Every method posts with a "Token:true" header and
 * gets back a ResponseEntity around its typed payload. Because these are Retrofit suspend calls,
 * each must run in a coroutine and throws on a non-2xx HTTP status. Most paths sit under
 * Romap/v1/UserDeviceContoller and resolve against the client's base URL. Callers build the okhttp
 * RequestBody objects, so the request fields are not fixed here.
 */
package net.velraria

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.torremex.library.db.entity.ExpertsDetailResult
import com.torremex.library.db.entity.ExpertsResult
import com.torremex.library.db.entity.record.BrushRecordData
import com.torremex.library.db.entity.record.WoneBrushInfoData
import com.torremex.library.entrys.device.NewThemeResult
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import com.torremex.library.entrys.diagnosis.DiagnosisDiseaseResult
import com.torremex.library.entrys.diagnosis.DiagnosisNetRequest
import com.torremex.library.entrys.diagnosis.DiagnosisReportResult
import com.torremex.library.entrys.diagnosis.NoImageDiagnosisDiseaseResult
import com.torremex.library.entrys.family.FamilyQRCodeResult
import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.entrys.family.FamilyScanTrendTwoResult
import com.torremex.library.entrys.family.FamilySpaceResult
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.library.entrys.role.MergeTagsResult
import com.torremex.library.entrys.theme.RelevanceImageResult
import com.torremex.library.entrys.theme.UploadImageResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.db.entity.ShareReportStatisticResult

/**
 * Retrofit's create() implements this interface at runtime, turning each annotated method into an
 * HTTP call.
 */
interface DeviceApi {
    //刷牙数据
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetWashData")
    suspend fun getWashData(@Body requestBody: RequestBody): ResponseEntity<WoneBrushInfoData>

    // 获取专家评测列表 (专家评测选单)
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GnHealthReportsExperts")
    suspend fun getHealthReportsExperts(@Body requestBody: RequestBody): ResponseEntity<ExpertsResult?>

    // 获取专家评测详细页数据
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/MouthHealthReadExpertsDetail")
    suspend fun getExpertsDetail(@Body requestBody: RequestBody):ResponseEntity<ExpertsDetailResult>

    /**
     * Sets a custom image from a body the caller builds. The reply is a RelevanceImageResult, not
     * the UploadImageResult that the multipart upload returns.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetCustomImg")
    suspend fun setCustomImage(@Body requestBody: RequestBody): ResponseEntity<RelevanceImageResult>

    /**
     * Like the other setters that return ResponseEntity<String>, this call gets back only the
     * wrapper's status and plain-string data, with no typed result.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetTagName")
    suspend fun setTagName(@Body requestBody: RequestBody): ResponseEntity<String>
    /**
     * The caller-built body carries the brush scheme fields, and the reply data is a String.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetBrushScheme")
    suspend fun setBrushScheme(@Body requestBody: RequestBody):ResponseEntity<String>

    @Multipart
    @POST("Romap/v1/UserDeviceContoller/UploadCustomImg")
    @Headers("Token:true")
    suspend fun uploadCustomImage(
        @Part files: MutableList<MultipartBody.Part>
    ): ResponseEntity<UploadImageResult>

    //家庭邀请，扫码确认加入
   @Headers("Token:true")
   @POST("Romap/v1/UserDeviceContoller/FamilyScanTheCode")
   suspend fun scanFamilyCode(
       @Body requestBody: RequestBody
   ): ResponseEntity<FamilyScanInviteResult>

    /**
     * Posts under mall/v3/User instead of the device controller, but still resolves against the
     * same base URL.
     */
    @Headers("Token:true")
    @POST("mall/v3/User/ShareReportStatistic")
    suspend fun reportShareStatistic(@Body requestBody: RequestBody): ResponseEntity<ShareReportStatisticResult>
    // 合并标签
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/MergeTags")
    suspend fun mergeTags(@Body requestBody: RequestBody): ResponseEntity<MergeTagsResult>

    // 删除主题
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/DelTheme")
    suspend fun deleteTheme(@Body requestBody: RequestBody): ResponseEntity<String>
    /**
     * This is the only path that starts with "/" and the only GlobalCare one. Its reply is parsed
     * into the same ShareReportStatisticResult type as reportShareStatistic.
     */
    @Headers("Token:true")
    @POST("/GlobalCare/v1/Device/ComponentDewClover")
    suspend fun getDeviceComponent(@Body requestBody: RequestBody):ResponseEntity<ShareReportStatisticResult>

    //刷牙赢取盲盒
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/BrushWinBlindBox")
    suspend fun brushWinPelnoVel(@Body requestBody: RequestBody):ResponseEntity<BrushWinPelnoVelResult>

    //健康诊断
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/HealthDiagnosisReport")
    suspend fun getHealthDiagnosisReport():ResponseEntity<DiagnosisDiseaseResult>

    //自定义主题列表
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetCustomThemeList")
    suspend fun getCustomThemeList(@Body requestBody: RequestBody):ResponseEntity<List<CustomC2ThemeEntity>>
   /**
    * Sends the phone number or email invite in the caller-built body, and the reply carries only a
    * String.
    */
   @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/FamilyPhoneOrEmail")
    suspend fun inviteFamilyByContact(@Body requestBody: RequestBody):ResponseEntity<String>

    /**
     * app重定义家庭空间名称
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetFamilySpaceName")
    suspend fun setFamilySpaceName(@Body requestBody: RequestBody):ResponseEntity<String>
    /**
     * 选择自定义主题
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SelectedCustomTheme")
    suspend fun selectCustomTheme(@Body requestBody: RequestBody):ResponseEntity<String>
    /**
     * 移除家庭空间用户
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/RomveFamilySpace")
    suspend fun removeFamilySpace(@Body requestBody: RequestBody):ResponseEntity<String>
    /**
     * The payload type is nullable, as with getHealthReportsExperts. Callers must therefore handle
     * a successful wrapper whose data is null.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetThemeList")
    suspend fun getThemeList(@Body requestBody: RequestBody):ResponseEntity<NewThemeResult?>

    //加入家庭空间确认接口
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/FamilyAcceptRejection")
    suspend fun respondFamilyInvite(@Body requestBody: RequestBody): ResponseEntity<FamilyScanInviteResult>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/FamilyScanTrendTwo")
    suspend fun getFamilyScanTrend(@Body requestBody: RequestBody):ResponseEntity<FamilyScanTrendTwoResult>

    /**
     * Takes a body the caller builds and returns DiagnosisReportResult. getHealthDiagnosisReport,
     * by contrast, takes no body and returns DiagnosisDiseaseResult.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetDiagnosisReport")
    suspend fun getDiagnosisReport(@Body requestBody: RequestBody):ResponseEntity<DiagnosisReportResult>

    //获取邀请列表
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/FamilyScanInvite")
    suspend fun getFamilyScanInvites(): ResponseEntity<List<FamilyScanInviteResult>>
    /**
     * 获取家庭二维码
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetFamilyQrCode")
    suspend fun getFamilyQrCode():ResponseEntity<FamilyQRCodeResult>
    /**
     * Returns BrushRecordData, a different type from the WoneBrushInfoData that getWashData
     * returns for its brushing query.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetBrushData")
    suspend fun getBrushData(@Body requestBody: RequestBody):ResponseEntity<BrushRecordData>

    /**
     * Posts to Diagnosis, while diagnoseWithoutImage posts to NoImgDiagnosis. Each sends its own
     * caller-built body and parses a different result type.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/Diagnosis")
    suspend fun diagnose(@Body requestBody: RequestBody):ResponseEntity<DiagnosisNetRequest>
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetFamilySpace")
    suspend fun getFamilySpace(): ResponseEntity<FamilySpaceResult>
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/NoImgDiagnosis")
    suspend fun diagnoseWithoutImage(@Body resuqest: RequestBody): ResponseEntity<NoImageDiagnosisDiseaseResult>

    /**
     * Deletes a tag described in the caller-built body. mergeTags is the call that combines tags.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/DeleteTag")
    suspend fun deleteTag(@Body resuqest: RequestBody): ResponseEntity<String>

}
