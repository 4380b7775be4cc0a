package com.adobe.livecycle.assembler.client;

import java.io.Serializable;

/**
 * Run-time options of a DDX invocation.
 */
public class AssemblerOptionSpec implements Serializable
{
  private static final long serialVersionUID = 1L;
}
