package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * This ant task handles undeploying an application in application manager
 * service.
 * 
 */
public class UndeployApplicationTask extends AbstractTask {
	/**
	 * Create an instance of ApplicationManagerService client and try to
	 * undeploy the specified application. On success, prints message. On error,
	 * prints stack trace of the exception.
	 */
	@Override
	public void execute() throws BuildException {
		// This comes before the appName check, so a missing name is logged as "[null/...]".
		log("Undeploying application " + getApplicationInfoString());

		//check appName
		if (appName == null || appName.equals("")) {
			throw new BuildException("appName for Undeploy Application Task is not specified");
		}

		ApplicationManagerClient appManagerClient = getApplicationManagerClientFactory();
		try {
			// appVersion is sent as set, including the empty default, with no substitution here.
			appManagerClient.undeployApplication(appName, appVersion);

			log("Successfully undeployed application "
					+ getApplicationInfoString());
		} catch (ApplicationManagerClientException e) {
			log("Failed to undeploy application "
					+ getApplicationInfoString(), Project.MSG_ERR);
			// If failOnError is false, only the log records the failure and the build proceeds.
			if (isFailOnError()) {
				e.printStackTrace();
				throw new BuildException("Failed to undeploy application "
						+ getApplicationInfoString(), e);
			} else {
				log("Ignored the failure.");
			}
		}
	}

}
