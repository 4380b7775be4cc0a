package com.adobe.service;

import java.io.Serializable;

/**
 * Stand-in for the maker's data buffer holder: the bytes inline, or a remote buffer.
 */
public class InlinedDataBuffer implements Serializable {
    public boolean isInlined;
    public byte[] inlinedData;
    public String inlinedContentType;
    public DataBuffer remoteDataBuffer;
}
