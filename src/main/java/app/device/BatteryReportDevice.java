/*
 * Device variant that handles only battery-level data and reports it as a BATTERY change; data for
 * any other characteristic is dropped without effect.
 */
package app.device;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import bluetooth.uuid.BatteryUuids;
import com.jalrito.lib.device.ChangeType;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MtuSize;
import com.jalrito.lib.utils.ConverterUtils;

import java.util.UUID;

public final class BatteryReportDevice extends GattCommandDevice {

    public BatteryReportDevice(Context context, BluetoothGatt gatt, int midPacketSize, int cleanMode, boolean isVR, String description, DeviceType type, String bleKey, MtuSize mtuSize, boolean bindFlag) {
        super(context, gatt, midPacketSize, cleanMode, isVR, description, type, bleKey, mtuSize, bindFlag);
    }

    /**
     * 电量特征值的数据按大端整数解析后上报电量变化。
     */
    @Override
    public final void sendData(UUID characterUuid, byte[] value) {
        // compareTo returns zero only when both UUIDs hold the same value, so this is an equality
        // check.
        if (characterUuid.compareTo(BatteryUuids.batteryLevelUuid) == 0) {
            // The bytes are read most significant first; for example {0x00, 0x4B} gives 75.
            int battery = ConverterUtils.INSTANCE.bytesToIntBe(value);
            notifyChange(ChangeType.BATTERY, battery);
        }
    }

}
