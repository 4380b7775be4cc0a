/*
 * Builds search criteria for invited users on top of GenericSearchFilter. Each setter records a
 * value under one of the SEARCH_ keys with a comparison type, and each getter reads it back from
 * the same key. Email uses a LIKE search: the stored form is produced by getLikeSearchString and
 * reversed by undoLikeSearchString on read. The start and end dates bound the range inclusively.
 * The SORT_ constants tie the sortable columns to InvitedUserEntity fields.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.InvitedUserEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Date;

public class InvitedUserSearchFilter extends GenericSearchFilter
    implements Serializable
{
	private static final Logger logger = Logger.getLogger(InvitedUserSearchFilter.class);
	
  private static final long   serialVersionUID         = 3844788891494829420L;

  public static final String  SEARCH_email             = "USER_EMAIL";

  public static final String  SEARCH_startdate         = "START_DATE";

  public static final String  SEARCH_enddate           = "END_DATE";

  /** Public constructor */
  public InvitedUserSearchFilter()
  {
    // SORT_email is declared further down, but as a static field it is set when the class
    // initializes, before any constructor runs, so this default sort already refers to the email
    // field.
    setSort(SORT_email, true);
  }

  /** Sortable field for email */
  public static final Object  SORT_email               = InvitedUserEntity.fsEmailAddress;

  /** Sortable field for lastModifiedTime */
  public static final Object  SORT_lastModifiedTime    = InvitedUserEntity.fsLastModifiedDateField;

  /** Sortable field for status */
  public static final Object  SORT_status              = InvitedUserEntity.fsExternalUserStatus;

  /**
     * set Email
     * 
     * @param emailAddress
     * 
     *            String
     */
  public void setEmailAddress(String emailAddress)
  {
    logger.debug("Entering Function :\t"+
				 " InvitedUserSearchFilter::setEmailAddress");
    super.addSearch(SEARCH_email,
        getLikeSearchString(emailAddress),
        SEARCHTYPE_LIKE);
  }

  /**
    * get Email
    * 
    * @return user's email
    */
  public String getEmailAddress()
  {
    logger.debug("Entering Function :\t"+
    			 " InvitedUserSearchFilter::getEmailAddress");
    String ret;
    ret = (String) super.getSearchVal(SEARCH_email);
    // Undoing is skipped when no email is held, so null is returned as is instead of being passed
    // to undoLikeSearchString.
    if (ret != null)
    {
      ret = undoLikeSearchString(ret);
    }
    return ret;
  }

  /**
    * set start date
    * 
    * @param startDate
    * 
    *            Date
    */
  public void setStartDate(Date startDate)
  {
    logger.debug("Entering Function :\t"+
				 " InvitedUserSearchFilter::setStartDate");
    // Greater-or-equal makes the start date inclusive; together with setEndDate's less-or-equal,
    // it forms a closed date range.
    super.addSearch(SEARCH_startdate, startDate,
        SEARCHTYPE_GREATER_EQUALS);
  }

  public Date getStartDate()
  {
    logger.debug("Entering Function :\t"+
				 " InvitedUserSearchFilter::getStartDate");
    return (Date) super.getSearchVal(SEARCH_startdate);
  }

  /**
     * set end date
     * 
     * @param endDate
     * 	Date
     */
  public void setEndDate(Date endDate)
  {
    logger.debug("Entering Function :\t"+
				 " InvitedUserSearchFilter::setEndDate");
    super.addSearch(SEARCH_enddate, endDate,
        SEARCHTYPE_LESS_EQUALS);
  }

  public Date getEndDate()
  {
    logger.debug("Entering Function :\t"+
				 " InvitedUserSearchFilter::getEndDate");
    return (Date) super.getSearchVal(SEARCH_enddate);
  }
}
