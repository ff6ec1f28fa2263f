/*
 * Declares Retrofit suspend endpoints for the chat robot, AI dialogue, diagnosis categories and
 * dental clinic lookup. Every method sends a "Token:true" header and returns its payload wrapped
 * in ResponseEntity.
 */
package net.selnedor

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import okhttp3.RequestBody

import com.torremex.library.entrys.chat.RobotData
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.chat.entity.AiResultData
import com.torremex.module.chat.entity.CategoryResultData
import com.torremex.module.chat.entity.DentalHospitalData

interface ChatApi {
    @Headers("Token:true")
    @GET("ChatGPT/v5/ChatGpt/GetRobotInfo")
    suspend fun getRobotInfo(): ResponseEntity<RobotData>

    @Headers("Token:true")
    @POST("Romap/v1/operation/DentalClinic/NewChatGetAddRessInfo")
    suspend fun getDentalHospitalAddress(@Body requestBody: RequestBody): ResponseEntity<DentalHospitalData>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/AIDialogue")
    suspend fun aiDialogue(@Body requestBody: RequestBody): ResponseEntity<AiResultData>

    @Headers("Token:true")
    @POST("ChatGPT/AiDoctor/v1/DiagnoseResults/GetCategoryList")
    suspend fun getCategoryList(@Body requestBody: RequestBody): ResponseEntity<CategoryResultData>

    /**
     * Unlike the other POSTs here, this one sends its arguments from the map as URL query
     * parameters, with no body. The reply data is a plain String.
     */
    @Headers("Token:true")
    @POST("ChatGPT/AiDoctor/v1/DiagnoseResults/DealDiagnoseWordInWhiteTeeth")
    suspend fun dealDiagnoseWord(@QueryMap params:Map<String,Any>): ResponseEntity<String>
}
