package com.adobe.livecycle.assembler.client;

import java.io.Serializable;

/**
 * Run-time options of a DDX invocation. By default an error in one result fails the whole run.
 */
public class AssemblerOptionSpec implements Serializable
{
  private static final long serialVersionUID = 1L;
  private boolean failOnError = true;

  public boolean isFailOnError()
  {
    return this.failOnError;
  }

  public void setFailOnError(boolean failOnError)
  {
    this.failOnError = failOnError;
  }
}
