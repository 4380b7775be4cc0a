/*
 * Holds a signed duration as separate year, month, day, hour, minute and second counts, read from
 * or written as the xs:duration text through the javax.xml.datatype Duration type. Both directions
 * go through a DatatypeFactory from factory(), and each call makes a new one.
 */
package com.adobe.edc.server.businessobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

/**
 * Business Object class representing a duration (offline lease period, relative validity),
 * written in the policy XML in the xs:duration form, e.g. P0Y0M30DT0H0M0S.
 */
public class DurationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean negative;
    private int years;
    private int months;
    private int days;
    private int hours;
    private int minutes;
    private int seconds;

    /**
     * The counts are stored as given and are not checked or normalised, so 90 minutes stays 90
     * minutes; the sign lives only in the negative flag.
     */
    public DurationBO(boolean negative, int years, int months, int days, int hours, int minutes, int seconds) {
        this.negative = negative;
        this.years = years;
        this.months = months;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * Parses the xs:duration form; an invalid text raises IllegalArgumentException.
     */
    public DurationBO(String lexical) {
        // A null text fails on trim() with a NullPointerException before parsing starts.
        Duration d = factory().newDuration(lexical.trim());
        // getSign() is 0 for an all-zero duration, so a zero duration is not negative.
        this.negative = d.getSign() < 0;
        // Fields absent from the text read as 0, so "P30D" gives days 30 and every other count 0.
        this.years = d.getYears();
        this.months = d.getMonths();
        this.days = d.getDays();
        this.hours = d.getHours();
        this.minutes = d.getMinutes();
        // getSeconds() returns only the whole part, so "PT1.5S" keeps 1 second and drops the
        // fraction.
        this.seconds = d.getSeconds();
    }

    public boolean isNegative() {
        return negative;
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public String toString() {
        // newDuration takes "is positive", hence !negative; every field is passed, zeros included,
        // so a parsed "P30D" is written back with all six fields spelled out.
        return factory().newDuration(!negative, BigInteger.valueOf(years), BigInteger.valueOf(months),
                BigInteger.valueOf(days), BigInteger.valueOf(hours), BigInteger.valueOf(minutes),
                BigDecimal.valueOf(seconds)).toString();
    }

    private static DatatypeFactory factory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            // A factory that cannot be configured becomes an unchecked exception, so callers and
            // both constructors declare no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
