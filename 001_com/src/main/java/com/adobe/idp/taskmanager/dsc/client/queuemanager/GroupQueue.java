/*
 * Describes a serializable group queue whose id, create time and updated time can only be read
 * through this interface, while description, title and common name can also be set.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.io.Serializable;
import java.util.Date;

public interface GroupQueue extends Serializable
{

	long getId();

	String getDescription();

	void setDescription(String description);

	String getTitle();

	void setTitle(String title);

	void setCommonName(String commonName);

	String getCommonName();

	Date getCreateTime();

	Date getUpdatedTime();

}
