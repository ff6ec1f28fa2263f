package com.torremex.library.base.mvvm

import android.app.Application
import android.text.TextUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import com.jalrito.lib.device.DeviceType
import device.DeviceProtocol
import app.store.BindDeviceCache

/**
 * Bound-device queries for the current role. Every getter hits the database or BindDeviceCache
 * again, and nothing is cached here.
 */
open class BaseBleModel(application: Application) : ActionModel(application) {
    /**
     * 返回属性：配置
     * @return String type
     */
    @get:JvmName("storedConfig")
    val storedConfig: String
        get() = bindDeviceCache().getFirmwareVersion(boundMac)!!

    val bindDeviceType: String?
        get() = bindDeviceCache().data.getString("bind_device_type$boundMac", "")

    /**
     * Returns the property: current binding device mac
     */
    @get:JvmName("boundMac")
    val boundMac: String
        get() {
            // No role means no database access. A missing label or mac also yields "".
            if (TextUtils.isEmpty(getRoleId())) {
                return ""
            }
            val bindLabel: BindLabelEntity? = UserDatabase.getInstance(application, getUserId())
                .userHabitDao().findBindLabel(getRoleId())
            return if (bindLabel == null) "" else bindLabel.deviceMac ?: ""
        }

    /**
     * Return property: current binding device type
     *
     * @return device protocol supported function
     */
    @get:JvmName("currentFunction")
    val currentFunction: DeviceProtocol
        get() = DeviceProtocol.getFunction(
            DeviceType.getDeviceType(boundModel, deviceType).protocol
        )

    /**
     * Return property: current binding device model
     *
     * @return model of the bound device, or an empty string
     */
    @get:JvmName("boundModel")
    val boundModel: String
        get() {
            if (TextUtils.isEmpty(getRoleId())) {
                return ""
            }
            val bindLabel: BindLabelEntity? = UserDatabase.getInstance(application, getUserId())
                .userHabitDao().findBindLabel(getRoleId())
            return if (bindLabel == null) "" else bindLabel.deviceModel ?: ""
        }

    /**
     * Return property: The type of equipment currently bound
     *
     * @return String type
     */
    @get:JvmName("deviceType")
    val deviceType: String
        get() {
            // Unlike boundMac, there is no empty-role check here. A non-empty database type wins;
            // otherwise the mac-keyed cache is used.
            val type = UserDatabase.getInstance(application, getUserId())
                .userHabitDao().findDeviceType(getRoleId())
            if (!type.isNullOrEmpty()) {
                return type
            }
            return bindDeviceCache()
                .getBindProtocolType(boundMac)!!
        }

    val isYD000AProtocol: Boolean
        get() = (currentFunction.protocol == DeviceProtocol.YD000A.protocol)
    val isYD000CProtocol: Boolean
        /**
         * Whether the current device protocol is YD000C
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD000C.protocol
    val isYD0003Protocol: Boolean
        /**
         * Whether the current device protocol is YD0003
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD0003.protocol
    val isYD000DProtocol: Boolean
        /**
         * Whether the current device protocol is YD000D
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD000D.protocol
    val isYD0005Protocol: Boolean
        /**
         * Whether the current device protocol is YD0005
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD0005.protocol
    val isYD0007Protocol: Boolean
        /**
         * Whether the current device protocol is YD0007
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD0007.protocol
    val isYD000FProtocol: Boolean
        /**
         * Whether the current device protocol is YD000F
         *
         * @return true
         */
        get() = currentFunction.protocol == DeviceProtocol.YD000F.protocol
    val isA1FType: Boolean
        /**
         * Whether the current device type is A1F
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.A1F.type

    /**
     * Compares the type field, not protocol, unlike the isYD...Protocol flags.
     */
    val isLegacyType: Boolean
        /**
         * Contains YD0005, YD0008, YD000F types
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.YD0005.type || currentFunction.type == DeviceProtocol.YD0008.type || currentFunction.type == DeviceProtocol.YD000F.type
    /**
     * Mixes type checks (YD0005, YD000F) with protocol checks (YD000C, YD000D).
     */
    val isSpecialDevice: Boolean
        /**
         * Contains YD0005 and YD000F types, YD000C and YD000D protocols
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.YD0005.type || currentFunction.protocol == DeviceProtocol.YD000C.protocol || currentFunction.protocol == DeviceProtocol.YD000D.protocol || currentFunction.type == DeviceProtocol.YD000F.type
    val isW1Device: Boolean
        /**
         * 是否为W1设备
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.W1.type

    val isW1Type: Boolean
        /**
         * Whether it is W1 equipment
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.W1.type

    val isYD0008Type: Boolean
        /**
         * Whether the current device type is YD0008
         *
         * @return true
         */
        get() = currentFunction.type == DeviceProtocol.YD0008.type

    /** The call forms of the properties above, as the screens and their models write them. */
    fun getStoredConfig(): String = storedConfig
    fun getBoundMac(): String = boundMac
    fun getCurrentFunction(): DeviceProtocol = currentFunction
    fun getBoundModel(): String = boundModel
    fun getDeviceType(): String = deviceType

    /** The firmware version stored for the bound brush when it connected; "" when none is. */
    fun getFirmwareVersion(): String? = bindDeviceCache().getFirmwareVersion(boundMac)

    /** True when the signed-in role has a brush bound (its mac is known). */
    fun hasBoundDevice(): Boolean = boundMac.isNotEmpty()

    /** A visitor has no role signed in; the report screens then make no server request. */
    fun isVisitor(): Boolean = TextUtils.isEmpty(getRoleId())

    companion object {
        /**
         * Gets a function type protocol object based on the model
         *
         * @param deviceModel Model
         * @return a function type protocol object based
         */
        fun getDeviceFunction(deviceModel: String, deviceAt: String): DeviceProtocol {
            return DeviceProtocol.getFunction(
                DeviceType.getDeviceType(deviceModel, deviceAt).protocol
            )
        }

        /**
         * get battery level
         */
        fun getBatteryLevel(mac: String?): Int {
            // A null or empty mac gives 0, the same as no stored value.
            return if (TextUtils.isEmpty(mac)) {
                0
            } else {
                bindDeviceCache().data.getInt("device_v1_battery_value$mac", 0)
            }
        }

        /**
         * Double-checked creation, so all callers share one BindDeviceCache; it is non-null after
         * this block.
         */
        private fun bindDeviceCache(): BindDeviceCache {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            return BindDeviceCache.instance!!
        }
    }
}
