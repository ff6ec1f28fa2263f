package com.torremex.module.mall.entity.point

/**
 * @desc  :积分详情数据Entity
 */


data class PointDetails(
    var date:String? = null,
    var details:List<DetailsData>? = null
)
