/*
 * Saves firmware update data in a multi-process MMKV store named by the companion's
 * hardWareSuffix.
 */
package storage

import android.text.TextUtils
import com.google.gson.Gson
import com.torremex.library.entrys.device.FirmwareData
import com.tencent.mmkv.MMKV

class FirmwareStorage {
    /**
     * Read once at construction, so hardWareSuffix must be set before the first instance is made.
     */
    val mmkv = MMKV.mmkvWithID("HardWareData" + hardWareSuffix, MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        var instance: FirmwareStorage? = null

        @Volatile
        var hardWareSuffix: String? = null
    }

    fun saveFirmwareData(firmwareData: FirmwareData?){
        // True only when a new hardware entry exists with a non-empty hardVer.
        mmkv.putBoolean("HardWareHaveNew", firmwareData?.newHardWare != null &&
                !TextUtils.isEmpty(firmwareData.newHardWare?.hardVer))
        mmkv.encode("HardWareInfoStr", Gson().toJson(firmwareData))
        mmkv.putBoolean("hard_v1_app_down", firmwareData?.isAppDown == true)
    }
}
