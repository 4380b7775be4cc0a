package com.adobe.service;

/**
 * Stand-in for the maker's helper of DataManager references.
 */
public class DataManagerHelper {
    public static DataManager narrow(Object obj) {
        return (DataManager) obj;
    }
}
