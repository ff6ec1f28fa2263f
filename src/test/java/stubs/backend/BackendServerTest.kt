/*
 * Runs the app's Retrofit interfaces against a BackendServer started once on DEFAULT_PORT for the
 * whole class, so calls pass through RetrofitManager's stack to the local server. Each test signs
 * in or posts bodies built by body, then reads the same resource back through another action or
 * interface to check what the server kept. Before each test a fresh TokenHelper is installed, and
 * after it the token preferences are cleared, so every test starts with no saved tokens. The
 * server's store is never reset between tests, so tests keep apart by using their own phones, MAC
 * addresses and ids.
 */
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
import user.scheme.SchemeApi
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
    /**
     * Builds a service for the interface on the Retrofit instance that RetrofitManager holds.
     */
    private fun <T> api(type: Class<T>) = RetrofitManager.createService(RetrofitManager.getInstance(), type)
    /**
     * Turns field pairs into a JSON request body, which the server parses as a JSON object.
     */
    private fun body(vararg fields: Pair<String, Any>) = mapOf(*fields).toJsonRequestBody()
    /**
     * Logs in with the phone and saves the answered token pair, so later calls carry a Bearer
     * token mapped to that user. It answers the login data, whose isNew tells whether the phone
     * created a user.
     */
    private suspend fun signIn(phone: String) =
        api(ApiService::class.java).loginByAuthCode(body("account" to phone, "code" to "2468")).data!!.also { TokenHelper.TokenStore.saveTokens(it.jwt) }

    @Before
    fun signedOut() {
        // A new TokenHelper for each test, so no tokens carry over in memory.
        TokenHelper.instance = TokenHelper(RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() {
        // Clearing the stored tokens signs the next test out.
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
    }

    @Test
    fun aStringDeclaredUpdateAnswersTheIdOfTheUserThatTheLoginCreated() = runBlocking {
        // The server finds or creates the user by the posted account; the code is not checked.
        val login = api(ApiService::class.java).loginByAuthCode(body("account" to "13812345678", "code" to "2468"))
        TokenHelper.TokenStore.saveTokens(login.data!!.jwt)
        // InitUser answers identity.userId and a userBase built from the signed-in user's record.
        val user = api(ApiService::class.java).initUser().data!!
        assertEquals("13812345678", user.userBase!!.phone)

        // UpdateUserInfo is answered as a String: the user record has no field named id, so the
        // answer falls back to the signed-in account, which is the userId the token was issued
        // for.
        val edit = api(AccountApi::class.java).editUserInfo(body("nickName" to "Tom"))

        assertTrue(edit.isSuccess)
        assertEquals(user.identity!!.userId, edit.data)
    }

    @Test
    fun theUsersEditsChangeTheOneRecordThatGetUserInfoInitUserAndTheNextLoginAnswer() = runBlocking {
        // The edits below merge into the one record kept for this user, which userInfo and
        // initUser both read.
        signIn("13900000001")
        val account = api(AccountApi::class.java)
        account.editUserInfo(body("nickName" to "Ann", "sex" to 2, "birthday" to "1990-05-06"))
        account.uploadProfilePhoto(body("avatar" to "http://127.0.0.1/files/a.png"))
        // After this the record holds the new phone, so a login with that phone finds this user
        // instead of creating one.
        account.changePhone(body("phone" to "13900000002", "code" to "2468"))

        val info = account.userInfo().data!!
        assertEquals(listOf("Ann", 2, "1990-05-06", "http://127.0.0.1/files/a.png", "13900000002"),
            listOf(info.nickName, info.sex, info.birthday, info.avatar, info.phone))
        val base = api(ApiService::class.java).initUser().data!!.userBase!!
        assertEquals(listOf("Ann", "http://127.0.0.1/files/a.png", "13900000002"), listOf(base.nickName, base.avatar, base.phone))
        // the new phone signs in to the same user
        assertEquals(false, signIn("13900000002").isNew)
        // The account service is reused; it now sends the token that the second signIn saved, and
        // the name is still there.
        assertEquals("Ann", account.userInfo().data!!.nickName)
    }

    @Test
    fun aTagIsRenamedAndDeletedInTheUsersTags() = runBlocking {
        // The MAC is posted AES-encrypted, as the app sends it; the server decrypts it and adds a
        // tag with a fresh groupId.
        val tag = api(BrushApi::class.java).bindBrush(body("deviceMac" to MiscUtils.encryptAes("AA:BB:CC:DD:EE:07"))).data!!
        val devices = api(DeviceApi::class.java)
        // Filters to this test's tag, because tags bound by other tests stay in the shared server.
        fun listed() = runBlocking { api(MainApiService::class.java).getUserTags().data!!.filter { it.groupId == tag.groupId } }

        // The posted tagName is also stored as groupName, the name the tag entity reads, and the
        // String answer is the tag's groupId.
        assertEquals(tag.groupId, devices.setTagName(body("groupId" to tag.groupId, "tagName" to "Dad")).data)
        assertEquals("Dad", listed().single().groupName)
        // DeleteTag finds the record by groupId and removes it from the tag list.
        assertEquals(tag.groupId, devices.deleteTag(body("groupId" to tag.groupId)).data)
        assertTrue(listed().isEmpty())
    }

    @Test
    fun aRepairClaimIsListedWithTheAfterSalesConfigUntilItIsWithdrawn() = runBlocking {
        // The seeded recipient info is answered alongside the claims list.
        server.seed("SetMaintainsAndConfig", """{"recipientInfo":{"recipients":"Service desk"}}""")
        val account = api(AccountApi::class.java)
        // The server renames deviceId, reason and explain to mac, title and remark, sets the
        // status to 1 and turns img1 into an image entry.
        account.submitMaintenance(body("deviceId" to "AA:BB", "img1" to "http://h/files/1.png", "reason" to "Repair", "explain" to "Does not charge"))

        val afterSales = account.getMaintainsAndConfig().data!!
        val claim = afterSales.list!!.single()
        assertEquals("Service desk", afterSales.recipientInfo!!.recipients)
        assertEquals(listOf("AA:BB", "Repair", "Does not charge", 1, "http://h/files/1.png"),
            listOf(claim.mac, claim.title, claim.remark, claim.status, claim.img!!.single().originalPath))
        // Revocation removes the claim by its id, which leaves the list empty.
        account.revocation(body("id" to claim.id))
        assertTrue(account.getMaintainsAndConfig().data!!.list!!.isEmpty())
    }

    @Test
    fun aBrushsSettingsAndPlansAreReadBackForThatBrushAlone() = runBlocking {
        val brush = api(BrushApi::class.java)
        // Warn times are kept by deviceMac, their id field, so the second brush adds a second
        // record instead of overwriting the first.
        brush.setBrushWarnTime(body("deviceMac" to "AA:01", "mornTime" to "07:00", "evenTime" to "21:00"))
        brush.setBrushWarnTime(body("deviceMac" to "AA:02", "mornTime" to "06:30", "evenTime" to "22:00"))
        val plans = api(SchemeApi::class.java)
        plans.addMyScheme(body("deviceMac" to "AA:01", "title" to "Morning", "step" to ""))
        plans.addMyScheme(body("deviceMac" to "AA:02", "title" to "Evening", "step" to ""))

        // A Get answers the one record whose deviceMac matches the posted one.
        assertEquals("07:00", brush.getBrushWarnTime(body("deviceMac" to "AA:01")).data!!.mornTime)
        assertEquals("22:00", brush.getBrushWarnTime(body("deviceMac" to "AA:02")).data!!.evenTime)
        // The plans list only holds records that match the posted deviceMac, so only the plan for
        // AA:02 is answered.
        assertEquals(listOf("Evening"), api(MainApiService::class.java).getMyScheme(body("deviceMac" to "AA:02")).data!!.list!!.map { it.title })
        // theme pictures: added, one checked, another deleted
        val themes = api(DeviceApi::class.java)
        // Each picture gets the next numeric id, answered as pitchId.
        val (sea, sky) = listOf("sea", "sky").map { themes.setCustomImage(body("mac" to "AA:01", "imageUrl" to "http://h/files/$it.png")).data!!.pitchId!! }
        themes.setCustomImage(body("mac" to "AA:02", "imageUrl" to "http://h/files/sun.png"))
        // Selecting sky checks it and unchecks AA:01's other themes; AA:02's sun theme is
        // untouched, and the list below only holds AA:01's.
        themes.selectCustomTheme(body("deviceMac" to "AA:01", "customId" to sky))
        themes.deleteTheme(body("mac" to "AA:01", "pitchId" to sea))
        assertEquals(listOf(Triple(sky, "http://h/files/sky.png", true)),
            themes.getCustomThemeList(body("deviceMac" to "AA:01")).data!!.map { Triple(it.customId, it.coustomUrl, it.isChecked) })
    }

    @Test
    fun anAddressIsKeptUnderItsShippingIdToBeEditedAndDeleted() = runBlocking {
        val addresses = api(ShippingAddressApi::class.java)
        // The new address gets the next id in shippingId, and the String answer is that id.
        val id = addresses.addShippingAddress(body("shipTo" to "Ann", "address" to "1 Road")).data!!
        assertEquals(id, addresses.getShippingAddressList().data!!.single().shippingId)

        // Set finds the record by shippingId and merges the new shipTo into it.
        assertEquals(id, addresses.setShippingAddress(body("shippingId" to id, "shipTo" to "Bob")).data)
        assertEquals("Bob", addresses.getShippingAddressList().data!!.single().shipTo)
        // the edit page posts the id as "shippingid"
        assertEquals(id, addresses.deleteShippingAddress(body("shippingid" to id)).data)
        assertTrue(addresses.getShippingAddressList().data!!.isEmpty())
    }

    @Test
    fun anActionWithNoVerbAnswersWhatWasSeededUnderItsName() = runBlocking {
        val device = api(DeviceApi::class.java)
        // Nothing is seeded yet, so the answer's data is null.
        assertNull(device.diagnose(body("imgUrl" to "a.png")).data)

        // Seeding through the Set path stores the object under the Diagnosis resource, which the
        // action with no verb reads.
        server.seed("SetDiagnosis", """{"reportId":"r7","message":"Healthy gums"}""")

        assertEquals("r7", device.diagnose(body("imgUrl" to "a.png")).data!!.reportId)
    }

    @Test
    fun aBoundBrushJoinsTheUsersTags() = runBlocking {
        // The seeded object becomes the device record of each tag bound after it, with the MAC
        // added.
        server.seed("SetBindBrush", """{"deviceModel":"0003","deviceName":"Kids brush"}""")

        val tag = api(BrushApi::class.java).bindBrush(body("deviceMac" to MiscUtils.encryptAes("AA:BB:CC:DD:EE:01"))).data!!

        assertEquals("AA:BB:CC:DD:EE:01", tag.device!!.mac)
        assertEquals("0003", tag.device!!.deviceModel)
        assertEquals(listOf(tag), api(MainApiService::class.java).getUserTags().data)
        // a replaced brush takes the tag's place, and binding it answers that tag
        api(BrushApi::class.java).replaceNewDevice(body("mac" to "AA:BB:CC:DD:EE:02", "groupId" to tag.groupId))
        val replaced = api(BrushApi::class.java).bindBrush(body("deviceMac" to MiscUtils.encryptAes("AA:BB:CC:DD:EE:02"))).data!!
        assertEquals(listOf(tag.groupId, "AA:BB:CC:DD:EE:02"), listOf(replaced.groupId, replaced.device!!.mac))
    }

    @Test
    fun anUploadIsServedAndSyncedRecordsAreAnsweredAsUploaded() = runBlocking {
        val picture = byteArrayOf(1, 2, 3)
        // The server splits the multipart body at its boundary, keeps each file under a random
        // name and answers an address under /files/ on the request's host.
        val part = MultipartBody.Part.createFormData("file", "face.png", picture.toRequestBody("multipart/form-data".toMediaType()))
        val address = api(AccountApi::class.java).uploadPictures(listOf(part)).data!!.single()
        // Fetching that address reads back the same bytes.
        assertArrayEquals(picture, URL(address).readBytes())

        // a brushing row carries its offset (3) in the low byte of its third field, a washing row second to last (4)
        val brushing = "AA:BB,132342204087466,1496161207811,1,r1,0,0,0,0,0,8,8,2023,0,AA:BB,1,0,0,0"
        val washing = "AA:BB,202305090830,8,0,1,0,7,0,20,5,,4,9"
        // The washing row's third field from the end is empty, which is how the server tells it
        // apart from a brushing row.
        val synced = api(BrushApi::class.java).updateBrushData(body("reportList" to "$brushing|$washing")).data!!
        assertEquals(listOf(3, 4), synced.successList!!.map { it.localId })
        // Point rows are joined by # and their fields by |; the first field is the local id,
        // answered with flag S.
        val points = api(BrushApi::class.java).addExtraPoint(body("pointList" to "7|2024-01-02|5|AA:BB|8#9|2024-01-03|6|AA:BB|8")).data!!
        assertEquals(listOf(7 to "S", 9 to "S"), points.retList!!.map { it.localId to it.flag })
    }

    @Test
    fun aCheckInKeepsTheDayOnceAndEarnsItsPointsOnce() = runBlocking {
        // canGetPoints is the reward that a check-in on a new day answers.
        server.seed("SetCheckInfo", """{"isTodayCheckIn":false,"canGetPoints":5}""")
        // whichDay counts from Monday as 0, so this names today within the current week.
        val today = body("checkType" to 1, "whichDay" to LocalDate.now().dayOfWeek.value - 1)
        val main = api(MainApiService::class.java)

        val first = main.checkIn(today).data!!
        // The same day is already kept: no points are answered, read here as 0, and signDays stays
        // at 1.
        val again = main.checkIn(today).data!!

        assertEquals(listOf(1, 5, 1), listOf(first.signed, first.getPoints, first.signDays))
        assertEquals(listOf(1, 0, 1), listOf(again.signed, again.getPoints, again.signDays))
    }

    companion object {
        /**
         * One server serves the whole class.
         */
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
