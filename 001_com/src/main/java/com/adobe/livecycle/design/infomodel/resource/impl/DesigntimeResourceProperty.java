/*
 * Keeps the properties of one namespace keyed by name, each wrapped in a holder whose status is
 * UNCHANGED, MODIFIED, ADDED or DELETED. put loads entries as UNCHANGED, and setValue and remove
 * move entries between statuses. Removing an entry that was not ADDED only marks it, while an
 * ADDED one is dropped outright. The two list methods then split the map:
 * getResourcePropertiesttobeDeleted returns the DELETED entries and getResourcePropertiestobeAdded
 * every other one. The isModified and isDeleted flags only ever become true in this code.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.repository.infomodel.bean.ResourceProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * Wrapper for all resource properties associated with a resource
 *
 */

public class DesigntimeResourceProperty implements Serializable{
    
    private static final long serialVersionUID = -3017019649516112304L;
    /**
     * Pairs a property with its status code. It is a non-static inner class, so each holder refers
     * to its enclosing object and is serialized along with it.
     */
    private class ResourcePropertyHolder implements Serializable
    {
        private static final long serialVersionUID = 3252879094137167437L;
        short status;
        ResourceProperty property;
        public final static short UNCHANGED = 0;
        public final static short MODIFIED = 1;
        public final static short ADDED = 2;
        public final static short DELETED = 3;
        
        public ResourcePropertyHolder(short status, ResourceProperty property)
        {
            this.status = status;
            this.property = property;
        }
        
        public ResourceProperty getProperty()
        {
            return property;
        }
        
        public void setProperty(ResourceProperty property)
        {
            this.property = property;
        }
        
        public short getStatus()
        {
            return status;
        }
        
        public void setStatus(short status)
        {
            this.status = status;
        }
        
    }
    
    /**
     * Set by setValue and by removing an UNCHANGED or MODIFIED entry; nothing in this class clears
     * it.
     */
    private boolean isModified = false;

    public boolean isModified() {
        return isModified;
    }

    private String namespace;
    private HashMap<String, ResourcePropertyHolder> properties;
    
    protected DesigntimeResourceProperty(String namespace)
    {
        this.namespace = namespace;
        properties = new HashMap<String, ResourcePropertyHolder>();
    }
    
    /**
     * Replaces any existing holder, whatever its status, with an UNCHANGED one and leaves
     * isModified alone, so a pending ADDED or DELETED status for that key is lost.
     */
    public void put(String key, ResourceProperty value)
    {
        ResourcePropertyHolder rp = new ResourcePropertyHolder(ResourcePropertyHolder.UNCHANGED, value);
        ResourcePropertyHolder ret = properties.put(key, rp);
        
    }
    
    /**
     * Unlike getValue, this also returns DELETED properties. The name must exist: for an absent
     * one the holder is null and the call throws NullPointerException.
     */
    public ResourceProperty getResourceProperty(String name)
    {
        ResourcePropertyHolder rp = properties.get(name);
        return rp.getProperty();
    }
    
    /**
     * Returns false when the key is absent or already DELETED. UNCHANGED and MODIFIED entries are
     * kept and marked DELETED, so they appear in getResourcePropertiesttobeDeleted. An ADDED entry,
     * never saved, is dropped.
     */
    public boolean remove(String key)
    {
        boolean ret = false;
        if (exists(key))
        {
            ResourcePropertyHolder rph = properties.get(key);
            switch (rph.getStatus()) {
            case ResourcePropertyHolder.UNCHANGED: //It should become DELETED
            case ResourcePropertyHolder.MODIFIED://It should become DELETED
                break;
            case ResourcePropertyHolder.ADDED:
                properties.remove(key);
                return true;
            default:
                return ret;
            }
            rph.setStatus(ResourcePropertyHolder.DELETED);
            properties.put(key, rph);
            ret = true;
            isModified = true;
            // Dropping an ADDED entry returns earlier and sets neither flag, so isDeleted reflects
            // only removals of UNCHANGED or MODIFIED entries.
            isDeleted = true;
                    
        }
        
        return ret;
    }
    
    public boolean exists(String key)
    {
        return properties.containsKey(key);
    }
    
    /**
     * DELETED entries are left out. Keys come from each property's own name, which for entries
     * created by setValue equals the map key. Properties rejects a null value with
     * NullPointerException.
     */
    public Properties getAsProperties()
    {
        Properties props = new Properties();
        Collection coll = properties.values();
        
        for (Object o : coll) {
            ResourcePropertyHolder rph = (ResourcePropertyHolder) o;
            if(rph.getStatus() != ResourcePropertyHolder.DELETED)
            {
                ResourceProperty rp = rph.getProperty();
                props.setProperty(rp.getName(), rp.getValue());
            }
        }
        
        return props;
    }
    
    /**
     * Each name goes through setValue, so a new name becomes ADDED and an existing one MODIFIED,
     * or stays ADDED. Names missing from prop are kept, not removed, and propertyNames also yields
     * names from prop's defaults.
     */
    public void setwithProperties(Properties prop)
    {
        Enumeration e = prop.propertyNames();
        while(e.hasMoreElements())
        {
            String name = (String) e.nextElement();
            String value = prop.getProperty(name);
            setValue(name, value);
        }
    }
    
    public String getNamespace() {
        return namespace;
    }
    
    /**
     * Returns null both for an absent name and for a DELETED one.
     */
    public String getValue(String name) {
        String ret = null;
        if (exists(name))
        {
            ResourcePropertyHolder rph = properties.get(name);
            if(rph.getStatus() != ResourcePropertyHolder.DELETED)
            {
                ResourceProperty rp = rph.getProperty();
                ret = rp.getValue();
            }
            
        }
        
        return ret;
    }
    
    /**
     * ADDED stays ADDED. UNCHANGED, MODIFIED or DELETED becomes MODIFIED, so a removed key that is
     * set again is still one the repository holds. The existing property object is updated in
     * place and placed in a new holder.
     */
    public void setValue(String name, String value) {
        if (exists(name))
        {
            ResourcePropertyHolder rph = properties.get(name);
            // This property object is shared with the old holder and with any list the list
            // methods returned earlier, so those see the new value too.
            ResourceProperty rp = rph.getProperty();
            switch (rph.getStatus()) {
            case ResourcePropertyHolder.ADDED: 
                rp.setValue(value);
                ResourcePropertyHolder newrph = new ResourcePropertyHolder(ResourcePropertyHolder.ADDED, rp);
                properties.put(name, newrph);
                isModified = true;
                break;
            case ResourcePropertyHolder.UNCHANGED:
            case ResourcePropertyHolder.MODIFIED:
            case ResourcePropertyHolder.DELETED:
                rp.setValue(value);
                ResourcePropertyHolder newrph1 = new ResourcePropertyHolder(ResourcePropertyHolder.MODIFIED, rp);
                properties.put(name, newrph1);
                isModified = true;
                break;
            }
        }
        else
        {
            // A new property takes this object's namespace, so every entry created here shares it.
            ResourceProperty rp = DesigntimeResourceImpl.getInfomodelfactory().newResourceProperty();
            rp.setNamespace(namespace);
            rp.setName(name);
            rp.setValue(value);
            ResourcePropertyHolder newrph = new ResourcePropertyHolder(ResourcePropertyHolder.ADDED, rp);
            properties.put(name, newrph);
            isModified = true;
        }
    }

    /**
     * Every entry that is not DELETED is returned, including UNCHANGED and MODIFIED ones. With a
     * UNCHANGED, b ADDED and c DELETED, the list holds a and b, in HashMap order.
     */
    public List<ResourceProperty> getResourcePropertiestobeAdded() {
        Collection coll = properties.values();
        ArrayList<ResourceProperty> rpList = new ArrayList<ResourceProperty>();
        for (Object o : coll) {
            ResourcePropertyHolder rph = (ResourcePropertyHolder) o;
            if(rph.getStatus() != ResourcePropertyHolder.DELETED)
            {
                ResourceProperty rp = rph.getProperty();
                rpList.add(rp);
            }
        }
        
        return rpList;
    }

    /**
     * With the same map as above this returns only c. Listed entries stay in the map.
     */
    public List<ResourceProperty> getResourcePropertiesttobeDeleted() {
        Collection coll = properties.values();
        ArrayList<ResourceProperty> rpList = new ArrayList<ResourceProperty>();
        for (Object o : coll) {
            ResourcePropertyHolder rph = (ResourcePropertyHolder) o;
            if(rph.getStatus() == ResourcePropertyHolder.DELETED)
            {
                ResourceProperty rp = rph.getProperty();
                rpList.add(rp);
            }
        }
        
        return rpList;
    }
    
    /**
     * Set only when remove marks an UNCHANGED or MODIFIED entry DELETED; a later setValue on that
     * key does not clear it.
     */
    private boolean isDeleted = false;

    public boolean isDeleted() {
        return isDeleted;
    }
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true; 
		if (obj == null || obj.getClass() != this.getClass()) return false; 
		DesigntimeResourceProperty dtrProp = (DesigntimeResourceProperty)obj;
		// Equality uses only the namespace and the map; the isModified and isDeleted flags are
		// ignored.
		return ((this.namespace == dtrProp.namespace) ||
				(this.namespace != null && this.namespace.equals(dtrProp.namespace))) &&
				((this.properties == dtrProp.properties) ||
				 (this.properties != null && this.properties.equals(dtrProp.properties)));
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal objects hash alike.
		int hash = 7;
		hash = 31 * hash + (null == namespace ? 0 : namespace.hashCode()); 
		hash = 31 * hash + (null == properties ? 0 : properties.hashCode()); 
		return hash;
	}	
}
