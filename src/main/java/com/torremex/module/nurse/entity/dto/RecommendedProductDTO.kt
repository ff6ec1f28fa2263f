/*
 * Holds one recommended product. Every field except productId is a nullable string defaulting to
 * null.
 */
package com.torremex.module.nurse.entity.dto

data class RecommendedProductDTO(
    var productId: Int = 0,
    var productName: String? = null,
    var size180: String? = null,
    var marketPrice: String? = null,
    var costPrice: String? = null,
    var url: String? = null,
    var salePrice: String? = null,
)
