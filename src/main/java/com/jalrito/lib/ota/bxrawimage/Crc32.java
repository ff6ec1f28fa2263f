package com.jalrito.lib.ota.bxrawimage;

/**
 * CRC-32 (reflected polynomial 0xEDB88320) of OTA images.
 */
public class Crc32 {

    private static final long[] TABLE = new long[256];

    static {
        for (int n = 0; n < 256; n++) {
            long c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? 0xEDB88320L ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    /**
     * Runs the register, starting from seed, over the first length bytes and returns it inverted;
     * a seed of 0xFFFFFFFF gives the standard CRC-32.
     */
    public long crc32_calc(long seed, byte[] bytes, int length) {
        long crc = seed & 0xFFFFFFFFL;
        for (int i = 0; i < length; i++) {
            crc = TABLE[(int) ((crc ^ bytes[i]) & 0xFF)] ^ (crc >>> 8);
        }
        return crc ^ 0xFFFFFFFFL;
    }
}
