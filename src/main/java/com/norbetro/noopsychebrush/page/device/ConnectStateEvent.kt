package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.entity.ConnectedDeviceInfo

/**
 * 连接状态事件
 * @param mac 设备MAC地址
 * @param state 连接状态
 * @param msg 状态消息
 * @param info 设备信息
 */
data class ConnectStateEvent(
    val mac: String,
    val state: Int,
    val msg: String = "",
    val info: ConnectedDeviceInfo? = null
)
