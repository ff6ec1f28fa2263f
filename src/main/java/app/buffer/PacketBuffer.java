/*
 * Wraps a byte array with a cursor for sequential reads and writes of little-endian integers,
 * 12-byte text fields and raw bytes. start and limit bound the usable window, with limit
 * exclusive, and each operation begins at position and advances it. Writes throw when readOnly is
 * set or the window is too small. An integer read that would pass limit returns 0 without moving.
 */
package app.buffer;

import java.nio.charset.Charset;

/**
 * Byte array avec position et limites, pour lecture et écriture.
 */
public final class PacketBuffer {

    public final byte[] data;

    public int start;
    public int limit;
    public int position;
    public boolean readOnly = false;

    public PacketBuffer(int size) {
        if (size < 0) {
            size = 0;
        }
        data = new byte[size];
        position = 0;
        setBounds(0, size);
    }

    public PacketBuffer(byte[] buffer) {
        data = buffer;
        position = 0;
        setBounds(0, buffer.length);
    }

    /**
     * Lire un entier little endian.
     * @param size nombre d'octets
     * @return valeur lue.
     */
    public final int readLittleEndian(int size) {
        int result = 0;
        // Bytes are combined from the last down to the first, so bytes 34 12 read with size 2 give
        // 0x1234. With a size above 4, only the first four bytes survive the shifts.
        if (position + size <= limit) {
            int pos = position;
            if (data != null && pos >= 0 && size >= 0) {
                int end = position + size;
                if (end > data.length) {
                    end = data.length;
                }
                int pos2 = end - 1;
                while (pos2 >= pos) {
                    result = (result << 8) | (data[pos2] & 0xFF);
                    pos2--;
                }
            }
            position += size;
        }
        return result;
    }

    /**
     * Lire une chaine de carecteur.
     * @return string
     */
    public final String readString() {

        int length;

        // The field is 12 bytes, or whatever remains before limit. The text ends at the first 0 or
        // 0xFF byte, but position moves past the whole field, so "AB" followed by a zero byte
        // reads as "AB" and advances 12.
        int availableBytes = limit - position;

        if (position + 12 > limit) {
            length = availableBytes;
        } else {
            length = 12;
        }

        int offset = 0;

        while (offset < length) {
            byte b = data[position + offset];
            if (b == 0 || b == -1) {
                break;
            }
            offset++;
        }

        int result = offset;

        String string = new String(data, position, result, Charset.defaultCharset());
        position += length;
        return string;
    }

    /**
     * Ecrire des byte.
     * @param size
     * @param start
     * @param buffer
     */
    public final void writeBytes(int size, int start, byte[] buffer) {
        if (readOnly) {
            throw new IllegalStateException("This buffer is readonly.");
        }
        if (buffer == null || size <= 0) {
            return;
        }
        if (position + size > limit) {
            throw new IllegalStateException("buffer is to small. pos = [" + position + "], size = [" + size + "]");
        }
        // Here start is the offset into the source array, not the buffer's start field.
        System.arraycopy(buffer, start, data, position, size);
        position += size;
    }

    /**
     * ecrire little endian.
     * @param size
     * @param value
     */
    public final void writeLittleEndian(int size, int value) {
        if (readOnly) {
            throw new IllegalStateException("This buffer is readonly.");
        }
        if (position + size > limit) {
            throw new IllegalStateException("buffer is to small. pos = [" + position + "], size = [" + size + "]");
        }
        int length = position + size;
        if (data != null && position >= 0 && size >= 0) {
            if (length > data.length) {
                length = data.length;
            }
            int i = position;
            while (i < length) {
                // Writes the low byte first, matching readLittleEndian, so 0x1234 with size 2
                // writes 34 12. Sizes above 4 fill the extra bytes from the sign-shifted value.
                data[i] = (byte) (value & 255);
                value >>= 8;
                i++;
            }
        }
        position += size;
    }

    public final void setPosition(int position) {
        // The argument is relative to start, and the result is clamped into start..limit.
        this.position = start + position;
        if (this.position < start) {
            this.position = start;
        }
        if (this.position > limit) {
            this.position = limit;
        }
    }

    /**
     * The second argument is a length added to start, so setBounds(4, 10) gives limit 14, cut to
     * the array length. Position is first raised to at least the new start.
     */
    public final void setBounds(int start, int limit) {
        if (position < start) {
            position = start;
        }
        this.start = start;
        this.limit = start + limit;
        if (this.limit > data.length) {
            this.limit = data.length;
        }
        if (start > this.limit) {
            this.start = this.limit;
        }
    }
}
