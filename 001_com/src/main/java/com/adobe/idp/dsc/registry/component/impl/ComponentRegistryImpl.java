package com.adobe.idp.dsc.registry.component.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.boi.BOIComponent;
import com.adobe.idp.dsc.registry.ComponentNotFoundException;
import com.adobe.idp.dsc.registry.component.ComponentRegistry;
import com.adobe.idp.dsc.registry.impl.StoreUtils;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.registry.infomodel.impl.ComponentImpl;
import com.adobe.idp.dsc.registry.propertyeditor.impl.PropertyEditorStoreImpl;
import com.adobe.pof.POFException;
import com.adobe.pof.omapi.POFObjectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The container's registry of deployed components, in deployment order. A deployed component is
 * also written to the persistent store (sc_component), where the objects it owns refer to it, and
 * the property editors it brings go to the property editor store.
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
        if (aComponent instanceof ComponentImpl)
        {
            for (PropertyEditorComponent _editor : ((ComponentImpl) aComponent).getPropertyEditors())
            {
                PropertyEditorStoreImpl.store(_editor);
            }
        }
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

    public synchronized Component getComponent(String aComponentId, String aVersion) throws ComponentNotFoundException
    {
        for (Component _comp : m_components)
        {
            if (_comp.getComponentId().equals(aComponentId) && _comp.getVersion().equals(aVersion))
            {
                return _comp;
            }
        }
        throw new ComponentNotFoundException(aComponentId);
    }

    /**
     * The client library files (name to content) that the component provides for the part of it
     * the descriptor names; components deployed here bring none, so the map is empty.
     */
    public Map getClientLibAsMap(Component aComponent, String aDescriptor)
    {
        return new HashMap();
    }
}
