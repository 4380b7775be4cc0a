package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           An authentication setting condition can be used to override certain authentication settings as set in the licensing server. 
 *         
 * 
 * <p>Java class for AuthenticationSettingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthenticationSettingType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;attribute name="isOverrideAuthenticationSettings" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isAllowUsernamePwdAuthentication" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isAllowCertificateAuthentication" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isAllowKerberosAuthentication" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="isAllowThirdPartyAuthentication" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthenticationSettingType")
public class AuthenticationSettingType
    extends ConditionAbstractType
    implements Serializable
{

    /**
     * Changing this number breaks deserialization of instances serialized with the current value.
     */
    private final static long serialVersionUID = 1L;
    /**
     * These five attributes are optional in the schema but held as primitives. An omitted
     * attribute and an explicit false read the same, and all five are written on every marshal.
     */
    @XmlAttribute(name = "isOverrideAuthenticationSettings")
    protected boolean isOverrideAuthenticationSettings;
    /**
     * Each allow flag is stored on its own, apart from isOverrideAuthenticationSettings. Nothing
     * here ties the flags to it or rejects any combination.
     */
    @XmlAttribute(name = "isAllowUsernamePwdAuthentication")
    protected boolean isAllowUsernamePwdAuthentication;
    @XmlAttribute(name = "isAllowCertificateAuthentication")
    protected boolean isAllowCertificateAuthentication;
    @XmlAttribute(name = "isAllowKerberosAuthentication")
    protected boolean isAllowKerberosAuthentication;
    @XmlAttribute(name = "isAllowThirdPartyAuthentication")
    protected boolean isAllowThirdPartyAuthentication;

    /**
     * Gets the value of the isOverrideAuthenticationSettings property.
     * 
     */
    public boolean isIsOverrideAuthenticationSettings() {
        // The doubled "is" prefix follows the attribute name. The XML name is fixed by the
        // annotation, so renaming this method does not change the XML.
        return isOverrideAuthenticationSettings;
    }

    /**
     * Sets the value of the isOverrideAuthenticationSettings property.
     * 
     */
    public void setIsOverrideAuthenticationSettings(boolean value) {
        // Field access means unmarshalling bypasses these setters, so logic added to one does not
        // run while XML is read.
        this.isOverrideAuthenticationSettings = value;
    }

    /**
     * Gets the value of the isAllowUsernamePwdAuthentication property.
     * 
     */
    public boolean isIsAllowUsernamePwdAuthentication() {
        return isAllowUsernamePwdAuthentication;
    }

    /**
     * Sets the value of the isAllowUsernamePwdAuthentication property.
     * 
     */
    public void setIsAllowUsernamePwdAuthentication(boolean value) {
        this.isAllowUsernamePwdAuthentication = value;
    }

    /**
     * Gets the value of the isAllowCertificateAuthentication property.
     * 
     */
    public boolean isIsAllowCertificateAuthentication() {
        return isAllowCertificateAuthentication;
    }

    /**
     * Sets the value of the isAllowCertificateAuthentication property.
     * 
     */
    public void setIsAllowCertificateAuthentication(boolean value) {
        this.isAllowCertificateAuthentication = value;
    }

    /**
     * Gets the value of the isAllowKerberosAuthentication property.
     * 
     */
    public boolean isIsAllowKerberosAuthentication() {
        return isAllowKerberosAuthentication;
    }

    /**
     * Sets the value of the isAllowKerberosAuthentication property.
     * 
     */
    public void setIsAllowKerberosAuthentication(boolean value) {
        this.isAllowKerberosAuthentication = value;
    }

    /**
     * Gets the value of the isAllowThirdPartyAuthentication property.
     * 
     */
    public boolean isIsAllowThirdPartyAuthentication() {
        return isAllowThirdPartyAuthentication;
    }

    /**
     * Sets the value of the isAllowThirdPartyAuthentication property.
     * 
     */
    public void setIsAllowThirdPartyAuthentication(boolean value) {
        this.isAllowThirdPartyAuthentication = value;
    }

}
