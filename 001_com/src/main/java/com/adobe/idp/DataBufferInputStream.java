/*
 * Streams the bytes of a DataBuffer in order, keeping a position and fetching each slice through
 * getBytes, with at most 64 KiB per read.
 */
package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.InputStream;

/**
 * Reads the content of a DataBuffer.
 */
class DataBufferInputStream extends InputStream {

  private static final int CHUNK = 64 * 1024;

  private final DataBuffer _buffer;
  private final long _length;
  private long _position = 0;

  DataBufferInputStream(DataBuffer buffer) {
    _buffer = buffer;
    _length = buffer.getBufLength();
  }

  public int read() {
    byte[] b = new byte[1];
    // Masks the byte to 0..255 so a 0xFF byte is not mistaken for end of stream (-1).
    return (read(b, 0, 1) == -1) ? -1 : (b[0] & 0xFF);
  }

  public int read(byte[] b, int off, int len) {
    if (_position >= _length) {
      return -1;
    }
    // For example, with a length of 100000, position 65536 and len 100000, n is min(100000, 65536,
    // 34464) = 34464.
    int n = (int) Math.min(Math.min(len, CHUNK), _length - _position);
    byte[] data = _buffer.getBytes(_position, n);
    System.arraycopy(data, 0, b, off, data.length);
    _position += data.length;
    return data.length;
  }
}
