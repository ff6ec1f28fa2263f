/*
 * Immutable child entry whose id defaults to empty and mutex to false.
 */
package collect

data class CollectChildBean constructor(val name: String,
                                        val id: String = "",
                                        val mutex: Boolean = false)
