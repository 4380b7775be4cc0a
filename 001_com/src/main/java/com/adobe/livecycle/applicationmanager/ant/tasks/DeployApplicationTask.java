package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * This ant task handles deploying an application in application manager
 * service.
 * 
 */
public class DeployApplicationTask extends AbstractTask {
	/**
	 * Create an instance of ApplicationManagerService client and try to deploy
	 * the specified application. On success, prints message. On error, prints
	 * stack trace of the exception.
	 */
	@Override
	public void execute() throws BuildException {
		// This runs before validation, so an unset appName is logged as "null".
		log("Deploying application " + getApplicationInfoString());

		//check appName
		if (appName == null || appName.equals("")) {
			throw new BuildException("appName for Deploy Application Task is not specified");
		}

		ApplicationManagerClient appManagerClient = getApplicationManagerClientFactory();
		try {
			// appVersion goes through unchanged and may be the empty default.
			appManagerClient.deployApplication(appName, appVersion);

			log("Successfully deployed application "
					+ getApplicationInfoString());
		} catch (ApplicationManagerClientException e) {
			log("Failed to deploy application " + getApplicationInfoString(),
					Project.MSG_ERR);
			// When failOnError is false the error is logged and swallowed and the build goes on.
			if (isFailOnError()) {
				e.printStackTrace();
				throw new BuildException("Failed to deploy application "
						+ getApplicationInfoString(), e);
			} else {
				log("Ignored the failure.");
			}
		}
	}
}
