package com.adobe.livecycle.output.client;

/**
 * Whether the printer staples the output.
 */
public enum Staple {
    on,
    off,
    usePrinterSetting
}
