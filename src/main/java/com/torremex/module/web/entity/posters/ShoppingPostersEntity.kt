/*
 * Bundles a poster's sign, background and ordered layers.
 */
package com.torremex.module.web.entity.posters

data class ShoppingPostersEntity(
    var sign: String?=null,
    var background: PosterBackground?=null,
    var list: List<PosterLayer>?=null
) {
    /**
     * Each layer's own toString is appended with no separator, so layer texts run together inside
     * the brackets, and the background uses its generated data-class text.
     */
    override fun toString(): String {
        var layers: String? = ""
        // A null or an empty list gives "list=[]".
        for (posterLayer in list.orEmpty()) {
            layers += posterLayer.toString()
        }
        return "ShoppingPostersEntity{" +
                "sign='" + sign + '\''.toString() +
                ", " + background +
                ", list=[" + layers +
                "]" +
                '}'.toString()
    }
}
