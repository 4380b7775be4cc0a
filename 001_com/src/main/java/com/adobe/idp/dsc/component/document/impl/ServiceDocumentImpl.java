/*
 * Gives typed Java access to an XML document whose root is a service element, with nested classes
 * for the service's specifications list, typed interface, auto-deploy settings, operations list
 * and pool settings, plus an enumeration holder for the request processing strategy. None of the
 * classes has instance fields. Every accessor reads or writes the XMLBeans store reached through
 * get_store(), keyed by the static QName constants, so the tree is the only shared state and
 * separate wrapper objects over one tree see each other's changes. Each accessor takes the lock
 * from monitor() and calls check_orphaned() before touching the store. Setters reuse an existing
 * node and add one only when none is present, while addNew methods add one every time, so repeated
 * calls of the two kinds leave different trees.
 */
package com.adobe.idp.dsc.component.document.impl;

import com.adobe.idp.dsc.component.document.ClientClassPathType;
import com.adobe.idp.dsc.component.document.ConfigParameterType;
import com.adobe.idp.dsc.component.document.OperationConfigType;
import com.adobe.idp.dsc.component.document.OperationType;
import com.adobe.idp.dsc.component.document.ServiceDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class ServiceDocumentImpl extends XmlComplexContentImpl implements ServiceDocument
{
  
  /**
   * The schema type passed here goes straight to the superclass, which uses it to resolve this
   * node's element and attribute rules; this class adds no state of its own, so nothing else needs
   * initialising.
   */
  public ServiceDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  

  /**
   * Element lookups compare namespace and local name together, so a service element written
   * without this namespace in a parsed document is not matched, and getService then returns null.
   */
  private static final javax.xml.namespace.QName SERVICE_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "service");
  

  /**
   * Gets the "service" element
   */
  public ServiceDocument.Service getService()
  {
    // Returns the first service child as a live object: changes made through it go into this
    // document, not into a copy.
    synchronized (monitor())
    {
      // Runs before any store access, so a document object that has been cut off from its tree
      // fails here instead of reading a store it no longer belongs to.
      check_orphaned();
      ServiceDocument.Service target = null;
      // Index 0 selects the first matching child. If addNewService has been called more than once,
      // the later service elements are never reached by this getter.
      target = (ServiceDocument.Service)get_store().find_element_user(SERVICE_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  

  /**
   * Sets the "service" element
   */
  public void setService(ServiceDocument.Service service)
  {
    // Reuses the first service element when one exists, so repeated calls overwrite it instead of
    // adding more. The argument's content is copied in through set, and the argument object itself
    // is not attached to the tree.
    synchronized (monitor())
    {
      check_orphaned();
      ServiceDocument.Service target = null;
      target = (ServiceDocument.Service)get_store().find_element_user(SERVICE_QNAME, 0);
      if (target == null)
      {
        // Reached only when no service element exists yet. The new element stays empty until the
        // set call below fills it, and the lock held since entry keeps callers sharing the monitor
        // from seeing it in that state.
        target = (ServiceDocument.Service)get_store().add_element_user(SERVICE_QNAME);
      }
      target.set(service);
    }
  }
  

  /**
   * Appends and returns a new empty "service" element
   */
  public ServiceDocument.Service addNewService()
  {
    // Adds a service element without looking for an existing one, so on a document that already
    // has one this leaves two, and getService and setService keep working on the first. The
    // returned element is empty and is filled through its own setters.
    synchronized (monitor())
    {
      check_orphaned();
      ServiceDocument.Service target = null;
      target = (ServiceDocument.Service)get_store().add_element_user(SERVICE_QNAME);
      return target;
    }
  }
  /**
   * An XML service(@http://adobe.com/idp/dsc/component/document).
   *
   * This is a complex type.
   */
  public static class ServiceImpl extends XmlComplexContentImpl implements ServiceDocument.Service
  {
    
    /**
     * Wraps one service element. Its children sit in the document namespace and its attributes sit
     * in no namespace, and all of them are read from and written to the store on each call, so
     * this object keeps nothing between calls.
     */
    public ServiceImpl(SchemaType sType)
    {
      super(sType);
    }
    

    /**
     * These element names share one namespace with the root. The order in which the constants are
     * declared has no effect on the XML; lookups depend only on each QName's value.
     */
    private static final javax.xml.namespace.QName IMPLEMENTATIONCLASS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "implementation-class");
    private static final javax.xml.namespace.QName REQUESTPROCESSINGSTRATEGY_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "request-processing-strategy");
    private static final javax.xml.namespace.QName FACTORYMETHOD_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "factory-method");
    private static final javax.xml.namespace.QName SPECIFICATIONS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "specifications");
    private static final javax.xml.namespace.QName DESCRIPTION_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "description");
    private static final javax.xml.namespace.QName TYPEDINTERFACE_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "typed-interface");
    private static final javax.xml.namespace.QName SUPPORTEDCONNECTORS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "supported-connectors");
    private static final javax.xml.namespace.QName SMALLICON_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "small-icon");
    private static final javax.xml.namespace.QName LARGEICON_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "large-icon");
    private static final javax.xml.namespace.QName HINT_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "hint");
    private static final javax.xml.namespace.QName AUTODEPLOY_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "auto-deploy");
    private static final javax.xml.namespace.QName CLIENTCLASSPATH_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "client-class-path");
    private static final javax.xml.namespace.QName CONFIGPARAMETER_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "config-parameter");
    private static final javax.xml.namespace.QName OPERATIONCONFIG_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "operation-config");
    private static final javax.xml.namespace.QName OPERATIONS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "operations");
    private static final javax.xml.namespace.QName POOL_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "pool");
    /**
     * The attribute names from here down have an empty namespace, which matches unqualified
     * attributes on the service element. Giving them the document namespace would stop every
     * attribute accessor from finding its value.
     */
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName PRIVATE_QNAME = new javax.xml.namespace.QName("", "private");
    private static final javax.xml.namespace.QName ORCHESTRATEABLE_QNAME = new javax.xml.namespace.QName("", "orchestrateable");
    private static final javax.xml.namespace.QName TITLE_QNAME = new javax.xml.namespace.QName("", "title");
    private static final javax.xml.namespace.QName DEPRECATED_QNAME = new javax.xml.namespace.QName("", "deprecated");
    private static final javax.xml.namespace.QName DEPRECATEDSINCE_QNAME = new javax.xml.namespace.QName("", "deprecated-since");
    private static final javax.xml.namespace.QName REPLACEDBY_QNAME = new javax.xml.namespace.QName("", "replaced-by");
    private static final javax.xml.namespace.QName SUNSETTINGON_QNAME = new javax.xml.namespace.QName("", "sunsetting-on");
    

    /**
     * Gets the "implementation-class" element
     */
    public String getImplementationClass()
    {
      // Reads the text of the first implementation-class child, or returns null when that child is
      // missing. A child that is present but empty gives an empty string, so callers can tell an
      // absent value from a blank one.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(IMPLEMENTATIONCLASS_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "implementation-class" element
     */
    public XmlString xgetImplementationClass()
    {
      // Returns the element node as an XmlString instead of its text, so a caller can inspect the
      // typed value or change it in place. Returns null when the element is absent.
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(IMPLEMENTATIONCLASS_QNAME, 0);
        return target;
      }
    }
    

    /**
     * Sets the "implementation-class" element
     */
    public void setImplementationClass(String implementationClass)
    {
      // Finds or creates the element, then writes the text, so this setter never produces a second
      // implementation-class child. This class has no unset method for this element, so once it
      // exists its text can only be overwritten here.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(IMPLEMENTATIONCLASS_QNAME, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(IMPLEMENTATIONCLASS_QNAME);
        }
        target.setStringValue(implementationClass);
      }
    }
    

    /**
     * Sets (as xml) the "implementation-class" element
     */
    public void xsetImplementationClass(XmlString implementationClass)
    {
      // Uses the same find-or-create step as the string setter, but copies a whole XmlString in,
      // which carries over the argument's typed value instead of going through a Java string.
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(IMPLEMENTATIONCLASS_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(IMPLEMENTATIONCLASS_QNAME);
        }
        target.set(implementationClass);
      }
    }
    

    /**
     * Gets the "request-processing-strategy" element
     */
    public ServiceDocument.Service.RequestProcessingStrategy.Enum getRequestProcessingStrategy()
    {
      // Unlike implementation-class, this element is optional and has isSet and unset companions.
      // A missing element gives null rather than a default strategy.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(REQUESTPROCESSINGSTRATEGY_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        // getEnumValue maps the stored text to a constant of the element's enumeration type; the
        // cast narrows it to this service's strategy Enum.
        return (ServiceDocument.Service.RequestProcessingStrategy.Enum)target.getEnumValue();
      }
    }
    

    /**
     * Gets (as xml) the "request-processing-strategy" element
     */
    public ServiceDocument.Service.RequestProcessingStrategy xgetRequestProcessingStrategy()
    {
      // Returns the holder node for the strategy element itself, or null when it is absent.
      // Through this node a caller reads or writes the enumeration without converting it.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.RequestProcessingStrategy target = null;
        target = (ServiceDocument.Service.RequestProcessingStrategy)get_store().find_element_user(REQUESTPROCESSINGSTRATEGY_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "request-processing-strategy" element
     */
    public boolean isSetRequestProcessingStrategy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts matching children instead of fetching the first, so this returns true for any
        // element with this name, whatever its text.
        return get_store().count_elements(REQUESTPROCESSINGSTRATEGY_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "request-processing-strategy" element
     */
    public void setRequestProcessingStrategy(ServiceDocument.Service.RequestProcessingStrategy.Enum requestProcessingStrategy)
    {
      // The find-or-create step keeps to one element. setEnumValue then stores the string form of
      // the chosen constant as the element's text.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(REQUESTPROCESSINGSTRATEGY_QNAME, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(REQUESTPROCESSINGSTRATEGY_QNAME);
        }
        target.setEnumValue(requestProcessingStrategy);
      }
    }
    

    /**
     * Sets (as xml) the "request-processing-strategy" element
     */
    public void xsetRequestProcessingStrategy(ServiceDocument.Service.RequestProcessingStrategy requestProcessingStrategy)
    {
      // Copies a whole strategy holder into the existing or new element, which keeps its
      // enumeration value as a typed value instead of converting it through a Java constant.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.RequestProcessingStrategy target = null;
        target = (ServiceDocument.Service.RequestProcessingStrategy)get_store().find_element_user(REQUESTPROCESSINGSTRATEGY_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.RequestProcessingStrategy)get_store().add_element_user(REQUESTPROCESSINGSTRATEGY_QNAME);
        }
        target.set(requestProcessingStrategy);
      }
    }
    

    /**
     * Unsets the "request-processing-strategy" element
     */
    public void unsetRequestProcessingStrategy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes only the first strategy element. If the tree holds two, for example from parsed
        // input, the second moves up to index 0 and the getters then read it.
        get_store().remove_element(REQUESTPROCESSINGSTRATEGY_QNAME, 0);
      }
    }
    

    /**
     * Gets the "factory-method" element
     */
    public String getFactoryMethod()
    {
      // Null here goes with isSetFactoryMethod returning false. An element that is present but
      // empty returns an empty string, not null.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(FACTORYMETHOD_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "factory-method" element
     */
    public XmlString xgetFactoryMethod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(FACTORYMETHOD_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "factory-method" element
     */
    public boolean isSetFactoryMethod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Tests presence by counting children, which does not depend on the element's text; an
        // empty factory-method element still counts.
        return get_store().count_elements(FACTORYMETHOD_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "factory-method" element
     */
    public void setFactoryMethod(String factoryMethod)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Index 0 again: the setter writes into the first factory-method child, so it never
        // creates a duplicate when one is already there.
        target = (SimpleValue)get_store().find_element_user(FACTORYMETHOD_QNAME, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(FACTORYMETHOD_QNAME);
        }
        target.setStringValue(factoryMethod);
      }
    }
    

    /**
     * Sets (as xml) the "factory-method" element
     */
    public void xsetFactoryMethod(XmlString factoryMethod)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(FACTORYMETHOD_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(FACTORYMETHOD_QNAME);
        }
        target.set(factoryMethod);
      }
    }
    

    /**
     * Unsets the "factory-method" element
     */
    public void unsetFactoryMethod()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After removal the getter returns null and isSetFactoryMethod returns false. A later set
        // then creates a fresh element through add_element_user.
        get_store().remove_element(FACTORYMETHOD_QNAME, 0);
      }
    }
    

    /**
     * Gets the "specifications" element
     */
    public ServiceDocument.Service.Specifications getSpecifications()
    {
      // Returns the container element live. The specification entries sit inside it, so callers
      // add or remove entries through the returned object, not through the service.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Specifications target = null;
        target = (ServiceDocument.Service.Specifications)get_store().find_element_user(SPECIFICATIONS_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "specifications" element
     */
    public boolean isSetSpecifications()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True when at least one specifications container exists, even one with no specification
        // entries inside it.
        return get_store().count_elements(SPECIFICATIONS_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "specifications" element
     */
    public void setSpecifications(ServiceDocument.Service.Specifications specifications)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Specifications target = null;
        target = (ServiceDocument.Service.Specifications)get_store().find_element_user(SPECIFICATIONS_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.Specifications)get_store().add_element_user(SPECIFICATIONS_QNAME);
        }
        // Replaces the existing container's content with the argument's content, so specification
        // entries in the old container that the argument lacks are gone afterwards.
        target.set(specifications);
      }
    }
    

    /**
     * Appends and returns a new empty "specifications" element
     */
    public ServiceDocument.Service.Specifications addNewSpecifications()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Specifications target = null;
        // Adds a specifications container even if one exists. getSpecifications and
        // setSpecifications go on using the first, so entries added to a second container are not
        // seen through them.
        target = (ServiceDocument.Service.Specifications)get_store().add_element_user(SPECIFICATIONS_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "specifications" element
     */
    public void unsetSpecifications()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first container together with all the specification entries nested inside
        // it.
        get_store().remove_element(SPECIFICATIONS_QNAME, 0);
      }
    }
    

    /**
     * Gets the "description" element
     */
    public String getDescription()
    {
      // Description text is returned as stored; null when the element is absent, an empty string
      // when it is present but empty.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "description" element
     */
    public XmlString xgetDescription()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Returns the node, not the text, so a caller can edit the description in place; null when
        // there is no description element.
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(DESCRIPTION_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "description" element
     */
    public void setDescription(String description)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Find-or-create keeps a single description child, so calling this twice replaces the
        // first text instead of adding a second description.
        target = (SimpleValue)get_store().find_element_user(DESCRIPTION_QNAME, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(DESCRIPTION_QNAME);
        }
        target.setStringValue(description);
      }
    }
    

    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(XmlString description)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(DESCRIPTION_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(DESCRIPTION_QNAME);
        }
        target.set(description);
      }
    }
    

    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first description child; the getters then return null until a setter creates
        // the element again.
        get_store().remove_element(DESCRIPTION_QNAME, 0);
      }
    }
    

    /**
     * Gets the "typed-interface" element
     */
    public ServiceDocument.Service.TypedInterface getTypedInterface()
    {
      // Returns the typed-interface child live. Its two attributes, interface and implementation,
      // are read and set through the returned object.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.TypedInterface target = null;
        target = (ServiceDocument.Service.TypedInterface)get_store().find_element_user(TYPEDINTERFACE_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "typed-interface" element
     */
    public boolean isSetTypedInterface()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts typed-interface children. An element with neither attribute written still counts
        // as set.
        return get_store().count_elements(TYPEDINTERFACE_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "typed-interface" element
     */
    public void setTypedInterface(ServiceDocument.Service.TypedInterface typedInterface)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.TypedInterface target = null;
        target = (ServiceDocument.Service.TypedInterface)get_store().find_element_user(TYPEDINTERFACE_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.TypedInterface)get_store().add_element_user(TYPEDINTERFACE_QNAME);
        }
        // Copies the argument's attributes and content into the existing element, or into a new
        // one when none exists, so the service ends up with one typed-interface element.
        target.set(typedInterface);
      }
    }
    

    /**
     * Appends and returns a new empty "typed-interface" element
     */
    public ServiceDocument.Service.TypedInterface addNewTypedInterface()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.TypedInterface target = null;
        // Adds a typed-interface element every time it is called; with an existing one the getter
        // keeps returning the first.
        target = (ServiceDocument.Service.TypedInterface)get_store().add_element_user(TYPEDINTERFACE_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "typed-interface" element
     */
    public void unsetTypedInterface()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first typed-interface element along with its attributes.
        get_store().remove_element(TYPEDINTERFACE_QNAME, 0);
      }
    }
    

    /**
     * Gets the "supported-connectors" element
     */
    public String getSupportedConnectors()
    {
      // The connectors value is held as a single string. Any structure inside the text is not
      // parsed here and comes back exactly as stored.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SUPPORTEDCONNECTORS_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "supported-connectors" element
     */
    public XmlString xgetSupportedConnectors()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(SUPPORTEDCONNECTORS_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "supported-connectors" element
     */
    public boolean isSetSupportedConnectors()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(SUPPORTEDCONNECTORS_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "supported-connectors" element
     */
    public void setSupportedConnectors(String supportedConnectors)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SUPPORTEDCONNECTORS_QNAME, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(SUPPORTEDCONNECTORS_QNAME);
        }
        // setStringValue replaces the whole text, so adding one more connector means reading the
        // old value, extending it and writing it back.
        target.setStringValue(supportedConnectors);
      }
    }
    

    /**
     * Sets (as xml) the "supported-connectors" element
     */
    public void xsetSupportedConnectors(XmlString supportedConnectors)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(SUPPORTEDCONNECTORS_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(SUPPORTEDCONNECTORS_QNAME);
        }
        target.set(supportedConnectors);
      }
    }
    

    /**
     * Unsets the "supported-connectors" element
     */
    public void unsetSupportedConnectors()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first supported-connectors child, after which the getter returns null.
        get_store().remove_element(SUPPORTEDCONNECTORS_QNAME, 0);
      }
    }
    

    /**
     * Gets the "small-icon" element
     */
    public String getSmallIcon()
    {
      // The icon value is plain text returned unchanged; no check is made here that it names an
      // existing resource.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SMALLICON_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "small-icon" element
     */
    public XmlString xgetSmallIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(SMALLICON_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "small-icon" element
     */
    public boolean isSetSmallIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(SMALLICON_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "small-icon" element
     */
    public void setSmallIcon(String smallIcon)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(SMALLICON_QNAME, 0);
        if (target == null)
        {
          // Created only when missing, so repeated calls rewrite the single small-icon child.
          target = (SimpleValue)get_store().add_element_user(SMALLICON_QNAME);
        }
        target.setStringValue(smallIcon);
      }
    }
    

    /**
     * Sets (as xml) the "small-icon" element
     */
    public void xsetSmallIcon(XmlString smallIcon)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(SMALLICON_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(SMALLICON_QNAME);
        }
        target.set(smallIcon);
      }
    }
    

    /**
     * Unsets the "small-icon" element
     */
    public void unsetSmallIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(SMALLICON_QNAME, 0);
      }
    }
    

    /**
     * Gets the "large-icon" element
     */
    public String getLargeIcon()
    {
      // Works like small-icon but on its own child element; the two icons are read, set and
      // removed independently.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(LARGEICON_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "large-icon" element
     */
    public XmlString xgetLargeIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(LARGEICON_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "large-icon" element
     */
    public boolean isSetLargeIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(LARGEICON_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "large-icon" element
     */
    public void setLargeIcon(String largeIcon)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(LARGEICON_QNAME, 0);
        if (target == null)
        {
          // Creates the large-icon child on first use; the setStringValue call below then fills
          // it.
          target = (SimpleValue)get_store().add_element_user(LARGEICON_QNAME);
        }
        target.setStringValue(largeIcon);
      }
    }
    

    /**
     * Sets (as xml) the "large-icon" element
     */
    public void xsetLargeIcon(XmlString largeIcon)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(LARGEICON_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(LARGEICON_QNAME);
        }
        target.set(largeIcon);
      }
    }
    

    /**
     * Unsets the "large-icon" element
     */
    public void unsetLargeIcon()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(LARGEICON_QNAME, 0);
      }
    }
    

    /**
     * Gets the "hint" element
     */
    public String getHint()
    {
      // Hint text comes from the first hint child, or null when the child is missing.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(HINT_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "hint" element
     */
    public XmlString xgetHint()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(HINT_QNAME, 0);
        return target;
      }
    }
    

    /**
     * True if has "hint" element
     */
    public boolean isSetHint()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(HINT_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "hint" element
     */
    public void setHint(String hint)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(HINT_QNAME, 0);
        if (target == null)
        {
          // Creates the hint element on first use so that the text write that follows always has a
          // target.
          target = (SimpleValue)get_store().add_element_user(HINT_QNAME);
        }
        target.setStringValue(hint);
      }
    }
    

    /**
     * Sets (as xml) the "hint" element
     */
    public void xsetHint(XmlString hint)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(HINT_QNAME, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(HINT_QNAME);
        }
        target.set(hint);
      }
    }
    

    /**
     * Unsets the "hint" element
     */
    public void unsetHint()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first hint child.
        get_store().remove_element(HINT_QNAME, 0);
      }
    }
    

    /**
     * Gets the "auto-deploy" element
     */
    public ServiceDocument.Service.AutoDeploy getAutoDeploy()
    {
      // Returns the auto-deploy element live. Its service id, versions and category are attributes
      // read through the returned object.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.AutoDeploy target = null;
        target = (ServiceDocument.Service.AutoDeploy)get_store().find_element_user(AUTODEPLOY_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "auto-deploy" element
     */
    public boolean isSetAutoDeploy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(AUTODEPLOY_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "auto-deploy" element
     */
    public void setAutoDeploy(ServiceDocument.Service.AutoDeploy autoDeploy)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.AutoDeploy target = null;
        target = (ServiceDocument.Service.AutoDeploy)get_store().find_element_user(AUTODEPLOY_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.AutoDeploy)get_store().add_element_user(AUTODEPLOY_QNAME);
        }
        // Copies every attribute of the argument into the existing or new auto-deploy element,
        // replacing what the element held before.
        target.set(autoDeploy);
      }
    }
    

    /**
     * Appends and returns a new empty "auto-deploy" element
     */
    public ServiceDocument.Service.AutoDeploy addNewAutoDeploy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.AutoDeploy target = null;
        // Always adds a further auto-deploy element. Only the first one is reached through
        // getAutoDeploy.
        target = (ServiceDocument.Service.AutoDeploy)get_store().add_element_user(AUTODEPLOY_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "auto-deploy" element
     */
    public void unsetAutoDeploy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removing the element also drops all of its attributes, so the versions and ids stored on
        // it are lost.
        get_store().remove_element(AUTODEPLOY_QNAME, 0);
      }
    }
    

    /**
     * Gets the "client-class-path" element
     */
    public ClientClassPathType getClientClassPath()
    {
      // The client class path is a separate complex type; this getter only locates the first such
      // child and returns it live, or null when absent.
      synchronized (monitor())
      {
        check_orphaned();
        ClientClassPathType target = null;
        target = (ClientClassPathType)get_store().find_element_user(CLIENTCLASSPATH_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "client-class-path" element
     */
    public boolean isSetClientClassPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(CLIENTCLASSPATH_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "client-class-path" element
     */
    public void setClientClassPath(ClientClassPathType clientClassPath)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ClientClassPathType target = null;
        target = (ClientClassPathType)get_store().find_element_user(CLIENTCLASSPATH_QNAME, 0);
        if (target == null)
        {
          target = (ClientClassPathType)get_store().add_element_user(CLIENTCLASSPATH_QNAME);
        }
        // Find-or-create followed by a content copy, so the service keeps one client-class-path
        // element and its old content is replaced by the argument's.
        target.set(clientClassPath);
      }
    }
    

    /**
     * Appends and returns a new empty "client-class-path" element
     */
    public ClientClassPathType addNewClientClassPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ClientClassPathType target = null;
        // Adds a new empty client-class-path element without checking for an existing one.
        target = (ClientClassPathType)get_store().add_element_user(CLIENTCLASSPATH_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "client-class-path" element
     */
    public void unsetClientClassPath()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(CLIENTCLASSPATH_QNAME, 0);
      }
    }
    

    /**
     * Gets array of all "config-parameter" elements
     */
    public ConfigParameterType[] getConfigParameterArray()
    {
      // Collects every config-parameter child in document order into a new list and copies it into
      // an array of the same length. The array is a snapshot, so later adds and removes do not
      // change it, but each entry is a live element and edits through it reach the tree. With no
      // entries the result is a zero-length array, not null.
      synchronized (monitor())
      {
        check_orphaned();
        java.util.List targetList = new java.util.ArrayList();
        get_store().find_all_element_users(CONFIGPARAMETER_QNAME, targetList);
        // Sizing the array from the list lets toArray fill it in place and gives the result the
        // declared element type instead of Object[].
        ConfigParameterType[] result = new ConfigParameterType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
    

    /**
     * Gets ith "config-parameter" element
     */
    public ConfigParameterType getConfigParameterArray(int i)
    {
      // Position i counts only config-parameter children, ignoring other kinds of child. When the
      // store finds nothing at i this throws IndexOutOfBoundsException: with three entries,
      // indices 0 to 2 work and i = 3 throws.
      synchronized (monitor())
      {
        check_orphaned();
        ConfigParameterType target = null;
        target = (ConfigParameterType)get_store().find_element_user(CONFIGPARAMETER_QNAME, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }
    

    /**
     * Returns number of "config-parameter" element
     */
    public int sizeOfConfigParameterArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Gives the count to bound the indexed getters, setters and remove; for example, a count
        // of 2 allows i = 0 and i = 1.
        return get_store().count_elements(CONFIGPARAMETER_QNAME);
      }
    }
    

    /**
     * Sets array of all "config-parameter" element
     */
    public void setConfigParameterArray(ConfigParameterType[] configParameterArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // arraySetterHelper makes the config-parameter children match the array, so afterwards
        // their count equals the array's length. Pass the full intended list, because children
        // beyond it do not survive.
        arraySetterHelper(configParameterArray, CONFIGPARAMETER_QNAME);
      }
    }
    

    /**
     * Sets ith "config-parameter" element
     */
    public void setConfigParameterArray(int i, ConfigParameterType configParameter)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ConfigParameterType target = null;
        // Unlike the singular setters, this never creates a missing entry. An index past the end
        // throws, so the list must first grow through insertNewConfigParameter or
        // addNewConfigParameter.
        target = (ConfigParameterType)get_store().find_element_user(CONFIGPARAMETER_QNAME, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.set(configParameter);
      }
    }
    

    /**
     * Inserts and returns a new empty value (as xml) as the ith "config-parameter" element
     */
    public ConfigParameterType insertNewConfigParameter(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ConfigParameterType target = null;
        // Inserts at position i among the config-parameter children and moves the former entry at
        // i and all later ones up by one. For example, inserting at 0 into a list of two leaves
        // the old entries at indices 1 and 2.
        target = (ConfigParameterType)get_store().insert_element_user(CONFIGPARAMETER_QNAME, i);
        return target;
      }
    }
    

    /**
     * Appends and returns a new empty value (as xml) as the last "config-parameter" element
     */
    public ConfigParameterType addNewConfigParameter()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ConfigParameterType target = null;
        // Places the new empty entry after the existing config-parameter children, so its index
        // equals the count from before the call.
        target = (ConfigParameterType)get_store().add_element_user(CONFIGPARAMETER_QNAME);
        return target;
      }
    }
    

    /**
     * Removes the ith "config-parameter" element
     */
    public void removeConfigParameter(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the entry at i; later entries each move down one place, so removing index 0 from
        // [a, b, c] leaves b at 0 and c at 1.
        get_store().remove_element(CONFIGPARAMETER_QNAME, i);
      }
    }
    

    /**
     * Gets array of all "operation-config" elements
     */
    public OperationConfigType[] getOperationConfigArray()
    {
      // Builds a new array of the operation-config children in document order. The array is
      // detached from the tree, but its elements are live.
      synchronized (monitor())
      {
        check_orphaned();
        java.util.List targetList = new java.util.ArrayList();
        get_store().find_all_element_users(OPERATIONCONFIG_QNAME, targetList);
        OperationConfigType[] result = new OperationConfigType[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
    

    /**
     * Gets ith "operation-config" element
     */
    public OperationConfigType getOperationConfigArray(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        OperationConfigType target = null;
        // Throws IndexOutOfBoundsException instead of returning null when no operation-config
        // child sits at i, so a null result never means a missing entry.
        target = (OperationConfigType)get_store().find_element_user(OPERATIONCONFIG_QNAME, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }
    

    /**
     * Returns number of "operation-config" element
     */
    public int sizeOfOperationConfigArray()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Counts operation-config children only, independent of how many config-parameter children
        // the service has.
        return get_store().count_elements(OPERATIONCONFIG_QNAME);
      }
    }
    

    /**
     * Sets array of all "operation-config" element
     */
    public void setOperationConfigArray(OperationConfigType[] operationConfigArray)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After this call the operation-config children mirror the given array, with their count
        // equal to its length.
        arraySetterHelper(operationConfigArray, OPERATIONCONFIG_QNAME);
      }
    }
    

    /**
     * Sets ith "operation-config" element
     */
    public void setOperationConfigArray(int i, OperationConfigType operationConfig)
    {
      synchronized (monitor())
      {
        check_orphaned();
        OperationConfigType target = null;
        // Copies the argument into the existing entry at i. Nothing is created, so calling this on
        // an empty list with i = 0 throws.
        target = (OperationConfigType)get_store().find_element_user(OPERATIONCONFIG_QNAME, i);
        if (target == null)
        {
          throw new IndexOutOfBoundsException();
        }
        target.set(operationConfig);
      }
    }
    

    /**
     * Inserts and returns a new empty value (as xml) as the ith "operation-config" element
     */
    public OperationConfigType insertNewOperationConfig(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        OperationConfigType target = null;
        // Inserts before the current entry at i. With two entries, i = 2 puts the new entry last,
        // the same as addNewOperationConfig.
        target = (OperationConfigType)get_store().insert_element_user(OPERATIONCONFIG_QNAME, i);
        return target;
      }
    }
    

    /**
     * Appends and returns a new empty value (as xml) as the last "operation-config" element
     */
    public OperationConfigType addNewOperationConfig()
    {
      synchronized (monitor())
      {
        check_orphaned();
        OperationConfigType target = null;
        // Adds the new entry after the existing operation-config children and returns it empty for
        // the caller to fill.
        target = (OperationConfigType)get_store().add_element_user(OPERATIONCONFIG_QNAME);
        return target;
      }
    }
    

    /**
     * Removes the ith "operation-config" element
     */
    public void removeOperationConfig(int i)
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removing index i moves every later operation-config entry down by one, so loops that
        // remove several entries should run from the highest index down.
        get_store().remove_element(OPERATIONCONFIG_QNAME, i);
      }
    }
    

    /**
     * Gets the "operations" element
     */
    public ServiceDocument.Service.Operations getOperations()
    {
      // Returns the operations container live. The operation list and its includes attribute are
      // reached through it.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Operations target = null;
        target = (ServiceDocument.Service.Operations)get_store().find_element_user(OPERATIONS_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "operations" element
     */
    public boolean isSetOperations()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // True when an operations container exists, even one holding no operation entries.
        return get_store().count_elements(OPERATIONS_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "operations" element
     */
    public void setOperations(ServiceDocument.Service.Operations operations)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Operations target = null;
        target = (ServiceDocument.Service.Operations)get_store().find_element_user(OPERATIONS_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.Operations)get_store().add_element_user(OPERATIONS_QNAME);
        }
        // Replaces the content of the existing container, including its operation list and
        // includes attribute, with the argument's content.
        target.set(operations);
      }
    }
    

    /**
     * Appends and returns a new empty "operations" element
     */
    public ServiceDocument.Service.Operations addNewOperations()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Operations target = null;
        // Adds another operations container even when one exists; getOperations keeps returning
        // the first.
        target = (ServiceDocument.Service.Operations)get_store().add_element_user(OPERATIONS_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "operations" element
     */
    public void unsetOperations()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first operations container and every operation inside it.
        get_store().remove_element(OPERATIONS_QNAME, 0);
      }
    }
    

    /**
     * Gets the "pool" element
     */
    public ServiceDocument.Service.Pool getPool()
    {
      // Returns the pool element live, or null when the service has no pool settings.
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Pool target = null;
        target = (ServiceDocument.Service.Pool)get_store().find_element_user(POOL_QNAME, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "pool" element
     */
    public boolean isSetPool()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(POOL_QNAME) != 0;
      }
    }
    

    /**
     * Sets the "pool" element
     */
    public void setPool(ServiceDocument.Service.Pool pool)
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Pool target = null;
        target = (ServiceDocument.Service.Pool)get_store().find_element_user(POOL_QNAME, 0);
        if (target == null)
        {
          target = (ServiceDocument.Service.Pool)get_store().add_element_user(POOL_QNAME);
        }
        // Copies all four pool settings from the argument into the single pool element, replacing
        // earlier values.
        target.set(pool);
      }
    }
    

    /**
     * Appends and returns a new empty "pool" element
     */
    public ServiceDocument.Service.Pool addNewPool()
    {
      synchronized (monitor())
      {
        check_orphaned();
        ServiceDocument.Service.Pool target = null;
        // Adds a new empty pool element without checking for an existing one.
        target = (ServiceDocument.Service.Pool)get_store().add_element_user(POOL_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "pool" element
     */
    public void unsetPool()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the first pool element with all its settings.
        get_store().remove_element(POOL_QNAME, 0);
      }
    }
    

    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
      // An element holds at most one attribute of a given name, so attribute lookups take no
      // index. Null means the name attribute is absent, and this class offers no isSetName or
      // unsetName.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
        return target;
      }
    }
    

    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
        if (target == null)
        {
          // Adds the attribute only when it is missing; the setStringValue below then writes its
          // value.
          target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
        }
        target.setStringValue(name);
      }
    }
    

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(NAME_QNAME);
        if (target == null)
        {
          target = (XmlString)get_store().add_attribute_user(NAME_QNAME);
        }
        target.set(name);
      }
    }
    

    /**
     * Gets the "private" attribute
     */
    public boolean getPrivate()
    {
      // Looks first for the attribute written on the element, then for the default the schema type
      // declares, and returns false only when neither exists. So if the schema declared a default
      // of true, an element without the attribute would still read as true.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PRIVATE_QNAME);
        if (target == null)
        {
          // get_default_attribute_value returns the schema's default for this attribute, or null
          // when the schema declares none.
          target = (SimpleValue)get_default_attribute_value(PRIVATE_QNAME);
        }
        if (target == null)
        {
          // Reached only when the element has no private attribute and the schema gives no default
          // either.
          return false;
        }
        return target.getBooleanValue();
      }
    }
    

    /**
     * Gets (as xml) the "private" attribute
     */
    public XmlBoolean xgetPrivate()
    {
      // Like getPrivate, this falls back to the schema default, so a non-null result does not
      // prove the attribute is written on the element; isSetPrivate answers that.
      synchronized (monitor())
      {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(PRIVATE_QNAME);
        if (target == null)
        {
          target = (XmlBoolean)get_default_attribute_value(PRIVATE_QNAME);
        }
        return target;
      }
    }
    

    /**
     * True if has "private" attribute
     */
    public boolean isSetPrivate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Checks only the store and skips the default lookup, so this returns false for an element
        // without the attribute even when getPrivate returns a defaulted value.
        return get_store().find_attribute_user(PRIVATE_QNAME) != null;
      }
    }
    

    /**
     * Sets the "private" attribute
     */
    public void setPrivate(boolean isPrivate)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(PRIVATE_QNAME);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_attribute_user(PRIVATE_QNAME);
        }
        // Writes the attribute onto the element, so isSetPrivate becomes true even when the value
        // written equals the schema default.
        target.setBooleanValue(isPrivate);
      }
    }
    

    /**
     * Sets (as xml) the "private" attribute
     */
    public void xsetPrivate(XmlBoolean isPrivate)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(PRIVATE_QNAME);
        if (target == null)
        {
          target = (XmlBoolean)get_store().add_attribute_user(PRIVATE_QNAME);
        }
        target.set(isPrivate);
      }
    }
    

    /**
     * Unsets the "private" attribute
     */
    public void unsetPrivate()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // After removal, getPrivate falls back to the schema default if one exists, and otherwise
        // to false.
        get_store().remove_attribute(PRIVATE_QNAME);
      }
    }
    

    /**
     * Gets the "orchestrateable" attribute
     */
    public XmlAnySimpleType getOrchestrateable()
    {
      // The attribute is typed as any simple type, so it comes back as an XmlAnySimpleType object
      // rather than a Java boolean or string. It falls back to the schema default, and returns
      // null only when neither the attribute nor a default exists.
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnySimpleType target = null;
        target = (XmlAnySimpleType)get_store().find_attribute_user(ORCHESTRATEABLE_QNAME);
        if (target == null)
        {
          // No cast is needed because get_default_attribute_value already returns an
          // XmlAnySimpleType.
          target = get_default_attribute_value(ORCHESTRATEABLE_QNAME);
        }
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    

    /**
     * True if has "orchestrateable" attribute
     */
    public boolean isSetOrchestrateable()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Checks only for an attribute written on the element; a value supplied by the schema
        // default does not count as set.
        return get_store().find_attribute_user(ORCHESTRATEABLE_QNAME) != null;
      }
    }
    

    /**
     * Sets the "orchestrateable" attribute
     */
    public void setOrchestrateable(XmlAnySimpleType orchestrateable)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnySimpleType target = null;
        target = (XmlAnySimpleType)get_store().find_attribute_user(ORCHESTRATEABLE_QNAME);
        if (target == null)
        {
          target = (XmlAnySimpleType)get_store().add_attribute_user(ORCHESTRATEABLE_QNAME);
        }
        // Copies the argument's simple value into the existing or new orchestrateable attribute.
        target.set(orchestrateable);
      }
    }
    

    /**
     * Appends and returns a new empty "orchestrateable" attribute
     */
    public XmlAnySimpleType addNewOrchestrateable()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlAnySimpleType target = null;
        // Adds the attribute without checking for an existing one and returns it empty for the
        // caller to fill.
        target = (XmlAnySimpleType)get_store().add_attribute_user(ORCHESTRATEABLE_QNAME);
        return target;
      }
    }
    

    /**
     * Unsets the "orchestrateable" attribute
     */
    public void unsetOrchestrateable()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the attribute; the getter then falls back to the schema default, if any.
        get_store().remove_attribute(ORCHESTRATEABLE_QNAME);
      }
    }
    

    /**
     * Gets the "title" attribute
     */
    public String getTitle()
    {
      // Title has no schema-default fallback, unlike private or orchestrateable; an absent
      // attribute gives null.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(TITLE_QNAME);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "title" attribute
     */
    public XmlString xgetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(TITLE_QNAME);
        return target;
      }
    }
    

    /**
     * True if has "title" attribute
     */
    public boolean isSetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Here presence in the store and a non-null getTitle result agree, because no default is
        // consulted.
        return get_store().find_attribute_user(TITLE_QNAME) != null;
      }
    }
    

    /**
     * Sets the "title" attribute
     */
    public void setTitle(String title)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(TITLE_QNAME);
        if (target == null)
        {
          // Creates the title attribute on first use, so repeated calls rewrite one attribute.
          target = (SimpleValue)get_store().add_attribute_user(TITLE_QNAME);
        }
        target.setStringValue(title);
      }
    }
    

    /**
     * Sets (as xml) the "title" attribute
     */
    public void xsetTitle(XmlString title)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(TITLE_QNAME);
        if (target == null)
        {
          target = (XmlString)get_store().add_attribute_user(TITLE_QNAME);
        }
        target.set(title);
      }
    }
    

    /**
     * Unsets the "title" attribute
     */
    public void unsetTitle()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the title attribute, after which getTitle returns null.
        get_store().remove_attribute(TITLE_QNAME);
      }
    }
    

    /**
     * Gets the "deprecated" attribute
     */
    public boolean getDeprecated()
    {
      // Resolves the value in three steps: the written attribute, then the schema default, then
      // false when neither exists.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(DEPRECATED_QNAME);
        if (target == null)
        {
          target = (SimpleValue)get_default_attribute_value(DEPRECATED_QNAME);
        }
        if (target == null)
        {
          return false;
        }
        return target.getBooleanValue();
      }
    }
    

    /**
     * Gets (as xml) the "deprecated" attribute
     */
    public XmlBoolean xgetDeprecated()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(DEPRECATED_QNAME);
        if (target == null)
        {
          // The default lookup means this can return a value that is not written on the element;
          // use isSetDeprecated to check for a written attribute.
          target = (XmlBoolean)get_default_attribute_value(DEPRECATED_QNAME);
        }
        return target;
      }
    }
    

    /**
     * True if has "deprecated" attribute
     */
    public boolean isSetDeprecated()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Ignores the schema default and reports only whether the deprecated attribute is written
        // on the element.
        return get_store().find_attribute_user(DEPRECATED_QNAME) != null;
      }
    }
    

    /**
     * Sets the "deprecated" attribute
     */
    public void setDeprecated(boolean deprecated)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(DEPRECATED_QNAME);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_attribute_user(DEPRECATED_QNAME);
        }
        // setBooleanValue writes the value, so the attribute is present afterwards even when the
        // value is false.
        target.setBooleanValue(deprecated);
      }
    }
    

    /**
     * Sets (as xml) the "deprecated" attribute
     */
    public void xsetDeprecated(XmlBoolean deprecated)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlBoolean target = null;
        target = (XmlBoolean)get_store().find_attribute_user(DEPRECATED_QNAME);
        if (target == null)
        {
          target = (XmlBoolean)get_store().add_attribute_user(DEPRECATED_QNAME);
        }
        target.set(deprecated);
      }
    }
    

    /**
     * Unsets the "deprecated" attribute
     */
    public void unsetDeprecated()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removing the attribute makes getDeprecated fall back to the schema default, or to false
        // when there is none.
        get_store().remove_attribute(DEPRECATED_QNAME);
      }
    }
    

    /**
     * Gets the "deprecated-since" attribute
     */
    public String getDeprecatedSince()
    {
      // Returned as the raw attribute string; no date or version parsing takes place, so any
      // format in the document passes through unchanged.
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(DEPRECATEDSINCE_QNAME);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "deprecated-since" attribute
     */
    public XmlString xgetDeprecatedSince()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(DEPRECATEDSINCE_QNAME);
        return target;
      }
    }
    

    /**
     * True if has "deprecated-since" attribute
     */
    public boolean isSetDeprecatedSince()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Presence check for deprecated-since. It is independent of the deprecated flag, so either
        // attribute can be set without the other.
        return get_store().find_attribute_user(DEPRECATEDSINCE_QNAME) != null;
      }
    }
    

    /**
     * Sets the "deprecated-since" attribute
     */
    public void setDeprecatedSince(String deprecatedSince)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(DEPRECATEDSINCE_QNAME);
        if (target == null)
        {
          // Adds the attribute on first use, so repeated calls rewrite one attribute.
          target = (SimpleValue)get_store().add_attribute_user(DEPRECATEDSINCE_QNAME);
        }
        target.setStringValue(deprecatedSince);
      }
    }
    

    /**
     * Sets (as xml) the "deprecated-since" attribute
     */
    public void xsetDeprecatedSince(XmlString deprecatedSince)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(DEPRECATEDSINCE_QNAME);
        if (target == null)
        {
          target = (XmlString)get_store().add_attribute_user(DEPRECATEDSINCE_QNAME);
        }
        target.set(deprecatedSince);
      }
    }
    

    /**
     * Unsets the "deprecated-since" attribute
     */
    public void unsetDeprecatedSince()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_attribute(DEPRECATEDSINCE_QNAME);
      }
    }
    

    /**
     * Gets the "replaced-by" attribute
     */
    public String getReplacedBy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // The replacement is held as plain text; nothing here checks that it refers to another
        // service.
        target = (SimpleValue)get_store().find_attribute_user(REPLACEDBY_QNAME);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "replaced-by" attribute
     */
    public XmlString xgetReplacedBy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(REPLACEDBY_QNAME);
        return target;
      }
    }
    

    /**
     * True if has "replaced-by" attribute
     */
    public boolean isSetReplacedBy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().find_attribute_user(REPLACEDBY_QNAME) != null;
      }
    }
    

    /**
     * Sets the "replaced-by" attribute
     */
    public void setReplacedBy(String replacedBy)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(REPLACEDBY_QNAME);
        if (target == null)
        {
          // Creates replaced-by on first use; later calls overwrite it.
          target = (SimpleValue)get_store().add_attribute_user(REPLACEDBY_QNAME);
        }
        target.setStringValue(replacedBy);
      }
    }
    

    /**
     * Sets (as xml) the "replaced-by" attribute
     */
    public void xsetReplacedBy(XmlString replacedBy)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(REPLACEDBY_QNAME);
        if (target == null)
        {
          target = (XmlString)get_store().add_attribute_user(REPLACEDBY_QNAME);
        }
        target.set(replacedBy);
      }
    }
    

    /**
     * Unsets the "replaced-by" attribute
     */
    public void unsetReplacedBy()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_attribute(REPLACEDBY_QNAME);
      }
    }
    

    /**
     * Gets the "sunsetting-on" attribute
     */
    public String getSunsettingOn()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        // Kept as an unparsed string, so a caller needing a date must parse it, and malformed text
        // is returned as written.
        target = (SimpleValue)get_store().find_attribute_user(SUNSETTINGON_QNAME);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    

    /**
     * Gets (as xml) the "sunsetting-on" attribute
     */
    public XmlString xgetSunsettingOn()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(SUNSETTINGON_QNAME);
        return target;
      }
    }
    

    /**
     * True if has "sunsetting-on" attribute
     */
    public boolean isSetSunsettingOn()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().find_attribute_user(SUNSETTINGON_QNAME) != null;
      }
    }
    

    /**
     * Sets the "sunsetting-on" attribute
     */
    public void setSunsettingOn(String sunsettingOn)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_attribute_user(SUNSETTINGON_QNAME);
        if (target == null)
        {
          // Adds sunsetting-on on first use; afterwards the same attribute is rewritten.
          target = (SimpleValue)get_store().add_attribute_user(SUNSETTINGON_QNAME);
        }
        target.setStringValue(sunsettingOn);
      }
    }
    

    /**
     * Sets (as xml) the "sunsetting-on" attribute
     */
    public void xsetSunsettingOn(XmlString sunsettingOn)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_attribute_user(SUNSETTINGON_QNAME);
        if (target == null)
        {
          target = (XmlString)get_store().add_attribute_user(SUNSETTINGON_QNAME);
        }
        target.set(sunsettingOn);
      }
    }
    

    /**
     * Unsets the "sunsetting-on" attribute
     */
    public void unsetSunsettingOn()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Removes the sunsetting-on attribute; getSunsettingOn then returns null.
        get_store().remove_attribute(SUNSETTINGON_QNAME);
      }
    }
    /**
     * An XML request-processing-strategy(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a string enumeration type.
     */
    public static class RequestProcessingStrategyImpl extends JavaStringEnumerationHolderEx implements ServiceDocument.Service.RequestProcessingStrategy
    {
      
      /**
       * The public constructor passes false as the enumeration holder's second argument; the
       * protected one below lets a subclass choose that flag.
       */
      public RequestProcessingStrategyImpl(SchemaType sType)
      {
        super(sType, false);
      }
      
      protected RequestProcessingStrategyImpl(SchemaType sType, boolean b)
      {
        super(sType, b);
      }
    }
    /**
     * An XML specifications(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class SpecificationsImpl extends XmlComplexContentImpl implements ServiceDocument.Service.Specifications
    {
      
      /**
       * Container for a repeated specification list. Unlike the service, it has no attributes of
       * its own, only indexed access to its children.
       */
      public SpecificationsImpl(SchemaType sType)
      {
        super(sType);
      }
      

      /**
       * The entry elements use the document namespace, like the service's own children, not the
       * empty namespace used by attributes.
       */
      private static final javax.xml.namespace.QName SPECIFICATION_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "specification");
      

      /**
       * Gets array of all "specification" elements
       */
      public ServiceDocument.Service.Specifications.Specification[] getSpecificationArray()
      {
        // Gathers all specification children in document order into a fresh array: zero-length
        // when there are none, and with live elements in it.
        synchronized (monitor())
        {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          get_store().find_all_element_users(SPECIFICATION_QNAME, targetList);
          ServiceDocument.Service.Specifications.Specification[] result = new ServiceDocument.Service.Specifications.Specification[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }
      

      /**
       * Gets ith "specification" element
       */
      public ServiceDocument.Service.Specifications.Specification getSpecificationArray(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          ServiceDocument.Service.Specifications.Specification target = null;
          // Throws IndexOutOfBoundsException when i is outside the entries present; with one
          // entry, only i = 0 is accepted.
          target = (ServiceDocument.Service.Specifications.Specification)get_store().find_element_user(SPECIFICATION_QNAME, i);
          if (target == null)
          {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }
      

      /**
       * Returns number of "specification" element
       */
      public int sizeOfSpecificationArray()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // The count bounds the indexed methods; for example, a count of 0 means every indexed
          // get or set throws.
          return get_store().count_elements(SPECIFICATION_QNAME);
        }
      }
      

      /**
       * Sets array of all "specification" element
       */
      public void setSpecificationArray(ServiceDocument.Service.Specifications.Specification[] specificationArray)
      {
        synchronized (monitor())
        {
          check_orphaned();
          // arraySetterHelper makes the specification children match the array, so their count
          // ends equal to its length.
          arraySetterHelper(specificationArray, SPECIFICATION_QNAME);
        }
      }
      

      /**
       * Sets ith "specification" element
       */
      public void setSpecificationArray(int i, ServiceDocument.Service.Specifications.Specification specification)
      {
        synchronized (monitor())
        {
          check_orphaned();
          ServiceDocument.Service.Specifications.Specification target = null;
          // Copies into the existing entry at i without ever creating one, so this cannot grow the
          // list.
          target = (ServiceDocument.Service.Specifications.Specification)get_store().find_element_user(SPECIFICATION_QNAME, i);
          if (target == null)
          {
            throw new IndexOutOfBoundsException();
          }
          target.set(specification);
        }
      }
      

      /**
       * Inserts and returns a new empty value (as xml) as the ith "specification" element
       */
      public ServiceDocument.Service.Specifications.Specification insertNewSpecification(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          ServiceDocument.Service.Specifications.Specification target = null;
          // Inserts a new entry at i and moves the entry previously at i, and those after it, up
          // by one.
          target = (ServiceDocument.Service.Specifications.Specification)get_store().insert_element_user(SPECIFICATION_QNAME, i);
          return target;
        }
      }
      

      /**
       * Appends and returns a new empty value (as xml) as the last "specification" element
       */
      public ServiceDocument.Service.Specifications.Specification addNewSpecification()
      {
        synchronized (monitor())
        {
          check_orphaned();
          ServiceDocument.Service.Specifications.Specification target = null;
          // Adds the new specification after the existing ones; its index equals the count from
          // before the call.
          target = (ServiceDocument.Service.Specifications.Specification)get_store().add_element_user(SPECIFICATION_QNAME);
          return target;
        }
      }
      

      /**
       * Removes the ith "specification" element
       */
      public void removeSpecification(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the entry at i and moves later entries down, so indices taken before the call
          // shift by one.
          get_store().remove_element(SPECIFICATION_QNAME, i);
        }
      }
      /**
       * An XML specification(@http://adobe.com/idp/dsc/component/document).
       *
       * This is a complex type.
       */
      public static class SpecificationImpl extends XmlComplexContentImpl implements ServiceDocument.Service.Specifications.Specification
      {
        
        /**
         * A specification carries a single spec-id attribute and no child elements read by this
         * class.
         */
        public SpecificationImpl(SchemaType sType)
        {
          super(sType);
        }
        

        private static final javax.xml.namespace.QName SPECID_QNAME = new javax.xml.namespace.QName("", "spec-id");
        

        /**
         * Gets the "spec-id" attribute
         */
        public String getSpecId()
        {
          synchronized (monitor())
          {
            check_orphaned();
            SimpleValue target = null;
            // No default lookup: an absent spec-id gives null, and this class has no isSet or
            // unset for it.
            target = (SimpleValue)get_store().find_attribute_user(SPECID_QNAME);
            if (target == null)
            {
              return null;
            }
            return target.getStringValue();
          }
        }
        

        /**
         * Gets (as xml) the "spec-id" attribute
         */
        public XmlString xgetSpecId()
        {
          synchronized (monitor())
          {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SPECID_QNAME);
            return target;
          }
        }
        

        /**
         * Sets the "spec-id" attribute
         */
        public void setSpecId(String specId)
        {
          synchronized (monitor())
          {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SPECID_QNAME);
            if (target == null)
            {
              // Adds the spec-id attribute on first use; later calls overwrite the same attribute.
              target = (SimpleValue)get_store().add_attribute_user(SPECID_QNAME);
            }
            target.setStringValue(specId);
          }
        }
        

        /**
         * Sets (as xml) the "spec-id" attribute
         */
        public void xsetSpecId(XmlString specId)
        {
          synchronized (monitor())
          {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(SPECID_QNAME);
            if (target == null)
            {
              target = (XmlString)get_store().add_attribute_user(SPECID_QNAME);
            }
            target.set(specId);
          }
        }
      }
    }
    /**
     * An XML typed-interface(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class TypedInterfaceImpl extends XmlComplexContentImpl implements ServiceDocument.Service.TypedInterface
    {
      
      /**
       * A typed interface has two unqualified attributes, interface and implementation, and no
       * child elements read by this class.
       */
      public TypedInterfaceImpl(SchemaType sType)
      {
        super(sType);
      }
      

      /**
       * Both names use the empty namespace, so they match plain attributes on the typed-interface
       * element.
       */
      private static final javax.xml.namespace.QName INTERFACE_QNAME = new javax.xml.namespace.QName("", "interface");
      private static final javax.xml.namespace.QName IMPLEMENTATION_QNAME = new javax.xml.namespace.QName("", "implementation");
      

      /**
       * Gets the "interface" attribute
       */
      public String getInterface()
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Returns the interface attribute text, or null when the attribute is absent.
          target = (SimpleValue)get_store().find_attribute_user(INTERFACE_QNAME);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "interface" attribute
       */
      public XmlString xgetInterface()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(INTERFACE_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "interface" attribute
       */
      public boolean isSetInterface()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().find_attribute_user(INTERFACE_QNAME) != null;
        }
      }
      

      /**
       * Sets the "interface" attribute
       */
      public void setInterface(String xInterface)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(INTERFACE_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(INTERFACE_QNAME);
          }
          // The parameter cannot be called interface because that is a reserved word in Java; the
          // attribute is still stored under the name interface.
          target.setStringValue(xInterface);
        }
      }
      

      /**
       * Sets (as xml) the "interface" attribute
       */
      public void xsetInterface(XmlString xInterface)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(INTERFACE_QNAME);
          if (target == null)
          {
            target = (XmlString)get_store().add_attribute_user(INTERFACE_QNAME);
          }
          target.set(xInterface);
        }
      }
      

      /**
       * Unsets the "interface" attribute
       */
      public void unsetInterface()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes only the interface attribute; the implementation attribute stays as it was.
          get_store().remove_attribute(INTERFACE_QNAME);
        }
      }
      

      /**
       * Gets the "implementation" attribute
       */
      public String getImplementation()
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Reads the implementation attribute independently of interface, so either can be
          // present without the other.
          target = (SimpleValue)get_store().find_attribute_user(IMPLEMENTATION_QNAME);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "implementation" attribute
       */
      public XmlString xgetImplementation()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(IMPLEMENTATION_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "implementation" attribute
       */
      public boolean isSetImplementation()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // True only when the implementation attribute is written on the element.
          return get_store().find_attribute_user(IMPLEMENTATION_QNAME) != null;
        }
      }
      

      /**
       * Sets the "implementation" attribute
       */
      public void setImplementation(String implementation)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(IMPLEMENTATION_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(IMPLEMENTATION_QNAME);
          }
          target.setStringValue(implementation);
        }
      }
      

      /**
       * Sets (as xml) the "implementation" attribute
       */
      public void xsetImplementation(XmlString implementation)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(IMPLEMENTATION_QNAME);
          if (target == null)
          {
            target = (XmlString)get_store().add_attribute_user(IMPLEMENTATION_QNAME);
          }
          target.set(implementation);
        }
      }
      

      /**
       * Unsets the "implementation" attribute
       */
      public void unsetImplementation()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the implementation attribute; getImplementation then returns null.
          get_store().remove_attribute(IMPLEMENTATION_QNAME);
        }
      }
    }
    /**
     * An XML auto-deploy(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class AutoDeployImpl extends XmlComplexContentImpl implements ServiceDocument.Service.AutoDeploy
    {
      
      /**
       * Auto-deploy settings are held entirely in four unqualified attributes: service id, major
       * and minor version, and category id.
       */
      public AutoDeployImpl(SchemaType sType)
      {
        super(sType);
      }
      

      private static final javax.xml.namespace.QName SERVICEID_QNAME = new javax.xml.namespace.QName("", "service-id");
      private static final javax.xml.namespace.QName MAJORVERSION_QNAME = new javax.xml.namespace.QName("", "major-version");
      private static final javax.xml.namespace.QName MINORVERSION_QNAME = new javax.xml.namespace.QName("", "minor-version");
      private static final javax.xml.namespace.QName CATEGORYID_QNAME = new javax.xml.namespace.QName("", "category-id");
      

      /**
       * Gets the "service-id" attribute
       */
      public String getServiceId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // Returns the service-id attribute as written, or null when it is absent.
          target = (SimpleValue)get_store().find_attribute_user(SERVICEID_QNAME);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "service-id" attribute
       */
      public XmlString xgetServiceId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(SERVICEID_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "service-id" attribute
       */
      public boolean isSetServiceId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().find_attribute_user(SERVICEID_QNAME) != null;
        }
      }
      

      /**
       * Sets the "service-id" attribute
       */
      public void setServiceId(String serviceId)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(SERVICEID_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(SERVICEID_QNAME);
          }
          target.setStringValue(serviceId);
        }
      }
      

      /**
       * Sets (as xml) the "service-id" attribute
       */
      public void xsetServiceId(XmlString serviceId)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(SERVICEID_QNAME);
          if (target == null)
          {
            target = (XmlString)get_store().add_attribute_user(SERVICEID_QNAME);
          }
          target.set(serviceId);
        }
      }
      

      /**
       * Unsets the "service-id" attribute
       */
      public void unsetServiceId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          get_store().remove_attribute(SERVICEID_QNAME);
        }
      }
      

      /**
       * Gets the "major-version" attribute
       */
      public int getMajorVersion()
      {
        // Returns 0 when the attribute is absent, which cannot be told apart from an explicit
        // major-version of 0; isSetMajorVersion tells them apart. No schema default is consulted.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION_QNAME);
          if (target == null)
          {
            return 0;
          }
          // getIntValue converts the attribute text to an int, so an attribute of
          // major-version="3" reads as 3.
          return target.getIntValue();
        }
      }
      

      /**
       * Gets (as xml) the "major-version" attribute
       */
      public XmlInt xgetMajorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_attribute_user(MAJORVERSION_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "major-version" attribute
       */
      public boolean isSetMajorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().find_attribute_user(MAJORVERSION_QNAME) != null;
        }
      }
      

      /**
       * Sets the "major-version" attribute
       */
      public void setMajorVersion(int majorVersion)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(MAJORVERSION_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(MAJORVERSION_QNAME);
          }
          // setIntValue stores the number as attribute text, so 7 is written as major-version="7".
          target.setIntValue(majorVersion);
        }
      }
      

      /**
       * Sets (as xml) the "major-version" attribute
       */
      public void xsetMajorVersion(XmlInt majorVersion)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_attribute_user(MAJORVERSION_QNAME);
          if (target == null)
          {
            target = (XmlInt)get_store().add_attribute_user(MAJORVERSION_QNAME);
          }
          // Copies a whole XmlInt into the attribute instead of converting from a Java int.
          target.set(majorVersion);
        }
      }
      

      /**
       * Unsets the "major-version" attribute
       */
      public void unsetMajorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // After removal, getMajorVersion returns 0 and isSetMajorVersion returns false.
          get_store().remove_attribute(MAJORVERSION_QNAME);
        }
      }
      

      /**
       * Gets the "minor-version" attribute
       */
      public int getMinorVersion()
      {
        // Same rules as the major version: minor-version="5" reads as 5, and an absent attribute
        // reads as 0.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(MINORVERSION_QNAME);
          if (target == null)
          {
            return 0;
          }
          return target.getIntValue();
        }
      }
      

      /**
       * Gets (as xml) the "minor-version" attribute
       */
      public XmlInt xgetMinorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_attribute_user(MINORVERSION_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "minor-version" attribute
       */
      public boolean isSetMinorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // The only way to tell an absent minor-version from an explicit 0.
          return get_store().find_attribute_user(MINORVERSION_QNAME) != null;
        }
      }
      

      /**
       * Sets the "minor-version" attribute
       */
      public void setMinorVersion(int minorVersion)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(MINORVERSION_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(MINORVERSION_QNAME);
          }
          // Writes the number as attribute text and creates the attribute on first use.
          target.setIntValue(minorVersion);
        }
      }
      

      /**
       * Sets (as xml) the "minor-version" attribute
       */
      public void xsetMinorVersion(XmlInt minorVersion)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlInt target = null;
          target = (XmlInt)get_store().find_attribute_user(MINORVERSION_QNAME);
          if (target == null)
          {
            target = (XmlInt)get_store().add_attribute_user(MINORVERSION_QNAME);
          }
          target.set(minorVersion);
        }
      }
      

      /**
       * Unsets the "minor-version" attribute
       */
      public void unsetMinorVersion()
      {
        synchronized (monitor())
        {
          check_orphaned();
          get_store().remove_attribute(MINORVERSION_QNAME);
        }
      }
      

      /**
       * Gets the "category-id" attribute
       */
      public String getCategoryId()
      {
        // The category id is returned as written, or null when absent; nothing here checks it
        // against any list of categories.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(CATEGORYID_QNAME);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "category-id" attribute
       */
      public XmlString xgetCategoryId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(CATEGORYID_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "category-id" attribute
       */
      public boolean isSetCategoryId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().find_attribute_user(CATEGORYID_QNAME) != null;
        }
      }
      

      /**
       * Sets the "category-id" attribute
       */
      public void setCategoryId(String categoryId)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(CATEGORYID_QNAME);
          if (target == null)
          {
            // Adds category-id on first use; later calls overwrite it.
            target = (SimpleValue)get_store().add_attribute_user(CATEGORYID_QNAME);
          }
          target.setStringValue(categoryId);
        }
      }
      

      /**
       * Sets (as xml) the "category-id" attribute
       */
      public void xsetCategoryId(XmlString categoryId)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(CATEGORYID_QNAME);
          if (target == null)
          {
            target = (XmlString)get_store().add_attribute_user(CATEGORYID_QNAME);
          }
          target.set(categoryId);
        }
      }
      

      /**
       * Unsets the "category-id" attribute
       */
      public void unsetCategoryId()
      {
        synchronized (monitor())
        {
          check_orphaned();
          get_store().remove_attribute(CATEGORYID_QNAME);
        }
      }
    }
    /**
     * An XML operations(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class OperationsImpl extends XmlComplexContentImpl implements ServiceDocument.Service.Operations
    {
      
      /**
       * The operations container holds a repeated operation list in the document namespace and one
       * unqualified includes attribute.
       */
      public OperationsImpl(SchemaType sType)
      {
        super(sType);
      }
      

      private static final javax.xml.namespace.QName OPERATION_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "operation");
      private static final javax.xml.namespace.QName INCLUDES_QNAME = new javax.xml.namespace.QName("", "includes");
      

      /**
       * Gets array of all "operation" elements
       */
      public OperationType[] getOperationArray()
      {
        // Snapshot array of every operation child in document order; zero-length when there are
        // none, and each element in it is live.
        synchronized (monitor())
        {
          check_orphaned();
          java.util.List targetList = new java.util.ArrayList();
          get_store().find_all_element_users(OPERATION_QNAME, targetList);
          OperationType[] result = new OperationType[targetList.size()];
          targetList.toArray(result);
          return result;
        }
      }
      

      /**
       * Gets ith "operation" element
       */
      public OperationType getOperationArray(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          OperationType target = null;
          // Position i counts only operation children; a missing position throws
          // IndexOutOfBoundsException instead of returning null.
          target = (OperationType)get_store().find_element_user(OPERATION_QNAME, i);
          if (target == null)
          {
            throw new IndexOutOfBoundsException();
          }
          return target;
        }
      }
      

      /**
       * Returns number of "operation" element
       */
      public int sizeOfOperationArray()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().count_elements(OPERATION_QNAME);
        }
      }
      

      /**
       * Sets array of all "operation" element
       */
      public void setOperationArray(OperationType[] operationArray)
      {
        synchronized (monitor())
        {
          check_orphaned();
          // arraySetterHelper makes the operation children match the given array, so their count
          // ends equal to its length.
          arraySetterHelper(operationArray, OPERATION_QNAME);
        }
      }
      

      /**
       * Sets ith "operation" element
       */
      public void setOperationArray(int i, OperationType operation)
      {
        synchronized (monitor())
        {
          check_orphaned();
          OperationType target = null;
          // Copies into an existing entry and never grows the list; an index equal to the count
          // throws.
          target = (OperationType)get_store().find_element_user(OPERATION_QNAME, i);
          if (target == null)
          {
            throw new IndexOutOfBoundsException();
          }
          target.set(operation);
        }
      }
      

      /**
       * Inserts and returns a new empty value (as xml) as the ith "operation" element
       */
      public OperationType insertNewOperation(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          OperationType target = null;
          // Inserts at i, moving the entry previously at i and those after it up one place; with i
          // equal to the count it adds at the end.
          target = (OperationType)get_store().insert_element_user(OPERATION_QNAME, i);
          return target;
        }
      }
      

      /**
       * Appends and returns a new empty value (as xml) as the last "operation" element
       */
      public OperationType addNewOperation()
      {
        synchronized (monitor())
        {
          check_orphaned();
          OperationType target = null;
          // Adds a new empty operation after the existing ones and returns it for the caller to
          // fill.
          target = (OperationType)get_store().add_element_user(OPERATION_QNAME);
          return target;
        }
      }
      

      /**
       * Removes the ith "operation" element
       */
      public void removeOperation(int i)
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the entry at i; later entries each move down one place.
          get_store().remove_element(OPERATION_QNAME, i);
        }
      }
      

      /**
       * Gets the "includes" attribute
       */
      public String getIncludes()
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          // The includes attribute sits on the container itself, next to the operation list, and
          // is null when absent.
          target = (SimpleValue)get_store().find_attribute_user(INCLUDES_QNAME);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "includes" attribute
       */
      public XmlString xgetIncludes()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(INCLUDES_QNAME);
          return target;
        }
      }
      

      /**
       * True if has "includes" attribute
       */
      public boolean isSetIncludes()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().find_attribute_user(INCLUDES_QNAME) != null;
        }
      }
      

      /**
       * Sets the "includes" attribute
       */
      public void setIncludes(String includes)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_attribute_user(INCLUDES_QNAME);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_attribute_user(INCLUDES_QNAME);
          }
          // Writes includes as plain text after creating the attribute if it is missing; the text
          // is not parsed here.
          target.setStringValue(includes);
        }
      }
      

      /**
       * Sets (as xml) the "includes" attribute
       */
      public void xsetIncludes(XmlString includes)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_attribute_user(INCLUDES_QNAME);
          if (target == null)
          {
            target = (XmlString)get_store().add_attribute_user(INCLUDES_QNAME);
          }
          target.set(includes);
        }
      }
      

      /**
       * Unsets the "includes" attribute
       */
      public void unsetIncludes()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes only the includes attribute; the operation entries stay in place.
          get_store().remove_attribute(INCLUDES_QNAME);
        }
      }
    }
    /**
     * An XML pool(@http://adobe.com/idp/dsc/component/document).
     *
     * This is a complex type.
     */
    public static class PoolImpl extends XmlComplexContentImpl implements ServiceDocument.Service.Pool
    {
      
      /**
       * Pool settings are four child elements in the document namespace. Three are read as strings
       * and max-wait as a generic XmlObject.
       */
      public PoolImpl(SchemaType sType)
      {
        super(sType);
      }
      

      private static final javax.xml.namespace.QName INITIALINSTANCES_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "initial-instances");
      private static final javax.xml.namespace.QName MAXINSTANCES_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "max-instances");
      private static final javax.xml.namespace.QName MAXWAIT_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "max-wait");
      private static final javax.xml.namespace.QName MAXASYNCHINSTANCES_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/dsc/component/document", "max-asynch-instances");
      

      /**
       * Gets the "initial-instances" element
       */
      public String getInitialInstances()
      {
        // Returned as text, not a number. A caller that needs a count must parse it, and
        // non-numeric text comes back unchanged.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(INITIALINSTANCES_QNAME, 0);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "initial-instances" element
       */
      public XmlString xgetInitialInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(INITIALINSTANCES_QNAME, 0);
          return target;
        }
      }
      

      /**
       * True if has "initial-instances" element
       */
      public boolean isSetInitialInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Presence is checked by counting children, so an element with empty text still counts
          // as set.
          return get_store().count_elements(INITIALINSTANCES_QNAME) != 0;
        }
      }
      

      /**
       * Sets the "initial-instances" element
       */
      public void setInitialInstances(String initialInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(INITIALINSTANCES_QNAME, 0);
          if (target == null)
          {
            // Creates the initial-instances element on first use; the text written below may be
            // any string.
            target = (SimpleValue)get_store().add_element_user(INITIALINSTANCES_QNAME);
          }
          target.setStringValue(initialInstances);
        }
      }
      

      /**
       * Sets (as xml) the "initial-instances" element
       */
      public void xsetInitialInstances(XmlString initialInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(INITIALINSTANCES_QNAME, 0);
          if (target == null)
          {
            target = (XmlString)get_store().add_element_user(INITIALINSTANCES_QNAME);
          }
          target.set(initialInstances);
        }
      }
      

      /**
       * Unsets the "initial-instances" element
       */
      public void unsetInitialInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the first initial-instances child; the getter then returns null.
          get_store().remove_element(INITIALINSTANCES_QNAME, 0);
        }
      }
      

      /**
       * Gets the "max-instances" element
       */
      public String getMaxInstances()
      {
        // Kept as a string like initial-instances; for example, an element with text 10 is
        // returned as "10", not as the number 10.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXINSTANCES_QNAME, 0);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "max-instances" element
       */
      public XmlString xgetMaxInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(MAXINSTANCES_QNAME, 0);
          return target;
        }
      }
      

      /**
       * True if has "max-instances" element
       */
      public boolean isSetMaxInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          return get_store().count_elements(MAXINSTANCES_QNAME) != 0;
        }
      }
      

      /**
       * Sets the "max-instances" element
       */
      public void setMaxInstances(String maxInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXINSTANCES_QNAME, 0);
          if (target == null)
          {
            // Creates the max-instances child on first use, so repeated calls rewrite one element.
            target = (SimpleValue)get_store().add_element_user(MAXINSTANCES_QNAME);
          }
          target.setStringValue(maxInstances);
        }
      }
      

      /**
       * Sets (as xml) the "max-instances" element
       */
      public void xsetMaxInstances(XmlString maxInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(MAXINSTANCES_QNAME, 0);
          if (target == null)
          {
            target = (XmlString)get_store().add_element_user(MAXINSTANCES_QNAME);
          }
          target.set(maxInstances);
        }
      }
      

      /**
       * Unsets the "max-instances" element
       */
      public void unsetMaxInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          get_store().remove_element(MAXINSTANCES_QNAME, 0);
        }
      }
      

      /**
       * Gets the "max-wait" element
       */
      public XmlObject getMaxWait()
      {
        // Typed as a generic XmlObject, so this hands back the max-wait node for the caller to
        // interpret; there is no string getter for it.
        synchronized (monitor())
        {
          check_orphaned();
          XmlObject target = null;
          target = (XmlObject)get_store().find_element_user(MAXWAIT_QNAME, 0);
          if (target == null)
          {
            return null;
          }
          return target;
        }
      }
      

      /**
       * True if has "max-wait" element
       */
      public boolean isSetMaxWait()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // True when a max-wait child exists, whatever its content.
          return get_store().count_elements(MAXWAIT_QNAME) != 0;
        }
      }
      

      /**
       * Sets the "max-wait" element
       */
      public void setMaxWait(XmlObject maxWait)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlObject target = null;
          target = (XmlObject)get_store().find_element_user(MAXWAIT_QNAME, 0);
          if (target == null)
          {
            target = (XmlObject)get_store().add_element_user(MAXWAIT_QNAME);
          }
          // Copies the argument's content into the existing or new max-wait element, replacing
          // what was there.
          target.set(maxWait);
        }
      }
      

      /**
       * Appends and returns a new empty "max-wait" element
       */
      public XmlObject addNewMaxWait()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlObject target = null;
          // Adds a max-wait element every time it is called; with an existing one, getMaxWait
          // keeps returning the first.
          target = (XmlObject)get_store().add_element_user(MAXWAIT_QNAME);
          return target;
        }
      }
      

      /**
       * Unsets the "max-wait" element
       */
      public void unsetMaxWait()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the first max-wait child.
          get_store().remove_element(MAXWAIT_QNAME, 0);
        }
      }
      

      /**
       * Gets the "max-asynch-instances" element
       */
      public String getMaxAsynchInstances()
      {
        // Text of the max-asynch-instances element as written, or null when it is absent; no
        // numeric parsing takes place.
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXASYNCHINSTANCES_QNAME, 0);
          if (target == null)
          {
            return null;
          }
          return target.getStringValue();
        }
      }
      

      /**
       * Gets (as xml) the "max-asynch-instances" element
       */
      public XmlString xgetMaxAsynchInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(MAXASYNCHINSTANCES_QNAME, 0);
          return target;
        }
      }
      

      /**
       * True if has "max-asynch-instances" element
       */
      public boolean isSetMaxAsynchInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Counts max-asynch-instances children to report presence.
          return get_store().count_elements(MAXASYNCHINSTANCES_QNAME) != 0;
        }
      }
      

      /**
       * Sets the "max-asynch-instances" element
       */
      public void setMaxAsynchInstances(String maxAsynchInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue)get_store().find_element_user(MAXASYNCHINSTANCES_QNAME, 0);
          if (target == null)
          {
            target = (SimpleValue)get_store().add_element_user(MAXASYNCHINSTANCES_QNAME);
          }
          // Find-or-create keeps a single max-asynch-instances child, and its text is replaced on
          // each call.
          target.setStringValue(maxAsynchInstances);
        }
      }
      

      /**
       * Sets (as xml) the "max-asynch-instances" element
       */
      public void xsetMaxAsynchInstances(XmlString maxAsynchInstances)
      {
        synchronized (monitor())
        {
          check_orphaned();
          XmlString target = null;
          target = (XmlString)get_store().find_element_user(MAXASYNCHINSTANCES_QNAME, 0);
          if (target == null)
          {
            target = (XmlString)get_store().add_element_user(MAXASYNCHINSTANCES_QNAME);
          }
          // Copies a whole XmlString into the element instead of going through a Java string.
          target.set(maxAsynchInstances);
        }
      }
      

      /**
       * Unsets the "max-asynch-instances" element
       */
      public void unsetMaxAsynchInstances()
      {
        synchronized (monitor())
        {
          check_orphaned();
          // Removes the first max-asynch-instances child, after which its getters return null.
          get_store().remove_element(MAXASYNCHINSTANCES_QNAME, 0);
        }
      }
    }
  }
}
