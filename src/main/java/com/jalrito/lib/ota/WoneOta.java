/*
 * Drives a block-and-segment firmware transfer over two characteristics of one GATT service.
 * Control packets (a type byte plus payload) are written to the control characteristic and
 * answered by indications, while image segments go to the data characteristic as writes without
 * response. Every GATT callback feeds processStep a step number, and processStep acts only while
 * isUpdating is set, so callbacks arriving after a reset or error are dropped. The sequence is:
 * enable indications, send START_REQ, take the segments-per-block from START_RSP, then for each
 * block send NEW_BLOCK_CMD, write the unacknowledged segments, read an ack bitmap back from the
 * data characteristic, and resend gaps until the block is whole. After the last block a finish
 * command is written, and its write confirmation completes the upgrade.
 */
package com.jalrito.lib.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.ota.bxrawimage.BXOtaFile;
import com.jalrito.lib.utils.TorremexLog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class WoneOta extends IOtaHook {
    /**
     * Control packet type codes, carried in byte 0 of every control write and indication.
     */
    public static final int BXOTA_CTRL_PKT_START_REQ = 0;
    public static final int BXOTA_CTRL_PKT_START_RSP = 1;
    public static final int BXOTA_CTRL_PKT_NEW_BLOCK_CMD = 2;
    public static final int BXOTA_CTRL_PKT_IMAGE_TRANSFER_FINISH_CMD = 3;
    public static final int BXOTA_CTRL_PKT_SIGN_DATA_SEND = 4;
    public static final int BXOTA_CTRL_PKT_SIGN_DATA_RSP = 5;
    private static final String TAG = "WoneOta";
    private static final int MAX_SIGN_SEG_SIZE = 16;
    /**
     * Standard Client Characteristic Configuration descriptor, written to turn indications on.
     */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private int blockNum;

    /**
     * currentBlock goes out as two little-endian bytes in newBlockCmd; currentSegment indexes both
     * the segment being written and currentAck.
     */
    private short currentBlock;
    private short currentSegment;
    /**
     * Set from START_RSP as the device value times 8; it is also the length of currentAck and the
     * block size handed to the OTA file.
     */
    private int maxSegmentNumInBlock;
    /**
     * Segment count of the final block, which may be shorter than the others.
     */
    private int lastBlockSegmentNum;
    private final UUID MESH_OTA_UUID = UUID.fromString("00002600-0000-1000-8000-00805F9B34FB");
    private final UUID MESH_OTA_CHAR_CTRL_UUID = UUID.fromString("00007000-0000-1000-8000-00805F9B34FB");
    private final UUID MESH_OTA_CHAR_DATA_UUID = UUID.fromString("00007001-0000-1000-8000-00805F9B34FB");
    private BXOtaFile otaFile;
    private OnTorremexOtaUpgradeListener listener;
    private BluetoothGattCharacteristic ctrlChar, dataChar;
    /**
     * Nothing in this class sets it false, so START_REQ carries the CRC and the image length.
     */
    private boolean mNeedCrc32 = true;
    /**
     * Per-segment ack flags for the current block, filled from the bitmap that onAckRead receives.
     */
    private boolean[] currentAck;
    /**
     * Becomes true once the START_REQ write is confirmed; until then, a failed write on either
     * characteristic resends START_REQ.
     */
    private boolean isOtaAReady = false;

    public WoneOta(Context context, ConnectedDeviceInfo deviceInfo, OnUpgradeCompleteListener completeListener, Handler handler) {
        super(context, deviceInfo, completeListener, handler);
    }

    /**
     * Returns 0 only when the descriptor exists, holds exactly two bytes and its first byte is not
     * 1. The indication value {0x02, 0x00} written by initGatt gives 0, while the notification
     * value {0x01, 0x00} gives 4; codes 1 to 3 mean missing descriptor, missing value or wrong
     * length.
     */
    private int detectionValue(BluetoothGattDescriptor descriptor) {
        if (descriptor == null) {
            return 1;
        }

        if (descriptor.getValue() == null) {
            return 2;
        }

        if (descriptor.getValue().length != 2) {
            return 3;
        }

        if (descriptor.getValue()[0] == 1) {
            return 4;
        }

        return 0;
    }

    /**
     * Data channel data synchronization and polling
     */
    private void OTATransferContinue(boolean isNewBlock) {
        // isNewBlock restarts at segment 0; otherwise the index moves past the segment just
        // written. Either way, already-acked segments are skipped, so a resend pass writes only
        // the gaps. With 4 segments and acks {true,false,true,false}, a new pass writes 1, then 3,
        // then reads the ack once the index reaches 4.
        TorremexLog.e(TAG, "OTATransferContinue--" + isNewBlock);
        int numOfSegmentToTx = getSegmentNumOfCurrentBlock();
        if (isNewBlock) {
            currentSegment = 0;
            TorremexLog.e(TAG, "newBlock start..");
        } else {
            currentSegment++;
        }

        while (currentSegment < numOfSegmentToTx && currentAck[currentSegment]) {
            currentSegment++;
        }

        if (currentSegment == numOfSegmentToTx) {
            TorremexLog.e(TAG, "Seg 1 ~ seg " + numOfSegmentToTx + " write complete then read ack");
            readAck();
        } else {
            segmentTX();
        }
    }

    /**
     * The block at index blockNum - 1 uses lastBlockSegmentNum; every earlier block has
     * maxSegmentNumInBlock segments.
     */
    private int getSegmentNumOfCurrentBlock() {
        if (currentBlock == blockNum - 1) {
            return lastBlockSegmentNum;
        } else {
            return maxSegmentNumInBlock;
        }
    }

    private void segmentTX() {
        // Each data write's success callback re-enters OTATransferContinue, so segments go out one
        // at a time, paced by write confirmations.
        byte[] data = otaFile.getBlockData(currentBlock, currentSegment);
        writeCharacteristicbyData(data);

        // Segments sent so far divided by the file's total chunk count, truncated to two decimals.
        // For example, block 1 with 32 segments per block at segment 8 of a 200-chunk file gives
        // 40/200 = 0.2. The listener hears only changed values.
        float newProgress = formatProgress((currentBlock * maxSegmentNumInBlock + currentSegment) * (1.0f) / otaFile.getTotalChunkCount());
        if (newProgress != mProgress) {
            mProgress = newProgress;
            if (listener != null) {
                listener.onProgress(mAddress, mProgress);
            }
        }

    }

    /**
     * Writing data channel feature values
     */
    private void writeCharacteristicbyData(byte[] data) {
        try {
            dataChar.setValue(data);
            bluetoothGatt.writeCharacteristic(dataChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writing control channel feature values
     */
    private void writeCharacteristicbyCtrl(byte[] data) {
        try {
            ctrlChar.setValue(data);
            bluetoothGatt.writeCharacteristic(ctrlChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps steps 1 to 9 to their handlers; other numbers do nothing, and nothing runs once
     * isUpdating is false.
     */
    private void processStep(int step, byte[] value, final boolean isNewBlock) {
        if (isUpdating) {
            switch (step) {
                case 1:
                    initGatt();
                    break;
                case 2:
                    startOtaRequest();
                    break;
                case 3:
                    ctrlPktIndicationRX(value);
                    break;
                case 4:
                    startOTATransfer();
                    break;
                case 5:
                    ctrlPktSent(value);
                    break;
                case 6:
                    OTATransferContinue(isNewBlock);
                    break;
                case 7:
                    onAckRead(value);
                    break;
                case 8:
                    newBlockCmd();
                    break;
                case 9:
                    ctrlPktTX(BXOTA_CTRL_PKT_IMAGE_TRANSFER_FINISH_CMD, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reports the code, resets all transfer state, and drops the listener so later events go
     * unreported.
     */
    private void onError(int error, String response) {
        if (listener != null) {
            listener.onError(mAddress, error, response);
        }
        onReset();
        this.listener = null;
    }

    private void initGatt() {
        if (bluetoothGatt == null) {
            return;
        }
        // Cleared so that a failed write retries the start request until START_REQ's own write is
        // confirmed.
        isOtaAReady = false;
        //The module entity may use a high priority connection parameter, and the priority needs to be turned off after the upgrade is complete
        setConnectionPriority(true);
        ctrlChar = bluetoothGatt.getService(MESH_OTA_UUID).getCharacteristic(MESH_OTA_CHAR_CTRL_UUID);
        dataChar = bluetoothGatt.getService(MESH_OTA_UUID).getCharacteristic(MESH_OTA_CHAR_DATA_UUID);

        // Control writes wait for a response, while data segments are written without one.
        ctrlChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        bluetoothGatt.setCharacteristicNotification(ctrlChar, true);

        dataChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        bluetoothGatt.setCharacteristicNotification(dataChar, true);

        //Enable indications on the control characteristic
        BluetoothGattDescriptor descriptor = ctrlChar.getDescriptor(CCCD);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        // onDescriptorWrite picks up this write's completion and moves on to the start request.
        bluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * Send a start OTA request
     */
    public void startOtaRequest() {
        // Payload is the segment data size as two little-endian bytes, then the image CRC and byte
        // count as 32-bit little-endian ints: 2 + 4 + 4 = 10 bytes, or 11 with the type byte.
        int payloadSize = mNeedCrc32 ? 10 : 2;
        int blockSize = otaFile.getMaxSegmentDataSize();
        ByteBuffer bb = ByteBuffer.allocate(payloadSize).order(ByteOrder.LITTLE_ENDIAN);
        bb.put(new byte[]{(byte) (blockSize & 0xff), (byte) (blockSize >> 8)});//maxSeg
        if (mNeedCrc32) {
            bb.putInt(otaFile.getCrc());
            bb.putInt(otaFile.getNumberOfBytes());
        }
        TorremexLog.e(TAG, "startOtaRequest: " + blockSize);
        ctrlPktTX(BXOTA_CTRL_PKT_START_REQ, bb.array());
    }

    private void ctrlPktTX(int ctrlPacket, byte[] data) {
        TorremexLog.e(TAG, "ctrlPktTX type:" + ctrlPacket);
        // Builds [type, payload...]; a null payload sends the type byte alone, as the finish
        // command does.
        byte[] txData = data != null ? new byte[data.length + 1] : new byte[1];
        if (data != null) {
            System.arraycopy(data, 0, txData, 1, data.length);
        }
        txData[0] = (byte) ctrlPacket;

        if (ctrlPacket == BXOTA_CTRL_PKT_START_REQ) {
            TorremexLog.e(TAG, "send start reuest:" + Arrays.toString(txData));
        } else if (ctrlPacket == BXOTA_CTRL_PKT_NEW_BLOCK_CMD) {
            TorremexLog.e(TAG, "send new block cmd:" + Arrays.toString(txData));
        } else if (ctrlPacket == BXOTA_CTRL_PKT_IMAGE_TRANSFER_FINISH_CMD) {
            TorremexLog.e(TAG, "send transfer comolete cmd:" + Arrays.toString(txData));
        }
        writeCharacteristicbyCtrl(txData);
    }

    /**
     * feature value changes
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Only control indications are handled, and they count only while the CCCD still reads as
        // indication-enabled; otherwise the link drops to balanced priority and the upgrade fails
        // with code 42.
        if (characteristic.getUuid().compareTo(MESH_OTA_CHAR_CTRL_UUID) == 0) {
            if (detectionValue(characteristic.getDescriptor(CCCD)) == 0) {
                processStep(3, characteristic.getValue(), false);
            } else {
                setConnectionPriority(false);
                onError(42, context.getString(R.string.ota_message_0x2a));
            }
        }
    }

    /**
     * Control channel data callback
     */
    private void ctrlPktIndicationRX(byte[] data) {
        // Byte 0 is the packet type and byte 1 its status; packets shorter than two bytes are
        // ignored.
        if (data == null || data.length < 2) {
            return;
        }
        byte bxOtaStatus = data[1];
        TorremexLog.e(TAG, "ctrlPktIndicationRX status " + bxOtaStatus);
        switch (data[0]) {
            case BXOTA_CTRL_PKT_START_RSP:
                TorremexLog.e(TAG, "received OTA start Resp");
                if (data.length < 3 || (data[2] & 0xff) == 0) {
                    setConnectionPriority(false);
                    onError(43, context.getString(R.string.ota_message_0x2b));
                    break;
                }
                // Byte 2 counts the block size in units of 8 segments. A value of 4 gives 32
                // segments per block, whose ack bits fit in 4 bytes.
                maxSegmentNumInBlock = (data[2] & 0xff) * 8;
                TorremexLog.e(TAG, "total segments size(): " + maxSegmentNumInBlock);
                currentAck = new boolean[maxSegmentNumInBlock];
                // Status 0 means the device accepted the request, so block layout and transfer can
                // begin.
                if (bxOtaStatus == 0) {
                    processStep(4, null, false);
                } else {
                    setConnectionPriority(false);
                    onError(43, context.getString(R.string.ota_message_0x2b));
                }
                break;
            case BXOTA_CTRL_PKT_SIGN_DATA_RSP:
                TorremexLog.e(TAG, bxOtaStatus == 1 ? "OTA Status:success" : "failed");
                // For this packet, status 1 is success and any other value fails the upgrade with
                // code 44.
                if (bxOtaStatus != 1) {
                    setConnectionPriority(false);
                    onError(44, context.getString(R.string.ota_message_0x2c));
                }
                break;
            default:
                break;
        }
    }

    public void onAckRead(byte[] data) {
        // Bit i % 8 of byte i / 8 acknowledges segment i, so segment 10 is bit 2 of byte 1. Bytes
        // missing from a short or null reply count as unacked, and the cap by currentAck's length
        // keeps the loop in bounds.
        int nuOfSegmentToTx = Math.min(getSegmentNumOfCurrentBlock(), currentAck.length);
        boolean isComplete = true;
        for (int i = 0; i < nuOfSegmentToTx; i++) {
            if (data != null && i / 8 < data.length && (data[i / 8] & (1 << i % 8)) != 0) {
                currentAck[i] = true;
            } else {
                currentAck[i] = false;
                isComplete = false;
            }
        }
        // A fully acked block advances currentBlock and starts either the next block or, after the
        // last, the finish command. Otherwise a fresh pass from segment 0 resends only the unacked
        // segments.
        if (isComplete) {
            currentBlock++;
            if (currentBlock == blockNum) {
                TorremexLog.e(TAG, "OTA Complete");
                processStep(9, null, false);
            } else {
                TorremexLog.e(TAG, " next block:" + currentBlock);
                processStep(8, null, false);
            }
        } else {
            processStep(6, null, true);
        }
    }

    /**
     * Notify the BLE system service that the write was completed
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Success on the control characteristic confirms the control packet just sent; success on
        // the data characteristic moves on to the next segment.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic.getUuid().compareTo(MESH_OTA_CHAR_CTRL_UUID) == 0) {
                processStep(5, characteristic.getValue(), false);
            } else if (characteristic.getUuid().compareTo(MESH_OTA_CHAR_DATA_UUID) == 0) {
                processStep(6, null, false);
            }
        } else {
            // Any failed write before the start request is confirmed resends the start request.
            if (!isOtaAReady) {
                startOtaRequest();
            }
        }
    }

    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Reads of the data characteristic return the ack bitmap for the current block.
        if (characteristic.getUuid().compareTo(MESH_OTA_CHAR_DATA_UUID) == 0) {
            processStep(7, characteristic.getValue(), false);
        }
    }

    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        UUID uuid = descriptor.getUuid();
        // The CCCD write from initGatt completes here, and its status is not checked.
        if (uuid.compareTo(CCCD) == 0) {
            processStep(2, null, false);
        }

    }

    private void newBlockCmd() {
        // Splits the block index little-endian, so block 300 goes out as {0x2C, 0x01}.
        byte[] value = new byte[2];
        value[0] = (byte) (currentBlock);
        value[1] = (byte) (currentBlock >> 8);
        ctrlPktTX(BXOTA_CTRL_PKT_NEW_BLOCK_CMD, value);
    }

    public void ctrlPktSent(byte[] txData) {
        // Acts on confirmed control writes by the type byte in the characteristic value.
        TorremexLog.e(TAG, "txData_Type: " + txData[0]);
        switch (txData[0]) {
            case BXOTA_CTRL_PKT_START_REQ:
                isOtaAReady = true;
                TorremexLog.e(TAG, "ota ready: ");
                break;
            case BXOTA_CTRL_PKT_SIGN_DATA_SEND:
                processStep(4, null, false);
                break;
            case BXOTA_CTRL_PKT_NEW_BLOCK_CMD:
                // Acks left from the previous block are cleared before this block's first segment
                // is written.
                Arrays.fill(currentAck, false);
                processStep(6, null, true);
                break;
            case BXOTA_CTRL_PKT_IMAGE_TRANSFER_FINISH_CMD:
                TorremexLog.e(TAG, "ota  complete....: ");
                // The finish command's write confirmation counts as completion, with no reply from
                // the device awaited.
                setConnectionPriority(false);
                complete();
                break;
        }

    }

    private void complete() {
        onReset();
        // completeListener is called without a null check, so the constructor must receive one.
        completeListener.onComplete(mAddress, false);
        if (listener != null) {
            listener.onComplete(mAddress);
        }
        this.listener = null;
    }

    public void readAck() {
        try {
            bluetoothGatt.readCharacteristic(dataChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start a BLE OTA upgrade
     */
    private void startOTATransfer() {
        // Block layout is computed on a worker thread, and the first NEW_BLOCK_CMD is written from
        // that same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                otaFile.setFileBlockSize(maxSegmentNumInBlock);
                blockNum = otaFile.getNumberOfBlocks();
                TorremexLog.e(TAG, "block num :" + blockNum);
                int lastBlockByte = otaFile.getNumberOfLastBlock();//The number of bytes of data included in the last block
                // Rounds up so a partial final segment still counts; for example, 45 bytes in
                // 20-byte segments gives 3.
                lastBlockSegmentNum = (int) Math.ceil((double) lastBlockByte / otaFile.getMaxSegmentDataSize());
                currentBlock = 0;
                processStep(8, null, false);
            }
        }).start();
    }

    @Override
    public void startUpgrade(String filePath, OnTorremexOtaUpgradeListener listener) {
        // A second start during an upgrade is rejected with code 32 and leaves the running upgrade
        // untouched.
        if (isUpdating) {
            if (listener != null) {
                listener.onError(mAddress, 32, context.getString(R.string.ota_message_0x20));
            }
            return;
        }
        this.listener = listener;
        File mOtaFile = new File(filePath);
        // When the file does not exist, nothing is reported and the upgrade does not start.
        if (mOtaFile.exists()) {
            // Initialize upgrade
            try {
                if (listener != null) {
                    listener.onStart(mAddress);
                }
                mProgress = 0.0f;
                // An IOException while building the image file is reported as code 40 through
                // onError.
                otaFile = new BXOtaFile(20, mOtaFile);
                deviceInfo.setOTAUpgrade(true);
                // clearType zeroes the block counters and also clears isUpdating, so the flag has
                // to be set after it.
                clearType();
                isUpdating = true;
                // Step 1 starts the chain; each later step is triggered from a GATT callback.
                processStep(1, null, false);
            } catch (IOException e) {
                e.printStackTrace();
                onError(40, context.getString(R.string.ota_message_0x28));
            }

        }
    }

    private void clearType() {
        isUpdating = false;
        blockNum = 0;
        maxSegmentNumInBlock = 0;
        lastBlockSegmentNum = 0;
        currentBlock = 0;
        currentSegment = 0;
    }

    /**
     * Callback upgrade canceled OK
     */
    public void cancelUpgrade() {
        // Cancelling while idle does nothing; otherwise the upgrade is reset, the link
        // disconnected and onCancel reported before the listener is dropped.
        if (!isUpdating) {
            return;
        }
        setConnectionPriority(false);
        onReset();
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        if (listener != null) {
            listener.onCancel(mAddress);
        }
        this.listener = null;
    }

    /**
     * BLE Connection status
     */
    public void onConnectionStateChange(int state) {
        // Any positive state reported during an upgrade fails it with code 41.
        if (state > 0) {
            if (isUpdating) {
                onError(41, context.getString(R.string.ota_message_0x29));
            }
        }
    }

    @Override
    public boolean isUpgrading() {
        return isUpdating;
    }

    @Override
    public void onReset() {
        // Clears the base flags first, then the block and segment counters.
        super.onReset();
        clearType();
    }

    /**
     * Empty, so the base class timer has no effect in this driver.
     */
    @Override
    public void timeout(int state, String errorMessage) {

    }

    /**
     * Descriptor reads play no part in this transfer.
     */
    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }
}
