/*
 * Groups the form fields of one schema under a namespace and prefix, turns them into prefixed
 * property names and reports whether the schema data is complete. Callers can set and read a
 * separate done flag.
 */
package com.adobe.livecycle.config.sharepoint.fi.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class XMLSchemaInfo implements Serializable 
{

    private static final long serialVersionUID = -825704586199606469L;

    private String nameSpace = null;

    private String prefix = null;

    private List<FormFieldInfo> formFieldList = null;

    /**
     * Package-private and independent of isComplete; only setDone changes it.
     */
    boolean done = false;

    public XMLSchemaInfo(String nameSpace, String prefix, List<FormFieldInfo> formFieldList)
    {
        this.nameSpace = nameSpace;
        this.prefix = prefix;
        this.formFieldList = formFieldList;      
    }

    public XMLSchemaInfo() {}

    public String getNameSpace()
    {
        return nameSpace;
    }
    
    public void setNameSpace(String nameSpace)
    {
        this.nameSpace = nameSpace;
    }
    
    public String getPrefix()
    {
        return prefix;
    }
    
    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }
    
    public List<FormFieldInfo> getFormFieldList()
    {
        return formFieldList;
    }
    
    public void setFormFieldList(List<FormFieldInfo> formFieldList)
    {
        this.formFieldList = formFieldList;
    }
    
    /**
     * Appends the list's own text form after the platform line separator, which uses each
     * FormFieldInfo toString.
     */
    public String toString()
    {
        return "nameSpace=" + nameSpace + " prefix=" + prefix + System.getProperty("line.separator") + formFieldList;
    }

    /**
     * Builds one prefix:name string per field in list order: prefix "fa" and field "amount" give
     * "fa:amount". The list must not be null, and an empty list yields an empty result.
     */
    public List<String> getFormDesignProps()
    {
        List<String> result = new ArrayList<String>(20);

        for(FormFieldInfo ff : formFieldList)
        {
            // qualified property name: prefix:name
            result.add(prefix + ":" + ff.getName());
        }
        return result;
    }
    
    /**
     * True only when namespace and prefix are non-null and non-empty and the field list holds at
     * least one entry; the null check on the list comes before size() is called.
     */
    public boolean isComplete()
    {
        return this.nameSpace != null && !"".equals(this.nameSpace) &&
            this.prefix != null && !"".equals(this.prefix) &&
                this.formFieldList != null && this.formFieldList.size() > 0;
    }

    public boolean isDone()
    {
        return done;
    }

    public void setDone(boolean done)
    {
        this.done = done;
    }
    
}
