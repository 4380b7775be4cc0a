/*
 * Holds a document property either as inline bytes with a file name, size and load time, or as a
 * URI that names an application asset. convert turns it into a Document or a String on demand. It
 * prefers the inline content whenever that is set and uses the URI only when the content is null.
 * URI resolution goes through the current invocation's application context and yields null, with a
 * warning, at any missing link, so the URI form converts only where such a context exists.
 */
package com.adobe.idp.dsc.propertyeditor.system;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentManagerClient;
import com.adobe.idp.DocumentStringType;
import com.adobe.idp.dsc.InvocationContext;
import com.adobe.idp.dsc.application.ApplicationAsset;
import com.adobe.idp.dsc.application.ApplicationContext;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.datatype.Convertable;
import com.adobe.idp.dsc.util.CoercionUtil;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.um.api.UMException;
import com.adobe.idp.um.api.UMLocalUtils;
import com.adobe.logging.AdobeLogger;

import java.io.Serializable;
import java.util.Date;

import javax.activation.FileTypeMap;

/**
 * Value objects representing document. Stores either document content (byte array)
 * or document URI reference.
 * 
 * 
 */
public class DocumentPropertyVO implements Serializable, Convertable {
	private static AdobeLogger s_logger = AdobeLogger.getAdobeLogger(DocumentPropertyVO.class);
	protected String m_fileName;
	/**
	 * Not derived from m_content; callers such as the document editor set it to the number of
	 * bytes they read.
	 */
	protected int m_fileSize;
	protected Date m_loadTime;
	protected byte[] m_content;
	
	protected String uri;
	
	public void setFileName(String aName) {
		m_fileName = aName;
	}
	
	public void setFileSize(int aSize) {
		m_fileSize = aSize;
	}
	
	public int getFileSize() {
		return m_fileSize;
	}
	
	public void setLoadTime(Date aTime) {
		m_loadTime = aTime;
	}

	public Date getLoadTime() {
		return m_loadTime;
	}

	public String getFileName() {
		return m_fileName;
	}
	
	public void setContent(byte[] aContent) {
		m_content = aContent;
	}
	
	public byte[] getContent() {
		return m_content;
	}
	
	public String getUri() {
		return uri;
	}
	
	public void setUri(String uri) {
		this.uri = uri;
	}
	
	private String getRepositoryURI(String assetURI) {
		String _repositoryPath = null;
		
		InvocationContext _invCtx = InvocationContext.getInstance();
		if(_invCtx != null) {
			ApplicationContext _appCtx = _invCtx.getApplicationContext();
			if(_appCtx != null) {
				ApplicationAsset _asset = _appCtx.getAsset(assetURI);
				if(_asset != null) {
					String runTimeURI = _asset.getAbsoluteDesignTimePath();
					_repositoryPath = "repository://"+runTimeURI;
				} else
					s_logger.warning("Asset '"+assetURI+"' could not be found.");
			} else
				s_logger.warning("Could not retrieve Application Context.");
		} else
			s_logger.warning("Could not retrieve Invocation Context.");
		
		return _repositoryPath;
	}

	public Object convert(Class aTargetType) {
		if (aTargetType == Document.class) {
			FileTypeMap map = DocumentManagerClient.getFileTypeMap();
			Document _document = null;
			if(getContent() != null) {
				_document = new Document(getContent());
				if (!TextUtil.isEmpty(getFileName())) {
					// The content type comes from the file type map looked up by file name, and
					// the name is kept as the "file" attribute; without a name the document gets
					// neither.
					_document.setContentType(map.getContentType(getFileName()));
					_document.setAttribute("file", getFileName());
				}
				return _document;
			} else if(getUri() != null) {
				String _repositoryURI = getRepositoryURI(getUri());
				if(_repositoryURI != null) {
					// A URI-backed document reads through a service client factory running as the
					// system user, so that login must succeed before the Document is built.
					ServiceClientFactory scf = ServiceClientFactory.createInstance();
					try {
						// If the system login fails, no document is created and the error is raised.
						scf.setContext(UMLocalUtils.getSystemContext(true));
					} catch(UMException ume) {
						s_logger.warning("System login failed for document '"+_repositoryURI+"'.");
						throw new IllegalStateException("System login failed for document '"+_repositoryURI+"'.", ume);
					}
					_document = new Document(DocumentStringType.URI_STRING, _repositoryURI, scf);
				}
				
				// Returns null when the URI could not be resolved, because _document is never
				// assigned on that path.
				return _document;
			} else 
				return null;
		} else if(aTargetType == String.class) {
			if(getContent() != null) {
				// The bytes are decoded with the platform default charset.
				return new String(getContent());
			} else if(getUri() != null) {
				return getRepositoryURI(getUri());
			} else
				return null;
		} else {
			// Any other target type is handed to CoercionUtil together with this whole object.
			return CoercionUtil.toType(aTargetType, this);
		}
	}
}
