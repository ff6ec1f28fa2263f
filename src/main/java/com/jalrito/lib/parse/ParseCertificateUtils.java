package com.jalrito.lib.parse;

import android.text.TextUtils;

import com.jalrito.lib.utils.ConverterUtils;

public class ParseCertificateUtils {

	private byte[] brushDate = null;	// 存牙刷数据
	private int index = 0;				//牙刷数据index
	private int length = 0;				// 早/晚刷数据长度
	private int brushStatus = BRUSH_END;//牙刷状态 开始/结束

	private static int BRUSH_BEGIN		= 10;// 发送刷牙数据开始
	private static int BRUSH_END		= 11;// 发送刷牙数据结束 可发送下一条刷牙状态
	private static int BRUSH_ERROR		= 12;// 状态错误
	private int num = 0;

	// 清除牙刷数据
	public void clearBrushDate() {
		brushStatus = BRUSH_END;
		brushDate = null;
	}

	/**
	 * 解析分包命令 des : 设备信息id:1000 start :0xAA size(2)|OK 00 40 4f 4b 01 02 03 ...
	 * start :0xAA 01 02 03 04 05 ...
	 *
	 * @param bytes
	 * @return 返回解析包数据收取状态 成功/失败
	 */
	public boolean parseCertificateInfo(final boolean isHeader, final byte[] bytes) {
		if (isHeader) {
			num = 0;
			//开始包,
			
			length = ConverterUtils.bytesToIntBe(bytes, 0, 2);
			
			//验证是否有错误码
			if(TextUtils.equals(ConverterUtils.bytesToAscii(bytes, 2, 2).toUpperCase(), "OK")){
				brushStatus = BRUSH_BEGIN;
				//立刻开始接收并构造数据包
				brushDate = new byte[length];

				if (length > 0) {
					index = 0;
				} else {
					//解析完成
					brushStatus = BRUSH_END;
				}
			}else{
				brushStatus = BRUSH_ERROR;
			}
		} else {
			num++;
			//数据包，开始拼接
			if (brushStatus == BRUSH_BEGIN) {
				if (length <= index + bytes.length) {
					//解析完成
					brushStatus = BRUSH_END;
					for (int i = 0; i < length - index; i++) {
						brushDate[index+i] = bytes[i];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length; i++) {
						brushDate[index+i] = bytes[i];
					}
					index = index + bytes.length;
				}
			}
		}
		
		return brushStatus == BRUSH_END ? true : false;
	}
	

	/**
	 * 获得刷牙数据 计算出完整数据包的字节数必须提前知道,在获得最后一包数据之后 才能解析
	 */
	public byte[] getBrushDate() {

		return brushDate;
	}

}
