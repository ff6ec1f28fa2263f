/*
 * Walks an arithmetic progression from start toward end by step, handing out Int values one at a
 * time.
 */
package ranges

internal class IntProgressionIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {

    private var hasMore: Boolean = if (step > 0) start <= this.end else start >= this.end

    private var next: Int = if (!this.hasMore) this.end else start

    override fun nextInt(): Int {
        val value = this.next
        // Assumes end is reached exactly from start by whole steps; reaching it clears hasMore, so
        // a further call throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw NoSuchElementException()
            }
            this.hasMore = false
        } else {
            this.next += this.step
        }
        return value
    }

    public override fun hasNext(): Boolean {
        return this.hasMore
    }
}
