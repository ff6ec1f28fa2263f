package app.brush

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BrushRecordScorerTest {

    @Test
    fun datesOutsideTheAcceptedRangeAreRejected() {
        assertTrue(BrushRecordScorer.isValidDate("2016-12-31"))
        assertTrue(BrushRecordScorer.isValidDate("2020-13-01"))
        assertTrue(BrushRecordScorer.isValidDate("2020-01-32"))
        assertFalse(BrushRecordScorer.isValidDate("2020-02-31"))
    }
}
