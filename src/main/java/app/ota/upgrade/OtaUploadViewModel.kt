/*
 * Runs the firmware upgrade screen. It holds the firmware path, the target version and the
 * observable state and progress that the view binds to. It is also the listener passed to the BLE
 * manager for upgrade callbacks. startUpgrade checks the connection, device type and firmware
 * file, then either starts the upgrade or reads the device's OTA state, depending on the stored
 * version. The callbacks then post events, update progress and state, and on completion record the
 * device and save upgradeVersion.
 */
package app.ota.upgrade

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.resource.R
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener
import com.norbetro.noopsychebrush.page.device.ui.info.OtaStateListener
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadModel
import storage.FirmwareStorage
import db.scheme.StringSplitter
import java.io.File

class OtaUploadViewModel(application: Application) :
    ActionViewModel<OtaUploadModel>(application), OnTorremexOtaUpgradeListener {
    var firmwarePath //固件文件路径
            : String? = null
    var upgradeVersion //资源版本号，升级完成后保存
            : String? = null
    /**
     * Starts at 0; onComplete sets it to 1 and onError sets it to 2.
     */
    val upgradeState: ObservableField<Int> =
        ObservableField<Int>(0) //升级中、升级完成、升级异常页面
    val upgradeProgress = ObservableField<Int>(0) //进度
    var deviceType: String? = null

    val bleManager: JalriToManager = JalriToManager.getInstance()
    /**
     * Read once from the model in init, so a later change to the bound MAC is not seen here; null
     * makes isDeviceConnected false.
     */
    val macAddress: String? //设备的mac地址

    init {
        macAddress = model.boundMac
        // 已选择角色时，读取该角色的绑定设备信息
        if (!TextUtils.isEmpty(UserSession.getRoleId())) {
            // The label loaded here is what the last branch of startUpgrade checks before opening
            // the connect page.
            model.bindLabel = UserDatabase.getInstance(model.context, UserSession.getUserId())
                .userHabitDao().queryBindLabel(UserSession.getRoleId())
        }
    }

    public override fun postBackEvent() {
        super.postBackEvent()
        //用来给前台发消息，如果返回键
        UserSession.postEvent(true, "OtaCancel")
    }

    val isDeviceConnected: Boolean
        //判断当前设备是否处于连接状态
        get() = macAddress != null && bleManager.isConnected(macAddress)

    override fun onCancel(address: String) {
        //发通知,让首页固件条目消失状态
        UserSession.postEvent(false, "OtaAnimationState")
    }

    override fun onComplete(address: String) {
        //记录本次升级的设备，并清除固件新版本标记
        val ota_hardWare: String? = model.boundMac
        // Whichever branch runs, the suffix ends up holding the bound MAC, which may be null.
        if (!TextUtils.equals(FirmwareStorage.hardWareSuffix, ota_hardWare)) {
            FirmwareStorage.hardWareSuffix = ""
        }
        FirmwareStorage.hardWareSuffix = ota_hardWare
        // Creates the shared storage instance under a class lock, checked twice, so the flag write
        // below has an instance to use.
        if (FirmwareStorage.instance == null) {
            synchronized(FirmwareStorage::class.java) {
                if (FirmwareStorage.instance == null) {
                    FirmwareStorage.instance = FirmwareStorage()
                }
            }
        }
        FirmwareStorage.instance!!.mmkv.putBoolean("HardWareHaveNew", false)
        // Saves upgradeVersion as set by the caller, which may still be null.
        model.saveFirmwareVersion(upgradeVersion)
        upgradeState.set(1) //升级完成
    }

    override fun onError(address: String, code: Int, errorMessage: String) {
        upgradeState.set(2) //升级异常
    }

    override fun onProgress(address: String, progress: Float) {
        // A progress of 0.456 becomes 45, because toInt truncates.
        upgradeProgress.set((progress * 100).toInt())
    }

    override fun onStart(address: String) {
        //发通知,让首页固件条目显示动画
        UserSession.postEvent(true, "OtaAnimationState")
    }

    /**
     * The guards run in order: connection, device type, path, then file. Each failure either opens
     * the connect page or posts a message under OtaTips, then returns before any upgrade call.
     */
    fun startUpgrade() {
        if (!isDeviceConnected) { //如果当前设备未连接，跳转到连接设备页
            StringSplitter.navigate(
                "/module_ble/Connect",
                "mac",
                macAddress,
                "deviceType",
                deviceType
            )
            return
        }
        // Compares against the four-letter text "null", not a null reference.
        if ("null" == deviceType) {
            UserSession.postEvent(
                getString(R.string.device_dfu_text_ota_error_4),
                "OtaTips"
            )
            return
        }
        //判断设备类型是否一致
        if (deviceType != model.deviceType) {
            UserSession.postEvent(
                getString(R.string.device_dfu_text_ota_error_1),
                "OtaTips"
            )
            return
        }
        if (TextUtils.isEmpty(firmwarePath)) {
            UserSession.postEvent(
                getString(R.string.device_dfu_text_ota_error_2),
                "OtaTips"
            )
            return
        }
        //判断文件是否存在
        val firmware = File(firmwarePath)
        if (!firmware.exists()) {
            UserSession.postEvent(
                getString(R.string.device_dfu_text_ota_error_2),
                "OtaTips"
            )
            return
        }
        val filePath = firmwarePath!!
        if (isDeviceConnected) { //后台处理
            // When an upgrade is already running, the version check is skipped and only the OTA
            // state is read.
            if (!bleManager.isOtaUpgrading(macAddress)) {
                //未记录固件版本号，无法比较，则直接升级
                if (model.storedConfig.isEmpty()) {
                    bleManager.otaUpgrade(macAddress, filePath, this)
                    return
                }
                //比较版本号，并获取v1和v2的大小
                val currentVersion: String? = model.storedConfig
                // Stays null when the versions cannot be compared, is -1 when the stored version
                // is higher, 1 when it is lower and 0 when it equals 1.0.1.3.
                var vs: Int? = null
                if (currentVersion != null) {
                    val v1 = StringSplitter.split(0, "\\.", currentVersion)
                        ?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
                    val v2 = StringSplitter.split(0, "\\.", "1.0.1.3")
                        ?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: arrayOf()
                    val v1Size = v1.size
                    val v2Size = v2.size
                    if (v1Size == v2Size) {
                        if (v1Size > 0 && v2Size > 0) {
                            if (currentVersion != "1.0.1.3") {
                                for (i in 0 until v1Size) {
                                    try {
                                        val n1 = v1[i].toInt()
                                        val n2 = v2[i].toInt()
                                        if (n1 > n2) {
                                            vs = -1 //代表v1的版本号更大
                                            break
                                        } else if (n1 < n2) {
                                            vs = 1 //代表v2的版本号更大
                                            break
                                        }
                                    } catch (e: Exception) {
                                        // A non-numeric part ends the loop, and vs keeps whatever
                                        // was set before it, usually null.
                                        break
                                    }
                                }
                            } else vs = 0 //两个版本号相等
                        }
                    }
                }
                //当前版本号低于1.0.1.3或无法比较时，直接升级
                if (vs != -1 && vs != 0) {
                    bleManager.otaUpgrade(macAddress, filePath, this)
                    return
                }
            }
            //读取设备的ota状态
            if (isDeviceConnected) bleManager.readOtaState(
                macAddress,
                OtaStateListener(this, 2)
            )
        } else if (model.bindLabel != null) {
            StringSplitter.navigate(
                "/module_ble/Connect",
                "mac",
                macAddress,
                "deviceType",
                deviceType
            )
        }
    }
}
