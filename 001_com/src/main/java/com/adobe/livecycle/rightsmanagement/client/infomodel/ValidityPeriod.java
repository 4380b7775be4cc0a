package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.util.Date;

/**
 * A period is either relative, counted in days from first use of content, or absolute, bounded by
 * a not-before date and a not-after date. isAbsolute tells which of the two getters to read.
 */
public interface ValidityPeriod {
    /**
     * Sets a relative expiration period, which is a period of time relative to first use of content.
     *
     * @param relativeDays the number of days from the first use of content.
     * @throws PDRLException an exception thrown on error.
     */
    void setRelativeExpirationDays(int relativeDays) throws PDRLException;

    /**
     * Sets an absolute validity period.
     *
     * @param notBefore a java.util.Date specifying when the period starts
     * @param notAfter  a java.util.Date specifying when the period ends
     * @throws PDRLException an exception thrown on error.
     */
    void setAbsoluteValidityPeriod(Date notBefore, Date notAfter) throws PDRLException;

    /**
     * @return a boolean indicating if the validity period is of the absolute
     * variety.
     */
    boolean isAbsolute();

    /**
     * getRelativeExpirationDays
     *
     * @return the relative number of days to expiration.
     */
    int getRelativeExpirationDays();

    /**
     * @return a java.util.Date object representing the start date
     * of the validity period.
     */
    Date getAbsoluteNotBeforeDate();

    /**
     * @return a java.util.Date object representing the end date
     * of the validity period.
     */
    Date getAbsoluteNotAfterDate();

    /**
     * resets the validity period
     */
    void clear();
}
