/*
 * Holds one process-specific out-of-office designation: a process name, the user the work goes to,
 * and a flag marking that no designate is set. The converting constructor copies these values from
 * the queue manager's class of the same name and wraps its user in the local UserDef type.
 */
package com.adobe.livecycle.processmanagement.client.outofoffice;

import java.io.Serializable;

public class OOOProcessDesignate implements Serializable
{

	private static final long	serialVersionUID	= -6896814224823907346L;
	String						processName;
	UserDef						userDesignated;
	boolean						isNotDesignated;

	public OOOProcessDesignate()
	{

	}

	public OOOProcessDesignate(
			com.adobe.idp.taskmanager.dsc.client.queuemanager.OOOProcessDesignate desigate)
	{

		setProcessName(desigate.getProcessName());

		com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef user = desigate
				.getUserDesignated();

		// A null source user leaves userDesignated null instead of wrapping a null value.
		if (user != null)
		{
			UserDef userDef = new UserDef(user);
			setUserDesignated(userDef);
		}

		isNotDesignated = desigate.isNotDesignated();

	}

	public String getProcessName()
	{
		return processName;
	}

	public void setProcessName(String processName)
	{
		this.processName = processName;
	}

	public UserDef getUserDesignated()
	{
		return userDesignated;
	}

	public void setUserDesignated(UserDef userDesignated)
	{
		this.userDesignated = userDesignated;
	}

	public boolean getIsNotDesignated()
	{
		return isNotDesignated;
	}

	public void setIsNotDesignated(boolean isNotDesignated)
	{
		this.isNotDesignated = isNotDesignated;
	}

}
