/*
 * Retrofit interface with one suspend GET. The full URL and the headers are given per call, and
 * the raw body is returned.
 */
package app.share

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ApiService {
    @GET
    suspend fun fetchShareContent(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): ResponseBody
}
