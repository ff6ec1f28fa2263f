/*
 * Serializable base for shop widgets: id, type code, entry list and ratio.
 */
package com.torremex.module.mall.entity

import java.io.Serializable

open class BaseShopType : Serializable {
    var id: String? = null
    var type:Int=0//控件类型
    var dataset: List<ShopInfoEntity>? = null//数据集合
    var ratio :Float=0f//控件比例
}
