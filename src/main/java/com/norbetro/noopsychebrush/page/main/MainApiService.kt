/*
 * Declares the Retrofit endpoints used by the main page; each one is a suspend call that yields a
 * ResponseEntity wrapper. Calls with a body expect a RequestBody, which the helpers in this
 * package build from a parameter map with toJsonRequestBody. Every call sets a Token header to
 * true or false.
 */
package com.norbetro.noopsychebrush.page.main

import com.torremex.library.db.entity.ShareReportStatisticResult
import com.torremex.library.db.entity.model.CloverPop
import com.torremex.library.entrys.advertising.AdvertisingData
import com.torremex.library.entrys.device.ServerNameEntity
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.entrys.user.CustomScheme
import com.torremex.library.entrys.user.InitUser
import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.entrys.user.UserTags
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface MainApiService {

    @Headers("Token:true")
    @POST("mall/v1/CheckIn/CheckIn")
    suspend fun checkIn(@Body body: RequestBody): ResponseEntity<SignEntity>

    //实现启动/推广图功能
    @Headers("Token:false")
    @POST("Romap/v1/DeviceContoller/SafetyGetStartAdvert")
    suspend fun getStartAdvert(@Body body: RequestBody): ResponseEntity<AdvertisingData?>?

    //GetServerName
    @Headers("Token:true")
    @POST("mall/v1/V1AppBrushContoller/GetServerName")
    suspend fun getServerName(@Body body: RequestBody): ResponseEntity<ServerNameEntity>

    //init
    @Headers("Token:true")
    @POST("Romap/v1/User/InitUser")
    suspend fun initUser(): ResponseEntity<InitUser>



    /**
     * This call and initUser send no body, and getCloverPop below is the only GET here.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetUserTags")
    suspend fun getUserTags(): ResponseEntity<List<UserTags>>

    @Headers("Token:true")
    @GET("mall/v3/DeviceBrush/GetCloverPop")
    suspend fun getCloverPop(): ResponseEntity<CloverPop>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetMyScheme")
    suspend fun getMyScheme(@Body body: RequestBody): ResponseEntity<CustomScheme>

    /**
     * UserTagsHandler calls this once per user tag, through getBindDeviceTagCoroutine, with that
     * tag's groupId.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetUserBindDeviceTag")
    suspend fun getUserBindDeviceTag(@Body body: RequestBody): ResponseEntity<TagsPersonal>

    /**
     * Like getStartAdvert, this sends Token:false, unlike every other endpoint here.
     */
    @Headers("Token:false")
    @POST("Romap/v1/DeviceContoller/GetAllResources")
    suspend fun getAllResources(@Body body: RequestBody): ResponseEntity<PublicData>

    /*添加桌面小组件任务*/
    @Headers("Token:true")
    @POST("Romap/v1/AppTask/AddWidgetTask")
    suspend fun addWidgetTask(@Body body: RequestBody): ResponseEntity<Any?>

    /**
     * The result is nullable inside the wrapper; UserTagsHandler posts it to "showShareDialog"
     * only when it is non-null.
     */
    @Headers("Token:true")
    @POST("mall/v3/User/ShareReportStatistic")
    suspend fun shareReportStatistic(@Body requestBody: RequestBody): ResponseEntity<ShareReportStatisticResult?>

    /**
     * Takes a JSON body like the other POST calls, and the response data is untyped.
     */
    @Headers("Token:true")
    @POST("mall/v1/Message/SetUmToken")
    suspend fun setUmToken(@Body requestBody: RequestBody): ResponseEntity<Any?>

}
