/*
 * Model for the upload page that records the firmware version of the bound device in the shared
 * bind-device cache.
 */
package com.norbetro.noopsychebrush.page.device.ui.ota.upload

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.entity.user.BindLabelEntity
import app.store.BindDeviceCache

class OtaUploadModel(application: Application) :
    BaseBleModel(application) {

    @get:JvmName("getUploadBindLabel") // UserSession already has getBindLabel()
    var bindLabel: BindLabelEntity? = null

    fun saveFirmwareVersion(name:String?) {
        // Builds the shared cache on first use, checking again under the class lock; the key
        // appends boundMac, so each device keeps its own version entry.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        cache.editor.putString("firmware_version" + boundMac, name)
    }
}
