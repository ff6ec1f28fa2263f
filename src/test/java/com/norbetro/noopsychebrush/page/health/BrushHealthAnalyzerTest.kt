/*
 * Checks BrushHealthAnalyzer.computeToothScores on hand-built records, one per device model. The
 * gesture string holds '#'-separated sample counts, one per zone; timeLong holds the brushing
 * seconds; and the optional power string marks pressure per zone. The expected arrays give each
 * zone's grade, and a model without a zone layout yields null.
 */
package com.norbetro.noopsychebrush.page.health

import com.jalrito.lib.device.DeviceType
import com.torremex.library.db.entity.user.BrushRecordEntity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tooth model's zones are graded from a record's gesture samples over its brushing time. */
@RunWith(RobolectricTestRunner::class)
class BrushHealthAnalyzerTest {
    private val analyzer = BrushHealthAnalyzer(RuntimeEnvironment.getApplication())

    /**
     * Only the model, the duration and the two sample strings vary between tests; the remaining
     * fields stay fixed.
     */
    private fun record(type: DeviceType, seconds: Int, gestures: String, power: String? = null) =
        BrushRecordEntity(type = type.deviceName, at = "", timeLong = seconds, gestureArray = gestures, powerArray = power, deviceKind = 0)

    @Test
    fun fourZonesAreGradedByTheirShareOfTheBrushingTime() {
        // 120 s in shares 4:4:1:0 gives 53 s, 53 s, 13 s and nothing.
        assertArrayEquals(intArrayOf(3, 3, 2, 1), analyzer.computeToothScores(record(DeviceType.TORREMEX_ONE, 120, "4#4#1#0#")))
    }

    @Test
    fun twelveZonesMarkTheZoneBrushedUnderTooMuchPressure() {
        // Eleven zones share 120 s equally, about 11 s each, and the third zone's pressure entry
        // holds all 120, so that zone is graded 8. The unbrushed last zone gets 1.
        val scores = analyzer.computeToothScores(
            record(DeviceType.TORREMEX_K1, 120, "1#1#1#1#1#1#1#1#1#1#1#0", "0#0#120#0#0#0#0#0#0#0#0#0")
        )
        assertArrayEquals(intArrayOf(3, 3, 8, 3, 3, 3, 3, 3, 3, 3, 3, 1), scores)
    }

    @Test
    fun aModelWithoutToothZonesHasNoScores() {
        assertNull(analyzer.computeToothScores(record(DeviceType.TORREMEX_SE, 120, "4#4#1#0#")))
    }
}
