/*
 * Checks two things: that the manifest declares Torremex22WidgetProvider as a receiver of
 * ACTION_APPWIDGET_UPDATE with appwidget provider metadata, and that the factory from
 * Torremex22RemoteViewsService shows the server's task points. For the second, the test seeds
 * SetWidgetTaskPoint with 12 points, sets login state 2 and resets the stored "PointValue" to 0.
 * It then creates the factory and calls its onCreate, and waits until the stored value becomes 12.
 * Finally it inflates the first item and reads its value text and the visibility of its go button.
 * One BackendServer serves the whole class.
 */
package com.norbetro.noopsychebrush.provider

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.store.LoginStateCache
import app.store.WidgetStore
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The home-screen widget: declared as a widget provider, and its grid shows the task points that the server holds. */
@RunWith(RobolectricTestRunner::class)
class Torremex22WidgetProviderTest {

    @Test
    fun theWidgetIsDeclaredAndShowsTheServersTaskPoints() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // The query is limited to this app's package, and GET_META_DATA is needed for metaData to
        // be filled.
        val receivers = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
        // single fails if the provider is missing or listed twice.
        val widget = receivers.single { it.activityInfo.name == Torremex22WidgetProvider::class.java.name }
        // getInt gives 0 when the key is absent, so a non-zero value means a provider resource is
        // referenced.
        assertTrue(widget.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0)

        server.seed("SetWidgetTaskPoint", """{"points":12}""")
        LoginStateCache.getInstance().setState(2)
        // Reset first, so the wait below cannot pass on a value left over from an earlier run.
        WidgetStore.getInstance().storage.putInt("PointValue", 0)
        val service = Robolectric.setupService(Torremex22RemoteViewsService::class.java)
        val factory = service.onGetViewFactory(Intent(app, Torremex22RemoteViewsService::class.java))
        // onCreate is called by hand, as the widget host would call it.
        factory.onCreate()
        // 12 is the seeded point count, written to the store once the server has answered.
        waitUntil { WidgetStore.getInstance().storage.getInt("PointValue", 0) == 12 }

        // getViewAt gives RemoteViews; apply inflates them into a real view under a FrameLayout
        // parent.
        val item = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("12", item.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.tv_go)!!.visibility)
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
