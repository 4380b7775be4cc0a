/*
 * Builds the design-time resource info-model objects: path-based resource identifiers, application
 * resources with a checked name and version, folder and TLO resources around a given identifier,
 * and whole-application export requests. Both identifier methods and both application methods go
 * through createResourceIdentifier, which parses the string with ResourceIdentifierImpl.init.
 * getInstance hands out one shared factory, and the factory keeps no state between calls.
 */
package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ApplicationResource;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResourceInfomodelFactory;
import com.adobe.livecycle.design.infomodel.resource.FolderResource;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;
import com.adobe.livecycle.design.infomodel.util.impl.ExportRequestImpl;

import java.io.Serializable;

/**
 *
 * The factory for creating commands (client request Info model).
 *
 */

@SinceLC("9.0.0")
public class DesigntimeResourceInfomodelFactoryImpl implements DesigntimeResourceInfomodelFactory, Serializable {

    static final long serialVersionUID = 3332872587515558874L;

    /**
     * Filled by the first getInstance call and returned by every later one.
     */
    private static DesigntimeResourceInfomodelFactoryImpl _commandFactory = null;

    private DesigntimeResourceInfomodelFactoryImpl()
    {
    }

    public static DesigntimeResourceInfomodelFactoryImpl getInstance()
    {
        if (_commandFactory == null)
        {
            _commandFactory = new DesigntimeResourceInfomodelFactoryImpl();
        }

        return _commandFactory;
    }

    @Override
    public ResourceIdentifier getResourceIdentifier(String idString) throws DesigntimeServiceException {
        return createResourceIdentifier(idString);
    }

    @Override
    public ApplicationResource newApplicationResource(String applicationName) throws DesigntimeServiceException {
        // Null is checked first because validateSegment calls String.matches on its argument. The
        // length test is still needed because an empty name matches neither of validateSegment's
        // patterns, so it passes that check.
        if (applicationName == null) 
            {
                throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
            }
        if (!ResourceIdentifierImpl.validateSegment(applicationName) || applicationName.length() == 0) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, applicationName + "has disallowed characters.");
        }
                
        // After validation the name holds no "<", so init yields a path-only identifier: "MyApp"
        // becomes path "/MyApp" with no lid.
        ResourceIdentifier resourceIdent = newResourceIdentifier(applicationName);
        
        return new ApplicationResourceImpl((ResourceIdentifierImpl)resourceIdent, "1.0");
    }

    /**
     * The identifier must be a ResourceIdentifierImpl; any other implementation fails the cast
     * with ClassCastException.
     */
    @Override
    public FolderResource newFolderResource(ResourceIdentifier resourceIdent) {
        return new FolderResourceImpl((ResourceIdentifierImpl)resourceIdent);
    }
    
    @Override
    public ResourceIdentifier newResourceIdentifier(String idString) throws DesigntimeServiceException {
        return createResourceIdentifier(idString);
    }

    @Override
    public TLOResource newTLOResource(ResourceIdentifier resourceIdent) {
        return new TLOResourceImpl((ResourceIdentifierImpl)resourceIdent);
    }

    /**
     * init prefixes "/" unless the string is empty or already starts with one, then splits on "<":
     * "a/b" gives path "/a/b", and "a/b<x" gives path "/a/b" plus a lid built from "x". Null
     * throws E_NULL_PARAM, and any split that is not exactly two tokens throws E_INVALID_VALUE.
     */
    private ResourceIdentifier createResourceIdentifier(String resourceId) throws DesigntimeServiceException {
        ResourceIdentifierImpl rId = new ResourceIdentifierImpl();
        rId.init(resourceId);
        return rId;
    }

    @Override
    public ApplicationResource newApplicationResource(String applicationName, String Version) throws DesigntimeServiceException{
        
        if (applicationName == null || Version == null) 
        {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_NULL_PARAM);
        }
        if (!ResourceIdentifierImpl.validateSegment(applicationName) || applicationName.length() == 0) {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, applicationName + "has disallowed characters.");
        }
        // validateVersion requires digits, a dot, then digits: "2.1" passes, while "2" and "2.1.0"
        // are rejected.
        if (!ResourceIdentifierImpl.validateVersion(Version) || Version.length() == 0)
        {
            throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE, Version + "format is incorrect.");
        }
        
        // The identifier holds only the name; ApplicationResourceImpl keeps the version
        // separately, not in the path.
        ResourceIdentifier resourceIdent = newResourceIdentifier(applicationName);
        
        return new ApplicationResourceImpl((ResourceIdentifierImpl)resourceIdent, Version);
        
    }

    @Override
    public ExportRequest newExportRequest(ResourceIdentifier resourceIdent) throws DesigntimeServiceException{
        
        // The given id is stored as passed, and the export type is always WHOLE.
        ExportRequestImpl exrq = new ExportRequestImpl();
        exrq.setApplicationId(resourceIdent);
        exrq.setExportType(ApplicationConstants.ExportType.WHOLE);
        
        return exrq;
    }

}
