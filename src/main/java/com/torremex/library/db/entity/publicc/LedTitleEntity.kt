/*
 * Serializable, mutable LED title record; the no-arg constructor stores empty strings instead of
 * nulls.
 */
package com.torremex.library.db.entity.publicc

import java.io.Serializable

data class LedTitleEntity(
    var _id: Int = 0,
    var title: String? = null,
    var num: Int = 0,
    var remark: String? = null,
):Serializable {

    constructor() : this(0, "", 0, "")
}
