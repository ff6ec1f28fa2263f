/*
 * Passes the same constructor inputs as the importer on to BrushRecordScorer and adds only the
 * protocol function looked up from the device type.
 */
package app.brush

import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import device.DeviceProtocol

/**
 * 刷牙记录同步任务，按设备类型的协议取得对应的功能描述。
 */
class BrushSyncTask(
    mContext: TorremexDataService,
    type: DeviceType,
    userId: String,
    userLanguage: String?,
    planLanguage: String?,
    defaultPlanId: Int,
    planId: String?
) : BrushRecordScorer(mContext, userId, userLanguage, planLanguage, defaultPlanId, planId) {

    val protocolFunction = DeviceProtocol.getFunction(type.protocol)
}
