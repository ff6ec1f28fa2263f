/*
 * Finishes a bind to a group and starts the follow-up tag binding. The null check, the label
 * storage, the LoginInfoCache update, the BLE save and the mode-code and protocol steps run as in
 * BindDeviceCallback. Before fetching the device scheme, it builds a map holding the label's
 * groupId. It then hands registerLogoutReceiver a lambda that calls bindDeviceTag with that map,
 * along with a CustomPlanResultCallback for groupId as onSuccess. It also posts
 * get_devices_by_net, and it accepts YD000F besides YD0005 and YD0008 for Wi-Fi setup.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.text.TextUtils
import app.store.LoginInfoCache
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.user.UserTags
import com.jalrito.lib.device.DeviceType
import com.torremex.module.custom.CustomPlanResultCallback
import com.norbetro.noopsychebrush.page.device.BrushModeCodes
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import device.DeviceProtocol
import db.scheme.StringSplitter

class GroupBindCallback constructor(val viewModel: DeviceBindViewModel,
                              val deviceId: String?,
                              val nickname: String?,
                              val groupName: String?,
                              val tagName: String?,
                              val deviceVersion: String?
                              ): (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    // The cast throws on a non-UserTags value. A null value ends the callback with nothing saved
    // or registered.
    val tags: UserTags? = p0 as UserTags?
    if (tags == null) return
    var boundLabel = BindLabelEntity()
    boundLabel.copyDate(tags)
    viewModel.boundLabel = boundLabel
    viewModel.actionModel.saveBindLabel(boundLabel)
    val groupId = boundLabel.groupId
    // The map pairs the key "groupId" with the saved label's groupId. It is captured by the lambda
    // below, so later changes to viewModel.boundLabel do not alter it.
    val params: MutableMap<String, String> =
      StringSplitter.createMap("groupId", groupId)
    val callback = CustomPlanResultCallback(viewModel, groupId, 2)
    // The lambda is passed in, not run here. bindDeviceTag runs only when registerLogoutReceiver
    // invokes it, and success then goes to the callback built above.
    viewModel.registerLogoutReceiver(
      { bindDeviceTag(viewModel, params) },
      onSuccess = callback
    )
    viewModel.fetchDeviceScheme(tags.device?.mac)
    // Lazily create the shared cache instance
    if (LoginInfoCache.instance == null) {
      // The inner check repeats the outer one under the lock, so concurrent first calls create at
      // most one instance.
      synchronized(LoginInfoCache::class.java) {
        if (LoginInfoCache.instance == null) {
          LoginInfoCache.instance = LoginInfoCache()
        }
      }
    }
    var cacheUtil = LoginInfoCache.instance!!
    cacheUtil.tagsUsed =boundLabel.groupId
    cacheUtil.kv.putInt("tags_used_type", boundLabel.deviceKind)

    var bleConnectDevice = viewModel.getBleManager().getConnectDevice(deviceId)
    ConnectBindModel.saveConnectedDeviceInfo(bleConnectDevice)
    // 从连接状态修改为绑定状态
    UserSession.postEvent<Int?>(
      2,
      "connect_bind_state"
    )

    // A missing device or deviceModel leaves this null. No protocol function is then found, and
    // the else branch posts bind_device_success.
    var deviceType =  tags.device?.deviceModel?.let { DeviceType.getDeviceType(it, deviceVersion) }
    val brushModeCodes = BrushModeCodes()
    brushModeCodes.buildModeCodes(deviceType, true)
    val modeCodes = brushModeCodes.codes
    UserSession.postEvent(Pair(true, false), "RefreshChildId")
    UserSession.postEvent<Boolean?>(true, "get_devices_by_net")
    val index = TorremexDataService.defaultIndex
    val function = deviceType?.let { DeviceProtocol.getFunction(it.protocol) }
    UserSession.postEvent(modeCodes, "AutoCommand")
    // Three protocol types qualify here. A null function fails all three comparisons.
    if (function?.type == DeviceProtocol.YD0005.type || function?.type ==DeviceProtocol.YD0008.type || function?.type ==DeviceProtocol.YD000F.type) {
      // Both a null and an empty nickname skip configureDeviceWifi.
      if (TextUtils.isEmpty(nickname)) {
        UserSession.postEvent(viewModel.boundLabel, "bind_device_success")
      } else {
        viewModel.configureDeviceWifi(
          deviceId,
          nickname!!,
          groupName!!,
          tagName,
          function!!
        )
      }
    } else {
      UserSession.postEvent(viewModel.boundLabel, "bind_device_success")
    }
  }
}
