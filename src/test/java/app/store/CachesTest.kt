/*
 * Robolectric tests that check four singleton caches, each backed by MMKV key-value files, store
 * values and read them back. Setup initializes MMKV against the test application and then replaces
 * each cache's shared instance, so every test starts from fresh caches. The tests reach a cache
 * through getInstance or its instance field, call its setters, and then read the underlying store
 * directly by key to see what was written.
 */
package app.store

import android.app.Application
import com.tencent.mmkv.MMKV
import com.torremex.library.db.entity.model.UserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachesTest {

    @Before
    fun setUp() {
        // MMKV has to be initialized with a context before any store is opened, so the caches are
        // only built after this line.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // each test starts on fresh caches over this test's files
        LoginStateCache.instance = LoginStateCache()
        AppStatusCache.instance = AppStatusCache()
        LoginInfoCache.instance = LoginInfoCache()
        BindDeviceCache.instance = BindDeviceCache()
    }

    @Test
    fun startFlagsAndLoginStateAreStoredAndRead() {
        val login = LoginStateCache.getInstance()
        // A fresh cache reports login state 0 until something is set.
        assertEquals(0, login.loginState)
        login.setLoginState(1)
        // login came from getInstance, so reading through the instance field shows the setter
        // wrote to that same shared object.
        assertEquals(1, LoginStateCache.instance.getLoginState())
        assertFalse(login.storage.getBoolean("user_permission", false))
        login.storage.putBoolean("user_permission", true)
        // a second cache over the same file reads what the first wrote
        assertTrue(LoginStateCache().kv.getBoolean("user_permission", false))

        val status = AppStatusCache.getInstance()
        // The flag starts false, and requestGuidePublicSucceed turns it true under this key; both
        // mmkv and kv read that same key.
        assertFalse(status.mmkv.getBoolean("guide_public_request_status", false))
        status.requestGuidePublicSucceed()
        assertTrue(status.kv.getBoolean("guide_public_request_status", false))
    }

    @Test
    fun userIdsAndBatteryFollowTheirRules() {
        val info = LoginInfoCache.getInstance()
        info.saveUserId(UserId().apply { appUserId = "a1"; userId = "u1"; mallUserId = "m1" })
        assertEquals("a1", info.appUserId)
        // A null user id leaves the stored values as they were, so "u1" is still under
        // "userid_userid".
        info.saveUserId(null)
        assertEquals("u1", info.kv.decodeString("userid_userid", ""))

        val bind = BindDeviceCache.getInstance()
        bind.setV1BatteryValue(80, "AA")
        // A value of 0 does not overwrite the stored 80.
        bind.setV1BatteryValue(0, "AA")
        // The key is the prefix with the device suffix "AA" appended, and -1 is the default
        // returned when nothing is stored.
        assertEquals(80, bind.pushKv.getInt("device_v1_battery_value" + "AA", -1))
    }
}
