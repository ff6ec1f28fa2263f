/*
 * Pairs an Int id with a Boolean state; data class equality compares both fields.
 */
package com.torremex.library.db.entity.medal

data class MedalMusicState(
    var id:Int, var state:Boolean
)
