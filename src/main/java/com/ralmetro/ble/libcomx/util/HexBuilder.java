/*
 * Serializes ints, longs and byte arrays into a fixed-size buffer, writing each value at the
 * inherited cursor pos and then advancing pos by the bytes written. Every write first checks pos +
 * size against posEnd and throws IllegalStateException instead of writing part of the value; peek
 * reads bytes back relative to posStart.
 */
package com.ralmetro.ble.libcomx.util;

/**
 * HexBuilder用于实现序列化功能，将int、long或byte[]按照指定的字节序和字节数写入一个byte[]中
 * 构造时申请指定大小的缓冲区用于接收序列化的数据。
 * builder中有一个pos用于指定下一个字节要放入缓冲区的位置；每放入一个字节，pos都会自动加1.
 */
public class HexBuilder extends AbstractHexBuffer {
  public HexBuilder(int size) {
    // A negative size becomes an empty buffer, so any later write of one or more bytes throws.
    if (size < 0) size = 0;
    setBuffer(new byte[size]);
  }

  public int peek(int offset) {
    offset += posStart;
    // Returns the byte as 0..255 (0xF0 gives 240), and returns 0 at or past posEnd, so a result of
    // 0 can mean either case.
    return (offset < posEnd) ? (buffer[offset] & 0xFF) : 0;
  }

  public HexBuilder put(int value, int size) {
    return put(value, size, bigEndian);
  }

  public HexBuilder putLong(long value, int size, boolean bigEndian) {
    // Filling exactly up to posEnd is allowed: with pos 6 and posEnd 10, size 4 passes and size 5
    // throws.
    if ((pos + size) > posEnd) {
      throw new IllegalStateException("buffer is to small. pos = [" + pos + "], size = [" + size + "]");
    }
    HexEndian.toByteLong(value, buffer, pos, size, bigEndian);
    pos += size;
    return this;
  }

  public HexBuilder put(int value, int size, boolean bigEndian) {
    if ((pos + size) > posEnd) {
      throw new IllegalStateException("buffer is to small. pos = [" + pos + "], size = [" + size + "]");
    }
    HexEndian.toByte(value, buffer, pos, size, bigEndian);
    pos += size;
    return this;
  }

  public HexBuilder put(byte[] value) {
    if (value != null) {
      return put(value, 0, value.length);
    }
    return this;
  }

  public HexBuilder put(byte[] value, int offset, int size) {
    if (value == null) return this;
    if ((pos + size) > posEnd) {
      throw new IllegalStateException("buffer is to small. pos = [" + pos + "], size = [" + size + "]");
    }
    for (int n = 0; n < size; n++) {
      buffer[pos++] = (value[offset++]);
    }
    return this;
  }
}
