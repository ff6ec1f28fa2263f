/*
 * Reads a whole file into memory and cuts it into chunks. Each chunk starts with a copy of the
 * given header bytes, followed by the next slice of file data. The constructor reads, chunks and
 * closes the stream in one go; after that, callers fetch the chunks by index or as the whole
 * array.
 */
package com.jalrito.lib.image;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * fun：
 * {1} 读取文件数据。
 * {2} 把文件数据转成对应大小的块数据。
 */

public class ImageFile {

    private byte[][] blocks;  //当前文件内容块数组
    /**
     * Total chunk length including the header; the constructor subtracts the header length, so
     * from then on it holds the data bytes per chunk.
     */
    private int fileChunkSize = 20;  //当前次发送MTU大小
    private int numberOfChunks = -1;  //需要发送的trunk数量

    private int bytesAvailable;
    private byte[] bytes;
    private InputStream inputStream;

    private byte[] head;

    /**
     * 创建新的文件
     */
    public ImageFile(byte[] head , String filePath) throws Exception{
        inputStream = new FileInputStream(filePath);
        // The file size is taken from available, and the buffer and all chunk counts follow from
        // it.
        bytesAvailable = inputStream.available();
        bytes = new byte[bytesAvailable];
        fileChunkSize -= head.length;
        inputStream.read(bytes, 0, bytesAvailable);
        this.head = head;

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
        //计算应该有多少块
        numberOfChunks = (int) Math.ceil((bytesAvailable * 1.00F) / fileChunkSize);

        //实例化文件的块大小数组
        blocks = new byte[numberOfChunks][];

        // Example: a 4-byte header and a 40-byte file give 16 data bytes per chunk and ceil(40 /
        // 16) = 3 chunks. Their data parts are 16, 16 and 40 % 16 = 8 bytes, so the chunks are 20,
        // 20 and 12 bytes long.
        int curIndex = 0;
        // Offset in the file data where the current chunk's slice starts.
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
            //实例化当前块：头部长度 + 数据长度
            byte[] curChunk = new byte[curChunkSize+head.length];
            //开始赋值给Block:
            //头部赋值
            for (int i = 0; i < head.length; i++) {
                curChunk[i] = head[i];
            }
            //尾部赋值
            for (int i = head.length; i < curChunk.length; i++) {
                // i starts at head.length, so this reads bytes[curTail] onward in step with the
                // chunk's data area.
                curChunk[i] = bytes[curTail - head.length + i];
            }

            blocks[curIndex] = curChunk;  //将当前块赋值给块数组。

            curIndex++;
            curTail += curChunkSize;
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
     * @return Block chunks that can be upgraded
     */
    public byte[][] getData() {
        return blocks;
    }

    /**
     * 获取blocks块的长度
     *  Get block data length
     */
    public int getNumberOfChunks() {
        return numberOfChunks;
    }
}
