/*
 * Declares a Retrofit service for private plans, created in AllViewModel through
 * RetrofitManager.createService. Every endpoint is a suspend POST that takes a RequestBody, which
 * callers build from a HashMap with toJsonRequestBody. Each endpoint returns a ResponseEntity
 * wrapping its typed payload. Every method carries the same "Token:true" header, and all paths
 * share one controller prefix.
 */
package com.torremex.module.custom

import com.torremex.library.entrys.private_plan.PlanEntity
import com.torremex.library.entrys.private_plan.PlanUsedResult
import com.torremex.library.entrys.private_plan.PrivatePlanPointResult
import com.torremex.library.entrys.private_plan.PrivatePlanResult
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The payload types differ by endpoint. Delete and choose return a String, update and add return a
 * PlanEntity, the list and used-scheme calls return their result types, and the points call
 * returns a list.
 */
interface PlanApi {

    /**
     * 获取计划列表
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/PrivateCustomProjectList")
    suspend fun getPrivatePlanList(@Body params: RequestBody): ResponseEntity<PrivatePlanResult>


    /**
     * 删除计划
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/DelPrivateCustom")
    suspend fun deletePrivatePlan(@Body params: RequestBody): ResponseEntity<String>

    /**
     * 更新计划
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/UpdatePrivateCustom")
    suspend fun updatePrivatePlan(@Body params: RequestBody): ResponseEntity<PlanEntity>

    /**
     * 获取设备使用的方案
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetDeviceUseScheme")
    suspend fun getDeviceUsedScheme(@Body params: RequestBody):  ResponseEntity<PlanUsedResult>

    /**
     * 选择方案
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/ChoicePrivateScheme")
    suspend fun choosePrivateScheme(@Body params: RequestBody):  ResponseEntity<String>


    /**
     * 添加计划
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/AddPrivateCustom")
    suspend fun addPrivatePlan(@Body params: RequestBody): ResponseEntity<PlanEntity>


    /**
     * 获取计划点列表
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/PrivateCustomPoint")
    suspend fun getPrivatePlanPoints(@Body params: RequestBody): ResponseEntity<List<PrivatePlanPointResult>>

}
