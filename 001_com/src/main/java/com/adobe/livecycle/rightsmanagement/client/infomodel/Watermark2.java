package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.edc.sdk.SDKException;

import java.util.ArrayList;

/**
 * A watermark made of an ordered list of Watermark2Element objects. The index given to
 * removeWatermarkElement refers to positions in the list returned by getWatermarkElements. Element
 * changes declare SDKException, while setName declares PDRLException. Id and deleted status have
 * no setter here.
 */
public interface Watermark2 extends Cloneable {
    /**
     * Returns the id of the watermark.
     *
     * @return the watermark id
     */
    String getId();

    /**
     * Returns the name of the watermark.
     *
     * @return a String representing the name of the watermark.
     */
    String getName();

    /**
     * Defines the name of the watermark.
     *
     * @param name a String that specifies the name of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    void setName(String name) throws PDRLException;

    /**
     * defines if the watermark is deleted or not.
     *
     * @return <code>true</code> if the watermark is deleted
     */
    boolean isDeleted();

    /**
     * Returns the watermark elements of the watermark.
     *
     * @return the watermark elements
     */
    ArrayList<Watermark2Element> getWatermarkElements();

    /**
     * sets the watermark elements.
     *
     * @param watermark2Elements the watermark elements
     * @throws SDKException an exception thrown on error.
     */
    void setWatermarkElements(ArrayList<Watermark2Element> watermark2Elements) throws SDKException;

    /**
     * add a watermark element to the watermark.
     *
     * @param element the element to add
     * @throws SDKException an exception thrown on error.
     */
    void addWatermarkElement(Watermark2Element element) throws SDKException;

    /**
     * removes a watermark element from the watermark.
     *
     * @param index the index of the element to remove
     * @throws SDKException an exception thrown on error.
     */
    void removeWatermarkElement(int index) throws SDKException;
}
