/*
 * Bundles optional user and medal data with nine nullable MineTabData slots.
 */
package com.torremex.library.entrys.mine

/**
 * Every property defaults to null, so MineData() with no arguments is valid.
 */
data class MineData(
    var user: MineUserData? = null,
    var medal: MineMedalData? = null,
    var membetCenter: MineTabData? = null,
    var pointMall: MineTabData? = null,
    var mall: MineTabData? = null,
    var shoppingCart: MineTabData? = null,
    var order: MineTabData? = null,
    var coupon: MineTabData? = null,
    var collection: MineTabData? = null,
    var gift: MineTabData? = null,
    var about: MineTabData? = null,
)
