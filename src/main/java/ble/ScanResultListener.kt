/*
 * Turns a scan for one target address into a connection attempt. Scan start is reported as
 * SEARCH_START for that address, and each found device is connected through the manager's
 * connector with the given autoConnect flag. A scan end code other than 1 becomes a
 * ConnectFailedException on the client's callback.
 */
package ble

import app.ble.BleConnector
import app.exception.ConnectFailedException
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.device.ConnectionState
import com.jalrito.lib.entity.TorremexBluetoothDevice

class ScanResultListener constructor(
    private val client: BleConnector, private val address: String, private val manager: BleDeviceManager,
    private val autoConnect: Boolean
) : OnTorremexScanListener {

    override fun onEndScan(code: Int) {
        // End code 1 reports nothing; 0 maps to error 8 and any other code to error 7, each with
        // its matching string resource.
        when (code) {
            1 -> {

            }
            0 -> {
                client.callback
                    .error(address, ConnectFailedException(8, manager.context.getString(R.string.connect_info_8)))
            }
            else -> {
                client.callback
                    .error(address, ConnectFailedException(7, manager.context.getString(R.string.connect_info_7)))
            }
        }
    }

    override fun onFoundDevice(device: TorremexBluetoothDevice) {
        manager.connectClient.connectDevice(device.bluetoothDevice, autoConnect)
    }

    override fun onStartScan() {
        client.callback.onStateChange(address, ConnectionState.SEARCH_START)
    }
}
