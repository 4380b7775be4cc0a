package com.adobe.idp.dsc.registry.component.impl;

import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.infomodel.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's registry of deployed components, in deployment order.
 */
public class ComponentRegistryImpl implements ComponentRegistry
{
    private final List<Component> m_components = new ArrayList<Component>();

    public synchronized void deploy(Component aComponent)
    {
        m_components.add(aComponent);
    }

    /**
     * All deployed versions of the component with the given id; an empty list if there is none.
     */
    public synchronized List<Component> getComponents(String aComponentId)
    {
        List<Component> _found = new ArrayList<Component>();
        for (Component _comp : m_components)
        {
            if (_comp.getComponentId().equals(aComponentId))
            {
                _found.add(_comp);
            }
        }
        return _found;
    }
}
