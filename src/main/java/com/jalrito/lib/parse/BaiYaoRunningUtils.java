/*
 * Rebuilds a brushing-data record sent as one header packet followed by raw data packets, tracking
 * progress as index against allLength. Each call returns brushStatus: 10 while data is still
 * expected, 11 once the record is complete (including an OK header announcing zero bytes), and 12
 * after a header without OK or a data packet arriving when no transfer is open.
 */
package com.jalrito.lib.parse;

import android.text.TextUtils;

import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.TorremexLog;

/**
 * w1/c1早晚刷数据
 */

public class BaiYaoRunningUtils {

    private byte[] brushDate = null;        // 存牙刷数据
    private int index = 0;                    // 牙刷数据index
    private int allLength = 0;                // 早/晚刷数据长度
    private int length = 0;                    // 单组数据长度
    private int size = 0;                    // 数据组数
    private int brushStatus = 11;            // 牙刷状态 10:开始 11:结束 12:状态错误

    // 清除牙刷数据
    public void clearBrushDate() {
        brushStatus = 11;
        brushDate = null;
    }

    /**
     * 解析分包命令 des : w1/c1设备信息id:1000 start :0xAA size(2)|scale(1)|OK 00 40 64 4f 4b 01 02 03 ...
     * start :0xAA 01 02 03 04 05 ...
     */
    public synchronized int parseBrushByteBaiYaoW1(final boolean isHeader, final byte[] bytes) {
        if (isHeader) {
            //开始包,立刻开始接收并构造数据包
            length = ConverterUtils.bytesToIntBe(bytes, 2, 3);// 单组字节长度

            size = ConverterUtils.bytesToIntBe(bytes, 0, 2);// 数据长度 字节长度*组数

            // Total bytes expected are groups times bytes per group, e.g. 3 groups of 20 bytes
            // expect 60 bytes.
            allLength = size * length;
            if (TextUtils.equals(ConverterUtils.bytesToAscii(bytes, 3, 2).toUpperCase(), "OK")) {
                brushStatus = 10;
                brushDate = new byte[allLength];
                index = 0;
                if (allLength == 0) {
                    brushStatus = 11;
                }
            } else {
                // A header without OK leaves brushDate and index from the previous transfer in
                // place.
                brushStatus = 12;
            }

        } else {
            //数据包，开始拼接
            if (brushStatus == 10) {
                // Example with 60 expected bytes and 18-byte packets: index goes 18, 36, 54, then
                // the fourth packet copies only its first 6 bytes and ends the transfer; any
                // surplus bytes are ignored.
                if (allLength <= index + bytes.length) {
                    //收到最后一包
                    brushStatus = 11;
                    for (int i = 0; i < allLength - index; i++) {
                        brushDate[index + i] = bytes[i];
                    }
                    index = index + allLength - index;
                } else {
                    //不是最后一包
                    for (int i = 0; i < bytes.length; i++) {
                        brushDate[index + i] = bytes[i];
                    }
                    index = index + bytes.length;
                }
            } else {
                brushStatus = 12;
            }
        }
        TorremexLog.i("BaiYaoW1——change", "----" + index + "/" + allLength + "----");
        return brushStatus;
    }

    /**
     * 获得刷牙数据 计算出完整数据包的字节数必须提前知道,在获得最后一包数据之后 才能解析
     */
    public byte[] getBrushDate() {
        return brushDate;
    }
    
	/**
	 * 获得一组刷牙数据的字节长度
	 * @return
	 */
	public int getDateLength() {
		return length;
	}

	/**
	 * 获得刷牙数据组数 长度=组数*字节长度
	 * @return
	 */
	public int getDateSize() {
		return size;
	}

}
