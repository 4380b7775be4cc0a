package com.adobe.workflow.manager;

import java.io.Serializable;

/**
 * A message sent, posted or scheduled to an action of a running process.
 */
public class ProcessMessage implements Serializable
{
	static final long serialVersionUID = 4378219576540133612L;
}
