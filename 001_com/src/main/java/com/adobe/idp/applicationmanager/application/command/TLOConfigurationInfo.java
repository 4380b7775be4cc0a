/*
 * Base for TLO configurations used in create and modify requests: name, type, versions, deployment
 * id, a create/update flag, and three name-keyed maps for near dependencies, far dependencies and
 * secondary content. Each map is created on first use by a private accessor, so those accessors
 * never return null. Dependencies are routed by isNear into the near or far map, and the list
 * getters return fresh copies of the map values. Subclasses set isUpdate in their constructors to
 * fix which kind of request the object belongs to.
 */
package com.adobe.idp.applicationmanager.application.command;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * TLOConfigurationInfo
 *
 */

public abstract class TLOConfigurationInfo
   
    implements Serializable
{
    
    private static final long serialVersionUID = 2266785762577332487L;
    protected String m_TLOName;
    /**
     * Both versions start at -1 and stay there until a setter is called.
     */
    protected int m_majorVersion = -1;
    protected int m_minorVersion = -1;
    /**
     * Set by the subclass constructors; isCreate simply returns its negation.
     */
    protected boolean isUpdate;
    protected String m_label;
    protected String m_type;
    
    private Map<String, NearDependencyInfo> m_nearDependencies = null;
    private Map<String, FarDependencyInfo> m_farDependencies = null;
    private Map<String, SecondaryContentInfo> m_secondaryContent = null;
    private String m_deploymentId;
    
    public void setName(String name)
    {
        this.m_TLOName = name;
    }
    
    public String getName()
    {
        return m_TLOName;
    }
    
    public String getType()
    {
        return m_type;
    }
    
    public void setType(String tloType)
    {
        this.m_type = tloType;
    }
    
    public boolean isCreate()
    {
        return !isUpdate;
    }
    
    public boolean isUpdate()
    {
        return isUpdate;
    }
    
    
    /**
     * The map accessor never returns null, so this copies the map values into a new list. The
     * order follows the HashMap, and edits to the list leave the map unchanged.
     */
    public List<SecondaryContentInfo> getSecondaryContents()
    {
        List<SecondaryContentInfo> secondaryContents = null;
        if (getSecondaryContentMap() == null)
        {
            secondaryContents = Collections.emptyList();
        }
        else
        {
            Collection<SecondaryContentInfo> secondaryContentList = getSecondaryContentMap().values();
            secondaryContents = new ArrayList<SecondaryContentInfo>(
                    secondaryContentList.size());
            secondaryContents.addAll(secondaryContentList);
        }
        
        return secondaryContents;
    }
    
    private Map<String, SecondaryContentInfo> getSecondaryContentMap()
    {
        if (m_secondaryContent == null)
        {
            m_secondaryContent = new HashMap<String, SecondaryContentInfo>();
        }
        return m_secondaryContent;
    }
    
    /**
     * Adds to the existing content rather than replacing it. Null or empty input is ignored, and
     * an item whose name is already present replaces the old one.
     */
    public void setSecondaryContents(List<SecondaryContentInfo> contents)
    {
        if (contents == null || contents.isEmpty())
        {
            return;
        }
        
        Map<String, SecondaryContentInfo> _secondaryContents = getSecondaryContentMap();
        for (int i = 0; i < contents.size(); i++)
        {
            _secondaryContents.put(contents.get(i).getName(), contents.get(i));
        }
    }
    
    /**
     * Content is keyed by name, so add, remove and contains all go by name alone; a null argument
     * fails when its name is read.
     */
    public void addSecondaryContent(SecondaryContentInfo content)
    {
        getSecondaryContentMap().put(content.getName(), content);
    }
    
    public void removeSecondaryContent(SecondaryContentInfo content)
    {
        getSecondaryContentMap().remove(content.getName());
    }
    
    public boolean containsSecondaryContent(SecondaryContentInfo content)
    {
        return getSecondaryContentMap().containsKey(content.getName());
    }
    
    public void addDependency(DependencyInfo dependency)
    {
        separateAndAddDependency(dependency);
    }
    
    public void addDependencies(List<DependencyInfo> dependencies)
    {
        separateDependencies(dependencies);
    }
    
    /**
     * A null or empty list does nothing; each element goes through the same routing as
     * addDependency.
     */
    private void separateDependencies(List<DependencyInfo> dependencies)
    {
        
        if (dependencies == null || dependencies.isEmpty())
        {
            return;
        }
        
        for (int i = 0; i < dependencies.size(); i++)
        {
            DependencyInfo dependency = dependencies.get(i);
            separateAndAddDependency(dependency);
            
        }
    }
    
    /**
     * Checks only the map that matches the argument's isNear, by name, so a far dependency is not
     * found in the near map even when the names match.
     */
    public boolean containsDependency(DependencyInfo dependency)
    {
        boolean found = false;
        
        if (dependency.isNear())
        {
            found = getNearDependenciesMap().containsKey(dependency.getName());
        }
        else
        {
            found = getFarDependenciesMap().containsKey(dependency.getName());
        }
        
        return found;
    }
    
    /**
     * isNear picks the map. A near entry must be a NearDependencyInfo and any other must be a
     * FarDependencyInfo, or the cast throws ClassCastException. Entries are keyed by short name,
     * so two far dependencies named "form" from different applications share one slot and the
     * later one wins.
     */
    private void separateAndAddDependency(DependencyInfo dependency)
    {
        if (dependency.isNear())
        {
            getNearDependenciesMap().put(dependency.getName(),
                    (NearDependencyInfo) dependency);
            
        }
        else
        {
            getFarDependenciesMap().put(dependency.getName(),
                    (FarDependencyInfo) dependency);
        }
    }
    
    public void removeDependency(DependencyInfo dependency)
    {
        if (dependency.isNear())
        {
            getNearDependenciesMap().remove(dependency.getName());
            
        }
        else
        {
            getFarDependenciesMap().remove(dependency.getName());
        }
    }
    
    private Map<String, NearDependencyInfo> getNearDependenciesMap()
    {
        if (m_nearDependencies == null)
        {
            m_nearDependencies = new HashMap<String, NearDependencyInfo>();
        }
        return m_nearDependencies;
    }
    
    private Map<String, FarDependencyInfo> getFarDependenciesMap()
    {
        if (m_farDependencies == null)
        {
            m_farDependencies = new HashMap<String, FarDependencyInfo>();
        }
        return m_farDependencies;
    }
    
    /**
     * Merges into the near map without clearing it. Null or empty input is ignored, and entries
     * with the same name are replaced.
     */
    public void setNearDependencies(List<NearDependencyInfo> dependencies)
    {
        if (dependencies == null || dependencies.isEmpty())
        {
            return;
        }
        
        for (int i = 0; i < dependencies.size(); i++)
        {
            getNearDependenciesMap().put(dependencies.get(i).getName(),
                    dependencies.get(i));
        }
    }
    
    /**
     * Same merge rule as setNearDependencies, applied to the far map.
     */
    public void setFarDependencies(List<FarDependencyInfo> dependencies)
    {
        if (dependencies == null || dependencies.isEmpty())
        {
            return;
        }
        
        for (int i = 0; i < dependencies.size(); i++)
        {
            getFarDependenciesMap().put(dependencies.get(i).getName(),
                    dependencies.get(i));
        }
    }
    
    /**
     * Returns a new list with every near dependency followed by every far one; within each group
     * the order follows the HashMap.
     */
    public List<DependencyInfo> getDependencies()
    {
        List<DependencyInfo> _dependencies = new ArrayList<DependencyInfo>();
        
        _dependencies.addAll(getNearDependencies());
        _dependencies.addAll(getFarDependencies());
        
        return _dependencies;
    }
    
    /**
     * Copies the map values, so the returned list can be changed without affecting this object.
     */
    public List<FarDependencyInfo> getFarDependencies()
    {
        Collection<FarDependencyInfo> _farDependencies = getFarDependenciesMap()
                .values();
        ArrayList<FarDependencyInfo> _farDependencyList = new ArrayList<FarDependencyInfo>();
        _farDependencyList.addAll(_farDependencies);
        
        return _farDependencyList;
    }
    
    public List<NearDependencyInfo> getNearDependencies()
    {
        Collection<NearDependencyInfo> _nearDependencies = getNearDependenciesMap()
                .values();
        ArrayList<NearDependencyInfo> _nearDependencyList = new ArrayList<NearDependencyInfo>();
        _nearDependencyList.addAll(_nearDependencies);
        
        return _nearDependencyList;
    }
    
    public void setDeploymentId(String deploymentId)
    {
        m_deploymentId = deploymentId;
    }
    
    /**
     * Returns deploymentId.
     * @return deploymentId
     */
    public String getDeploymentId()
    {
        return m_deploymentId;
        
    }
	/**
	 * @return the m_minorVersion
	 */
	public int getMinorVersion() {
		return m_minorVersion;
	}

	/**
	 * @param minorVersion the m_minorVersion to set
	 */
	public void setMinorVersion(int minorVersion) {
		m_minorVersion = minorVersion;
	}

	/**
	 * @return the major version m_majorVersion
	 */
	public int getMajorVersion() {
		return m_majorVersion;
	}
	
	/*setter function*/
	public void setMajorVersion(int m_majorVersion) {
		this.m_majorVersion = m_majorVersion;
	}
	

}
