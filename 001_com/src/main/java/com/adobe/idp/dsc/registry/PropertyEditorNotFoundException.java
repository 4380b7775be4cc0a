package com.adobe.idp.dsc.registry;

/**
 * No property editor with the given id (and version) is registered.
 */
public class PropertyEditorNotFoundException extends RegistryException
{
    static final long serialVersionUID = 1L;

    public PropertyEditorNotFoundException(String aEditorId)
    {
        super("property editor " + aEditorId);
    }

    public PropertyEditorNotFoundException(String aEditorId, int aMajorVersion, int aMinorVersion)
    {
        super("property editor " + aEditorId + " " + aMajorVersion + "." + aMinorVersion);
    }
}
