/*
 * Reacts to Bluetooth adapter state broadcasts. When the adapter turns off, it closes and forgets
 * every connected device and dispatches state 2 for each address through the owning manager. Only
 * the final onReceive handles broadcasts, and a subclass must be a DeviceAdapterReceiver for the
 * manager cast to hold.
 */
package bleconnection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.device.GattCommandDevice
import bleadapter.DeviceAdapterReceiver
import com.jalrito.lib.entity.ConnectedDeviceInfo

abstract class AdapterStateReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val action = intent.action
        if (!TextUtils.equals(action, BluetoothAdapter.ACTION_STATE_CHANGED)) {
            return
        }

        // A missing state extra gives 0, which matches no branch, so only STATE_OFF leads to any
        // action.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
            BluetoothAdapter.STATE_OFF -> {
                // Adapter switched off: release and drop every known device
                val manager = (this as DeviceAdapterReceiver).manager
                val connectedDevices: MutableMap<String, ConnectedDeviceInfo> =
                    manager.connectedDevices
                val devices : MutableSet<String> = connectedDevices.keys
                for (peerAddr in devices) {
                    val info: ConnectedDeviceInfo? = connectedDevices[peerAddr]
                    if (info != null) {
                        val gatt: BluetoothGatt? = info.bluetoothGatt
                        // close is called only on a device still marked connected that has a GATT
                        // handle.
                        if (info.isConnected && gatt != null) {
                            gatt.close()
                        }

                        info.isConnected = false
                        val command: GattCommandDevice? = info.getCommand()
                        if (command != null) {
                            // Pending commands are cancelled so that nothing queued runs against a
                            // dropped connection.
                            command.cancelPendingTasks()
                        }
                        connectedDevices.remove(peerAddr)
                    }
                    // This is dispatched for every address, even one with no info, and in that
                    // case the name is null.
                    manager.dispatchConnectionState(
                        2,
                        peerAddr,
                        info?.deviceBleName
                    )
                }
            }
        }
    }
}
