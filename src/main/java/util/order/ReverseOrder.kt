/*
 * Orders comparables descending by swapping the arguments; reversed yields NaturalOrder.
 */
package util.order

public object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
