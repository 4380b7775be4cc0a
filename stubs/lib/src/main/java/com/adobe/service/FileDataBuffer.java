package com.adobe.service;

/**
 * Stand-in for the maker's data buffer held in a file.
 */
public interface FileDataBuffer extends DataBuffer {
    String getFilePath();
}
