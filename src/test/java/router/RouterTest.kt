package router

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages are opened by path, with their string extras given as key, value pairs. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun routeCarriesEachKeyWithTheValueAfterIt() {
        val postcard = Router.build("/module_ble/Connect", "mac", "AA:BB", "deviceType", null, "dangling")
        assertEquals("/module_ble/Connect", postcard.path)
        assertEquals("AA:BB", postcard.extras.getString("mac"))
        assertTrue(postcard.extras.containsKey("deviceType"))
        assertNull(postcard.extras.getString("deviceType"))
        // a key without a value is left out
        assertFalse(postcard.extras.containsKey("dangling"))
    }
}
