package com.jalrito.lib.ota.bxrawimage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds a raw OTA image and its CRC. Blocks are built only by setFileBlockSize, so the block and
 * chunk getters fail before that call.
 */
public class BXOtaFile
{

    /** Raw binary data of the file. */
    private byte[] bytes;

    /** Number of bytes available in the file data */
    private int bytesAvailable;

    /** Total number of blocks */
    private int numberOfBlocks = -1;

    /** The size in bytes of a single chunk */
    private int maxSegmentDataSize = 19;

    /** The package attribute block header length. */
    private final int blockHeaderSize = 1;

    /** The size in bytes of a single block */
    public int fileBlockSize;

    /** The list of blocks for the imported OTA file */
    private byte[][][] blocks;

    /** The list of numbers of chunk in each block */
    private int chunksPerBlockCount;

    /** The CRC-32 checksum of the image */
    private int crc;

    /** The total amount of imported chunk */
    private int totalChunkCount;

    private InputStream inputStream;

    /**
     * Creates a new file by reading the data of the provided file.
     *
     * @param maxSegmentDataSize segment length including the one-byte chunk index
     * @param file the OTA image file
     *
     * @throws IOException occurs when the file cannot be opened or read
     */
    public BXOtaFile(int maxSegmentDataSize, File file) throws IOException{
        // The size is taken from available() and the data is read in one call. The stream is
        // closed before the constructor returns.
        this.inputStream = new FileInputStream(file);
        try {
            bytesAvailable = inputStream.available();
            this.bytes = new byte[this.bytesAvailable];
            inputStream.read(bytes);
        } finally {
            this.close();
        }
        this.crc = this.calculateCrc();
        // One byte of each segment is the chunk index, so a segment size of 20 leaves 19 data
        // bytes.
        this.maxSegmentDataSize = maxSegmentDataSize - blockHeaderSize;
    }



    /**
     * initilize the file to blocks according block and chunk size.
     */
    private void initBlocks(){
        blocks = new byte[numberOfBlocks][][];
        int dataRead = 0;
        int currentChunkIndex = 0;
        int currentBlockIndex = 0;

        // Loop over all blocks
        for(int i = 0; i < numberOfBlocks; i++){
            int currentBlockSize;
            int currentBlockChunks;

            if(i + 1 == numberOfBlocks && bytes.length % fileBlockSize != 0){
                currentBlockSize = bytes.length % fileBlockSize;
                currentBlockChunks = (int) Math.ceil((double) currentBlockSize / (double) maxSegmentDataSize);
            }
            else{
                currentBlockSize = fileBlockSize;
                currentBlockChunks = (int) Math.ceil((double) currentBlockSize / (double) maxSegmentDataSize);
            }
            blocks[currentBlockIndex] = new byte[currentBlockChunks][];
            // Loop over all the chunks in one block
            for(int j = 0; j < currentBlockChunks; j++){
                int chunkSize;
                if(dataRead + maxSegmentDataSize > bytes.length){
                    chunkSize = bytes.length - dataRead;
                }
                else if((j + 1) * maxSegmentDataSize > currentBlockSize){
                    chunkSize = fileBlockSize % maxSegmentDataSize;
                }
                else{
                    chunkSize = maxSegmentDataSize;
                }
                byte[] currentChunk = new byte[chunkSize + blockHeaderSize];
                // The index restarts at 0 in every block and keeps only its low 8 bits, so a block
                // of more than 256 chunks repeats indices.
                currentChunk[0] = (byte) j;
                byte[] data = currentChunk;
                // Payload bytes go after the index byte.
                System.arraycopy(bytes, dataRead, data, blockHeaderSize, data.length - blockHeaderSize);

                blocks[currentBlockIndex][j] = currentChunk;
                dataRead += chunkSize;

                currentChunkIndex++;
            }
            currentBlockIndex++;
        }
        totalChunkCount = currentChunkIndex;
    }

    public void close(){
        // There is nothing to close when the object was built from a byte array.
        if(inputStream!=null){
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calculate and return the calculated CRC of the file data.
     *
     * @return int Calculated CRC-32
     */
    private int calculateCrc(){
        Crc32 crc32 = new Crc32();
        // Seeds crc32_calc with 0xFFFFFFFF and runs it over the whole image. The cast keeps the
        // low 32 bits.
        return (int) crc32.crc32_calc(4294967295L, bytes, bytes.length);
    }



    /**
     * Creates a new file by providing raw byte data.
     *
     * @param segmentDataSize segemnt data size
     * @param fileData byte array containing OTA file data
     */
    public BXOtaFile(int segmentDataSize, byte[] fileData)
    {
        // fileData is kept, not copied. It must not be null, because the CRC step reads its
        // length.
        this.bytes = fileData;
        this.bytesAvailable = fileData == null ? 0 : fileData.length;
        this.crc = this.calculateCrc();
        this.maxSegmentDataSize = segmentDataSize - blockHeaderSize;
    }



    /**
     * Sets the number of chunks per block and splits the file into blocks.
     */
    public void setFileBlockSize(int chunksPerBlockCount) {
        // chunksPerBlockCount must be positive. Calling this again re-splits the image and
        // replaces the blocks. Example: 19 data bytes and 16 chunks per block give 304-byte
        // blocks. 1000 bytes then make 4 blocks, and the last block's 88 bytes fill 5 chunks, with
        // 12 bytes in the final one.
        this.chunksPerBlockCount=chunksPerBlockCount;
        this.fileBlockSize = maxSegmentDataSize * chunksPerBlockCount;
        this.numberOfBlocks = (int) Math.ceil((double) bytes.length / (double) fileBlockSize);
        this.initBlocks();
    }

    /**
     * Get all chunks of the specified block.
     *
     * @param currentBlockIndex The index of the current block.
     *
     * @return byte[] An array containing all chunks of the specified block.
     */
    public byte[][] getBlock(int currentBlockIndex)
    {
        return this.blocks[currentBlockIndex];
    }

    /**
     * Get a chunk of data from the provided block index and chunk index.
     *
     * @param currentBlockIndex The current block index.
     * @param currentChunkIndex The current chunk index.
     *
     * @return byte[] The data array of the specified chunk.
     */
    public byte[] getBlockData(int currentBlockIndex, int currentChunkIndex)
    {
        return this.blocks[currentBlockIndex][currentChunkIndex];
    }

    /**
     * Get the file data as an array of bytes.
     *
     * @return byte[] The array containing the file data.
     */
    public byte[] getBytes()
    {
        return bytes;
    }

    /**
     * Get the file's CRC-32 checksum.
     *
     * @return int File CRC-32 checksum.
     */
    public int getCrc()
    {
        return crc;
    }

    /**
     * Get the maximum block size of the file.
     *
     * @return int The file block size.
     */
    public int getFileBlockSize()
    {
        return fileBlockSize;
    }

    /**
     * Gets the maximum chunk data length.
     *
     * @return int The maximum data length of all chunks.
     */
    public int getMaxSegmentDataSize()
    {
        return maxSegmentDataSize;
    }

    /**
     * Get the number of blocks the file is divided into.
     *
     * @return int The number of blocks.
     */
    public int getNumberOfBlocks()
    {
        return numberOfBlocks;
    }

    /**
     * Get the length of the file in number of bytes.
     *
     * @return int The length of the file in bytes.
     */
    public int getNumberOfBytes()
    {
        return bytes.length;
    }

    /**
     * Get the size of the last block.
     *
     * @return int The size of the last block.
     */
    public int getNumberOfLastBlock()
    {
        // Gives the whole block size when the image divides evenly into blocks.
        int rest = bytes.length % fileBlockSize;
        return rest == 0 ? fileBlockSize : rest;
    }

    /**
     * Get the total number of created file chunks.
     *
     * @return int The total number of chunks.
     */
    public int getTotalChunkCount()
    {
        return totalChunkCount;
    }
}
