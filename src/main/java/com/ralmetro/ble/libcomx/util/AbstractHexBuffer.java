package com.ralmetro.ble.libcomx.util;

/**
 * A byte buffer with a window from posStart to posEnd and a cursor pos; values are little-endian
 * unless bigEndian is set.
 */
public abstract class AbstractHexBuffer {

    protected byte[] buffer;
    protected int posStart;
    protected int posEnd;
    protected int pos;
    protected boolean bigEndian;

    protected void setBuffer(byte[] buffer) {
        this.buffer = buffer;
        posStart = 0;
        pos = 0;
        posEnd = buffer.length;
    }

    public byte[] getBuffer() {
        return buffer;
    }
}
