package com.adobe.livecycle.output.client;

/**
 * Page sides used by the printer.
 */
public enum Pagination {
    simplex,
    duplexLongEdge,
    duplexShortEdge
}
