package com.adobe.idp;

/**
 * Holds a byte array out-parameter of a remote document call.
 */
public final class ByteArrayHolder {

  public byte[] value;

  public ByteArrayHolder() {
  }

  public ByteArrayHolder(byte[] initialValue) {
    value = initialValue;
  }
}
