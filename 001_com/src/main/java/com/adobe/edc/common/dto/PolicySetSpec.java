/*
 * Serializable description of a policy set: id, name, description, creation and modification
 * times, lists of publisher ids, coordinator ids, coordinators and visible user-group ids, and the
 * PolicySpec list it holds. Getters return the stored list and Date references, and setters keep
 * whatever reference they are given. A caller sharing a list with this object therefore sees later
 * additions made through it. The two add methods create their list on first use, so callers can
 * build it one id at a time without calling a setter first.
 */
package com.adobe.edc.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PolicySetSpec implements Serializable {

  private static final long serialVersionUID = 3136754428326195756L;
  private String id;
  private String name;
  private String description;
  /**
   * Untyped list; addPublisherId puts Strings into it, while setPublisherIds stores whatever list
   * it is given.
   */
  private ArrayList publisherIds;
  private ArrayList coordinatorIds;
  /**
   * Date objects are kept by reference, so changing a Date after passing it in also changes what
   * the getter returns.
   */
  private Date creationTime;
  private Date modifyTime;
  private ArrayList coordinators;
  private ArrayList visibleUserGroupIds;
  private List<PolicySpec> policySpecList;

  public PolicySetSpec() {
  }

  public String getId() {
    return this.id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public ArrayList getPublisherIds() {
    return this.publisherIds;
  }

  public void setPublisherIds(ArrayList publisherIds) {
    this.publisherIds = publisherIds;
  }

  public ArrayList getCoordinatorIds() {
    return this.coordinatorIds;
  }

  public void setCoordinatorIds(ArrayList coordinatorIds) {
    this.coordinatorIds = coordinatorIds;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the creationTime
   */
  public Date getCreationTime() {
    return this.creationTime;
  }

  /**
   * @param creationTime
   *          the creationTime to set
   */
  public void setCreationTime(Date creationTime) {
    this.creationTime = creationTime;
  }

  /**
   * @return the modifyTime
   */
  public Date getModifyTime() {
    return this.modifyTime;
  }

  /**
   * @param modifyTime
   *          the modifyTime to set
   */
  public void setModifyTime(Date modifyTime) {
    this.modifyTime = modifyTime;
  }

  /**
   * Gets the set of coordinators
   * 
   * @return
   */
  public ArrayList getCoordinators() {
    return this.coordinators;
  }

  /**
   * Sets the coordinators.
   * 
   * @param coordinators
   */
  public void setCoordinators(ArrayList coordinators) {
    this.coordinators = coordinators;
  }

  /**
   * Gets the list of visibleUserGroupIds
   * 
   * @return
   */
  public ArrayList getVisibleUserGroupIds() {
    return this.visibleUserGroupIds;
  }

  /**
   * Set the list of visibleUserGroups ids
   * 
   * @param value
   */
  public void setVisibleUserGroupIds(ArrayList value) {
    this.visibleUserGroupIds = value;
  }

  /**
   * Creates the list when it is null, then appends; duplicates and null ids are appended too, so
   * two calls with the same id leave it in the list twice.
   */
  public void addPublisherId(String id) {
    if (this.publisherIds == null) {
      this.publisherIds = new ArrayList();
    }
    this.publisherIds.add(id);
  }

  /**
   * Same lazy creation as addPublisherId; if setCoordinatorIds stored a list earlier, the id is
   * appended to that caller-supplied list.
   */
  public void addCoordinatorId(String id) {
    if (this.coordinatorIds == null) {
      this.coordinatorIds = new ArrayList();
    }
    this.coordinatorIds.add(id);
  }

  public List<PolicySpec> getPolicySpecList() {
    return policySpecList;
  }

  public void setPolicySpecList(List<PolicySpec> policySpecList) {
    this.policySpecList = policySpecList;
  }

}
