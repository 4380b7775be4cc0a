/*
 * Holds the result of securing a document: the protected Document with its policy ID, license ID
 * and MIME type, in public fields the getters return.
 */
package com.adobe.livecycle.rightsmanagement;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

@SinceLC("9.0.0")
public class RMSecureDocumentResult {

    public Document getProtectedDoc() {
        return protectedDoc;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public Document protectedDoc;
    public String policyId;
    public String licenseId;
    public String mimeType;
}
