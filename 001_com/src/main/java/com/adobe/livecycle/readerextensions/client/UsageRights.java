/*
 * Serializable set of on/off usage-right flags, each false until its setter is called, with
 * toString rendering them as a fixed-order text report. Two legacy flags for import-only and
 * export-only sit beside the combined form-data import/export flag. They affect only the report
 * line for form data. Nothing in the class keeps the flags consistent with one another.
 */
package com.adobe.livecycle.readerextensions.client;

import java.io.Serializable;

public class UsageRights implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean enabledFormFillIn = false;
	private boolean enabledFormDataImportExport = false;
	private boolean enabledSubmitStandalone = false;
	private boolean enabledOnlineForms = false;
	private boolean enabledDynamicFormFields = false;
	private boolean enabledDynamicFormPages = false;
	private boolean enabledBarcodeDecoding = false;
	private boolean enabledDigitalSignatures = false;
	private boolean enabledComments = false;
	private boolean enabledCommentsOnline = false;
	private boolean enabledEmbeddedFiles = false;
	/**
	 * Read only by toString, and only when enabledFormDataImportExport is false; when both legacy
	 * flags are true, the export line wins.
	 */
	private boolean legacyEnableImportOnly = false; 
	private boolean legacyEnableExportOnly = false;

	
	/**
	 * Builds eleven newline-terminated lines, one per right in the order below, each ending in on
	 * or off, so a newly constructed object reports every line as off. The form-data line differs
	 * from the rest because a legacy flag may relabel it instead of it showing off.
	 */
	@Override
	public String toString() {
		String urString = "";
		if (enabledFormFillIn) 
			urString += "FormFillIn:             on\n";
		else 
			urString += "FormFillIn:             off\n";

		// Only the first true case is used: enabledFormDataImportExport, then
		// legacyEnableExportOnly, then legacyEnableImportOnly. For example, with the combined flag
		// false and both legacy flags true, the line reads FormDataExport on and import is not
		// shown. With the combined flag true, the legacy flags are ignored. The legacy labels are
		// padded with tabs rather than spaces.
		if (enabledFormDataImportExport) 
			urString += "FormDataImportExport:   on\n";
		else if (legacyEnableExportOnly) 
			urString += "FormDataExport:   \t\t on\n";
		else if (legacyEnableImportOnly) 
			urString += "FormDataImport:   \t\t on\n";
		else 
			urString += "FormDataImportExport:   off\n";

		
		if (enabledSubmitStandalone) 
			urString += "SubmitStandalone:       on\n";
		else 
			urString += "SubmitStandalone:       off\n";

		if (enabledOnlineForms) 
			urString += "OnlineForms:            on\n";
		else 
			urString += "OnlineForms:            off\n";

		if (enabledDynamicFormFields) 
			urString += "DynamicFormFields:      on\n";
		else 
			urString += "DynamicFormFields:      off\n";
		
		if (enabledDynamicFormPages) 
			urString += "DynamicFormPages:       on\n";
		else 
			urString += "DynamicFormPages:       off\n";
			
		if (enabledBarcodeDecoding) 
			urString += "BarcodeDecoding:        on\n";
		else 
			urString += "BarcodeDecoding:        off\n";
			
		if (enabledDigitalSignatures) 
			urString += "DigitalSignatures:      on\n";
		else 
			urString += "DigitalSignatures:      off\n";
			
		if (enabledComments) 
			urString += "Comments:               on\n";
		else 
			urString += "Comments:               off\n";
			
		if (enabledCommentsOnline) 
			urString += "CommentsOnline:         on\n";
		else 
			urString += "CommentsOnline:         off\n";
			
		if (enabledEmbeddedFiles) 
			urString += "EmbeddedFiles:          on\n";
		else 
			urString += "EmbeddedFiles:          off\n";
		
		// The returned text ends with the newline after the EmbeddedFiles line.
		return urString;	
	}
	
	public boolean isEnabledBarcodeDecoding() {
		return enabledBarcodeDecoding;
	}
	
	/**
	 * Each setter only assigns its own field, so enabling the combined form-data right does not
	 * clear either legacy flag.
	 */
	public void setEnabledBarcodeDecoding(boolean enabledBarcodeDecoding) {
		this.enabledBarcodeDecoding = enabledBarcodeDecoding;
	}
	
	public boolean isEnabledComments() {
		return enabledComments;
	}
	
	public void setEnabledComments(boolean enabledComments) {
		this.enabledComments = enabledComments;
	}
	
	public boolean isEnabledCommentsOnline() {
		return enabledCommentsOnline;
	}
	
	public void setEnabledCommentsOnline(boolean enabledCommentsOnline) {
		this.enabledCommentsOnline = enabledCommentsOnline;
	}
	public boolean isEnabledDigitalSignatures() {
		return enabledDigitalSignatures;
	}
	public void setEnabledDigitalSignatures(boolean enabledDigitalSignatures) {
		this.enabledDigitalSignatures = enabledDigitalSignatures;
	}
	public boolean isEnabledDynamicFormFields() {
		return enabledDynamicFormFields;
	}
	public void setEnabledDynamicFormFields(boolean enabledDynamicFormFields) {
		this.enabledDynamicFormFields = enabledDynamicFormFields;
	}
	public boolean isEnabledDynamicFormPages() {
		return enabledDynamicFormPages;
	}
	public void setEnabledDynamicFormPages(boolean enabledDynamicFormPages) {
		this.enabledDynamicFormPages = enabledDynamicFormPages;
	}
	public boolean isEnabledEmbeddedFiles() {
		return enabledEmbeddedFiles;
	}
	public void setEnabledEmbeddedFiles(boolean enabledEmbeddedFiles) {
		this.enabledEmbeddedFiles = enabledEmbeddedFiles;
	}
	public boolean isEnabledFormDataImportExport() {
		return enabledFormDataImportExport;
	}
	public void setEnabledFormDataImportExport(boolean enabledFormDataImportExport) {
		this.enabledFormDataImportExport = enabledFormDataImportExport;
	}
	public boolean isEnabledFormFillIn() {
		return enabledFormFillIn;
	}
	public void setEnabledFormFillIn(boolean enabledFormFillIn) {
		this.enabledFormFillIn = enabledFormFillIn;
	}
	public boolean isEnabledOnlineForms() {
		return enabledOnlineForms;
	}
	public void setEnabledOnlineForms(boolean enabledOnlineForms) {
		this.enabledOnlineForms = enabledOnlineForms;
	}
	public boolean isEnabledSubmitStandalone() {
		return enabledSubmitStandalone;
	}
	public void setEnabledSubmitStandalone(boolean enabledSubmitStandalone) {
		this.enabledSubmitStandalone = enabledSubmitStandalone;
	}
	public boolean isLegacyEnableImportOnly() {
		return legacyEnableImportOnly;
	}
	/**
	 * Setting this and the export-only flag together is allowed; toString then reports only
	 * export.
	 */
	public void setLegacyEnableImportOnly(boolean legacyEnableImportOnly) {
		this.legacyEnableImportOnly = legacyEnableImportOnly;
	}
	public boolean isLegacyEnableExportOnly() {
		return legacyEnableExportOnly;
	}
	public void setLegacyEnableExportOnly(boolean legacyEnableExportOnly) {
		this.legacyEnableExportOnly = legacyEnableExportOnly;
	}
}
