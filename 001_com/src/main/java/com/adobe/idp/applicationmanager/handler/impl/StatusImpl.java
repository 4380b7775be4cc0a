/*
 * Holds the outcome of handling one application component: a type code, a status code, a name, a
 * description, an error message, a property map and a TLO type, each set through plain setters and
 * read through the Status getters. toString writes every field on its own line. It turns the two
 * integer codes into words through getApplicationComponentTypeString and getStatusCodeString, and
 * the map into "(key, value)" lines through printMap.
 */
package com.adobe.idp.applicationmanager.handler.impl;

import com.adobe.idp.applicationmanager.handler.Status;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <P><B>StatusImpl</B> is a generic implementation intended to be used by
 * different ApplicationComponentHandlers.
 *
 */
public class StatusImpl implements Status, Serializable
{
    /**
     * An explicit serialVersionUID stops Java from deriving one from the class shape, so
     * serialized instances stay readable across compatible changes.
     */
    static final long serialVersionUID = 3587660057967925985L;
    
    /**
     * -1 matches none of the cases in getApplicationComponentTypeString, so a status built without
     * a type prints as "unknown value:-1".
     */
    protected int applicationComponentType = -1;
    protected int statusCode = 0;
    protected String name = null;
    protected HashMap properties = null;
    protected String description = null;
    protected String errorMessage = null;
    /**
     * Unlike the other string fields this starts empty rather than null, so toString prints
     * "tloType:" with nothing after it until setTLOType is called.
     */
    protected String tloType = "";

    public StatusImpl(int applicationComponentType)
    {
        this.applicationComponentType = applicationComponentType;
    }

    public StatusImpl()
    {
        this.applicationComponentType = -1;
    }

    public void setApplicationComponentType(int applicationComponentType)
    {
        this.applicationComponentType = applicationComponentType;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.Status#getApplicationComponentType()
     */
    public int getApplicationComponentType()
    {
        return applicationComponentType;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.Status#getStatusCode()
     */
    public int getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.Status#getName()
     */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Gets a description of the status.
     * 
     * @return Status description
     */
    public String getDescription()
    {
        return description;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.Status#getProperties()
     */
    public HashMap getProperties()
    {
        // Returns the stored map itself, so changes the caller makes through it show up in this
        // status and in toString.
        return properties;
    }

    /**
     * @param properties
     */
    public void setProperties(HashMap properties)
    {
        this.properties = properties;
    }

    /**
     * @param description
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.applicationmanager.handler.Status#getErrorMessage()
     */
    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    // 9.0.0
    @SinceLC("9.0.0")
    public String getTLOType()
    {
        return tloType;
    }
    
    @SinceLC("9.0.0")
    public void setTLOType(String value)
    {
        tloType = value;
    }    
    
    /**
     * Each field goes on its own "label:value" line, and null strings and a null map are written
     * as the word null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(this.getClass().getName() + ":\n");
        sb.append("applicationComponentType:" +
                  getApplicationComponentTypeString(applicationComponentType) +
                  "\n");
        sb.append("statusCode:" + getStatusCodeString(statusCode) + "\n");
        sb.append("name:" + (name != null ? name : "null") + "\n");
        sb.append("description:" + (description != null ? description : "null") + "\n");
        sb.append("errorMessage:" + (errorMessage != null ? errorMessage : "null") + "\n");
        sb.append("properties:" + (properties != null ? printMap(properties) : "null") + "\n");
        sb.append("tloType:" + (tloType != null ? tloType : "null") + "\n");
        return sb.toString();
    }


    /**
     * Maps the type codes 1 to 5 to Component, Resource, Orchestration, Event and Service; any
     * other value, such as the default -1, falls to "unknown value:" followed by the number.
     */
    protected String getApplicationComponentTypeString(int type)
    {
        switch (type)
        {
            case 1:
            {
                return "Component";
            }  
            case 2:
            {
                return "Resource";
            }
            case 3:
            {
                return "Orchestration";
            }
            case 4:
            {
                return "Event";
            }
            case 5:
            {
                return "Service";                                           
            }
            default:
            {
                return "unknown value:" + type;
            }
        }
    }


    /**
     * The STATUS_ constants come from the Status interface, and Java requires case labels to be
     * distinct constant values, so two constants sharing a value would not compile here. Codes
     * outside them print as "unknown value:" plus the number.
     */
    protected String getStatusCodeString(int code)
    {
        switch (code)
        {
            case STATUS_COMPLETE:
            {
                return "Complete";
            }  
            case STATUS_DUPLICATE:
            {
                return "Duplicate";
            }
            case STATUS_EXPORT_NOT_SUPPORTED:
            {
                return "Export Not Supported";
            }
            case STATUS_FAILURE:
            {
                return "Failure";
            }
            case STATUS_APPLICATION_COMPONENT_NOT_FOUND:
            {
                return "Application Component Not Found";                                           
            }
            case STATUS_UNKNOWN:
            {
                return "Unknown";
            }
            default:
            {
                return "unknown value:" + code;
            }
        }
    }


                          /**
                           * Walks the key set in the map's own iteration order, writes one "(key,
                           * value)" line per entry and then one extra newline; a map holding "a"
                           * mapped to 1 gives "(a, 1)" followed by two newlines. Each key is cast
                           * to String and each value has toString called on it, so a non-String
                           * key throws ClassCastException and a null value throws
                           * NullPointerException.
                           */
                          protected String printMap(java.util.Map map)
    {
        StringBuffer sb = new StringBuffer();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext())
        {
            String key = (String) iterator.next();
            sb.append(new StringBuilder().append("(").append(key).append(", ").append((map.get(key)).toString()).append(")").append("\n").toString());
        }
        sb.append("\n");

        return sb.toString();
    }
}
