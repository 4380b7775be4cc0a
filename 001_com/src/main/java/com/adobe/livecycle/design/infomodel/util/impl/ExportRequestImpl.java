/*
 * Serializable holder for export parameters: the application identifier, the TLO list and the
 * export type. The fields are filled through setters and read back through getters.
 */
package com.adobe.livecycle.design.infomodel.util.impl;

import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.livecycle.design.infomodel.resource.impl.ResourceIdentifierImpl;
import com.adobe.livecycle.design.infomodel.util.ExportRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExportRequestImpl
  implements ExportRequest, Serializable
{
  private static final long serialVersionUID = -7477390617314183758L;
  ResourceIdentifierImpl applicationId;
  ArrayList<ResourceIdentifier> tloList;
  ApplicationConstants.ExportType lcaType;

  public ApplicationConstants.ExportType getLcaType()
  {
    return this.lcaType;
  }

  boolean patch = false;

  public ResourceIdentifierImpl getApplicationId()
  {
    return this.applicationId;
  }

  public ArrayList<ResourceIdentifier> getTloList()
  {
    return this.tloList;
  }

  /**
   * The argument must be a ResourceIdentifierImpl, or the cast throws ClassCastException, and it
   * must name an application; otherwise E_INVALID_VALUE is thrown and the field keeps its old
   * value.
   */
  public void setApplicationId(ResourceIdentifier appId)
    throws DesigntimeServiceException
  {
    ResourceIdentifierImpl appIdimpl = (ResourceIdentifierImpl)appId;
    if (!appIdimpl.isApplication()) {
      throw new DesigntimeServiceException(DesigntimeServiceException.E_INVALID_VALUE);
    }
    this.applicationId = ((ResourceIdentifierImpl)appId);
  }

  /**
   * Stores the caller's list itself without copying it; only ArrayList instances pass the cast,
   * and any other List kind throws ClassCastException.
   */
  public void setTLOList(List<ResourceIdentifier> tloList)
  {
    this.tloList = ((ArrayList)tloList);
  }

  public void setExportType(ApplicationConstants.ExportType lcaType)
  {
    this.lcaType = lcaType;
  }
}
