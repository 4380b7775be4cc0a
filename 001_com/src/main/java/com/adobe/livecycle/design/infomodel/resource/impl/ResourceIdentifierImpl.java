package com.adobe.livecycle.design.infomodel.resource.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.design.client.DesigntimeServiceException;
import com.adobe.livecycle.design.infomodel.resource.ResourceIdentifier;
import com.adobe.repository.infomodel.Lid;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Resource Identifier used to identify a resource. These can be path based or LID based.
 *
 */

@SinceLC("9.0.0")
public class ResourceIdentifierImpl
implements ResourceIdentifier, Serializable{

    private static final long serialVersionUID = 1289001522070382971L;
    private String path;
    private Lid lid;
    /**
     * Separates path from lid in the string form, e.g. "/app/1.0/form.xdp<" followed by the lid
     * text.
     */
    private static final String DELIMETER = "<";

    public ResourceIdentifierImpl() {
    }


    /**
     * Null gives code 1. A non-empty id without a leading "/" gets one, and "" stays "". With a
     * "<" there must be exactly two tokens, path and lid, or code 2 is thrown.
     */
    public void init(String resourceId) throws DesigntimeServiceException {
        if (resourceId == null) {
			throw new DesigntimeServiceException(
					DesigntimeServiceException.E_NULL_PARAM);
		}
        
	// only prepend "/" if path length > 0
	if (!resourceId.startsWith("/") && (resourceId.length() != 0)) {
	    resourceId = "/" + resourceId;
	}
	
        if (resourceId.indexOf(DELIMETER) == -1) {
            path = resourceId;
        } else {
            StringTokenizer strtoken = new StringTokenizer(resourceId, DELIMETER);
            if (strtoken.countTokens() != 2) {
                throw new DesigntimeServiceException(
                    DesigntimeServiceException.E_INVALID_VALUE);
            }
            path = strtoken.nextToken();
            lid = new Lid(strtoken.nextToken());
	}
    }
        
    
    /**
     * Normalises the path the same way init does. A null path throws NullPointerException.
     */
    public ResourceIdentifierImpl(String path, Lid lid) {
	// only prepend "/" if path length > 0
        if (!path.startsWith("/")) {
	    if (path.length() != 0) {
		this.path = "/" + path;	
	    } else {
		this.path = path;
	    }
        } else {
            this.path = path;
	}
        this.lid = lid;
    }

    @Override
    public String toString() {
        // Produces the same form init parses.
        StringBuffer strbuf = new StringBuffer(path);
        if (lid != null) {
            strbuf.append(DELIMETER);
            strbuf.append(lid.toString());
        }
        return strbuf.toString();
    }
    
    public boolean isURIPathBased() {
        return (lid == null);
    }

    public String getPath() {
        // only prepend "/" if the path is > 0
        if (!path.startsWith("/")) {
	    if (path.length() != 0) {
		return "/" + path;
	    } else {
		return path;
	    }
        } else {
            return path;
	}
    }
        
    /**
     * "/app/1.0/form.xdp" gives "form.xdp". A path without "/" is returned whole.
     */
    public String getName() {
        int resourceIndex = path.lastIndexOf("/");
        if (resourceIndex == -1)
            return path;
        else
            return path.substring(resourceIndex + 1);
    }

    /**
     * "/app/1.0/form.xdp" gives "/app/1.0", and "/app" gives "". A path without "/" is returned
     * whole.
     */
    public String getParent() {
        int resourceIndex = path.lastIndexOf("/");
        if (resourceIndex == -1)
            return path;
        else
            return path.substring(0,resourceIndex);
    }

    /**
     * The lid is used whenever one is set.
     */
    public String getRequestURI() {
        if (lid != null) {
            return lid.toString();
        } else {
            return path;
        }
    }

    /**
     * Lid for a resource. Null for path based resource identifer.
     * @param lid The lid to set.
     */
    public void setLid(Lid lid) {
        this.lid = lid;
    }

    /**
     * "/app/1.0".split("/") gives ["", "app", "1.0"], length 3. split drops trailing empty
     * strings, so "/app/1.0/" also counts.
     */
    public boolean isApplication() {
    String[] results = path.split("/");
    if (path.startsWith("/"))
        return (results.length == 3);
    else
        return (results.length == 2);
    }
    
    @Override
    public boolean equals(Object obj) {

	if (this == obj) return true; 
	if (obj == null || obj.getClass() != this.getClass()) return false; 
	ResourceIdentifierImpl rIdImpl = (ResourceIdentifierImpl)obj;
	// Both path and lid must match; null equals only null.
	boolean samePath = (path != null ?
			    path.equals(rIdImpl.path) : rIdImpl.path == null);
	if (samePath) {
	    boolean sameLid = (lid != null ? 
			       lid.equals(rIdImpl.lid) : rIdImpl.lid == null);
	    return sameLid;
	}
	return false;
    }


    /**
     * Returns a hash code for this Identifier. Since the resource identifer can be
     * LID based and/or path based, we compose the hashcode based on these attributes.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (null == path ? 0 : path.hashCode());
        hash = 31 * hash + (null == lid ? 0 : lid.toString().hashCode());
        return hash;
    }
    
     
    /**
     * This function validates the Version for the Application Resource Identifier.
     * Valid only for Application resource.
     * @return boolean
     */
    public static boolean validateVersion(String str) 
    {
    
        return str.matches("\\d+\\.\\d+");
    }
 
    /**
     * This function validates the Resource or Folder Name. 
     * @return boolean
     */
    public static boolean validateSegment(String str)
    {
        //Check if str has dir separator "/" or "\" or another prohibited character
        //Path component prohibits + $ \ / ? % * :|"<> tab and ascii codes 0-31 and 127
        boolean isValid = !str.matches(".*[\\+$[\\\\/?%*:|\"\t<>[\\x00-\\x1F\\x7F]]].*");
        if(isValid)
        {
            //Matches segment made only of dots
            isValid = !str.matches("\\.+$");
        }
        return isValid;
    }
    
    /**
     * This function validates the Resource Identifier.
     * @return boolean
     */
    public boolean isValidPath()
    {   
        // The last segment is not checked. Empty segments from the leading "/" or from "//" are
        // skipped. For example, "/app/1.0/a?b" returns true.
        boolean bRet = true;
        //Take care of Resource with leading "/" and Application Resource
        //The last one doesn't need to be validated.
        String[] results = path.split("/");
        for(int i = 0; i<results.length-1; i++)
        {
            //take care of (invalid) "//" used in path
            if(results[i] == null || results[i].length() == 0)
            {
                continue;
            }
            bRet = validateSegment(results[i]);
            if (bRet == false)
                return bRet;
        }
        return bRet;
    }
    
    /**
     * This function returns the version of an Application. It does not handle TLOS.
     * @return String
     */
    public String getApplicationVersion()
    {
        // "/app/1.0/form.xdp" gives "1.0". A path with fewer segments throws
        // ArrayIndexOutOfBoundsException.
        String[] results = path.split("/");
        if (path.startsWith("/"))
            return results[2];
        else
            return results[1];
     }
    
    /**
     * This function replaces the current version of an Application. ResourceIdentifier should not be an TLO.
     * 
     * @param newVersion String
     * @return ResourceIdentifierImpl
     */
    public ResourceIdentifierImpl replaceVersion(String newVersion)
    {
        // "/app/1.0/form.xdp" with "2.0" gives "/app/2.0/form.xdp". The leading empty segment adds
        // no "/". The result has no lid.
        String[] results = path.split("/");
        if (path.startsWith("/"))
            results[2] = newVersion;
        else
            results[1] = newVersion;
        
        StringBuffer newPath = new StringBuffer();
        for (String result: results)
        {
            if (result.length() != 0) newPath.append("/");
            newPath.append(result);
        }
        return new ResourceIdentifierImpl(newPath.toString(),null);
        
    }

    /**
     * This function replaces the current extension of a File.
     * 
     * @param newExtension String
     * @return ResourceIdentifierImpl
     */
    public ResourceIdentifierImpl replaceExtension(String newExtension)
    {
        // "/a/form.xdp" with "pdf" gives "/a/form.pdf", without a lid. With no "." in the last
        // segment, this same instance is returned.
        int index = path.lastIndexOf(".");
        ResourceIdentifierImpl ret = null;
        if (index > path.lastIndexOf("/")) { 
            String newString = path.substring(0, index+1)+newExtension;
            ret =  new ResourceIdentifierImpl(newString, null);
        } else {
            ret = this;
        }
        return ret;
        
    }

    /**
     * "form.xdp" gives ["form", "xdp"]. A name without "." gives [name, ""].
     */
    private static String[] splitFullName(String tloName) {
        String[] ret = null;
        int index = tloName.lastIndexOf('.');
        String extension = "";
        ret = new String[2];
        ret[0] = tloName;
        ret[1] = "";
        if (index > -1) {
            ret[0] = tloName.substring(0, index);
            ret[1] = tloName.substring(index + 1);
        }
        return ret;
    }

}
