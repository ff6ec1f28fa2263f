/*
 * Runs the app's Retrofit DeviceApi against a MockWebServer to check the token interceptor. setUp
 * starts the server, installs a TokenHelper and stores an old token pair, then points
 * RetrofitManager's config at the server before creating the service from it. Each test enqueues
 * responses in the order the client will make its requests. It then reads the requests back with
 * takeRequest in that same order. tearDown shuts the server down and clears the token preferences.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torremex.library.network.bean.TokenBean
import com.torremex.library.network.utils.TokenHelper
import download.HttpLogLevel
import kotlinx.coroutines.runBlocking
import net.velraria.DeviceApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own HTTP stack (RetrofitManager as the application sets it up), pointed at a local server. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val server = MockWebServer()
    private lateinit var api: DeviceApi
    /**
     * One empty JSON body is reused for every call; its content plays no part in the checked
     * behaviour.
     */
    private val body = "{}".toRequestBody("application/json".toMediaType())

    @Before
    fun setUp() {
        server.start()
        TokenHelper.instance = TokenHelper(RuntimeEnvironment.getApplication())
        // These are the tokens the first request must carry and the refresh request must send.
        TokenHelper.TokenStore.saveTokens(TokenBean("old-access", "old-refresh"))
        RetrofitManager.config!!.baseUrl = server.url("/").toString()
        api = RetrofitManager.createService(RetrofitManager.getInstance(), DeviceApi::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // later tests start signed out: their backends don't know these tokens
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
    }

    /**
     * MockResponse answers HTTP 200 by default, so only the JSON body varies; state and code
     * inside it carry the app-level result.
     */
    private fun json(s: String) = MockResponse().setBody(s)

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        // Three answers in order: 4003 for the original call, the refresh answer with the new
        // pair, and success for the retried call.
        server.enqueue(json("""{"state":false,"code":4003,"msg":"expired"}"""))
        server.enqueue(json("""{"state":true,"code":200,"msg":"","data":{"accessToken":"new-access","refreshToken":"new-refresh"}}"""))
        server.enqueue(json("""{"state":true,"code":200,"msg":"ok","data":"named"}"""))

        val result = api.setTagName(body)

        assertTrue(result.isSuccess)
        assertEquals("named", result.data)
        // Requests come out in arrival order: the original call, then the refresh, then the retry.
        val first = server.takeRequest()
        assertEquals("Bearer old-access", first.getHeader("Authorization"))
        assertNull("the Token marker is never sent", first.getHeader("Token"))
        assertEquals("4", first.getHeader("AppLanguage"))
        val refresh = server.takeRequest()
        assertEquals("/Romap/v1/User/RefreshAccessToken", refresh.path)
        assertEquals("GET", refresh.method)
        assertEquals("Bearer old-refresh", refresh.getHeader("Authorization"))
        // The retry carries the refreshed access token, and the new refresh token has been stored.
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-refresh", TokenHelper.TokenStore.refreshToken)
    }

    @Test
    fun failedRefreshReturnsTheRefreshAnswerAndKeepsTheTokens() = runBlocking {
        server.enqueue(json("""{"state":false,"code":4003,"msg":"expired"}"""))
        // Only two answers are queued; a refused refresh must stop the flow, which requestCount =
        // 2 confirms (no retry was sent).
        server.enqueue(json("""{"state":false,"code":4001,"msg":"login again"}"""))

        val result = api.setTagName(body)

        assertFalse(result.isSuccess)
        // The caller gets the refresh answer's 4001, not the 4003 of the original call.
        assertEquals(4001, result.code)
        assertEquals(2, server.requestCount)
        assertEquals("old-refresh", TokenHelper.TokenStore.refreshToken)
    }

    @Test
    fun resultTypesParseGoodAndBadBodies() = runBlocking {
        // The null cloverOperate in the JSON must come through as null, next to the string fields.
        server.enqueue(json("""{"state":true,"code":200,"msg":"","data":{"num":"12","percent":"40","qrUrl":"q","cloverOperate":null}}"""))
        val stat = api.reportShareStatistic(body)
        assertEquals("12", stat.data!!.num)
        assertNull(stat.data!!.cloverOperate)

        // A truncated body; the JsonSyntaxException is searched for both as the thrown exception
        // and among its suppressed ones.
        server.enqueue(json("""{"state":true,"code":200,"data":"""))
        val broken = runCatching { api.setTagName(body) }.exceptionOrNull()
        assertTrue(broken.toString(), (listOf(broken!!) + broken.suppressed).any { it is JsonSyntaxException })

        // a server error reaches the caller as a failed entity with the HTTP code
        server.enqueue(MockResponse().setResponseCode(503).setBody("down"))
        // An interceptor built with an empty string, an empty map and logging off is used here
        // only for readBodyOrError on a plain OkHttp response, outside Retrofit.
        val interceptor = TokenInterceptor("", hashMapOf(), HttpLogLevel.NONE)
        val response = OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url("/x")).build()).execute()
        // The text readBodyOrError returns for a 503 must parse as a ResponseEntity with isSuccess
        // false and code 503.
        val entity = Gson().fromJson(interceptor.readBodyOrError(response), com.torremex.library.network.bean.ResponseEntity::class.java)
        assertFalse(entity.isSuccess)
        assertEquals(503, entity.code)
    }
}
