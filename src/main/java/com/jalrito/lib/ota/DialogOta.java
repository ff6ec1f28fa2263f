/*
 * Drives a firmware upgrade over the SPOTA GATT service as a step machine that only GATT callbacks
 * move forward. startUpgrade loads the file and enters step 1. After that, each descriptor write,
 * write acknowledgement and status notification becomes a step number that processStep runs:
 * enable notifications, write the memory device, write the GPIO map, write the patch length,
 * stream the blocks, send the end and reboot signals, and finish at step 7. The counters,
 * last-block flags and gpioMapPrereq belong to the instance, and clearType clears them on every
 * start, reset, error and completion. Errors, cancel and completion all drop the listener.
 */
package com.jalrito.lib.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.ota.dialog.OtaFile;
import com.jalrito.lib.utils.TorremexLog;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class DialogOta extends IOtaHook {

    private static final java.util.UUID SPOTA_SERVICE_UUID = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    private static final java.util.UUID SPOTA_MEM_DEV_UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    private static final java.util.UUID SPOTA_GPIO_MAP_UUID = UUID.fromString("724249f0-5eC3-4b5f-8804-42345af08651");
    private static final java.util.UUID SPOTA_MEM_INFO_UUID = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    private static final java.util.UUID SPOTA_PATCH_LEN_UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    private static final java.util.UUID SPOTA_PATCH_DATA_UUID = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    private static final java.util.UUID SPOTA_SERV_STATUS_UUID = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor; enableNotifications
     * writes ENABLE_NOTIFICATION_VALUE to it on the status characteristic.
     */
    private static final java.util.UUID SPOTA_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    //Signal constant
    public static final int END_SIGNAL = 0xfe000000;
    /**
     * Both signals are written as uint32 to the memory-device characteristic, and only
     * rebootsignalSent tells the two writes apart when they are acknowledged.
     */
    public static final int REBOOT_SIGNAL = 0xfd000000;

    //Memory type
    public static final int MEMORY_TYPE_EXTERNAL_SPI = 0x13;
    /**
     * getSpotaMemDev and getMemParamsSPI pack these fixed values into the two uint32 setup writes.
     */
    public final static int imageBank = 0;
    public final static int SCK_GPIO = 0;
    public final static int CS_GPIO = 3;
    public final static int MISO_GPIO = 5;
    public final static int MOSI_GPIO = 6;

    /**
     * lastBlock turns true once blockCounter reaches the final block. Step 5 then rewrites the
     * patch length and sets preparedForLastBlock, and lastBlockSent marks the final block's last
     * chunk as queued.
     */
    private boolean lastBlock = false;
    private boolean lastBlockSent = false;
    private boolean preparedForLastBlock = false;
    /**
     * These flags and counters belong to each DialogOta instance. clearType resets them together
     * with the rest of the per-instance state.
     */
    public boolean endSignalSent = false;
    public boolean rebootsignalSent = false;
    /**
     * Counts entries into step 3. The GPIO map is written only on the entry that makes the count
     * exactly 2, so later entries do nothing.
     */
    private int gpioMapPrereq = 0;

    /**
     * -1 when idle. processStep keeps the current value when it is called with a negative step.
     */
    public int currentStep = -1;
    /**
     * -1 between blocks; onCharacteristicWrite reads -1 as the signal to stop chaining chunks.
     */
    public int chunkCounter = -1;
    /**
     * Index of the block being sent; it stays on the final block once lastBlock is set.
     */
    private int blockCounter = 0;
    private OnTorremexOtaUpgradeListener listener;
    private OtaFile otaFile;

    public DialogOta(Context context, ConnectedDeviceInfo deviceInfo, OnUpgradeCompleteListener completeListener, Handler mBleHandler) {
        super(context, deviceInfo, completeListener, mBleHandler);
    }

    /**
     * Message 3333 comes only from the final branch of step 5. rebootsignalSent is set before the
     * write is queued, and onCharacteristicWrite uses that flag to tell the reboot acknowledgement
     * apart from earlier memory-device writes.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3333) {
                rebootsignalSent = true;
                sendRebootSignal();
            }

        }
    };

    /**
     * All the write helpers share this pattern. A missing service or characteristic throws into
     * the catch, and either that or a false return from the GATT queue leaves queued false and
     * ends the upgrade through onError with a code specific to the helper.
     */
    public void sendRebootSignal() {
        boolean queued = false;
        try {
            BluetoothGattService service = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(SPOTA_MEM_DEV_UUID);
            characteristic.setValue(REBOOT_SIGNAL, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
            queued = bluetoothGatt.writeCharacteristic(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!queued) {
            onError(0x0021, context.getString(R.string.ota_message_0x21));
        }
    }

    /**
     * Called from step 5 after the device has confirmed the final block. Its acknowledgement
     * starts no step, because currentStep is then 5.
     */
    public void sendEndSignal() {
        boolean queued = false;
        try {
            BluetoothGattService service = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(SPOTA_MEM_DEV_UUID);
            characteristic.setValue(END_SIGNAL, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
            queued = bluetoothGatt.writeCharacteristic(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!queued) {
            onError(0x0021, context.getString(R.string.ota_message_0x21));
        }
    }

    /**
     * Turns on local notifications, then writes the descriptor. Only the callback for that
     * descriptor write advances to step 2, and a status characteristic without the descriptor
     * fails with 0x26.
     */
    private void enableNotifications() {
        boolean queued = false;
        try {
            BluetoothGattService service = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(SPOTA_SERV_STATUS_UUID);
            bluetoothGatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(SPOTA_DESCRIPTOR_UUID);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                queued = bluetoothGatt.writeDescriptor(descriptor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!queued) {
            onError(0x0026, context.getString(R.string.ota_message_0x26));
        }
    }

    private int getMemParamsSPI() {
        // Packs one GPIO per byte, from low byte to high: SCK, CS, MOSI, MISO, giving 0 | 3<<8 |
        // 6<<16 | 5<<24 = 0x05060300.
        int returnValue = SCK_GPIO | (CS_GPIO << 8) | (MOSI_GPIO << 16) | (MISO_GPIO << 24);
        return returnValue;
    }

    private int getSpotaMemDev() {
        // Puts the memory type in the top byte and the image bank in the low bits: 0 | 0x13<<24 =
        // 0x13000000.
        int returnValue = imageBank | (MEMORY_TYPE_EXTERNAL_SPI << 24);
        return returnValue;
    }

    /**
     * Writes the normal block size as uint16 in step 4. Once lastBlock is set it writes
     * getNumberOfLastBlock instead and sets preparedForLastBlock, so the next entry into step 5
     * sends the final block.
     */
    public void setPatchLength() {
        int patchLength = otaFile.getFileBlockSize();
        if (lastBlock) {
            patchLength = otaFile.getNumberOfLastBlock();
            preparedForLastBlock = true;
        }
        boolean queued = false;
        try {
            BluetoothGattService service = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(SPOTA_PATCH_LEN_UUID);
            characteristic.setValue(patchLength, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            queued = bluetoothGatt.writeCharacteristic(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!queued) {
            onError(0x0023, context.getString(R.string.ota_message_0x23));
        }
    }

    /**
     * Chunks go out as write-without-response, and the acknowledgement in onCharacteristicWrite
     * pulls the next chunk. After a block's last chunk is queued, startRunnable runs; the status 2
     * notification that moves on to the next block calls removeRunnable.
     */
    private void sendOtaData(byte[] data, boolean lastChunk) {
        boolean queued = false;
        try {
            BluetoothGattService patchDataser = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            if (patchDataser != null) {
                BluetoothGattCharacteristic characteristic = patchDataser.getCharacteristic(SPOTA_PATCH_DATA_UUID);
                if (characteristic != null) {
                    characteristic.setValue(data);
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    queued = bluetoothGatt.writeCharacteristic(characteristic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!queued) {
            onError(0x0027, context.getString(R.string.ota_message_0x27));
        } else if (lastChunk) {
            startRunnable();
        }
    }

    private void setSpotaMemDev() {
        boolean queued = false;
        try {
            BluetoothGattService serv = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic charact = serv.getCharacteristic(SPOTA_MEM_DEV_UUID);
            int value = getSpotaMemDev();
            charact.setValue(value, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
            queued = bluetoothGatt.writeCharacteristic(charact);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!queued) {
            onError(0x0025, context.getString(R.string.ota_message_0x25));
        }
    }

    private void setSpotaGpioMap() {
        boolean queued = false;
        try {
            BluetoothGattService service = bluetoothGatt.getService(SPOTA_SERVICE_UUID);
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(SPOTA_GPIO_MAP_UUID);
            int params = getMemParamsSPI();
            characteristic.setValue(params, BluetoothGattCharacteristic.FORMAT_UINT32, 0);
            queued = bluetoothGatt.writeCharacteristic(characteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!queued) {
            onError(0x0024, context.getString(R.string.ota_message_0x24));
        }
    }

    /**
     * Acts only while currentStep is 2. From a count of 0, value 1 calls processStep(3), which
     * counts once; the caller's switch then runs case 3 again because currentStep is now 3, so
     * this path alone reaches 2 and writes the GPIO map. Any other value ends with error 0.
     */
    private void processMemDevValue(int value) {
        String memDevValue = String.format("%#10x", value);
        TorremexLog.i("DialogOta", "processMemDevValue() step: " + currentStep +
                ", value: " + memDevValue);

        if (currentStep == 2) {
            if (value == 1) {
                processStep(3, -1, -1);
            } else {
                onError(0, context.getString(R.string.ota_message_0x2c));
            }
        }
    }

    /**
     * Sends one chunk per call. With 3 blocks: finishing block 0 moves blockCounter to 1;
     * finishing block 1 moves it to 2 and sets lastBlock, since 2 + 1 equals 3; finishing block 2
     * sets lastBlockSent and leaves blockCounter at 2.
     */
    private void sendBlock() {
        //notify progress
        float progress = formatProgress((blockCounter + 1) * 1f / otaFile.getNumberOfBlocks());
        if (progress != mProgress) {
            mProgress = progress;
            if (listener != null) {
                listener.onProgress(mAddress, mProgress);
            }
        }

        if (!lastBlockSent) {
            byte[][] block = otaFile.getBlock(blockCounter);
            int chunkIndex = ++chunkCounter;
            boolean lastChunk = false;
            // Setting chunkCounter back to -1 on the last chunk keeps onCharacteristicWrite from
            // chaining into the next block; the next block waits for the device's status 2.
            if (chunkIndex == block.length - 1) {
                chunkCounter = -1;
                lastChunk = true;
            }
            if (lastChunk) {
                if (!lastBlock) {
                    blockCounter++;
                } else {
                    lastBlockSent = true;
                }
                if ((blockCounter + 1) == otaFile.getNumberOfBlocks()) {
                    lastBlock = true;
                }
            }
            sendOtaData(block[chunkIndex], lastChunk);
        }
    }


    /**
     * Reached from step 7. It reports false to completeListener, then reports completion to the
     * upgrade listener, which is then dropped.
     */
    private void onComplete() {
        onReset();
        completeListener.onComplete(mAddress, false);
        if (listener != null) {
            listener.onComplete(mAddress);
        }
        this.listener = null;
    }

    /**
     * A call during an upgrade is refused with 0x20 and leaves the current listener in place.
     * OtaFile gets 120 when bleAccelerate is set and 20 otherwise. A read failure ends with 0x28,
     * and a path that does not exist returns with no callback.
     */
    @Override
    public void startUpgrade(String path, OnTorremexOtaUpgradeListener otaUpgradeListener) {
        if (isUpdating) {
            //OTA 正在升级中/
            if (otaUpgradeListener != null) {
                otaUpgradeListener.onError(mAddress, 0x0020, context.getString(R.string.ota_message_0x20));
            }
            return;
        }

        listener = otaUpgradeListener;

        File otaFileObj = new File(path);
        if (otaFileObj.exists()) {
            try {
                otaFile = new OtaFile(bleAccelerate ? 120 : 20, otaFileObj);
                // The counters are cleared before isUpdating is set, so step 1 starts fresh;
                // processStep does nothing unless isUpdating is true.
                clearType();
                isUpdating = true;
                processStep(1, -1, -1);
            } catch (IOException e) {
                e.printStackTrace();
                onError(0x0028, context.getString(R.string.ota_message_0x28));
            }
        }
    }

    @Override
    public boolean isUpgrading() {
        return isUpdating;
    }

    /**
     * The reset clears rebootsignalSent, so the reboot acknowledgement starts no step. If the
     * reboot write cannot be queued, onError reports and drops the listener first, and onCancel is
     * then not called.
     */
    @Override
    public void cancelUpgrade() {
        if (isUpdating) {
            onReset();
            setConnectionPriority(false);
            sendRebootSignal();
            if (listener != null) {
                listener.onCancel(mAddress);
            }
            this.listener = null;
        }
    }

    private void clearType() {
        lastBlock = false;
        preparedForLastBlock = false;
        endSignalSent = false;
        rebootsignalSent = false;
        gpioMapPrereq = 0;
        lastBlockSent = false;
        currentStep = -1;
        chunkCounter = -1;
        blockCounter = 0;
    }

    @Override
    public void onReset() {
        super.onReset();
        clearType();
    }

    /**
     * An error other than -1 ends the upgrade with the message from errors. A memDevValue of 0 or
     * more is checked next, and then a non-negative step replaces currentStep. A negative step
     * keeps the old one, so the switch repeats that step's action.
     */
    private void processStep(int step, int error, int memDevValue) {
        if (!isUpdating)
            return;

        if (error != -1) {
            onError(error, errors.get(error));
            return;
        }

        if (memDevValue >= 0) {
            processMemDevValue(memDevValue);
        }

        if (step >= 0) {
            currentStep = step;
        }

        TorremexLog.i("DialogOta", "step:" + step + " error:" + error + " memDevValue:" + memDevValue);

        switch (currentStep) {
            case 1: {
                if (listener != null) {
                    listener.onStart(mAddress);
                }
                deviceInfo.setOTAUpgrade(true);
                setConnectionPriority(true);
                enableNotifications();
                mProgress = 0;
            }
            break;

            case 2: {
                setSpotaMemDev();
            }
            break;

            case 3: {
                gpioMapPrereq++;
                if (gpioMapPrereq == 2) {
                    setSpotaGpioMap();
                }
            }
            break;

            case 4: {
                setPatchLength();
            }
            break;

            // Entered after each patch-length acknowledgement and each status 2 notification. Once
            // lastBlock is set, successive entries rewrite the patch length, send the final block,
            // send the end signal, and on the next entry post message 3333 for 300 ms later.
            case 5: {
                if (!lastBlock) {
                    sendBlock();
                } else {
                    if (!preparedForLastBlock) {
                        setPatchLength();
                    } else if (!lastBlockSent) {
                        sendBlock();
                    } else if (!endSignalSent) {
                        sendEndSignal();
                        endSignalSent = true;
                    } else {
                        // error is always -1 here, because processStep returns earlier for any
                        // other value.
                        if (error == -1) {
                            setConnectionPriority(false);
                            // 升级成功
                            mHandler.sendEmptyMessageDelayed(3333, 300);
                        }
                    }
                }
            }
            break;

            // Step 7 comes from the reboot write's acknowledgement, or from its failure, in
            // onCharacteristicWrite.
            case 7: {
                onComplete();
            }
            break;
        }
    }

    @Override
    public void onConnectionStateChange(int newState) {
        // Any newState above zero during an upgrade ends it with 0x29.
        if (newState > 0 && isUpdating) {
            onError(0x0029, context.getString(R.string.ota_message_0x29));
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Any failed descriptor write ends the upgrade with 65535.
        if (status == 0) {
            BluetoothGattCharacteristic charact = descriptor.getCharacteristic();
            if (charact.getUuid().equals(SPOTA_SERV_STATUS_UUID)) {
                //开启 特征值的 通知 成功
                processStep(2, -1, -1);
            }
        } else {
            onError(65535, errors.get(65535));
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Reads the first byte as an unsigned status. 16 enters step 3; 1 and 3 pass as
        // memory-device values; 2 stops the runnable and enters step 5. Any other byte becomes the
        // error code looked up in errors.
        if (characteristic.getUuid().equals(SPOTA_SERV_STATUS_UUID) && isUpdating) {
            int status = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            int step = -1;
            int error = -1;
            int spotaMemory = -1;

            switch (status) {
                case 16:
                    step = 3;
                    break;
                case 3:
                case 1:
                    spotaMemory = status;
                    break;
                case 2:
                    removeRunnable();
                    step = 5;
                    break;
                default:
                    error = status;
            }
            if (step >= 0 || error >= 0 || spotaMemory >= 0) {
                processStep(step, error, spotaMemory);
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Each acknowledgement advances by characteristic. The memory device goes to step 3 only
        // during steps 2 or 3 before the reboot, and after the reboot to step 7. The GPIO map goes
        // to 4 and the patch length to 5. Patch data sends the next chunk while chunkCounter is
        // not -1.
        if (status == 0) {
            int step = -1;

            if (characteristic.getUuid().equals(SPOTA_MEM_DEV_UUID) && !rebootsignalSent) {
                if (currentStep == 2 || currentStep == 3) {
                    step = 3;
                }
            } else if (characteristic.getUuid().equals(SPOTA_GPIO_MAP_UUID)) {
                step = 4;
            } else if (characteristic.getUuid().equals(SPOTA_PATCH_LEN_UUID)) {
                step = 5;
            } else if (characteristic.getUuid().equals(SPOTA_PATCH_DATA_UUID)) {
                if (chunkCounter != -1) {
                    sendBlock();
                }
            } else if (characteristic.getUuid().equals(SPOTA_MEM_DEV_UUID) && rebootsignalSent) {
                step = 7;
            }
            if (step > 0) {
                processStep(step, -1, -1);
            }
        } else {
            // Before the reboot, any failed write ends the upgrade with 65535. After it, a failed
            // memory-device write still completes the upgrade.
            if (!rebootsignalSent) {
                onError(65535, errors.get(65535));
            } else if (characteristic.getUuid().equals(SPOTA_MEM_DEV_UUID)) {
                processStep(7, -1, -1);
            }
        }
    }

    @Override
    public void timeout(int timeoutId, String data) {
        onError(timeoutId, data);
    }

    /**
     * Reports to the listener, clears all per-instance state through onReset and drops the
     * listener, so later callbacks for this upgrade have no one to notify.
     */
    private void onError(int error, String errorMessage) {
        if (listener != null) {
            listener.onError(mAddress, error, errorMessage);
        }
        onReset();
        this.listener = null;
    }
}
