/*
 * Robolectric tests that drive PelsaNiaActivity and NurseCommentActivity against two databases: a
 * user database keyed by the session's user id, and a public database of schemes shared by the
 * whole run. Setup sets role "r1", clears both databases, binds a device of model "0003" to that
 * role, and inserts three schemes whose pipe-delimited deviceType may or may not list "0003". Each
 * test adds done or in-progress records, opens the activity and idles the main looper so posted
 * work runs. It then measures and lays out the RecyclerView so its rows exist as child views
 * before they are read. Teardown closes the user database.
 */
package app.ui.observer

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.module.nurse.ui.activity.NurseCommentActivity
import com.torremex.module.nurse.ui.activity.NurseCommentDetailActivity
import com.torremex.module.nurse.ui.activity.PelsaNiaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The care-scheme page of a role whose brush takes schemes: its list, its card in progress, its done tab. */
@RunWith(RobolectricTestRunner::class)
class SchemePagesTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    /**
     * This is a getter, so every access asks UserDatabase for the instance of the session's user
     * id at that moment instead of fixing it when the test is built.
     */
    private val userDb get() = UserDatabase.getInstance(app, UserSession.getUserId())

    @Before
    fun setUp() {
        // Role "r1" matches the groupId of the bound label and the deviceId of every done and
        // progress record in these tests.
        UserSession.setRoleId("r1")
        userDb.clearAllTables()
        // The device model "0003" decides which schemes appear: s1 and s2 list it, s3 lists only
        // "0005", so the list holds 2 items.
        userDb.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceModel = "0003", deviceAt = "0003"))
        val db = PublicDatabase.getInstance(app)
        db.clearAllTables() // the public database is shared by the whole run
        // forUser and cycleNum "2|4|" become the subtitle "Adults · 2周-4周".
        db.pelsaNiaDao().update(PelsaNiaEntity(id = "s1", title = "Gum care", deviceType = "|0003|", sortNum = 2, forUser = "Adults", cycleNum = "2|4|"))
        // A lower sortNum comes first, so Whitening (1) is row 0 and Gum care (2) is row 1.
        db.pelsaNiaDao().update(PelsaNiaEntity(id = "s2", title = "Whitening", deviceType = "|0003|0005|", sortNum = 1))
        db.pelsaNiaDao().update(PelsaNiaEntity(id = "s3", title = "Braces", deviceType = "|0005|", sortNum = 0))
    }

    @After
    fun tearDown() = UserDatabase.closeDatabase()

    private fun open(): PelsaNiaActivity {
        val activity = Robolectric.buildActivity(PelsaNiaActivity::class.java).setup().get()
        // Lets work posted to the main thread, such as delivering the loaded data, run before the
        // page is read.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Takes the first attached fragment of the requested class, and throws if there is none.
     */
    private fun <T> fragment(activity: PelsaNiaActivity, type: Class<T>): T =
        type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) })

    @Test
    fun theListShowsTheBrushsSchemesWithHowOftenEachWasDone() {
        // Gum care's badge shows "完成2次" from complateCount 2; Whitening has no done record, so its
        // badge is hidden.
        userDb.nurseDoneSchemeDao().insert(NurseDoneSchemeEntity(schemeId = "s1", deviceId = "r1", complateCount = 2))
        val page = fragment(open(), AllSchemeFragment::class.java)
        val list = page.getBinding().recyclerView
        // A RecyclerView only creates row views during layout, so without measure and layout
        // getChildAt would return nothing; 4000 px of height fits every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id)!!
        assertEquals("Whitening", row(0, R.id.tv_title).text.toString())
        assertEquals(View.GONE, row(0, R.id.tv_badge).visibility)
        assertEquals("Gum care", row(1, R.id.tv_title).text.toString())
        assertEquals("Adults · 2周-4周", row(1, R.id.tv_sub_title).text.toString())
        assertEquals("完成2次", row(1, R.id.tv_badge).text.toString())
    }

    @Test
    fun aSchemeInProgressShowsItsCardWithTheDaysDone() {
        userDb.userSettingDao().saveProgressScheme(NurseProgressSchemeEntity(deviceId = "r1", schemeId = "s1", nowDays = 14, nurseDays = 4, schemeStatus = 1))
        val card = fragment(open(), AllSchemeFragment::class.java).getBinding().layoutProgress
        assertEquals(View.VISIBLE, card.llRoot.visibility)
        assertEquals("Gum care", card.tvTitle.text.toString())
        // 14 of 4 weeks' 28 days
        assertEquals(50, card.cpr.progress)
        // The seekbar's maximum is 27, one less than the 28 days, and its progress is nowDays 14.
        assertEquals(27f, card.seekbar.maxValue)
        assertEquals(14f, card.seekbar.progress)
    }

    @Test
    fun aSchemeInProgressWhoseGoalsAreNotStoredStillShowsItsCard() {
        // Goal "g1" has no stored goals, yet the card still shows, with no day marks on its
        // seekbar.
        userDb.userSettingDao().saveProgressScheme(NurseProgressSchemeEntity(deviceId = "r1", schemeId = "s1", schemeGoalId = "g1", nowDays = 3, nurseDays = 4, schemeStatus = 1))
        val card = fragment(open(), AllSchemeFragment::class.java).getBinding().layoutProgress
        assertEquals(View.VISIBLE, card.llRoot.visibility)
        assertEquals(0, card.seekbar.days.size)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theDoneTabListsFinishedSchemesAndOpensTheCommentPageOrTheGivenComment() {
        userDb.nurseDoneSchemeDao().insert(NurseDoneSchemeEntity(schemeId = "s2", deviceId = "r1", deviceType = "0003", nurseDays = 4))
        // s1 has been rated (isComment 1, four stars), while s2 has not been.
        userDb.nurseDoneSchemeDao().insert(NurseDoneSchemeEntity(schemeId = "s1", deviceId = "r1", deviceType = "0003", nurseDays = 2, isComment = 1, commentStar = 4))
        val activity = open()
        // Switches to the second pager page, and the looper idle then lets the done fragment be
        // created and loaded.
        activity.getBinding().viewPager2.currentItem = 1
        ShadowLooper.idleMainLooper()
        val page = fragment(activity, DoneSchemeFragment::class.java)
        val list = page.getBinding().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rows are found by title, because this test does not rely on their order.
        val unrated = rows.single { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "Whitening" }
        val rated = rows.single { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() == "Gum care" }
        // an unrated scheme shows its prompt and no stars; a rated one its stars and no prompt
        assertEquals(false, unrated.findViewById<View>(R.id.ratingBar)!!.isShown)
        assertEquals(true, rated.findViewById<View>(R.id.ratingBar)!!.isShown)
        assertEquals(false, rated.findViewById<View>(R.id.tv_to_evaluate)!!.isShown)
        // Touching the unrated row's prompt starts the comment page; touching the rated row's
        // evaluate area starts the comment detail page instead.
        touchAtCentre(activity, unrated.findViewById(R.id.tv_to_evaluate)!!)
        assertEquals(NurseCommentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        touchAtCentre(activity, rated.findViewById(R.id.ll_evaluate)!!)
        assertEquals(NurseCommentDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theCommentPageShowsTheToothShadesOnlyForASchemeThatAsksForThemAndATouchPicksOne() {
        // s4 is the only scheme with isCommentShowColor 1, so only its comment page shows the
        // shades; s2 leaves it unset.
        PublicDatabase.getInstance(app).pelsaNiaDao().update(PelsaNiaEntity(id = "s4", title = "Whiter teeth", isCommentShowColor = 1))
        // The finished scheme reaches the comment page as the "doneSchemeDTO" extra.
        fun comment(schemeId: String) = Robolectric.buildActivity(NurseCommentActivity::class.java,
            Intent(app, NurseCommentActivity::class.java).putExtra("doneSchemeDTO", NurseDoneSchemeEntity(schemeId = schemeId, deviceId = "r1", nurseDays = 2))).setup()
        val plainPage = comment("s2")
        assertEquals(false, plainPage.get().getBinding().radioButton1.isShown)
        val shadePage = comment("s4")
        val page = shadePage.get()
        val shades = page.getBinding().run { listOf(radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6) }
        touchAtCentre(page, shades[2])
        // Each shade is shown and at least 48 dp tall, which is 144 px at density 3.
        assertTrue(shades.all { it.isShown && it.height >= 48 * 3 })
        // Each of the six buttons has its own solid colour.
        assertEquals(6, shades.map { (it.background as ColorDrawable).color }.toSet().size)
        // Only the touched third button, index 2, ends up checked.
        assertEquals(listOf(false, false, true, false, false, false), shades.map { it.isChecked })
        // the pages go, so that their comment observers don't answer a later test's comment
        plainPage.destroy()
        shadePage.destroy()
    }
}
