/*
 * Maps one XML element of the endpoint settings complex type onto Java accessors, while holding no
 * field data itself: every value is a child element in the XMLBeans store behind this object,
 * found by the QName constants below. Each accessor locks the shared monitor, calls
 * check_orphaned, and only then reads or changes the store. Single-valued children are read at
 * index 0 and created on their first set. The three repeated children get indexed get, set,
 * insert, add and remove, plus whole-array replacement. The nested string holder classes are the
 * typed values that the xget and xset methods return and accept.
 */
package com.adobe.idp.applicationmanager.application.settings.impl;

import com.adobe.idp.applicationmanager.application.settings.ConfigParameterSettings;
import com.adobe.idp.applicationmanager.application.settings.EndpointCategory;
import com.adobe.idp.applicationmanager.application.settings.EndpointSettings;
import com.adobe.idp.applicationmanager.application.settings.InputMapping;
import com.adobe.idp.applicationmanager.application.settings.OutputMapping;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML EndpointSettings(@http://adobe.com/idp/applicationmanager/application/settings).
 *
 * This is a complex type.
 */
public class EndpointSettingsImpl extends XmlComplexContentImpl implements EndpointSettings
{
    /**
     * Only hands the schema type to the XMLBeans base class; no fields are set up here, because
     * all element values live in the backing store and are reached through get_store().
     */
    public EndpointSettingsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant pairs the settings namespace with one local element name and is the only key
     * the store lookups use, so a misspelled local name would not fail loudly: getters would just
     * find nothing and return null or false.
     */
    private static final QName NAME$0 = new QName("http://adobe.com/idp/applicationmanager/application/settings","name");
    private static final QName SERVICEID$2 = new QName("http://adobe.com/idp/applicationmanager/application/settings","serviceId");
    private static final QName CONNECTORID$4 = new QName("http://adobe.com/idp/applicationmanager/application/settings","connectorId");
    private static final QName DESCRIPTION$6 = new QName("http://adobe.com/idp/applicationmanager/application/settings","description");
    private static final QName ENABLED$8 = new QName("http://adobe.com/idp/applicationmanager/application/settings","enabled");
    private static final QName OPERATIONNAME$10 = new QName("http://adobe.com/idp/applicationmanager/application/settings","operationName");
    private static final QName CATEGORY$12 = new QName("http://adobe.com/idp/applicationmanager/application/settings","category");
    /**
     * The last three keys name repeated elements, so their accessors take an index and can see any
     * number of children, including none.
     */
    private static final QName INPUTMAPPINGS$14 = new QName("http://adobe.com/idp/applicationmanager/application/settings","inputMappings");
    private static final QName OUTPUTMAPPINGS$16 = new QName("http://adobe.com/idp/applicationmanager/application/settings","outputMappings");
    private static final QName CONFIGPARAMETER$18 = new QName("http://adobe.com/idp/applicationmanager/application/settings","configParameter");
    
    
    /**
     * Gets the "name" element
     */
    public String getName()
    {
        // Every accessor synchronizes on the same monitor, so a setter's find-then-add pair cannot
        // interleave with another thread's call on the same document and leave two name children
        // behind.
        synchronized (monitor())
        {
            // check_orphaned rejects use of this object once its XML has been detached from its
            // document, so no accessor reads or writes a disconnected store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first child named name; any later duplicate name elements are
            // ignored by this getter.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // A missing element gives null, so the result alone does not show whether the
                // element exists with text or does not exist; isSetName answers that.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public EndpointSettings.Name xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.Name target = null;
            // Returns the live typed element, or null when absent; changing the returned object
            // changes this document.
            target = (EndpointSettings.Name)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every name child, so the result is true whether there is one such child or
            // several.
            return get_store().count_elements(NAME$0) != 0;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first call adds the element, and later calls overwrite that same
            // element instead of appending a second one.
            target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(EndpointSettings.Name name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.Name target = null;
            // Same find-or-create order as setName, but the value arrives as a typed XML object
            // rather than a String.
            target = (EndpointSettings.Name)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (EndpointSettings.Name)get_store().add_element_user(NAME$0);
            }
            // set copies the argument's value into this document's own element; the argument
            // object is not attached to the document.
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first name child, index 0; any further duplicates stay in place.
            get_store().remove_element(NAME$0, 0);
        }
    }
    
    /**
     * Gets the "serviceId" element
     */
    public String getServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first serviceId child; null stands for an absent element, as with getName.
            target = (SimpleValue)get_store().find_element_user(SERVICEID$2, 0);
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
    public EndpointSettings.ServiceId xgetServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.ServiceId target = null;
            // Hands back the live ServiceId element, or null when none exists.
            target = (EndpointSettings.ServiceId)get_store().find_element_user(SERVICEID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "serviceId" element
     */
    public boolean isSetServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one serviceId child exists, whatever its text.
            return get_store().count_elements(SERVICEID$2) != 0;
        }
    }
    
    /**
     * Sets the "serviceId" element
     */
    public void setServiceId(String serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses an existing serviceId element if there is one, so repeated sets never grow
            // the element count past one.
            target = (SimpleValue)get_store().find_element_user(SERVICEID$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SERVICEID$2);
            }
            target.setStringValue(serviceId);
        }
    }
    
    /**
     * Sets (as xml) the "serviceId" element
     */
    public void xsetServiceId(EndpointSettings.ServiceId serviceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.ServiceId target = null;
            target = (EndpointSettings.ServiceId)get_store().find_element_user(SERVICEID$2, 0);
            if (target == null)
            {
                // Creates the element only when missing; the following set then copies the given
                // value's content into it.
                target = (EndpointSettings.ServiceId)get_store().add_element_user(SERVICEID$2);
            }
            target.set(serviceId);
        }
    }
    
    /**
     * Unsets the "serviceId" element
     */
    public void unsetServiceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first serviceId child, after which getServiceId returns null unless a
            // duplicate remained.
            get_store().remove_element(SERVICEID$2, 0);
        }
    }
    
    /**
     * Gets the "connectorId" element
     */
    public String getConnectorId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first connectorId child; an absent element is reported as null.
            target = (SimpleValue)get_store().find_element_user(CONNECTORID$4, 0);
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
    public EndpointSettings.ConnectorId xgetConnectorId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.ConnectorId target = null;
            // Returns the live ConnectorId object, so edits through it land directly in the
            // document.
            target = (EndpointSettings.ConnectorId)get_store().find_element_user(CONNECTORID$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "connectorId" element
     */
    public void setConnectorId(String connectorId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps at most the one connectorId element this setter manages.
            target = (SimpleValue)get_store().find_element_user(CONNECTORID$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONNECTORID$4);
            }
            target.setStringValue(connectorId);
        }
    }
    
    /**
     * Sets (as xml) the "connectorId" element
     */
    public void xsetConnectorId(EndpointSettings.ConnectorId connectorId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.ConnectorId target = null;
            target = (EndpointSettings.ConnectorId)get_store().find_element_user(CONNECTORID$4, 0);
            if (target == null)
            {
                // Adds the element on first use; set then copies the typed value's content rather
                // than linking the passed object.
                target = (EndpointSettings.ConnectorId)get_store().add_element_user(CONNECTORID$4);
            }
            target.set(connectorId);
        }
    }
    
    /**
     * Gets the "description" element
     */
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First description child, or null when the element is not present.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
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
    public EndpointSettings.Description xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.Description target = null;
            // The live Description element, or null; callers must check for null before use.
            target = (EndpointSettings.Description)get_store().find_element_user(DESCRIPTION$6, 0);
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
            // Presence test for description, independent of whether its text is empty.
            return get_store().count_elements(DESCRIPTION$6) != 0;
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
            // Overwrites the first description element if present, otherwise appends one.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$6);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(EndpointSettings.Description description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.Description target = null;
            target = (EndpointSettings.Description)get_store().find_element_user(DESCRIPTION$6, 0);
            if (target == null)
            {
                // Creates the element when missing, then copies the argument's value into it.
                target = (EndpointSettings.Description)get_store().add_element_user(DESCRIPTION$6);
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
            // Removes the first description child only.
            get_store().remove_element(DESCRIPTION$6, 0);
        }
    }
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first enabled child in the store.
            target = (SimpleValue)get_store().find_element_user(ENABLED$8, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false: no enabled
                // child gives false, <enabled>true</enabled> gives true, and
                // <enabled>false</enabled> gives false, so only isSetEnabled tells the first and
                // last apart.
                return false;
            }
            // getBooleanValue parses the element's text as an XML Schema boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike the string fields, the typed view here is the library's built-in XmlBoolean,
            // not a nested holder class; it is null when absent.
            target = (XmlBoolean)get_store().find_element_user(ENABLED$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to learn whether enabled is actually stored, since getEnabled maps
            // absence to false.
            return get_store().count_elements(ENABLED$8) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so toggling enabled repeatedly keeps a single element.
            target = (SimpleValue)get_store().find_element_user(ENABLED$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENABLED$8);
            }
            // Writes the boolean as the element's content through the simple-value interface.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$8, 0);
            if (target == null)
            {
                // Adds the enabled element when none exists; set then copies the XmlBoolean's
                // value across.
                target = (XmlBoolean)get_store().add_element_user(ENABLED$8);
            }
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getEnabled returns false again and isSetEnabled returns false.
            get_store().remove_element(ENABLED$8, 0);
        }
    }
    
    /**
     * Gets the "operationName" element
     */
    public String getOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First operationName child, or null when absent.
            target = (SimpleValue)get_store().find_element_user(OPERATIONNAME$10, 0);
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
    public EndpointSettings.OperationName xgetOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.OperationName target = null;
            // The live OperationName element or null; no copy is made.
            target = (EndpointSettings.OperationName)get_store().find_element_user(OPERATIONNAME$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "operationName" element
     */
    public boolean isSetOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for operationName, counting all such children.
            return get_store().count_elements(OPERATIONNAME$10) != 0;
        }
    }
    
    /**
     * Sets the "operationName" element
     */
    public void setOperationName(String operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing operationName element, creating one only on the first set.
            target = (SimpleValue)get_store().find_element_user(OPERATIONNAME$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OPERATIONNAME$10);
            }
            target.setStringValue(operationName);
        }
    }
    
    /**
     * Sets (as xml) the "operationName" element
     */
    public void xsetOperationName(EndpointSettings.OperationName operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointSettings.OperationName target = null;
            target = (EndpointSettings.OperationName)get_store().find_element_user(OPERATIONNAME$10, 0);
            if (target == null)
            {
                // Creates the element if needed before set copies the typed value's content in.
                target = (EndpointSettings.OperationName)get_store().add_element_user(OPERATIONNAME$10);
            }
            target.set(operationName);
        }
    }
    
    /**
     * Unsets the "operationName" element
     */
    public void unsetOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first operationName child.
            get_store().remove_element(OPERATIONNAME$10, 0);
        }
    }
    
    /**
     * Gets the "category" element
     */
    public EndpointCategory getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // Category is a complex child, so the found element itself is the value, with no
            // string or boolean conversion.
            target = (EndpointCategory)get_store().find_element_user(CATEGORY$12, 0);
            if (target == null)
            {
                // Returns null when no category child exists; otherwise the same live object the
                // store holds.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "category" element
     */
    public boolean isSetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one category child is present.
            return get_store().count_elements(CATEGORY$12) != 0;
        }
    }
    
    /**
     * Sets the "category" element
     */
    public void setCategory(EndpointCategory category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // Find-or-create: an existing first category is overwritten in place, otherwise a new
            // one is appended.
            target = (EndpointCategory)get_store().find_element_user(CATEGORY$12, 0);
            if (target == null)
            {
                target = (EndpointCategory)get_store().add_element_user(CATEGORY$12);
            }
            // set copies the given category's content into this document's element, so later
            // changes to the argument do not show up here.
            target.set(category);
        }
    }
    
    /**
     * Appends and returns a new empty "category" element
     */
    public EndpointCategory addNewCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndpointCategory target = null;
            // Appends unconditionally: if a category already exists, a second one is added after
            // it, while getCategory and setCategory keep working on the first.
            target = (EndpointCategory)get_store().add_element_user(CATEGORY$12);
            return target;
        }
    }
    
    /**
     * Unsets the "category" element
     */
    public void unsetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first category child.
            get_store().remove_element(CATEGORY$12, 0);
        }
    }
    
    /**
     * Gets array of all "inputMappings" elements
     */
    public InputMapping[] getInputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every inputMappings child in document order into a fresh list.
            List targetList = new ArrayList();
            get_store().find_all_element_users(INPUTMAPPINGS$14, targetList);
            // The array is sized from the list, so no children gives an empty array, never null.
            InputMapping[] result = new InputMapping[targetList.size()];
            targetList.toArray(result);
            // The array is a new snapshot, so reordering it does not touch the document, but its
            // entries are the live elements and edits to them do.
            return result;
        }
    }
    
    /**
     * Gets ith "inputMappings" element
     */
    public InputMapping getInputMappingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Fetches the child at position i in document order.
            target = (InputMapping)get_store().find_element_user(INPUTMAPPINGS$14, i);
            if (target == null)
            {
                // A missing child becomes IndexOutOfBoundsException: with two mappings, i = 2
                // finds null and throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "inputMappings" element
     */
    public int sizeOfInputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of inputMappings children; valid indexes run from 0 to this count
            // minus one.
            return get_store().count_elements(INPUTMAPPINGS$14);
        }
    }
    
    /**
     * Sets array of all "inputMappings" element
     */
    public void setInputMappingsArray(InputMapping[] inputMappingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the inputMappings children match the array one for one and
            // in order: with 3 existing children and an array of 1, only one child remains,
            // holding a copy of that entry.
            arraySetterHelper(inputMappingsArray, INPUTMAPPINGS$14);
        }
    }
    
    /**
     * Sets ith "inputMappings" element
     */
    public void setInputMappingsArray(int i, InputMapping inputMappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Only an existing child can be replaced; this never appends.
            target = (InputMapping)get_store().find_element_user(INPUTMAPPINGS$14, i);
            if (target == null)
            {
                // Thrown when i is at or past the current count.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the ith element; the element keeps its place
            // among its siblings.
            target.set(inputMappings);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "inputMappings" element
     */
    public InputMapping insertNewInputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Inserts before the current ith child, so later ones shift up: with 3 mappings,
            // inserting at 1 makes the old index 1 become index 2.
            target = (InputMapping)get_store().insert_element_user(INPUTMAPPINGS$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "inputMappings" element
     */
    public InputMapping addNewInputMappings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InputMapping target = null;
            // Adds an empty mapping after all existing ones; the caller fills the returned live
            // element.
            target = (InputMapping)get_store().add_element_user(INPUTMAPPINGS$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "inputMappings" element
     */
    public void removeInputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith child, and every later child's index drops by one.
            get_store().remove_element(INPUTMAPPINGS$14, i);
        }
    }
    
    /**
     * Gets array of all "outputMappings" elements
     */
    public OutputMapping[] getOutputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all outputMappings children in document order.
            List targetList = new ArrayList();
            get_store().find_all_element_users(OUTPUTMAPPINGS$16, targetList);
            OutputMapping[] result = new OutputMapping[targetList.size()];
            targetList.toArray(result);
            // Fresh array per call; empty when there are no output mappings, and its entries are
            // live elements.
            return result;
        }
    }
    
    /**
     * Gets ith "outputMappings" element
     */
    public OutputMapping getOutputMappingsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // Positional lookup among outputMappings children only; other child kinds do not
            // affect the index.
            target = (OutputMapping)get_store().find_element_user(OUTPUTMAPPINGS$16, i);
            if (target == null)
            {
                // No child at i, for example i equal to the count, surfaces as
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "outputMappings" element
     */
    public int sizeOfOutputMappingsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of outputMappings children, the upper bound for indexed access.
            return get_store().count_elements(OUTPUTMAPPINGS$16);
        }
    }
    
    /**
     * Sets array of all "outputMappings" element
     */
    public void setOutputMappingsArray(OutputMapping[] outputMappingsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of output mappings so the count ends up equal to the array
            // length, each child holding a copy of its entry.
            arraySetterHelper(outputMappingsArray, OUTPUTMAPPINGS$16);
        }
    }
    
    /**
     * Sets ith "outputMappings" element
     */
    public void setOutputMappingsArray(int i, OutputMapping outputMappings)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // Requires an existing child at i before copying into it.
            target = (OutputMapping)get_store().find_element_user(OUTPUTMAPPINGS$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Content is copied; the passed mapping object itself is not placed into the document.
            target.set(outputMappings);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "outputMappings" element
     */
    public OutputMapping insertNewOutputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // New empty element at position i; children from i onward move up one place.
            target = (OutputMapping)get_store().insert_element_user(OUTPUTMAPPINGS$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "outputMappings" element
     */
    public OutputMapping addNewOutputMappings()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OutputMapping target = null;
            // Appends an empty output mapping at the end and returns it for filling.
            target = (OutputMapping)get_store().add_element_user(OUTPUTMAPPINGS$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "outputMappings" element
     */
    public void removeOutputMappings(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts later output mappings down by one.
            get_store().remove_element(OUTPUTMAPPINGS$16, i);
        }
    }
    
    /**
     * Gets array of all "configParameter" elements
     */
    public ConfigParameterSettings[] getConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every configParameter child in document order.
            get_store().find_all_element_users(CONFIGPARAMETER$18, targetList);
            ConfigParameterSettings[] result = new ConfigParameterSettings[targetList.size()];
            targetList.toArray(result);
            // Snapshot array of live elements, empty when none exist.
            return result;
        }
    }
    
    /**
     * Gets ith "configParameter" element
     */
    public ConfigParameterSettings getConfigParameterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterSettings target = null;
            // Finds the ith configParameter child, or null when i is past the end.
            target = (ConfigParameterSettings)get_store().find_element_user(CONFIGPARAMETER$18, i);
            if (target == null)
            {
                // Turns a missing child into IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "configParameter" element
     */
    public int sizeOfConfigParameterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of configParameter children currently stored.
            return get_store().count_elements(CONFIGPARAMETER$18);
        }
    }
    
    /**
     * Sets array of all "configParameter" element
     */
    public void setConfigParameterArray(ConfigParameterSettings[] configParameterArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call exactly configParameterArray.length configParameter children exist,
            // in the array's order, each a copy of its entry.
            arraySetterHelper(configParameterArray, CONFIGPARAMETER$18);
        }
    }
    
    /**
     * Sets ith "configParameter" element
     */
    public void setConfigParameterArray(int i, ConfigParameterSettings configParameter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterSettings target = null;
            // Only replaces an existing parameter; use the insert or add methods to grow the list.
            target = (ConfigParameterSettings)get_store().find_element_user(CONFIGPARAMETER$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given parameter's content into the ith element.
            target.set(configParameter);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configParameter" element
     */
    public ConfigParameterSettings insertNewConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterSettings target = null;
            // Inserts at i and shifts later parameters up by one index.
            target = (ConfigParameterSettings)get_store().insert_element_user(CONFIGPARAMETER$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configParameter" element
     */
    public ConfigParameterSettings addNewConfigParameter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigParameterSettings target = null;
            // Appends a new empty parameter after the existing ones.
            target = (ConfigParameterSettings)get_store().add_element_user(CONFIGPARAMETER$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "configParameter" element
     */
    public void removeConfigParameter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith parameter; later indexes move down by one.
            get_store().remove_element(CONFIGPARAMETER$18, i);
        }
    }
    /**
     * An XML name(@http://adobe.com/idp/applicationmanager/application/settings).
     */
    public static class NameImpl extends JavaStringHolderEx implements EndpointSettings.Name
    {
        /**
         * String holder for name values, checked against the restrictions of its schema type; the
         * public constructor always passes false as the base flag.
         */
        public NameImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the base class flag that the public constructor fixes to false.
         */
        protected NameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML serviceId(@http://adobe.com/idp/applicationmanager/application/settings).
     */
    public static class ServiceIdImpl extends JavaStringHolderEx implements EndpointSettings.ServiceId
    {
        /**
         * Holder for serviceId strings, built the same way as NameImpl with the flag set to false.
         */
        public ServiceIdImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ServiceIdImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML connectorId(@http://adobe.com/idp/applicationmanager/application/settings).
     */
    public static class ConnectorIdImpl extends JavaStringHolderEx implements EndpointSettings.ConnectorId
    {
        /**
         * Holder for connectorId strings; the flag is fixed to false here, and the protected
         * constructor leaves it to a subclass.
         */
        public ConnectorIdImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ConnectorIdImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML description(@http://adobe.com/idp/applicationmanager/application/settings).
     */
    public static class DescriptionImpl extends JavaStringHolderEx implements EndpointSettings.Description
    {
        /**
         * Holder for description strings, set up exactly like the other string holders.
         */
        public DescriptionImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected DescriptionImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML operationName(@http://adobe.com/idp/applicationmanager/application/settings).
     */
    public static class OperationNameImpl extends JavaStringHolderEx implements EndpointSettings.OperationName
    {
        /**
         * Holder for operationName strings, with the same public and protected constructor pair as
         * the other holders.
         */
        public OperationNameImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected OperationNameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
