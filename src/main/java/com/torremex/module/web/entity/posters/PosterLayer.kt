/*
 * Mutable poster layer whose position and size are all kept as strings. Sorting orders layers from
 * lowest to highest zIndex.
 */
package com.torremex.module.web.entity.posters

open class PosterLayer : Comparable<PosterLayer> {
    var bottom: String? = null
    var changeValue: String? = null
    open var content: String? = null
    var height: String? = null
    var id: String? = null
    var isChange: Boolean = false
    var keyword: String? = null
    var layout: String? = null
    var layoutTxt: String? = null
    var left: String? = null
    var right: String? = null
    var top: String? = null
    var type: String? = null
    var width: String? = null
    var zIndex: String? = null

    /**
     * Both zIndex values must be non-null numeric strings; otherwise this throws.
     */
    override fun compareTo(layer: PosterLayer): Int {
        return zIndex!!.toInt() - layer.zIndex!!.toInt()
    }
}
