package com.adobe.livecycle.rightsmanagement.client.infomodel;

/**
 * Model of a watermark built from one set of display settings. The alignment constants hold plain
 * strings, and HORIZONTAL_ALIGNMENT_CENTER and VERTICAL_ALIGNMENT_CENTER both hold "center", so a
 * stored alignment value alone does not say which axis it belongs to; only the getter it came from
 * does. Offsets are measured from the alignment, so changing an alignment moves the watermark even
 * when its offset stays the same. The setters for opacity, rotation, scale, alignments, offsets
 * and name declare PDRLException and so may reject a value. The boolean and custom text setters
 * declare no checked exception. Id and deleted status have no setter here, so they are read-only
 * through this type. Cloneable declares no methods and Object.clone is protected, so callers
 * holding only this type cannot copy a watermark with it.
 */
public interface Watermark extends Cloneable {
    /**
     * Left horizontal alignment.
     */
    public static final String HORIZONTAL_ALIGNMENT_LEFT = "left";

    /**
     * Centered horizontal alignment.
     */
    public static final String HORIZONTAL_ALIGNMENT_CENTER = "center";

    /**
     * Right horizontal alignment.
     */
    public static final String HORIZONTAL_ALIGNMENT_RIGHT = "right";

    /**
     * Top vertical alignment.
     */
    public static final String VERTICAL_ALIGNMENT_TOP = "top";

    /**
     * Center vertical alignment.
     */
    public static final String VERTICAL_ALIGNMENT_CENTER = "center";

    /**
     * Bottom vertical alignment.
     */
    public static final String VERTICAL_ALIGNMENT_BOTTOM = "bottom";

    /**
     * Returns whether the user name is displayed as part of the watermark.
     *
     * @return a boolean, set to <code>true</code> if user name is
     * displayed.
     */
    boolean isUserNameIncluded();

    /**
     * Sets whether the user name is displayed as part of the watermark.
     *
     * @param userNameIncluded a boolean, whether user name should be displayed
     *                         as part of the watermark.
     */
    void setUserNameIncluded(boolean userNameIncluded);

    /**
     * Returns whether the user ID is displayed as part of the watermark.
     *
     * @return a boolean, set to <code>true</code> if user ID is
     * displayed.
     */
    boolean isUserIdIncluded();

    /**
     * Sets whether the user ID is displayed as part of the watermark.
     *
     * @param userIdIncluded a boolean, whether user ID should be displayed
     *                       as part of the watermark.
     */
    void setUserIdIncluded(boolean userIdIncluded);

    /**
     * Returns whether the name of the policy is displayed as part
     * of the watermark.
     *
     * @return a boolean, set to <code>true</code> if the name of the policy
     * is displayed.
     */
    boolean isPolicyNameIncluded();

    /**
     * Sets whether the name of the policy is displayed as part of
     * the watermark.
     *
     * @param policyNameIncluded a boolean, whether the name of the policy
     *                           should be displayed as part of the watermark.
     */
    void setPolicyNameIncluded(boolean policyNameIncluded);

    /**
     * Returns whether the date is displayed as part of the watermark.
     *
     * @return a boolean, set to <code>true</code> if the date is displayed.
     */
    boolean isDateIncluded();

    /**
     * Sets whether the date is displayed as part of the watermark.
     *
     * @param dateIncluded a boolean, whether the date should be displayed as part of
     *                     the watermark.
     */
    void setDateIncluded(boolean dateIncluded);

    /**
     * Returns the custom text that is displayed as part of the watermark.
     *
     * @return a String that contains the string to display as part of the watermark.
     */
    String getCustomText();

    /**
     * Sets the custom text to display as part of the watermark.
     *
     * @param customText a String containing the custom text to display as part of the watermark.
     */
    void setCustomText(String customText);

    /**
     * Returns the opacity of the watermark.
     *
     * @return an int representing the opacity.
     */
    int getOpacity();

    /**
     * Defines the watermark opacity.
     *
     * @param opacity an int representing the opacity.
     * @throws PDRLException an exception thrown on error.
     */
    void setOpacity(int opacity) throws PDRLException;

    /**
     * Returns the background status of the watermark.
     *
     * @return a boolean, set to <code>true</code> if the background status
     * of the watermark is set.
     */
    boolean isBackground();

    /**
     * Defines the background status of the watermark.
     *
     * @param background a boolean, specifies the background status of the
     *                   watermark.
     */
    void setBackground(boolean background);

    /**
     * The rotation of the watermark.
     *
     * @return an int representing the rotation.
     */
    int getRotation();

    /**
     * Sets the rotation of the watermark.
     *
     * @param rotation an int representing the rotation of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    void setRotation(int rotation) throws PDRLException;

    /**
     * Returns the scale of the watermark.
     *
     * @return an int representing the scale of the watermark.
     */
    int getScale();

    /**
     * Defines the watermark scale.
     *
     * @param scale an int representing the scale of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    void setScale(int scale) throws PDRLException;

    /**
     * Returns the horizontal alignment of the watermark.
     *
     * @return a String representing the horizontal alignment of the watermark
     * (left, center, or right).
     */
    String getHorizontalAlignment();

    /**
     * Defines the horizontal alignment of the watermark.
     *
     * @param horizontalAlignment a String specifying the horizontal alignment
     *                            of the watermark. Valid values are equal to one of the HORIZONTAL_ALIGNMENT_
     *                            static constants.
     * @throws PDRLException an exception thrown on error.
     */
    void setHorizontalAlignment(String horizontalAlignment) throws PDRLException;

    /**
     * Returns the horizontal offset of the watermark.
     *
     * @return a float representing the horizontal offset of the watermark.
     */
    float getHorizontalOffset();

    /**
     * Defines a horizontal offset for the watermark, relative to the
     * horizontal alignment set with setHorizontalAlignment().
     *
     * @param horizontalOffset a float expressing the horizontal offset of
     *                         the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    void setHorizontalOffset(float horizontalOffset) throws PDRLException;

    /**
     * Returns the vertical alignment of the watermark.
     *
     * @return a String representing the vertical alignment of the watermark
     * (top, center, or bottom).
     */
    String getVerticalAlignment();

    /**
     * Defines the vertical alignment of the watermark.
     *
     * @param verticalAlignment a String specifying the vertical alignment of
     *                          the watermark. Valid values are equal to one of the VERTICAL_ALIGNMENT_
     *                          static constants.
     * @throws PDRLException an exception thrown on error.
     */
    void setVerticalAlignment(String verticalAlignment) throws PDRLException;

    /**
     * Returns the vertical offset of the watermark.
     *
     * @return a float representing the vertical offset of the watermark.
     */
    float getVerticalOffset();

    /**
     * Defines a vertical offset for the watermark, relative to the vertical
     * alignment set with setVerticalAlignment().
     *
     * @param verticalOffset a float expressing the vertical offset of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    void setVerticalOffset(float verticalOffset) throws PDRLException;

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
     * deleted status
     */
    boolean isDeleted();

    /**
     * the object id
     */
    String getId();
}
