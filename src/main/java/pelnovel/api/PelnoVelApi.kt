package pelnovel.api

import com.torremex.library.db.entity.medal.LotteryMedalResult
import com.torremex.library.db.entity.medal.LotteryMedalinitPageResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.star.entity.PelnoVelEggRecordResult
import com.torremex.star.entity.PelnoVelPowerRecordResult
import com.torremex.star.entity.PelnoVelRecordResult
import com.torremex.star.entity.MaterialOddResult
import com.torremex.star.entity.RewardClassifyResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every call here is a suspending POST that takes a caller-built RequestBody and carries the
 * Token:true header. Paths start with "/", so Retrofit resolves them from the host root and drops
 * any path in the base URL. Keep the v7 and v9 segments and route names exactly as written.
 * fetchPelnoVelStatistics returns ResponseEntity<Any>, so its payload is left untyped.
 */
interface PelnoVelApi {
    /**
    * 盲盒统计
    */
    @Headers("Token:true")
    @POST("/mall/v7/Statistics/BlindBoxStatistics")
    suspend fun fetchPelnoVelStatistics(@Body body: RequestBody): ResponseEntity<Any>

    /**
     * 查询盲盒蛋记录
     */
    @Headers("Token:true")
    @POST("/mall/v9/BindBoxActivity/GetBlindBoxEggRecord")
    suspend fun fetchPelnoVelEggRecord(
        @Body body: RequestBody
    ): ResponseEntity<PelnoVelEggRecordResult>

    /**
     * 物料概率
     */
    @Headers("Token:true")
    @POST("/mall/v7/DeviceBrush/GetMaterialOdd")
    suspend fun fetchMaterialOdd(@Body body: RequestBody): ResponseEntity<MaterialOddResult>

    /**
     * 抽奖勋章
     */
    @Headers("Token:true")
    @POST("/mall/v9/BindBoxActivity/LotteryMedal")
    suspend fun fetchLotteryMedal(@Body body: RequestBody): ResponseEntity<LotteryMedalResult>

    /**
     * 抽奖勋章页面
     */
    @Headers("Token:true")
    @POST("/mall/v9/BindBoxActivity/LotteryMedalinitPage")
    suspend fun fetchLotteryMedalInitPage(@Body body: RequestBody): ResponseEntity<LotteryMedalinitPageResult>


    //盲盒记录
    @Headers("Token:true")
    @POST("/mall/v7/DeviceBrush/GetBlindBoxRecord")
    suspend fun fetchPelnoVelRecord(
        @Body body: RequestBody
    ): ResponseEntity<PelnoVelRecordResult>

    //盲盒电量记录
    @Headers("Token:true")
    @POST("/mall/v7/DeviceBrush/GetBlindBoxPowerRecord")
    suspend fun fetchPelnoVelPowerRecord(
        @Body body: RequestBody
    ): ResponseEntity<PelnoVelPowerRecordResult>

    //奖励分类
    @Headers("Token:true")
    @POST("/mall/v7/DeviceBrush/RewardClassify")
    suspend fun fetchRewardClassify(
        @Body body: RequestBody
    ): ResponseEntity<RewardClassifyResult>

}
