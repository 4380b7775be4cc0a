package com.adobe.schema._1_0.pdrl_ex;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.adobe.schema._1_0.pdrl_ex package. 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AcrobatCondition_QNAME = new QName("http://www.adobe.com/schema/1.0/pdrl_ex", "AcrobatCondition");

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AcrobatConditionType }
     * 
     */
    public AcrobatConditionType createAcrobatConditionType() {
        return new AcrobatConditionType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AcrobatConditionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl_ex", name = "AcrobatCondition", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
    public JAXBElement<AcrobatConditionType> createAcrobatCondition(AcrobatConditionType value) {
        return new JAXBElement<AcrobatConditionType>(_AcrobatCondition_QNAME, AcrobatConditionType.class, null, value);
    }

}
