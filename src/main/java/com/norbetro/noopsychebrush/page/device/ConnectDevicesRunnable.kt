package com.norbetro.noopsychebrush.page.device

/**
 * Runnable that runs one of several small camera and app tasks, selected by [kind],
 * on the objects [target] and [argument].
 */
class ConnectDevicesRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {

    /**
     * Each branch casts target and argument to the types it expects, so a value pair that does not match kind
     * throws ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val v = (argument as Pair<*, *>).second as Boolean
                (target as TorremexDataService).connectDevices(false, v)
            }
        }
    }
}
