/*
 * Task list widget adding source, titles, button text and a jsonstring value to the base fields.
 */
package com.torremex.module.mall.entity

/**
 * description：任务列表
 */
class ShopTaskType : BaseShopType() {

    var fromsource: String? = null
    var title: String? = null
    var subtitle: String? = null

    var btnText: String? = null
    var jsonstring: String? = null
    var showTitle: String? = null//需要显示的标题

}
