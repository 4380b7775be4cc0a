/*
 * Request for an export: the caller supplies the top-level resource identifiers to include and the
 * export type.
 */
package com.adobe.livecycle.design.infomodel.util;

import com.adobe.livecycle.design.client.ApplicationConstants;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;

import java.util.List;

public abstract interface ExportRequest
{
  public abstract void setTLOList(List<ResourceIdentifier> paramList);

  public abstract void setExportType(ApplicationConstants.ExportType paramExportType);
}
