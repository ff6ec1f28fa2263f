/*
 * Builds a command packet for an LED device and cuts it into chunks of at most 20 bytes, with no
 * added header. The packet starts with the three characters of "*E#", then the mode byte, then the
 * payload: either hex values parsed from a comma list or the raw bytes of a file. The speed byte
 * overwrites offset 9. Both constructors fill the buffer before calling initBlocks.
 */
package com.jalrito.lib.led;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * fun：
 * {1}把文件数据转成对应大小的块数据。
 */

public class LedFile {

    private byte[][] blocks;  //当前文件内容块数组
    private int fileChunkSize = 20;  //当前次发送MTU大小
    private int numberOfChunks = -1;  //需要发送的trunk数量

    private int bytesAvailable;
    private byte[] bytes;
    /**
     * Only the file constructor opens a stream; with text input it stays null and close does
     * nothing.
     */
    private InputStream inputStream;

    public LedFile(int mode, int speed, String text) throws Exception {
        if (TextUtils.isEmpty(text)) throw new IOException("the conetnt is null");
        //初始化
        String split[] = text.split(",");
        if (split != null && split.length > 0) {
            // At least ten bytes, so that speed has its place at offset 9; missing values are zero.
            bytesAvailable = 4 + Math.max(split.length, 6);
            bytes = new byte[bytesAvailable];
            for (int i = 4; i < 4 + split.length; i++) {
                // Each entry is trimmed, parsed as hexadecimal and kept as its low 8 bits; an
                // entry that is not hex throws NumberFormatException out of the constructor.
                // Example: text "FF,0A" gives a 10-byte packet with 0xFF at offset 4, 0x0A at
                // offset 5, zeros at offsets 6 to 8 and speed at offset 9.
                bytes[i] = (byte) (Integer.parseInt(split[i - 4].trim(), 16) & 0xFF);
            }
        }

        //填充数组数据
        bytes[0] = (byte) "*E#".charAt(0);
        bytes[1] = (byte) "*E#".charAt(1);
        bytes[2] = (byte) "*E#".charAt(2);
        bytes[3] = (byte) mode;
        // Overwrites offset 9, which is the sixth parsed value.
        bytes[9] = (byte) speed;

        initBlocks();

        close();
    }

    private void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将阅读本文件转换为OTA传输消息块
     */

    private void initBlocks() {
        // Example: a 25-byte packet gives ceil(25 / 20) = 2 chunks of 20 and 5 bytes, while a
        // 10-byte packet fits in one chunk.
        numberOfChunks = (int) Math.ceil(((double) bytesAvailable) / fileChunkSize);

        //实例化文件的块大小数组
        blocks = new byte[numberOfChunks][];

        int curIndex = 0;
        int curTail = 0;

        //根据每个区块的大小初始化文件阅读块内容
        while (curIndex < numberOfChunks) {
            int curChunkSize = fileChunkSize;  //获取当前块的。 默认=每次发送数据的长度

            // 如果这是最后一个需要发送的块
            if ((curIndex + 1) == numberOfChunks) {
                //面块大小需要重置
                //如果读取的数据长度整除MTU;则最后的尾巴等于MTU
                //否则最后一次MTU等于最后的尾巴,而不是MTU
                if ((bytesAvailable % curChunkSize) != 0) {
                    curChunkSize = bytesAvailable % curChunkSize;
                }
            }
            byte[] curChunk = Arrays.copyOfRange(bytes,curTail,curTail+curChunkSize);
            blocks[curIndex] = curChunk;  //将当前块赋值给块数组。

            curIndex++;
            curTail += curChunkSize;
        }


    }

    /**
     * 创建新的文件
     */
    public LedFile(int mode, int speed, File file) throws Exception {

        inputStream = new FileInputStream(file);
        try {
        int available = inputStream.available();
        // At least six file bytes are needed for offset 9 to exist, since the data starts at
        // offset 4.
        if (available < 6) throw new IOException("the file is too short");
        bytesAvailable = available + 4;
        bytes = new byte[bytesAvailable];
        inputStream.read(bytes, 4, available);
        //填充数组数据
        bytes[0] = (byte) "*E#".charAt(0);
        bytes[1] = (byte) "*E#".charAt(1);
        bytes[2] = (byte) "*E#".charAt(2);
        bytes[3] = (byte) mode;
        // Overwrites the sixth byte read from the file.
        bytes[9] = (byte) speed;

        initBlocks();
        } finally {
        // Runs whether or not the reading or chunking throws, so the file is closed on every path.
        close();
        }
    }

    /**
     * 获取给定index的数据块
     */
    public byte[] getBlock(int index) {
        return blocks[index];
    }

    /**
     * 获得可升级的“块”
     *
     * @return Block chunks that can be upgraded
     */
    public byte[][] getData() {
        return blocks;
    }

    /**
     * 获取blocks块的长度
     * Get block data length
     */
    public int getNumberOfChunks() {
        return numberOfChunks;
    }
}
