/*
 * Assembles device-information replies split across packets into infoDate, in two framings:
 * parseC1DeviceInfoByte counts packets of fixed payload size, while parseDeviceInfoByte counts
 * bytes. In both, a packet is a header when ConverterUtils.bytesToAscii(bytes, 1) yields "#", its
 * first two bytes are framing and are not stored, and the method returns true once the record is
 * complete. Data packets arriving with no transfer open are ignored rather than flagged.
 */
package com.jalrito.lib.parse;

import android.text.TextUtils;

import com.jalrito.lib.utils.ConverterUtils;

/**
 * 解析设备信息
 *
 */

public class ParseInfoUtils {
    private byte[] infoDate = null;                // 防窜货
    private int index = 0;                // 下标
    private int length = 0;                // 防窜货数据长度
    private int indexNum = 0;            //分包数据包计数
    private int num = 0;                //分包的总包数
    private static int BRUSH_BEGIN = 10;    // 开始接收数据
    private static int BRUSH_END = 11;    // 结束接收数据 可接收下一条刷牙指令
    private static int BRUSH_ERROR = 12;    // 不可以接收下一条数据
    private int infoStatus = BRUSH_END;    // 开始/结束

    //解析完整命令
    public boolean parseC1DeviceInfoByte(final byte[] bytes) {
        if (TextUtils.equals(ConverterUtils.bytesToAscii(bytes, 1), "#")) {
            infoStatus = BRUSH_BEGIN;
            //开始包,立刻开始接收并构造数据包
            indexNum = 1;
            num = ConverterUtils.bytesToIntBe(bytes, 1, 2);
            if(num>1){
                // The header announces the packet count: 3 packets give 16 + 2 × 18 = 52 bytes,
                // while with one packet (or zero) the header's own payload is the whole record.
                length = (num - 1) * 18 + 16;//首包数据16字节,后续每包18字节
            }else{
                length = bytes.length-2;
            }

            infoDate = new byte[length];
            if (num > 0) {
                if (indexNum >= num) {
                    infoStatus = BRUSH_END;
                    for (int idx = 0; idx < length; idx++)
                        infoDate[idx] = bytes[idx + 2];
                } else {
                    int count = Math.min(bytes.length - 2, length);
                    for (int idx = 0; idx < count; idx++)
                        infoDate[idx] = bytes[idx + 2];
                }
            } else {
                infoStatus = BRUSH_END;
            }

        } else {
            //数据包，开始拼接
            int dataLen = (indexNum-1) * 18 + 16;//首包数据16字节,后续每包18字节
            // dataLen, taken before indexNum advances, is where this packet's payload goes: the
            // second packet lands at 16, the third at 34, and the record ends when indexNum
            // reaches num.
            indexNum++;
            if (infoStatus == BRUSH_BEGIN) {
                // The copy is clamped to the space left in infoDate, so oversized or surplus
                // packets cannot write past it.
                int count = Math.max(0, Math.min(bytes.length, length - dataLen));
                if (indexNum >= num) {
                    infoStatus = BRUSH_END;
                    for (int i = 0; i < count; i++) {
                        infoDate[dataLen+i] = bytes[i];
                    }
                } else {
                    for (int i = 0; i < count; i++) {
                        infoDate[dataLen+i] = bytes[i];
                    }
                }
            }
        }
        return infoStatus == BRUSH_END ? true : false;
    }

    /**
     * 解析防窜货， 解析全部命令
     *
     * @param bytes
     * @return 返回分包结束状态 true 结束解析当前命令
     */
    public boolean parseDeviceInfoByte(final byte[] bytes) {
        if (TextUtils.equals(ConverterUtils.bytesToAscii(bytes, 1), "#")) {
            infoStatus = BRUSH_BEGIN;
            //开始包,立刻开始接收并构造数据包
            length = Math.max(0, ConverterUtils.bytesToIntBe(bytes, 1, 2)-2);// 数据长度
            // The header's length value minus 2 is the stored byte count, floored at 0. Example:
            // 40 gives 38; a 20-byte header stores 18, and one more 20-byte packet completes it.
            infoDate = new byte[length];
            if(length>0){
                index = bytes.length-2;
                if(length<=index){
                    infoStatus = BRUSH_END;
                    for(int i = 0; i< length; i++)
                        infoDate[i] = bytes[i+2];
                }else{
                    for(int i = 0; i<index; i++)
                        infoDate[i] = bytes[i+2];
                }
            }else{
                infoStatus = BRUSH_END;
            }

        } else {
            //数据包，开始拼接
            if (infoStatus == BRUSH_BEGIN) {
                if (length <= index + bytes.length) {
                    //收到最后一包
                    //解析完成
                    infoStatus = BRUSH_END;
                    for (int i = 0; i < length - index; i++) {
                        infoDate[index+i] = bytes[i];
                    }
                } else {
                    for (int i = 0; i < bytes.length; i++) {
                        infoDate[index+i] = bytes[i];
                    }
                    index = index + bytes.length;
                }
            }
        }
        return infoStatus == BRUSH_END ? true : false;
    }

    private int checkValue(int val) {
        if (val == (int) 0xff)
            return 0;
        return val;
    }


    /**
     * Only drops the buffer; infoStatus and the counters are left as they were.
     */
    public void ClearDeviceInfoDate() {
        infoDate = null;
    }

    public byte[] getDeviceInfoDate() {

        return infoDate;
    }

}
