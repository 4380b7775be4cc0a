/*
 * Declares a getter and a setter for each property of a policy set, so an implementation is filled
 * and read one field at a time. Publisher ids, visible user group ids and coordinator entries are
 * typed as ArrayList, while the policies use the List interface.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A named set of policies together with its publishers, visible user groups
 * and coordinators.
 */
public interface PolicySet  {

	public String getId();

	public void setId(String id);

	public ArrayList<String> getPublisherIds();

	public void setPublisherIds(ArrayList<String> publisherIds);

	public String getDescription();

	public void setDescription(String description);

	public String getName();

	public void setName(String name);

	public Date getCreationTime();

	public void setCreationTime(Date creationTime);

	public Date getModifyTime();

	public void setModifyTime(Date modifyTime);

	public ArrayList<String> getVisibleUserGroupIds();

	public void setVisibleUserGroupIds(ArrayList<String> visibleUserGroupIds);

	public void setCoordinatorAndPerms(
			ArrayList<PolicySetCoordinatorAndPerms> coordinatorAndPerms);

	public ArrayList<PolicySetCoordinatorAndPerms> getCoordinatorAndPerms();

	public List<Policy> getPolicyList();

	public void setPolicyList(List<Policy> policyList);

}
