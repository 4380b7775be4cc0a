/*
 * Maps one endpoint record in the application namespace onto its XML element so callers can read
 * and edit child elements through typed accessors instead of walking the tree. Each accessor takes
 * the document lock from monitor(), calls check_orphaned(), then asks the backing store from
 * get_store() to find, add, insert, count or remove child elements by the QName constants below.
 * Single-valued children are always read and written at index 0. The repeated children
 * inputMappings, outputMappings and configParameter get indexed, bulk and insert/append/remove
 * operations. The nested string holder classes give the typed objects returned by the xget/xset
 * accessors for string-valued children.
 */
package com.adobe.idp.applicationmanager.application.impl;

import com.adobe.idp.applicationmanager.application.ConfigParameterType;
import com.adobe.idp.applicationmanager.application.Endpoint;
import com.adobe.idp.applicationmanager.application.EndpointCategory;
import com.adobe.idp.applicationmanager.application.InputMapping;
import com.adobe.idp.applicationmanager.application.OutputMapping;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the Endpoint type.
 * Namespace: http://adobe.com/idp/applicationmanager/application
 * Java type: com.adobe.idp.applicationmanager.application.Endpoint
 */
public class EndpointImpl extends XmlComplexContentImpl implements Endpoint
{

    /**
     * The schema type passed in is handed straight to the XMLBeans base class, which uses it to
     * bind this object to its element's content model. Instances are normally made by the XMLBeans
     * type system when a document is parsed or a new element is added, not by application code.
     */
    public EndpointImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Every child lookup in this class matches on namespace URI plus local name, so each constant
     * must carry the exact namespace and spelling used in the schema. A mismatch would make finds
     * return null and adds create elements the schema does not expect.
     */
    private static final QName NAME =
        new QName("http://adobe.com/idp/applicationmanager/application", "name");
    private static final QName SERVICE_ID =
        new QName("http://adobe.com/idp/applicationmanager/application", "serviceId");
    private static final QName CONNECTOR_ID =
        new QName("http://adobe.com/idp/applicationmanager/application", "connectorId");
    private static final QName DESCRIPTION =
        new QName("http://adobe.com/idp/applicationmanager/application", "description");
    private static final QName ENABLED =
        new QName("http://adobe.com/idp/applicationmanager/application", "enabled");
    private static final QName OPERATION_NAME =
        new QName("http://adobe.com/idp/applicationmanager/application", "operationName");
    private static final QName CATEGORY =
        new QName("http://adobe.com/idp/applicationmanager/application", "category");
    private static final QName INPUT_MAPPINGS =
        new QName("http://adobe.com/idp/applicationmanager/application", "inputMappings");
    private static final QName OUTPUT_MAPPINGS =
        new QName("http://adobe.com/idp/applicationmanager/application", "outputMappings");
    /**
     * The last of the element names the store is queried with. Together with inputMappings and
     * outputMappings, it is one of the three children handled as repeating sequences rather than
     * at a fixed index 0.
     */
    private static final QName CONFIG_PARAMETER =
        new QName("http://adobe.com/idp/applicationmanager/application", "configParameter");


    /**
     * Gets the "name" element
     */
    @Override
    public java.lang.String getName()
    {
        // Every accessor holds the monitor for its whole body, so the find-then-add steps in the
        // setters run as one unit and two threads can't both see a missing element and each append
        // one.
        synchronized (monitor())
        {
            // Runs before any store access so that a call on an object no longer attached to a
            // live document fails at once instead of reading or changing detached state.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first name child is ever seen. Further name elements in the
            // document are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty string, so callers can tell
                // "missing" from "present but empty".
                return null;
            }
            // Returns the element's text as a plain Java string, dropping the typed wrapper that
            // xgetName exposes.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Endpoint.Name xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.Name target = null;
            // Returns the typed element object held by the store itself, or null when the element
            // is absent. The cast relies on the store having built the child as a Name type for
            // this QName.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.Name)get_store().find_element_user(NAME, 0);
            return target;
        }
    }

    /**
     * Sets the "name" element
     */
    @Override
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing name element is reused, and a new one is appended
            // only when none exists. Repeated calls therefore overwrite one element instead of
            // adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME);
            }
            // Writes the text into the element found or created above. An earlier value is
            // replaced, not joined.
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" element
     */
    @Override
    public void xsetName(com.adobe.idp.applicationmanager.application.Endpoint.Name name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.Name target = null;
            // Same find-or-create step as setName, but the target is kept as the typed Name so the
            // whole XML value can be copied in.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.Name)get_store().find_element_user(NAME, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Endpoint.Name)get_store().add_element_user(NAME);
            }
            // set copies the contents of the given object into the stored element rather than
            // storing the argument itself, so later changes to the argument do not reach this
            // document.
            target.set(name);
        }
    }

    /**
     * Gets the "serviceId" element
     */
    @Override
    public java.lang.String getServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up only the first serviceId child. With no serviceId present the method
            // returns null below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE_ID, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "serviceId" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Endpoint.ServiceId xgetServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.ServiceId target = null;
            // Gives callers the typed ServiceId object so they can work with it as an XML value.
            // The result is null when the child is absent.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId)get_store().find_element_user(SERVICE_ID, 0);
            return target;
        }
    }

    /**
     * Sets the "serviceId" element
     */
    @Override
    public void setServiceId(java.lang.String serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing serviceId is created on first set, so setServiceId doubles as an add. A
            // present one is overwritten in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICE_ID);
            }
            target.setStringValue(serviceId);
        }
    }

    /**
     * Sets (as xml) the "serviceId" element
     */
    @Override
    public void xsetServiceId(com.adobe.idp.applicationmanager.application.Endpoint.ServiceId serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.ServiceId target = null;
            // Typed variant of the serviceId setter. The found or newly appended element takes its
            // value from the argument through set.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId)get_store().find_element_user(SERVICE_ID, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Endpoint.ServiceId)get_store().add_element_user(SERVICE_ID);
            }
            target.set(serviceId);
        }
    }

    /**
     * Gets the "connectorId" element
     */
    @Override
    public java.lang.String getConnectorId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The connectorId getter follows the same rule: first matching child, null if there is
            // none, text otherwise.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTOR_ID, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "connectorId" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId xgetConnectorId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId target = null;
            target = (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId)get_store().find_element_user(CONNECTOR_ID, 0);
            return target;
        }
    }

    /**
     * Sets the "connectorId" element
     */
    @Override
    public void setConnectorId(java.lang.String connectorId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a connectorId only when the index-0 lookup fails. An existing value is
            // replaced.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTOR_ID, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECTOR_ID);
            }
            target.setStringValue(connectorId);
        }
    }

    /**
     * Sets (as xml) the "connectorId" element
     */
    @Override
    public void xsetConnectorId(com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId connectorId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId target = null;
            // Typed setter for connectorId. The incoming ConnectorId's value is copied into the
            // stored element, not linked to it.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId)get_store().find_element_user(CONNECTOR_ID, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId)get_store().add_element_user(CONNECTOR_ID);
            }
            target.set(connectorId);
        }
    }

    /**
     * Gets the "description" element
     */
    @Override
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // description is the one optional string child with an isSet/unset pair. A null here
            // means the element is absent, and isSetDescription reports the same case as false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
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
    @Override
    public com.adobe.idp.applicationmanager.application.Endpoint.Description xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.Description target = null;
            target = (com.adobe.idp.applicationmanager.application.Endpoint.Description)get_store().find_element_user(DESCRIPTION, 0);
            return target;
        }
    }

    /**
     * True if has "description" element
     */
    @Override
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the description children instead of fetching one. For example, zero elements
            // gives false and one or more gives true.
            return get_store().count_elements(DESCRIPTION) != 0;
        }
    }

    /**
     * Sets the "description" element
     */
    @Override
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting a description after unsetDescription recreates the element, because the
            // lookup fails and the add branch appends a fresh one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "description" element
     */
    @Override
    public void xsetDescription(com.adobe.idp.applicationmanager.application.Endpoint.Description description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.Description target = null;
            target = (com.adobe.idp.applicationmanager.application.Endpoint.Description)get_store().find_element_user(DESCRIPTION, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Endpoint.Description)get_store().add_element_user(DESCRIPTION);
            }
            target.set(description);
        }
    }

    /**
     * Unsets the "description" element
     */
    @Override
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the description at index 0. With exactly one description present,
            // isSetDescription returns false afterwards.
            get_store().remove_element(DESCRIPTION, 0);
        }
    }

    /**
     * Gets the "enabled" element
     */
    @Override
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // enabled is held as an XML boolean and read through the SimpleValue view, like the
            // string children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED, 0);
            if (target == null)
            {
                // A missing enabled element reads as false, so this getter can't tell "absent"
                // from "explicitly false". xgetEnabled returns null in the absent case and can be
                // used to tell them apart.
                return false;
            }
            // Converts the element's lexical content to a Java boolean through the XMLBeans
            // boolean accessor.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the stored XmlBoolean itself, or null when no enabled element exists. This
            // is the way to check presence, since getEnabled hides it.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED, 0);
            return target;
        }
    }

    /**
     * Sets the "enabled" element
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the string setters, the first enabled element is reused and one is appended
            // only when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLED);
            }
            // Stores the primitive value, so the element always ends up holding a boolean.
            target.setBooleanValue(enabled);
        }
    }

    /**
     * Sets (as xml) the "enabled" element
     */
    @Override
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Typed enabled setter. The value of the given XmlBoolean is copied into the found or
            // appended element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLED);
            }
            target.set(enabled);
        }
    }

    /**
     * Gets the "operationName" element
     */
    @Override
    public java.lang.String getOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // operationName is read from the first matching child. Null means the element is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION_NAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "operationName" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Endpoint.OperationName xgetOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.OperationName target = null;
            target = (com.adobe.idp.applicationmanager.application.Endpoint.OperationName)get_store().find_element_user(OPERATION_NAME, 0);
            return target;
        }
    }

    /**
     * Sets the "operationName" element
     */
    @Override
    public void setOperationName(java.lang.String operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates operationName on first use and overwrites it afterwards, keeping at most the
            // one element this code adds.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION_NAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATION_NAME);
            }
            target.setStringValue(operationName);
        }
    }

    /**
     * Sets (as xml) the "operationName" element
     */
    @Override
    public void xsetOperationName(com.adobe.idp.applicationmanager.application.Endpoint.OperationName operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Endpoint.OperationName target = null;
            // Typed setter for operationName. It uses the same find-or-append step, then copies
            // the argument's value with set.
            target = (com.adobe.idp.applicationmanager.application.Endpoint.OperationName)get_store().find_element_user(OPERATION_NAME, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Endpoint.OperationName)get_store().add_element_user(OPERATION_NAME);
            }
            target.set(operationName);
        }
    }

    /**
     * Gets the "category" element
     */
    @Override
    public EndpointCategory getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // category is a complex EndpointCategory element, so the store's object is returned
            // directly instead of being turned into a string.
            target = (EndpointCategory)get_store().find_element_user(CATEGORY, 0);
            if (target == null)
            {
                // Null signals that no category element exists. Callers should check isSetCategory
                // or null before dereferencing.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "category" element
     */
    @Override
    public boolean isSetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count. For example, one category gives true and zero gives false.
            return get_store().count_elements(CATEGORY) != 0;
        }
    }

    /**
     * Sets the "category" element
     */
    @Override
    public void setCategory(EndpointCategory category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // Find-or-create for the complex category child. When no category exists, an empty one
            // is appended first.
            target = (EndpointCategory)get_store().find_element_user(CATEGORY, 0);
            if (target == null)
            {
                target = (EndpointCategory)get_store().add_element_user(CATEGORY);
            }
            // Copies the whole content of the given EndpointCategory into the stored element,
            // replacing what was there.
            target.set(category);
        }
    }

    /**
     * Appends and returns a new empty "category" element
     */
    @Override
    public EndpointCategory addNewCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // Appends unconditionally without checking for an existing category. If one is already
            // present, the new element is the second, while getCategory and setCategory keep
            // working on index 0.
            target = (EndpointCategory)get_store().add_element_user(CATEGORY);
            return target;
        }
    }

    /**
     * Unsets the "category" element
     */
    @Override
    public void unsetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the category at index 0 only.
            get_store().remove_element(CATEGORY, 0);
        }
    }

    /**
     * Gets array of all "inputMappings" elements
     */
    @Override
    public InputMapping[] getInputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every inputMappings child in document order into a temporary list, then
            // copies it into a typed array of exactly that size. With no mappings the result is a
            // zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(INPUT_MAPPINGS, targetList);
            InputMapping[] result = new InputMapping[targetList.size()];
            // toArray fills the pre-sized array, so the returned array has the declared
            // InputMapping element type.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "inputMappings" element
     */
    @Override
    public InputMapping getInputMappingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Looks up the mapping at position i among inputMappings children only.
            target = (InputMapping)get_store().find_element_user(INPUT_MAPPINGS, i);
            if (target == null)
            {
                // A null lookup means i is past the end. For example, with 2 mappings, i = 2 finds
                // nothing and throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "inputMappings" element
     */
    @Override
    public int sizeOfInputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers only inputMappings children, so valid indexes for the indexed
            // getter and setter run from 0 to this value minus one.
            return get_store().count_elements(INPUT_MAPPINGS);
        }
    }

    /**
     * Sets array of all "inputMappings" element
     */
    @Override
    public void setInputMappingsArray(InputMapping[] inputMappingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the stored inputMappings sequence match the given array as a
            // whole, rather than changing one index.
            arraySetterHelper(inputMappingsArray, INPUT_MAPPINGS);
        }
    }

    /**
     * Sets ith "inputMappings" element
     */
    @Override
    public void setInputMappingsArray(int i, InputMapping inputMappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Unlike the single-valued setters, the indexed setter never appends. The position
            // must already exist.
            target = (InputMapping)get_store().find_element_user(INPUT_MAPPINGS, i);
            if (target == null)
            {
                // Setting position 3 when only 3 mappings exist (indexes 0 to 2) throws here. New
                // positions have to be added with addNewInputMappings or insertNewInputMappings.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing mapping at i, leaving its position
            // in the sequence unchanged.
            target.set(inputMappings);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "inputMappings" element
     */
    @Override
    public InputMapping insertNewInputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Inserts a new empty mapping at position i, so the mappings that were at i and after
            // shift one place later. For example, inserting at 0 into [A, B] gives [new, A, B].
            target = (InputMapping)get_store().insert_element_user(INPUT_MAPPINGS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "inputMappings" element
     */
    @Override
    public InputMapping addNewInputMappings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Appends after the last inputMappings child and returns the new empty element for the
            // caller to fill in.
            target = (InputMapping)get_store().add_element_user(INPUT_MAPPINGS);
            return target;
        }
    }

    /**
     * Removes the ith "inputMappings" element
     */
    @Override
    public void removeInputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing position i shifts later mappings down by one. Indexes held from before the
            // removal may then point at a different element.
            get_store().remove_element(INPUT_MAPPINGS, i);
        }
    }

    /**
     * Gets array of all "outputMappings" elements
     */
    @Override
    public OutputMapping[] getOutputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds the outputMappings array the same way as the input side: a list in document
            // order, then a typed array of exactly that size. It is empty when there are no such
            // children.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OUTPUT_MAPPINGS, targetList);
            OutputMapping[] result = new OutputMapping[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "outputMappings" element
     */
    @Override
    public OutputMapping getOutputMappingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // Indexed read limited to outputMappings children. Index 0 is the first outputMappings
            // element, whatever other children come before it.
            target = (OutputMapping)get_store().find_element_user(OUTPUT_MAPPINGS, i);
            if (target == null)
            {
                // With 1 output mapping, i = 1 throws. Only index 0 is valid.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "outputMappings" element
     */
    @Override
    public int sizeOfOutputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the bound for the indexed output-mapping accessors. A result of 0 means every
            // indexed get or set throws.
            return get_store().count_elements(OUTPUT_MAPPINGS);
        }
    }

    /**
     * Sets array of all "outputMappings" element
     */
    @Override
    public void setOutputMappingsArray(OutputMapping[] outputMappingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Bulk replacement of all outputMappings children from the given array.
            arraySetterHelper(outputMappingsArray, OUTPUT_MAPPINGS);
        }
    }

    /**
     * Sets ith "outputMappings" element
     */
    @Override
    public void setOutputMappingsArray(int i, OutputMapping outputMappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // The position must already exist. A null lookup leads to the exception below instead
            // of an append.
            target = (OutputMapping)get_store().find_element_user(OUTPUT_MAPPINGS, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given mapping's content into the element already at position i.
            target.set(outputMappings);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "outputMappings" element
     */
    @Override
    public OutputMapping insertNewOutputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // The new empty output mapping lands at position i, and the one previously there moves
            // to i + 1.
            target = (OutputMapping)get_store().insert_element_user(OUTPUT_MAPPINGS, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "outputMappings" element
     */
    @Override
    public OutputMapping addNewOutputMappings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // Adds an empty outputMappings element at the end of that sequence and returns it for
            // filling.
            target = (OutputMapping)get_store().add_element_user(OUTPUT_MAPPINGS);
            return target;
        }
    }

    /**
     * Removes the ith "outputMappings" element
     */
    @Override
    public void removeOutputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the output mapping at i, and later entries move up by one.
            get_store().remove_element(OUTPUT_MAPPINGS, i);
        }
    }

    /**
     * Gets array of all "configParameter" elements
     */
    @Override
    public ConfigParameterType[] getConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // configParameter children are collected into a typed ConfigParameterType array. With
            // three parameters the array has length 3, in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONFIG_PARAMETER, targetList);
            ConfigParameterType[] result = new ConfigParameterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "configParameter" element
     */
    @Override
    public ConfigParameterType getConfigParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterType target = null;
            // Indexed lookup among configParameter children only.
            target = (ConfigParameterType)get_store().find_element_user(CONFIG_PARAMETER, i);
            if (target == null)
            {
                // An index at or past sizeOfConfigParameterArray() ends here. For example, size 0
                // and i = 0 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "configParameter" element
     */
    @Override
    public int sizeOfConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds the indexed config-parameter methods.
            return get_store().count_elements(CONFIG_PARAMETER);
        }
    }

    /**
     * Sets array of all "configParameter" element
     */
    @Override
    public void setConfigParameterArray(ConfigParameterType[] configParameterArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the stored configParameter sequence as a whole with the given array.
            arraySetterHelper(configParameterArray, CONFIG_PARAMETER);
        }
    }

    /**
     * Sets ith "configParameter" element
     */
    @Override
    public void setConfigParameterArray(int i, ConfigParameterType configParameter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterType target = null;
            // Indexed config-parameter setter. It never creates elements, so an unused index
            // throws instead of growing the list.
            target = (ConfigParameterType)get_store().find_element_user(CONFIG_PARAMETER, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given parameter's content into the existing element at i.
            target.set(configParameter);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    @Override
    public ConfigParameterType insertNewConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterType target = null;
            // Insert shifts later parameters back. Inserting at 1 into [P, Q] yields [P, new, Q].
            target = (ConfigParameterType)get_store().insert_element_user(CONFIG_PARAMETER, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    @Override
    public ConfigParameterType addNewConfigParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterType target = null;
            // Appends an empty configParameter at the end and returns it for the caller to
            // populate.
            target = (ConfigParameterType)get_store().add_element_user(CONFIG_PARAMETER);
            return target;
        }
    }

    /**
     * Removes the ith "configParameter" element
     */
    @Override
    public void removeConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the parameter at i, and any parameters after it move up one position.
            get_store().remove_element(CONFIG_PARAMETER, i);
        }
    }
    /**
     * An XML name(@http://adobe.com/idp/applicationmanager/application).
     */
    public static class NameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.application.Endpoint.Name
    {

        /**
         * Typed holder for name values, returned by xgetName and accepted by xsetName. Its public
         * constructor passes false for the base class's flag.
         */
        public NameImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * The protected form forwards a caller-chosen flag to the same superclass constructor. It
         * is visible to subclasses and the package, unlike the fixed-flag public constructor.
         */
        protected NameImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML serviceId(@http://adobe.com/idp/applicationmanager/application).
     */
    public static class ServiceIdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.application.Endpoint.ServiceId
    {

        /**
         * Holder for serviceId values, built on the XMLBeans string holder. It passes false as the
         * superclass flag.
         */
        public ServiceIdImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the given flag unchanged to the superclass.
         */
        protected ServiceIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML connectorId(@http://adobe.com/idp/applicationmanager/application).
     */
    public static class ConnectorIdImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.application.Endpoint.ConnectorId
    {

        /**
         * Holder for connectorId values, used by xgetConnectorId and xsetConnectorId. It passes
         * false as the superclass flag.
         */
        public ConnectorIdImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the given flag unchanged to the superclass.
         */
        protected ConnectorIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML description(@http://adobe.com/idp/applicationmanager/application).
     */
    public static class DescriptionImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.application.Endpoint.Description
    {

        /**
         * Holder for description values, the typed form behind xgetDescription and
         * xsetDescription. It passes false as the superclass flag.
         */
        public DescriptionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the given flag unchanged to the superclass.
         */
        protected DescriptionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML operationName(@http://adobe.com/idp/applicationmanager/application).
     */
    public static class OperationNameImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.adobe.idp.applicationmanager.application.Endpoint.OperationName
    {

        /**
         * Holder for operationName values, used by the typed operationName accessors. It passes
         * false as the superclass flag.
         */
        public OperationNameImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards the given flag unchanged to the superclass.
         */
        protected OperationNameImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
