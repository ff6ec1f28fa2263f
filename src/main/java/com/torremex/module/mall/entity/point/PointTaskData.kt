package com.torremex.module.mall.entity.point

/**
 * @desc  :积分任务数据Entity
 */


data class PointTaskData(
    var taskList:List<PointTaskEntity>? = null
)
