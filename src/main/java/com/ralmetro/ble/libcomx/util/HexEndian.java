package com.ralmetro.ble.libcomx.util;

/**
 * Writes the low size bytes of a value into a buffer in the given byte order.
 */
public final class HexEndian {

    private HexEndian() {
    }

    public static void toByte(int value, byte[] buffer, int pos, int size, boolean bigEndian) {
        toByteLong(value, buffer, pos, size, bigEndian);
    }

    public static void toByteLong(long value, byte[] buffer, int pos, int size, boolean bigEndian) {
        for (int i = 0; i < size; i++) {
            byte b = (byte) (value >>> (8 * i));
            buffer[bigEndian ? pos + size - 1 - i : pos + i] = b;
        }
    }
}
