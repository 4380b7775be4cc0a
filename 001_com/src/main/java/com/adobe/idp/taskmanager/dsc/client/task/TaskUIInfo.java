package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * What the task manager returns to render the UI of a task.
 */
public class TaskUIInfo implements Serializable
{
    private static final long serialVersionUID = -4410837310967823406L;
}
