package com.adobe.livecycle.applicationmanager.ant.tasks;

import com.adobe.idp.Document;
import com.adobe.livecycle.applicationmanager.client.ApplicationManagerClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * This ant task handles exporting an application as LCA file.
 * 
 */
public class ExportLCATask extends AbstractTask {
	/**
	 * The description string of exported lca file.
	 */
	protected String description = "";
	/**
	 * The name of file to which LCA to be exported.
	 */
	protected File file = null;

	/**
	 * Create an instance of ApplicationManagerService client and try to export
	 * the LCA file. On success, prints message. On error, prints stack trace of
	 * the exception.
	 */
	@Override
	public void execute() throws BuildException {
		log("Exporting LCA...");

		// check appName
		if (appName == null || appName.equals("")) {
			throw new BuildException("appName for Export LCA Task is not specified");
		}
		
		// use default appVersion(1.0) while appVersion is not specified. 
		if (appVersion == null || appVersion.equals("")) {
			// The field itself is overwritten, so getAppVersion returns "1.0" afterwards too.
			this.appVersion = "1.0";
			log("appVersion for Export LCA Task is not specified, use 1.0 as default", Project.MSG_WARN);
		}
		
		// check file
		if (file == null) {
			// Checked before connecting, so no client is created without a target file.
			throw new BuildException("file for Export LCA Task is not specified");
		}

		ApplicationManagerClient appManagerClient = getApplicationManagerClientFactory();
		try {
			// Example: appName "Sales" and appVersion "1.0" give "/Sales/1.0". The list holds this
			// single id, so one application is exported.
			String rId = "/" + this.appName + "/" + this.appVersion;
			List<String> eReqList = new ArrayList<String>();
			eReqList.add(rId);

			Document doc = appManagerClient.export(eReqList, description);
			doc.copyToFile(file);
			
			log("Successfully exported LCA to file " + file.getAbsolutePath());
		} catch (Exception e) {
			// Catches Exception, so a failure writing the file is handled the same way as a client
			// error.
			log("Failed to export LCA " + file.getAbsolutePath(),
					Project.MSG_ERR);
			if (isFailOnError()) {
				e.printStackTrace();
				throw new BuildException("Failed to export LCA " + file.getAbsolutePath(), e);
			} else {
				log("Ignored the failure.");
			}
		}
	}

	/*
	 * =================================== Some getters and setters
	 * ===================================
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

}
