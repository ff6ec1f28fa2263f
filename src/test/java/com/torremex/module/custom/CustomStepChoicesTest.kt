/*
 * Checks the wheel lists and position lookups of AddCustomPlanViewModel against public database
 * rows for two device types. The user database binds device "AA:BB" of type "K3" to role r1. Mode
 * id 3 is used by both types, so the lists show whether only K3's rows are taken. The view model
 * is built last, after both databases are filled.
 */
package com.torremex.module.custom

import androidx.test.core.app.ApplicationProvider
import app.network.RetrofitManager
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.publicc.CustomPlanGradeEntity
import com.torremex.library.db.entity.publicc.CustomPlanModeEntity
import com.torremex.library.db.entity.user.BindLabelEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mode and strength wheels of a custom plan's step: the bound device type's entries between blank ends. */
@RunWith(RobolectricTestRunner::class)
class CustomStepChoicesTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()

    @After
    fun close() = UserDatabase.closeDatabase()

    @Test
    fun wheelsHoldTheBoundTypesModesAndTheChosenModesGrades() {
        // A RetrofitManager for the app is assigned before the view model is built.
        RetrofitManager.instance = RetrofitManager(app)
        UserSession.setRoleId("r1")
        UserDatabase.getInstance(app, UserSession.getUserId()).userHabitDao()
            .insertLabels(BindLabelEntity(groupId = "r1", deviceMac = "AA:BB", deviceAt = "K3"))
        val db = PublicDatabase.getInstance(app)
        // the public database stays open across tests in this process: start from empty tables
        db.customPlanModeDao().deleteAll()
        db.customPlanGradeDao().deleteAll()
        // Mode 3 exists for both K3 ("Clean") and W1 ("Other"); only Clean and White may appear on
        // the wheel.
        db.customPlanModeDao().insert(CustomPlanModeEntity(0, 3, "Clean", "", "K3", 1, 0),
            CustomPlanModeEntity(0, 5, "White", "", "K3", 1, 0), CustomPlanModeEntity(0, 3, "Other", "", "W1", 1, 0))
        // Of the three grades for mode 3, W1's value 9 must stay off the K3 list, leaving the
        // values 1 and 2.
        db.customPlanGradeDao().insert(CustomPlanGradeEntity(0, 3, "Clean", "K3", "Soft", 1, 1),
            CustomPlanGradeEntity(0, 3, "Clean", "K3", "Strong", 2, 1), CustomPlanGradeEntity(0, 3, "Other", "W1", "Any", 9, 1))
        val vm = AddCustomPlanViewModel(app)

        assertEquals(listOf("", "Clean", "White", ""), vm.getModeList().map { (it as? CustomPlanModeEntity)?.title ?: it })
        assertEquals(listOf("", 1, 2, ""), vm.getGradeList(3).map { (it as? CustomPlanGradeEntity)?.value ?: it })
        assertEquals("White", vm.getModeEntity(5)!!.title)
        // Clean sits at index 1 of the padded mode list, yet its position comes back as 2, so the
        // position is not the list index.
        assertEquals(2, vm.getModePosition(3))
        // a mode or grade the device doesn't have lands on the wheel's third row
        assertEquals(3, vm.getModePosition(8))
        // Grade 9 exists only for W1, so for K3 it is treated as missing.
        assertEquals(3, vm.getGradePosition(3, 9))
    }
}
