/*
 * Fills the device name, MAC and color fields of AddAfterSaleActivity from the tapped entry of its
 * devices list, then always hides the device list; devices must be non-null when a row is tapped.
 */
package com.norbetro.noopsychebrush.page.aftesale

import ui.aftersale.adapter.DeviceListAdapter

/**
 * 设备选择监听
 */
class DeviceSelectListener(private val activity: AddAfterSaleActivity) : DeviceListAdapter.OnDeviceSelectListener {
    override fun onDeviceSelected(position: Int) {
        val selectDevice = activity.devices!![position]
        if (selectDevice != null) {
            activity.apply {
                // 更新当前选择的设备
                getBinding().DeviceNum.text = selectDevice.deviceName
                getBinding().tvDeviceMac.text = selectDevice.deviceMac
                getBinding().tvDeviceColor.text = selectDevice.deviceColor
            }
        }
        activity.setDeviceListVisible(false)
    }

}
