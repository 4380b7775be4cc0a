/*
 * Mutable LockResponse bean. The service appends TLOResources to the succeeded and failed lists,
 * and callers read them back through the raw List getters.
 */
package com.adobe.livecycle.design.infomodel.response.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.infomodel.resource.TLOResource;
import com.adobe.livecycle.design.infomodel.response.LockResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SinceLC("9.0.0")
public class LockResponseImpl implements LockResponse, Serializable
{
  private static final long serialVersionUID = -2215580912071801252L;
  ArrayList<TLOResource> succeeded = new ArrayList();
  ArrayList<TLOResource> failed = new ArrayList();

  /**
   * True when nothing failed, which includes the case where no resource was processed at all.
   */
  public boolean isAllSuccess()
  {
    return (null == this.failed) || (this.failed.size() == 0);
  }

  /**
   * Returns the internal list itself, so any change a caller makes shows up in this response and
   * in its equals and hashCode.
   */
  public List getFailed()
  {
    return this.failed;
  }

  public List getSucceeded()
  {
    return this.succeeded;
  }

  public void addFailed(TLOResource o)
  {
    this.failed.add(o);
  }

  public void addSucceeded(TLOResource o)
  {
    this.succeeded.add(o);
  }

  /**
   * The lists are compared element by element in order, so the same resources added in a different
   * order make two responses unequal.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }

    if ((obj == null) || (obj.getClass() != getClass())) {
      return false;
    }

    LockResponseImpl lrImpl = (LockResponseImpl)obj;

    return ((this.failed == lrImpl.failed) || (this.failed != null) && (this.failed.equals(lrImpl.failed))) && ((this.succeeded == lrImpl.succeeded) || (this.succeeded != null) && (this.succeeded.equals(lrImpl.succeeded)));
  }

  public int hashCode()
  {
    int hash = 7;

    hash = 31 * hash + (null == this.failed ? 0 : this.failed.hashCode());

    hash = 31 * hash + (null == this.succeeded ? 0 : this.succeeded.hashCode());

    return hash;
  }
}
