package com.adobe.workflow.template;

/**
 * The template manager of the workflow engine (the process templates of orchestrations).
 */
public interface TemplateManager
{
}
