/*
 * Member details for a product; GoodsList uses memberPrice over salePrice.
 */
package com.torremex.module.mall.entity.goods

data class ProductMember(var isSignIn: Boolean = false, var memberPrice: String? = null, var leve: Int = 0, var name: String? = null)
