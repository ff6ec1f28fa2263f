/*
 * Holds three mutable Int values per step; level defaults to zero when omitted.
 */
package com.jalrito.lib.entity

data class PrivateStep(var type:Int,var level:Int=0,var time:Int)
