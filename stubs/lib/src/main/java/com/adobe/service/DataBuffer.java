package com.adobe.service;

/**
 * Stand-in for the maker's remote data buffer: a content buffer with a content type that
 * is read in slices.
 */
public interface DataBuffer {
    boolean _is_a(String repositoryId);

    String getContentType();

    void setContentType(String contentType);

    long getBufLength();

    byte[] getBytes(long offset, int length);
}
