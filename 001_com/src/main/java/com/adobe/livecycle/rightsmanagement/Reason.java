/*
 * Fixed set of three reason constants with no fields or methods.
 */
package com.adobe.livecycle.rightsmanagement;

public enum Reason {
    DOCUMENT_REVISED,
    DOCUMENT_TERMINATED,
    GENERAL_MESSAGE;
    
}
