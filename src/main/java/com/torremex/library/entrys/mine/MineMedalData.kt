/*
 * Titled medal list whose itemCount is stored, not derived from item.
 */
package com.torremex.library.entrys.mine

import java.io.Serializable

data class MineMedalData(
    var title: String? = null,
    var itemCount: Int = 0,
    var item: List<MedalItem>? = null
) : Serializable
