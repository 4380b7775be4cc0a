package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrincipalNameTypeEnumeration.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PrincipalNameTypeEnumeration">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="USER"/>
 *     &lt;enumeration value="GROUP"/>
 *     &lt;enumeration value="ROLE"/>
 *     &lt;enumeration value="SYSTEM"/>
 *     &lt;enumeration value="SERVICE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PrincipalNameTypeEnumeration")
@XmlEnum
public enum PrincipalNameTypeEnumeration {
    USER,
    GROUP,
    ROLE,
    SYSTEM,
    SERVICE;

    public String value() {
        return name();
    }

    public static PrincipalNameTypeEnumeration fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return valueOf(v);
    }

}
