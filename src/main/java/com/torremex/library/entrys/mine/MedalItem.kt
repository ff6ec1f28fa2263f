/*
 * Pairs an optional medalId with an optional createTime string; Serializable lets instances go
 * through Java serialization.
 */
package com.torremex.library.entrys.mine

import java.io.Serializable

data class MedalItem (
        var medalId: String? = null,
        var createTime: String? = null
): Serializable
