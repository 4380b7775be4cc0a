package com.adobe.idp.dsc.registry.impl;

import com.adobe.idp.dsc.boi.BOIApplication;
import com.adobe.idp.dsc.boi.BOIApplicationConfiguration;
import com.adobe.idp.dsc.boi.BOIApplicationContent;
import com.adobe.idp.dsc.boi.BOIApplicationReference;
import com.adobe.idp.dsc.boi.BOIComponent;
import com.adobe.idp.dsc.boi.BOIResourceMapping;
import com.adobe.idp.dsc.boi.BOITLOConfiguration;
import com.adobe.idp.dsc.boi.BOITLOReference;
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
            _types.put("sc_component", BOIComponent.class);
            _types.put("sc_application", BOIApplication.class);
            _types.put("sc_application_configuration", BOIApplicationConfiguration.class);
            _types.put("sc_application_tlo", BOITLOConfiguration.class);
            _types.put("sc_application_content", BOIApplicationContent.class);
            _types.put("sc_tlo_reference", BOITLOReference.class);
            _types.put("sc_application_reference", BOIApplicationReference.class);
            m_objectManager = new POFObjectManager(_types);
            m_objectManager.addRelation("sc_application", "application_configuration", "head_application_configuration_uuid", "sc_application_configuration", "uuid");
            m_objectManager.addRelation("sc_application", "application_configurations", "id", "sc_application_configuration", "application_id");
            m_objectManager.addRelation("sc_application_configuration", "application", "application_id", "sc_application", "id");
            m_objectManager.addRelation("sc_application_configuration", "tlos", "uuid", "sc_application_tlo", "application_configuration_uuid");
            m_objectManager.addRelation("sc_application_tlo", "application_configuration", "application_configuration_uuid", "sc_application_configuration", "uuid");
            m_objectManager.addRelation("sc_application_content", "tlo_configuration", "tlo_configuration_uuid", "sc_application_tlo", "uuid");
            m_objectManager.addRelation("sc_tlo_reference", "tlo_configuration", "tlo_configuration_uuid", "sc_application_tlo", "uuid");
            // one repository id per resource id and application
            m_objectManager.addUniqueConstraint("sc_resource_mapping", "resource_id_in_lca", "application_name_in_lca");
        }
        return m_objectManager;
    }
}
