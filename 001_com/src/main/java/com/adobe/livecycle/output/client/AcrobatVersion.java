/*
 * Lists the Acrobat and Reader versions a caller can target, each tied to a lowercase token that
 * getVersion returns. A static lookup maps each constant to a readable label for display, so the
 * token and the label are kept apart.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum AcrobatVersion {
    
    /**
     * Fixes no version; its display label says the form template's own default applies.
     */
    auto("auto"),
    
    /**Targeting Acrobat or Reader 6.0*/
    Acrobat_6("acrobat6"),
    
    /**Targeting Acrobat or Reader 7.0*/
    Acrobat_7_0("acrobat7.0"),
    
    /**Targeting Acrobat or Reader 7.0.5*/
    Acrobat_7_0_5("acrobat7.0.5"),
    
    /**Targeting Acrobat or Reader 8.0*/
    Acrobat_8("acrobat8.0"),
    
    /**Targeting Acrobat or Reader 8.1*/
    Acrobat_8_1("acrobat8.1"),

    /**Targeting Acrobat or Reader 9.0*/
    Acrobat_9("acrobat9.0"),
    
    /**Targeting Acrobat or Reader 10.0*/
    @SinceLC("10.0.0")
    Acrobat_10("acrobat10.0"),
    
    /**Targeting Acrobat or Reader 10.1*/
    @SinceLC("10.0.0")
    Acrobat_10_1("acrobat10.1"),
    
    /**Targeting Acrobat or Reader 11.0*/
    @SinceLC("10.5.0")
    Acrobat_11("acrobat11.0");

    /**
     * Token given to the constructor, such as "acrobat7.0.5" for Acrobat_7_0_5, which getVersion
     * returns unchanged.
     */
    private final String version;
  
    private AcrobatVersion(String version) {
        this.version = version;
    }
  
    public String getVersion() {
        return version;
    }
    
    /**
     * Switching on a null argument throws NullPointerException before any case is tried.
     */
    public static String getDisplayName(AcrobatVersion someAcrobatVersion){
        switch ( someAcrobatVersion ) {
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
            case Acrobat_10:
                return "Acrobat and Adobe Reader 10.0 or later";
            case Acrobat_10_1:
                return "Acrobat and Adobe Reader 10.1 or later";
            case Acrobat_11:
                return "Acrobat and Adobe Reader 11.0 or later";
            // Reached only by a constant with no case above, which then shows its enum name rather
            // than its token.
            default:
                return someAcrobatVersion.toString();
        }
    }
}
