package com.jalrito.lib.ota.bw;

import com.jalrito.lib.utils.ConverterUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Reads a BW OTA image, keeps its 32-byte image header and splits the payload after it into blocks
 * of five chunks. Each chunk is already framed as a raw-data request.
 */
public class BWOtaFile
{
    private final int BOOT_AGENT_LENGTH = 0x3000;
    private final int IMAGE_HEADER_LENGTH = 24;
    private final int IMAGE_HEADER_RESERVED_LENGTH = 8168;
    private final int PDU_TYPE_CMD_OTA_UPGRADE_REQ = 0x0101;
    private final int PDU_TYPE_CMD_OTA_RAW_DATA_REQ = 0x0102;
    private final int PDU_TYPE_CMD_OTA_END_REQ = 0x0103;
    private byte[] header;
    private byte[] bytes;
    private int numberOfBlocks = -1;
    public int fileBlockSize;
    private int maxSegmentDataSize;
    private int chunksPerBlockCount = 5;
    private int fileChunkSize;
    private long bytesAvailable;
    private byte[][][] blocks;
    private int totalChunkCount;

    /** The package attribute block header length. */
    private final int blockHeaderSize = 4;

    /**
     * mtu must exceed 4, since each chunk spends 4 bytes on its type and length. Example: mtu 23
     * leaves 19 data bytes per chunk and 95 per block.
     */
    public BWOtaFile(int mtu, File file) throws Exception {
        this.fileChunkSize = mtu;
        this.maxSegmentDataSize = mtu - blockHeaderSize;
        initFile(file);
    }

    /**
     * Frames data as little-endian type 0x0102, then a 16-bit data length, then the data, so the
     * result is data.length + 4 bytes.
     */
    private byte[] getChunk(byte[] data){
        return ByteBuffer.allocate(data.length + 4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) PDU_TYPE_CMD_OTA_RAW_DATA_REQ)
                .putShort((short) data.length)
                .put(data)
                .array();
    }

    /**
     * initilize the file to blocks according block and chunk size.
     */
    private void initBlocks(){
        // Example with 19-byte segments: the block size is 95, so a 200-byte payload gives 3
        // blocks. The last block holds 200 % 95 = 10 bytes in one chunk.
        fileBlockSize = maxSegmentDataSize * chunksPerBlockCount;
        numberOfBlocks = (int) Math.ceil((double) bytes.length / (double) fileBlockSize);

        blocks = new byte[numberOfBlocks][][];
        int dataRead = 0;
        int currentChunkIndex = 0;
        int currentBlockIndex = 0;

        // Loop over all blocks
        for(int i = 0; i < numberOfBlocks; i++)
        {
            int currentBlockSize;
            int currentBlockChunks;

            // Only a short final block differs. When the payload is an exact multiple of the block
            // size, every block is full, including the last.
            if(i + 1 == numberOfBlocks && bytes.length % fileBlockSize != 0)
            {
                currentBlockSize = bytes.length % fileBlockSize;
                currentBlockChunks = (int) Math.ceil((double) currentBlockSize / (double) maxSegmentDataSize);
            }
            else
            {
                currentBlockSize = fileBlockSize;
                currentBlockChunks = (int) Math.ceil((double) currentBlockSize / (double) maxSegmentDataSize);
            }

            blocks[currentBlockIndex] = new byte[currentBlockChunks][];

            // Loop over all the chunks in one block
            for(int j = 0; j < currentBlockChunks; j++)
            {
                int chunkSize;

                // A chunk never reads past the end of the payload, so the final chunk carries only
                // what remains.
                if(dataRead +maxSegmentDataSize>bytes.length)
                {
                    chunkSize=bytes.length-dataRead;
                }
                else if((j+1)*maxSegmentDataSize>currentBlockSize)
                {
                    chunkSize=fileBlockSize%maxSegmentDataSize;
                }
                else
                {
                    chunkSize=maxSegmentDataSize;
                }
                byte[] currentChunk = new byte[chunkSize];
                byte[] data = currentChunk;
                System.arraycopy(bytes, dataRead, data, 0, data.length);

                blocks[currentBlockIndex][j] =getChunk(currentChunk);
                dataRead += chunkSize;

                currentChunkIndex++;
            }

            currentBlockIndex++;
        }
        totalChunkCount = currentChunkIndex;
    }

    /**
     * The 0x3000 boot agent bytes come first. Then the 32 header bytes read here plus the 8160
     * skipped make an 8192-byte header area, so the payload starts at byte 0x5000.
     */
    private void initFile(File file) throws Exception {
        final BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        header=new byte[32];
        int size=-1;
        byte[] bin=new byte[1024];
        try {
        try {
            inputStream.skip(BOOT_AGENT_LENGTH);
        } catch (IOException e) {
            throw new Exception("OTA Image broken, boot agent size is not correct.");
        }
        try {
            inputStream.read(header, 0, 32);
            // Header bytes 12 to 15 read as a little-endian 32-bit value.
            bytesAvailable = (header[12] & 0xFF | (header[13] & 0xFF) << 8 | (header[14] & 0xFF) << 16 | (header[15] & 0xFF) << 24);
        } catch (IOException e) {
            throw new Exception("OTA Image broken, image header size is not correct.");
        }
        try {
            // skip the rest of the reserved image header area
            inputStream.skip(8160L);
        } catch (IOException e) {
            throw new Exception("OTA Image broken, image header reserved  size is not correct.");
        }
        // Everything after the header area becomes the payload, read to the end of the stream.
        while((size = inputStream.read(bin))!=-1){
            out.write(bin, 0, size);
        }
        } finally {
            inputStream.close();
        }

        bytes = out.toByteArray();
        this.initBlocks();
    }

    /**
     *
     * @param CRC
     * @return byte array contains CMD id,value length,CRC
     */
    public byte[] getEndSignal(int CRC) {
        // Only the low 8 bits of CRC are sent, after type 0x0103 and length 1.
        return ByteBuffer.allocate(5)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) PDU_TYPE_CMD_OTA_END_REQ)
                .putShort((short) 1)
                .put((byte) CRC)
                .array();
    }

    /**
     *
     * @return byte array containing cmd id, value length ,header
     */
    public byte[][] getHeadSignal() {
        byte[][] ret;
        // 38 bytes = type 2 + length 2 + chunk count 2 + 32 header bytes. The length field counts
        // the last 34.
        if(fileChunkSize>=38){
            ret=new byte[1][];
            ret[0] = ByteBuffer.allocate(38)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) PDU_TYPE_CMD_OTA_UPGRADE_REQ)
                    .putShort((short) 34)
                    .putShort((short) chunksPerBlockCount)
                    .put(header)
                    .array();

        }
        else{
            // A smaller mtu gets three packets: two 18-byte ones, then a 6-byte upgrade request
            // carrying only the chunk count. Each 18-byte packet is a fixed two-byte prefix and
            // one 16-byte half of the header.
            ret=new byte[3][];
            ret[0]=ByteBuffer.allocate(18)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(ConverterUtils.hexStringToBytes("F353"))
                    .put(Arrays.copyOfRange(header,0,16))
                    .array();
            ret[1]=ByteBuffer.allocate(18)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(ConverterUtils.hexStringToBytes("F354"))
                    .put(Arrays.copyOfRange(header,16,32))
                    .array();
            ret[2]=ByteBuffer.allocate(6)
            .order(ByteOrder.LITTLE_ENDIAN)
                    .putShort((short) PDU_TYPE_CMD_OTA_UPGRADE_REQ)
                    .putShort((short) (2))
                    .putShort((short) chunksPerBlockCount)
                    .array();
        }

        return ret;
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
        // Returns the internal payload array. The chunks were copied out during construction, so
        // changing this array does not alter them.
        return bytes;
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
     * Get the maximum number of chunks per block.
     *
     * @return int The maximum number of chunks per block.
     */
    public int getMaxNumberOfBlock()
    {
        // Returns the chunks per block (5), not a block count.
        return chunksPerBlockCount;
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
        // Gives the whole block size when the payload divides evenly into blocks.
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
