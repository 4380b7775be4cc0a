package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * A reference to a document held by the server (a task form, an attachment, an export).
 */
public class DocumentReference implements Serializable
{
    private static final long serialVersionUID = 162802439369621592L;
}
