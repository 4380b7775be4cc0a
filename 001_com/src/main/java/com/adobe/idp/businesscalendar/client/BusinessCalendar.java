/*
 * Describes a business calendar as a serializable bean: name, description, working hours, an
 * enabled flag and a raw list of non-business days can be set, while creator and last-modifier
 * details and their dates have getters only.
 */
package com.adobe.idp.businesscalendar.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface BusinessCalendar extends Serializable
{   
    public String getName();
    
    public void setName(String name);
    
    public String getDescription();
    
    public void setDescription(String description);
    
    public BusinessHours getWorkingHours();
    
    public void setWorkingHours(BusinessHours hours);
    
    public boolean isEnabled();
    
    public void setEnabled(boolean enabled);
    
    public String getCreatedBy();
    
    public String getCreatedByOid();
    
    public Date getCreatedDate();
    
    public String getLastModifiedBy();
    
    public String getLastModifiedByOid();
    
    public Date getLastModifiedDate();
    
    public List getNonBusinessDays();
    
    public void setNonBusinessDays(List nonBusinessDays);
    
    /**
     * The arguments mirror the name, type and value held by NonBusinessDay, with type taking its
     * TYPE_ constants.
     */
    public void addNonBusinessDay(String name, int type, Object value);
}
