/*
 * Checks under Robolectric that the device command listeners and the firmware callback store what
 * a device or the server answers in MMKV. Each test first initialises MMKV, then calls a listener
 * or callback with an address and a reply, and reads the store back: BindDeviceCache's kv for
 * gears and music, and FirmwareStorage's mmkv for the firmware flags.
 */
package com.norbetro.noopsychebrush.page.device

import android.app.Application
import app.store.BindDeviceCache
import com.tencent.mmkv.MMKV
import com.torremex.library.entrys.device.FirmwareData
import storage.FirmwareStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The command listeners and callbacks that keep what a device or the server answers, per device address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceCommandListenersTest {

    @Test
    fun gearsAndMedalMusicAreKeptPerDevice() {
        // MMKV has to be initialised before any store is opened; each test does it itself because
        // tests may run in any order.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        RunningGearsListener().onSucceed("AA:01", "{\"gears\":3}")
        // A reply without gears stores nothing.
        RunningGearsListener().onSucceed("AA:02", "{\"level\":3}")
        MedalCommandListener().onSucceed("AA:01", "{\"id\":7,\"state\":true}")
        val kv = BindDeviceCache.instance.kv
        // Keys are the prefix with the address appended and no separator; a default of -1 tells a
        // stored value apart from none.
        assertEquals(3, kv.getInt("device_gears_numAA:01", -1))
        assertEquals(-1, kv.getInt("device_gears_numAA:02", -1))
        assertEquals(7, kv.getInt("device_k3_music_idAA:01", -1))
        assertEquals(true, kv.getBoolean("device_k3_music_stateAA:01", false))
    }

    @Test
    fun firmwareInfoIsSavedForTheDevice() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        FirmwareDataCallback("AA:03").invoke(0, "", FirmwareData(null, null, "AA:03", "Y3", true))
        assertEquals("AA:03", FirmwareStorage.hardWareSuffix)
        val kv = FirmwareStorage.instance!!.mmkv
        // Each default is the opposite of the expected value, so a pass proves the callback wrote
        // it.
        assertEquals(false, kv.getBoolean("HardWareHaveNew", true))
        assertEquals(true, kv.getBoolean("hard_v1_app_down", false))
    }

    @Test
    fun aFirmwareAnswerWithoutDataIsSavedAsNoUpdate() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        FirmwareDataCallback("AA:04").invoke(0, "", null)
        val kv = FirmwareStorage.instance!!.mmkv
        // Defaults of true make both checks fail unless false was actually written.
        assertEquals(false, kv.getBoolean("HardWareHaveNew", true))
        assertEquals(false, kv.getBoolean("hard_v1_app_down", true))
    }
}
