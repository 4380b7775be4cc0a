/*
 * Bridges a LiveCycle component to letter services reached over JSON-RPC: each public method
 * builds a fresh proxy through getRemoteService, calls the letter, render, instance or core
 * service, and turns the returned byte arrays into Document objects. Connection settings live in
 * static fields that onStart fills from a properties resource, so onStart must run before any
 * remote call; until then the proxies get null credentials and a null URL. Letters are looked up
 * by name or id, and processed output is read by the keys layoutTemplate and xmlData.
 */
package com.adobe.livecycle.cmsa;

import com.adobe.fd.jsonrpc.JsonRpcUtils;
import com.adobe.icc.dbforms.obj.Letter;
import com.adobe.icc.dbforms.obj.Query;
import com.adobe.icc.dbforms.obj.Statement;
import com.adobe.icc.ddg.api.CoreService;
import com.adobe.icc.ddg.api.LetterRenderService;
import com.adobe.icc.render.obj.PDFResponseType;
import com.adobe.icc.services.api.LetterInstanceService;
import com.adobe.icc.services.api.LetterService;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.component.ComponentContext;
import com.adobe.idp.dsc.component.LifeCycle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

public class RenderServiceWrapper implements IRenderServiceWrapper, LifeCycle{
    
    /**
     * These fields are static, so every instance shares them; onStart overwrites all four on each
     * successful load, and they stay null if loading fails with an IOException.
     */
    private static String userName;
    private static String password;
    private static String remoteUrl;
    private static String appRoot;

    /**
     * Returns an empty map when letterName is null or empty or when no letter matches; otherwise
     * the map holds exactly the layoutTemplate and xmlData entries for the first match.
     */
    public Map<String, Document> getProcessedTemplate(String letterName, String initialXmlData, Boolean useTestData) {
        Map<String, Document> result = new HashMap<String, Document>();
        if (letterName != null && !"".equals(letterName)) {
            // Builds a query of the form name EQUALS letterName against Letter objects; if several
            // letters share the name, only the first one returned is processed.
            Statement st = new Statement();
            st.setAttributeName("name");
            st.setOperator(Statement.Operator.EQUALS);
            st.setAttributeValue(letterName);

            Query query = new Query();
            query.setObjectType(Letter.class.getSimpleName());
            query.addStatement(st);

            List<Letter> letters = getRemoteLetterService().getAllLetters(query);
            System.out.println("Letter List Size: " + letters.size());

            if (letters.size() > 0) {
                System.out.println("Letter id: " + letters.get(0).getId());
                Map<String, Object> processedData = getRemoteLetterRenderService().processLetter(letters.get(0).getId(), initialXmlData, useTestData);
                System.out.println("Process Output Size: " + processedData.size());
                // Both values are cast to byte arrays; getLetterTemplate and saveAsDraft read the
                // same keys from processLetter output.
                Document xdp = new Document((byte[])processedData.get("layoutTemplate"));
                Document xml = new Document((byte[])processedData.get("xmlData"));
                // Logs every key the render service returned, which shows any entries beyond the
                // two copied into the result.
                for (String key: processedData.keySet()) {
                    System.out.println("Key: " + key);
                }
                result.put("layoutTemplate", xdp);
                result.put("xmlData", xml);
            } else {
                System.out.println("No Letter found with name : " + letterName);
            }
        } else {
            System.out.println("No Letter name provided.");
        }
        return result;
    }

    /**
     * Checks that both strings contain non-blank text, then asks the render service for a PDF and
     * wraps its file bytes in a Document.
     */
    public Document renderLetter(String letterId, String dataXML, boolean mergeDataOnServer, boolean useTestData, boolean renderInteractive) throws Exception {

        try {
            if (letterId == null || letterId.trim().length() == 0) {
                throw new Exception("letterId is missing");
            }
            if (dataXML == null || dataXML.trim().length() == 0) {
                throw new Exception("dataXML is missing");
            }
            
            PDFResponseType pdfResponse = getRemoteLetterRenderService().renderLetter(letterId, dataXML, mergeDataOnServer, useTestData, renderInteractive);
            if(pdfResponse == null){
                throw new Exception("Null response from letter rendition.");
            }
            byte[] resultPDF = pdfResponse.getFile().getDocument();
            Document renderPDF = new Document(resultPDF);
            return renderPDF;
        } catch (Exception e) {
            // Every failure, including the validation exceptions thrown above, is wrapped once
            // more, so the original message appears in the cause and, through the cause's
            // toString, in the new exception's message.
            throw new Exception(e);
        }
    }
    
    /**
     * Processes the letter with useTestData false and returns only the layoutTemplate bytes;
     * unlike letterId, dataXML is passed through without a check.
     */
    public Document getLetterTemplate(String letterId, String dataXML) throws Exception {
        Document template = null;
        try {
            if (letterId == null  ||  letterId.trim().length()==0) {
                throw new Exception("letterId is missing");
            }
            String templatePath = null;
            Map<String,Object> result = getRemoteLetterRenderService().processLetter(letterId, dataXML, false);
            if(result == null){
                throw new Exception("Null response from letter rendition.");
            }
            byte[] templateBytes = (byte[]) result.get("layoutTemplate");
            
            if(templateBytes==null){
                throw new Exception("template bytes missing after letter rendition.");
            }
            template = new Document(templateBytes);
            return template;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
    
    /**
     * Each of these helpers names a fixed remote service id and casts the generic proxy to the
     * expected interface.
     */
    private LetterRenderService getRemoteLetterRenderService() {
        return (LetterRenderService)getRemoteService(LetterRenderService.class, "lc.icc.renderlib.letterRenderService"); 
    }

    private CoreService getRemoteCoreService() {
        return (CoreService)getRemoteService(CoreService.class, "lc.icc.renderlib.coreService"); 
    }

    /**
     * Resolves the letter by name, merges the data through processLetter with useTestData set to
     * false, and stores the resulting xmlData bytes as a draft under instanceName; the useTestData
     * parameter is not read.
     */
    public void saveAsDraft(String letterName, String initialXmlData, Boolean useTestData,String instanceName) {
        Letter letter = getRemoteLetterService().getLetter(letterName);
        System.out.println("Letter name: " + letter.getId());
        Map<String, Object> processedData = getRemoteLetterRenderService().processLetter(letter.getId(), initialXmlData, false);
        byte[] bytes = ((byte[]) processedData.get("xmlData"));
        // new String(bytes) decodes with the platform default charset, so the logged text depends
        // on the server's settings.
        System.out.println("Processed Template: " + new String(bytes));
        System.out.println("The length of bytes is ...."+ bytes.length + "&&&& the letter name is"+letterName);
        LetterInstanceService letterInstanceService = getRemoteLetterInstanceService(); 
        // The draft is saved only when a proxy object came back; otherwise the method returns
        // without saving or reporting anything.
        if(letterInstanceService != null){
            letterInstanceService.saveAsDraft(letter, bytes,instanceName);
        }
    }

    private LetterInstanceService getRemoteLetterInstanceService() {
        return (LetterInstanceService)getRemoteService(LetterInstanceService.class, "lc.icc.dbservices.letterInstanceService"); 
    }

    private LetterService getRemoteLetterService() {
        return (LetterService)getRemoteService(LetterService.class, "lc.icc.dbservices.letterService"); 
    }

    /**
     * Creates a new proxy on every call and sends the configured app root in a crx.serverUrl
     * header alongside the remote URL and credentials; any failure becomes an unchecked
     * RuntimeException, which reaches callers even where no checked exception is declared.
     */
    private Object getRemoteService(@SuppressWarnings("rawtypes") Class serviceClass, String serviceId) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("crx.serverUrl", appRoot);
        try {
            return JsonRpcUtils.getServiceProxy(remoteUrl, userName, password, serviceClass, serviceId, headers);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create service proxy.", e);
        }
    }

    public void onStart() {
        System.out.println("Called on Start for RenderWrapper");
        // This method is triggered when the service is started; it loads the remote connection settings.
        Properties props = new Properties();
        try{
            // A name without a leading slash resolves relative to this class's package, so the
            // file must sit beside the class on the classpath.
            InputStream propsIn = getClass().getResourceAsStream("cmsa.properties");
            try{
                props.load(propsIn);
            }finally{
                // Closes the stream even when load throws, and suppresses any error from closing.
                IOUtils.closeQuietly(propsIn);
            }
        }catch(IOException e){
            // On a read error the previous static values are kept; on a first start they are null.
            return; 
        }
        RenderServiceWrapper.userName = props.getProperty("crx.username");
        RenderServiceWrapper.password = props.getProperty("crx.password");
        RenderServiceWrapper.remoteUrl = props.getProperty("crx.serverUrl");
        // The crx.appRoot value is what getRemoteService later sends in the crx.serverUrl header.
        RenderServiceWrapper.appRoot   = props.getProperty("crx.appRoot");
    }

    /**
     * Empty LifeCycle hook: stopping releases nothing, since proxies are created per call and
     * never held.
     */
    public void onStop() {
    }

    /**
     * The component context is not stored; nothing in this class reads it.
     */
    public void setComponentContext(ComponentContext arg0) {
    }
    
    /**
    * Gets template and attachments from Letter Instance. 
    */
    public LetterInstanceInfo getLetterInstanceInfo(Document dataXML) throws Exception {
        try {
            if (dataXML == null) {
	            throw new Exception("dataXML is missing");
	        }
	        CoreService coreService = getRemoteCoreService();
	        if(coreService == null){
	            throw new Exception("Unable to retrive service. Please verify connection details.");
	        }
	        // The whole document is read as UTF-8 text before the remote call, and the stream is
	        // closed whether or not the call succeeds.
	        InputStream dataIn = dataXML.getInputStream();
	        Map<String,Object> result;
	        try {
	            result = coreService.getLetterInstanceInfo(IOUtils.toString(dataIn,"UTF-8"));
	        } finally {
	            IOUtils.closeQuietly(dataIn);
	        }
    		LetterInstanceInfo letterInstanceInfo = new LetterInstanceInfo();
    		List<Document> attachmentDocs = new ArrayList<Document>();
    		// A missing attachments entry yields an empty list rather than null; each byte array
    		// becomes its own Document, in the order returned.
    		List<byte[]> attachments = (List<byte[]>) result.get("attachments");
    		if(attachments != null){
    		    for(byte[] attachment:attachments){
    		        attachmentDocs.add(new Document(attachment)); 
		        }
		    }
		    letterInstanceInfo.setLetterAttachments(attachmentDocs);
		    // Unlike attachments, the layout template is required; its absence raises an exception
		    // that the catch below wraps again.
		    byte[] updateLayout = (byte[]) result.get("layoutTemplate");
		    if(updateLayout == null){
		        throw new Exception("template bytes missing while getting Letter instance Info.");
		    }
		    letterInstanceInfo.setLetterTemplate(new Document(updateLayout));
		    return letterInstanceInfo;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
    
}
