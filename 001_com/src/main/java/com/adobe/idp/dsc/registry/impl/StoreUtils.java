package com.adobe.idp.dsc.registry.impl;

import com.adobe.idp.dsc.boi.BOIResourceMapping;
import com.adobe.pof.omapi.POFObjectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Access to the object manager of the registry's persistent store, with the business object
 * types it holds by object type name.
 */
public class StoreUtils
{
    private static final StoreUtils m_instance = new StoreUtils();

    private POFObjectManager m_objectManager;

    private StoreUtils()
    {
    }

    public static StoreUtils getInstance()
    {
        return m_instance;
    }

    public synchronized POFObjectManager getPOFObjectManager()
    {
        if (m_objectManager == null)
        {
            Map<String, Class<?>> _types = new HashMap<String, Class<?>>();
            _types.put("sc_resource_mapping", BOIResourceMapping.class);
            m_objectManager = new POFObjectManager(_types);
            // one repository id per resource id and application
            m_objectManager.addUniqueConstraint("sc_resource_mapping", "resource_id_in_lca", "application_name_in_lca");
        }
        return m_objectManager;
    }
}
