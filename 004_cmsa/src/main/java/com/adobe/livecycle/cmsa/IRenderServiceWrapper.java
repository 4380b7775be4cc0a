/*
 * Declares the letter operations a render wrapper offers: fetching a processed template with its
 * data, rendering a letter to PDF, saving a draft instance, and reading a letter instance's
 * template and attachments.
 */
package com.adobe.livecycle.cmsa;

import com.adobe.idp.Document;

import java.util.Map;

public interface IRenderServiceWrapper {
    public Map<String, Document> getProcessedTemplate(String letterName, String initialXmlData, Boolean useTestData);
    public Document renderLetter(String letterId, String dataXML, boolean mergeDataOnServer, boolean useTestData, boolean renderInteractive) throws Exception;
    public void saveAsDraft(String letterName, String initialXmlData, Boolean useTestData, String instanceName);
    public Document getLetterTemplate(String letterId, String dataXML) throws Exception;
    public LetterInstanceInfo getLetterInstanceInfo(Document dataXML) throws Exception;
}
