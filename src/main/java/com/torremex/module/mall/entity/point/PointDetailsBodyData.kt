/*
 * One page of PointDetails groups that PointDetailsData.getDetailsData flattens into a single
 * list; the page counters default to zero and the previous and next flags default to false.
 */
package com.torremex.module.mall.entity.point

data class PointDetailsBodyData(
    var items:List<PointDetails>? = null,
    var pageNumber:Int = 0,
    var totalPages:Int = 0,
    var total:Int = 0,
    var hasPreviousPage:Boolean = false,
    var hasNextPage:Boolean = false
)
