/*
 * Mutable bean behind DeployResponse. The service side fills it through the three setters, and
 * callers read it through the interface getters. Because it implements Serializable, a filled
 * response can be serialized and passed on as a whole.
 */
package com.adobe.livecycle.design.infomodel.response.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.infomodel.resource.DesigntimeResource;
import com.adobe.livecycle.design.infomodel.response.DeployResponse;

import java.io.Serializable;

@SinceLC("9.0.0")
public class DeployResponseImpl implements DeployResponse, Serializable
{
  private static final long serialVersionUID = -5290684898635596653L;
  /**
   * Defaults to false, so a response on which setStatus(true) was never called reports failure.
   */
  boolean status = false;
  String failureMessage;
  DesigntimeResource resource;

  public String getFailureMessage()
  {
    return this.failureMessage;
  }

  public DesigntimeResource getResource()
  {
    return this.resource;
  }

  public boolean isSuccess()
  {
    return this.status;
  }

  public void setFailureMessage(String failureMessage)
  {
    this.failureMessage = failureMessage;
  }

  public void setResource(DesigntimeResource resource)
  {
    this.resource = resource;
  }

  public void setStatus(boolean status)
  {
    this.status = status;
  }

  /**
   * Two responses are equal when failureMessage and resource each match, either both null or equal
   * by equals; status takes no part in the comparison.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }

    if ((obj == null) || (obj.getClass() != getClass())) {
      return false;
    }

    DeployResponseImpl drImpl = (DeployResponseImpl)obj;

    return ((this.failureMessage == drImpl.failureMessage) || (this.failureMessage != null) && (this.failureMessage.equals(drImpl.failureMessage))) && ((this.resource == drImpl.resource) || (this.resource != null) && (this.resource.equals(drImpl.resource)));
  }

  /**
   * Combines the same two fields that equals compares, with null counting as 0, a seed of 7 and a
   * multiplier of 31, so equal objects always get equal hashes.
   */
  public int hashCode()
  {
    int hash = 7;

    hash = 31 * hash + (null == this.failureMessage ? 0 : this.failureMessage.hashCode());

    hash = 31 * hash + (null == this.resource ? 0 : this.resource.hashCode());

    return hash;
  }
}
