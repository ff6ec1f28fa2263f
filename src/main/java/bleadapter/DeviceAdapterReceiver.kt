package bleadapter

import ble.BleDeviceManager
import bleconnection.AdapterStateReceiver

/**
 * The adapter state receiver that BleDeviceManager registers; AdapterStateReceiver reaches the
 * manager's devices through it.
 */
class DeviceAdapterReceiver(val manager: BleDeviceManager) : AdapterStateReceiver()
