/*
 * Drives RewardActivity and StarEnergyRecordActivity under Robolectric against a local
 * BackendServer. Each test seeds the JSON replies of the endpoints it reads, then opens a page.
 * The open helper starts the activity for a chapter. The page helper returns whichever fragment
 * the navigation host is showing. The rows helper waits for a row count, lays the list out at a
 * fixed size and reads one TextView per laid-out row. The backend is started once before every
 * test in the class and stopped once after them all.
 */
package com.torremex.star

import com.norbetro.noopsychebrush.page.assertWordOn
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.touchInDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.AccountApi
import app.network.RetrofitManager
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.module.chat.ui.ChatK3Fragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * The star rewards page: chapter 1 opens on the reward list beside the robot chat and lists the server's reward and
 * logistics records, and a claimable reward opens the reward categories with their rewards, then the box whose worded
 * Claim button orders the chosen one; another chapter opens on the medal lottery with its medal classes; the energy page
 * lists its records.
 */
@RunWith(RobolectricTestRunner::class)
class RewardActivityTest {

    /**
     * Starts RewardActivity with the given chapter and fixed sortId and jiangliId extras, and
     * drives it through setup to the resumed state. It then drains the main looper so that posted
     * work, such as the first navigation, has run before the caller inspects the page.
     */
    private fun open(chapter: Int): RewardActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext<TorremexApplication>(), RewardActivity::class.java)
            .putExtra("chapter", chapter).putExtra("sortId", "s1").putExtra("jiangliId", "j1")
        val activity = Robolectric.buildActivity(RewardActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The NavHostFragment in R.id.reward_fragment hosts every reward page, and its child manager's
     * primary navigation fragment is the destination now shown. Callers cast the result to the
     * page they expect, so a null result or a different destination fails at the cast.
     */
    private fun page(activity: RewardActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.reward_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The texts of the list's rows at [id], once it holds [count] rows (laid out on a phone-sized screen). */
    private fun rows(list: RecyclerView, count: Int, id: Int): List<String> {
        // The rows come from the seeded server, so the exact count is awaited before layout; a
        // list that stops at a different count never satisfies the wait.
        waitUntil { list.adapter!!.itemCount == count }
        // Measuring and laying out at exactly 1080 by 1920 makes the list bind views for the rows
        // that fit, and childCount then reflects only those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only attached children are read, so rows below the 1920-pixel height would be missing
        // from the result; every row must hold a view with the id, or the !! throws.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun eachChapterOpensItsRewardPageWithTheServersRecords() {
        // Both reward records are in chapter 1 and are expected back as titles in the order the
        // server sends them.
        server.seed("SetBlindBoxEggRecord", """{"total":2,"items":[
            {"id":"e1","source":"Gold coin","addTime":"2024-01-01","overTime":"2024-02-01","type":2,"chapterSort":1,"appState":2},
            {"id":"e2","source":"Tooth fairy","addTime":"2024-01-02","overTime":"2024-02-02","type":2,"chapterSort":1,"appState":2}]}""")
        // The logistics tab reads this endpoint; its rows use a layout whose title view is
        // tv_title rather than tv_reward_title.
        server.seed("SetBlindBoxRecord", """{"total":1,"items":[{"id":"b1","source":"Brush head","orderId":"o1","addTime":"2024-01-03","overTime":""}]}""")
        server.seed("SetLotteryMedalinitPage", """{"freeNum":1,"userPoints":10,"medalList":[{"sortName":"Stars","sortId":"s0"},{"sortName":"Moons","sortId":"s1"}]}""")
        val first = open(1)
        val reward = page(first) as RewardFragment1
        // For chapter 1 the chat fragment sits beside the reward list under the tag "chatk3".
        assertTrue(first.supportFragmentManager.findFragmentByTag("chatk3") is ChatK3Fragment)
        assertEquals(listOf("Gold coin", "Tooth fairy"), rows(reward.binding.recyclerView, 2, R.id.tv_reward_title))
        // The logistics tab reuses the same RecyclerView, so the count of 1 and the other title id
        // tell the two lists apart.
        reward.binding.tvLogistics.performClick()
        assertEquals(listOf("Brush head"), rows(reward.binding.recyclerView, 1, R.id.tv_title))

        // Chapter 2 opens on the medal lottery rather than the reward list; the lottery reads its
        // classes from SetLotteryMedalinitPage.
        val lottery = page(open(2)) as RewardMedalFragment
        assertEquals(listOf("Stars", "Moons"), rows(lottery.binding.listMedalCustomsPass, 2, R.id.tv_medal_name))
        // With classes s0 and s1 seeded, index 1 is the class whose sortId equals the "s1" extra
        // passed by the open helper.
        assertEquals(1, lottery.selectedIndex)
        // A click on the first class row makes its sortId, s0, the lottery's source.
        lottery.binding.listMedalCustomsPass.getChildAt(0).performClick()
        assertEquals("s0", lottery.sourceId)
    }

    /** The address at which the server serves a picture uploaded as the app uploads one. */
    private fun servedPicture(): String = runBlocking {
        // Encodes a 40 by 30 PNG in memory, so the upload carries a real image that can be decoded
        // once the page loads it.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The part is named "file", with the file name reward.png and the media type image/png.
        val part = MultipartBody.Part.createFormData("file", "reward.png", png.toByteArray().toRequestBody("image/png".toMediaType()))
        // Uploads through the app's own Retrofit service, so the returned address is one the
        // backend actually serves. single() requires exactly one address in the reply, and a null
        // data field fails at the !!.
        RetrofitManager.createService(RetrofitManager.getInstance(), AccountApi::class.java).uploadPictures(listOf(part)).data!!.single()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aTouchOnDrawOnceAsksToConfirmTheDraw() {
        // A single medal class is enough here; the wait below only needs the lottery to have
        // loaded.
        server.seed("SetLotteryMedalinitPage", """{"freeNum":1,"userPoints":10,"medalList":[{"sortName":"Stars","sortId":"s0"}]}""")
        val activity = open(2)
        val lottery = page(activity) as RewardMedalFragment
        waitUntil { lottery.binding.listMedalCustomsPass.adapter!!.itemCount == 1 }
        // Dispatches a real touch at the button's centre rather than calling performClick, so the
        // view's touch handling on a 360 by 800 dp screen is exercised.
        touchAtCentre(activity, lottery.binding.btnPrizeWheelOne)
        val confirm = ShadowDialog.getLatestDialog()!!
        // The newest dialog must be showing and must hold the cb_remind view; any other latest
        // dialog fails the check.
        assertTrue(confirm.isShowing && confirm.findViewById<View>(R.id.cb_remind) != null)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aClaimableRewardOpensTheRewardCategoriesAndTheirRewards() {
        // A single claimable record; its id e9 reappears as eggId in the order address checked at
        // the end of the test.
        server.seed("SetBlindBoxEggRecord", """{"total":1,"items":[
            {"id":"e9","source":"Treasure chest","addTime":"2024-01-01","overTime":"2024-02-01","type":1,"chapterSort":1,"appState":1}]}""")
        // The upload must come before the next seed, because the returned address is written into
        // that seed's JSON.
        val picture = servedPicture()
        // Toys' rewards have empty pictures, while both Books rewards use the uploaded picture;
        // the size checks further down rely on those pictures being loaded.
        server.seed("SetRewardClassify", """{"list":[
            {"id":1,"img":"","name":"Toys","upId":0,"items":[{"id":11,"img":"","name":"Yo-yo","upId":1},{"id":12,"img":"","name":"Kite","upId":1},{"id":13,"img":"","name":"Ball","upId":1}]},
            {"id":2,"img":"","name":"Books","upId":0,"items":[{"id":21,"img":"$picture","name":"Atlas","upId":2},{"id":22,"img":"$picture","name":"Globe","upId":2}]}]}""")
        val activity = open(1)
        val reward = page(activity) as RewardFragment1
        rows(reward.binding.recyclerView, 1, R.id.tv_reward_title)
        // Tapping the row's action opens the reward categories; idling the looper lets the
        // navigation finish before page() is read again.
        reward.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_reward_action)!!.performClick()
        ShadowLooper.idleMainLooper()

        val choose = page(activity) as RewardFragment2
        // The first category starts selected, so its three rewards are listed before any tab is
        // touched.
        assertEquals(listOf("Toys", "Books"), rows(choose.binding.rvType, 2, R.id.tv_title))
        assertEquals(listOf("Yo-yo", "Kite", "Ball"), rows(choose.binding.recyclerView, 3, R.id.tv_title))
        // A click on the second tab replaces the rewards with that category's two rewards.
        choose.binding.rvType.getChildAt(1).performClick()
        assertEquals(listOf("Atlas", "Globe"), rows(choose.binding.recyclerView, 2, R.id.tv_title))
        // laid out at a phone's size, the tabs take one row and the rewards the rest of the page
        val root = activity.window.decorView
        // Lays out the whole window rather than one list, so the check covers how the tabs and the
        // rewards share the page's 2400 pixels.
        fun layOutPhone() {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2400)
        }
        layOutPhone()
        // A tab strip as tall as one tab means all the categories fit on a single row.
        assertEquals(choose.binding.rvType.getChildAt(0).height, choose.binding.rvType.height)
        // The reward list must be taller than four tab heights, so it takes most of the page.
        assertTrue(choose.binding.recyclerView.height > 4 * choose.binding.rvType.height)
        // with their pictures loaded, each reward takes less than a third of the screen
        waitUntil { choose.binding.recyclerView.getChildAt(0).findViewById<ImageView>(R.id.iv)!!.drawable != null }
        // The layout is repeated once a picture has loaded, because a loaded drawable changes the
        // rows' heights.
        layOutPhone()
        val rewards = (0 until choose.binding.recyclerView.childCount).map { choose.binding.recyclerView.getChildAt(it) }
        // 2400 / 3 is 800 and `until` excludes 800, so each row must be between 1 and 799 pixels
        // tall. The message lists the heights when the check fails.
        assertTrue(rewards.map { it.height }.toString(), rewards.size == 2 && rewards.all { it.height in 1 until 2400 / 3 })
        // The first reward is now Atlas, id 21; a click on its picture moves the navigation to
        // rewardFragment3.
        choose.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv)!!.performClick()
        assertEquals(R.id.rewardFragment3, NavHostFragment.findNavController(choose).currentDestination!!.id)

        // a touch opens the box, and a touch on its dialog's worded Claim button orders the chosen reward
        ShadowLooper.idleMainLooper()
        val box = page(activity) as RewardFragment3
        routeFromThisApp()
        touchAtCentre(activity, box.binding.lottieAnimView)
        // Each poll advances the main looper by one second, so the box animation plays out until
        // the page reports that it is done.
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); box.animationDone }
        val claim = ShadowDialog.getLatestDialog()!!
        val claimButton = claim.findViewById<View>(R.id.ivAction)!!
        assertWordOn(claim, claimButton, "Claim")
        // Touches the button inside the dialog's own window, since the dialog is a separate window
        // from the activity.
        touchInDialog(claim, claimButton)
        assertFalse(claim.isShowing)
        // The started page's webUrl has to carry the box record e9 and the chosen reward 21, and
        // the reward activity finishes itself afterwards.
        assertTrue(shadowOf(activity.application).nextStartedActivity.getStringExtra("webUrl")!!.endsWith("submitOrder?eggId=e9&pelnovelRewardId=21"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEmptyListShowsItsPictureUntilRowsComeAndEachRewardRowShowsOnlyItsOwnPart() {
        // No reward records are seeded, so the picture for an empty list should show on the first
        // load.
        server.seed("SetBlindBoxEggRecord", """{"total":0,"items":[]}""")
        server.seed("SetBlindBoxRecord", """{"total":1,"items":[{"id":"b1","source":"Brush head","orderId":"o1","addTime":"2024-01-03","overTime":""}]}""")
        val reward = page(open(1)) as RewardFragment1
        assertTrue(reward.binding.ivEmpty.isShown)
        reward.binding.tvLogistics.performClick()
        // Waiting for the logistics row also waits for the moment the empty picture should hide.
        rows(reward.binding.recyclerView, 1, R.id.tv_title)
        assertFalse(reward.binding.ivEmpty.isShown)

        // The reward endpoint is seeded again before switching back, so the click's load returns
        // these two records. They differ in chapterSort, appState and overTime.
        server.seed("SetBlindBoxEggRecord", """{"total":2,"items":[
            {"id":"e1","source":"Gold coin","addTime":"2024-01-01","overTime":"2024-02-01","type":2,"chapterSort":1,"appState":2},
            {"id":"e2","source":"Star medal","addTime":"2024-01-02","overTime":"","type":2,"chapterSort":2,"appState":1}]}""")
        reward.binding.tvReward.performClick()
        rows(reward.binding.recyclerView, 2, R.id.tv_reward_title)
        // Reports whether each of the four parts of a row is shown, in the order: reward title,
        // reward action, medal title, medal action.
        fun shown(row: Int) = listOf(R.id.tv_reward_title, R.id.iv_reward_action, R.id.tv_medal_title, R.id.iv_medal_action)
            .map { reward.binding.recyclerView.getChildAt(row).findViewById<View>(it)!!.isShown }
        // The chapter-1 record shows only its reward parts, and the chapter-2 record shows only
        // its medal parts.
        assertEquals(listOf(true, true, false, false), shown(0))
        assertEquals(listOf(false, false, true, true), shown(1))
    }

    /** WCAG's contrast ratio of two colours. */
    private fun contrast(a: Int, b: Int): Double {
        // Each channel is scaled to 0..1 and linearised: values up to 0.03928 are divided by
        // 12.92, and larger ones use the 2.4 power curve. The channels are then weighted 0.2126,
        // 0.7152 and 0.0722. Alpha is ignored.
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        // Sorting puts the lighter colour on top, so the ratio is at least 1 whichever order the
        // colours are given in. For example, white on black gives 1.05 / 0.05 = 21.
        val (light, dark) = listOf(luminance(a), luminance(b)).sortedDescending()
        return (light + 0.05) / (dark + 0.05)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEnergyPageListsItsRecords() {
        // A count of 5 is expected to be shown as "+5g".
        server.seed("SetBlindBoxPowerRecord", """{"total":1,"items":[{"id":1,"source":"Morning brush","addTime":"2024-01-04","overTime":"","count":5}]}""")
        val energy = Robolectric.buildActivity(StarEnergyRecordActivity::class.java).setup().get()
        assertEquals(listOf("+5g"), rows(energy.binding.recyclerView, 1, R.id.tvAction))
        assertEquals("Morning brush", energy.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // each word of a record reads on its dark ground
        val row = energy.binding.recyclerView.getChildAt(0)
        // The row's background must be a BitmapDrawable, or the cast throws; the centre pixel
        // stands for the whole background.
        val ground = (row.background as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        for (id in listOf(R.id.tv_title, R.id.tv_sub_title, R.id.tvAction)) {
            // 4.5 is WCAG's minimum contrast ratio for normal-size text, and it is checked for the
            // title, the subtitle and the amount.
            assertTrue(contrast(row.findViewById<TextView>(id)!!.currentTextColor, ground) >= 4.5)
        }
        // laid out at a phone's size, the records keep their room below the robot's panel
        val root = energy.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        // The list's top is its y position on the screen, so the check also counts whatever is
        // laid out above it.
        val top = IntArray(2).also { energy.binding.recyclerView.getLocationOnScreen(it) }[1]
        // The list must have some height, and its bottom must stay within the 2400-pixel screen.
        assertTrue(energy.binding.recyclerView.height > 0 && top + energy.binding.recyclerView.height <= 2400)
    }

    /**
     * One backend serves every test in the class, on the default port.
     */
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
