package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

/**
 * The StyleGenerationLevel enumeration consists of the following values:
 * <ul>
 * <li>InlineAndInternalStyles. Generate inline and internal styles.</li>
 * <li>OnlyInlineStyles. Generate only inline styles.</li>
 * <li>NoStyles. Generate neither inline nor internal styles.</li>
 * </ul>
 */
@SinceLC(value = "8.2.1")
public enum StyleGenerationLevel {
    /** Generate inline and internal styles */
    InlineAndInternalStyles,

    /** Generate only inline styles */
    OnlyInlineStyles,

    /** Do not generate any styles */
    NoStyles
}
