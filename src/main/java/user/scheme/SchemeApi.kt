/*
 * Declares the brushing-scheme endpoints as a Retrofit service: every method is a suspend POST
 * with the Token:true header and a caller-built okhttp3 RequestBody, returning a ResponseEntity
 * whose payload type the generic argument names. The calls cover recommended plans, device mode
 * gears, personal tags and the adding, updating and deleting of the user's own schemes.
 */
package user.scheme

import com.torremex.library.entrys.resource.CustomModeInfo
import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.entrys.user.RecommendPlan
import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SchemeApi {
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/RecommendationPlan")
    suspend fun getRecommendationPlan(@Body requestBody: RequestBody): ResponseEntity<RecommendPlan>

    /**
     * Reply payload is typed String, as with setPersonalTags.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetBrushScheme")
    suspend fun setBrushScheme(@Body requestBody: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetDeviceModeGears")
    suspend fun getDeviceModeGears(@Body requestBody: RequestBody): ResponseEntity<CustomModeInfo>

    /**
     * Add and update both reply with CustomSchemeData, while deleteMyScheme types its reply
     * payload as Any.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/UpdateMyScheme")
    suspend fun updateMyScheme(@Body requestBody: RequestBody): ResponseEntity<CustomSchemeData>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetPersonalTags")
    suspend fun setPersonalTags(@Body requestBody: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/GetUserBindDeviceTag")
    suspend fun getUserBindDeviceTag(@Body requestBody: RequestBody): ResponseEntity<TagsPersonal>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/AddMyScheme")
    suspend fun addMyScheme(@Body requestBody: RequestBody): ResponseEntity<CustomSchemeData>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/DeleteMyScheme")
    suspend fun deleteMyScheme(@Body requestBody: RequestBody): ResponseEntity<Any>
}
