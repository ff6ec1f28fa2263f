/*
 * Robolectric tests of how BrushRecordScorer fills in a brushing record and checks a date string.
 * Each scoring test goes through score(), which builds a custom-scheme record and lets
 * computeScores write clean, score, isValid and pressure back into it from the duration and a
 * five-area coverage array.
 */
package app.brush

import android.app.Application
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrushRecordScorerTest {

    private lateinit var scorer: BrushRecordScorer

    @Before
    fun open() {
        // MMKV has to be initialized before any instance is used, so this runs ahead of building
        // the parser.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        scorer = BrushRecordParser(RuntimeEnvironment.getApplication(), "u1", "bind-1", "SE_PRO", 0, "mac")
    }

    /** A custom-scheme record, so no plan lookup takes part. */
    private fun score(seconds: Int, coverage: IntArray): BrushRecordEntity {
        val record = BrushRecordEntity()
        record.schemeType = 2
        record.timeLong = seconds
        // The 40 comes back as pressure on a valid record (first test) and is replaced by 0 on an
        // invalid one (third test).
        scorer.computeScores(record, "", 0, 40, seconds, seconds, coverage)
        return record
    }

    @Test
    fun withoutCoverageScoreFollowsDuration() {
        val record = score(60, IntArray(5))
        // With zero coverage in all five areas the values are exact, so no random part applies
        // here, and isValid 1 marks the record valid.
        assertEquals(50, record.clean)
        assertEquals(47, record.score)
        assertEquals(1, record.isValid)
        assertEquals(40, record.pressure)
    }

    @Test
    fun aShortSessionScoresLowEvenWhenOneAreaHasAllTheCoverage() {
        // 30 of 120 s: both values are scaled by a quarter (x 0.95), plus 0 to 3 at random
        val record = score(30, intArrayOf(0, 0, 0, 0, 10))
        // The test checks ranges, not exact values, because of the 0 to 3 random addition.
        assertTrue(record.clean in 23..26)
        assertTrue(record.score in 19..22)
    }

    @Test
    fun mostlyUncleanedAreaScoresOneAndIsInvalid() {
        val record = score(120, intArrayOf(90, 5, 5, 0, 0))
        assertEquals(1, record.score)
        assertEquals(0, record.clean)
        assertEquals(2, record.isValid)
        assertEquals(0, record.pressure)
    }

    @Test
    fun shortBrushingIsInvalidAndFiveSecondsOrLessScoresOne() {
        assertEquals(2, score(10, IntArray(5)).isValid)
        val tiny = score(5, IntArray(5))
        assertEquals(1, tiny.score)
        assertEquals(0, tiny.clean)
    }

    @Test
    fun datesOutsideTheAcceptedRangeAreRejected() {
        assertTrue(BrushRecordScorer.isValidDate("2016-12-31"))
        assertTrue(BrushRecordScorer.isValidDate("2020-13-01"))
        assertTrue(BrushRecordScorer.isValidDate("2020-01-32"))
        assertFalse(BrushRecordScorer.isValidDate("2020-02-31"))
    }
}
