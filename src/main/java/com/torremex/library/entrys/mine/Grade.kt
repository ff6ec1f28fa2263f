/*
 * Holds a required leve and two required integers, num and deno, plus an optional name that
 * defaults to null.
 */
package com.torremex.library.entrys.mine

data class Grade (
        var leve: Int,
        var name: String? = null,
        var num: Int,
        var deno: Int
)
