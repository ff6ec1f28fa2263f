package collections

import com.jalrito.lib.entity.TorremexBluetoothDevice

/**
 * Orders the brushes found by a scan for the search list.
 */
object ListHelper {
    /** Strongest signal first, so the brush nearest the phone heads the list. */
    @JvmStatic
    fun reorder(devices: MutableList<TorremexBluetoothDevice>) {
        devices.sortByDescending { it.rssi }
    }
}
