/*
 * Loads a firmware image into memory, computes its CRC-32 and splits it into blocks of chunks that
 * each fit one write segment of writeSegLen bytes. Each chunk is its own array: byte 0 holds the
 * chunk's index within its block and the rest is image data. The constructors fix the bytes and
 * segment size; setFileBlockSize must run before the block, chunk and last-block accessors,
 * because it builds the table they read.
 */
package com.jalrito.lib.ota.ralmetro;

import com.jalrito.lib.ota.bxrawimage.Crc32;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RalmetroOtaFile {

    private byte[][][] blocks; //blocks[block][chunk]
    private InputStream inputStream;
    private byte[] bytes; // ota file byte data
    private int crc;
    private int bytesAvailable;
    private int numberOfBlocks = -1; //The maximum number of blocks, the last block may be not full

    private int chunksPerBlockCount = 0; //chunkperblock
    private int totalChunkCount;
    private int maxSegmentDataSize = 19;
    public int fileBlockSize;

    private final int blockHeaderSize = 1;

    public RalmetroOtaFile(int writeSegLen, File selectedFile) throws IOException {

        inputStream = new FileInputStream(selectedFile);
        try {
            bytesAvailable = inputStream.available();

            bytes = new byte[bytesAvailable];
            inputStream.read(bytes);
        } finally {
            close();
        }

        crc = calculateCrc();
        // One byte of each segment is reserved for the chunk index, so writeSegLen 20 leaves 19
        // data bytes per chunk.
        maxSegmentDataSize = writeSegLen - blockHeaderSize;
    }

    public RalmetroOtaFile(int writeSegLen, byte[] bytes) {

        this.bytes = bytes;
        bytesAvailable = bytes == null ? 0 :  bytes.length;

        crc = calculateCrc();
        maxSegmentDataSize = writeSegLen - blockHeaderSize;
    }

    private int calculateCrc() {
        Crc32 crc32 = new Crc32();

        // Seeded with 0xFFFFFFFF over bytesAvailable bytes, with null treated as empty; the int
        // result keeps the low 32 bits.
        return (int) crc32.crc32_calc(0xFFFFFFFFL, bytes == null ? new byte[0] : bytes, bytesAvailable);
    }

    private void initBlocks() {
        blocks = new byte[numberOfBlocks][][];

        int byteIndex = 0;
        int blockSize = 0;
        int totalChunk = 0;

        for (int i = 0; i < numberOfBlocks; ++i) {
            // Every block but the last holds fileBlockSize bytes and the last holds the remainder:
            // 1000 bytes at 304 per block give 304, 304, 304 and 88, the last needing ceil(88 /
            // 19) = 5 chunks.
            blockSize = (i + 1) != numberOfBlocks ? fileBlockSize : bytes.length - i * fileBlockSize;
            int maxChunk = (int) (Math.ceil((double) blockSize / (double) maxSegmentDataSize));
            blocks[i] = new byte[maxChunk][];


            for (int chunk = 0; chunk < maxChunk; ++chunk) {
                int chunkSize = maxSegmentDataSize;

                // byteIndex counts through the whole file rather than per block, so this clips the
                // file's final chunk to what is left, 12 bytes in the example.
                if (byteIndex + chunkSize > bytes.length) {
                    // last chunk of the file: only the remaining bytes
                    chunkSize = bytes.length - byteIndex;
                } else if ((chunk + 1) * chunkSize > blockSize) {
                    chunkSize = fileBlockSize % chunkSize;
                }
                byte[] buf = new byte[chunkSize + 1];
                buf[0] = (byte) chunk; // chunk idx
                System.arraycopy(bytes, byteIndex, buf, 1, chunkSize);
                blocks[i][chunk] = buf;
                byteIndex += chunkSize;

                ++totalChunk;
            }
        }
        totalChunkCount = totalChunk;
    }

    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setFileBlockSize(int chunksPerBlock) {
        chunksPerBlockCount = chunksPerBlock;
        // chunksPerBlock must be positive. Example: 19 data bytes times 16 chunks give 304-byte
        // blocks, so a 1000-byte image needs 4 blocks and 53 chunks in total.
        fileBlockSize = maxSegmentDataSize * chunksPerBlockCount;
        numberOfBlocks = (int) Math.ceil((double) bytes.length / (double) fileBlockSize);
        initBlocks();

    }

    public byte[][] getBlock(int number) {
        return blocks[number];
    }

    public byte[] getBlockData(int blockIdx, int chunkIdx) {
        return blocks[blockIdx][chunkIdx];
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getFileBlockSize() {
        return fileBlockSize;
    }

    public int getMaxSegmentDataSize() {
        return maxSegmentDataSize;
    }

    public int getNumberOfBlocks() {
        return numberOfBlocks;
    }

    public int getNumberOfBytes() {
        return bytes.length;
    }

    public int getNumberOfLastBlock() {
        // 1000 % 304 = 88; an exact multiple reports a full block rather than 0.
        int rest = bytes.length % fileBlockSize;
        return rest == 0 ? fileBlockSize : rest;
    }

    public int getTotalChunkCount() {
        return totalChunkCount;
    }
}
