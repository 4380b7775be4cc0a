package com.adobe.workflow.manager;

/**
 * The process manager of the workflow engine (process instances of orchestrations).
 */
public interface ProcessManager
{
}
