/*
 * Sorts NurseModeStepEntity items by stepNum, highest first.
 */
package nurse.mode

import com.torremex.library.db.entity.nurse.NurseModeStepEntity

import java.util.Comparator

class StepNumComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // The second argument is passed first, so stepNum 3 sorts before 1. Any argument that is
        // not a NurseModeStepEntity throws ClassCastException.
        return compareValues((second as NurseModeStepEntity).stepNum, (first as NurseModeStepEntity).stepNum)
    }
}
