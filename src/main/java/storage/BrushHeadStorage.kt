/*
 * Persists per-device brush head usage in a multi-process MMKV store whose ID is a fixed prefix
 * plus the device MAC. loadUsage reads the Days and Count keys, each defaulting to 0. saveUsage
 * and saveBrushHead both write those same keys, so whichever ran last decides what a later load
 * returns.
 */
package storage

import com.torremex.library.entrys.device.BrushHeadEntity
import com.tencent.mmkv.MMKV

class BrushHeadStorage {
    companion object {
        @Volatile
        var instance: BrushHeadStorage? = null

        @JvmStatic
        fun loadUsage(deviceMac: String): app.base.Pair<Int, Int> {
            val mmkv = MMKV.mmkvWithID("BurshHead" + deviceMac, MMKV.MULTI_PROCESS_MODE)
            val days = mmkv.getInt("Days", 0)
            val count = mmkv.getInt("Count", 0)
            return app.base.Pair(days, count)
        }

        @JvmStatic
        fun saveUsage(days: Int, count: Int, deviceMac: String) {
            val mmkv = MMKV.mmkvWithID("BurshHead" + deviceMac, MMKV.MULTI_PROCESS_MODE)
            mmkv.putInt("Days", days)
            mmkv.putInt("Count", count)
        }

        @JvmStatic
        fun saveBrushHead(deviceMac: String, info: BrushHeadEntity?) {
            val mmkv = MMKV.mmkvWithID("BurshHead" + deviceMac, MMKV.MULTI_PROCESS_MODE)
            // A null info stores empty strings and zeros, clearing the record.
            mmkv.putString("BeginTime", info?.beginTime ?: "")
            mmkv.putString("NowTime", info?.nowTime ?: "")
            mmkv.putInt("Days", info?.days ?: 0)
            mmkv.putInt("Count", info?.count ?: 0)
        }
    }
}
