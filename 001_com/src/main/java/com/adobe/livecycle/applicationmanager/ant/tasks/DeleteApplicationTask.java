package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClientException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * This ant task handles deleting an application in application manager service.
 * 
 */
public class DeleteApplicationTask extends AbstractTask {
	/**
	 * Create an instance of ApplicationManagerService client and try to delete
	 * the specified application. On success, prints message. On error, prints
	 * stack trace of the exception.
	 */
	@Override
	public void execute() throws BuildException {
		// This is logged before the appName check, so a missing name shows as "[null/...]" here.
		log("Deleting application " + getApplicationInfoString());
		
		//check appName
		if (appName == null || appName.equals("")) {
			throw new BuildException("appName for Delete Application Task is not specified");
		}

		ApplicationManagerClient appManagerClient = getApplicationManagerClientFactory();
		try {
			// appVersion is passed as is, even the empty default. Only the export task substitutes
			// "1.0".
			appManagerClient.deleteApplication(appName, appVersion);

			log("Successfully deleted application " + getApplicationInfoString());
		} catch (ApplicationManagerClientException e) {
			log("Failed to delete application " + getApplicationInfoString(),
					Project.MSG_ERR);

			// With failOnError false the failure is only logged and the build continues.
			if (isFailOnError()) {
				e.printStackTrace();
				throw new BuildException("Failed to delete application "
						+ getApplicationInfoString(), e);
			} else {
				log("Ignored the failure.");
			}
		}
	}
}
