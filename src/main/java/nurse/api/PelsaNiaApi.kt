package nurse.api

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.dto.RecommendedProductDTO
import com.torremex.module.nurse.entity.param.FinishPelsaNiaParam
import com.torremex.module.nurse.entity.param.PelsaNiaParam
import com.torremex.module.nurse.entity.param.PelsaNiaProgressParam
import com.torremex.module.nurse.entity.param.SetPelsaNiaAlarmParam
import com.torremex.module.nurse.entity.param.SetPelsaNiaCommentParam
import com.torremex.module.nurse.entity.param.SetPelsaNiaWeeklyParam
import com.torremex.module.nurse.entity.param.SetUsedPelsaNiaParam
import com.torremex.module.nurse.entity.reuslt.CommonTextResult
import com.torremex.module.nurse.entity.reuslt.NurseProgressSchemeResult
import com.torremex.module.nurse.entity.reuslt.PelsaNiaCommentResult
import com.torremex.module.nurse.entity.reuslt.PelsaNiaResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint sends the header Token:true, and every call suspends. All but
 * getRecommendedProducts POST a body that the converter serializes. getRecommendedProducts is a
 * GET that sends topNum as a URL query parameter. Paths have no leading slash, so Retrofit
 * resolves them against the base URL. Some method names differ from their paths: markSchemeUsed
 * calls SafetyUsedPelsaNia, setSchemeAlarm calls SafetySetPelsaNiaAlarm, and
 * setWeeklySchedule calls SafetySetPelsaNiaWeekly.
 */
interface PelsaNiaApi {

    /**
     * 获取护理方案
     */
    @POST("mall/v1/NurseSchemes/SafetyGetNurseScheme")
    @Headers("Token:true")
    suspend fun getPelsaNia(@Body param: PelsaNiaParam): ResponseEntity<PelsaNiaResult>

    /**
     * 设置使用护理方案
     */
    @POST("mall/v1/NurseSchemes/SafetyUsedNurseScheme")
    @Headers("Token:true")
    suspend fun markSchemeUsed(@Body param: SetUsedPelsaNiaParam): ResponseEntity<CommonTextResult>

    /**
     * 结束护理方案
     */
    @POST("mall/v1/NurseSchemes/SafetyFinishNurseScheme")
    @Headers("Token:true")
    suspend fun finishPelsaNia(@Body param: FinishPelsaNiaParam): ResponseEntity<CommonTextResult>

    /**
     * 设置护理方案的提醒
     */
    @POST("mall/v1/NurseSchemes/SafetySetNurseSchemeAlarm")
    @Headers("Token:true")
    suspend fun setSchemeAlarm(@Body param: SetPelsaNiaAlarmParam): ResponseEntity<CommonTextResult>

    /**
     * 获取护理方案推荐商品列表
     */
    @Headers("Token:true")
    @GET("mall/v1/NurseSchemes/SafetyGetRecommendedProducts")
    suspend fun getRecommendedProducts(@Query("topNum") topNum: Int): ResponseEntity<List<RecommendedProductDTO>>

    /**
     * 获取护理方案进度
     */
    @POST("mall/v1/NurseSchemes/SafetyGetNurseSchemeProgress")
    @Headers("Token:true")
    suspend fun getPelsaNiaProgress(@Body param: PelsaNiaProgressParam): ResponseEntity<NurseProgressSchemeResult>

    /**
     * 评论护理方案
     */
    @POST("mall/v1/NurseSchemes/SafetySetNurseSchemeComment")
    @Headers("Token:true")
    suspend fun setPelsaNiaComment(@Body param: SetPelsaNiaCommentParam): ResponseEntity<PelsaNiaCommentResult>

    /**
     * 设置护理方案的周计划
     */
    @POST("mall/v1/NurseSchemes/SafetySetNurseSchemeWeekly")
    @Headers("Token:true")
    suspend fun setWeeklySchedule(@Body param: SetPelsaNiaWeeklyParam): ResponseEntity<CommonTextResult>

}
