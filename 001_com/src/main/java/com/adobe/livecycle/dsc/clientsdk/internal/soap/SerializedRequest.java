/*
 * Pairs the serialized request bytes with the stream that produced them, in final fields. The
 * array is stored and returned without copying, so every holder of it shares the same bytes.
 */
package com.adobe.livecycle.dsc.clientsdk.internal.soap;

import com.adobe.idp.DocumentRequestOutputStream;

public class SerializedRequest
{
    /** Request serialized. */
    private final byte[] serializedRequest;

    /** The request OutputStream. */
    private final DocumentRequestOutputStream outputStream;

    public SerializedRequest(byte[] bytes, DocumentRequestOutputStream out)
    {
        serializedRequest = bytes;
        outputStream = out;
    }

    // ------------------------- accessor methods -------------------------

    public DocumentRequestOutputStream getOutputStream()
    {
        return outputStream;
    }

    public byte[] getSerializedRequest()
    {
        return serializedRequest;
    }
}
