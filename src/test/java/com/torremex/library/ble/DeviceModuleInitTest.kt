/*
 * Starts TorremexApplication, which runs its registered modules, and then checks the BLE manager
 * those modules set up. A DeviceModuleInit must be among lifecycleConfig.modules, and
 * JalriToManager must have an instance. Its options must be connectTimeout 10000, sendTimeout
 * 3000, scanPeriod 20000 and connectionType NONE.
 */
package com.torremex.library.ble

import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.device.ConnectionType
import com.norbetro.noopsychebrush.TorremexApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When the app starts, the registered device module sets up the BLE manager with its options. */
@RunWith(RobolectricTestRunner::class)
class DeviceModuleInitTest {
    @Test
    fun theBleManagerIsSetUpWhenTheAppStarts() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // any passes when at least one module is a DeviceModuleInit, whatever other modules are
        // listed.
        assertTrue(app.lifecycleConfig.modules.any { it is DeviceModuleInit })
        assertNotNull(JalriToManager.instance)
        val options = JalriToManager.options
        assertEquals(10000, options.connectTimeout)
        assertEquals(3000, options.sendTimeout)
        assertEquals(20000, options.scanPeriod)
        assertEquals(ConnectionType.NONE, options.connectionType)
    }
}
