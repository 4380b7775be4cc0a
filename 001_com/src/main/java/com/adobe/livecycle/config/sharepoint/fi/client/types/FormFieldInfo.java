/*
 * Holds the description of one form field: its name, its XPath, two type strings, whether it is
 * multi-valued and whether it is selected. Instances are serializable and compare by value through
 * equals and hashCode, so they can be kept in hash-based collections. XMLSchemaInfo groups a list
 * of them under one namespace and prefix.
 */
package com.adobe.livecycle.config.sharepoint.fi.client.types;

import java.io.Serializable;

/**
 * Represents the info about one formfield in a xml schema
 */
public class FormFieldInfo implements Serializable 
{
    private static final long serialVersionUID = 2154123285607936676L;

    // type of the formField (cm:content, cm:text, d:,...)
    private String type = null;

    // true if add a multiple value property, false if add a single value propery
    private boolean isMulVal = false;

    // is this field selected
    private boolean selected;
    
    // type of the formField (cm:content, cm:text, d:,...)
    private String csType = null;

    private String xpath = null;// XPath of the formfield
    
    private String name = null; //Name of the formfield

    private static final String FORMFIELD_INFO_TAG      = "FormFieldInfo";
    public static final String FORMFIELD_INFO_LIST_TAG = "FormFieldInfoList";
    private static final String NAME_TAG            = "Name";    
    private static final String TYPE_TAG            = "Type";    
    private static final String CSTYPE_TAG            = "CSType";    
    private static final String ISMULVAL_TAG         = "IsMulVal";
    private static final String XPATH_TAG = "XPath";
    private static final String ISSELECTED_TAG = "Selected";
    
    /**
     * The selected flag always starts false; every other field is taken from the arguments
     * unchanged.
     */
    public FormFieldInfo(String name, String xpath, String type, String csType, boolean isMulVal)
    {
        this.name = name;
        this.type = type;
        this.csType = csType;
        this.isMulVal = isMulVal;
        this.xpath = xpath;
        this.selected = false;
    }

    /**
     * Leaves every String field null and both flags false, so values must be supplied through the
     * setters.
     */
    public FormFieldInfo()
    {
    }
   
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public boolean getIsMulVal()
    {
        return isMulVal;
    }

    public void setIsMulVal(boolean isMulVal)
    {
        this.isMulVal = isMulVal;
    }

    /**
     * Includes the selected flag even though equals ignores it.
     */
    public String toString()
    {
        return "[FormfieldInfo=(name=" + name + ") (type=" + type + ")(csType=" + csType + ") (isMulVal=" + isMulVal
            + ") (xpath=" + xpath + ") (selected=" + selected + ")" + "]";
    }

    /**
     * Hashes the concatenation of name, type and XPath, where a null part becomes the text "null":
     * name "a", type null and XPath "x" hash as "anullx". Objects that are equal under equals
     * share these three fields and therefore share a hash.
     */
    public int hashCode()
    {
        return (name+type+xpath).hashCode();
    }

    /**
     * Compares XPath, name, type, csType and the multi-value flag but ignores selected, so two
     * fields that differ only in selection are equal. This object's xpath, name, type and csType
     * must be non-null for the comparison to return normally.
     */
    public boolean equals(Object obj)
    {
        if(this==obj) 
            return true;
        if(obj instanceof FormFieldInfo)
        {
            FormFieldInfo that = (FormFieldInfo) obj;
            return this.xpath.equals(that.xpath) &&  
                    this.name.equals(that.name) && 
                    this.type.equals(that.type) && 
                    this.csType.equals(that.csType) && 
                    this.isMulVal == that.isMulVal;
        }
        return false;
    }

    public String getCsType()
    {
        return this.csType;
    }    
    
    public void setCsType(String csType)
    {
        this.csType = csType;
    }

    public String getXpath()
    {
        return xpath;
    }

    public void setXpath(String xpath)
    {
        this.xpath = xpath;
    }
    
    public boolean isSelected()
    {
        return selected;
    }
    
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
    
}
