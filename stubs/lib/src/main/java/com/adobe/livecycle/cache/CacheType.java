package com.adobe.livecycle.cache;

/**
 * Stand-in for the kinds of server cache; in memory they all behave alike.
 */
public enum CacheType {
    Partitioned,
    PartitionedGuaranteed
}
