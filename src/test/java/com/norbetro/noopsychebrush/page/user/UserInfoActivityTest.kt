/*
 * Tests UserInfoActivity against one BackendServer kept for the class, signing in before each test
 * and clearing tokens after it. The first test edits the nickname, sex, birthday and avatar rows
 * through their dialogs in turn. Each edit is checked through the bodies posted to UpdateUserInfo,
 * and a second page instance then shows the saved values. The second test opens
 * SelectPictureActivity from the head row, chooses the second default head, checks the posted
 * SetProfilePhoto, and hands the result back to the profile page. Dialogs are reached with
 * ShadowDialog.getLatestDialog, lists are laid out by hand so their children exist, and waitUntil
 * polls for the server's answers.
 */
package com.norbetro.noopsychebrush.page.user

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import app.store.DataConfigCache
import app.network.RetrofitManager
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.network.utils.TokenHelper
import com.torremex.library.network.utils.toJsonRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The profile: the nickname, sex, birthday and avatar rows change their values, and the reopened page shows them;
 * a default head chosen on its page is shown when the profile comes back.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    /** Signs in as [phone]: each phone is a user of its own on the server. */
    private fun signIn(phone: String) = runBlocking {
        // A new TokenHelper is set as the instance before logging in, so saveTokens and signOut
        // work on it.
        TokenHelper.instance = TokenHelper(RuntimeEnvironment.getApplication())
        // Logs in through the app's own ApiService, with account and code sent as a JSON body.
        val login = RetrofitManager.createService(RetrofitManager.getInstance(), ApiService::class.java)
            .loginByAuthCode(mapOf("account" to phone, "code" to "2468").toJsonRequestBody())
        // login.data!! fails the test if the server answered without data.
        TokenHelper.TokenStore.saveTokens(login.data!!.jwt)
    }

    @After
    fun signOut() {
        // commit() writes at once, so the next test starts with no tokens.
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
    }

    /**
     * Returns the newest dialog after running pending main-looper work, so its views are in place.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { ShadowLooper.idleMainLooper() }

    /** Taps the one view that shows [text], and returns it. */
    private fun View.tapText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single() fails if no view or several views show the text.
        found.single().performClick()
        // Runs what the click queued, such as showing a dialog.
        ShadowLooper.idleMainLooper()
        return found.single()
    }

    /**
     * Exact width 1080 and a height of at most 1920, then a layout, so the list creates its child
     * views; it returns the same list for chaining.
     */
    private fun RecyclerView.layOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Every UpdateUserInfo body in order, so index 1 is the second edit.
     */
    private fun edits() = server.posted("UpdateUserInfo").map { it.asJsonObject }

    @Test
    fun eachRowChangesItsValueAndTheReopenedPageShowsThem() {
        signIn("13812345678")
        // The sex row is later found by its mine_user_sex_woman label, so the seeded sex must be
        // shown with that label.
        server.seed("SetUserInfo", """{"nickName":"Annie","sex":2,"birthday":"1990-05-06","avatar":""}""")
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val root = page.window.decorView
        // The seeded birthday showing means the profile has loaded before any row is used.
        waitUntil { page.viewModel.birthday.get() == "1990-05-06" }

        // The row's first child holds the displayed nickname; it is read again after later edits.
        val nickNameRow = page.binding.layoutNickName.getChildAt(0) as TextView
        page.binding.layoutNickName.performClick()
        dialog().findViewById<EditText>(R.id.edit_nickName)!!.setText("Grandma")
        dialog().findViewById<View>(R.id.btn_submit)!!.performClick()
        waitUntil { nickNameRow.text.toString() == "Grandma" }
        assertEquals("Grandma", nickNameRow.text.toString())

        // Tapping the row by its current label opens the sex dialog; layout_man picks the other
        // sex.
        root.tapText(page.getString(com.torremex.library.resource.R.string.mine_user_sex_woman))
        dialog().findViewById<View>(R.id.layout_man)!!.performClick()
        dialog().findViewById<View>(R.id.btn_submit)!!.performClick()
        // Two edits: the nickname, then the sex.
        waitUntil { edits().size == 2 }
        // the second edit sends the name that the first one saved
        assertEquals("Grandma", edits()[1].get("nickName").asString)

        // The birthday row is found by the date it shows.
        val birthdayRow = root.tapText("1990-05-06") as TextView
        val picker = dialog() as BirthdayPicker
        // Given month 1, the row must read 2001-02-03: the asserted text shows the month one
        // higher.
        picker.wheelLayout.updateDate(2001, 1, 3)
        // The OK button sits in the picker's own window, not in the page's view tree.
        picker.window!!.decorView.tapText(page.getString(android.R.string.ok))
        waitUntil { birthdayRow.text.toString() == "2001-02-03" }
        // the new birthday shows on its own row, and the nickname row keeps the name
        assertEquals(listOf("Grandma", "2001-02-03"), listOf(nickNameRow.text.toString(), birthdayRow.text.toString()))

        page.binding.layoutHead.performClick()
        val rows = dialog().findViewById<RecyclerView>(R.id.string_list)!!
        // The second row of the head dialog is clicked.
        rows.layOut().getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // the picker takes no tap within 600 ms of the app's start
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The next dialog's right button goes on to the album.
        dialog().findViewById<View>(R.id.btn_dialog_right)!!.performClick()
        // the album hands back the picture the user chose
        val picture = File(page.cacheDir, "face.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the selector's result listener directly, as the album would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picture.path }))
        // Four edits: nickname, sex, birthday and avatar.
        waitUntil { edits().size == 4 }
        // The one UploadPictures body is a JSON array; its first string must come back as the
        // fourth edit's avatar.
        val uploaded = server.posted("UploadPictures").single().asJsonArray[0].asString
        assertEquals(uploaded, edits()[3].get("avatar").asString)
        waitUntil { page.viewModel.avatar.get() == uploaded }
        // the uploaded picture becomes the avatar, and the birthday row keeps the date
        assertEquals(listOf(uploaded, "2001-02-03"), listOf(page.viewModel.avatar.get(), birthdayRow.text.toString()))

        page.finish()
        // A new instance, so its values come from the server and not from the first page.
        val reopened = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        waitUntil { reopened.viewModel.avatar.get() == uploaded }
        assertEquals(
            listOf("Grandma", page.getString(com.torremex.library.resource.R.string.mine_user_sex_man), "2001-02-03", uploaded),
            with(reopened.viewModel) { listOf(nickName.get(), sexLabel.get(), birthday.get(), avatar.get()) }
        )
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aDefaultHeadChosenOnItsPageIsSentAndShownOnReturn() {
        signIn("13812345679")
        // Two 8x8 PNG files, h1.png and h2.png; their paths serve as the default heads' addresses.
        val pictures = listOf("h1", "h2").map { name ->
            File(RuntimeEnvironment.getApplication().cacheDir, "$name.png").apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        // Builds ["<path1>","<path2>"], a JSON array of the two quoted paths.
        server.seed("SetDefaultHeaders", pictures.joinToString("\",\"", "[\"", "\"]"))
        // the public data offers only the system's default heads
        DataConfigCache.instance.kv.putInt("user_picture_source", 2)
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        page.binding.layoutHead.performClick()
        val rows = dialog().findViewById<RecyclerView>(R.id.string_list)!!
        // The first row now starts the picture page for a result.
        rows.layOut().getChildAt(0).performClick()
        val chooser = shadowOf(page).nextStartedActivityForResult
        // Built from the recorded intent, so the page gets the same extras the profile page sent.
        val heads = Robolectric.buildActivity(SelectPictureActivity::class.java, chooser.intent).setup().get()
        waitUntil { heads.binding.listPicture.adapter?.itemCount == 2 }
        val cells = heads.binding.listPicture.layOut()
        // each head shows its picture; Use waits for a choice
        val photos = (0 until 2).map { cells.getChildAt(it).findViewById<ImageView>(R.id.iv_profile_photo)!! }
        // Pictures load asynchronously, so the check waits for both drawables.
        waitUntil { photos.all { it.drawable != null } }
        assertTrue(photos.all { it.drawable != null } && !heads.binding.btnUse.isEnabled)
        // the heads sit level in their row
        assertEquals(cells.getChildAt(0).top, cells.getChildAt(1).top)
        cells.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // Laid out again so the marks get their sizes after the choice.
        cells.layOut()
        // the chosen head shows its mark, and Use can be pressed
        val marks = (0 until 2).map { cells.getChildAt(it).findViewById<View>(R.id.iv_used)!! }
        // Only the second mark is both shown and laid out with a width.
        assertEquals(listOf(false, true), marks.map { it.isShown && it.width > 0 })
        assertTrue(heads.binding.btnUse.isEnabled)
        heads.binding.btnUse.performClick()
        // Use posts the choice and then finishes the page.
        waitUntil { heads.isFinishing }

        // Exactly one SetProfilePhoto call, carrying the second head's path.
        assertEquals(pictures[1], server.posted("SetProfilePhoto").single().asJsonObject.get("avatar").asString)
        // The page's result code is passed back with no data Intent.
        shadowOf(page).receiveResult(chooser.intent, shadowOf(heads).resultCode, null)
        assertEquals(pictures[1], page.viewModel.avatar.get())
        // Removed so later tests do not read this picture source.
        DataConfigCache.instance.kv.remove("user_picture_source")
    }

    companion object {
        /**
         * One server for the class, started before the first test and stopped after the last.
         */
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
