/*
 * Collects multi-packet brushing records for several header formats into one shared buffer. Each
 * parse method treats a packet as a header when its leading bytes, rendered by ConverterUtils as
 * hex then ASCII, equal head (or, for parseBrushByteW1C1, when isHeader is set); the header sizes
 * the buffer and may carry the first payload bytes, and later packets are appended until length
 * bytes are held. All five methods share index, length, size, DATE_LENGTH and brushStatus, so one
 * transfer should be fed to a single method from header to end. Results are 10 while bytes are
 * outstanding, 11 when complete, and 12 for a data packet with no transfer open or, in the W1C1
 * variant, a header lacking OK.
 */
package com.jalrito.lib.parse;

import android.text.TextUtils;

import com.jalrito.lib.utils.ConverterUtils;
import com.jalrito.lib.utils.TorremexLog;

/**
 * 早晚刷数据
 */

public class ParseDateUtils {

	private byte[]		brushDate		= null;					// 存牙刷数据
    private int			index			= 0;					// 牙刷数据index
    private int			length			= 0;					// 早/晚刷数据长度
    private int 		size			= 0;
    private int			brushStatus		= 11;					// 牙刷状态 开始/结束
	
    /**
     * Bytes per data group, read from the header or fixed at 40 or 42 by the matching variant;
     * getDateLength reports it.
     */
    private int			DATE_LENGTH;
	private final int	DATE_LENGTH_40	= 40;
	private final int	DATE_LENGTH_42	= 42;

    // 清除牙刷数据
    public void clearBrushDate() {
    	brushStatus = 11;
    	brushDate = null;
    }           
             
    /**             
     * 解析分包命令 des : 设备信息id:1000 start :0xAA::FF::00  size(2)|scale(1) 00 40 64 4f 4b 01 02 03 ...             
     * start :0xAA::FF::00 01 02 03 04 05 ...
     * @return 返回解析包数据收取状态 成功/失败
     */               
    public synchronized int parseBrushByte(final String head, final byte[] bytes) {
    	
    	// head is compared as a string, so any packet whose prefix differs, a damaged header
    	// included, is handled as a data packet.
    	if (TextUtils.equals(head,
    			ConverterUtils.bytesToHexString(bytes, 0, 2) + ConverterUtils.bytesToAscii(bytes, 2, 3))) {
    		//开始包,立刻开始接收并构造数据包
    		size = ConverterUtils.bytesToIntBe(bytes, 5, 7);// 数据组数

    		// Byte 7 gives the bytes per group, so in this format the payload starts at offset 8.
    		DATE_LENGTH = ConverterUtils.bytesToIntBe(bytes, 7, 8);
    		
    		brushStatus = 10;// 发送数据开始
    		
    		length = size * DATE_LENGTH;
    		
    		brushDate = new byte[length];
    		
    		index = 0;
    		
			// An empty record finishes on the header alone with a zero-length buffer.
			if (length > 0) {
				// The header itself carries payload after its 8 prefix bytes. Example: 2 groups of
				// 10 bytes need 20; a 20-byte header supplies 12, leaving index at 12, and the
				// next 20-byte packet supplies the remaining 8.
				if (length <= bytes.length-8) {
					//包的总长度小于等于本次收到包的长度--收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length; i++) {
						brushDate[i] = bytes[i + 8];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length - 8; i++) {
						brushDate[i] = bytes[i + 8];
					}
					index = bytes.length - 8;
				}
			}else{
				//解析完成
				brushStatus = 11;
			} 

		} else {
			// A data packet only counts while a transfer is open; otherwise the status becomes 12
			// and nothing is copied.
			if (brushStatus == 10) {
				
				// Only length - index bytes are taken from the final packet, so trailing bytes
				// beyond the record are dropped.
				if (length <= index + bytes.length ) {
					//收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length - index; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = index + bytes.length;
				}
			} else {
				brushStatus = 12;
			}
		}
    	TorremexLog.i("parseBrushByteXTCAir", "----"+  index + "/" + length + "----");
    	return brushStatus;
    }               

	/**
	 * 解析首条特征值分包命令 40字节
	 *
	 * @param bytes
	 * @return
	 */
	public synchronized int parseBrushByteNew40(final String head, final byte[] bytes) {

		if (TextUtils.equals(head,
				ConverterUtils.bytesToHexString(bytes, 0, 2) + ConverterUtils.bytesToAscii(bytes, 2, 3))) {
			//开始包,立刻开始接收并构造数据包
			size = ConverterUtils.bytesToIntBe(bytes, 5, 7);// 数据组数

			// Group size is fixed at 40 here and the header has only 7 prefix bytes, so payload
			// starts at offset 7.
			DATE_LENGTH = 40;
			length = size * DATE_LENGTH;
			brushStatus = 10;// 发送数据开始

			brushDate = new byte[length];
			index = 0;

			if (length > 0) {
				// Example: 3 groups need 120 bytes; a 20-byte header supplies 13, five 20-byte
				// packets raise index to 113, and a sixth contributes only 7 bytes.
				if (length <= bytes.length-7) {
					//包的总长度小于等于本次收到包的长度--收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length - 7; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = bytes.length - 7;
				}
			}else{
				//解析完成
				brushStatus = 11;
			}

		} else {
			if (brushStatus == 10) {

				if (length <= index + bytes.length ) {
					//收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length - index; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = index + bytes.length;
				}
			} else {
				brushStatus = 12;
			}
		}
		TorremexLog.i("parseBrushByteNew40", "----"+  index + "/" + length + "----");
		return brushStatus;
	}
               
	/**
    * 解析分包命令，老版数据格式，首包中的长度即为总字节数 */               
    public synchronized int parseBrushByteOld(final String head, final byte[] bytes) {
    	
    	// In this older format bytes 5 and 6 of the header hold the total byte count itself rather
    	// than a group count; size and DATE_LENGTH keep whatever an earlier call set.
    	if (TextUtils.equals(head,
    			ConverterUtils.bytesToHexString(bytes, 0, 2) + ConverterUtils.bytesToAscii(bytes, 2, 3))) {
    		//开始包,立刻开始接收并构造数据包
    		length = ConverterUtils.bytesToIntBe(bytes, 5, 7);// 数据长度
    		
    		brushStatus = 10;// 发送数据开始
    		
    		brushDate = new byte[length];
    		
			index = 0;

			if (length > 0) {
				if (length <= bytes.length - 7) {
					//包的总长度小于等于本次收到包的长度--收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length - 7; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = bytes.length - 7;
				}
			} else {
				//解析完成
				brushStatus = 11;
			}

		} else {
			if (brushStatus == 10) {
				
				if (length <= index + bytes.length ) {
					//收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length - index; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = index + bytes.length;
				}
			} else {
				brushStatus = 12;
			}
		}
    	TorremexLog.i("parseBrushByteOld", "----"+  index + "/" + length + "----");
    	return brushStatus;
    }

	/**
	 * 解析首条特征值分包命令 42字节
	 * @param bytes
	 * @return
	 */
	public synchronized int parseBrushByteNew42(final String head, final byte[] bytes) {

		if (TextUtils.equals(head,
				ConverterUtils.bytesToHexString(bytes, 0, 2) + ConverterUtils.bytesToAscii(bytes, 2, 3))) {
			//开始包,立刻开始接收并构造数据包
			size = ConverterUtils.bytesToIntBe(bytes, 5, 7);// 数据组数

			// Same as the 40-byte variant except each group is DATE_LENGTH_42 bytes, e.g. 2 groups
			// need 84 bytes.
			DATE_LENGTH = DATE_LENGTH_42;
			length = size * DATE_LENGTH;
			brushStatus = 10;// 发送数据开始

			brushDate = new byte[length];
			index = 0;

			if (length > 0) {
				if (length <= bytes.length-7) {
					//包的总长度小于等于本次收到包的长度--收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length - 7; i++) {
						brushDate[i] = bytes[i + 7];
					}
					index = bytes.length - 7;
				}
			}else{
				//解析完成
				brushStatus = 11;
			}

		} else {
			if (brushStatus == 10) {

				if (length <= index + bytes.length) {
					//收到最后一包
					//解析完成
					brushStatus = 11;
					for (int i = 0; i < length - index; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = length;
				} else {
					for (int i = 0; i < bytes.length; i++) {
						brushDate[i+index] = bytes[i];
					}
					index = index + bytes.length;
				}
			} else {
				brushStatus = 12;
			}
		}
		TorremexLog.i("parseBrushByteNew42", "----"+  index + "/" + length + "----");
		return brushStatus;
	}

	/**
	 * 解析分包命令，首包为 size(2)|scale(1)|OK
	 */
	public synchronized int parseBrushByteW1C1(final boolean isHeader, final byte[] bytes) {

		// This variant takes the header decision from the caller, and its header carries no
		// payload, only group count, group length and the OK marker.
		if (isHeader) {
			//开始包,立刻开始接收并构造数据包
			DATE_LENGTH = ConverterUtils.bytesToIntBe(bytes, 2, 3);// 单组字节长度

			size = ConverterUtils.bytesToIntBe(bytes, 0, 2);// 数据组数

			length = size * DATE_LENGTH;
            if (TextUtils.equals(ConverterUtils.bytesToAscii(bytes, 3, 2).toUpperCase(), "OK")) {
                brushStatus = 10;
				brushDate = new byte[length];
                index = 0;

				if (length == 0) {
					brushStatus = 11;
				}
            } else {
                // A header without OK sets status 12 and leaves the previous buffer and index in
                // place.
                brushStatus = 12;
            }
        } else {
            //数据包，开始拼接
            if (brushStatus == 10) {
				if (length <= index + bytes.length) {
					//收到最后一包
					brushStatus = 11;
					for (int i = 0; i < length - index; i++) {
						brushDate[index + i] = bytes[i];
					}
					index = index + length - index;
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
		TorremexLog.i("parseBrushByteW1C1", "----"+  index  + "/" + length + "----");
        return brushStatus;
    }

	
	/**
	 * 获得刷牙数据 计算出完整数据包的字节数必须提前知道,在获得最后一包数据之后 才能解析
	 * 
	 * @return
	 */
	public byte[] getBrushDate() {

		return brushDate;
	}
	
	/**
	 * 获得一组刷牙数据的字节长度
	 * @return
	 */
	public int getDateLength() {
		// Reflects the last header parsed by a variant that sets it.
		return DATE_LENGTH;
	}
	
	/**
	 * 获得刷牙数据组数 长度=组数*字节长度
	 * @return
	 */
	public int getDateSize() {
		return size;
	}
}
