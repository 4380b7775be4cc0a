/*
 * Implements TMUser as a plain field holder: setters store arguments unchanged, getters return
 * them, and nothing is validated. Four pairs of accessors share one field each: oid for the id,
 * userid for the login id, commonName for the display name and telephoneNumber for the telephone.
 * Whichever setter of a pair runs last decides what both getters return. Lists, sets and Dates are
 * kept by reference, so changing a passed object later changes what this user reports.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

@SinceLC ("8.2.1")
public class TMUserImpl implements TMUser {
	
	// Defaults to false, as do isDisabled, isLocal, isSystem and isLocked, so a new user reports
	// none of these states.
	private boolean m_isOutOfOffice = false;
	// Backs both the login id and the userid accessors. For example, setLoginId("a") followed by
	// setUserid("b") makes both getters return "b".
	private String userid;
	private String familyName;
	private String givenName;
	private String initials;
	// Backs both the getTelephone and the getTelephoneNumber pairs.
	private String telephoneNumber;
	private String postalAddress;
	private Locale locale;
	private TimeZone timezone;
	private boolean isDisabled;
	private String bizCalKey;
	// Backs getDisplayName and getCommonName alike.
	private String commonName;
	private String canonicalName;
	private String domainName;
	private String domainCommonName;
	// Backs getId and getOid alike, so setId and setOid overwrite each other.
	private String oid;
	private String principalType;
	private String status;
	private String org;
	private String email;
	// Defaults to 0 until setVisibility is called.
	private int visibility;
	private String description;
	// Null until set; the Date is held by reference, not copied.
	private Date timestampCreated;
	private Date timestampUpdated;
	
	// Declared with String elements, but setEmailAliases takes a raw List and assigns it
	// unchecked, so nothing enforces the element type at runtime.
	private List<String> emailAlias;
	// The group and role sets stay null until set, and their getters return null then, not an
	// empty set.
	private Set groupMemberships;
	private Set directGroupMemberships;
	private Set roleMembership;

	private boolean isLocal;
	private boolean isSystem;
	private boolean isLocked;
	
	
	public String getId() {
		return oid;
	}
	// Writes oid, replacing any value given through setOid.
	public void setId(String aId) {
		this.oid = aId;
	}
	public String getLoginId() {
		return userid;
	}
	// Writes userid, replacing any value given through setUserid.
	public void setLoginId(String aLoginId) {
		this.userid = aLoginId;
	}
	public String getDisplayName() {
		return commonName;
	}
	// Writes commonName, so getCommonName returns this value too.
	public void setDisplayName(String aDisplayName) {	
		this.commonName = aDisplayName;
	}
	public String getTelephone() {
		return telephoneNumber;
	}
	// Writes telephoneNumber, which setTelephoneNumber also writes.
	public void setTelephone(String aTelephone) {
		this.telephoneNumber = aTelephone ;
	}
	public boolean isOutOfOffice() {
		return m_isOutOfOffice;
	}
	public void setOutOfOffice(boolean aIsOutOfOffice){
		this.m_isOutOfOffice = aIsOutOfOffice ;
	}
	
	@SinceLC ("10")
	public String getFamilyName(){
		return familyName;
	}
	
	@SinceLC ("10")
	public void setFamilyName(String familyName){
		this.familyName = familyName;
	}
	
	@SinceLC ("10")
	public String getGivenName(){
		return givenName;
	}
	
	@SinceLC ("10")
	public void setGivenName(String givenName){
		this.givenName = givenName;
	}
	
	@SinceLC ("10")
	public String getInitials(){
		return initials;
	}
	
	@SinceLC ("10")
	public void setInitials(String initials){
		this.initials = initials;
	}
	
	@SinceLC ("10")
	public Locale getLocale(){
		return locale;
	}
	
	@SinceLC ("10")
	public void setLocale(Locale locale){
		this.locale = locale;
	}
	
	@SinceLC ("10")
	public String getPostalAddress(){
		return postalAddress;
	}
	
	@SinceLC ("10")
	public void setPostalAddress(String postalAddress){
		this.postalAddress = postalAddress;
	}
	
	@SinceLC ("10")
	public String getTelephoneNumber(){
		return telephoneNumber;
	}
	
	// Shares telephoneNumber with setTelephone; the later call wins.
	@SinceLC ("10")
	public void setTelephoneNumber(String telephoneNumber){
		this.telephoneNumber = telephoneNumber;
	}
	
	@SinceLC ("10")
	public TimeZone getTimezone(){
		return timezone;
	}
	
	@SinceLC ("10")
	public void setTimezone(TimeZone timezone){
		this.timezone = timezone;
	}
	
	@SinceLC ("10")
	public String getUserid(){
		return userid;
	}
	
	// Shares userid with setLoginId; the later call wins.
	@SinceLC ("10")
	public void setUserid(String userid){
		this.userid = userid;
	}
	
	@SinceLC ("10")
	public boolean isDisabled(){
		return isDisabled;
	}
	
	@SinceLC ("10")
	public void setDisabled(boolean isDisabled){
		this.isDisabled = isDisabled;
	}
	
	@SinceLC ("10")
	public String getBusinessCalendarKey(){
		return bizCalKey;
	}
	
	@SinceLC ("10")
	public void setBusinessCalendarKey(String bizCalKey){
		this.bizCalKey = bizCalKey;
	}
	
	@SinceLC ("10")
	public String getCanonicalName(){
		return canonicalName;
	}
	
	@SinceLC ("10")
	public void setCanonicalName(String canonicalName){
		this.canonicalName = canonicalName;
	}
	
	@SinceLC ("10")
	public java.lang.String getCommonName(){
		return commonName;
	}
	
	// Shares commonName with setDisplayName.
	@SinceLC ("10")
	public void setCommonName(String commonName){
		this.commonName = commonName;
	}
	
	@SinceLC ("10")
	public String getDomainName(){
		return domainName;
	}
	
	@SinceLC ("10")
	
	public void setDomainName(String domainName){
		this.domainName = domainName;
	}
	@SinceLC ("10")
	public String getOid(){
		return oid;
	}
	
	// Shares oid with setId.
	@SinceLC ("10")
	public void setOid(String oid){
		this.oid = oid;
	}
	
	@SinceLC ("10")
	public java.lang.String getPrincipalType(){
		return principalType;
	}
	
	@SinceLC ("10")
	public void setPrincipalType(String principalType){
		this.principalType = principalType;
	}
	
	@SinceLC ("10")
	public String getStatus(){
		return status;
	}
	
	@SinceLC ("10")
	public void setStatus(String status){
		this.status = status;
	}
	
	@SinceLC ("10")
	public String getEmail(){
		return email;
	}
	
	@SinceLC ("10")
	public void setEmail(String email){
		this.email = email;
	}
	
	@SinceLC ("10")
	public String getOrg(){
		return org;
	}
	
	@SinceLC ("10")
	public void setOrg(String org){
		this.org = org;
	}
	
	@SinceLC ("10")
	public String getDomainCommonName(){
		return domainCommonName;
	}
	
	@SinceLC ("10")
	public void setDomainCommonName(String domainCommonName){
		this.domainCommonName = domainCommonName;
	}
	
	@SinceLC ("10")
	public int getVisibility(){
		return visibility;
	}
	
	// Accepts any int, with no range check.
	@SinceLC ("10")
	public void setVisibility(int visibility){
		this.visibility = visibility;
	}
	
	// Returns the stored list itself, or null if setEmailAliases was never called.
	@SinceLC ("10")
	public List getEmailAlias(){
		return emailAlias;
	}
	
	// Keeps the caller's list, not a copy, so later edits to it show through getEmailAlias.
	@SinceLC ("10")
	public void setEmailAliases(List aliases){
		this.emailAlias = aliases;
	}

	@SinceLC ("10")
	public Set getGroupMemberships(){
		return groupMemberships;
	}
	
	// Stored by reference, like the other collections.
	@SinceLC ("10")
	public void setGroupMemberships(Set groupMemberships){
		this.groupMemberships = groupMemberships;
	}

	@SinceLC ("10")
	public Set getDirectGroupMemberships(){
		return directGroupMemberships;
	}
	
	@SinceLC ("10")
	public void setDirectGroupMemberships(Set directGroupMemberships){
		this.directGroupMemberships = directGroupMemberships;
	}

	@SinceLC ("10")
	public String getDescription(){
		return description;
	}
	
	@SinceLC ("10")
	public void setDescription(String description){
		this.description = description;
	}
	
	@SinceLC ("10")
	public Date getTimestampCreated(){
		return timestampCreated;
	}
	
	// The Date is kept as passed, so changing it afterwards changes this user's creation time.
	@SinceLC ("10")
	public void setTimestampCreated(Date timestampCreated){
		this.timestampCreated = timestampCreated;
	}
	
	@SinceLC ("10")
	public Date getTimestampUpdated(){
		return timestampUpdated;
	}
	
	// Same by-reference storage as the creation time.
	@SinceLC ("10")
	public void setTimestampUpdated(Date timestampUpdated){
		this.timestampUpdated = timestampUpdated;
	}
	@SinceLC ("10")
	public boolean isSystem() {
		return isSystem;
	}
	
	@SinceLC ("10")
	public void setSystem(boolean b) {
		this.isSystem = b;
	}

	@SinceLC ("10")
	public boolean isLocal() {
		return isLocal;
	}
	
	@SinceLC ("10")
	public void setLocal(boolean b) {
		this.isLocal = b;
	}

	// isLocked, isLocal and isSystem only report what their setters stored; nothing here derives
	// them from status or any other field.
	@SinceLC ("10")
	public boolean isLocked() {
		return isLocked;
	}
	
	@SinceLC ("10")
	public void setLocked(boolean b) {
		this.isLocked = b;
	}

	@SinceLC ("10")
	public Set getRoleMembership() {
		return roleMembership;
	}
	
	@SinceLC ("10")
	public void setRoleMembership(Set roleMembership) {
		this.roleMembership = roleMembership;
	}
}
