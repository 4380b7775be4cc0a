/*
 * Wraps a validity period business object that works in one of two modes: relative, where a
 * document expires a number of days after a start offset, or absolute, with fixed not-before and
 * not-after dates. Each setter switches the business object's absolute flag to its own mode. Each
 * getter returns data only when the object is in its matching mode, and otherwise returns -1 or
 * null. PolicyImpl exchanges the business object through the package-private getVp and setVp.
 */
package com.adobe.livecycle.rightsmanagement.client.infomodel.impl;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.businessobject.DurationBO;
import com.adobe.edc.server.businessobject.ValidityPeriodBO;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.ValidityPeriod;

import java.util.Calendar;
import java.util.Date;

public class ValidityPeriodImpl implements ValidityPeriod
{
   private ValidityPeriodBO vp;

   public ValidityPeriodImpl()
   {
      // Every instance starts with a fresh, empty business object.
      try
      {
          reset();
      }
      catch (CommonException e)
      {
         throw new RuntimeException("Cannot construct ValidityPeriodBO: " + e);
      }
   }
   
   private void reset() throws CommonException
   {
      vp = new ValidityPeriodBO();
   }

   /**
    * A single zero-length duration shared by all instances, used as the not-before offset in
    * relative mode.
    */
   private static final DurationBO relzero = new DurationBO(false, 0, 0, 0, 0, 0, 0);

   public void setRelativeExpirationDays(final int days) throws PDRLException
   {
       // Accepts 1 to 10000 days. For example, 30 gives relative mode with a zero start offset and
       // an expiry 30 days later.
       if(days <= 0 || days > 10000)
           throw new PDRLException("Invalid input: (days <= 0 || days > 10000)");
       
       try {
         vp.setAbsolute(false);
         vp.setNotBeforeRelative(relzero);
         DurationBO exp = new DurationBO(false, 0, 0, days, 0, 0, 0);
         vp.setNotAfterRelative(exp);
      }
      catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      }
   }

   public void setAbsoluteValidityPeriod(final Date notBeforeDate, final Date notAfterDate) throws PDRLException {
      // At least one bound is required, and when both are given they must be in order. Equal dates
      // pass because before() is strict.
      if(notBeforeDate == null && notAfterDate == null)
          throw new PDRLException("Either but not both inputs can be null");
      if(notBeforeDate != null && notAfterDate != null && notAfterDate.before(notBeforeDate))
          throw new PDRLException("Unreasonable to have notAfterDate before notBeforeDate");
      
      try {
         vp.setAbsolute(true);
         // A null bound is skipped, so the business object keeps whatever value it already held
         // for that bound.
         if(notAfterDate != null) {
             Calendar notAfterAbsolute  = Calendar.getInstance();
             notAfterAbsolute.setTime(notAfterDate);
             vp.setNotAfterAbsolute(notAfterAbsolute);
         }
         if(notBeforeDate != null) {
             Calendar notBeforeAbsolute = Calendar.getInstance();
             notBeforeAbsolute.setTime(notBeforeDate);
             vp.setNotBeforeAbsolute(notBeforeAbsolute);
         }

      }
      catch (CommonException e) {
         throw new PDRLException(e.getMessage());
      }
   }

   public boolean isAbsolute() {
      return vp.isAbsolute();
   }

   public int getRelativeExpirationDays() {
      // Returns -1 in absolute mode or when no relative end is set.
      if (!vp.isAbsolute() && vp.getNotAfterRelative() != null)
         return vp.getNotAfterRelative().getDays();
      return -1;
   }

   public Date getAbsoluteNotBeforeDate() {
      if (vp.isAbsolute() && vp.getNotBeforeAbsolute() != null)
         return vp.getNotBeforeAbsolute().getTime();
      return null;
   }

   public Date getAbsoluteNotAfterDate() {
      if (vp.isAbsolute() && vp.getNotAfterAbsolute() != null)
         return vp.getNotAfterAbsolute().getTime();
      return null;
   }

   public void clear()
   {
      try {
         // Replaces the business object with a new empty one instead of clearing the old one in
         // place.
         reset();
      }
      catch (CommonException e) {
         throw new RuntimeException("Cannot clear ValidityPeriodBO: " + e);
      }
   }

   /**
    * Package-private, so only classes in this package such as PolicyImpl can read or swap the
    * underlying object.
    */
   ValidityPeriodBO getVp() {
      return vp;
   }

   void setVp(ValidityPeriodBO periodBO) {
      vp = periodBO;
   }
}
