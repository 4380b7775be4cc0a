package com.adobe.livecycle.rightsmanagement.client.infomodel;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;

import java.awt.Color;

/**
 * Every member is abstract, so a subclass supplies all state and all checks. Settings that can be
 * rejected declare PDRLException, setPDFContent declares SDKException, and the boolean, text, font
 * name and color setters declare nothing checked. Start page, end page and font size are boxed
 * Integers, so a getter may return null and callers must check before unboxing to int. As with
 * Watermark, Cloneable alone gives callers of this type no public clone.
 */
public abstract class Watermark2Element implements Cloneable {
    /**
     * Values for setHorizontalAlignment. They hold the same strings as the matching constants in
     * Watermark, but they are separate fields.
     */
    public static final String HORIZONTAL_ALIGNMENT_LEFT = "left";
    public static final String HORIZONTAL_ALIGNMENT_CENTER = "center";
    public static final String HORIZONTAL_ALIGNMENT_RIGHT = "right";
    /**
     * Values for setVerticalAlignment.
     */
    public static final String VERTICAL_ALIGNMENT_TOP = "top";
    /**
     * Holds the same string as HORIZONTAL_ALIGNMENT_CENTER, so "center" alone does not tell which
     * axis it was meant for.
     */
    public static final String VERTICAL_ALIGNMENT_CENTER = "center";
    public static final String VERTICAL_ALIGNMENT_BOTTOM = "bottom";
    /**
     * The two values for setType and getType, matching the text and PDF kinds named in setType's
     * description.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_PDF = "pdf";

    /**
     * Defines the watermark type. TEXT and PDF watermarks are supported.
     *
     * @param type the watermark type
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setType(String type) throws PDRLException;

    /**
     * Gets the watermark type.
     *
     * @return the watermark type
     */
    public abstract String getType();

    /**
     * Returns whether the user name is displayed as part of the watermark.
     *
     * @return a boolean, set to <code>true</code> if user name is
     * displayed.
     */
    public abstract boolean isUserNameIncluded();

    /**
     * Sets whether the user name is displayed as part of the watermark.
     *
     * @param userNameIncluded a boolean, whether user name should be displayed
     *                         as part of the watermark.
     */
    public abstract void setUserNameIncluded(boolean userNameIncluded);

    /**
     * Returns whether the user ID is displayed as part of the watermark.
     *
     * @return a boolean, set to <code>true</code> if user ID is
     * displayed.
     */
    public abstract boolean isUserIdIncluded();

    /**
     * Sets whether the user ID is displayed as part of the watermark.
     *
     * @param userIdIncluded a boolean, whether user ID should be displayed
     *                       as part of the watermark.
     */
    public abstract void setUserIdIncluded(boolean userIdIncluded);

    /**
     * Returns whether the name of the policy is displayed as part
     * of the watermark.
     *
     * @return a boolean, set to <code>true</code> if the name of the policy
     * is displayed.
     */
    public abstract boolean isPolicyNameIncluded();

    /**
     * Sets whether the name of the policy is displayed as part of
     * the watermark.
     *
     * @param policyNameIncluded a boolean, whether the name of the policy
     *                           should be displayed as part of the watermark.
     */
    public abstract void setPolicyNameIncluded(boolean policyNameIncluded);

    /**
     * returns if date should be printed in the watermark or not
     *
     * @return <code>true</code> if the date is included
     */
    public abstract boolean isDateIncluded();

    /**
     * sets whether date should be printed or not
     *
     * @param dateIncluded whether the date is included
     */
    public abstract void setDateIncluded(boolean dateIncluded);

    /**
     * Returns the custom text that is displayed as part of the watermark.
     *
     * @return a String that contains the string to display as part of the watermark.
     */
    public abstract String getCustomText();

    /**
     * Sets the custom text to display as part of the watermark.
     *
     * @param customText a String containing the custom text to display as part of the watermark.
     */
    public abstract void setCustomText(String customText);

    /**
     * PDF watermark document.
     *
     * @return the PDF watermark document
     */
    public abstract Document getPDFContent();

    /**
     * sets the PDF watermark document.
     *
     * @param pdfContent the PDF watermark document
     * @param fileName   the file name of the document
     * @throws SDKException an exception thrown on error.
     */
    public abstract void setPDFContent(Document pdfContent, String fileName) throws SDKException;

    /**
     * Returns the opacity of the watermark.
     *
     * @return an int representing the opacity.
     */
    public abstract int getOpacity();

    /**
     * Defines the watermark opacity.
     *
     * @param opacity an int representing the opacity.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setOpacity(int opacity) throws PDRLException;

    /**
     * Returns the background status of the watermark.
     *
     * @return a boolean, set to <code>true</code> if the background status
     * of the watermark is set.
     */
    public abstract boolean isBackground();

    /**
     * Defines the background status of the watermark.
     *
     * @param background a boolean, specifies the background status of the
     *                   watermark.
     */
    public abstract void setBackground(boolean background);

    /**
     * The rotation of the watermark.
     *
     * @return an int representing the rotation.
     */
    public abstract int getRotation();

    /**
     * Sets the rotation of the watermark.
     *
     * @param rotation an int representing the rotation of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setRotation(int rotation) throws PDRLException;

    /**
     * Returns the scale of the watermark.
     *
     * @return an int representing the scale of the watermark.
     */
    public abstract int getScale();

    /**
     * Defines the watermark scale.
     *
     * @param scale an int representing the scale of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setScale(int scale) throws PDRLException;

    /**
     * Returns the horizontal alignment of the watermark.
     *
     * @return a String representing the horizontal alignment of the watermark
     * (left, center, or right).
     */
    public abstract String getHorizontalAlignment();

    /**
     * Returns the horizontal offset of the watermark.
     *
     * @return a float representing the horizontal offset of the watermark.
     */
    public abstract float getHorizontalOffset();

    /**
     * Defines the horizontal alignment of the watermark.
     *
     * @param horizontalAlignment a String specifying the horizontal alignment
     *                            of the watermark. Valid values are equal to one of the HORIZONTAL_ALIGNMENT_
     *                            static constants.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setHorizontalAlignment(String horizontalAlignment) throws PDRLException;

    /**
     * Defines a horizontal offset for the watermark, relative to the
     * horizontal alignment set with setHorizontalAlignment().
     *
     * @param horizontalOffset a float expressing the horizontal offset of
     *                         the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setHorizontalOffset(float horizontalOffset) throws PDRLException;

    /**
     * Returns the vertical alignment of the watermark.
     *
     * @return a String representing the vertical alignment of the watermark
     * (top, center, or bottom).
     */
    public abstract String getVerticalAlignment();

    /**
     * Returns the vertical offset of the watermark.
     *
     * @return a float representing the vertical offset of the watermark.
     */
    public abstract float getVerticalOffset();

    /**
     * Defines the vertical alignment of the watermark.
     *
     * @param verticalAlignment a String specifying the vertical alignment of
     *                          the watermark. Valid values are equal to one of the VERTICAL_ALIGNMENT_
     *                          static constants.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setVerticalAlignment(String verticalAlignment) throws PDRLException;

    /**
     * Defines a vertical offset for the watermark, relative to the vertical
     * alignment set with setVerticalAlignment().
     *
     * @param verticalOffset a float expressing the vertical offset of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setVerticalOffset(float verticalOffset) throws PDRLException;

    /**
     * Returns the name of the watermark.
     *
     * @return a String representing the name of the watermark.
     */
    public abstract String getName();

    /**
     * Defines the name of the watermark.
     *
     * @param name a String that specifies the name of the watermark.
     * @throws PDRLException an exception thrown on error.
     */
    public abstract void setName(String name) throws PDRLException;

    /**
     * Returns the description of this watermark element.
     *
     * @return the description of this watermark element.
     */
    public abstract String getDescription();

    /**
     * Defines the description of this watermark element.
     */
    public abstract void setDescription(String description) throws PDRLException;

    /**
     * Defines if watermark is deleted or not.
     */
    public abstract boolean isDeleted();

    /**
     * Returns the id of the watermark.
     */
    public abstract String getId();

    /**
     * Sets the start page of the watermark.
     *
     * @param start_page the start page
     */
    public abstract void setStartPage(Integer start_page) throws PDRLException;

    /**
     * Returns the start page of the watermark.
     *
     * @return a Integer
     */
    public abstract Integer getStartPage();

    /**
     * Sets the end page of the watermark.
     *
     * @param end_page the end page
     */
    public abstract void setEndPage(Integer end_page) throws PDRLException;

    /**
     * Returns the end page of the watermark.
     *
     * @return a Integer
     */
    public abstract Integer getEndPage();

    /**
     * Returns if watermark should be shown on screen.
     *
     * @return the decision
     */
    public abstract boolean isShowOnScreen();

    /**
     * Sets if the watermark should be shown on screen.
     *
     * @param show a boolean, set to <code>true</code> if the watermark is
     *             shown on screen.
     */
    public abstract void setShowOnScreen(boolean show);

    /**
     * Returns if watermark should be shown on print.
     *
     * @return a boolean, set to <code>true</code> if the watermark is
     * shown on print.
     */
    public abstract boolean isShowOnPrint();

    /**
     * Sets if the watermark should be shown on print.
     *
     * @param show a boolean, set to <code>true</code> if the watermark is
     *             shown on print.
     */
    public abstract void setShowOnPrint(boolean show);

    /**
     * Gets the font size for the watermark
     *
     * @return the font size
     */
    public abstract Integer getFontSize();

    /**
     * Sets the font size for the watermark.
     *
     * @param size the font size
     */
    public abstract void setFontSize(Integer size) throws PDRLException;

    /**
     * gets the font name watermark.
     *
     * @return the font name
     */
    public abstract String getFontName();

    /**
     * sets the font name for the watermark.
     *
     * @param name - name of the custom font
     */
    public abstract void setFontName(String name);

    /**
     * Gets the foreground color of the watermark.
     *
     * @return the color
     */
    public abstract Color getFGColor();

    /**
     * Sets the foreground color of the watermark.
     *
     * @param color the color value
     */
    public abstract void setFGColor(Color color);

    /**
     * Gets the background color of the watermark.
     *
     * @return the color
     */
    public abstract Color getBGColor();

    /**
     * Sets the background color of the watermark.
     *
     * @param color the color value
     */
    public abstract void setBGColor(Color color);

}
