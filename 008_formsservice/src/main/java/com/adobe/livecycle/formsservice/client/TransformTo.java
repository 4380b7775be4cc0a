package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

/**
 * 
 * The TransformTo enumeration consists of the following values:
 * <ul>
 * <li>AUTO. Specifies that the output format used depends on the context.</li>
 * <li>XHTML. Generate XHTML (deprecated).</li>
 * <li>NoScriptXHTML. Generate scriptless XHTML (deprecated).</li>
 * <li>HTML4. Generate HTML 4.0.</li>
 * <li>MSDHTML. Generate MSDHTML.</li>
 * <li>AHTML. Deprecated.</li>
 * <li>StaticHTML. Generate static HTML.</li>
 * <li>AccessibleXHTML. Generate accessible XHTML.</li>
 * <li>NoScriptAccessibleXHTML. Generate scriptless accessible XHTML.</li>
 * </ul>
 */
public enum TransformTo {
    AUTO, 
    /**
     * XHTML, NoScriptXHTML and AHTML stay in the enum although deprecated. Reordering or removing
     * constants changes ordinal() and compareTo() for all later values.
     */
    @Deprecated
    XHTML, 
    @Deprecated
    NoScriptXHTML, 
    HTML4, 
    MSDHTML, 
    @Deprecated
    AHTML, 
    StaticHTML,
    @SinceLC(value = "8.2.1")
    AccessibleXHTML,
    @SinceLC(value = "8.2.1")
    NoScriptAccessibleXHTML
}
