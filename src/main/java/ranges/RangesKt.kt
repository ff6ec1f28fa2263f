/*
 * Builds Int ranges that exclude their upper bound and re-steps a range while keeping its
 * direction.
 */
package ranges

fun IntRange.withStep(step: Int): IntProgression {
    if (!(step > 0)) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    return IntProgression(first, last, if (this.step > 0) step else -step)
}

fun until(from: Int, to: Int): IntRange {
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(from, to - 1, 1)
}
