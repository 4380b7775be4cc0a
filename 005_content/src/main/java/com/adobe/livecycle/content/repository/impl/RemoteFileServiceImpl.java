/*
 * Stores and reads file content in a remote content repository over HTTP, through one pooled
 * Apache HttpClient whose target host and port come from the base URL. Uploads copy the caller's
 * stream into a local temp file, post it as a multipart form to a folder path, and take the
 * created node's path from the response text. Temp uploads get a random name under a folder
 * derived from tempLocation, while nt:file uploads keep the file's own name and are then read back
 * as JSON by getNTFile to fill the returned File. Update and delete of nt:file nodes call
 * getNTFile first, so a missing node or one of another type fails before anything is written. User
 * name and password attributes from FileOptions become a preemptive Basic authorization header on
 * every request.
 */
package com.adobe.livecycle.content.repository.impl;

import com.adobe.livecycle.content.Constants;
import com.adobe.livecycle.content.File;
import com.adobe.livecycle.content.repository.FileOptions;
import com.adobe.livecycle.content.repository.RepositoryServiceMessages;
import com.adobe.livecycle.content.repository.exception.RepositoryException;
import com.adobe.livecycle.content.repository.utils.ExceptionUtil;
import com.adobe.livecycle.content.util.TempFileProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;
import org.apache.sling.commons.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteFileServiceImpl extends AbstractFileService {

	    /**
	     * Keys into the map that getConfigFromURL builds from the base URL.
	     */
	    private static final String CONTEXT_PATH_KEY = "contextpathKey";
	    private static final String HOSTNAME_KEY = "hostNameKey";
	    private static final String PORT_KEY = "portKey";
	    /**
	     * Pool settings kept as strings and parsed in intializeHttpClientInternal; the constructor
	     * replaces these defaults with the system properties of the same meaning.
	     */
	    private String poolTimeOutMillSecStr = "60000";
	    private String maxTotalConnStr = "200";
	    private String maxConnPerRouteStr = "40";	    
	    private static Logger logger = LoggerFactory.getLogger(RemoteFileServiceImpl.class);
	    private String baseUrl;
	    private String tempLocation = Constants.FileConstants.DEFAULT_TEMP_UPLOAD_LOCATION;	 
	    private String hostName;
	    private String port;
	    /**
	     * Shared by every request method; replaced whenever intitalizeHttpClient rebuilds the
	     * pool.
	     */
	    DefaultHttpClient httpclient = null;
	    
	    
	    /**
	     * The system properties must be read before intializeHttpClientInternal runs, since it
	     * parses them; a non-numeric value throws NumberFormatException. A base URL with fewer
	     * than three "/"-separated tokens, such as "localhost:4502", is rejected by
	     * getConfigFromURL.
	     */
	    public RemoteFileServiceImpl(String baseUrl) throws RepositoryException {
	    		poolTimeOutMillSecStr = System.getProperty("CONN_TIME_OUT_MILLSEC", "60000");
	    		maxTotalConnStr = System.getProperty("MAX_TOTAL_CONN", "200");
	    		maxConnPerRouteStr = System.getProperty("MAX_CONN_PER_ROUTE", "40");
	    		
	    		this.baseUrl = baseUrl;
	    			Map<String, String> urlMap = getConfigFromURL(baseUrl);
	    			hostName = urlMap.get(HOSTNAME_KEY);
	    			port = urlMap.get(PORT_KEY);
	    			intializeHttpClientInternal();
	    }

	    
	    /**
	     * Shuts the connection pool down when this object is collected; any failure here,
	     * including a null client, is ignored.
	     */
	    protected void finalize() throws Throwable  
	    {  
	    	try {
	    		httpclient.getConnectionManager().shutdown();
	    	}catch (Exception ignore) {
			}
	    }
	    
		/**
		 * The total limit spans all routes and the per-route limit caps connections to one host,
		 * so with defaults at most 40 of the 200 pooled connections go to the repository host. The
		 * timeout, a Long in milliseconds, is how long a request waits for a free pooled
		 * connection, 60000 by default.
		 */
		private void intializeHttpClientInternal() {
			ThreadSafeClientConnManager connman = new ThreadSafeClientConnManager();
			int maxTotalConn = Integer.parseInt(maxTotalConnStr);
			int maxConnPerRoute=  Integer.parseInt(maxConnPerRouteStr);

			// Configure total max or per route limits for persistent connections
			// that can be kept in the pool or leased by the connection manager.
			connman.setMaxTotal(maxTotalConn);
			connman.setDefaultMaxPerRoute(maxConnPerRoute);
				
			httpclient = new DefaultHttpClient(connman);

			httpclient.getParams().setParameter("http.conn-manager.timeout", Long.valueOf(poolTimeOutMillSecStr));
			
		}

	    
	    /**
	     * Shuts down the current pool and builds a fresh client with the same settings; errors in
	     * either step are swallowed.
	     */
	    protected void intitalizeHttpClient() throws Throwable {		    	
	    	try {
	    		releaesHttpConnections();
	    		intializeHttpClientInternal();
	    	}catch (Exception ignore) {
			}
	    }

	    /**
	     * The null check covers a call made before any client has been built.
	     */
	    protected void releaesHttpConnections() throws Throwable {
	    	try {
	    		if(httpclient != null) {
	    			httpclient.getConnectionManager().shutdown();
	    		}
	    	}catch (Exception ignore) {
			}
	    }
	   
	    
	    /**
	     * Without a stream no request is made and the returned File has no temp path; with one,
	     * the content is posted as a temp upload and the temp path is set to the node path the
	     * server reports.
	     */
	    public File createFile(InputStream ins, final String fileName, String mimeType,FileOptions fileOptions) throws RepositoryException {

	    	File returnedObj = new File();
	    	returnedObj.setFileName(fileName);
			returnedObj.setMimeType(mimeType);		
			if(ins != null) {
				String varTempLocation = splitTempLocationOnDate(this.tempLocation);
				upLoadInputStream(ins, varTempLocation, returnedObj,fileOptions,true);
			}
			return returnedObj;
	    }

	    
	    /**
	     * A null stream clears both content references, so getInputStream will then refuse this
	     * file.
	     */
	    public void updateFile(File file, InputStream inputStream,FileOptions fileoptions) throws RepositoryException {

			if(inputStream != null) {
				String varTempLocation = splitTempLocationOnDate(this.tempLocation);
				upLoadInputStream(inputStream, varTempLocation, file,fileoptions,true);
			}
			else {
				file.setContentStreamPath(null);
				file.setTempPath(null);
			}
	    }

	    
	   
	    /**
	     * The temp path wins over the content stream path; a temp path names the uploaded node, so
	     * "/jcr:content" is added to reach its content, e.g. temp path "/tmp/a" gives GET
	     * "/tmp/a/jcr:content/jcr:data". A 404 yields null. On success the caller owns the
	     * returned stream and should close it so the pooled connection is released.
	     */
	    public InputStream getInputStream(File file,FileOptions fileoptions) throws RepositoryException {
			
	    	String relPath = null;
			InputStream ins = null;
			
			try{
			
			if(file.getTempPath() != null && !"".equals(file.getTempPath()) ){
				relPath = file.getTempPath()+"/jcr:content";
				
			}
			else if(file.getContentStreamPath() != null && !"".equals(file.getContentStreamPath())) {
				relPath = file.getContentStreamPath();
			}
			else {
					// Neither path is set, so there is nothing to read.
					throw new RepositoryException("LCC-REP-FL-004",RepositoryServiceMessages.getMessage("LCC-REP-FL-004", new Object[0]));
			}
			
			
			HttpHost target = new HttpHost(hostName,
					Integer.parseInt(port), getScheme());
			
			BasicHttpContext localcontext = new BasicHttpContext();
	    		
		    HttpGet req = new HttpGet(encodePath(relPath+"/jcr:data"));
				 
			setAuthenticationFromFileOptions(req, fileoptions);
				
			
			HttpResponse response = httpclient.execute(target, req, localcontext);
			HttpEntity entity = response.getEntity();
			
			int status = response.getStatusLine().getStatusCode();
			if(status == 404) {
				// Consuming the body returns the connection to the pool before leaving.
				EntityUtils.consume(entity);
				return null;
			}
			else if(status >=200 && status <300) {
				ins = entity.getContent();		

			}
			else  {
				EntityUtils.consume(entity);
				throw new RepositoryException("LCC-REP-FL-005",RepositoryServiceMessages.getMessage("LCC-REP-FL-005", new Object[]{"GET",req.getRequestLine().getUri(),response.getStatusLine().getStatusCode(),response.getStatusLine().getReasonPhrase()}));
			}
			}
			catch (Exception e) {
				// Every failure in the block, including the RepositoryException thrown above,
				// passes through ExceptionUtil.handleException.
				throw ExceptionUtil.handleException(e);
			}
			return ins;
		
			}
	    
	    
	    
	    
		 /**
		  * One trailing slash is trimmed, e.g. "/content/docs/" becomes "/content/docs";
		  * parentPath must not be null, since upLoadInputStream calls startsWith on it. After the
		  * upload the node is read back from the reported path, so the returned File carries
		  * server-side metadata rather than the passed values.
		  */
		 public File createNTFile(InputStream ins, final String fileName, String mimeType,
	                final String parentPath, final FileOptions fileOptions) throws RepositoryException {

			 if(ins == null) {
					throw new RepositoryException("LCC-REP-FL-002",RepositoryServiceMessages.getMessage("LCC-REP-FL-002", new Object[0]));
			 }
				
			if(fileName == null) {
					throw new RepositoryException("LCC-REP-FL-003",RepositoryServiceMessages.getMessage("LCC-REP-FL-003", new Object[0]));
			 }
			

			 String upLoadPath = parentPath;
			 if(parentPath !=null && !"".equals(parentPath) && parentPath.endsWith("/")) {
				 upLoadPath = parentPath.substring(0,parentPath.lastIndexOf("/"));
			 }
			 
			
			 
			 File returnedObj = new File();
			 returnedObj.setFileName(fileName);
			 returnedObj.setMimeType(mimeType);

			try{
				upLoadInputStream(ins, upLoadPath, returnedObj, fileOptions,false);
			}catch (Exception e) {
				throw ExceptionUtil.handleException(e);
			}
			String path = returnedObj.getTempPath();
			// Reloading from the reported path also verifies the created node is an nt:file.
			returnedObj = getNTFile(path, fileOptions);
			returnedObj.setTempPath(null);
			returnedObj.setType("nt:file");

			return returnedObj;
	    }
	    
		 
		 /**
		  * The node must already exist as an nt:file, which the first getNTFile call checks. The
		  * parent is the id up to its last slash, e.g. "/content/docs/a.pdf" gives
		  * "/content/docs", and posting there under the file's own name replaces that node's
		  * content. A null or empty mimeType keeps the file's current type for the upload.
		  */
		 public void updateNTFile(File file,InputStream ins,String mimeType,FileOptions fileoptions) throws RepositoryException {
			 

			 if(ins == null) {
					throw new RepositoryException("LCC-REP-FL-002",RepositoryServiceMessages.getMessage("LCC-REP-FL-002", new Object[0]));
				 }
				if(file == null) {
					throw new RepositoryException("LCC-REP-FL-011",RepositoryServiceMessages.getMessage("LCC-REP-FL-011", new Object[0]));
				 }
				try{
					getNTFile(file.getId(), fileoptions);
					if(mimeType !=null && !"".equals(mimeType)) {
						file.setMimeType(mimeType);
					}
					String parentPath = file.getId();
					parentPath = parentPath.substring(0,parentPath.lastIndexOf("/"));
					 upLoadInputStream(ins,parentPath , file, fileoptions,false);
					
				}
				catch (Exception e) {
					throw ExceptionUtil.handleException(e);
				}
				
				 // The private overload fills the passed File in place, so the caller's object
				 // receives the refreshed metadata; the reassignment only changes the local
				 // reference.
				 file = getNTFile(file.getId(), file, fileoptions);
				
				 file.setTempPath(null);
				 file.setType("nt:file");
			 
		 }
		 
		 
		 /**
		  * Fills a new File; see the overload below for the request and parsing.
		  */
		 public File getNTFile(final String path, final FileOptions fileoptions) throws RepositoryException {

				 return getNTFile(path, new File(), fileoptions);

		 }
		 
		 /**
		  * The ".2.json" request asks for the node and two levels below it as JSON, which is why
		  * the jcr:content child can be read as a nested object here. Type, id, content stream
		  * path and file name are always set on success; creator, dates and MIME type only when
		  * present and non-empty.
		  */
		 private File getNTFile(final String path, File retVal,final FileOptions fileoptions) throws RepositoryException {

			 InputStream ins = null;

			 try {
				 HttpHost target = new HttpHost(hostName,
							Integer.parseInt(port), getScheme());
					
					BasicHttpContext localcontext = new BasicHttpContext();
				    HttpGet req = new HttpGet(encodePath(path+".2.json"));
					 
					setAuthenticationFromFileOptions(req, fileoptions);

					HttpResponse response = httpclient.execute(target, req, localcontext);
					HttpEntity entity = response.getEntity();
					
					int status = response.getStatusLine().getStatusCode();
					if(status == 404) {
						EntityUtils.consume(entity);
						// A missing node becomes an error carrying the path, not a null result.
						throw new RepositoryException("LCC-REP-FCT-028",path);
					}
					else if(status >=200 && status <300) {
						ins = entity.getContent();
						String jsonStr = IOUtils.toString(ins);

						JSONObject jsonObj = new JSONObject(jsonStr);
						String primaryType = jsonObj.getString("jcr:primaryType");
						// Only nt:file nodes are accepted.
						if(!"nt:file".equals(primaryType)) {
							throw new RepositoryException("LCC-REP-FL-006",RepositoryServiceMessages.getMessage("LCC-REP-FL-006",new Object[]{path}));
						}

						retVal.setType("nt:file");
						retVal.setId(path);
						retVal.setContentStreamPath(path+"/jcr:content");
						// The file name is the last path segment, e.g. "/content/docs/a.pdf" gives
						// "a.pdf".
						retVal.setFileName(path.substring(path.lastIndexOf("/")+1));
						
						if(jsonObj.has("jcr:createdBy") && (jsonObj.getString("jcr:createdBy") != null) && !"".equals(jsonObj.getString("jcr:createdBy")) ) {
							retVal.setCreatedBy(jsonObj.getString("jcr:createdBy"));
						}
						
						// Expects English day and month abbreviations followed by "GMT" and an RFC
						// 822 offset such as +0100; a date in any other form makes parse throw,
						// which the catch below wraps.
						SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.ENGLISH);
						
						if(jsonObj.has("jcr:created") && (jsonObj.getString("jcr:created") != null) && !"".equals(jsonObj.getString("jcr:created")) ) {
							retVal.setCreated(df.parse(jsonObj.getString("jcr:created")));
						}
						if(jsonObj.getJSONObject("jcr:content")!=null) {
							JSONObject jcrContent = jsonObj.getJSONObject("jcr:content");
							if(jcrContent.has("jcr:lastModifiedBy") && (jcrContent.getString("jcr:lastModifiedBy") != null) && !"".equals(jcrContent.getString("jcr:lastModifiedBy")) ) {
								retVal.setLastModifiedBy(jcrContent.getString("jcr:lastModifiedBy"));
							}
							if(jcrContent.has("jcr:lastModified") && (jcrContent.getString("jcr:lastModified") != null) && !"".equals(jcrContent.getString("jcr:lastModified")) ) {
								retVal.setLastModified(df.parse(jcrContent.getString("jcr:lastModified")));

							}						
							
							if(jcrContent.has("jcr:mimeType") && (jcrContent.getString("jcr:mimeType") != null) && !"".equals(jcrContent.getString("jcr:mimeType")) ) {
								retVal.setMimeType(jcrContent.getString("jcr:mimeType"));
							}
						}
					

		
					}
					else  {
						EntityUtils.consume(entity);
						throw new RepositoryException("LCC-REP-FL-005",RepositoryServiceMessages.getMessage("LCC-REP-FL-005", new Object[]{"GET",req.getRequestLine().getUri(),response.getStatusLine().getStatusCode(),response.getStatusLine().getReasonPhrase()}));
					}
				

			
			}
	    	catch (Exception e) {

	    		// The path is logged before the failure is wrapped and rethrown.
	    		if(logger.isInfoEnabled()){
					logger.info("Error path: " + path + "  Message : {}" ,e.getMessage());
				}
	    			
				throw ExceptionUtil.handleException(e);
			}
			finally
			{
				// ins is still null when the response was not a success, so close throws here and
				// is ignored.
				try {
					ins.close();
				}catch (Exception ignore) {}
			}
			return retVal;
		}

		 
 	   /**
 	    * The existence check runs first so that deleting a missing or non-nt:file node fails with
 	    * getNTFile's error. The form field ":operation=delete" asks the Sling POST servlet to
 	    * remove the node at the posted path; any 2xx status counts as success.
 	    */
 	   public void deleteNTFile(String path, FileOptions fileoptions) throws RepositoryException {

 		   try {
 			   getNTFile(path, fileoptions);
 			   
				HttpHost target = new HttpHost(hostName,
						Integer.parseInt(port), getScheme());
				
				BasicHttpContext localcontext = new BasicHttpContext();
			    HttpPost httppost = new HttpPost(encodePath(path));
				 
				setAuthenticationFromFileOptions(httppost, fileoptions);
		    	
				List <NameValuePair> nvps = new ArrayList <NameValuePair>();
		        nvps.add(new BasicNameValuePair(":operation","delete"));
		        httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
			    
			    
				HttpResponse response = httpclient.execute(target, httppost, localcontext);
				// The body is consumed before the status is checked so the connection goes back to
				// the pool on both outcomes.
				EntityUtils.consume(response.getEntity());
				
				int status = response.getStatusLine().getStatusCode();
				
			    if(status >=200 && status <300) {
					return;

				}
				else {
					throw new RepositoryException("LCC-REP-FL-005",RepositoryServiceMessages.getMessage("LCC-REP-FL-005", new Object[]{"POST",httppost.getRequestLine().getUri(),response.getStatusLine().getStatusCode(),response.getStatusLine().getReasonPhrase()}));
				}
			}
			catch (Exception e) {
				throw ExceptionUtil.handleException(e);
			}
    	   
       }

        

	    
	    
	    /**
	     * The stream is first copied into a local temp file so the request body is a file-backed
	     * part, then posted to upLoadpath. The part is named "*", which the Sling POST servlet
	     * takes as a child node named after the part's file name. Temp uploads use CRX_PREFIX +
	     * random UUID + CRX_SUFFIX as that name, other uploads the File's name; a null or empty
	     * MIME type is sent as "application/octet-stream".
	     */
	    private void upLoadInputStream(InputStream ins, String upLoadpath,File returnedObj, final FileOptions fileoptions,boolean isTempUpload) throws RepositoryException {

	    FileOutputStream fos = null;
	    java.io.File tempFile = null;
	    
	    try
	    {
	    	tempFile = TempFileProvider.createTempFile(Constants.FileConstants.CRX_PREFIX, Constants.FileConstants.CRX_SUFFIX);
	    	fos = new FileOutputStream(tempFile);
	    	IOUtils.copy(ins,fos);
		
		
			HttpHost target = new HttpHost(hostName,
				Integer.parseInt(port), getScheme());
			
			BasicHttpContext localcontext = new BasicHttpContext();
			 
			// A relative path such as "content/docs" becomes "/content/docs" so the request URI is
			// absolute.
			if(!upLoadpath.startsWith("/")) {
				upLoadpath = "/"+upLoadpath;
			}
			HttpPost httppost = new HttpPost(encodePath(upLoadpath));
		    
		    setAuthenticationFromFileOptions(httppost, fileoptions);
		    

			String fileName = null;
			if(isTempUpload)
				fileName = Constants.FileConstants.CRX_PREFIX+UUID.randomUUID()+Constants.FileConstants.CRX_SUFFIX;
			else
				fileName = returnedObj.getFileName();
			
			String mimeType = returnedObj.getMimeType();
			if(mimeType == null || "".equals(mimeType)) {

				mimeType = "application/octet-stream";
			}

			FileBody bin = new FileBody(tempFile, fileName, mimeType,"UTF-8");
			MultipartEntity reqEntity = new MultipartEntity();
			reqEntity.addPart("*", bin);
			httppost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(target, httppost, localcontext);
			HttpEntity resEntity = response.getEntity();
			
			int status = response.getStatusLine().getStatusCode();
		    // Any non-2xx status fails the upload; the body is consumed first to release the
		    // connection.
		    if(status <200 || status >=300){
				EntityUtils.consume(resEntity);
				throw new RepositoryException("LCC-REP-FL-005",RepositoryServiceMessages.getMessage("LCC-REP-FL-005",new Object[]{"POST",httppost.getRequestLine().getUri(),response.getStatusLine().getStatusCode(),response.getStatusLine().getReasonPhrase()}));
			}
			
			InputStream resPosIns = resEntity.getContent();
			String path = getUploadedPathFromRespose(resPosIns);
			// The path parsed from the response becomes the temp path, which callers use to locate
			// or reload the node.
			returnedObj.setTempPath(path);
		}
		catch (Exception e) {
			throw ExceptionUtil.handleException(e);
		}
		finally{
			// The output stream is closed and the temp file deleted whether or not the upload
			// succeeded; null values from an early failure are ignored.
			try {
				fos.close();
			}catch(Exception ignore){}
			
			try {
		    	tempFile.delete();
			}catch(Throwable ignore){}
		}
	    }
	   
	    // Percent-encodes each segment of a repository path and keeps its slashes, so the request
	    // targets the path itself; a space becomes %20.
	    private static String encodePath(String path) throws IOException {
			// Colons are encoded too, so "/a b/jcr:content" becomes "/a%20b/jcr%3Acontent".
			return URLEncoder.encode(path, "UTF-8").replace("%2F", "/").replace("+", "%20");
	    }

	    // Extracts the node path that precedes "/jcr:content/jcr:data" in the upload response
	    private String getUploadedPathFromRespose(InputStream responseStream) throws IOException {
	    	// For a response containing "/tmp/x.tmp/jcr:content/jcr:data" in quotes, the text
	    	// before the marker is cut at its last double quote, giving "/tmp/x.tmp". A response
	    	// without the marker makes substring throw StringIndexOutOfBoundsException.
	    	String responseStr = IOUtils.toString(responseStream);
	    	int indexOfJcrData = responseStr.indexOf("/jcr:content/jcr:data");
	    	responseStr = responseStr.substring(0,indexOfJcrData);
	    	String path = responseStr.substring(responseStr.lastIndexOf("\"")+1);
	    	return path;
	    }
	   
	    
	   
	    /**
	     * The header is added only when both userName and password are non-empty; otherwise the
	     * request goes out without credentials and the server decides access.
	     */
	    private void setAuthenticationFromFileOptions(HttpRequestBase request, final FileOptions fileoptions) throws AuthenticationException {
	    		if (fileoptions != null
					&& fileoptions.getAttribute("userName") != null
					&& !"".equals(fileoptions.getAttribute("userName"))
					&& fileoptions.getAttribute("password") != null
					&& !"".equals(fileoptions.getAttribute("password"))) {
				 

				UsernamePasswordCredentials creds = new UsernamePasswordCredentials(
						 (String) fileoptions.getAttribute("userName"),
						 (String) fileoptions.getAttribute("password"));
				Header authHeader = new BasicScheme().authenticate(creds, request);
						
				 request.addHeader(authHeader);
			 }
	    }
		
			private Map<String, String> getConfigFromURL(String fileUpLoadDownLoadURL) throws RepositoryException {
				Map<String, String> urlMap = new HashMap<String, String>(5);
				String[] tokens = fileUpLoadDownLoadURL.split("/");
				if(tokens.length <3) {
					throw new RepositoryException("LCC-REP-FL-007",RepositoryServiceMessages.getMessage("LCC-REP-FL-007", new Object[]{fileUpLoadDownLoadURL}));
				}
				String hostNameAndPort = tokens[2];
				
				// A bracketed IPv6 host keeps its brackets, e.g. "[::1]:4502" gives host "[::1]"
				// and port "4502" taken after the "]:" pair.
				if(hostNameAndPort.startsWith("[")) {
					int lastIndex = hostNameAndPort.lastIndexOf("]");
					if(lastIndex <0 ) {
						throw new RepositoryException("LCC-REP-FL-007",RepositoryServiceMessages.getMessage("LCC-REP-FL-007", new Object[]{fileUpLoadDownLoadURL}));
					}
					else {
						String hostName = hostNameAndPort.substring(0,lastIndex+1);
						urlMap.put(HOSTNAME_KEY, hostName);
						
						String port = "";
						// The bound check keeps "[::1]" from throwing: lastIndex is 4 and 6
						// exceeds its length 5, so port stays empty.
						if(lastIndex+2 <= hostNameAndPort.length()) {
							port = hostNameAndPort.substring(lastIndex+2);
						}
						
						
						if(port == null || "".equals(port))  {
							logger.warn("Port not specified in URL "+fileUpLoadDownLoadURL+". Using http default 80");
							// A port of -1 tells HttpHost that no explicit port was given.
							port = "-1";
						}
						urlMap.put(PORT_KEY, port);
					}
					
				}
				else {
					String[] addressTokens = hostNameAndPort.split(":");
					String hostName = addressTokens[0];
					urlMap.put(HOSTNAME_KEY, hostName);
					
					String port = "";
					if(addressTokens.length >1)
						port = addressTokens[1];
					
					
					if(port == null || "".equals(port))  {
						logger.warn("Port not specified in URL "+fileUpLoadDownLoadURL+". Using http default 80");
						port = "-1";
					}
					urlMap.put(PORT_KEY, port);
				}
				
				String contextpath = "";
				if(tokens.length >3) {
					for(int i = 3;i<tokens.length;i++) {
						contextpath = contextpath+"/"+tokens[i];
					}
					
				}
				urlMap.put(CONTEXT_PATH_KEY, contextpath);
				return urlMap;
			}

	    public String getBaseUrl() {
			return baseUrl;
		}

		/**
		 * Only the base URL, host and port change; the existing client is kept, and getScheme
		 * reads the new base URL on the next request.
		 */
		public void setBaseUrl(String baseUrl) throws RepositoryException {
			this.baseUrl = baseUrl;
			Map<String, String> urlMap = getConfigFromURL(baseUrl);
			hostName = urlMap.get(HOSTNAME_KEY);
			port = urlMap.get(PORT_KEY);
		}
		
		public String getTempLocation() {
			return tempLocation;
		}

		/**
		 * A relative location gains a leading slash; a null value throws NullPointerException.
		 */
		public void setTempLocation(String tempLocation) {
			if(!tempLocation.startsWith("/")) {
				tempLocation = "/"+tempLocation;
			}
			this.tempLocation = tempLocation;
		}
		
		
		
		private String getProtocol(String url) {
			int slash = url.indexOf("/");
			int indx = url.indexOf(":/");
			if (indx > -1 && indx < slash) {
				return url.substring(0, indx);
			}
			indx = url.indexOf("::");
			if (indx > -1 && indx < slash) {
				return url.substring(0, indx);
			}
			return "";
		}

		private String getServerNameWithPort(String url) {
			int start = url.indexOf("/") + 2;
			int length = url.indexOf("/", start);
			return (length == -1) ? url.substring(start) : url.substring(start,
					length);
		}

		private String getTrimmedBaseUrl(String url) {
			return getProtocol(url) + "://" + getServerNameWithPort(url);
		}

		/**
		 * Anything other than "https" in any letter case, including a null base URL, selects
		 * "http".
		 */
		private String getScheme() {
			String protocol = (baseUrl == null) ? "" : getProtocol(baseUrl);
			return "https".equalsIgnoreCase(protocol) ? "https" : "http";
		}
}
