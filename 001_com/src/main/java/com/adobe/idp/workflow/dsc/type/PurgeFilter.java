package com.adobe.idp.workflow.dsc.type;

import java.io.Serializable;

/**
 * Narrows the set of process instances that a purge removes.
 */
public class PurgeFilter implements Serializable
{
	static final long serialVersionUID = -1297040658437719245L;
}
