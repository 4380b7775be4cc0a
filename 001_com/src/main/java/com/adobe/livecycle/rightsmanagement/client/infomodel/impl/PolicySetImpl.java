/*
 * Holds a policy set's data: name, id, description, times, publisher and visible group ids,
 * coordinator permissions, and its policies. Its setters do no validation, and list setters and
 * getters store and return the caller's list objects themselves. The PolicySetSpec constructor
 * fills every field from the spec, converting coordinator business objects into id-and-permission
 * pairs and converting each policy spec into a Policy through SpecHelperUtil.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.dto.PolicySetSpec;
import com.adobe.edc.common.dto.PolicySpec;
import com.adobe.edc.server.businessobject.PolicySetCoordinatorBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.Policy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySet;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PolicySetCoordinatorAndPerms;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PolicySetImpl implements PolicySet
{
    private String name;
    private String id;
    private String description;
    private ArrayList<String> publisherIds;
    private ArrayList<PolicySetCoordinatorAndPerms> coordinatorAndPermsList;
    private Date creationTime;
    private Date modifyTime;
    private ArrayList<String> visibleUserGroupIds;
    private List<Policy> policyList;

    /**
     * Leaves every field null; values are expected to come from the setters.
     */
    public PolicySetImpl() 
    {
        
    }

    public PolicySetImpl(PolicySetSpec policySetSpec) throws PDRLException
    {
        // A null spec yields the same all-null state as the no-arg constructor.
        if(policySetSpec != null)
        {
            setId(policySetSpec.getId());
            setDescription(policySetSpec.getDescription());
            setName(policySetSpec.getName());
            Date creationTime = policySetSpec.getCreationTime();
            // A null time from the spec leaves the field null.
            if(creationTime != null)
            {
                setCreationTime(creationTime);
            }
            Date modifiedTime = policySetSpec.getModifyTime();
            if(modifiedTime != null)
            {
                setModifyTime(modifiedTime);
            }
            PolicySetCoordinatorAndPerms coordinatorAndPerms = null;
            List<PolicySetCoordinatorBO> coordinators = policySetSpec.getCoordinators();
            // Coordinator and policy lists are always non-null after this constructor, even when
            // the spec supplies none.
            ArrayList<PolicySetCoordinatorAndPerms> coordinatorAndPermsList = new ArrayList<PolicySetCoordinatorAndPerms>();
            if(coordinators != null)
            {
                for(int i=0; i<coordinators.size();i++)
                {
                    PolicySetCoordinatorBO pbo = coordinators.get(i);
                    // Each coordinator is reduced to its principal's oid and its aggregate
                    // permissions. This assumes every coordinator in the spec has a principal.
                    coordinatorAndPerms = new PolicySetCoordinatorAndPerms(pbo.getPrincipal().getOid(),pbo.getAggregatePermissions());
                    coordinatorAndPermsList.add(coordinatorAndPerms);                
                }
            }
            setCoordinatorAndPerms(coordinatorAndPermsList);
            // Publisher and visible group id lists are taken from the spec as is and may be null.
            setPublisherIds(policySetSpec.getPublisherIds());
            setVisibleUserGroupIds(policySetSpec.getVisibleUserGroupIds());
            List<PolicySpec> policySpecList = policySetSpec.getPolicySpecList();
            List<Policy> policyList = new ArrayList<Policy>();
            if(policySpecList != null)
            {
                for(int i=0; i<policySpecList.size();i++)
                {
                    // Policies are converted in the order of the spec's list, so the policy list
                    // keeps the spec's order.
                    policyList.add(SpecHelperUtil.makePolicy(policySpecList.get(i)));
                }
            }
            setPolicyList(policyList);
        }
    }

    public String getId()
    {
        return this.id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public ArrayList<String> getPublisherIds()
    {
        // Returns the stored list itself, so the caller's changes affect this object.
        return this.publisherIds;
    }

    public void setPublisherIds(ArrayList<String> publisherIds)
    {
        this.publisherIds = publisherIds;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getName()
    {
        return this.name;
    }
    
    public void setName(String name)
    {
        this.name=name;
    }

    public Date getCreationTime()
    {
        return this.creationTime;
    }

    public void setCreationTime(Date creationTime)
    {
        this.creationTime = creationTime;
    }
    
    public Date getModifyTime()
    {
        return this.modifyTime;
    }

    public void setModifyTime(Date modifyTime)
    {
        this.modifyTime = modifyTime;
    }

    public ArrayList<String> getVisibleUserGroupIds()
    {
        return this.visibleUserGroupIds;
    }

    public void setVisibleUserGroupIds(ArrayList<String> visibleUserGroupIds)
    {
        this.visibleUserGroupIds = visibleUserGroupIds;
    }
    
    public void setCoordinatorAndPerms(ArrayList<PolicySetCoordinatorAndPerms> coordinatorAndPermsList)
    {
        this.coordinatorAndPermsList = coordinatorAndPermsList;
    }
    
    public ArrayList<PolicySetCoordinatorAndPerms> getCoordinatorAndPerms()
    {
        return this.coordinatorAndPermsList;
    }

    public List<Policy> getPolicyList()
    {
        return policyList;
    }

    public void setPolicyList(List<Policy> policyList)
    {
        this.policyList = policyList;
    }
    
}
