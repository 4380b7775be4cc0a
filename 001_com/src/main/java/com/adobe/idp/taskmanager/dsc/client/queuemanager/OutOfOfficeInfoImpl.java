/*
 * Serializable holder of a user's out-of-office settings: the out-of-office flag, its date ranges,
 * a primary designate, a flag to skip that designate, and the per-process designates. Each setter
 * stores its argument directly and each getter returns it, with no copying or validation.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.List;

@SinceLC("8.2.1")
public class OutOfOfficeInfoImpl  implements OutOfOfficeInfo
{
    private boolean m_isOutOfOffice = false;
    /**
     * Both lists start as null rather than empty, so callers must check for null before iterating.
     * The setters keep the caller's list instance, so later changes to that list show through
     * here.
     */
    private List<OutOfOfficeDateRange> m_dateRanges = null;
    private List<OOOProcessDesignate> m_designates = null;
    private boolean m_isNoPrimaryDesignate = false;
    /**
     * Holds the value behind setOutOfOfficeDesignate and getOutOfOfficeDesignate.
     */
    private UserDef m_primaryDesignate = null;
    private static final long serialVersionUID = -726933798772959182L;
    
    public OutOfOfficeInfoImpl()
    {
        
    }
    
    public boolean isOutOfOffice() 
    {
        return m_isOutOfOffice;
    }
    
    public void setOutOfOffice(boolean isOutOfOffice)
    {
        m_isOutOfOffice = isOutOfOffice;
    }
    
    public List<OutOfOfficeDateRange> getDateRanges() 
    {
        return m_dateRanges;
    }
    
    public void setDateRanges(List<OutOfOfficeDateRange> aDateRanges) 
    {
        m_dateRanges = aDateRanges;
    }
    
    public void setOutOfOfficeDesignate(UserDef aDesignate) 
    {
        m_primaryDesignate = aDesignate;
    }
    
    public UserDef getOutOfOfficeDesignate() 
    {
        return m_primaryDesignate;
    }
    
    public void setNoPrimaryDesignate(boolean aNoPrimaryDesignate) 
    {
        m_isNoPrimaryDesignate  = aNoPrimaryDesignate;
    }
    
    public boolean isNoPrimaryDesignate() 
    {
        return m_isNoPrimaryDesignate;
    }
    
    public void setProcessSpecificDesignates(List<OOOProcessDesignate> aDesignates) 
    {
        m_designates = aDesignates;
    }
    
    public List<OOOProcessDesignate> getProcessSpecificDesignates() 
    {
        return m_designates;
    }
}
