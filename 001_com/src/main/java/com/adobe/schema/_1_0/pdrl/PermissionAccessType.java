package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           An enumeration of the value for Access attribute in Permission element.
 *         
 * 
 * <p>Java class for PermissionAccessType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="PermissionAccessType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="ALLOW"/>
 *     &lt;enumeration value="DENY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PermissionAccessType")
@XmlEnum
public enum PermissionAccessType {

    ALLOW,
    DENY;

    /**
     * The constant name is the XML token, so renaming a constant changes the documents read and
     * written.
     */
    public String value() {
        return name();
    }

    public static PermissionAccessType fromValue(String v) {
        // Enum.valueOf is case-sensitive. "allow" or any unknown token throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
