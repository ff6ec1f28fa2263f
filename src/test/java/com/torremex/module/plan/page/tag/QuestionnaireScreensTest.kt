/*
 * Drives the questionnaire's screens as a user would, against a local backend that records calls
 * and keeps stored bodies. Each test binds tag "g1" to a device of model "0003" in a cleared user
 * database. Helpers lay lists and windows out at fixed pixel sizes, so rows exist, can be drawn,
 * and can be touched at their centre. The first test opens the tag page by its route, answers on
 * screen and waits for the saved tag. The second walks the one-by-one page and then the
 * recommendation page up to the plan it opens.
 */
package com.torremex.module.plan.page.tag

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.user.collect.CollectInfoActivity
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.plan.page.recommend.RecommendPlanActivity
import com.torremex.module.plan.page.recommend.ToRecommendActivity
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouteNavigator
import stubs.backend.BackendServer

/** The habit questionnaire's screens: the tag page opened by its route, the step-by-step page after binding, the recommendation page. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()

    @Before
    fun setUp() {
        // A fresh token helper bound to this application before requests are made.
        TokenHelper.instance = TokenHelper(app)
        UserSession.setRoleId("g1")
        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        db.clearAllTables()
        // Model "0003" is the device type the brush plan inserted later must match.
        db.userHabitDao().insertLabels(BindLabelEntity(groupId = "g1", groupName = "New brush", deviceMac = "AA:BB", deviceModel = "0003"))
    }

    @After
    fun tearDown() = UserDatabase.closeDatabase()

    private fun fragmentOf(activity: androidx.fragment.app.FragmentActivity): UserTagFragment {
        // Runs the pending main-thread work so the fragment is attached before it is looked up.
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<UserTagFragment>().single()
        val list = page.getBinding().listTagType
        // A 20000-pixel-high exact measure lays out every row, so getChildAt reaches each
        // question.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return page
    }

    /** Lays [activity] out at a phone's size with question [position] of [list] in sight, and answers that row's view [id]. */
    private fun <T : View> rowView(activity: Activity, list: RecyclerView, position: Int, id: Int): T {
        // Scrolling first and then laying out the window at 1080 × 2400 binds a view holder for
        // position, so the lookup below does not return null.
        list.scrollToPosition(position)
        val window = activity.window.decorView
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<T>(id)!!
    }

    /** The colour drawn at ([x], [y]) of [view] when its laid-out window is drawn. */
    private fun drawnAt(view: View, x: Int, y: Int): Int {
        val root = view.rootView
        // Draws the whole window, so the pixels include what parents draw over the view.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Turns the view-local point into window coordinates, e.g. a view at (40, 900) sampled at
        // (30, 30) reads pixel (70, 930).
        return picture.getPixel(at[0] + x, at[1] + y)
    }

    /**
     * 48 dp in pixels; at xxhdpi the density is 3, so the view must be at least 144 px high.
     */
    private fun isFingerHigh(view: View) = view.height >= 48 * app.resources.displayMetrics.density

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, letting main-thread work run between checks.
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTagPageOpensByItsRouteAndSendsTheAnswersGiven() {
        // ARouter keeps the application it was first started with; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The route starts the page on the application, so the started intent is read from the
        // application's shadow.
        RouteNavigator.openToothInfo("g1")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserTagInfoActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(UserTagInfoActivity::class.java, intent).setup().get()
        val page = fragmentOf(activity)
        val rows = page.getBinding().listTagType
        // nine questions and the bottom row
        assertEquals(10, rows.adapter!!.itemCount)
        rows.getChildAt(0).findViewById<EditText>(R.id.ed_content)!!.setText("Ann")
        // The second sex option; the saved tag is checked for sex 2.
        rows.getChildAt(1).findViewById<View>(R.id.rb_two)!!.performClick()
        // the tooth colours: six circles drawn in six colours, and a touch checks one, drawing its ring round its own colour
        val colours = listOf(R.id.rb_clear_1, R.id.rb_clear_2, R.id.rb_clear_3, R.id.rb_clear_4, R.id.rb_clear_5, R.id.rb_clear_6)
            .map { id -> rowView<CompoundButton>(activity, rows, 8, id).let { drawnAt(it, it.width / 2, it.height / 2) } }
        // Six distinct pixel colours, one per circle.
        assertEquals(6, colours.toSet().size)
        touchAtCentre(activity, rowView<CompoundButton>(activity, rows, 8, R.id.rb_clear_3))
        val third = rowView<CompoundButton>(activity, rows, 8, R.id.rb_clear_3)
        assertTrue(third.isChecked)
        val circle = third.buttonDrawable!!.bounds
        assertEquals(colours[2], drawnAt(third, third.width / 2, third.height / 2))
        // Two dp in from the circle's left edge (6 px at xxhdpi), the checked circle shows another
        // colour than its centre, the ring round it.
        assertNotEquals(colours[2], drawnAt(third, circle.left + (2 * app.resources.displayMetrics.density).toInt(), circle.centerY()))
        // Answers that are not set on screen are put straight into the adapter, keyed by question
        // position.
        page.adapter.answers.putAll(mapOf(2 to "2015-03-04", 3 to "0", 4 to "0", 5 to "1", 6 to "0", 7 to "0"))
        activity.binding.btnNext.performClick()

        val db = UserDatabase.getInstance(app, UserSession.getUserId())
        waitFor { db.userReportDao().getUserTagInfo("g1") != null }
        val tag = db.userReportDao().getUserTagInfo("g1")!!
        assertEquals("Ann", tag.tagName)
        assertEquals(2, tag.sex)
        // The third circle gives tooth colour 3.
        assertEquals(3, tag.toothColor)
        assertTrue(server.calls().any { it.endsWith("/SetPersonalTags") })
    }

    /**
     * After binding, questions come one at a time: Next asks for a missing answer, else shows the next
     * question. The recommendation page asks the questions but the name, prompts the first missing one
     * and sends the answers as numbers and flags.
     */
    @Test
    fun questionsComeOneByOneAfterBindingAndTheRecommendationChecksEveryAnswer() {
        // The TagId extra names the bound tag "g1" to collect for.
        val collect = Robolectric.buildActivity(CollectInfoActivity::class.java, Intent(app, CollectInfoActivity::class.java).putExtra("TagId", "g1")).setup().get()
        val steps = fragmentOf(collect)
        // Only the first questions are shown at first.
        assertEquals(2, steps.getBinding().listTagType.adapter!!.itemCount)
        collect.binding.btnNext.performClick()
        // Next with no name gives the name prompt.
        assertEquals(app.getString(R.string.plan_collect_info_name), ShadowToast.getTextOfLatestToast())
        // The name is set in the adapter's answers rather than typed.
        steps.adapter.answers[0] = "Ann"
        collect.binding.btnNext.setTag(1766613352, null)
        touchAtCentre(collect, collect.binding.btnNext)
        assertTrue(isFingerHigh(collect.binding.btnNext))
        // With the name given, the press that follows shows one more question, so two are visible.
        assertEquals(2, steps.adapter.visibleCount)

        val recommend = Robolectric.buildActivity(RecommendPlanActivity::class.java).setup().get()
        val questions = fragmentOf(recommend)
        // Nine questions, the name not among them.
        assertEquals(9, questions.getBinding().listTagType.adapter!!.itemCount)
        questions.adapter.answers.putAll(mapOf(0 to "2", 1 to "2015-03-04", 2 to "1,2", 3 to "0", 4 to "2"))
        recommend.binding.btnSubmit.performClick()
        ShadowLooper.idleMainLooper()
        // Answers 0–4 are given and 5 is missing, so the tools prompt shows, not one for 6 or 7.
        assertEquals(app.getString(R.string.plan_collect_info_tools_usage), ShadowToast.getTextOfLatestToast())
        questions.adapter.answers.putAll(mapOf(5 to "0", 6 to "1", 7 to "4"))
        recommend.binding.btnSubmit.setTag(1766613352, null)
        touchAtCentre(recommend, recommend.binding.btnSubmit)
        assertTrue(isFingerHigh(recommend.binding.btnSubmit))
        // The backend keeps the bodies it received under the endpoint's name; polls until one
        // arrives.
        waitFor { server.stored("RecommendationPlan") != null }
        // The last body is the one this submission sent.
        val sent = server.stored("RecommendationPlan")!!.asJsonArray.last().asJsonObject
        assertEquals(2, sent.get("sex").asInt)
        // Answer 2 "1,2" is sent as mouthIds, and answer 4 "2" as useEBrush below.
        assertEquals("1,2", sent.get("mouthIds").asString)
        assertEquals(2, sent.get("useEBrush").asInt)
        // Answer 6 "1" becomes true.
        assertEquals(true, sent.get("isUseOperation").asBoolean)
        // Answer 7 "4" is the tooth colour.
        assertEquals(4, sent.get("toothColor").asInt)

        // the answer names no plan of its own: the next page shows the brush's default plan
        PublicDatabase.getInstance(app).brushPlanDao().insert(BrushPlanEntity(title = "Standard", deviceType = "|0003|", IsAppShow = 1))
        // The next page starts for a result only after the answer arrives; polls until it is
        // started.
        waitFor { shadowOf(recommend).peekNextStartedActivityForResult() != null }
        val next = shadowOf(recommend).nextStartedActivityForResult
        val plan = Robolectric.buildActivity(ToRecommendActivity::class.java, next.intent).setup().get()
        // The page built from that intent shows the inserted plan's title.
        assertEquals("Standard", plan.viewModel.planTitle.get())
        // with no care scheme its card, with its use button, is hidden, and the plan's card shows
        ShadowLooper.idleMainLooper()
        assertFalse(plan.binding.layoutUsed!!.isShown)
        assertTrue(plan.binding.tvCommonTitle!!.isShown)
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
