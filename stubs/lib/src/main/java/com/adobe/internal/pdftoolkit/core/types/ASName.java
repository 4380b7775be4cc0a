package com.adobe.internal.pdftoolkit.core.types;

/**
 * Stand-in for the outside PDF library's name type (no registry serves the library): a PDF
 * name such as /Filter, with the key names of the encryption dictionary.
 */
public final class ASName {

    public static final ASName k_Filter = new ASName("Filter");
    public static final ASName k_SubFilter = new ASName("SubFilter");
    public static final ASName k_V = new ASName("V");
    public static final ASName k_R = new ASName("R");
    public static final ASName k_P = new ASName("P");
    public static final ASName k_CF = new ASName("CF");
    public static final ASName k_CFM = new ASName("CFM");
    public static final ASName k_StrF = new ASName("StrF");
    public static final ASName k_StmF = new ASName("StmF");
    public static final ASName k_Length = new ASName("Length");
    public static final ASName k_AuthEvent = new ASName("AuthEvent");
    public static final ASName k_EFOpen = new ASName("EFOpen");
    public static final ASName k_EncryptMetadata = new ASName("EncryptMetadata");
    public static final ASName k_AESV2 = new ASName("AESV2");
    public static final ASName k_AESV3 = new ASName("AESV3");
    public static final ASName k_Identity = new ASName("Identity");

    private final String name;

    private ASName(String name) {
        this.name = name;
    }

    public static ASName create(String name) {
        return new ASName(name);
    }

    public String asString() {
        return name;
    }

    /** The name; when escaped, characters outside the printable range are written as #hh. */
    public String asString(boolean escaped) {
        if (!escaped) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (c < 0x21 || c > 0x7e || c == '#') {
                sb.append('#').append(String.format("%02x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ASName && ((ASName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
