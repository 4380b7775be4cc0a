package com.adobe.livecycle.cache;

/**
 * Stand-in for the server's cache error.
 */
public class CacheException extends Exception {

    public CacheException(String message) {
        super(message);
    }
}
