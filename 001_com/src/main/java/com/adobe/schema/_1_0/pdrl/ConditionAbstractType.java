package com.adobe.schema._1_0.pdrl;

import com.adobe.schema._1_0.pdrl_ex.AcrobatConditionType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           An abstract base class for all conditions. 
 *
 *           New condition types will extend this abstract class
 *         
 * 
 * <p>Java class for ConditionAbstractType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConditionAbstractType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionAbstractType")
@XmlSeeAlso({
    // This list lets a JAXB context built from the base type bind each listed subclass. A
    // condition subclass left out here is not recognised when it arrives through this base type.
    AcrobatConditionType.class,
    ValidityPeriodType.class,
    TrackingSettingType.class,
    WatermarkType.class,
    AuditSettingsType.class,
    DeltaTimeType.class,
    AuthenticationSettingType.class
})
public abstract class ConditionAbstractType
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
