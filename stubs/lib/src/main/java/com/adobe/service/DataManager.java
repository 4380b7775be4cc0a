package com.adobe.service;

/**
 * Stand-in for the maker's data manager service that hands out data buffers.
 */
public interface DataManager {
    DataBuffer createFileDataBuffer(String path);
}
