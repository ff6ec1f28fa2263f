/*
 * Finishes a device bind once the bind result arrives. It casts the result to UserTags and stops
 * on null. It copies the result into a BindLabelEntity, stores that on the view model and saves it
 * through actionModel, then records its groupId and deviceKind in the shared LoginInfoCache and
 * saves the BLE connection for deviceId. It resolves the device type from the device model and
 * deviceVersion, which builds the mode codes and selects a protocol function. Only YD0005 or
 * YD0008 devices with a nickname go on to configureDeviceWifi; every other case posts
 * bind_device_success with the stored label.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.text.TextUtils
import app.store.LoginInfoCache
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.entrys.user.UserTags
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.page.device.BrushModeCodes
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import device.DeviceProtocol

class BindDeviceCallback constructor(
  val viewModel: DeviceBindViewModel,
  val deviceId: String?,
  val nickname: String?,
  val groupName: String?,
  val tagName: String?,
  val deviceVersion: String?) : (Any?) -> Unit {
  override fun invoke(p0: Any?) {
    // A non-UserTags argument makes this cast throw. A null argument returns before anything is
    // stored or posted.
    val tags: UserTags? = p0 as UserTags?
    if (tags == null) return
    viewModel.fetchDeviceScheme(tags.device?.mac)
    val boundLabel = BindLabelEntity()
    boundLabel.copyDate(tags)
    viewModel.boundLabel = boundLabel
    viewModel.actionModel.saveBindLabel(boundLabel)

    // Lazily create the shared cache instance
    if (LoginInfoCache.instance == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating an instance.
      synchronized(LoginInfoCache::class.java) {
        if (LoginInfoCache.instance == null) {
          LoginInfoCache.instance = LoginInfoCache()
        }
      }
    }
    var cacheUtil = LoginInfoCache.instance!!
    cacheUtil.tagsUsed = boundLabel.groupId
    cacheUtil.kv.putInt("tags_used_type", boundLabel.deviceKind)

    var bleConnectDevice = viewModel.getBleManager().getConnectDevice(deviceId)
    ConnectBindModel.saveConnectedDeviceInfo(bleConnectDevice)
    // 从连接状态修改为绑定状态
    UserSession.postEvent<Int?>(
      2,
      "connect_bind_state"
    )
    // This is null when tags.device or its deviceModel is null. buildModeCodes then gets null,
    // function is null, and the else branch posts success.
    val deviceType = tags.device?.deviceModel?.let { DeviceType.getDeviceType(it, deviceVersion) }
    val brushModeCodes = BrushModeCodes()
    brushModeCodes.buildModeCodes(deviceType, true)
    val modeCodes = brushModeCodes.codes
    UserSession.postEvent(Pair(true, false), "RefreshChildId")
    val index = TorremexDataService.defaultIndex
    UserSession.postEvent(modeCodes, "AutoCommand")
    val function = deviceType?.let { DeviceProtocol.getFunction(it.protocol) }
    if (function?.type == DeviceProtocol.YD0005.type ||
      function?.type == DeviceProtocol.YD0008.type) {
      // TextUtils.isEmpty treats null and "" alike, so either one skips Wi-Fi setup and posts
      // success.
      if (TextUtils.isEmpty(nickname)) {
        UserSession.postEvent(viewModel.boundLabel, "bind_device_success")
      } else {
        // function cannot be null here, because its type matched one of the two protocols above.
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
