package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

/**
 *
 * The <code>enum</code> class with list of Acrobat versions supported by OutputService. This enum is to be used with
 * PDFOutputOptionsSpec.
 *
 * @see PDFOutputOptionsSpec
 *
 */
@SinceLC("8.2.1")
public enum AcrobatVersion
{
    /**
     * The string argument, not the constant name, is what getVersion returns for the service.
     * Renaming a constant changes name() and toString() but leaves the value sent unchanged.
     */
    auto("auto"), Acrobat_6("acrobat6"), Acrobat_7_0("acrobat7.0"), Acrobat_7_0_5("acrobat7.0.5"), Acrobat_8(
            "acrobat8.0"), Acrobat_8_1("acrobat8.1"), Acrobat_9("acrobat9.0");

    /**
     * Holds string representing the actual Acrobat version expected by the service
     */
    private final String version;

    /**
     * Enum's private constructor
     *
     * @param version
     *            Actual Acrobat version string expected by the service
     */
    private AcrobatVersion(String version)
    {
        this.version = version;
    }

    /**
     * Returns the Acrobat version string expected by the service written against the enumeration member.
     *
     * @return Acrobat version string expected by the service
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * Returns human readable string for a given {@link AcrobatVersion} instance. This can be used in a GUI.
     *
     * @param someAcrobatVersion
     *            An instance of {@link AcrobatVersion}
     *
     * @return human readable string for the given {@link AcrobatVersion} instance.
     */
    public static String getDisplayName(AcrobatVersion someAcrobatVersion)
    {
        // A null argument throws NullPointerException at the switch. A constant added later
        // without its own case reaches default and shows its constant name, such as "Acrobat_9",
        // instead of a readable label.
        switch (someAcrobatVersion)
        {
        case auto:
            return "<Use Form Template Default>";
        case Acrobat_6:
            return "Acrobat and Adobe Reader 6.0 or later";
        case Acrobat_7_0:
            return "Acrobat and Adobe Reader 7.0 or later";
        case Acrobat_7_0_5:
            return "Acrobat and Adobe Reader 7.0.5 or later";
        case Acrobat_8:
            return "Acrobat and Adobe Reader 8.0 or later";
        case Acrobat_8_1:
            return "Acrobat and Adobe Reader 8.1 or later";
        case Acrobat_9:
            return "Acrobat and Adobe Reader 9.0 or later";
        default:
            return someAcrobatVersion.toString();
        }
    }
}
