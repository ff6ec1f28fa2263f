/*
 * Renders numbers and byte arrays as uppercase hexadecimal, two digits per byte, appending to the
 * caller's StringBuilder. Both methods turn each 4-bit nibble into a character through the shared
 * HEX_DIGITS table.
 */
package app.buffer;

public abstract class HexFormat {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Converter la valeur en hexatecimal
     * @param value
     * @param out
     */
    public static void appendHexInt(long value, StringBuilder out) {
        out.ensureCapacity(out.length() + 8);
        long tmp = 0;
        // The first loop reverses the low four bytes into tmp. The second loop emits tmp's lowest
        // byte first, so the bytes print most significant first: 0x12345678 becomes tmp 0x78563412
        // and prints "12345678". Bits above 32 are dropped.
        for (int i = 0; i < 4; i++) {
            tmp <<= 8;
            tmp |= (value & 0xFF);
            value >>= 8;
        }
        for (int i = 0; ; ) {
            int byteAsLong = (int) (tmp & 0xFF);
            tmp >>= 8;
            out.append(HEX_DIGITS[(byteAsLong >> 4) & 0xF]).append(HEX_DIGITS[(byteAsLong) & 0xF]);
            i++;
            if (i <= 3) {
                continue;
            }
            return;
        }
    }

    /**
     * Converter les byte array en hexa.
     * @param buffer
     * @param count
     * @param out
     */
    public static void appendHexBytes(byte[] buffer, int count, StringBuilder out) {
        // A count below 1 appends nothing, even when the buffer is null. A count larger than the
        // array is cut to the array's length.
        if (count < 1) {
            return;
        }
        if (buffer == null) {
            out.append("null");
            return;
        }
        if (buffer.length < 1) {
            return;
        }
        if (count > buffer.length) {
            count = buffer.length;
        }
        out.ensureCapacity((count * 2) + out.length());
        int i = 0;
        while (true) {
            byte b = buffer[i];
            // Masking with 0xF cancels sign extension, so byte -1 prints "FF".
            out.append(HEX_DIGITS[(b >> 4) & 0xF]).append(HEX_DIGITS[b & 0xF]);
            i++;
            if (i >= count) {
                return;
            }
        }
    }
}
