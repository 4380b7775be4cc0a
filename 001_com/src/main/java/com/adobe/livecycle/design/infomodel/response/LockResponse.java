/*
 * Result of a lock operation, as lists of succeeded and failed resources.
 */
package com.adobe.livecycle.design.infomodel.response;

import java.util.List;

public abstract interface LockResponse
{
  public abstract List getSucceeded();

  public abstract List getFailed();

  public abstract boolean isAllSuccess();
}
