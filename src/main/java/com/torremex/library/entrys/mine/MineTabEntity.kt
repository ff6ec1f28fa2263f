package com.torremex.library.entrys.mine

/**
 * Unlike the other mine types, both fields are required and have no defaults.
 */
data class MineTabEntity(
    var title: String,
    var resource: Int,
)
