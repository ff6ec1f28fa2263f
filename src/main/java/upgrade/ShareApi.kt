/*
 * Retrofit service whose one suspend POST sends a RequestBody and returns
 * ResponseEntity<UpgradePop>.
 */
package upgrade

import com.torremex.library.entrys.dialog.UpgradePop
import com.torremex.library.network.bean.ResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShareApi {
    /**
     * 获取分享文案
     */
    @POST("mall/v6/User/ShareContent")
    @Headers("Token:true")
    suspend fun getShareContent(@Body body: RequestBody): ResponseEntity<UpgradePop>

}
