package com.adobe.internal.pdftoolkit.pdf.document;

import java.util.Map;

/**
 * Stand-in for the outside PDF library's view of a document's encryption dictionary.
 */
public class PDFEncryption {

    private final Map encryptParams;

    PDFEncryption(Map encryptParams) {
        this.encryptParams = encryptParams;
    }

    /** The entries of the encryption dictionary (Filter, SubFilter, V, R, CF, StrF ...). */
    public Map getEncryptParameters() {
        return encryptParams;
    }
}
