package com.adobe.idp.taskmanager.dsc.client.task;

import java.util.ArrayList;

/**
 * A specific extension of <code>TaskImpl</code> which represents a task that is started by the task manager as soon as
 * it is sent in. Only used for the "start pass-through acl" support
 *
 */
public class StartTaskImpl extends TaskImpl
{

    /**
     * the serial version UID
     */
    private static final long serialVersionUID = 8428696409249008942L;

    /**
     * Constructor
     */
    public StartTaskImpl()
    {
        super(0L);
        addACLsForSharedQueues(true);
        copyAttachments(false);
        isStartTask(true);
        //don't allow the creation of a potential NPE situation due to no attachment doc list
        setAttachmentDocumentList(new ArrayList<>(0));
    }
}
