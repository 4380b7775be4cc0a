/*
 * Wraps a JAXB ValidityPeriodType for a license's validity window, which is either absolute (two
 * Calendar bounds) or relative (two duration strings). The isAbsolute flag gates the getters:
 * absolute getters return null when it is false and relative getters return null when it is true,
 * while the setters write either kind regardless of the flag. Setters create the absolute or
 * relative sub-element on demand, so a wrapper built from a JAXB object lacking one still accepts
 * values. getJaxbValidityPeriodType exposes the same live object the setters modify.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.schema._1_0.pdrl.ObjectFactory;
import com.adobe.schema._1_0.pdrl.ValidityPeriodAbsoluteType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodRelativeType;
import com.adobe.schema._1_0.pdrl.ValidityPeriodType;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 
 * Business Object class representing the validityPeriod element in License
 */
public class ValidityPeriodBO implements Serializable {

    private static final long serialVersionUID = 5934009579893948548L;

    private static final String loggerCategory = ValidityPeriodBO.class.getName();

    private ValidityPeriodType jaxbValidityPeriodType = null;

    /**
     * Returns a new ObjectFactory each time; the constructor and each setter call it for every
     * element they create.
     */
    private ObjectFactory getPdrlFactory() {
        return new ObjectFactory();
    }

    public ValidityPeriodBO() throws CommonException {
        try {
            // Both sub-elements are created up front, so in a default-built instance the getters
            // find non-null containers and return the bound inside, which stays null until set.
            jaxbValidityPeriodType = getPdrlFactory().createValidityPeriodType();
            jaxbValidityPeriodType.setValidityPeriodAbsolute(getPdrlFactory()
                    .createValidityPeriodAbsoluteType());
            jaxbValidityPeriodType.setValidityPeriodRelative(getPdrlFactory()
                    .createValidityPeriodRelativeType());
        } catch (Exception e) {
            // Any failure while building the JAXB objects is wrapped in CommonException with the
            // original as its cause.
            throw new CommonException("Exception in the ValidityPeriodBO constructor", e);
        }
    }

    public ValidityPeriodBO(ValidityPeriodType validityPeriodType) {
        // Keeps the given object itself, not a copy: setters on this wrapper change the caller's
        // ValidityPeriodType, and a null argument makes every later method throw
        // NullPointerException.
        this.jaxbValidityPeriodType = validityPeriodType;
    }

    /**
     * get a boolean value denoting whether the validity period is absolute
     * @return boolean
     */
    public boolean isAbsolute() {
        return jaxbValidityPeriodType.isIsAbsoluteTime();
    }

    /**
     * get the not after absolute time
     * @return Calendar calendar object
     */
    public Calendar getNotAfterAbsolute() {
        // Example: after setAbsolute(false) and setNotAfterAbsolute(cal), this returns null even
        // though the Calendar is stored; set the flag to true and the same Calendar comes back.
        if (!isAbsolute())
            return null;
        Calendar notAfterAbs = null;
        ValidityPeriodAbsoluteType valPerAbs = jaxbValidityPeriodType.getValidityPeriodAbsolute();
        if (null != valPerAbs) {
            notAfterAbs = valPerAbs.getNotAfterAbsolute();
        }
        return notAfterAbs;
    }

    /**
     * get the not after relative time
     * @return DurationBO duration
     */
    public DurationBO getNotAfterRelative() {
        if (isAbsolute())
            return null;
        String notAfterRel = null;
        ValidityPeriodRelativeType valPerRel = jaxbValidityPeriodType.getValidityPeriodRelative();
        if (null != valPerRel) {
            notAfterRel = valPerRel.getNotAfterRelative();
        }
        // The relative bound is kept as a string; a non-null one is rebuilt into a new DurationBO
        // on each call, so callers get a fresh object every time.
        if (notAfterRel != null)
            return new DurationBO(notAfterRel);
        else
            return null;
    }

    /**
     * get the not before absolute time
     * @return Calendar calendar
     */
    public Calendar getNotBeforeAbsolute() {
        if (!isAbsolute())
            return null;
        Calendar notBeforeAbs = null;
        ValidityPeriodAbsoluteType valPerAbs = jaxbValidityPeriodType.getValidityPeriodAbsolute();
        if (null != valPerAbs) {
            notBeforeAbs = valPerAbs.getNotBeforeAbsolute();
        }
        return notBeforeAbs;
    }

    /**
     * get the not before relative time
     * @return DurationBO
     */
    public DurationBO getNotBeforeRelative() {
        if (isAbsolute())
            return null;
        String notBeforeRel = null;
        ValidityPeriodRelativeType valPerRel = jaxbValidityPeriodType.getValidityPeriodRelative();
        if (null != valPerRel) {
            notBeforeRel = valPerRel.getNotBeforeRelative();
        }
        if (notBeforeRel != null)
            return new DurationBO(notBeforeRel);
        else
            return null;
    }

    /**
     * set whether the validity time is absolute
     * @param absolute boolean
     */
    public void setAbsolute(boolean absolute) {
        jaxbValidityPeriodType.setIsAbsoluteTime(absolute);
    }

    /**
     * set not after absolute time
     * @param calendar
     * @exception com.adobe.edc.common.CommonException
     */
    public void setNotAfterAbsolute(Calendar calendar) throws CommonException {
        try {
            ValidityPeriodAbsoluteType vpAbs = jaxbValidityPeriodType.getValidityPeriodAbsolute();
            if (null == vpAbs) {
                vpAbs = getPdrlFactory()
                        .createValidityPeriodAbsoluteType();
                jaxbValidityPeriodType.setValidityPeriodAbsolute(vpAbs);
            }
            // Writes into the absolute sub-element without touching isAbsolute, so callers must
            // also set the flag for the getters to return this value.
            vpAbs.setNotAfterAbsolute(calendar);
        } catch (Exception e) {
            throw new CommonException("Exception in the setNotAfterAbsolute method of validityPeriod",
                    e);
        }
    }

    /**
     * set the not after relative duration
     * @param notafterRelative DurationBO
     * @exception com.adobe.edc.common.CommonException exception
     */
    public void setNotAfterRelative(DurationBO notafterRelative) throws CommonException {
        try {
            ValidityPeriodRelativeType vpRel = jaxbValidityPeriodType.getValidityPeriodRelative();
            if (null == vpRel) {
                vpRel = getPdrlFactory()
                        .createValidityPeriodRelativeType();
                jaxbValidityPeriodType.setValidityPeriodRelative(vpRel);
            }
            // The duration is stored in its toString form, which getNotAfterRelative feeds back
            // into the DurationBO constructor; a null argument throws NullPointerException here,
            // which the catch below turns into CommonException.
            vpRel.setNotAfterRelative(notafterRelative.toString());
        } catch (Exception e) {
            throw new CommonException("Exception in the setNotAfterRelative method of validityPeriod",
                    e);
        }
    }

    /**
     * set not before absolute time
     * @param calendar calendar object
     * @exception com.adobe.edc.common.CommonException exception
     */
    public void setNotBeforeAbsolute(Calendar calendar) throws CommonException {

        try {
            ValidityPeriodAbsoluteType vpAbs = jaxbValidityPeriodType.getValidityPeriodAbsolute();
            if (null == vpAbs) {
                vpAbs = getPdrlFactory()
                        .createValidityPeriodAbsoluteType();
                jaxbValidityPeriodType.setValidityPeriodAbsolute(vpAbs);
            }
            vpAbs.setNotBeforeAbsolute(calendar);
        } catch (Exception e) {
            throw new CommonException("Exception in the setNotBeforeAbsolute method of validityPeriod",
                    e);
        }
    }

    /**
     * Set not before relative
     * @param notBeforeRelative
     * @exception com.adobe.edc.common.CommonException exception
     */
    public void setNotBeforeRelative(DurationBO notBeforeRelative) throws CommonException {
        try {
            ValidityPeriodRelativeType vpRel = jaxbValidityPeriodType.getValidityPeriodRelative();
            if (null == vpRel) {
                vpRel = getPdrlFactory()
                        .createValidityPeriodRelativeType();
                jaxbValidityPeriodType.setValidityPeriodRelative(vpRel);
            }
            vpRel.setNotBeforeRelative(notBeforeRelative.toString());
        } catch (Exception e) {
            throw new CommonException("Exception in the setNotBeforeRelative method of validityPeriod",
                    e);
        }
    }

    /**
     * Returns the live JAXB object, so changes made through either this reference or the wrapper's
     * setters show in both.
     */
    public ValidityPeriodType getJaxbValidityPeriodType() {
        return jaxbValidityPeriodType;
    }

}
