/*
 * Declares Retrofit suspend endpoints to add, set, delete and list shipping addresses, so each
 * must be called from a coroutine; the three writes post a raw request body and get a string
 * payload back.
 */
package mall.address.api

import com.torremex.library.entrys.address.AddressData
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShippingAddressApi {
    /**
     * Every call sends the header Token with value true; add and set use a different path prefix
     * than delete and list.
     */
    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/AddShippingAddress")
    suspend fun addShippingAddress(@Body body: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("Romap/v1/UserDeviceContoller/SetShippingAddress")
    suspend fun setShippingAddress(@Body body: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @POST("mall/v1/Address/DeleteShippingAddress")
    suspend fun deleteShippingAddress(@Body body: RequestBody): ResponseEntity<String>

    @Headers("Token:true")
    @GET("mall/v1/Address/GetShippingAddressList")
    suspend fun getShippingAddressList(): ResponseEntity<List<AddressData>>
}
