/*
 * Writes the stored "user_statue" value in LoginInfoCache and checks that
 * SettingModel.isWeChatBound follows it: an empty stored status reads as unbound, and a UserStatus
 * with isBaindWeChat set reads as bound.
 */
package com.norbetro.noopsychebrush.page.set

import app.store.LoginInfoCache
import com.google.gson.Gson
import com.torremex.library.db.entity.model.UserStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings page reads the WeChat binding from the status the login stored. */
@RunWith(RobolectricTestRunner::class)
class SettingModelTest {
    @Test
    fun weChatIsBoundOnlyWhenTheStoredStatusSaysSo() {
        val kv = LoginInfoCache.getInstance().kv
        kv.encode("user_statue", "")
        assertFalse(SettingModel.isWeChatBound())

        // The status is stored as Gson JSON of UserStatus, the form isWeChatBound must read for
        // this to pass.
        kv.encode("user_statue", Gson().toJson(UserStatus().apply { isBaindWeChat = true }))
        assertTrue(SettingModel.isWeChatBound())
    }
}
