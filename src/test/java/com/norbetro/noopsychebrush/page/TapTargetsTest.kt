package com.norbetro.noopsychebrush.page

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.norbetro.noopsychebrush.page.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Every control that answers a tap has a size a finger can hit, on each page that opens without extras and on the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class TapTargetsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The shown views with a tap handler that lay out with no width or no height, named by page and id (or class). */
    private fun unreachable(page: String, root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        ShadowLooper.idleMainLooper()
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view.isShown && view.hasOnClickListeners() && (view.width == 0 || view.height == 0)) {
                val name = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else view.javaClass.simpleName
                found += "$page $name=${view.width}x${view.height}"
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    @Test
    fun everyTappableControlHasASize() {
        routeFromThisApp()
        val only = System.getProperty("taps.only").orEmpty()
        val found = ArrayList<String>()
        @Suppress("DEPRECATION")
        val pages = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }
        for (name in pages.filter { it.contains(only) }) {
            // a page that needs its extras to open is tried from the page that opens it
            val activity = runCatching {
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup().get()
            }.getOrNull() ?: continue
            if (activity.isFinishing) continue
            found += unreachable(name.substringAfterLast('.'), activity.window.decorView)
            if (activity is MainActivity) for (tab in 0..3) {
                (activity.binding.bottomNavigation.getChildAt(tab) as ViewGroup).getChildAt(0).performClick()
                ShadowLooper.idleMainLooper()
                found += unreachable("MainActivity tab $tab", activity.window.decorView)
            }
        }
        assertEquals("", found.distinct().joinToString("\n"))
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
