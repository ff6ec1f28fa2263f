/*
 * Reassembles a two-part hardware-info reply into one 36-byte buffer, and turns ASCII text of the
 * form hardware,serial. into a small JSON string.
 */
package com.jalrito.lib.parse;

import android.text.TextUtils;

import com.jalrito.lib.utils.ConverterUtils;

public class BaiYaoHardwareUtils {

	private byte[]			infoDate	= null;				//存牙刷信息
	private static final int	PARSE_BEGIN = 10;				//开始获取数据
	private static final int	PARSE_END	= 11;				//结束获取数据
	private int parseStatus	= PARSE_END;		//牙刷信息解析状态 开始/结束

	//清除牙刷信息数据
	public void clearDate() {
		parseStatus = PARSE_END;
		infoDate = null;
	}
	
	/**
	 * 解析牙刷硬件信息(第一包,第二包数据)
	 * @param isFirstPart
	 * @param data
	 * @return 返回解析包状态(1:解析结束/2:解析中/3:发生错误)
	 */
	public synchronized int parseHardwareDate(final boolean isFirstPart, final byte[] data) {
			
		if(isFirstPart){	//分包第一包数据
			parseStatus = PARSE_BEGIN;//开始包,立刻开始接收并构造数据包
			// A first part always restarts assembly and discards any earlier buffer; it fills
			// bytes 0 to 17 and the call returns 2.
			infoDate = new byte[36];
			//开始拼接包
			System.arraycopy(data, 0, infoDate, 0, Math.min(data.length, 18));
		} else {
			if(parseStatus != PARSE_END){
				//最后一包数据还未收到,开始处理最后一包
				parseStatus = PARSE_END;
				// The second part fills bytes 18 to 35 and completes the buffer (result 1); a
				// second part with no pending first part returns 3.
				System.arraycopy(data, 0, infoDate, 18, Math.min(data.length, 18));
				
			} else {
				// 未收到第一包,却收到第二包
				return 3;
			}
		}
		
		//如果有停止包的话 解析结束
		return (parseStatus==PARSE_END) ? 1 : 2;
		
	}

	/**
	 * 解析w1/c1硬件信息（硬件/序列号）
	 * @return
	 */
	public String parseHardwareInfo(byte[] infoDate){
		String hardwareStr = ConverterUtils.bytesToAscii(infoDate);
		String hardware = "";
		String serial = "null";
		// Example: "H1,SN7." gives hardware H1 and serial SN7; with no comma past position 0 or no
		// period after it, hardware is "0" and serial is the text null.
		int startIndex = hardwareStr.indexOf(",");
		int endIndex = hardwareStr.lastIndexOf(".");
		if(TextUtils.isEmpty(hardwareStr) || startIndex <=0 || endIndex <= startIndex){
			hardware = "0";
		} else {
			hardware = hardwareStr.substring(0, startIndex);
			serial = hardwareStr.substring(startIndex+1, endIndex);
		}
		return "{\"hardware\":\"" + hardware + "\", \"serial\":\"" + serial + "\"}";
	}


	/**
	 * 返回牙刷硬件信息数据
	 * @return
	 */
	public byte[] getDate() {

		return infoDate;
	}
}
