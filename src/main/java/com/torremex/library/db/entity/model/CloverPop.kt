/*
 * Mutable record of two nullable texts, three integers and a pop-up flag.
 */
package com.torremex.library.db.entity.model

data class CloverPop(
    var reachContext: String?,
    var cloverContext: String?,
    var timeLong: Int,
    var clean: Int,
    var num: Int,
    var isCloverPop: Boolean
) {
    override fun toString(): String {
        // Prints all six properties; null texts appear as null.
        return "CloverPop(reachContext=$reachContext, cloverContext=$cloverContext, timeLong=$timeLong, clean=$clean, num=$num, isCloverPop=$isCloverPop)"
    }
}
