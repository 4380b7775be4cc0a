/*
 * JAXB binding of the PDF-specific policy condition. It extends the generic condition type with
 * two optional boolean XML attributes, PlaintextMetadata and EncryptFileAttachmentOnly. Field
 * access is set, so JAXB reads and writes the annotated fields directly rather than through the
 * getters and setters.
 */
package com.adobe.schema._1_0.pdrl_ex;

import com.adobe.schema._1_0.pdrl.ConditionAbstractType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AcrobatConditionType complex type: the PDF-specific policy condition.
 * 
 * <pre>
 * &lt;complexType name="AcrobatConditionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.adobe.com/schema/1.0/pdrl}ConditionAbstractType">
 *       &lt;attribute name="PlaintextMetadata" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="EncryptFileAttachmentOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcrobatConditionType")
public class AcrobatConditionType
    extends ConditionAbstractType
    implements Serializable
{

    /**
     * This version number governs Java serialization only; the XML binding does not use it.
     */
    private final static long serialVersionUID = 1L;
    /**
     * The schema marks this attribute optional, but the field is a primitive boolean, so an absent
     * attribute leaves it false and cannot be told apart from an explicit false.
     */
    @XmlAttribute(name = "PlaintextMetadata")
    protected boolean plaintextMetadata;
    /**
     * This uses the same primitive mapping as PlaintextMetadata, so an absent attribute reads as
     * false.
     */
    @XmlAttribute(name = "EncryptFileAttachmentOnly")
    protected boolean encryptFileAttachmentOnly;

    public boolean isPlaintextMetadata() {
        return plaintextMetadata;
    }

    public void setPlaintextMetadata(boolean value) {
        this.plaintextMetadata = value;
    }

    public boolean isEncryptFileAttachmentOnly() {
        return encryptFileAttachmentOnly;
    }

    public void setEncryptFileAttachmentOnly(boolean value) {
        this.encryptFileAttachmentOnly = value;
    }

}
