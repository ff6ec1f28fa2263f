/*
 * Starts the real application under Robolectric and checks that the networking config took the
 * application's base URL and that the common module is the first one registered.
 */
package com.norbetro.noopsychebrush

import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** The application starts: backend from the manifest, networking configured, modules registered. */
class AppStartTest {
    @Test
    fun applicationReadsTheBackendFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // A loopback address, so the app's network calls in tests go to a local port.
        assertEquals("http://127.0.0.1:18930/", app.baseUrl)
        assertEquals(app.baseUrl, RetrofitManager.config!!.baseUrl)
        // The common module must be the first registered, not just present.
        assertEquals("CommonModuleInit", app.lifecycleConfig.modules.first().javaClass.simpleName)
    }
}
