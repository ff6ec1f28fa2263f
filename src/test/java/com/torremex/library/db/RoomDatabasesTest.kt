/*
 * Opens each Room database and does a round trip through its DAOs. Every DAO gets the same steps:
 * insert rows, query them back by their keys, delete them and check that the query comes back
 * empty or null. PublicDatabase is a process-wide singleton and is emptied at the start of its
 * test. UserDatabase and RobotDatabase are opened under a user name, and the robot test shows that
 * the records of "u1" and "u2" are kept apart. The @After method closes the user database after
 * every test.
 */
package com.torremex.library.db

import android.app.Application
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.db.entity.publicc.AdvertisingEntity
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.PopAdvEntity
import com.torremex.library.db.entity.publicc.RecipientEntity
import com.torremex.library.db.entity.publicc.WashSchemeEntity
import com.torremex.library.db.entity.publicc.WashStepEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.torremex.library.db.entity.user.CustomStepEntity
import com.torremex.library.db.entity.user.UserTagInfoEntity
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.library.db.entity.user.Y3PointDataEntity
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.K3RobotEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own class, so these tests open the databases without
 * the app's startup code running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {
    /**
     * A getter and not a stored value, so each access reads the application Robolectric made for
     * the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // Runs after each test, whether it passed or failed, and closes the user database
        // singleton.
        UserDatabase.closeDatabase()
    }

    @Test
    fun publicDatabaseOpensAndRoundTripsThroughItsDaos() {
        val db = PublicDatabase.getInstance(app)
        db.clearAllTables() // process-wide: other tests' screens store medals and schemes in it

        val ads = db.advertisingDao()
        // The first argument, "a1", is the key findByName looks up, and "Spring" is the title it
        // returns.
        ads.insert(AdvertisingEntity("a1", "Spring"))
        assertEquals("Spring", ads.findByName("a1")?.title)
        // After deleteAll, findFirst finds no row and returns null.
        ads.deleteAll()
        assertNull(ads.findFirst())

        // PlanDataDao: the advert whose range holds the given time, and the steps of a wash scheme
        val pops = db.popAdvDao()
        // The advert runs from "2024-01-01 00:00:00" to "2024-12-31 00:00:00": the query for
        // "2024-06-01 00:00:00" falls inside and returns p1, and the one for "2025-06-01 00:00:00"
        // falls after the end and returns null.
        pops.insert(PopAdvEntity(0, "p1", "Pop", "", "2024-01-01 00:00:00", "2024-12-31 00:00:00", "", 1, "", ""))
        assertEquals("p1", pops.findByName("2024-06-01 00:00:00")?.id)
        assertNull(pops.findByName("2025-06-01 00:00:00"))
        val steps = db.washStepDao()
        // The step belongs to scheme "w1" and is titled "Rinse"; listByName returns every step of
        // the named scheme.
        steps.insert(WashStepEntity(0, 1, 1, "w1", 30, 2, "Rinse", ""))
        assertEquals(listOf("Rinse"), steps.listByName("w1").map { it.title })
        steps.deleteAll()
        assertTrue(steps.listByName("w1").isEmpty())

        val recipients = db.recipientDao()
        recipients.insert(RecipientEntity(0, "Ann", "123"))
        // The recipient's name "Ann" is stored in the field called recipients.
        assertEquals("Ann", recipients.findFirst()?.recipients)
        recipients.deleteAll()
        assertNull(recipients.findFirst())

        val medals = db.brushMedalDao()
        // Two medals with categories "c1" and "c2": listByName filters by category and returns
        // only m1, and findByName finds a medal by its medalId.
        medals.insert(BrushMedalEntity(0, "m1", 1, "First", categoryId = "c1"),
            BrushMedalEntity(0, "m2", 1, "Second", categoryId = "c2"))
        assertEquals(listOf("m1"), medals.listByName("c1")!!.map { it.medalId })
        assertEquals("Second", medals.findByName("m2")?.title)

        val grades = db.customPlanGradeDao()
        // The grade has id 2 and device "K3"; findByIdAndName needs both to match, and
        // deleteByName removes every row with that device.
        grades.insert(CustomPlanGradeEntity(0, 2, "Soft", "K3", "", 1, 1))
        assertEquals("Soft", grades.findByIdAndName(2, "K3")?.Title)
        grades.deleteByName("K3")
        assertNull(grades.findByIdAndName(2, "K3"))

        // SchemeDao_Impl: device types are stored as a |-delimited list; one class serves both tables
        val brushPlans = db.brushPlanDao()
        // With deviceType "|K3|W1|", a query for "W1" finds b1 and a query for "K" does not, even
        // though "K" is part of "|K3|", so a device must match a whole entry between the
        // delimiters.
        brushPlans.insert(BrushPlanEntity().apply { iD = "b1"; num = 4; deviceType = "|K3|W1|"; IsAppShow = 1 })
        assertEquals("b1", brushPlans.findByIdAndName3(4, "W1")?.iD)
        assertNull(brushPlans.findByIdAndName3(4, "K"))
        // listByOwner2 lists by device type, and "K3" returns b1 alone.
        assertEquals(listOf("b1"), brushPlans.listByOwner2("K3")!!.map { it.iD })
        val washSchemes = db.washSchemeDao()
        washSchemes.insert(WashSchemeEntity().apply { id = "ws1"; num = 2; device = "|W1|" })
        assertEquals("ws1", washSchemes.findByIdAndName(2, "W1")?.id)
        // After deleteAll, findByName for "ws1" returns null.
        washSchemes.deleteAll()
        assertNull(washSchemes.findByName("ws1"))

        // a care scheme is stored, then updated in place when its status changes
        val careSchemes = db.pelsaNiaDao()
        careSchemes.update(PelsaNiaEntity("n1", status = 1))
        careSchemes.update(PelsaNiaEntity("n1", status = 2))
        // Filtering all rows on id "n1" gives the one-element list [2], so the second update
        // replaced the stored row and did not add another.
        assertEquals(listOf(2), careSchemes.getAll()!!.filter { it.id == "n1" }.map { it.status })
        careSchemes.deleteAll()
        assertNull(careSchemes.findById("n1"))
    }

    @Test
    fun userDatabaseOpensAndRoundTripsThroughItsDaos() {
        // The user database is opened under the user name "u1"; @After closes it again.
        val db = UserDatabase.getInstance(app, "u1")

        val plans = db.customPlanDao()
        // The plan has num 3 and device "mac", and findCustomPlan needs both to find it.
        plans.insertCustomPlans(CustomPlanEntity(0, "p1", 3, "", "Morning", 0, 120, 0, 0, "mac"))
        assertEquals("p1", plans.findCustomPlan(3, "mac")?.id)
        plans.deleteCustomPlan("p1")
        assertNull(plans.findCustomPlan(3, "mac"))

        val privatePlans = db.userRecordDao()
        privatePlans.insertPrivatePlans(PrivatePlanEntity(id = "pp", deviceMac = "mac", title = "Own"))
        // updatePlanStatus(3, 7, "pp") sets molecule 3 and denominator 7 on plan "pp";
        // amStep2Type, which the constructor call leaves alone, reads -1.
        privatePlans.updatePlanStatus(3, 7, "pp")
        val stored = privatePlans.getPrivatePlans("mac").single()
        assertEquals(listOf(3, 7, -1), listOf(stored.molecule, stored.denominator, stored.amStep2Type))
        // The test expects updatePrivatePlan("pp", "mac") to take the plan out of what
        // getPrivatePlans returns for "mac".
        privatePlans.updatePrivatePlan("pp", "mac")
        assertTrue(privatePlans.getPrivatePlans("mac").isEmpty())

        val steps = db.customStepDao()
        // The step s1 belongs to plan "p1", and deleteCustomStep removes steps by that plan id.
        steps.insertCustomSteps(CustomStepEntity(0, "s1", 1, "p1", 30, "Front", 2, 1, 0, 0, "mac"))
        assertEquals(listOf("s1"), steps.getCustomSteps("p1").map { it.id })
        steps.deleteCustomStep("p1")
        assertTrue(steps.getCustomSteps("p1").isEmpty())

        // DoneSchemeDaoOrModulusPoly: a completed scheme without a comment is counted for its device
        val done = db.userPopAdvDao()
        // One completed scheme for device "dev" gives a count of 1 and a list holding only "n1".
        done.saveDoneScheme(NurseDoneSchemeEntity("n1", "dev", "K3"))
        assertEquals(1, done.getDoneSchemeCount("dev"))
        assertEquals(listOf("n1"), done.getDoneSchemesByUser("dev").map { it.schemeId })

        val k3Medals = db.userMedalDao()
        // getChartDataByUser selects medals by sortId, so "s" returns the medal with id 9.
        k3Medals.saveChartData(arrayListOf(K3MedalEntity().apply { medalId = 9; sortId = "s" }))
        assertEquals(listOf(9), k3Medals.getChartDataByUser("s").map { it.medalId })
        k3Medals.deleteAll()
        assertTrue(k3Medals.getChartData().isEmpty())

        val tags = db.userReportDao()
        tags.insertUserTagInfos(UserTagInfoEntity(0, "t1", "Kid"))
        assertEquals("Kid", tags.getUserTagInfo("t1")?.tagName)
        tags.deleteUserTagInfo("t1")
        assertNull(tags.getUserTagInfo("t1"))

        val points = db.userPlanDao()
        // getRecordList's element type is wider than Y3PointDataEntity, so the single row is cast;
        // its generated _id is the key deleteRecordList takes.
        points.saveRecordList(arrayListOf(Y3PointDataEntity(0, "2024-01-01", 8, 5, "mac", "0")))
        val point = points.getRecordList().single() as Y3PointDataEntity
        assertEquals(5, point.point)
        points.deleteRecordList(point._id)
        assertTrue(points.getRecordList().isEmpty())

        val labels = db.userHabitDao()
        // getLabelName for group "t1" returns the stored device address "AA:BB"; after
        // deleteLabel, findLabelByCode finds nothing.
        labels.insertLabels(BindLabelEntity(groupId = "t1", deviceMac = "AA:BB"))
        assertEquals("AA:BB", labels.getLabelName("t1"))
        labels.deleteLabel("t1")
        assertNull(labels.findLabelByCode("t1"))

        // merging tags moves the brushing records of one tag to the other
        val records = db.brushRecordDao()
        records.insertRecords(BrushRecordEntity().apply { date = "2024-01-02"; timer = "08:00:00"; userTagId = "t1"; score = 90 })
        records.deleteRecords("t1", "t2")
        assertNull(records.findRecord("2024-01-02", "t1"))
        // After deleteRecords("t1", "t2") the 2024-01-02 record is gone under "t1" and has score
        // 90 under "t2", so it was moved and not copied.
        assertEquals(90, records.findRecord("2024-01-02", "t2")?.score)

        val washRecords = db.userSyncDao()
        washRecords.insertWoneRecords(WoneRecordEntity().apply { date = "2024-01-02"; timer = "08:00:00"; userTagId = "t2" })
        // The wash record is found by date and tag, and its generated _id is what
        // deleteWoneRecords takes.
        val washRecord = washRecords.findWoneRecord("2024-01-02", "t2")!!
        // a deleted wash record stays, marked for removal on the server (isOnload 2)
        washRecords.deleteWoneRecords(washRecord._id)
        assertEquals(2, washRecords.findWoneRecord("2024-01-02", "t2")?.isOnload)
    }

    @Test
    fun robotDatabaseKeepsTheChatRecordsOfAPage() {
        // The robot database is opened under the user name "u1", like the user database above.
        val records = RobotDatabase.getInstance(app, "u1").chatRobotDao()
        records.insertK3Robots(K3RobotEntity(message = "hi", groupId = "g", robotId = "r", pageId = "p1", callname = "c"),
            K3RobotEntity(message = "other page", groupId = "g", robotId = "r", pageId = "p2", callname = "c"))
        // Only page ids in the given array are queried, so the "p2" message is left out and only
        // "hi" comes back.
        assertEquals(listOf("hi"), records.queryRobotRecords("g", "r", arrayOf("p1"))!!.map { it!!.message })
        // The test expects updateRobotRecord("g", "r", "c") to remove every record of that group,
        // robot and callname from the query, across both pages.
        records.updateRobotRecord("g", "r", "c")
        assertTrue(records.queryRobotRecords("g", "r", arrayOf("p1", "p2"))!!.isEmpty())
        // another user signing in gets their own records, not the first user's
        records.insertK3Robots(K3RobotEntity(message = "hi", groupId = "g", robotId = "r", pageId = "p1", callname = "c"))
        // A record is written again for "u1", but the database for "u2" has none, so each user
        // name gets its own records.
        assertTrue(RobotDatabase.getInstance(app, "u2").chatRobotDao().queryRobotRecords("g", "r", arrayOf("p1"))!!.isEmpty())
    }
}
