/*
 * Declares an application resource: a TLO resource that also exposes an application-info document,
 * a read-only version string and a settable category.
 */
package com.adobe.livecycle.design.infomodel.resource;

import com.adobe.idp.Document;

/**
 * <code>ApplicationResource</code>
 * This class represents one application
 */
public interface ApplicationResource extends TLOResource
{

    public Document getApplicationInfo();

    public void setApplicationInfo(Document appInfo);

    public String getVersion();

    public String getCategory();

    public void setCategory(String category);

}
