package com.adobe.livecycle.crx.integration.dispatcher;

/**
 * The receiving end of in-VM invocations: the server side running in the same VM opens it with the
 * handler that takes a serialized request and returns the serialized response.
 */
public class InVMEndpoint
{
    public interface Handler
    {
        byte[] invoke(byte[] serializedRequest);
    }

    private static volatile Handler handler;

    public static void open(Handler requestHandler)
    {
        handler = requestHandler;
    }

    public static byte[] invoke(byte[] serializedRequest)
    {
        Handler current = handler;
        if (current == null)
        {
            throw new IllegalStateException("No in-VM endpoint is open");
        }
        return current.invoke(serializedRequest);
    }

    public static void close()
    {
        handler = null;
    }
}
