package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * The configuration of one task timer (deadline, escalation, reminder, SLA target date), handed
 * to the task manager with a new task.
 */
public class TaskTimerInfo implements Serializable
{
    private static final long serialVersionUID = 2893067410575538921L;
}
