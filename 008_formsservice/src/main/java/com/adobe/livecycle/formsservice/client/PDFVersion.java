package com.adobe.livecycle.formsservice.client;

import com.adobe.livecycle.SinceLC;

/**
 * The PDF version to be created or rendered.
 */
public enum PDFVersion {
    /** PDF 1.5 */
    PDFVersion_1_5("1.5"),

    /** PDF 1.6 */
    PDFVersion_1_6("1.6"),

    /** PDF 1.7 */
    PDFVersion_1_7("1.7"),

    /** PDF 1.7 ADBE_1 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_1("1.7-ADBE-1"),

    /** PDF 1.7 ADBE_2 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_2("1.7-ADBE-2"),

    /** PDF 1.7 ADBE_3 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_3("1.7-ADBE-3"),

    /** PDF 1.7 ADBE_5 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_5("1.7-ADBE-5"),

    /** PDF 1.7 ADBE_8 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_8("1.7-ADBE-8"),

    /** PDF 1.7 ADBE_10 */
    @SinceLC(value = "10.0.0")
    PDF_VERSION_1_7_ADBE_10("1.7-ADBE-10"),

    /** PDF 1.7 ADBE_11 */
    @SinceLC(value = "10.5.0")
    PDF_VERSION_1_7_ADBE_11("1.7-ADBE-11"),

    /** Version value "auto". */
    @SinceLC(value = "8.2.1")
    auto("auto");

    /**
     * Each constant carries the string form of its version, e.g. "1.7-ADBE-3" for
     * PDF_VERSION_1_7_ADBE_3. This string differs from name(), so anything matching on it must use
     * getVersion().
     */
    private final String version;

    PDFVersion(final String aVersion) {
        this.version = aVersion;
    }

    /**
     * Returns exactly the string given to the constructor, e.g. "auto" for auto.
     */
    public String getVersion() {
        return this.version;
    }
}
