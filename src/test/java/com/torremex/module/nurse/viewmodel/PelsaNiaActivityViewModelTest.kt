/*
 * Checks the scheme page's help action through PelsaNiaActivityViewModel.postBackEvent(). First,
 * ARouter's route index, context, handler and interceptor service are set by reflection so its
 * navigation can run. With the public scheme table empty, no page starts. After a scheme with a
 * stickyNotesUrl is written, WebAc starts with that address and a title. A 900 ms wait comes
 * before each send to clear the repeat guard.
 */
package com.torremex.module.nurse.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.module.web.activity.WebAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scheme page's help button opens the schemes' notes page, when the schemes name a web address. */
@RunWith(RobolectricTestRunner::class)
class PelsaNiaActivityViewModelTest {

    @Test
    fun helpOpensTheNotesPageOfTheStoredSchemes() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        // ARouter finds its tables by scanning dex files, which a JVM run has none of: load its own
        // tables by hand, and point it at this test's application.
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        // table() reads a private static field of Warehouse by name and casts it to what the
        // caller expects.
        @Suppress("UNCHECKED_CAST")
        fun <T> table(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
        (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi").newInstance() as IRouteRoot)
            .loadInto(table("groupsIndex"))
        // set() writes private static fields of _ARouter, the state that ARouter's navigation
        // reads.
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        fun set(name: String, value: Any?) = router.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        set("mContext", app)
        set("mHandler", Handler(Looper.getMainLooper()))
        set("interceptorService", ARouter.getInstance().build("/arouter/service/interceptor").navigation())

        val viewModel = PelsaNiaActivityViewModel(app)
        val schemes = PublicDatabase.getInstance(app).pelsaNiaDao()
        // Empties the shared public table, so the first send finds no scheme.
        schemes.deleteAll()
        Thread.sleep(900)
        viewModel.postBackEvent()
        // With no scheme there is no address, and nothing is started.
        assertNull(shadowOf(app).nextStartedActivity)

        // Written through the dao's update, and read back by the view model on the next send.
        schemes.update(PelsaNiaEntity(id = "s1", stickyNotesUrl = "http://localhost/notes"))
        Thread.sleep(900)
        viewModel.postBackEvent()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebAc::class.java.name, page.component!!.className)
        // The address and the title are handed to WebAc as the extras "webUrl" and "title".
        assertEquals("http://localhost/notes", page.getStringExtra("webUrl"))
        assertEquals("护理方案", page.getStringExtra("title"))
    }
}
