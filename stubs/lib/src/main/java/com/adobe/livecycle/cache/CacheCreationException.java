package com.adobe.livecycle.cache;

/**
 * Stand-in for the error of creating a server cache.
 */
public class CacheCreationException extends CacheException {

    public CacheCreationException(String message) {
        super(message);
    }
}
