/*
 * Mutable banner record; the no-argument constructor starts every string empty instead of null.
 */
package com.torremex.library.db.entity.publicc

data class NewsBannerEntity(
    var _id: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var linkUrl: String? = null,
    @JvmField var imageUrl: String? = null
) {
    constructor() : this(0, "", "", "")
}
