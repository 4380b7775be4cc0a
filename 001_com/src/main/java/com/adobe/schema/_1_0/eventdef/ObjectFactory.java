package com.adobe.schema._1_0.eventdef;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.adobe.schema._1_0.eventdef package. 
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


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.adobe.schema._1_0.eventdef
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ListOfEventDef }
     * 
     */
    public ListOfEventDef createListOfEventDef() {
        // ListOfEventDef and EventDef carry @XmlRootElement, so they marshal directly with no
        // JAXBElement wrapper.
        return new ListOfEventDef();
    }

    /**
     * Create an instance of {@link EventDef }
     * 
     */
    public EventDef createEventDef() {
        return new EventDef();
    }

}
