package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Out-of-office state for one user. It holds a current flag, any number of date ranges, a primary
 * designate, a no-primary-designate flag and per-process designates. The isOutOfOffice flag is
 * stored separately from the date ranges; nothing in this interface derives one from the other.
 */
@SinceLC("8.2.1")
public interface OutOfOfficeInfo  extends Serializable
{
	/**
	 * isOutOfOffice: returns if the user is currently out of office 
	 * @return
	 */
	public boolean isOutOfOffice();
	
	/**
	 * setOutOfOffice: Set if the user is currently out of office
	 * @param isOutOfOffice
	 */
	public void setOutOfOffice(boolean isOutOfOffice);
	
    /**
     * getDateRanges: Get list of OutOfOfficeDateRange for the user. 
     * A user can be out of office for multiple date ranges.
     * @return List of date ranges for which the user is out of office
     */
    public List<OutOfOfficeDateRange> getDateRanges();
    
    /**
     * setDateRanges: Set list of OutOfOfficeDateRange for the user
     * @param aDateRanges - List of date ranges for which the user is out of office
     */
    public void setDateRanges(List<OutOfOfficeDateRange> aDateRanges);
	
    /**
     * setOutOfOfficeDesignate - To set the designated User to use if out of office
     */
    public void setOutOfOfficeDesignate(UserDef aDesignate);
    
    /**
     * getOutOfOfficeDesignate: Get the designated user used when out of office
     * @return Designated user to use when out of office.
     */
    public UserDef getOutOfOfficeDesignate();
    
    /**
     * setNoPrimaryDesignate: Set if the tasks should be directly reassigned to primary designate
     * @param aNoPrimaryDesignate
     */
    public void setNoPrimaryDesignate(boolean aNoPrimaryDesignate);

    /**
     * isNoPrimaryDesignate: Get if the the tasks should be directly reassigned to primary designate
     */
    public boolean isNoPrimaryDesignate();
    
    /**
     * setProcessSpecificDesignates: Set all the designates on a per process basis
     * @param aDesignates
     */
    public void setProcessSpecificDesignates(List<OOOProcessDesignate> aDesignates);
    
    /**
     * getProcessSpecificDesignates: Get all the designates on a per process basis
     * @return
     */
    public List<OOOProcessDesignate> getProcessSpecificDesignates();
}
