/*
 * Writes data holders through Java serialization into memory. writeObject throws
 * NotSerializableException if any object reached from the root is not Serializable. So each test
 * passes only if the holder and every nested list entry serialize. Both the app's own
 * CustomModeData and Grade and the library's stored copies, imported under aliases, are covered,
 * along with habit, tooth-type and LED data.
 */
package com.norbetro.noopsychebrush.entity.publicc

import com.torremex.library.db.entity.publicc.resource.CustomModeData as StoredCustomModeData
import com.torremex.library.db.entity.publicc.resource.Grade as StoredGrade
import com.torremex.library.db.entity.publicc.resource.HabitAndToothTypeData
import com.torremex.library.db.entity.publicc.resource.HabitEntity
import com.torremex.library.db.entity.publicc.resource.ToothTypeEntity
import com.torremex.library.entrys.device.led.LedData
import com.torremex.library.entrys.device.led.LedEntityResult
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomModeDataTest {
    @Test
    fun boxGradesWithLevelsSerialize() {
        // One grade with fields set is enough; an empty list would never reach the grade class.
        val grades = BoxGradeData().apply { list = listOf(DataBoxPetGrade().apply { LevelNum = 1; RuleDes = "pocket" }) }
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(grades) }
    }

    @Test
    fun aCustomModeWithGradesSerializes() {
        // both copies of the custom mode are Serializable, so their grade lists must be too
        val mode = CustomModeData().apply { Title = "soft"; Value = listOf(Grade().apply { Value = 1; Text = "low" }) }
        // The library's stored CustomModeData and Grade, filled the same way as the app's copies.
        val stored = StoredCustomModeData().apply { Title = "soft"; Value = listOf(StoredGrade().apply { Value = 1; Text = "low" }) }
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(mode); it.writeObject(stored) }
        // The size check only confirms bytes were written. The test really rests on writeObject
        // not throwing.
        assertTrue(bytes.size() > 0)
    }

    @Test
    fun habitsToothTypesAndLightShowsSerializeWithTheirEntries() {
        // Each list holds one default-built entry, so the entry classes are serialized too.
        val habits = HabitAndToothTypeData(1, listOf(ToothTypeEntity()), listOf(HabitEntity()))
        val lights = LedData("Stars", 1, "", listOf(LedEntityResult(title = "Twinkle")))
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(habits); it.writeObject(lights) }
        assertTrue(bytes.size() > 0)
    }
}
