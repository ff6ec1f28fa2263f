package com.torremex.library.entrys.mine

/**
 * Unlike the other mine types, title and resource are required and have no defaults.
 */
data class MineTabEntity(
    var title: String,
    var resource: Int,
    /** The badge number the tab row shows; 0 hides it. */
    var count: Int = 0,
)
