package com.adobe.livecycle.output.client;

/**
 * When the printer offsets (jogs) the printed sheets.
 */
public enum OutputJog {
    none,
    pageSet
}
