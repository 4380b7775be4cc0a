package com.adobe.livecycle.cache;

/**
 * Stand-in for the error of a get, put or remove on a server cache.
 */
public class CacheActionException extends CacheException {

    public CacheActionException(String message) {
        super(message);
    }
}
