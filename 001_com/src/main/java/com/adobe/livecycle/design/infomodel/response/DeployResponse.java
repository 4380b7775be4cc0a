/*
 * Read-only result of a deploy: a success flag, the deployed resource and a failure message.
 */
package com.adobe.livecycle.design.infomodel.response;

import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;

public abstract interface DeployResponse
{
  public abstract boolean isSuccess();

  public abstract DesigntimeResource getResource();

  public abstract String getFailureMessage();
}
