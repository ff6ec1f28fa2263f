/*
 * The constructor does all the work. It reads the whole file into an array one byte longer than
 * the file, stores the XOR of every file byte in that last slot, and copies the result into blocks
 * of chunks; the getters only read what it built.
 */
package com.jalrito.lib.ota.dialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A SUOTA image for DialogOta: the file followed by a one-byte XOR checksum, cut into blocks of
 * fileBlockSize bytes, each written as chunks of at most fileChunkSize bytes.
 */
public class OtaFile {

    private static final int DEFAULT_BLOCK_SIZE = 240;

    private final byte[] bytes;
    private final int fileBlockSize = DEFAULT_BLOCK_SIZE;
    private final int numberOfBlocks;
    private final byte[][][] blocks;

    public OtaFile(int fileChunkSize, File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        try {
            int length = (int) file.length();
            bytes = new byte[length + 1];
            int read = 0;
            // read may return fewer bytes than asked, so the loop runs until the whole file is in;
            // a stream that ends early throws instead of leaving zeros.
            while (read < length) {
                int n = inputStream.read(bytes, read, length - read);
                if (n < 0) {
                    throw new IOException("unexpected end of " + file);
                }
                read += n;
            }
        } finally {
            inputStream.close();
        }
        byte crc = 0;
        // Stops before the last slot, so the checksum covers only the file bytes.
        for (int i = 0; i < bytes.length - 1; i++) {
            crc ^= bytes[i];
        }
        bytes[bytes.length - 1] = crc;

        // Rounds up: a 500-byte file gives 501 bytes and three blocks of 240, 240 and 21.
        numberOfBlocks = (bytes.length + fileBlockSize - 1) / fileBlockSize;
        blocks = new byte[numberOfBlocks][][];
        for (int b = 0; b < numberOfBlocks; b++) {
            int blockStart = b * fileBlockSize;
            int blockLength = Math.min(fileBlockSize, bytes.length - blockStart);
            // fileChunkSize must be positive. With 20, a 240-byte block has 12 chunks and a
            // 21-byte block has two, of 20 and 1.
            int chunks = (blockLength + fileChunkSize - 1) / fileChunkSize;
            blocks[b] = new byte[chunks][];
            for (int c = 0; c < chunks; c++) {
                int chunkStart = blockStart + c * fileChunkSize;
                int chunkLength = Math.min(fileChunkSize, blockStart + blockLength - chunkStart);
                blocks[b][c] = new byte[chunkLength];
                System.arraycopy(bytes, chunkStart, blocks[b][c], 0, chunkLength);
            }
        }
    }

    public byte[][] getBlock(int index) {
        return blocks[index];
    }

    public int getFileBlockSize() {
        return fileBlockSize;
    }

    public int getNumberOfBlocks() {
        return numberOfBlocks;
    }

    /** The size of the last block, which is shorter when the image doesn't fill it. */
    public int getNumberOfLastBlock() {
        // 501 % 240 = 21; an image that fills its last block exactly gives 0, so the full block
        // size is returned instead.
        int rest = bytes.length % fileBlockSize;
        return rest == 0 ? fileBlockSize : rest;
    }
}
