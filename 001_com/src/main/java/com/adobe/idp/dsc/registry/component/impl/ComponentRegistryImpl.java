package com.adobe.idp.dsc.registry.component.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.boi.BOIComponent;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.pof.POFException;
import com.adobe.pof.omapi.POFObjectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's registry of deployed components, in deployment order. A deployed component is
 * also written to the persistent store (sc_component), where the objects it owns refer to it.
 */
public class ComponentRegistryImpl implements ComponentRegistry
{
    private final List<Component> m_components = new ArrayList<Component>();

    public synchronized void deploy(Component aComponent)
    {
        try
        {
            POFObjectManager _om = StoreUtils.getInstance().getPOFObjectManager();
            BOIComponent _boi = (BOIComponent) _om.newBOIObject("sc_component");
            _boi.setId(aComponent.getComponentId());
            _boi.setVersion(aComponent.getVersion());
            _om.writeObject(_boi);
        }
        catch (POFException e)
        {
            throw new DSCRuntimeException(e);
        }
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
