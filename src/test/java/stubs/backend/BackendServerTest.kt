package stubs.backend

import api.AccountApi
import api.ApiService
import app.network.RetrofitManager
import brush.BrushApi
import com.norbetro.noopsychebrush.page.main.MainApiService
import com.norbetro.noopsychebrush.page.seed
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.network.utils.TokenHelper
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.runBlocking
import mall.address.api.ShippingAddressApi
import net.velraria.DeviceApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.time.LocalDate

/** The backend stand-in answers each call in the shape that the app's Retrofit method declares, through the app's own HTTP stack. */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {
    private fun <T> api(type: Class<T>) = RetrofitManager.createService(RetrofitManager.getInstance(), type)
    private fun body(vararg fields: Pair<String, Any>) = mapOf(*fields).toJsonRequestBody()

    @Before
    fun signedOut() {
        TokenHelper.instance = TokenHelper(RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() {
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
    }

    @Test
    fun aStringDeclaredUpdateAnswersTheIdOfTheUserThatTheLoginCreated() = runBlocking {
        val login = api(ApiService::class.java).loginByAuthCode(body("account" to "13812345678", "code" to "2468"))
        TokenHelper.TokenStore.saveTokens(login.data!!.jwt)
        val user = api(ApiService::class.java).initUser().data!!
        assertEquals("13812345678", user.userBase!!.phone)

        val edit = api(AccountApi::class.java).editUserInfo(body("nickName" to "Tom"))

        assertTrue(edit.isSuccess)
        assertEquals(user.identity!!.userId, edit.data)
    }

    @Test
    fun anAddressIsKeptUnderItsShippingIdToBeEditedAndDeleted() = runBlocking {
        val addresses = api(ShippingAddressApi::class.java)
        val id = addresses.addShippingAddress(body("shipTo" to "Ann", "address" to "1 Road")).data!!
        assertEquals(id, addresses.getShippingAddressList().data!!.single().shippingId)

        assertEquals(id, addresses.setShippingAddress(body("shippingId" to id, "shipTo" to "Bob")).data)
        assertEquals("Bob", addresses.getShippingAddressList().data!!.single().shipTo)
        // the edit page posts the id as "shippingid"
        assertEquals(id, addresses.deleteShippingAddress(body("shippingid" to id)).data)
        assertTrue(addresses.getShippingAddressList().data!!.isEmpty())
    }

    @Test
    fun anActionWithNoVerbAnswersWhatWasSeededUnderItsName() = runBlocking {
        val device = api(DeviceApi::class.java)
        assertNull(device.diagnose(body("imgUrl" to "a.png")).data)

        server.seed("SetDiagnosis", """{"reportId":"r7","message":"Healthy gums"}""")

        assertEquals("r7", device.diagnose(body("imgUrl" to "a.png")).data!!.reportId)
    }

    @Test
    fun aBoundBrushJoinsTheUsersTags() = runBlocking {
        server.seed("SetBindBrush", """{"deviceModel":"0003","deviceName":"Kids brush"}""")

        val tag = api(BrushApi::class.java).bindBrush(body("deviceMac" to MiscUtils.encryptAes("AA:BB:CC:DD:EE:01"))).data!!

        assertEquals("AA:BB:CC:DD:EE:01", tag.device!!.mac)
        assertEquals("0003", tag.device!!.deviceModel)
        assertEquals(listOf(tag), api(MainApiService::class.java).getUserTags().data)
    }

    @Test
    fun anUploadIsServedAndSyncedRecordsAreAnsweredAsUploaded() = runBlocking {
        val picture = byteArrayOf(1, 2, 3)
        val part = MultipartBody.Part.createFormData("file", "face.png", picture.toRequestBody("multipart/form-data".toMediaType()))
        val address = api(AccountApi::class.java).uploadPictures(listOf(part)).data!!.single()
        assertArrayEquals(picture, URL(address).readBytes())

        // a brushing row carries its offset (3) in the low byte of its third field, a washing row second to last (4)
        val brushing = "AA:BB,132342204087466,1496161207811,1,r1,0,0,0,0,0,8,8,2023,0,AA:BB,1,0,0,0"
        val washing = "AA:BB,202305090830,8,0,1,0,7,0,20,5,,4,9"
        val synced = api(BrushApi::class.java).updateBrushData(body("reportList" to "$brushing|$washing")).data!!
        assertEquals(listOf(3, 4), synced.successList!!.map { it.localId })
    }

    @Test
    fun aCheckInKeepsTheDayOnceAndEarnsItsPointsOnce() = runBlocking {
        server.seed("SetCheckInfo", """{"isTodayCheckIn":false,"canGetPoints":5}""")
        val today = body("checkType" to 1, "whichDay" to LocalDate.now().dayOfWeek.value - 1)
        val main = api(MainApiService::class.java)

        val first = main.checkIn(today).data!!
        val again = main.checkIn(today).data!!

        assertEquals(listOf(1, 5, 1), listOf(first.signed, first.getPoints, first.signDays))
        assertEquals(listOf(1, 0, 1), listOf(again.signed, again.getPoints, again.signDays))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
