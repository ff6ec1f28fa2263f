/*
 * One page of ExpirationPointData items, carrying the same page number, totals and previous and
 * next flags as PointDetailsBodyData.
 */
package com.torremex.module.mall.entity.point

data class PointDetailsOverdueData(
    var pageNumber:Int = 0,
    var totalPages:Int = 0,
    var total:Int = 0,
    var hasPreviousPage:Boolean = false,
    var hasNextPage:Boolean = false,
    var items:List<ExpirationPointData>? = null
)
