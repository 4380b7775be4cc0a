package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactoryProperties;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This ant task is the abstract class which is used by other application
 * manager tasks
 * 
 */
public abstract class AbstractTask extends Task {
	/**
	 * The fail on error flag, if the flag is set to true, any error occurred
	 * during the execution will generate a build exception, otherwise any error
	 * occurred during the execution continues.
	 */
	protected boolean failOnError = true;
	/**
	 * Server URL to connect to, used as the default SOAP endpoint.
	 */
	protected String serverUrl = null;
	/**
	 * Username
	 */
	protected String username = null;
	/**
	 * Password
	 */
	protected String password = null;
	/**
	 * Application name.
	 */
	protected String appName = null;
	/**
	 * Application version.
	 */
	protected String appVersion = "";
	/**
	 * The properties file which includes the serverURL, userName and password
	 */
	protected File propertiesFile;

	// The properties that are used to obtain the Server URL, username, and
	// password, for the livecycle server instance.
	public static final String PROP_SERVER_URL = "serverUrl";
	public static final String PROP_USERNAME = "username";
	public static final String PROP_PASSWORD = "password";

	/**
	 * The actual method that gets run by Ant.
	 */
	public void execute() throws BuildException {
		// This always fails, so every concrete task must override it.
		throw new BuildException("Execute method of task is not overridden");
	}

	/**
	 * 
	 * @return ApplicationManagerClient object
	 */
	protected ApplicationManagerClient getApplicationManagerClientFactory() {
		// A new factory and client are built on each call from the current connection properties.
		ServiceClientFactory clientFactory = ServiceClientFactory
				.createInstance(getConnectionProperties());
		return new ApplicationManagerClient(clientFactory);
	}

	/**
	 * Create properties which is passed in ServiceFactoryClient.Creates the
	 * properties from the file that contains the server URL, username, and
	 * password.
	 * 
	 * @return the properties
	 * @throws BuildException
	 *             for all errors.
	 */
	protected Properties getConnectionProperties() throws BuildException {
		// Populate any unspecified properties (like username, password and
		// server url)
		// from the props file that was sent in. If props are specified in the
		// task,
		// they take precedence.
		if (propertiesFile != null) {
            // A missing file is an error even when all three values are already set on the task.
            if (!propertiesFile.exists()) {
                throw new BuildException("Livecycle server property file ["
                        + propertiesFile + "] does not exist");
            }
            Properties props = getPropertiesFromFile(propertiesFile);
            // Only null fields are filled, so task attributes win, and an empty string set on the
            // task is kept. Values are written back into the fields, where later calls and getters
            // see them.
            if (this.serverUrl == null) {
                this.serverUrl = props.getProperty(PROP_SERVER_URL);
            }
            if (this.username == null) {
                this.username = props.getProperty(PROP_USERNAME);
            }
            if (this.password == null) {
                this.password = props.getProperty(PROP_PASSWORD);
            }
        }

		Properties p = new Properties();
		// Properties is a Hashtable, so put throws NullPointerException if username, password or
		// serverUrl is still null at this point.
		p.put(ServiceClientFactoryProperties.DSC_CREDENTIAL_USERNAME,
				username);
		p.put(ServiceClientFactoryProperties.DSC_CREDENTIAL_PASSWORD,
				password);
		// The transport is always SOAP, with serverUrl as the default SOAP endpoint.
		p.put("DSC_TRANSPORT_PROTOCOL", "SOAP");
		p.put(ServiceClientFactoryProperties.DSC_DEFAULT_SOAP_ENDPOINT,
				serverUrl);
		return p;
	}

	/**
	 * Method for creating a properties object from a passed in file
	 * 
	 * @param pfile
	 *            the properties file
	 * @return the created properties object.
	 * @throws BuildException
	 *             for all errors.
	 */
	private Properties getPropertiesFromFile(File pfile)
			throws BuildException {
		// Declared outside the try so the finally block can close it.
		BufferedInputStream bis = null;
		Properties p = new Properties();
		try {
			bis = new BufferedInputStream(new FileInputStream(pfile));
			p.load(bis);
		} catch (IOException e) {
			throw new BuildException("Error reading from property file", e);
		} finally {
			// A failure while closing is ignored so it cannot replace the loaded result or the
			// BuildException from reading.
			try {
				if (bis != null) {
					bis.close();
				}
			} catch (IOException ioe) {
			}
		}
		return p;
	}

	/*
	 * =================================== Some getters and setters
	 * ===================================
	 */
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public File getPropertiesFile() {
		return propertiesFile;
	}

	public void setPropertiesFile(File propertiesFile) {
		this.propertiesFile = propertiesFile;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	public String getApplicationInfoString() {
		// Example: appName "Sales" with the default appVersion "" gives "[Sales/]". With "1.0" it
		// gives "[Sales/1.0]".
		return "[" + this.appName + "/" + this.appVersion + "]";
	}

	public boolean isFailOnError() {
		return failOnError;
	}

	public void setFailOnError(boolean failOnError) {
		this.failOnError = failOnError;
	}

}
