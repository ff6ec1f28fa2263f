package com.torremex.module.mall.entity.point

import java.util.ArrayList

data class PointDetailsData(
    var userPoints: Int = 0,
    var details:PointDetailsBodyData? = null
) {

    /**
     * Flattens every group's details in order; empty when details or items is null, throws when a
     * group's details is null.
     */
    fun getDetailsData():List<DetailsData>{
        val list = ArrayList<DetailsData>()
        details?.let {
            it.items?.forEach {item->
                val (_, itemDetails) = item
                list.addAll(itemDetails!!)
            }
        }
        return list
    }

}
