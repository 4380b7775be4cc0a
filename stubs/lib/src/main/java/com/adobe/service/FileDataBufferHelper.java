package com.adobe.service;

/**
 * Stand-in for the maker's helper of FileDataBuffer references.
 */
public class FileDataBufferHelper {
    public static String id() {
        return "IDL:com/adobe/service/FileDataBuffer:1.0";
    }

    public static FileDataBuffer narrow(Object obj) {
        return (FileDataBuffer) obj;
    }
}
