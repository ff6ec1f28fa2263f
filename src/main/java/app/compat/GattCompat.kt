package app.compat

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Opens a GATT connection over LE on the 1M PHY, the form ConnectionHandler uses from API 26.
 */
object GattCompat {
    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun connectGatt(device: BluetoothDevice, context: Context, callback: BluetoothGattCallback): BluetoothGatt? {
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK)
    }
}
