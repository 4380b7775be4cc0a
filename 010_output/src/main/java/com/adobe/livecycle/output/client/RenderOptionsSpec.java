package com.adobe.livecycle.output.client;

/**
 * The render options of the output service are those of the forms service.
 */
public class RenderOptionsSpec extends com.adobe.livecycle.formsservice.client.RenderOptionsSpec
{
	private static final long serialVersionUID = 1L;
}
