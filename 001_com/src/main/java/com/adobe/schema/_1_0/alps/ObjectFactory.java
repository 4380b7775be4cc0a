package com.adobe.schema._1_0.alps;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.adobe.schema._1_0.alps package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ListOfNVPair_QNAME = new QName("http://www.adobe.com/schema/1.0/alps", "ListOfNVPair");
    private final static QName _NVPair_QNAME = new QName("http://www.adobe.com/schema/1.0/alps", "NVPair");
    private final static QName _APSMap_QNAME = new QName("http://www.adobe.com/schema/1.0/alps", "APSMap");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.adobe.schema._1_0.alps
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ListOfNVPairType }
     * 
     */
    public ListOfNVPairType createListOfNVPairType() {
        // ListOfNVPairType and MapType carry no @XmlRootElement. To marshal one as a top-level
        // document, wrap it with the matching JAXBElement factory method below.
        return new ListOfNVPairType();
    }

    /**
     * Create an instance of {@link MapType }
     * 
     */
    public MapType createMapType() {
        return new MapType();
    }

    /**
     * Create an instance of {@link NVPairType }
     * 
     */
    public NVPairType createNVPairType() {
        return new NVPairType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListOfNVPairType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "ListOfNVPair")
    public JAXBElement<ListOfNVPairType> createListOfNVPair(ListOfNVPairType value) {
        // A null scope makes this a global element declaration, so it can appear as a document
        // root or be referenced from other types.
        return new JAXBElement<ListOfNVPairType>(_ListOfNVPair_QNAME, ListOfNVPairType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NVPairType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "NVPair")
    public JAXBElement<NVPairType> createNVPair(NVPairType value) {
        return new JAXBElement<NVPairType>(_NVPair_QNAME, NVPairType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "APSMap")
    public JAXBElement<MapType> createAPSMap(MapType value) {
        // The root element is named APSMap, not MapType. Unmarshalling such a document yields a
        // JAXBElement, and the MapType has to be taken out with getValue().
        return new JAXBElement<MapType>(_APSMap_QNAME, MapType.class, null, value);
    }

}
