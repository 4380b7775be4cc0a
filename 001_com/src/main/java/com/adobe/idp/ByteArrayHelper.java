package com.adobe.idp;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reads and writes byte arrays (sequence of octets: length, then the bytes) on CORBA streams.
 */
public abstract class ByteArrayHelper {

  public static byte[] read(InputStream in) {
    byte[] value = new byte[in.read_long()];
    in.read_octet_array(value, 0, value.length);
    return value;
  }

  public static void write(OutputStream out, byte[] value) {
    out.write_long(value.length);
    out.write_octet_array(value, 0, value.length);
  }
}
