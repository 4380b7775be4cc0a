/*
 * Exposes a service description held in an XMLBeans store as typed Java accessors for five
 * optional child elements (headConfiguration, serviceCategory, configurations, endpoints,
 * securityProfiles) and three attributes (securityEnabled, id, anonymousOveride). Every accessor
 * takes the lock from monitor(), calls check_orphaned(), then reads or edits the backing store by
 * QName; this class has no instance fields of its own. The three nested classes wrap the
 * configurations, endpoints and securityProfiles containers, each presenting one repeating child
 * element as an indexed list with get, size, set, insert, add and remove. Getters return null or
 * false when a node is missing, while the single-value setters create the node on first use and
 * overwrite it afterwards.
 */
package com.adobe.idp.applicationmanager.application.impl;

/**
 * An XML ()Service(@http://adobe.com/idp/applicationmanager/application).
 *
 * This is a complex type.
 */
public class ServiceImpl extends com.adobe.idp.applicationmanager.application.impl.ApplicationComponentImpl implements com.adobe.idp.applicationmanager.application.Service
{
    
    /**
     * Passes the schema type to the superclass, which keeps it; the lookups below rely on that
     * type, for example when an attribute getter asks for the schema default of an absent
     * attribute.
     */
    public ServiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names carry the application namespace, and QNames compare namespace and local
     * part together, so an element with the same local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName HEAD_CONFIGURATION_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "headConfiguration");
    private static final javax.xml.namespace.QName SERVICE_CATEGORY_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "serviceCategory");
    private static final javax.xml.namespace.QName CONFIGURATIONS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "configurations");
    private static final javax.xml.namespace.QName ENDPOINTS_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "endpoints");
    private static final javax.xml.namespace.QName SECURITY_PROFILES_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "securityProfiles");
    /**
     * Attribute names use the empty namespace, as unqualified attributes do, so securityEnabled,
     * id and anonymousOveride are found only when written without a prefix.
     */
    private static final javax.xml.namespace.QName SECURITY_ENABLED_QNAME = new javax.xml.namespace.QName("", "securityEnabled");
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName ANONYMOUS_OVERIDE_QNAME = new javax.xml.namespace.QName("", "anonymousOveride");
    
    
    /**
     * Gets the "headConfiguration" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.ServiceConfiguration getHeadConfiguration()
    {
        // Every accessor synchronizes on monitor(), the lock tied to the backing store, so a
        // find-then-add sequence such as the one in setHeadConfiguration cannot interleave with
        // another thread editing the same document.
        synchronized (monitor())
        {
            // Runs before any store access, so a value that has been detached from its document
            // fails at once rather than acting on stale content.
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
            // Index 0 selects the first headConfiguration child; if the document holds duplicates,
            // this getter only ever sees the first.
            target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().find_element_user(HEAD_CONFIGURATION_QNAME, 0);
            // An absent element yields null, so callers must test the result or call
            // isSetHeadConfiguration before dereferencing it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "headConfiguration" element
     */
    @Override
    public boolean isSetHeadConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reads as set, so a document with two headConfiguration children
            // still reports true here.
            return get_store().count_elements(HEAD_CONFIGURATION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "headConfiguration" element
     */
    @Override
    public void setHeadConfiguration(com.adobe.idp.applicationmanager.application.ServiceConfiguration headConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
            // Looks up the existing first element so that repeated calls overwrite it in place
            // instead of stacking new siblings.
            target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().find_element_user(HEAD_CONFIGURATION_QNAME, 0);
            if (target == null)
            {
                // An element is appended only when none exists, so this setter never adds a second
                // headConfiguration.
                target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().add_element_user(HEAD_CONFIGURATION_QNAME);
            }
            // set copies the argument's content into the stored element; the argument itself is
            // not attached, so later changes to it do not reach this document.
            target.set(headConfiguration);
        }
    }
    
    /**
     * Appends and returns a new empty "headConfiguration" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.ServiceConfiguration addNewHeadConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
            // Unlike setHeadConfiguration, this appends even when the element already exists,
            // which leaves two headConfiguration children; the get and set methods keep working on
            // the first one.
            target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().add_element_user(HEAD_CONFIGURATION_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "headConfiguration" element
     */
    @Override
    public void unsetHeadConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first headConfiguration only; with a duplicate present, the next one
            // becomes index 0 and isSetHeadConfiguration stays true.
            get_store().remove_element(HEAD_CONFIGURATION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "serviceCategory" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject getServiceCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // serviceCategory is typed as plain XmlObject, so callers receive the untyped element
            // and must inspect or change its content themselves.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(SERVICE_CATEGORY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "serviceCategory" element
     */
    @Override
    public boolean isSetServiceCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements rather than fetching one, so presence is reported the same way as
            // for headConfiguration.
            return get_store().count_elements(SERVICE_CATEGORY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "serviceCategory" element
     */
    @Override
    public void setServiceCategory(org.apache.xmlbeans.XmlObject serviceCategory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Same find-or-append pattern as setHeadConfiguration: an existing serviceCategory is
            // overwritten, otherwise one is created first and then filled.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(SERVICE_CATEGORY_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(SERVICE_CATEGORY_QNAME);
            }
            // Because the target is an untyped XmlObject, set copies whatever content the argument
            // holds into the stored element.
            target.set(serviceCategory);
        }
    }
    
    /**
     * Appends and returns a new empty "serviceCategory" element
     */
    @Override
    public org.apache.xmlbeans.XmlObject addNewServiceCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends an empty element; if one already existed there are now two, and
            // getServiceCategory keeps returning the earlier one.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(SERVICE_CATEGORY_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "serviceCategory" element
     */
    @Override
    public void unsetServiceCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 again: only the first serviceCategory is removed.
            get_store().remove_element(SERVICE_CATEGORY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "configurations" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.Configurations getConfigurations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Configurations target = null;
            // Returns the container element wrapped as Service.Configurations; its repeating
            // configuration children are reached through the ConfigurationsImpl methods further
            // down.
            target = (com.adobe.idp.applicationmanager.application.Service.Configurations)get_store().find_element_user(CONFIGURATIONS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "configurations" element
     */
    @Override
    public boolean isSetConfigurations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as a configurations container exists, even when it holds no
            // configuration children.
            return get_store().count_elements(CONFIGURATIONS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "configurations" element
     */
    @Override
    public void setConfigurations(com.adobe.idp.applicationmanager.application.Service.Configurations configurations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Configurations target = null;
            // Reuses the existing container when there is one, so replacing it keeps its place
            // among the sibling elements.
            target = (com.adobe.idp.applicationmanager.application.Service.Configurations)get_store().find_element_user(CONFIGURATIONS_QNAME, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Service.Configurations)get_store().add_element_user(CONFIGURATIONS_QNAME);
            }
            // Copying replaces the container's content, so the configuration children of the old
            // container give way to those of the argument.
            target.set(configurations);
        }
    }
    
    /**
     * Appends and returns a new empty "configurations" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.Configurations addNewConfigurations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Configurations target = null;
            // Returns a fresh container with no configuration children; the caller fills it
            // through addNewConfiguration or insertNewConfiguration.
            target = (com.adobe.idp.applicationmanager.application.Service.Configurations)get_store().add_element_user(CONFIGURATIONS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "configurations" element
     */
    @Override
    public void unsetConfigurations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Dropping the container also drops every configuration child inside it, since they
            // live within that element.
            get_store().remove_element(CONFIGURATIONS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "endpoints" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.Endpoints getEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Endpoints target = null;
            // Returns the endpoints container, or null when the service has none; the endpoint
            // list itself is managed by EndpointsImpl.
            target = (com.adobe.idp.applicationmanager.application.Service.Endpoints)get_store().find_element_user(ENDPOINTS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "endpoints" element
     */
    @Override
    public boolean isSetEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; an endpoints element with zero endpoint children still counts as set.
            return get_store().count_elements(ENDPOINTS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "endpoints" element
     */
    @Override
    public void setEndpoints(com.adobe.idp.applicationmanager.application.Service.Endpoints endpoints)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Endpoints target = null;
            // Finding the first existing endpoints element first keeps this setter from creating a
            // duplicate container.
            target = (com.adobe.idp.applicationmanager.application.Service.Endpoints)get_store().find_element_user(ENDPOINTS_QNAME, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Service.Endpoints)get_store().add_element_user(ENDPOINTS_QNAME);
            }
            // The whole container content is replaced by a copy of the argument's content,
            // endpoint children included.
            target.set(endpoints);
        }
    }
    
    /**
     * Appends and returns a new empty "endpoints" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.Endpoints addNewEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.Endpoints target = null;
            // Always appends a new, empty endpoints container, regardless of whether one is
            // already present.
            target = (com.adobe.idp.applicationmanager.application.Service.Endpoints)get_store().add_element_user(ENDPOINTS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "endpoints" element
     */
    @Override
    public void unsetEndpoints()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first endpoints container together with all endpoint children it holds.
            get_store().remove_element(ENDPOINTS_QNAME, 0);
        }
    }
    
    /**
     * Gets the "securityProfiles" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.SecurityProfiles getSecurityProfiles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.SecurityProfiles target = null;
            // Returns the securityProfiles container or null; its securityProfile entries are
            // handled by SecurityProfilesImpl.
            target = (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles)get_store().find_element_user(SECURITY_PROFILES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "securityProfiles" element
     */
    @Override
    public boolean isSetSecurityProfiles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether a securityProfiles container exists, not whether it contains any
            // securityProfile children.
            return get_store().count_elements(SECURITY_PROFILES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "securityProfiles" element
     */
    @Override
    public void setSecurityProfiles(com.adobe.idp.applicationmanager.application.Service.SecurityProfiles securityProfiles)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.SecurityProfiles target = null;
            // Find-or-append again: after this lookup there is exactly one node for set to write
            // into, created here if it was missing.
            target = (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles)get_store().find_element_user(SECURITY_PROFILES_QNAME, 0);
            if (target == null)
            {
                target = (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles)get_store().add_element_user(SECURITY_PROFILES_QNAME);
            }
            // Copies the argument's content, so the stored container and the passed object stay
            // separate afterwards.
            target.set(securityProfiles);
        }
    }
    
    /**
     * Appends and returns a new empty "securityProfiles" element
     */
    @Override
    public com.adobe.idp.applicationmanager.application.Service.SecurityProfiles addNewSecurityProfiles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.adobe.idp.applicationmanager.application.Service.SecurityProfiles target = null;
            // Appends an empty container; combined with an existing one this yields two, of which
            // getSecurityProfiles returns the first.
            target = (com.adobe.idp.applicationmanager.application.Service.SecurityProfiles)get_store().add_element_user(SECURITY_PROFILES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "securityProfiles" element
     */
    @Override
    public void unsetSecurityProfiles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first securityProfiles element is removed, along with its contents.
            get_store().remove_element(SECURITY_PROFILES_QNAME, 0);
        }
    }
    
    /**
     * Gets the "securityEnabled" attribute
     */
    @Override
    public boolean getSecurityEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First looks for an attribute actually written on this element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECURITY_ENABLED_QNAME);
            if (target == null)
            {
              // When the attribute is absent, falls back to the default the schema declares for
              // it, if any, so a schema default is reported instead of false.
              target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(SECURITY_ENABLED_QNAME);
            }
            if (target == null)
            {
                // Neither written nor defaulted: a primitive boolean cannot express absence, so
                // false is returned; isSetSecurityEnabled tells this case apart from an explicit
                // false.
                return false;
            }
            // getBooleanValue follows the xs:boolean lexical rules, so a stored "true" or "1"
            // gives true and "false" or "0" gives false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "securityEnabled" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetSecurityEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECURITY_ENABLED_QNAME);
            if (target == null)
            {
              // Same default fallback as getSecurityEnabled, but with no attribute and no schema
              // default the result here is null rather than false.
              target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(SECURITY_ENABLED_QNAME);
            }
            return target;
        }
    }
    
    /**
     * True if has "securityEnabled" attribute
     */
    @Override
    public boolean isSetSecurityEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only a written attribute counts; a schema default alone leaves this false, so
            // isSetSecurityEnabled can be false while getSecurityEnabled returns that default.
            return get_store().find_attribute_user(SECURITY_ENABLED_QNAME) != null;
        }
    }
    
    /**
     * Sets the "securityEnabled" attribute
     */
    @Override
    public void setSecurityEnabled(boolean securityEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SECURITY_ENABLED_QNAME);
            if (target == null)
            {
                // Creates the attribute on first use; later calls update the same attribute node
                // in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SECURITY_ENABLED_QNAME);
            }
            // After this call isSetSecurityEnabled is true, even when the value written equals the
            // schema default.
            target.setBooleanValue(securityEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "securityEnabled" attribute
     */
    @Override
    public void xsetSecurityEnabled(org.apache.xmlbeans.XmlBoolean securityEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SECURITY_ENABLED_QNAME);
            if (target == null)
            {
                // Creates the attribute when missing, so the XML-typed setter has a node to copy
                // into.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(SECURITY_ENABLED_QNAME);
            }
            // Copies the value of the XmlBoolean argument into this attribute; the argument object
            // is not attached to the document.
            target.set(securityEnabled);
        }
    }
    
    /**
     * Unsets the "securityEnabled" attribute
     */
    @Override
    public void unsetSecurityEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the written attribute; getSecurityEnabled then falls back to the schema
            // default, or false, again.
            get_store().remove_attribute(SECURITY_ENABLED_QNAME);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the two boolean attributes, id has no default lookup, so an absent id reads
            // as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute's lexical text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node itself, or null when absent; edits made through the
            // returned XmlString change this document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // Creates the id attribute if it is missing, so setId is also how an id is added.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID_QNAME);
            }
            // Overwrites the text of the single id attribute; repeated calls keep one attribute.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(org.apache.xmlbeans.XmlString id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // Same create-on-first-use step as setId, giving the XML-typed value a node to
                // copy into.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ID_QNAME);
            }
            // Copies the XmlString's value into the id attribute.
            target.set(id);
        }
    }
    
    /**
     * Gets the "anonymousOveride" attribute
     */
    @Override
    public boolean getAnonymousOveride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for anonymousOveride written on this element before considering any default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            if (target == null)
            {
              // Falls back to the schema-declared default for anonymousOveride, if the schema
              // gives one.
              target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ANONYMOUS_OVERIDE_QNAME);
            }
            if (target == null)
            {
                // With neither a written value nor a default, the answer is false;
                // isSetAnonymousOveride distinguishes this from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "anonymousOveride" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAnonymousOveride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            if (target == null)
            {
              // With no written attribute this returns the schema default node, or null if the
              // schema declares none.
              target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ANONYMOUS_OVERIDE_QNAME);
            }
            return target;
        }
    }
    
    /**
     * True if has "anonymousOveride" attribute
     */
    @Override
    public boolean isSetAnonymousOveride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ignores schema defaults: true only when anonymousOveride is actually present on the
            // element.
            return get_store().find_attribute_user(ANONYMOUS_OVERIDE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "anonymousOveride" attribute
     */
    @Override
    public void setAnonymousOveride(boolean anonymousOveride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            if (target == null)
            {
                // Adds the attribute when absent, so the boolean below always has a node to land
                // in.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            }
            // Writes the boolean as the attribute value; afterwards isSetAnonymousOveride reports
            // true.
            target.setBooleanValue(anonymousOveride);
        }
    }
    
    /**
     * Sets (as xml) the "anonymousOveride" attribute
     */
    @Override
    public void xsetAnonymousOveride(org.apache.xmlbeans.XmlBoolean anonymousOveride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ANONYMOUS_OVERIDE_QNAME);
            }
            // Copies the argument's value; the XmlBoolean passed in stays a separate object.
            target.set(anonymousOveride);
        }
    }
    
    /**
     * Unsets the "anonymousOveride" attribute
     */
    @Override
    public void unsetAnonymousOveride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, reads fall back to the schema default or false, and
            // isSetAnonymousOveride becomes false.
            get_store().remove_attribute(ANONYMOUS_OVERIDE_QNAME);
        }
    }
    /**
     * An XML configurations(@http://adobe.com/idp/applicationmanager/application).
     *
     * This is a complex type.
     */
    public static class ConfigurationsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.Service.Configurations
    {
        
        /**
         * Keeps no list of its own; every call reads or edits the configuration children in the
         * store, so two wrappers for the same element see the same list.
         */
        public ConfigurationsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Only children with this namespace and local name are counted, indexed or replaced by the
         * list methods below.
         */
        private static final javax.xml.namespace.QName CONFIGURATION_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "configuration");
        
        
        /**
         * Gets array of all "configuration" elements
         */
        @Override
        public com.adobe.idp.applicationmanager.application.ServiceConfiguration[] getConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list in document order; a container with no configuration
                // children yields an empty array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(CONFIGURATION_QNAME, targetList);
                com.adobe.idp.applicationmanager.application.ServiceConfiguration[] result = new com.adobe.idp.applicationmanager.application.ServiceConfiguration[targetList.size()];
                // The array is a snapshot: adding or removing children later does not change it,
                // but the elements in it are live, so edits to them reach the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "configuration" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.ServiceConfiguration getConfigurationArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
                // Index i counts configuration children only, starting at 0; an index past the
                // last one finds nothing.
                target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().find_element_user(CONFIGURATION_QNAME, i);
                if (target == null)
                {
                    // Turns a missing element into an IndexOutOfBoundsException, so valid indices
                    // run from 0 to sizeOfConfigurationArray() minus 1; with 3 children, index 3
                    // throws.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "configuration" element
         */
        @Override
        public int sizeOfConfigurationArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only configuration children, so the result is the bound for the indexed
                // getters and setters.
                return get_store().count_elements(CONFIGURATION_QNAME);
            }
        }
        
        /**
         * Sets array of all "configuration" element
         */
        @Override
        public void setConfigurationArray(com.adobe.idp.applicationmanager.application.ServiceConfiguration[] configurationArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the replacement to the base class helper, which makes the children match
                // the array item by item; with 2 items the container ends up with 2 configuration
                // children.
                arraySetterHelper(configurationArray, CONFIGURATION_QNAME);
            }
        }
        
        /**
         * Sets ith "configuration" element
         */
        @Override
        public void setConfigurationArray(int i, com.adobe.idp.applicationmanager.application.ServiceConfiguration configuration)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
                target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().find_element_user(CONFIGURATION_QNAME, i);
                if (target == null)
                {
                    // Unlike the single-element setters above, the indexed setter never creates an
                    // element; it only overwrites one that already exists.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the ith child, leaving the other children and
                // their order unchanged.
                target.set(configuration);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "configuration" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.ServiceConfiguration insertNewConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
                // Inserts a new empty configuration at position i, shifting later ones up;
                // inserting at 1 in a list of 3 moves the old entries 1 and 2 to 2 and 3.
                target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().insert_element_user(CONFIGURATION_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "configuration" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.ServiceConfiguration addNewConfiguration()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.ServiceConfiguration target = null;
                // Appends after the last configuration child, so the new index equals the previous
                // size; with 2 children the new one is index 2.
                target = (com.adobe.idp.applicationmanager.application.ServiceConfiguration)get_store().add_element_user(CONFIGURATION_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "configuration" element
         */
        @Override
        public void removeConfiguration(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removing index i shifts later children down by one, so a forward loop deleting
                // by index skips entries; deleting from the highest index down avoids that.
                get_store().remove_element(CONFIGURATION_QNAME, i);
            }
        }
    }
    /**
     * An XML endpoints(@http://adobe.com/idp/applicationmanager/application).
     *
     * This is a complex type.
     */
    public static class EndpointsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.Service.Endpoints
    {
        
        /**
         * Like ConfigurationsImpl, this wrapper holds no list itself; all endpoint data lives in
         * the store under the endpoints element.
         */
        public EndpointsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Matches endpoint children in the application namespace only; other children of the
         * container are left untouched by these methods.
         */
        private static final javax.xml.namespace.QName ENDPOINT_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "endpoint");
        
        
        /**
         * Gets array of all "endpoint" elements
         */
        @Override
        public com.adobe.idp.applicationmanager.application.Endpoint[] getEndpointArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every endpoint child in document order; an empty container gives a
                // zero-length array.
                get_store().find_all_element_users(ENDPOINT_QNAME, targetList);
                com.adobe.idp.applicationmanager.application.Endpoint[] result = new com.adobe.idp.applicationmanager.application.Endpoint[targetList.size()];
                // The returned array will not track later inserts or removals, though each
                // Endpoint in it still refers to a live element.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "endpoint" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.Endpoint getEndpointArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.Endpoint target = null;
                // Looks up the ith endpoint child, counting from 0 among endpoint elements only.
                target = (com.adobe.idp.applicationmanager.application.Endpoint)get_store().find_element_user(ENDPOINT_QNAME, i);
                if (target == null)
                {
                    // A missing element is reported as IndexOutOfBoundsException rather than null,
                    // unlike the single-element getters of ServiceImpl.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "endpoint" element
         */
        @Override
        public int sizeOfEndpointArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count of endpoint children; valid indices for the methods below are 0 to
                // this value minus 1.
                return get_store().count_elements(ENDPOINT_QNAME);
            }
        }
        
        /**
         * Sets array of all "endpoint" element
         */
        @Override
        public void setEndpointArray(com.adobe.idp.applicationmanager.application.Endpoint[] endpointArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the full set of endpoint children so that it mirrors the given array,
                // in the same order.
                arraySetterHelper(endpointArray, ENDPOINT_QNAME);
            }
        }
        
        /**
         * Sets ith "endpoint" element
         */
        @Override
        public void setEndpointArray(int i, com.adobe.idp.applicationmanager.application.Endpoint endpoint)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.Endpoint target = null;
                target = (com.adobe.idp.applicationmanager.application.Endpoint)get_store().find_element_user(ENDPOINT_QNAME, i);
                if (target == null)
                {
                    // Setting by index requires the element to exist already; use addNewEndpoint
                    // or insertNewEndpoint to grow the list.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument into the existing ith endpoint; the passed Endpoint is not
                // itself inserted.
                target.set(endpoint);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "endpoint" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.Endpoint insertNewEndpoint(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.Endpoint target = null;
                // Creates an empty endpoint at index i, pushing the one previously at i and all
                // later ones up by one.
                target = (com.adobe.idp.applicationmanager.application.Endpoint)get_store().insert_element_user(ENDPOINT_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "endpoint" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.Endpoint addNewEndpoint()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.Endpoint target = null;
                // Adds an empty endpoint at the end and returns it for the caller to fill.
                target = (com.adobe.idp.applicationmanager.application.Endpoint)get_store().add_element_user(ENDPOINT_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "endpoint" element
         */
        @Override
        public void removeEndpoint(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later endpoints move down one index after this removal, so indices saved earlier
                // may no longer point at the same entries.
                get_store().remove_element(ENDPOINT_QNAME, i);
            }
        }
    }
    /**
     * An XML securityProfiles(@http://adobe.com/idp/applicationmanager/application).
     *
     * This is a complex type.
     */
    public static class SecurityProfilesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.adobe.idp.applicationmanager.application.Service.SecurityProfiles
    {
        
        /**
         * The securityProfile list reads and writes straight through the store, so it shares its
         * contents with any other wrapper of the same element.
         */
        public SecurityProfilesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Only securityProfile children in the application namespace are seen by the list methods.
         */
        private static final javax.xml.namespace.QName SECURITY_PROFILE_QNAME = new javax.xml.namespace.QName("http://adobe.com/idp/applicationmanager/application", "securityProfile");
        
        
        /**
         * Gets array of all "securityProfile" elements
         */
        @Override
        public com.adobe.idp.applicationmanager.application.SecurityProfile[] getSecurityProfileArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list in document order; the array built from it has one entry per
                // securityProfile child, none when the container is empty.
                get_store().find_all_element_users(SECURITY_PROFILE_QNAME, targetList);
                com.adobe.idp.applicationmanager.application.SecurityProfile[] result = new com.adobe.idp.applicationmanager.application.SecurityProfile[targetList.size()];
                // A snapshot of references: the array length is fixed at the time of the call,
                // while each SecurityProfile still edits the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "securityProfile" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.SecurityProfile getSecurityProfileArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.SecurityProfile target = null;
                // Index counts securityProfile children only, from 0.
                target = (com.adobe.idp.applicationmanager.application.SecurityProfile)get_store().find_element_user(SECURITY_PROFILE_QNAME, i);
                if (target == null)
                {
                    // An out-of-range index surfaces as IndexOutOfBoundsException; with 2
                    // profiles, only indices 0 and 1 succeed.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "securityProfile" element
         */
        @Override
        public int sizeOfSecurityProfileArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of securityProfile children; it grows by one with each insert or add and
                // drops by one with each remove.
                return get_store().count_elements(SECURITY_PROFILE_QNAME);
            }
        }
        
        /**
         * Sets array of all "securityProfile" element
         */
        @Override
        public void setSecurityProfileArray(com.adobe.idp.applicationmanager.application.SecurityProfile[] securityProfileArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The base class helper makes the securityProfile children match the given array;
                // an empty array leaves none.
                arraySetterHelper(securityProfileArray, SECURITY_PROFILE_QNAME);
            }
        }
        
        /**
         * Sets ith "securityProfile" element
         */
        @Override
        public void setSecurityProfileArray(int i, com.adobe.idp.applicationmanager.application.SecurityProfile securityProfile)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.SecurityProfile target = null;
                target = (com.adobe.idp.applicationmanager.application.SecurityProfile)get_store().find_element_user(SECURITY_PROFILE_QNAME, i);
                if (target == null)
                {
                    // Never creates a profile: an index that does not already exist throws
                    // instead.
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given profile's content into the ith existing securityProfile
                // element.
                target.set(securityProfile);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "securityProfile" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.SecurityProfile insertNewSecurityProfile(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.SecurityProfile target = null;
                // Places a new empty securityProfile at index i and shifts the following ones up
                // by one.
                target = (com.adobe.idp.applicationmanager.application.SecurityProfile)get_store().insert_element_user(SECURITY_PROFILE_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "securityProfile" element
         */
        @Override
        public com.adobe.idp.applicationmanager.application.SecurityProfile addNewSecurityProfile()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.adobe.idp.applicationmanager.application.SecurityProfile target = null;
                // Appends an empty securityProfile after the last one; its index is the size
                // before the call.
                target = (com.adobe.idp.applicationmanager.application.SecurityProfile)get_store().add_element_user(SECURITY_PROFILE_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "securityProfile" element
         */
        @Override
        public void removeSecurityProfile(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith securityProfile; subsequent ones shift down, so the list size
                // drops by one.
                get_store().remove_element(SECURITY_PROFILE_QNAME, i);
            }
        }
    }
}
