/*
 * Holds a total count and product items, and turns them into shop widgets. The goodsList getter
 * builds a new list on each access. It maps every ProductInfo to a type-4 GoodsInfoType whose
 * dataset holds one ShopInfoEntity with the image and detail link.
 */
package com.torremex.module.mall.entity.goods

import com.torremex.module.mall.entity.GoodsInfoType
import com.torremex.module.mall.entity.ShopInfoEntity

data class GoodsList(var total:Int = 0, var items:List<ProductInfo>? =null) {
    val goodsList: List<GoodsInfoType>
        get() {
            val goodsInfoTypes = ArrayList<GoodsInfoType>()
            // Null or empty items give an empty list, never null.
            if (items != null) {
                if (!items!!.isEmpty()) {
                    for (info in items!!) {
                        val title = info.productName
                        val pic = info.productImgUrl
                        var price = info.salePrice
                        val link = info.detailH5Url
                        val member = info.member
                        val goodsInfo = GoodsInfoType()
                        goodsInfo.type=4
                        goodsInfo.title = title
                        // Member price replaces sale price when present: sale "99" with member
                        // "89" gives "89".
                        if (member != null && member.memberPrice != null) {
                            price = member.memberPrice
                        }
                        goodsInfo.price = price
                        // The single entry carries only pic and link, since title and price sit on
                        // the GoodsInfoType.
                        val listShopEntity = ArrayList<ShopInfoEntity>()
                        val entity = ShopInfoEntity()
                        entity.pic = pic
                        entity.link = link
                        listShopEntity.add(entity)
                        goodsInfo.dataset=listShopEntity
                        goodsInfoTypes.add(goodsInfo)
                    }
                }
            }
            return goodsInfoTypes
        }
}
