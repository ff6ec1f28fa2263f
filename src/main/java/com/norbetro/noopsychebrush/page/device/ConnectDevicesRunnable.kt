package com.norbetro.noopsychebrush.page.device

import com.norbetro.noopsychebrush.page.device.TorremexDataService

/**
 * Runnable that runs one of several small camera and app tasks, selected by [a_6],
 * on the objects [b] and [c].
 */
class ConnectDevicesRunnable(@JvmField val b: Any?, @JvmField val a_6: Int, @JvmField val c: Any?) : Runnable {

    /**
     * Each branch casts b and c to the types it expects, so a value pair that does not match a_6
     * throws ClassCastException when run.
     */
    override fun run() {
        when (a_6) {
            3 -> {
                val v = (c as Pair<*, *>).second as Boolean
                (b as TorremexDataService).connectDevices(false, v)
            }
        }
    }
}
