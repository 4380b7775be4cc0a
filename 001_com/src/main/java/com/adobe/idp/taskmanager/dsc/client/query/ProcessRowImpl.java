/*
 * Holds one process row from a query: a name, an optional title that falls back to the name, and a
 * version kept both as two ints and as a "major:minor" string. The major and minor getters call
 * parseProcessVersionString first, which fills the ints from the string only when neither int is
 * positive, so values given to the int setters take precedence over the string.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

public class ProcessRowImpl implements ProcessRow {
	
	private String processName = null;
	private String processTitle = null;
	private int m_majorVersion = 0;
	private int m_minorVersion = 0;
	private String m_versionString = null;
	
	private static final long serialVersionUID = -1977841244848139084L;
	
	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#getProcessName()
	 */
	public String getProcessName() {
		return processName;
	}
	
	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#setProcessName()
	 */
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#getProcessTitle()
	 */
	@SinceLC("9.0.0")
	public String getProcessTitle() {
		// When TextUtil.isEmpty reports the title empty, the process name is returned instead, so
		// callers still get a label.
		if (TextUtil.isEmpty(this.processTitle)){
			return this.processName;
		} else {
			return this.processTitle;
		}
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#setProcessTitle()
	 */
	@SinceLC("9.0.0")
	public void setProcessTitle(String processTitle) {
		this.processTitle = processTitle;
	}
	
	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#getProcessMajorVersion()
	 */
	@SinceLC("9.0.0")
	public int getProcessMajorVersion() {
		// The check runs on every call, so after setProcessMajorVersion(0) and
		// setProcessMinorVersion(0) the next read parses the string again.
		parseProcessVersionString();
		return m_majorVersion;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#setProcessMajorVersion()
	 */
	@SinceLC("9.0.0")
	public void setProcessMajorVersion(int majorVersion) {
		m_majorVersion = majorVersion;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#getProcessMinorVersion()
	 */
	@SinceLC("9.0.0")
	public int getProcessMinorVersion() {
		parseProcessVersionString();
		return m_minorVersion;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#setProcessMinorVersion()
	 */
	@SinceLC("9.0.0")
	public void setProcessMinorVersion(int minorVersion) {
		m_minorVersion = minorVersion;
	}

	/**
	 * Parse the version string for internal use.
	 */
	private void parseProcessVersionString() {
		// Both ints at zero or below mean the version is not yet known. For "3:1", split gives
		// ["3","1"], so major becomes 3 and minor 1. A string with no colon makes the index 1 read
		// throw ArrayIndexOutOfBoundsException, and a non-numeric part makes parseInt throw
		// NumberFormatException.
		if (m_majorVersion <= 0 && m_minorVersion <= 0){
			if (!TextUtil.isEmpty(m_versionString)){
				String[] _split = m_versionString.split(":");
				this.m_majorVersion = Integer.parseInt(_split[0]);
				this.m_minorVersion = Integer.parseInt(_split[1]);
			}
		}		
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#getProcessVersionString()
	 */
	public String getProcessVersionString() {
		return m_versionString;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.query.ProcessRow#setProcessVersionString()
	 */
	public void setProcessVersionString(String aVersion) {
		m_versionString = aVersion;		
	}

}
