/*
 * Declares a Retrofit service for check-in, point, task, product and setting endpoints; Retrofit
 * builds the implementation, and each suspend method makes one HTTP call and returns the parsed
 * body wrapped in a ResponseEntity. Every method carries the static header Token:true. Methods
 * that take a RequestBody send it as the request body, and the two point queries send their map
 * entries as URL query parameters.
 */
package evvara

import com.torremex.library.entrys.TextResponse
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.mall.entity.goods.GoodsList
import com.torremex.module.mall.entity.point.PointDetailsData
import com.torremex.module.mall.entity.point.PointDetailsOverdueData
import com.torremex.module.mall.entity.point.PointTaskData
import com.torremex.module.mall.entity.point.SignTextResult
import com.torremex.module.mall.entity.signin.SignInData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface EvvaRa {
    /**
     * 签到
     */
    @Headers("Token:true")
    @POST("mall/v1/CheckIn/CheckIn")
    suspend fun checkIn(@Body body: RequestBody): ResponseEntity<SignEntity>

    /**
     * 获取任务中心列表
     */
    @GET("Romap/v1/AppTask/GetTaskList")
    @Headers("Token:true")
    suspend fun getTaskList(): ResponseEntity<PointTaskData>

    /**
     * 获取积分详细
     */
    @GET("mall/v1/Point/GetPointDetails")
    @Headers("Token:true")
    suspend fun getPointDetails(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ResponseEntity<PointDetailsData>

    /**
     * 获取即将过期积分
     */
    @GET("mall/v1/Point/GetBeDuePoints")
    @Headers("Token:true")
    suspend fun getBeDuePoints(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): ResponseEntity<PointDetailsOverdueData>

    /**
     * 获取商品列表
     */
    @POST("mall/v1/Product/GetIndexProductList")
    @Headers("Token:true")
    suspend fun getIndexProductList(@Body body: RequestBody): ResponseEntity<GoodsList>

    /**
     *  签到信息
     */
    @GET("mall/v1/CheckIn/GetCheckInfo")
    @Headers("Token:true")
    suspend fun getCheckInfo(): ResponseEntity<SignInData>

    /**
     * 获取积分获取入口处的说明文案
     */
    @POST("mall/v3/AppTask/GetTaskWords")
    @Headers("Token:true")
    suspend fun getTaskWords(@Body body: RequestBody): ResponseEntity<TextResponse>

    /**
     * 获取商城配置文件
     */
    @POST("mall/v7/Setting/GetSetting")
    @Headers("Token:true")
    suspend fun getSetting(): ResponseEntity<SignTextResult>

}
