package com.norbetro.noopsychebrush.page.device.ui.medal_k3

import com.norbetro.noopsychebrush.page.device.adapter.K3MedalsAdapter
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.device.ui.seed
import com.norbetro.noopsychebrush.page.device.ui.waitFor
import com.torremex.library.db.UserDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The medal wall shows the medals the server lists for the bound brush, grouped by kind. */
@RunWith(RobolectricTestRunner::class)
class K3MedalActivityTest {

    private fun medals(activity: K3MedalActivity) = (activity.binding.listMedal.adapter as K3MedalsAdapter).medals

    @Test
    fun theServersMedalsAreStoredAndShownByKind() {
        bindBrush("AA:BB:CC:DD:EE:61", "0008")
        fun medal(id: Int, sort: String, level: Int, have: Boolean) =
            """{"medalId":$id,"medalName":"M$id","sortId":"$sort","levelId":$level,"isHave":$have,"levelName":"L$level"}"""
        server.seed("SetMedalList", """[{"sortId":"1","sortName":"Mornings","infoList":[${medal(1, "1", 1, true)},${medal(2, "1", 2, false)}]},
            {"sortId":"2","sortName":"Streaks","infoList":[${medal(3, "2", 1, true)}]}]""")
        val activity = Robolectric.buildActivity(K3MedalActivity::class.java).setup().get()
        assertTrue(waitFor { activity.viewModel.database.userMedalDao().getAll().isNotEmpty() && medals(activity)?.size == 2 })
        val groups = medals(activity)!!.associate { it.second[0].sortName to it }
        assertEquals(setOf("Mornings", "Streaks"), groups.keys)
        assertEquals(1, groups["Streaks"]!!.first)
        assertEquals(setOf(1, 2), groups["Mornings"]!!.second.map { it.medalId }.toSet())
        assertTrue(server.calls().any { it.endsWith("/GetMedalList") })
        UserDatabase.closeDatabase()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() { server = BackendServer.start(BackendServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
