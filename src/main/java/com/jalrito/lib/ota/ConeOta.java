/*
 * Drives a firmware upgrade of a connected BLE device by writing a BWOtaFile's data to a TX
 * characteristic and reacting to notifications on an RX characteristic of the same service. The
 * upgrade is a chain of numbered steps: enable notifications, compute block sizes, send a
 * handshake, send the start header, stream segments block by block, then send an end signal. Each
 * next step is triggered by the write callback of the previous packet or by a device reply. Shared
 * flags tell the write callback which kind of packet just went out. Progress, errors, cancel and
 * completion go to the listener given to startUpgrade.
 */
package com.jalrito.lib.ota;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.jalrito.lib.R;
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener;
import com.jalrito.lib.callback.OnUpgradeCompleteListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.ota.bw.BWOtaFile;
import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.TorremexLog;

import java.io.File;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class ConeOta extends IOtaHook {

    public static final String HEADER_1 = "F353";
    public static final String HEADER_2 = "F354";
    private static final UUID MESH_OTA_UUID = UUID.fromString("0000AAAA-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_TX_UUID = UUID.fromString("0000BBB0-0000-1000-8000-00805F9B34FB");
    private static final UUID CHARACTERISTIC_RX_UUID = UUID.fromString("0000BBB1-0000-1000-8000-00805F9B34FB");
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    private BluetoothGattCharacteristic txChar;
    private BluetoothGattCharacteristic rxChar;

    //Ota升级用到的文件信息
    private BWOtaFile otaFile;
    private OnTorremexOtaUpgradeListener listener;

    //区块大小
    private int blockNum;
    /**
     * Segments in every block but the last; also the stride used to turn a block and segment into
     * a progress count.
     */
    private int maxSegmentNumInBlock;
    private int lastBlockSegmentNum;

    //记录当前发送的数据块
    private short currentBlock;
    private short currentSegment;

    /**
     * Set before a signal or the last header row is written, so that its write callback does not
     * advance currentSegment.
     */
    private boolean isSignal=false;
    /**
     * Set while the handshake write awaits its callback. isChange is set together with it and
     * cleared by the device's "00 11 07" reply; the start header goes out only when both are
     * clear.
     */
    private boolean isWrite=false;
    private boolean isChange = false;

    private byte[][] header;

    /**
     *
     * @param context  上下文
     * @param deviceInfo 设备信息
     * @param upgradeCompleteListener 升级完成监听
     */
    public ConeOta(Context context, ConnectedDeviceInfo deviceInfo, OnUpgradeCompleteListener upgradeCompleteListener, Handler timeout) {
        super(context, deviceInfo, upgradeCompleteListener, timeout);
    }

    /**
     * 初始化Gatt
     */
    private void initGatt() {
        if (bluetoothGatt == null) {
            // Error 44 ends the upgrade before any characteristic is used.
            onError(44, context.getString(R.string.ota_message_0x2c));
            return;
        }
        setConnectionPriority(true);
        txChar = bluetoothGatt.getService(MESH_OTA_UUID).getCharacteristic(CHARACTERISTIC_TX_UUID);
        rxChar = bluetoothGatt.getService(MESH_OTA_UUID).getCharacteristic(CHARACTERISTIC_RX_UUID);
        bluetoothGatt.setCharacteristicNotification(rxChar,true);
        BluetoothGattDescriptor descriptor = rxChar.getDescriptor(CLIENT_CONFIG_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            //描述符写入回调后继续步骤2
            if (bluetoothGatt.writeDescriptor(descriptor)) return;
        }
        // Reached when the RX characteristic has no client config descriptor or the descriptor
        // write could not be started; otherwise onDescriptorWrite moves to step 2.
        processStep(2);
    }

    /**
     * 完成升级状态.
     */
    private void onComplete() {
        setConnectionPriority(true);
        onReset();
        completeListener.onComplete(mAddress, false);
        if (listener != null)
            listener.onComplete(mAddress);
        // Dropping the listener means later callbacks of this session report nothing.
        listener = null;
    }

    /**
     * Error升级状态.
     */
    private void onError(int errorType, String error) {

        if (listener != null)
            listener.onError(mAddress, errorType, error);
        onReset();
        listener = null;
    }

    /**
     * 按步骤执行升级流程
     */
    private void processStep(int step) {
        // Steps are ignored while isUpdating is false, so callbacks arriving then send nothing.
        if (isUpdating) {
            switch (step) {
                case 1: //初始化发送数据
                    initGatt();
                    break;
                case 2: //发送OTA升级的请求
                    startOtaRequest();
                    break;
                case 3://发送OTA升级开始包
                    sendStartSignal();
                    break;
                case 4://Ota-发送OTA数据//
                    sendOTAData();
                    break;
                case 5:
                    sendStartStatus();
                    break;
            }
        }
    }

    /**
     * @ fun 判断升级接口是否处于升级中状态
     *
     * @ return 升级中返回true 否则返回 false
     */
    @Override
    public boolean isUpgrading() {
        return isUpdating;
    }

    /**
     * @ fun 异步开始升级步骤
     *
     * @ param filePath 固件的本地文件路径
     * @ param listener 固件升级监听接口
     */
    @Override
    public void startUpgrade(String filePath, OnTorremexOtaUpgradeListener listener) {
        if (isUpdating) {
            // A second start is refused with error 32, reported to the new listener; the running
            // upgrade keeps its own listener and state.
            if (listener != null)
                listener.onError(mAddress, 32, context.getString(R.string.ota_message_0x20));
            return;
        }
        this.listener = listener;
        File file = new File(filePath);
        // A missing file is reported as error 40.
        if (file.exists()) {
            try {
                // Counters and flags from any earlier run are cleared before the new file is
                // loaded.
                clearType();
                mProgress = 0;
                if (listener != null)
                    listener.onStart(mAddress);
                // Chunk size is 120 when bleAccelerate is set and 20 otherwise; if BWOtaFile
                // cannot load the file, the catch below ends the upgrade with error 40.
                otaFile = new BWOtaFile(bleAccelerate ? 120 : 20, file);
                deviceInfo.setOTAUpgrade(true);
                isUpdating = true;

                //开始步骤1，关联Gatt
                processStep(1);
            } catch (Exception e) {
                e.printStackTrace();
                onError(40, context.getString(R.string.ota_message_0x28));
            }
        } else {
            onError(40, context.getString(R.string.ota_message_0x28));
        }
    }

    /**
     * @ fun 取消当前升级过程
     */
    @Override
    public void cancelUpgrade() {
        if (isUpdating) {
            setConnectionPriority(true);
            onReset();
            if (bluetoothGatt != null) {
                // Cancel also drops the GATT connection before reporting onCancel.
                bluetoothGatt.disconnect();
            }
            if (listener != null)
                listener.onCancel(mAddress);
            listener = null;
        }
    }

    /**
     * fun：计算分块信息后发送握手命令
     */
    public void startOtaRequest(){
        blockNum = otaFile.getNumberOfBlocks();//获取遍历所以Block的总块数-便可
        // lastBlockSegmentNum below is a ceiling division; for example, 250 from
        // getNumberOfLastBlock and 100 from getMaxSegmentDataSize give 3 segments. Step 5 follows
        // at once, without waiting for a callback.
        maxSegmentNumInBlock = otaFile.getMaxNumberOfBlock();//获取每一个block的命令包的结果
        //获取最后一个块的分段数
        lastBlockSegmentNum = (int) Math.ceil(((double) otaFile.getNumberOfLastBlock()) / otaFile.getMaxSegmentDataSize());
        //发送开始信号
        processStep(5);
    }

    /**
     *发包前的握手动作
     */
    private void sendStartStatus(){
        isWrite=true;
        isChange = true;
        // The write callback clears isWrite and the device reply "00 11 07" clears isChange;
        // whichever of the two arrives last moves on to step 3.
        writeTxCharacteristic(ConverterUtils.hexStringToBytes("00010000"));
        }
    /**
     *发送OTA升级开始信号
     */
    public void sendStartSignal(){
        TorremexLog.e("C1", "---sendStartSignal---");
        //发送Block包信息
        header = otaFile.getHeadSignal();
        // A one-row header is sent as a single signal; a longer one is sent row by row, each next
        // row started from the write callback.
        if(header.length==1){
            isSignal = true;
            writeTxCharacteristic(header[0]);
        }else{
            sendPackageStartSignal(header,0);
        }
    }

    private void sendPackageStartSignal(byte[][] headData,int row){
        if(row>=headData.length)return;
        byte[] headmessage = headData[row];
        // Only the last row is flagged, so its write callback is swallowed instead of being
        // counted as a data segment.
        if(row==headData.length-1)isSignal=true;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < headmessage.length; i++) {
            builder.append(String.format("%02X ", headmessage[i]));
        }
        TorremexLog.e("C1-sendPackageStartSignal", "---" + builder.toString().trim() + "---");
        writeTxCharacteristic(headmessage);
    }

    //发送可以升级数据步骤
    private void sendOTAData(){
        boolean isEnd = false;
        int maxBlock = maxSegmentNumInBlock;
        // The last block uses its own segment count and, once that is used up, triggers the end
        // signal.
        if(currentBlock == blockNum-1){
            isEnd = true;
            maxBlock = lastBlockSegmentNum;
        }
        if (currentSegment < maxBlock) {
            TorremexLog.e("C1", "---currentBlock=" + currentBlock + "---currentSegment=" + currentSegment);
            //Ota发送的数据
            byte[] dataPacket = otaFile.getBlockData(currentBlock, currentSegment);
            writeTxCharacteristic(dataPacket);
            //更新进度
            int sendBytes = (currentBlock * maxSegmentNumInBlock + currentSegment + 1);
            float progress = formatProgress(sendBytes * 1.0F / otaFile.getTotalChunkCount());
            // The listener is called only when the formatted value changes.
            if (progress - mProgress != 0) {
                mProgress = progress;

                //更新进度
                if (listener != null)
                    listener.onProgress(mAddress, progress);
            }
        } else {
            // When a block other than the last runs out of segments, nothing is written; the
            // device's "02 11" reply starts the next block.
            if (isEnd) {
                sendEndSignal();
            }
        }
    }

    /**
     * fun:发送升级结束步骤
     */
    private void sendEndSignal(){
        TorremexLog.e("C1", "---sendEndSignal---");
        byte[] message = otaFile.getEndSignal(0);
        isSignal = true;
        writeTxCharacteristic(message);
    }

    /**
     * fun - 向发送通道里写数据
     * @param message 需要发送的数据
     */
    private void writeTxCharacteristic(byte[] message){
        try {
            txChar.setValue(message);
            txChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            // A false return or any thrown exception ends the upgrade with error 0x25.
            if (!bluetoothGatt.writeCharacteristic(txChar)) {
                onError(0x25, context.getString(R.string.ota_message_0x25));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(0x25, context.getString(R.string.ota_message_0x25));
        }
    }

    /**
     *fun : 检测到设备已经进入相应状态
     * 发送Ota升级包
     */
    private void statueSengle(){
        if (!isWrite && !isChange) {
            // Blocks the calling thread for 600 ms before the start header is sent.
            SystemClock.sleep(600);
            processStep(3);
        }
    }

    /**
     * 处理返回消息的信息
     */
    private void processReminder(String message){
        // Replies are matched by substring of the spaced hex text, in this order, and the first
        // match wins.
        if (message.contains("01 11 01")) {
            //开始信号命令，发送第一块的第一个命令项
            currentBlock = 0;
            currentSegment = 0;
            processStep(4);
        } else if (message.contains("02 11")) {
            //发送完当前的block，并且收到硬件完整的信号
            currentBlock++;
            currentSegment = 0;
            processStep(4);
        } else if (message.contains("03 11 01")) {
            //发送完成，收到完成信号
            onComplete();
        } else if (message.contains("00 11 07")) {
            isChange = false;
            statueSengle();
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Only RX notifications are handled; each is turned into two-digit uppercase hex bytes
        // separated by single spaces, the format processReminder matches.
        if (characteristic.getUuid().compareTo(CHARACTERISTIC_RX_UUID) == 0) {
            byte[] message = characteristic.getValue();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < message.length; i++) {
                builder.append(String.format("%02X ", message[i]));
            }
            String msg = builder.toString().trim();
            TorremexLog.e("C1-CHANGE", "---" + msg + "---");
            //接受到特征值信息，分析提醒信息
            processReminder(msg);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (characteristic.getUuid().compareTo(CHARACTERISTIC_TX_UUID) == 0) {

            // The first two bytes of the packet just written, as hex, pick the next header row:
            // F353 leads to row 1 and F354 to row 2.
            String head = ConverterUtils.bytesToHexString(characteristic.getValue(),0,2);
            //再次确认数据发送
            if(TextUtils.equals(head,HEADER_1)){
                sendPackageStartSignal(header,1);
                return;
            }
            if(TextUtils.equals(head,HEADER_2)){
                sendPackageStartSignal(header,2);
                return;
            }

            //信号和握手命令的写入回调不是区块数据，不继续发送
            if (isSignal) {
                isSignal = false;
                return;
            }
            if(isWrite){
                isWrite = false;
                statueSengle();
                return;
            }

            // 一般情况将直接向设备写区块数据
            currentSegment += 1;
            // Any other TX write is a data segment, so its callback moves on to the next segment
            // of the current block.
            processStep(4);
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Only the RX notification descriptor written in initGatt continues to step 2, whatever
        // the write status.
        if (descriptor.getUuid().compareTo(CLIENT_CONFIG_UUID) == 0
                && descriptor.getCharacteristic().getUuid().compareTo(CHARACTERISTIC_RX_UUID) == 0) {
            processStep(2);
        }
    }

    @Override
    public void timeout(int timeoutStep, String timeoutMsg) {

    }

    @Override
    public void onConnectionStateChange(int error){
        // A connection error during an upgrade ends it with error 41.
        if(error > 0 && isUpdating){
            onError(41, context.getString(R.string.ota_message_0x29));
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        clearType();
    }

    /**
     * isSignal, isWrite and isChange are cleared here as well.
     */
    private void clearType() {
        // Also resets the block and segment counters, so a new run starts from block 0, segment 0.
        isSignal = false;
        isWrite = false;
        isChange = false;
        blockNum = 0;
        maxSegmentNumInBlock = 0;
        lastBlockSegmentNum = 0;
        currentBlock = 0;
        currentSegment = 0;
    }
}
