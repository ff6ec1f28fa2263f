/*
 * Product shop widget wrapping a ProductInfo plus display title and price strings.
 */
package com.torremex.module.mall.entity

import com.torremex.module.mall.entity.goods.ProductInfo

class GoodsInfoType : BaseShopType {
    var info: ProductInfo? = null

    var title: String? = null
    var price :String? =null

    constructor()



    /**
     * Sets type 4, the same code GoodsList assigns.
     */
    constructor(info: ProductInfo?){
        this.type=4
        this.info=info
    }
}
