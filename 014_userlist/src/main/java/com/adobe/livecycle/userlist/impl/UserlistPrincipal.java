package com.adobe.livecycle.userlist.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.userlist.IUserlistPrincipal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds information for principals associated with the userlist
 * <p>The following sets of properties are used for recognizing the type of a principal.
 * Based on the type, the set of properties, read and write, vary
 * <p>Principal Type <b>USER</b>
 * <p>
 * O -> optional property, M -> Mandatory Property
 * <br>"type" -> M
 * <br>"commonName" -> M
 * <br>"domain" -> O
 * <br>"canonicalName" -> O
 * <p>Principal Type <b>GROUP</b>
 * <br>"type" -> M
 * <br>"commonName" -> M
 * <br>"domain" -> O
 * <br>"canonicalName" -> O
 * <br>"groupAssign" -> O
 * <p>Principal Type <b>VARIABLE</b>
 * <br>"type" -> M
 * <br>"variable" -> M  
 * <p>Principal Type <b>XPATH</b>
 * <br>"type" -> M
 * <br>"xpath" -> M
 * <p>Principal Type <b>USERLIST</b>
 * <p>
 * <br>"type" -> M
 * <br>"userlistpath" -> M
 * <br>"userlistinput" -> O
 * <br>"userlistoutput" -> O
 */
@SinceLC("9.0.0")
public class UserlistPrincipal implements IUserlistPrincipal
{
    /**
     * The property bag containing the properties for principal represented by this object
     */
    private Map<String, Serializable> properties = new HashMap<String, Serializable>();
    
    //principal types
    public static String USER = "USER";
    public static String GROUP = "GROUP";
    public static String XPATH = "XPATH";
    public static String VARIABLE = "VARIABLE";
    public static String USERLIST = "USERLIST";
    
    //property keys for the type and for USERLIST
    private static String TYPE = "type";
    private static String USERLISTPATH = "userlistpath";
    private static String USERLISTINPUTPARAM = "userlistinput";
    private static String USERLISTOUTPUTPARAM = "userlistoutput";
    
    //property keys for the domain, VARIABLE and XPATH
    private static String DOMAIN = "domain";
    private static String VARIABLE_PROPERTY = "variable";
    private static String XPATH_PROPERTY = "xpath";
    //property keys for USER and GROUP names
    private static String CANONICAL_NAME = "canonicalName";
    private static String COMMON_NAME = "commonName";
    
    //property key for GROUP
    private static String GROUP_ASSIGN = "groupAssign";  
    
    //optional property 
    private static String OUT_OF_OFFICE_ELIGIBLE = "outOfOffice";
    
    /**
     * Only the IUserlistPrincipal constructor sets this, and no method in this class reads it.
     */
    protected IUserlistPrincipal principal;
    
    /**
     * Creates an instance of <code>UserlistPrincipal</code>
     * @param principal A principal to be associated with this <code>UserlistPrincipal</code> object
     */
    public UserlistPrincipal(IUserlistPrincipal principal){
        // The given principal's properties and type are copied into this object's own map.
        this.principal = principal;
        properties.putAll(principal.getProperties());
        setType(principal.getType());
    }
    
    /**
     * <p> Creates an instance of <code> UserlistPrincipal </code>
     * @param principal A {@link Principal} to be associated with this <code>UserlistPrincipal</code> object
     */
    public UserlistPrincipal(Principal principal){
        // Values are stored as returned; a null becomes a null entry, which HashMap allows, and
        // the matching getter returns null.
        setDomain(principal.getDomainName());
        setCanonicalName(principal.getCanonicalName());
        setCommonName(principal.getCommonName());
        // The type string is stored as given; the is...() checks match only the exact values USER,
        // GROUP, XPATH, VARIABLE and USERLIST.
        setType(principal.getPrincipalType());
    }
    
    /**
     * <p> Creates an instance of <code> UserlistPrincipal </code>
     * @param principal A {@link PrincipalReference} to be associated with this <code>UserlistPrincipal</code> object
     */
    public UserlistPrincipal(PrincipalReference principal){
        setDomain(principal.getDomainName());
        setCanonicalName(principal.getCanonicalName());
        setCommonName(principal.getCommonName());
        setType(principal.getPrincipalType());
    }
    /**
     * <p> Creates an instance of <code> UserlistPrincipal </code>
     * @param userlistPath dynamic path of the userlist to be resolved at runtime
     * @param inputParameterValues input values to the userlist
     * @param outputParameter parameter which stores the profiles from the resolved userlist
     */
    public UserlistPrincipal(String userlistPath, ArrayList<ServiceCallParameterMapping> inputParameterValues, ServiceCallParameterMapping outputParameter){
        // The type is always USERLIST here, whatever the arguments.
        this.setUserlistPath(userlistPath);
        this.setUserlistInputParameters(inputParameterValues);
        this.setUserlistOutputParameter(outputParameter);
        this.setType(USERLIST);
    }
    
    /**
     * Default constructor
     */
    public UserlistPrincipal(){ 
        
    }
    
    /**
     * Gets the canonical name of the user 
     */
    public String getCanonicalName() {
        // Getters cast the stored value to String, so a non-String value put in through the map
        // throws ClassCastException here.
        return (String) properties.get(CANONICAL_NAME);
    }
    /**
     * Gets the common name of the user 
     */
    public String getCommonName() {
        return (String) properties.get(COMMON_NAME);
    }
    /**
     * Gets the domain name
     */
    public String getDomain() {
        return (String) properties.get(DOMAIN);
    }
    /**
     * Gets a variable name to be resolved at runtime
     */
    public String getVariableName() {
        return (String) properties.get(VARIABLE_PROPERTY);
    }
    /**
     * Gets a XPathExpression to be resolved
     */
    public String getXPathExpression() {
        return (String) properties.get(XPATH_PROPERTY);
    }
    
    /**
     * Returns information whether the selected group is an assignment group
     */
    public boolean isGroupAssign() {
        // A missing key reads as false.
        boolean retVal = false;
        if(properties.get(GROUP_ASSIGN)!= null) {
            // Stored as a String by setGroupAssign; Boolean.valueOf gives true only for "true" in
            // any letter case, so "yes" or "1" read as false.
            retVal = Boolean.valueOf((String) properties.get(GROUP_ASSIGN));
        }
        return retVal;
    }
    /**
     * Provides information whether the principal is eligible to be out of office
     */
    public boolean isOutofOfficeEligible(){
        boolean retVal = false;
        if(properties.get(OUT_OF_OFFICE_ELIGIBLE) != null) {
            retVal = Boolean.valueOf((String) properties.get(OUT_OF_OFFICE_ELIGIBLE));
        }
        return retVal;
    }
    /**
     * 
     * @return <code>True</code> if a userlist else <code>False</code>
     */
    public boolean isUserlist(){
        // Matches the exact, case-sensitive type string, so "userlist" is not a userlist.
        boolean retVal = false;
        if(UserlistPrincipal.USERLIST.equals(getType())){
            retVal = true;
        }
        return retVal;
    }
    /**
     * 
     * @return <code>True</code> if a group else <code>False</code>
     */
    public boolean isGroup(){
        boolean retVal = false;
        if(UserlistPrincipal.GROUP.equals(getType())){
            retVal = true;
        }
        return retVal;
    }
    /**
     * 
     * @return <code>True</code> if an XPath expression else <code>False</code>
     */
    public boolean isXPath(){
        boolean retVal = false;
        if(UserlistPrincipal.XPATH.equals(getType())){
            retVal = true;
        }
        return retVal;
    }
    /**
     * 
     * @return <code>True</code> if a variable else <code>False</code>
     */
    public boolean isVariable(){
        boolean retVal = false;
        if(UserlistPrincipal.VARIABLE.equals(getType())){
            retVal = true;
        }
        return retVal;
    }
    /**
     * 
     * @return <code>True</code> if a user else <code>False</code>
     */
    public boolean isUser(){
        boolean retVal = false;
        if(UserlistPrincipal.USER.equals(getType())){
            retVal = true;
        }
        return retVal;
    }
    /**
     * Gets the dynamic path of the userlist
     * @return path of the userlist if Principal is userlist else null 
     */
    public String getUserlistPath(){
        return (String) properties.get(USERLISTPATH);
    }
    /**
     * Gets the parameters needed the resolve the userlist at runtime
     * @return a list of parameter mappings
     */
    public ArrayList<ServiceCallParameterMapping> getUserlistInputParameters(){
        // The stored value must be an ArrayList, as setUserlistInputParameters stores; any other
        // value fails this cast.
        return (ArrayList<ServiceCallParameterMapping>) properties.get(USERLISTINPUTPARAM);
    }
    /**
     * Gets the parameter which stores the profiles from the resolved userlist at runtime
     * @return the output parameter mapping
     */
    public ServiceCallParameterMapping getUserlistOutputParameter(){
        return (ServiceCallParameterMapping) properties.get(USERLISTOUTPUTPARAM);
    }
    /**
     * Sets the dynamic userlist path
     * @param userlistPath dynamic path of the userlist to be resolved at runtime
     */
    public void setUserlistPath(String userlistPath){
        properties.put(USERLISTPATH, userlistPath);
    }
    /**
     * Sets the input parameter values necessary for resolving the userlist
     * @param parameterValues a list of parameter mappings
     */
    public void setUserlistInputParameters(ArrayList<ServiceCallParameterMapping> parameterValues){
        // The list is stored, not copied, so later changes to it change this principal's equality.
        properties.put(USERLISTINPUTPARAM, parameterValues);
    }
    
    /**
     * Sets the constant output parameter value that will get the profiles from the resolved userlist
     * @param parameterValue constant output parameter value
     */
    public void setUserlistOutputParameter(ServiceCallParameterMapping parameterValue){
        ((Map) properties).put(USERLISTOUTPUTPARAM, parameterValue);
    }
    /**
     * Sets the canonical name of the user
     * @param canonicalName user's canonical name
     */
    public void setCanonicalName(String canonicalName) {
        properties.put(CANONICAL_NAME, canonicalName);
    }
    
    /**
     * Sets the common name of the user
     * @param commonName the user's common name
     */
    public void setCommonName(String commonName) {
        properties.put(COMMON_NAME, commonName);
    }
    
    /**
     * Sets the domain name 
     * @param domain domain name of the user
     */
    public void setDomain(String domain) {
        properties.put(DOMAIN, domain);
    }
    
    /**
     * Sets the variable name needed to be resolved at runtime
     * @param variableName Variable name to be evaluated at runtime
     */
    public void setVariableName(String variableName) {
        properties.put(VARIABLE_PROPERTY, variableName);
    }
    
    /**
     * Sets the XPathExpression to be resolved at runtime
     * @param xpathExpression xpathExpression to be resolved at runtime
     */
    public void setXPathExpression(String xpathExpression) {
        properties.put(XPATH_PROPERTY, xpathExpression);
    }
    
    /**
     * Sets if a group when defined is eligible for assignment
     * @param groupAssign <code>True</code> If this principal is in an assignment group <code>False</code> otherwise
     */
    public void setGroupAssign(boolean groupAssign) {
        // Kept as the String "true" or "false", the form isGroupAssign parses.
        properties.put(GROUP_ASSIGN, String.valueOf(groupAssign));
    }

    /**
     * Defines whether assignment is eligible for a principal to be out of office
     * @param outofOfficeEligible <code>True</code> if eligible for out of office assignments
     */
    public void setOutofOfficeEligible(boolean outofOfficeEligible) {
        // Kept as a String, the form isOutofOfficeEligible parses.
        properties.put(OUT_OF_OFFICE_ELIGIBLE, String.valueOf(outofOfficeEligible));
    }

    /**
     * Gets a list of property name - value pairs.
     */
    public Map<String, Serializable> getProperties()
    {
        // Returns the live map; changes made through it change this principal, including its type
        // and equality.
        return this.properties;
    }


    /**
     * Replaces the property name - value pairs with the given map
     */
    public void setProperties(Map<String, Serializable> properties)
    {
        // The given map is stored, not copied, and replaces every property, including the type.
        this.properties = properties;
        
    }
    

    public String getType()
    {
        return (String)this.properties.get(TYPE);
    }


    public void setType(String type)
    {
      // Stored in the same map as every other property, so setProperties or a put on the returned
      // map can change it.
      this.properties.put(TYPE, type);
        
    }

    /**
     * Which properties are compared depends only on this object's type; each type compares just
     * the properties that identify it.
     */
    public boolean equals(Object obj) {     
        boolean isEqual = false;
        
        // Any other class, including another IUserlistPrincipal implementation, is never equal.
        if (obj instanceof UserlistPrincipal)
        {
            UserlistPrincipal principal = (UserlistPrincipal) obj;
            if (getType() != null && !getType().equals(principal.getType()))
                isEqual = false;
            else if (isUser())
            {
                String commonName = getCommonName();
                String domain = getDomain();
                String canonicalName = getCanonicalName();
                // A field matches when both values are null or both are equal strings, e.g. domain
                // null on one side and "x" on the other gives false.
                if (((commonName != null && principal.getCommonName() != null && commonName.equals(principal.getCommonName())) || commonName == null && principal.getCommonName() == null)
                        && ((domain != null && principal.getDomain() != null && domain.equals(principal.getDomain())) || domain == null && principal.getDomain() == null)
                        && ((canonicalName != null && principal.getCanonicalName() != null && canonicalName.equals(principal.getCanonicalName())) || canonicalName == null && principal.getCanonicalName() == null))
                    isEqual = true;
            }
            else if (isGroup())
            {
                String commonName = getCommonName();
                String domain = getDomain();
                String canonicalName = getCanonicalName();
                if (((commonName != null && principal.getCommonName() != null && commonName.equals(principal.getCommonName())) || commonName == null && principal.getCommonName() == null)
                        && ((domain != null && principal.getDomain() != null && domain.equals(principal.getDomain())) || domain == null && principal.getDomain() == null)
                        && ((canonicalName != null && principal.getCanonicalName() != null && canonicalName.equals(principal.getCanonicalName())) || canonicalName == null && principal.getCanonicalName() == null))
                    isEqual = true;
            }
            else if (isVariable())
            {
                String variable = getVariableName();
                if ((variable != null && principal.getVariableName() != null && variable.equals(principal.getVariableName())) || variable == null && principal.getVariableName() == null)
                {
                    isEqual = true;
                }
            }
            else if (isXPath())
            {
                String xpath = getXPathExpression();
                if ((xpath != null && principal.getXPathExpression() != null && xpath.equals(principal.getXPathExpression())) || xpath == null && principal.getXPathExpression() == null)
                {
                    isEqual = true;
                }
            }   
            else if (isUserlist())
            {
                String userlistPath = getUserlistPath();
                ServiceCallParameterMapping outputParam = getUserlistOutputParameter();
                // Path and output parameter must both match before the input parameters are
                // compared.
                if (((userlistPath != null && principal.getUserlistPath() != null && userlistPath.equals(principal.getUserlistPath())) || userlistPath == null && principal.getUserlistPath() == null)
                        && ((outputParam != null && principal.getUserlistOutputParameter() != null && outputParam.equals(principal.getUserlistOutputParameter())) || outputParam == null && principal.getUserlistOutputParameter() == null))
                {
                    ArrayList<ServiceCallParameterMapping> inputParams = getUserlistInputParameters();
                    // Input lists compare as sets: each must contain every item of the other, so
                    // order and repeats are ignored, e.g. [a, b] matches [b, a, a]. Two null lists
                    // match; if only one list is null the result stays false.
                    if (inputParams != null && principal.getUserlistInputParameters() != null)
                        isEqual = inputParams.containsAll(principal.getUserlistInputParameters()) && principal.getUserlistInputParameters().containsAll(inputParams);
                    else
                        isEqual = inputParams == null && principal.getUserlistInputParameters() == null;
                }
            }
            else
                isEqual =  super.equals(obj);    
            }
        // For an unknown or null type the result comes from Object.equals, so only the same
        // instance is equal.
        return isEqual;
    }

    /**
     * Hashes the type and the properties that equals compares for that type.
     */
    public int hashCode() {
        if (isUser() || isGroup())
            return Arrays.hashCode(new Object[] {getType(), getCommonName(), getDomain(), getCanonicalName()});
        else if (isVariable())
            return Arrays.hashCode(new Object[] {getType(), getVariableName()});
        else if (isXPath())
            return Arrays.hashCode(new Object[] {getType(), getXPathExpression()});
        else if (isUserlist())
            return Arrays.hashCode(new Object[] {getType(), getUserlistPath()});
        return super.hashCode();
    }
}
