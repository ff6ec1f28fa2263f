/*
 * Product record; GoodsList reads its name, image, sale price, detail link and member.
 */
package com.torremex.module.mall.entity.goods

data class ProductInfo(
    var productId: Int = 0, var productName: String? = null, var productImgUrl: String? = null,
    var marketPrice: String? = null, var salePrice: String? = null, var detailH5Url: String? = null, var member: ProductMember? = null)
