/*
 * Serializable widget entry holding pictures, titles, a link and its integer link type.
 */
package com.torremex.module.mall.entity

import java.io.Serializable

class ShopInfoEntity : Serializable {
    var pic: String? = null
    var blackpic: String? = null//副图
    var title: String? = null
    var linkType: Int = 0
    var link: String? = null
    var clientname: String? = null

    var showtitle: String? = null
}
