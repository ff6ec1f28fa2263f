/*
 * Base model for nurse-scheme modules. Each instance builds a single NurseHelper lazily and
 * reports whether the bound device's protocol supports PelsaNia devices.
 */
package com.torremex.module.nurse.base

import android.app.Application
import android.text.TextUtils
import com.torremex.library.base.mvvm.BaseBleModel
import com.jalrito.lib.device.DeviceType
import nurse.NurseHelper
import device.DeviceProtocol

/**
 * class: 护理方案相关模块共用的基类
 */
open class NurseBaseModel(application: Application) : BaseBleModel(application) {

    /**
     * Built on first access and then reused for the life of this model.
     */
    val helperLazy: Lazy<NurseHelper> = lazy { NurseHelper(application) }
    /**
     * Renaming the getter to helper() keeps it from clashing on the JVM with the explicit
     * getHelper() function below.
     */
    @get:JvmName("helper")
    val helper: NurseHelper get() = helperLazy.value

    /** The call forms of helper, as the scheme list and the chat callbacks write them. */
    fun getHelper(): NurseHelper = helper
    /**
     * Returns the same NurseHelper instance as getHelper.
     */
    fun getDbManager(): NurseHelper = helper

    fun isPelsaNiaSupported(): Boolean {
        // A null or empty boundModel gives false without any protocol lookup.
        if (TextUtils.isEmpty(boundModel)) {
            return false
        }
        return DeviceProtocol.getFunction(DeviceType.getDeviceType(boundModel, deviceType).protocol).isProtocolSupportPelsaNiaDevice
    }

}
