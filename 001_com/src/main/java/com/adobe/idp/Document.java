package com.adobe.idp;

import com.adobe.jmx.JmxPortability;
import com.adobe.logging.AdobeLogger;
import com.adobe.service.ConnectionFactory;
import com.adobe.service.DataBuffer;
import com.adobe.service.DataManager;
import com.adobe.service.DataManagerHelper;
import com.adobe.service.FileDataBuffer;
import com.adobe.service.FileDataBufferHelper;
import com.adobe.service.InlinedDataBuffer;
import com.adobe.util.FileCollector;
import com.adobe.util.FileUtil;
import com.adobe.util.Platform;
import com.adobe.util.Utilities;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import javax.activation.FileTypeMap;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.omg.CORBA.ORB;

/**
 * A Document wraps a stream of bytes from one of various sources (byte array,
 * InputStream, File, URL, URI, DataBuffer or a DocumentWriter) together with
 * optional attributes such as the content type and file name.
 * <p>
 * On passivation, content that does not exceed the maxInlineSize threshold is
 * kept inline and serialized along with the Document; larger content is stored
 * in a local or global backend storage.
 */
public class Document implements Serializable {

  // Serialization magic number:
  static final long serialVersionUID = -4034937936652863455L;


  // Serialization version for Release 22:
  static final int SERIAL_VERSION_R22 = 1;


  // Serialization version for Release 23:
  static final int SERIAL_VERSION_R23 = 2;


  // Serialization version for LC 80:
  static final int SERIAL_VERSION_LC80 = 3;


  // Current serialization version:
  static final int CURRENT_SERIAL_VERSION = SERIAL_VERSION_LC80;


  // Document States
  static final int ACTIVE = 0;
  static final int PASSIVE = 1;
  static final int INVALID = 2;


  /**
   * ACTIVE : initialized document, before passivation. In this state, a Document
   * should have one of the content references set. For example, if a Document
   * was initialized with a File object, the _file reference will be set.
   * If a DocumentWriter was attached to the Document, it will be invoked on
   * the passivation.
   * <p>
   *
   * PASSIVE : passivated document. The content is inline or in one of the
   * backend stores and the corresponding references are set.
   * <p>
   *
   * INVALID : in this state, the Document may not be used in any way.
   */
  int _state;


  // Passivation flags of this document and of the sender's document
  boolean _passivated;
  boolean _senderPassivated;


  // Disposed?
  boolean _disposed;


  // This object was restored via serialization
  boolean _deserialized;


  // Callback reference to the sender's document
  IDocumentCallback _callbackRef;

  // callback IOR from the sender Doc if not callback ref
  String _senderCallbackRefIOR;

  // callback id from the sender side Doc
  int _senderCallbackId;

  // Callback Identifier
  int _callbackId;


  // Sender's Host Id
  String _senderHostId;



  // Optional content type
  String _contentType;


  // Identifier of the content in the local backend
  DocumentBackendID _localBackendId;


  // Local backend identifier received from the sender
  DocumentBackendID _senderLocalBackendId;


  // Identifier of the content in the global backend
  DocumentBackendID _globalBackendId;


  // Global backend identifier received from the sender
  DocumentBackendID _senderGlobalBackendId;


  // File backend copy of the local content, made when the local backend is not a file backend
  transient DocumentBackendID _fileBackendId;


  // Document Content Stream
  InputStream _inputStream;


  // Document Content URL
  URL _url;


  // Document Content File Description
  File _file;


  transient DocumentFileInitMode _initFileMode = DocumentFileInitMode.NONE;


  // True if this document owns the file ref the _file member references:
  boolean _ownFile;


  // Document as a DataBuffer
  DataBuffer _dataBuffer;
  boolean _isTransactionBound;


  // Document Content Inlined Bytes
  byte[] _inline;
  boolean _persistent;
  boolean _senderPersistent;


  // Cache Id to lookup the value of the object the Document represents as opposed to the
  // internal byte representation of the object:
  DocumentCacheID _cacheId;


  // Maximum content size up to which the content is kept inline
  int _maxInlineSize;


  // Timeout in seconds after which the Document may be disposed
  int _disposalTimeout;
  boolean _isDisposalTimeoutDefault;


  // Expiration time of the Document
  Long _expirationTime;


  // Sender's Version (for serialization issues)
  int _senderVersion = 0;


  // Extensible attributes of the Document
  HashMap _attributes;
  String _senderPullServantJndiName;


  // Length
  long _length;


  // Factory for passivation clients
  transient DocumentPassivationClientFactory _passivationClientFactory;


  private void defaultInit() {
    _state = ACTIVE;
    _isTransactionBound = false;
    _maxInlineSize = getDefaultMaxInlineSize();
    _disposalTimeout = getDefaultDisposalTimeout();
    _passivated = false;
    _deserialized = false;
    _attributes = new HashMap();
    _length = -1;
    _isDisposalTimeoutDefault = true;
    _passivationClientFactory = null;
  }


  /**
   * Constructs a Document from the array of bytes.
   * @param data a byte array
   */
  public Document(byte[] data) {
    defaultInit();
    init(data);
  }


  /**
   * Constructs a Document from the InputStream. The stream is read on
   * passivation and closed afterwards.
   * @param is an InputStream
   */
  public Document(InputStream is) {
    defaultInit();
    init(is);
  }


  /**
   * Creates a Document from the URL. The content of the URL is read on
   * passivation.
   * @param url an URL
   */
  public Document(URL url) {
    defaultInit();
    init(url);
  }


  /**
   * Creates a Document from the URI string. The content is fetched on
   * passivation.
   * @param stringType the DocumentStringType (at this point, only URI_STRING is supported)
   * @param uri the URI
   * @param passivationClientFactory the DocumentPassivationClientFactory.
   */
  public Document(DocumentStringType stringType,
    String uri, DocumentPassivationClientFactory passivationClientFactory) {
    defaultInit();
    init(stringType, uri, passivationClientFactory);
  }


  /**
   * Creates a Document from the argument URI.
   * @param uri the URI
   * @param passivationClientFactory the DocumentPassivationClientFactory.
   */
  public Document(URI uri, DocumentPassivationClientFactory passivationClientFactory) {
    defaultInit();
    init(DocumentStringType.URI_STRING, uri.toString(), passivationClientFactory);
  }


  /**
   * Constructs a Document using the file reference. If the file is owned,
   * it is moved into the backend on passivation; otherwise it is copied.
   * @param file a File
   * @param own true if the Document owns the file
   */
  public Document(File file, boolean own) {
    defaultInit();
    init(file, own);
    if (own) {
      _initFileMode = DocumentFileInitMode.OWN_FILE;
    } else {
      _initFileMode = DocumentFileInitMode.COPY_FILE;
    }
  }


  /**
   * Constructs a Document using a file reference and the DocumentFileInitMode
   * that defines how the file is associated with the Document on passivation:
   * <ul>
   * <li>OWN_FILE: the file is moved into the backend.</li>
   * <li>COPY_FILE: the file content is copied into the backend.</li>
   * <li>ADOPT_FILE: the file is adopted by the backend.</li>
   * </ul>
   *
   * @param file the File
   * @param inMode the DocumentFileInitMode
   */
  Document(File file, DocumentFileInitMode inMode) {
    defaultInit();
    init(file, inMode);
  }

  static final DocumentP2PAttributes fastAdoptAttributes = new DocumentP2PAttributes(-42L) {
    public long getExpiration() {
      return -42L;
    }
  };


  Document(File file, DocumentFileInitModeInternal inMode, boolean isGlobal, int disposalTimeout) {
    if (inMode != DocumentFileInitModeInternal.ADOPT_FILE_FASTER) {
      throw new IllegalArgumentException("Only DocumentFileInitModeInternal.ADOPT_FILE_FASTER is valid.");
    }
    defaultInit();
    init(file, DocumentFileInitMode.ADOPT_FILE);
    setMaxInlineSize(0);
    setDisposalTimeout(disposalTimeout);
    passivate(isGlobal, fastAdoptAttributes, null);
  }


  /**
   * Constructs a Document from the DataBuffer.
   * @param db a DataBuffer
   */
  public Document(DataBuffer db) {
    defaultInit();
    init(db);
  }


  /**
   * Constructs a Document from the InlinedDataBuffer.
   */
  Document(InlinedDataBuffer idb) {
    defaultInit();
    init(idb);
  }


  /**
   * Constructs a Document from the DocumentWriter and the cached object
   * that the writer serializes into the Document on passivation.
   * @param writer a DocumentWriter
   * @param cachedObj the cached object
   */
  public Document(DocumentWriter writer, Object cachedObj) {
    defaultInit();
    TransactionHelper.registerCachedDocumentSync(this);
    DocumentCacheData data = new DocumentCacheData();
    data.docWriter = writer;
    data.cachedObj = cachedObj;
    _cacheId = DocumentCacheID.register(data);
  }



  static class DocumentCloneOutputStream extends DocumentCustomSerializationStream {

    static final String id = DocumentCloneOutputStream.class.getName() + ".1.0";

    long _maxInlineSize = -1;


    public DocumentCloneOutputStream(OutputStream out, long maxInlineSize)
      throws IOException {
      super(out);
      enableDocumentCustomSerialization = true;
      _maxInlineSize = maxInlineSize;
    }

    public boolean writeDocument(Document doc, ObjectOutputStream out)
      throws IOException {
      out.writeUTF(id);
      return true;
    }

    public boolean customPassivate(Document doc, boolean passivationLazy, boolean isDeserialized, boolean doPassivate) {
      return false;
    }
  }


  static class DocumentCloneInputStream extends DocumentCustomDeserializationStream {

    Document _orig = null;
    DocumentP2PAttributes _attributes = null;
    long _maxInlineSize = 0;

    public DocumentCloneInputStream(InputStream stream, Document orig, DocumentP2PAttributes attributes, long maxInlineSize)
      throws IOException {
      super(stream);
      enableDocumentCustomDeserialization = true;
      _orig = orig;
      _attributes = attributes;
      _maxInlineSize = maxInlineSize;
    }

    protected boolean readDocument(DocumentInit doc, ObjectInputStream in)
      throws IOException {
      if (!DocumentCloneOutputStream.id.equals(readUTF())) {
        throw new RuntimeException("DocumentCloneInputStream mismatched to its outputstream!");
      }
      return true;
    }

    protected void readDocumentAfter(Document doc)
      throws IOException {
      long olen = _orig.length();
      boolean passivate = false;
      boolean isGlobal = false;
      if (_attributes == null) {
        _attributes = doc.getBackendAttr();
      }
      if (_attributes.getSessionId() != null) {
        isGlobal = true;
        doc._persistent = true;
      }
      doc._deserialized = false;
      doc._maxInlineSize = (int) _maxInlineSize;
      if (olen <= _maxInlineSize) {
        if (_orig._inline != null)
          doc._inline = _orig._inline;
        else
          doc.init(_orig.getInputStream());
        passivate = true;
      } else {
        if (_orig._inline != null) {
          doc._inline = _orig._inline;
          passivate = true;
        } else if (_orig._globalBackendId == null && _orig._senderGlobalBackendId == null) {
          doc.init(_orig.getInputStream());
          passivate = true;
        } else {
          DocumentBackendID id = _orig._globalBackendId;
          if (id == null) {
            id = _orig._senderGlobalBackendId;
          }
          doc.setGlobalBackendId(getGlobalBackend().copy(id, _attributes));
          doc.invalidate();
        }
      }
      if (passivate) {
        doc.passivate(isGlobal, _attributes, DocumentManagerClient.getDefaultPassivationClientFactory());
      }
    }

  }



  /**
   * Creates a Document from another Document.
   * @param doc another Document
   */
  public Document(Document doc) {
    doc.passivate();
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);
      doc.writeObject(oos);
      oos.close();
      ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
      ObjectInputStream ois = new ObjectInputStream(bis);
      readObject(ois);
    } catch (Throwable e) {
      throw new DocumentError(e);
    }
  }


  Document(Document doc, DocumentP2PAttributes attributes, DocumentDBBackend backend) {
    try {
      if (doc._state != PASSIVE) doc.passivate();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new DocumentCloneOutputStream(bos, Long.MAX_VALUE);
      doc.writeObject(oos);
      oos.close();
      ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
      ObjectInputStream ois = new DocumentCloneToDBStream(bis, doc, attributes);
      readObject(ois);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }


  Document(Document doc, DocumentP2PAttributes attributes, long maxInlineSize) {
    try {
      if (doc._state == ACTIVE) {
        doc.setMaxInlineSize((int) maxInlineSize);
      }
      doc.passivate();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new DocumentCloneOutputStream(bos, maxInlineSize);
      doc.writeObject(oos);
      oos.close();
      ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
      ObjectInputStream ois = new DocumentCloneInputStream(bis, doc, attributes, maxInlineSize);
      readObject(ois);
    } catch (RuntimeException e) {
      throw e;
    } catch (IOException e) {
      throw new DocumentError(e);
    } catch (ClassNotFoundException e) {
      throw new DocumentError(e);
    }
  }


  Document(Document doc, String sessionId) {
    this(doc);
    _persistent = true;
    passivate(true, new DocumentP2PAttributes(sessionId), null);
  }


  void init(byte[] data) {
    if (data == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    _inline = data;
  }


  void init(InputStream is) {
    if (is == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    _inputStream = is;
  }


  void init(URL url) {
    if (url == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    _url = url;
    if (getAttribute(URL) == null) {
      setAttribute(URL, url.toString());
    }
  }

  private static final String INPUT_SHOULD_NOT_BE_NULL = "The input parameter should not be null";
  private static final String ONLY_URI_STRING_TYPE_KNOWN = "The only DocumentStringType presently supported is URI_STRING.";
  static final String URL = "url";
  static final String URI = "uri";
  static final String INTERNAL_URI = "ADOBE_INITIAL_URI";


  void init(DocumentStringType stringType,
    String uri, DocumentPassivationClientFactory passivationClientFactory) {
    if (stringType != DocumentStringType.URI_STRING) {
      throw new DocumentError(ONLY_URI_STRING_TYPE_KNOWN);
    }
    if (uri == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    if (getAttribute(URL) == null) {
      setAttribute(URL, uri);
    }
    setAttribute(URI, uri);
    setAttribute(INTERNAL_URI, uri);
    _passivationClientFactory = passivationClientFactory;
    if (inEAR()) {
      if (helper == null) {
        initRepositoryHelper();
      }
      _passivationClientFactory = helper.createPassivationClientFactory(_passivationClientFactory);
    }
  }


  void init(String uri) {
    init(DocumentStringType.URI_STRING, uri, null);
  }


  void init(File file, boolean own) {
    _file = file;
    _ownFile = own;
    if (own) {
      _initFileMode = DocumentFileInitMode.OWN_FILE;
    } else {
      _initFileMode = DocumentFileInitMode.COPY_FILE;
    }
    // Set the Content Type
    FileTypeMap map = DocumentManagerClient.getFileTypeMap();
    if (_contentType == null) _contentType = map.getContentType(file);
    if (getAttribute(FILENAME) == null) {
      setAttribute(FILENAME, file.toString());
    }
  }


  public void init(File file, DocumentFileInitMode inMode) {
    try {
      switch (inMode) {
        case OWN_FILE:
          init(file, true);
          break;

        case COPY_FILE:
          init(file, false);
          break;

        case ADOPT_FILE:
          init(file, true);
          break;

        default:
          break;
      }
    } finally {
      _initFileMode = inMode;
    }
  }


  void init(DataBuffer db) {
    if (db == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    _dataBuffer = db;
    if (_contentType == null) {
      _contentType = db.getContentType();
    }
  }


  void init(InlinedDataBuffer idb) {
    if (idb == null) {
      throw new DocumentError(INPUT_SHOULD_NOT_BE_NULL);
    }
    if (idb.isInlined) {
      _inline = idb.inlinedData;
      _contentType = idb.inlinedContentType;
    } else {
      init(idb.remoteDataBuffer);
    }
  }


  private synchronized void writeObject(ObjectOutputStream out)
    throws IOException {

    logger().finest("Document.writeObject(): Entering");

    assertItIsNotInvalid();

    // Attempt lazy passivation
    boolean doPassivate = !isPassivationLazy() && !_deserialized;
    boolean persistent = _persistent;
    DocumentBackendID globalBackendId = _globalBackendId;
    DocumentBackendID localBackendId = _localBackendId;
    DocumentBackendID senderLocalBackendId = _senderLocalBackendId;
    String pullServantJndiName = _senderPullServantJndiName;

    boolean isCloneOutputStream = false;
    boolean suppressContent = false;

    DocumentCustomSerializationStream customStream = null;

    // Custom serialization support:
    if (out instanceof DocumentCustomSerializationStream) {
      DocumentCustomSerializationStream s = (DocumentCustomSerializationStream) out;
      customStream = s;

      if (s.enableDocumentCustomSerialization) {

        // Passivate before doing custom serialization:
        s.passivate(this, isPassivationLazy(), _deserialized, doPassivate);

        // Don't passivate later in this method:
        doPassivate = false;

        logger().finest("Document.writeObject(): Doing custom serialization");

        if (!s.writeDocument(this, out)) return;

        persistent = _persistent;
        globalBackendId = _globalBackendId;
        localBackendId = _localBackendId;
        senderLocalBackendId = _senderLocalBackendId;
      }


      if (s.enableDocumentCustomSerializationAsPersistent) {

        // Passivate before doing custom serialization:
        s.passivate(this, isPassivationLazy(), _deserialized, doPassivate);

        // Don't passivate later in this method:
        doPassivate = false;

        logger().finest("Document.writeObject(): Doing custom serialization as persistent");

        // Make sure this document has been passivated globally:
        if (s.persistenceRequiresGlobalPassivation) {
          passivateGlobally();

          // Do not use local backend:
          localBackendId = null;
          senderLocalBackendId = null;
        }

        // Make sure the receiver knows the document object to be persistent:
        persistent = true;

        // Only one of the local or global backend ids is written by the
        // custom stream; the other one is cleared:
        if (s.persistenceRequiresLocalBackend) {
          localBackendId = s.writeDocumentAsPersistent(this);
          senderLocalBackendId = null;
          globalBackendId = null;
          pullServantJndiName = pullServantForBackendId(localBackendId);
        } else {
          globalBackendId = s.writeDocumentAsPersistent(this);
        }
      }


      // For a clone stream, the content is not written when it fits the
      // stream's max inline size or is already inline:
      isCloneOutputStream = (out instanceof DocumentCloneOutputStream);

      if (isCloneOutputStream) {
        long len = length();
        DocumentCloneOutputStream cloneOutputStream = (DocumentCloneOutputStream) out;
        if (len <= cloneOutputStream._maxInlineSize) {
          suppressContent = true;
        } else if (_inline != null) {
          suppressContent = true;
        }
      }
    }

    if (doPassivate) {
      passivate();

      persistent = _persistent;
      globalBackendId = _globalBackendId;
      localBackendId = _localBackendId;
      senderLocalBackendId = _senderLocalBackendId;
    }

    // Serialization version:
    out.writeInt(CURRENT_SERIAL_VERSION);

    out.writeBoolean(_passivated);
    out.writeBoolean(persistent);


    if (!suppressContent) {
      writeContent(out, isCloneOutputStream, localBackendId, senderLocalBackendId,
          globalBackendId, customStream, persistent);
    } else {
      writeNullContent(out);
    }

    // Content type:
    out.writeObject(_contentType);

    // Reserved (always null):
    out.writeObject(null);


    // Attributes:
    out.writeObject(_attributes);

    // Pull servant JNDI name:
    if (!suppressContent && pullServantJndiName != null && pullServantJndiName.length() > 0) {
      out.writeUTF(pullServantJndiName);
    } else if (!suppressContent && isLocalizable()) {
      out.writeUTF(getPullServantJndiName());
    } else {
      out.writeUTF("");
    }

    // Length:
    out.writeLong(_length);

    // Invalidate the doc after writing content to the output stream:
    if (!suppressContent) invalidate();
  }

  private void writeNullContent(ObjectOutputStream out) throws IOException {
    // Null cacheId:
    out.writeObject(null);
    // Current host ID from which the content is passivated:
    out.writeUTF(getLocalHostId());
    // Inline bytes:
    out.writeObject(null);
    // LocalBackendID:
    out.writeObject(null);
    // GlobalBackendID:
    out.writeObject(null);
    // Callback Ref IOR (if needed):
    out.writeUTF("");
    // Callback ID:
    out.writeInt(0);
  }

  private void writeContent(ObjectOutputStream out, boolean isCloneOutputStream, DocumentBackendID localBackendId, DocumentBackendID senderLocalBackendId, DocumentBackendID globalBackendId, DocumentCustomSerializationStream customStream, boolean persisted) throws IOException {
    // Cache id, or the custom stream's id:
    boolean suppressCallback = false;
    boolean inlined;
    if (customStream != null) {
      customStream.writeId(this);
      suppressCallback = customStream.suppressCallback;
    } else {
      out.writeObject(_cacheId);
    }
    // Current host ID from which the content is passivated:
    if (_senderHostId != null) {
      out.writeUTF(_senderHostId);
    } else {
      out.writeUTF(getLocalHostId());
    }
    if (_inline != null && (_inline.length <= getMaxInlineSize() || _passivated || persisted) && !isCloneOutputStream) {
      // Inline bytes:
      out.writeObject(_inline);
      inlined = true;
    } else {
      // InlineBytes:
      out.writeObject(null);
      inlined = false;
    }
    // LocalBackendID:
    if (localBackendId != null) {
      out.writeObject(localBackendId);
    } else {
      out.writeObject(senderLocalBackendId);
    }
    // GlobalBackendID:
    if (globalBackendId != null) {
      out.writeObject(globalBackendId);
    } else {
      out.writeObject(_senderGlobalBackendId);
    }
    if (globalBackendId == null && _senderGlobalBackendId == null) {
      // Callback Ref IOR:
      if (!suppressCallback && _senderCallbackRefIOR != null && _senderVersion >= SERIAL_VERSION_LC80) {
        out.writeUTF(_senderCallbackRefIOR);

        // Callback ID:
        out.writeInt(_senderCallbackId);
      } else if (!suppressCallback && isLocalizable() && !inlined) {
        // Callback Ref IOR:
        if (_expirationTime == null) DocumentQueue.instance().add(this);

        try {
          out.writeUTF(DocumentCallback.ior());
        } catch (IOException e) {
          throw new DocumentError(e);
        }
        // Callback ID:
        if (_callbackId == 0) _callbackId = DocumentCallback.register(this);
        out.writeInt(_callbackId);


        String uuid = (String) _attributes.get("ADOBE_UUID");
        if (uuid == null) {
          uuid = FileUtil.getRandomFileNameBase36(1);
          _attributes.put("ADOBE_UUID", uuid);
        }
      } else {
        // Callback Ref IOR:
        out.writeUTF("");

        // Callback ID:
        out.writeInt(0);
      }
    }
  }


  private synchronized void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    logger().finest("Document.readObject(): Entering");
    defaultInit();
    // Custom serialization support:
    if (in instanceof DocumentCustomDeserializationStream &&
        ((DocumentCustomDeserializationStream) in).enableDocumentCustomDeserialization) {
      logger().finest("Document.readObject(): Doing custom deserialization");
      if (!((DocumentCustomDeserializationStream) in).readDocument(new DocumentInitImpl(), in)) return;
    }
    // this document is restored via deserialization
    _deserialized = true;
    // Sender's version too!
    _senderVersion = in.readInt();
    // _senderPassivated
    _senderPassivated = in.readBoolean();
    // _senderPersistent
    _senderPersistent = in.readBoolean();
    // cacheId:
    _cacheId = (DocumentCacheID) in.readObject();
    // host id
    _senderHostId = in.readUTF();
    // inlined bytes
    _inline = (byte[]) in.readObject();
    // remote id
    _senderLocalBackendId = (DocumentBackendID) in.readObject();
    if (_senderLocalBackendId != null) {
      DocumentFileID.setBackendByFile(_senderLocalBackendId, false);
      addInvocationMarker(_senderLocalBackendId);
    }
    // backend id
    _senderGlobalBackendId = (DocumentBackendID) in.readObject();
    if (_senderGlobalBackendId != null) {
      DocumentFileID.setBackendByFile(_senderGlobalBackendId, true);
      addInvocationMarker(_senderGlobalBackendId);
    } else {
      // callback ref ior + callback id
      _senderCallbackRefIOR = in.readUTF();
      if (_senderCallbackRefIOR.length() == 0) _senderCallbackRefIOR = null;

      _senderCallbackId = in.readInt();

      if (_inline != null && _senderPersistent) {
        _senderCallbackRefIOR = null;
        _senderCallbackId = 0;
        _callbackRef = null;
      }

      // if there is no global backend, reconstruct the callback ref
      if (_senderCallbackRefIOR != null && _inline == null) {
        ORB orb = DocumentCallback.getORB();
        org.omg.CORBA.Object obj = orb.string_to_object(_senderCallbackRefIOR);
        _callbackRef = IDocumentCallbackHelper.narrow(obj);
      }
    }
    // contentType
    _contentType = (String) in.readObject();

    // Reserved object (ignored)
    if (_senderVersion >= SERIAL_VERSION_R23) {
      in.readObject();
    }
    
    // attributes
    if (_senderVersion >= SERIAL_VERSION_R23) {
      _attributes = (HashMap) in.readObject();
      if (_attributes != null && mapFilenameAttributesOnRead(_attributes)) {
        Object filenameValue = _attributes.get(WSFILENAME);
        if (filenameValue == null) {
          filenameValue = _attributes.get(FILENAME);
          if (filenameValue instanceof String) {
            _attributes.put(WSFILENAME, filenameValue);
          } else {
            // _attributes may or may not have the FILENAME attribute. 
            // Check if we simply have a URL that we can extract the name from.
            Object urlValue = _attributes.get(URL);
            if (urlValue instanceof String)
              updateBasenameFromURL((String) urlValue);
            else {
              // Non-WS clients may have assigned BASENAME with a name.
              filenameValue = _attributes.get(BASENAME);
              if (filenameValue instanceof String) {
                _attributes.put(WSFILENAME, filenameValue);
                _attributes.put(FILENAME, filenameValue);
              }
            }
          }
        } else if (filenameValue instanceof String) {
          _attributes.put(FILENAME, filenameValue);
        }
        if (filenameValue instanceof String) {
          // Set the BASENAME from the filename.
          String filename = (String) filenameValue;
          updateBasename(filename);
        }
      }
    }
    
    // pull servant jndi name
    if (_senderVersion >= SERIAL_VERSION_LC80) {
      _senderPullServantJndiName = in.readUTF();
      _length = in.readLong();
    }

    if (in instanceof DocumentCustomDeserializationStream &&
        ((DocumentCustomDeserializationStream) in).enableDocumentCustomDeserialization) {
      ((DocumentCustomDeserializationStream) in).readDocumentAfter(this);
    }
 
  }

  private boolean mapFilenameAttributesOnRead(HashMap attributes) {
    return true;
  }


  /**
   * Passivates the Document: its content is kept inline or stored in
   * the local or global backend storage.
   */
  public synchronized void passivate() {
    assertItIsNotInvalid();
    passivate(_deserialized && isSenderRemote(), getBackendAttr(), DocumentManagerClient.getDefaultPassivationClientFactory());
  }


  synchronized void passivate(DocumentPassivationContext pcf) {
    assertItIsNotInvalid();
    passivate(_deserialized && isSenderRemote(), getBackendAttr(), pcf);
  }


  public synchronized void passivateGlobally() {
    assertItIsNotInvalid();
    passivate(true, getBackendAttr(), DocumentManagerClient.getDefaultPassivationClientFactory());
  }


  synchronized void passivateGlobally(DocumentPassivationContext pcf) {
    assertItIsNotInvalid();
    passivate(true, getBackendAttr(), pcf);
  }


  synchronized void passivate(boolean isGlobal, DocumentP2PAttributes attr, DocumentPassivationContext pctx) {
    // very last resort:
    if (isSenderRemote() && !isGlobal) isGlobal = true;

    if (logger().isLoggable(Level.FINER)) {
      logger().finer("Document.passivate(isGlobal=" + isGlobal + ", attr=" + attr + ") called on the Document: " + this);
    }
    if (logger().isLoggable(Level.FINEST)) {
      try {
        throw new Exception();
      } catch (Exception e) {
        logger().log(Level.FINEST, "See the exception stack trace below to determine where Document.passivate() was called from: ", e);
      }
    }

    // Enforce the current maximum inline size...
    if (_inline != null && _inline.length > getMaxInlineSize(pctx)) {
      try {
        // re-passivate, pointing to where we have the bytes (after deserialization)
        passivateInitData(isGlobal, attr, false, false, pctx);
      } catch (RuntimeException e) {
        logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "While re-passivating a document for inline data resizing.");
        throw e;
      } finally {
        resetInputStream();
      }
    }

    if (_passivated) {
      if (isGlobal && _inline == null && _localBackendId != null && _globalBackendId == null) {
        setGlobalBackendId(getGlobalBackend().copy(_localBackendId, attr));
      }
      return;
    }
    if (!_deserialized) {
      try {
        // we were not pointing to anywhere particular (other than possibly our inlined content)
        passivateInitData(isGlobal, attr, true, true, pctx);
      } catch (RuntimeException e) {
        logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "While doing first time passivation for a document.");
        throw e;
      } finally {
        resetInputStream();
      }
    } else if (_inline == null) {
      if (_senderLocalBackendId != null && _senderLocalBackendId.getBackend() != null &&
          _senderLocalBackendId.getBackend().isLocal(_senderLocalBackendId)) {
        setLocalBackendId(_senderLocalBackendId.getBackend().copy(_senderLocalBackendId, attr));
      } else if (_senderLocalBackendId != null && isLocalizable() && !isGlobal && !isSenderRemote() &&
          ((!_persistent && !_senderPersistent) || _senderGlobalBackendId == null)) {
        setLocalBackendId(getLocalBackend().copy(_senderLocalBackendId, attr));
      } else if ((isP2PMode() && isSenderRemote()) || _senderGlobalBackendId == null) {
        DocumentBackendID remoteID = DocumentManagerClient.remotelyAvailableBackendId(this);
        if (remoteID != null || _callbackRef != null || DocumentManagerClient.getHttpRoot() != null) {
          DocumentManagerClient.requestRemotePassivation(this, isGlobal, attr, remoteID);
        }
      } else {
        setGlobalBackendId(getGlobalBackend().copy(_senderGlobalBackendId, attr));
      }
    }
    if (_inline == null && _localBackendId == null && _globalBackendId == null) {
      logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to passivate Document due to an internal error.");
      throw new DocumentError("Failed to passivate Document due to an internal error");
    }
    _passivated = true;
    _state = PASSIVE;
  }

  enum HaveDataBuffer {YES, NO, X};
  enum HaveInline {YES, NO, X};
  enum HaveFile {YES, NO, X};
  enum HaveURL {YES, NO, X};
  enum HaveInputStream {YES, NO, X};

  void throwAssert(HaveDataBuffer db, HaveInline inline, HaveFile file, HaveURL url, HaveInputStream stream) {
    if (logger().isLoggable(Level.WARNING)) {
      logger().warning("Document state did not match: " + db + ": " + inline + ": " + file + ": " +
        url + ": " + stream);
    }
  }

  void assertState(HaveDataBuffer db, HaveInline inline, HaveFile file, HaveURL url, HaveInputStream stream) {
    // db
    if (db == HaveDataBuffer.YES) {
      if (_dataBuffer == null) {
        throwAssert(db, inline, file, url, stream);
      }
    } else if (db != HaveDataBuffer.X) {
      if (_dataBuffer != null) {
        throwAssert(db, inline, file, url, stream);
      }
    }
    // inline
    if (inline == HaveInline.YES) {
      if (_inline == null) {
        throwAssert(db, inline, file, url, stream);
      }
    } else if (inline != HaveInline.X) {
      if (_inline != null) {
        throwAssert(db, inline, file, url, stream);
      }
    }
    // file
    if (file == HaveFile.YES) {
      if (_file == null) {
        throwAssert(db, inline, file, url, stream);
      }
    } else if (file != HaveFile.X) {
      if (_file != null) {
        throwAssert(db, inline, file, url, stream);
      }
    }
    // url
    if (url == HaveURL.YES) {
      if (_url == null) {
        throwAssert(db, inline, file, url, stream);
      }
    } else if (url != HaveURL.X) {
      if (_url != null) {
        throwAssert(db, inline, file, url, stream);
      }
    }
    // stream
    if (stream == HaveInputStream.YES) {
      if (_inputStream == null) {
        throwAssert(db, inline, file, url, stream);
      }
    } else if (stream != HaveInputStream.X) {
      if (_inputStream != null) {
        throwAssert(db, inline, file, url, stream);
      }
    }
  }
  

  static RepositoryHelper helper = null;
  private static int inEAR = -1;
  private static String appServerType = "client";

  static String getAppServerType() {
    if (!inEAR()) return "client";
    return appServerType;
  }


  static boolean inEAR() {
    if (inEAR < 0) {
      InputStream is = Document.class.getClassLoader().getResourceAsStream("com.adobe.idp.docmanager.properties");

      if (is != null) {
        Properties props;
        try {
          props = new Properties();
          props.load(is);
        } catch (IOException e) {
          throw new DocumentError(e);
        } finally {
          try {
            is.close();
          } catch (Exception e) {
            logger().warning("Unexpected error closing docmanager properties resource stream: " + e);
          }
        }

        String appServer = props.getProperty("com.adobe.idp.docmanager.appservertype", "false");
        if (appServer != null) {
          appServerType = appServer;
        }

        String inEARString = props.getProperty("com.adobe.idp.docmanager.inear", "false");
        if ("true".equalsIgnoreCase(inEARString)) {
          inEAR = 1;
          return true;
        }
      }

      inEAR = 0;
    }
    return inEAR != 0;
  }


  void passivateInitData(boolean isGlobal, DocumentBackendAttributes attr, boolean useCache, boolean doURI, DocumentPassivationContext pcf) {
    if (useCache) {
      if (_cacheId != null) {
        DocumentCacheData data = DocumentCacheID.find(_cacheId);
        if (data == null) {
          logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, failedToFindCachedObject);
          throw new DocumentError(failedToFindCachedObject);
        }
        logger().finer("Invoking a Document Writer");
        DocumentInitImpl initImpl = new DocumentInitImpl();
        initImpl.setAttributes(attr);
        if (isGlobal) initImpl.setPassivationTarget(DocumentPassivationTarget.Where.GLOBAL);
        data.docWriter.write(initImpl, data.cachedObj);
      }
    }
    int maxInlineSize = getMaxInlineSize(pcf);
    if (_dataBuffer != null) {
      doURI = false;
      if (_dataBuffer._is_a(FileDataBufferHelper.id())) {
        FileDataBuffer fdb = FileDataBufferHelper.narrow(_dataBuffer);
        File file = new File(fdb.getFilePath());
        if (isGlobal) {
          setGlobalBackendId(getGlobalBackend().linkFromFile(file, attr));
        } else {
          setLocalBackendId(getLocalBackend().linkFromFile(file, attr));
        }
      } else {
        resetInputStream();
        _inputStream = new DataBufferInputStream(_dataBuffer);
        doInputStream(this, isGlobal, attr, _inputStream, _dataBuffer.getBufLength(), false, pcf);
      }
      _dataBuffer = null;
    }
    if (_inline != null) {
      doURI = false;
      // Move the inline bytes to a backend when they exceed the inline limit
      if (_inline.length > maxInlineSize || maxInlineSize < 0) {
        resetInputStream();
        _inputStream = new ByteArrayInputStream(_inline);
        long len = _inline.length;
        doInputStream(this, isGlobal, attr, _inputStream, len, false, pcf);
      }
    }
    if (_file != null) {
      doURI = false;
      long len = _file.length();
      if (len <= maxInlineSize) {
        try {
          resetInputStream();
          _inputStream = new FileInputStream(_file);
          doInputStream(this, isGlobal, attr, _inputStream, len, false, pcf);
        } catch (IOException e) {
          throw new DocumentError(e);
        }
      } else if (isP2PMode() && !isLocalizable()) {
        try {
          resetInputStream();
          _inputStream = new FileInputStream(_file);
          doInputStream(this, isGlobal, attr, _inputStream, _file.length(), false, pcf);
        } catch (FileNotFoundException e) {
          throw new DocumentError(e);
        }
      } else {
        switch (_initFileMode) {
          case OWN_FILE:
            if (isGlobal) {
              setGlobalBackendId(getGlobalBackend().moveFromFile(_file, attr));
            } else {
              setLocalBackendId(getLocalBackend().moveFromFile(_file, attr));
            }
            _file = null;
            break;

          case COPY_FILE:
            if (isGlobal) {
              setGlobalBackendId(getGlobalBackend().copyFromFile(_file, attr));
            } else {
              setLocalBackendId(getLocalBackend().copyFromFile(_file, attr));
            }
            break;

          case ADOPT_FILE:
            if (isGlobal) {
              setGlobalBackendId(getGlobalBackend().adoptFromFile(_file, attr));
            } else {
              setLocalBackendId(getLocalBackend().adoptFromFile(_file, attr));
            }
            _file = null;
            break;

          case NONE:
          default:
            break;
        }
      }
    }
    if (_url != null || _inputStream != null) {
      doURI = false;
    }
    // Resolve the initial URI, if any:
    String uri = null;
    Object o = getAttribute(INTERNAL_URI);
    if (o instanceof String) uri = (String) o;
    if (uri != null && doURI) {
      if (uri.startsWith("repository:")) {
        if (helper == null) {
          initRepositoryHelper();
        }
        int i = uri.indexOf(':');
        String scheme = uri.substring(0, i);
        helper.callPassivate(this, isGlobal, attr, scheme, uri);
      } else {
        try {
          _url = new URL(uri);
        } catch (MalformedURLException e) {
          throw new DocumentError(e);
        }
      }
    }
    if (_url != null) {
      try {
        URLConnection conn = _url.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(false);
        if (_contentType == null) {
          _contentType = conn.getContentType();
          if (_contentType != null) {
            int i = _contentType.indexOf(";");
            if (i >= 0) {
              _contentType = _contentType.substring(0, i);
            }
          }
        }
        resetInputStream();
        _inputStream = conn.getInputStream();
        _url = null;
        int inputLength = conn.getContentLength();
        doInputStream(this, isGlobal, attr, _inputStream, inputLength, false, pcf);
        return;
      } catch (IOException e) {
        throw new DocumentError(e);
      }

    }
    if (_inputStream != null) {
      doInputStream(this, isGlobal, attr, _inputStream, -1, false, pcf);
    }
    // Delete an owned file whose content has been read into the Document:
    if (_file != null && _ownFile) {
      if (!FileCollector.clientDelete(_file)) {
        throw new DocumentError("Failed to delete file: " + _file);
      }
      _file = null;
    }
  }


  void loadContent(Document src, boolean isGlobal, DocumentBackendAttributes attr, boolean setContentType, DocumentPassivationContext pcf) {
    Document d = this;
    if (src._state == ACTIVE) {
      if (isGlobal) {
        src.passivateGlobally();
      } else {
        src.passivate();
      }
    }
    if (setContentType && d._contentType == null) {
      d.setContentType(src.getContentType());
    }
    if (src._inline != null) {
      d._inline = src._inline;
      d.passivateInitData(isGlobal, attr, false, false, pcf);
      return;
    }
    if (isGlobal) {
      if (src._globalBackendId != null) {
        d._globalBackendId = getGlobalBackend().copy(src._globalBackendId, attr);
      } else if (src._localBackendId != null) {
        d._globalBackendId = getGlobalBackend().copy(src._localBackendId, attr);
      }
    } else {
      if (src._localBackendId != null) {
        d._localBackendId = getLocalBackend().copy(src._localBackendId, attr);
      } else if (src._globalBackendId != null) {
        d._localBackendId = getLocalBackend().copy(src._globalBackendId, attr);
      }
    }
  }


  static synchronized void initRepositoryHelper() {
    if (helper == null) {
      Class helperClass = null;
      String helperClassName = "com.adobe.idp.RepositoryHelperImpl";

      if (!inEAR()) {
        helperClassName = "com.adobe.idp.RepositoryHelperClientSideImpl";
      }

      try {
        helperClass = Document.class.getClassLoader().loadClass(helperClassName);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
        throw new DocumentError(e);
      }

      try {
        helper = (RepositoryHelper) helperClass.newInstance();
      } catch (InstantiationException e) {
        throw new DocumentError(e);
      } catch (IllegalAccessException e) {
        throw new DocumentError(e);
      }

    }
  }


  private boolean doInputStream(Document document, boolean isGlobal, DocumentBackendAttributes attr, InputStream stream, long inputLength, boolean retry, DocumentPassivationContext pcf) {
    try {
      int maxInlineSize = getMaxInlineSize(pcf);
      byte[] buf = new byte[maxInlineSize + 1];
      int pos = 0;
      do {
        int len = stream.read(buf, pos, buf.length - pos);
        if (len == -1) {
          // end of stream reached before the buffer was filled
          if (maxInlineSize == 0 || maxInlineSize == -1) {
            // no inline possible
            buf = new byte[0];
          } else {
            // move all of this to inline
            _inline = new byte[pos];
            System.arraycopy(buf, 0, _inline, 0, pos);
            return true;
          }
        } else {
          pos += len;
        }
      } while (pos != buf.length);
      SequenceInputStream sis = new SequenceInputStream(new ByteArrayInputStream(buf), stream);
      boolean nullInline = true;
      try {
        if (isP2PMode() && !isLocalizable()) {
          nullInline = false;
          DocumentManagerClient.clientSidePush(this, sis, getDefaultMaxInlineSize(), inputLength, retry, pcf);
        } else {
          if (isGlobal) {
            writeToGlobalBackend(sis, attr);
          } else {
            writeToLocalBackend(sis, attr);
          }
        }
      } finally {
        sis.close();
        if (nullInline) document._inline = null;
      }
    } catch (IOException e) {
      _state = INVALID;
      throw new DocumentError(e);
    } finally {
      resetInputStream();
    }
    return true;
  }


  private synchronized void resetInputStream() {
    if (_inputStream != null) {
      try {
        _inputStream.close();
      } catch (Exception e) {
        // ignore
      } finally {
        _inputStream = null;
      }
    }
  }


  boolean shouldUseRemotePullMechanism() {
    return (isP2PMode() && isSenderRemote());
  }


  /**
   * Reads a single byte at a desired position of this Document.
   * @param pos a long
   * @return the byte as 0..255, or -1 at the end of the content
   */
  public synchronized int read(long pos) {
    assertItIsNotInvalid();
    passivate();
    if (_inline != null) {
      if (pos < _inline.length) {
        return _inline[(int) pos] & 0xFF;
      } else {
        return -1;
      }
    } else if (shouldUseRemotePullMechanism()) {
      byte[] buf = new byte[1];
      int len = read(pos, buf, 0, 1);
      if (len == 1) {
        return buf[0] & 0xFF;
      } else {
        return -1;
      }
    } else {
      try {
        RandomAccessFile raf = getRandomAccessFile();
        raf.seek(pos);
        return raf.read();
      } catch (IOException e) {
        throw new DocumentError(e);
      }
    }
  }

  private RandomAccessFile _randomAccessFile;

  private RandomAccessFile getRandomAccessFile()
    throws IOException {
    if (_randomAccessFile == null) {
      FileCollector.debugReportFileChange(getFile(), "randomAccessFileRead");
      _randomAccessFile = new RandomAccessFile(getFile(), "r");
    }
    return _randomAccessFile;
  }


  public synchronized void doneReading() {
    try {
      if (_randomAccessFile != null) {
        FileCollector.debugReportFileChange(_file, "randomAccessFileClose");
        _randomAccessFile.close();
        _randomAccessFile = null;
      }
    } catch (IOException e) {
      FileCollector.debugReportFileChange(_file, "exception");
      logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "while closing " + this);
      throw new DocumentError(e);
    }
  }


  /**
   * Reads up to a desired number of bytes at a desired position of this Document.
   * @param pos a long
   * @param b a byte array
   * @param off an offset
   * @param len a length
   */
  public synchronized int read(long pos, byte[] b, int off, int len) {
    assertItIsNotInvalid();
    passivate();
    if (_inline != null) {
      if (pos < _inline.length && off < b.length) {

        // compute the actual length to read...

        // no more than fits in the buffer
        if (b.length - off < len) {
          len = b.length - off;
        }

        // no more than is left in the content
        if (_inline.length - pos < len) {
          len = _inline.length - (int) pos;
        }

        System.arraycopy(_inline, (int) pos, b, off, len);

        return len;
      } else if (pos >= _inline.length) {
        return -1;
      } else {
        return 0;
      }
    } else if (shouldUseRemotePullMechanism()) {
      if (DocumentManagerClient._httpRoot != null) {
        InputStream is = new BufferedInputStream(DocumentManagerClient.getHttpPullStream(this, pos, len), 16 * 1024);
        try {
          return is.read(b, off, len);
        } catch (IOException e) {
          logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "while reading " + this);
          throw new DocumentError(e);
        } finally {
          try {
            is.close();
          } catch (Exception e) {
            logger().log(Level.WARNING, "Unexpected error closing input-stream...logging and moving on.", e);
          }
        }
      }
      try {
        byte[] temp = DocumentRemoteInputStream.pullContent(getPullServant(), new DocumentBackendID[]{_localBackendId, _globalBackendId}, pos, len);
        if (temp.length == 0) {
          return -1;
        } else {
          System.arraycopy(temp, 0, b, off, temp.length);
          return temp.length;
        }
      } catch (RuntimeException e) {
        logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "while reading " + this);
        throw e;
      }
    } else {
      try {
        RandomAccessFile raf = getRandomAccessFile();
        raf.seek(pos);
        return raf.read(b, off, len);
      } catch (IOException e) {
        if (_file != null) FileCollector.debugReportFileChange(_file, "exception");
        logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "while reading " + this);
        throw new DocumentError(e);
      }
    }
  }

  IDocumentPullServant _pullServant = null;

  static private String DBDocPullServantJNDIName = null;
  static private final String DB_DOC_PULLSERVANT_JNDI_NAME = "adobe/idp/DocDBPullServant/";

  String getPullServantJndiName() {
    // if has senderPullServantJndiName, return that.
    if (_senderPullServantJndiName != null && _senderPullServantJndiName.length() > 0) {
      return _senderPullServantJndiName;
    }

    if (_senderLocalBackendId != null) {
      return pullServantForBackendId(_senderLocalBackendId);
    } else {
      return pullServantForBackendId(_localBackendId);
    }
  }

  static String pullServantForBackendId(DocumentBackendID localBackendId) {
    if (localBackendId instanceof DocumentFileID) {
      DocumentFileID fid = (DocumentFileID) localBackendId;
      if (DocumentDBBackend.isDBFilename(fid.getRelativePath())) {
        if (DBDocPullServantJNDIName == null) {
          DBDocPullServantJNDIName = DB_DOC_PULLSERVANT_JNDI_NAME + Platform.UTIL.getServerInstanceId();
        }
        return DBDocPullServantJNDIName;
      }
    }
    return DocumentManagerClient.getPullServantJndiName();
  }

  IDocumentPullServant getPullServant() {
    if (_pullServant == null) {
      try {
        DocumentManagerEJBRemote ejb = DocumentManagerClient.getRemoteDocManagerEjb();
        String ior = ejb.getDocumentPullServantIor();
        ORB orb = DocumentCallback.getORB();
        org.omg.CORBA.Object obj = orb.string_to_object(ior);
        _pullServant = IDocumentPullServantHelper.narrow(obj);
      } catch (Exception e) {
        throw new DocumentError(e);
      }
    }
    return _pullServant;
  }


  /**
   * Determines the length of this Document
   */
  public long length() {
    passivate();
    if (_length >= 0) {
      return _length;
    }
    if (_inline != null) {
      _length = _inline.length;
    } else {
      if (_localBackendId != null) {
        _length = _localBackendId.length();
      } else {
        _length = _globalBackendId.length();
      }
    }
    return _length;
  }


  /**
   * Returns an InputStream to the Document's content.
   */
  public synchronized InputStream getInputStream() {
    assertItIsNotInvalid();
    passivate();
    invalidate();
    if (_inline != null) {
      return new ByteArrayInputStream(_inline);
    } else if (shouldUseRemotePullMechanism()) {
      if (DocumentManagerClient._httpRoot != null) {
        return DocumentManagerClient.getHttpPullStream(this, -1, -1);
      } else {
        return new DocumentRemoteInputStream(this, getP2PChunkSize());
      }
    } else {
      if (isLocalizable()) {
        if (_localBackendId == null) {
          localize();
        }
        return _localBackendId.read();
      } else {
        return getGlobalBackend().read(_globalBackendId);
      }
    }
  }


  /**
   * Returns a File holding the Document's content.
   */
  public synchronized File getFile() {
    assertItIsNotInvalid();
    passivate();
    invalidate();
    if (isLocalizable()) {
      if (_localBackendId == null) {
        if (_inline != null) {
          writeToLocalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
        } else if (shouldUseRemotePullMechanism()) {
          writeToLocalBackend(getInputStream(), getBackendAttr());
        } else {
          localize();
        }
      }

      DocumentFileID fileBackendId = null;
      if (_localBackendId.getBackend() instanceof DocumentFileBackend) {
        fileBackendId = (DocumentFileID) _localBackendId;
      } else {
        _fileBackendId = (DocumentFileID) getLocalBackend().
          copy(_localBackendId, getBackendAttr());
        fileBackendId = (DocumentFileID) _fileBackendId;
      }
      return getLocalBackend().getFile(fileBackendId);
    } else {
      if (!isP2PMode()) {
        if (_inline != null && _globalBackendId == null) {
          writeToGlobalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
        }

        return getGlobalBackend().getFile(_globalBackendId);
      } else {
        // copy the content into a temporary file
        try {
          File file = createTempFile("adobe-lc-", ".tmp");
          file.deleteOnExit();
          copyToFile(file);
          return file;
        } catch (IOException e) {
          throw new DocumentError(e);
        }
      }
    }
  }

  private File createTempFile(String prefix, String suffix)
    throws IOException {
    String random = FileUtil.getRandomFileNameBase36(0);
    File out = File.createTempFile(prefix + random, suffix);
    FileCollector.debugReportFileChange(out, "create");
    return out;
  }


  /**
   * Copies the Document's content into a File.
   *
   * @param file a File
   */
  public synchronized void copyToFile(File file) {
    InputStream is = getInputStream();
    DocumentFileBackend.saveStreamToFile(is, file);
  }


  /**
   * Returns a DataBuffer for the Document's content.
   */
  public synchronized DataBuffer getDataBuffer() {
    assertItIsNotInvalid();
    try {
      DataManager dm = getDataManager();
      File file = getFile();
      DataBuffer buffer = dm.createFileDataBuffer(file.toString());
      String type = getContentType();
      if (type != null && type.length() != 0) {
        buffer.setContentType(type);
      }
      return buffer;
    } catch (Exception e) {
      throw new DocumentError(e);
    }
  }


  synchronized InlinedDataBuffer getInlinedDataBuffer() {
    assertItIsNotInvalid();
    passivate();
    invalidate();
    InlinedDataBuffer inlinedDataBuffer = new InlinedDataBuffer();
    if (_inline != null) {
      inlinedDataBuffer.isInlined = true;
      inlinedDataBuffer.inlinedContentType = getContentType();
      inlinedDataBuffer.inlinedData = _inline;
    } else {
      inlinedDataBuffer.isInlined = false;
      inlinedDataBuffer.remoteDataBuffer = getDataBuffer();
    }
    return inlinedDataBuffer;
  }

  private static ConnectionFactory _dataManagerService = null;
  static final String msgStorageConfigError = "The document storage was not configured properly. See the log for details.";

  private static DataManager getDataManager() {
    try {
      if (_dataManagerService == null) {
        _dataManagerService = Utilities.serviceLookup("DataManagerService");
      }

      org.omg.CORBA.Object obj = (org.omg.CORBA.Object) _dataManagerService.getConnection();
      return DataManagerHelper.narrow(obj);

    } catch (Exception e) {
      throw new DocumentError(e);
    }
  }


  /**
   * Returns an Object from the Document. If the Document holds a cached
   * object supported by the reader, that object is returned; otherwise
   * the reader reads the content of the Document.
   *
   * @param reader a DocumentReader
   */
  public Object getObject(DocumentReader reader) {
    assertItIsNotInvalid();
    if (_cacheId != null) {
      DocumentCacheData data = DocumentCacheID.find(_cacheId);
      if (data == null && !_deserialized) {
        // Ok, this should not happen in normal circumstances...
        logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, failedToFindCachedObject);
        throw new DocumentError(failedToFindCachedObject);
      }
      if (data != null) {
        if (reader.isSupported(data.cachedObj)) {
          // we found data, and it was of the type requested
          // give that back to the client..
          return data.cachedObj;
        }
      }
    }
    Object result = reader.read(new DocumentAccessImpl());
    // the reader had access to the content; leave the active state
    invalidate();
    return result;
  }

  private static final String failedToFindCachedObject = "Failed to resolve the local cached object possibly due to a classloading issue.";

  class DocumentInitImpl implements DocumentInit, DocumentPassivationTarget {

    DocumentPassivationTarget.Where _passivationTarget = DocumentPassivationTarget.Where.LOCAL;
    DocumentBackendAttributes attributes = null;

    public void init(byte[] data) {
      Document.this.init(data);
    }

    public void init(InputStream is) {
      Document.this.init(is);
    }

    public void init(URL url) {
      Document.this.init(url);
    }

    public void init(File file, boolean own) {
      Document.this.init(file, own);
    }

    public void init(DataBuffer db) {
      Document.this.init(db);
    }

    public void init(InlinedDataBuffer idb) {
      Document.this.init(idb);
    }

    public void passivate() {
      Document.this.passivate();
    }

    public void passivateGlobally() {
      Document.this.passivateGlobally();
    }

    public void init(File file, DocumentFileInitMode mode) {
      Document.this.init(file, mode);
    }

    public DocumentPassivationTarget.Where getPassivationTarget() {
      return _passivationTarget;
    }

    void setPassivationTarget(DocumentPassivationTarget.Where where) {
      _passivationTarget = where;
    }

    public long getDisposalTimeout() {
      if(attributes instanceof DocumentP2PAttributes) {
        DocumentP2PAttributes p2pAttrs = (DocumentP2PAttributes)attributes;
        return p2pAttrs._timeoutInSeconds;
      } 
      return attributes.getExpiration() - DocumentQueue.currentTimeInSeconds();
    }

    void setAttributes(DocumentBackendAttributes attributes) {
      this.attributes = attributes;
    }
  }


  class DocumentAccessImpl implements DocumentAccess {

    public InputStream getInputStream() {
      return Document.this.getInputStream();
    }


    public File getFile() {
      return Document.this.getFile();
    }


    public void copyToFile(File file) {
      Document.this.copyToFile(file);
    }


    public DataBuffer getDataBuffer() {
      return Document.this.getDataBuffer();
    }
  }


  static class DocumentCloneToDBStream extends DocumentCustomDeserializationStream {

    Document _orig = null;
    DocumentP2PAttributes _attributes = null;

    public DocumentCloneToDBStream(InputStream stream, Document orig, DocumentP2PAttributes attributes)
      throws IOException {
      super(stream);
      enableDocumentCustomDeserialization = true;
      _orig = orig;
      _attributes = attributes;
    }

    protected boolean readDocument(DocumentInit doc, ObjectInputStream in)
      throws IOException {
      if (!DocumentCloneOutputStream.id.equals(readUTF())) {
        throw new RuntimeException("DocumentCloneToDBStream mismatched to its outputstream!");
      }
      return true;
    }

    protected void readDocumentAfter(Document doc)
      throws IOException {
      long olen = _orig.length();
      boolean passivate = false;
      boolean isGlobal = false;

      if (_attributes.getSessionId() != null) {
        isGlobal = true;
        doc._persistent = true;
        doc._cacheId = null;
      }
      doc._deserialized = false;
      doc._maxInlineSize = _orig._maxInlineSize;

      if (olen <= doc._maxInlineSize) {
        if (_orig._inline != null) {
          doc._inline = _orig._inline;
          doc.invalidate();
          doc._passivated = true;
        } else {
          doc.init(_orig.getInputStream());
        }
        passivate = true;
      } else {
        if (_orig._inline != null) {
          doc._inline = _orig._inline;
          passivate = true;
        } else {
          DocumentBackendID id = _orig._localBackendId;
          if (id == null && !_orig.isSenderRemote()) {
            id = _orig._senderLocalBackendId;
          }
          if (id == null) {
            id = _orig._globalBackendId;
          }
          if (id == null) {
            id = _orig._senderGlobalBackendId;
          }

          // The new Doc's content is always written to the DB backend:
          doc._globalBackendId = null;
          doc._senderGlobalBackendId = null;
          doc._senderLocalBackendId = null;
          doc._senderHostId = null;
          doc._senderPullServantJndiName = null;

          if (id != null) {
            DocumentBackendID copy = DocumentDBBackend.getInstance().copy(id, _attributes);
            doc._localBackendId = copy;
            doc.invalidate();
            doc._passivated = true;
          } else {
            DocumentBackendID copy = DocumentDBBackend.getInstance().write(_orig.getInputStream(), _orig.length(), _attributes);
            doc._localBackendId = copy;
            doc.invalidate();
            doc._passivated = true;
          }
        }
      }
      if (passivate) {
        doc.passivate(isGlobal, _attributes, null);
      }
    }
  }



  /**
   * Configures the Document disposal timeout in seconds.
   */
  public void setDisposalTimeout(int seconds) {
    assertActiveState();
    _disposalTimeout = seconds;
    _isDisposalTimeoutDefault = false;

    if (_expirationTime != null) {
      DocumentQueue.instance().update(this);
    }
  }


  public int getDisposalTimeout() {
    return _disposalTimeout;
  }

  public static void setDefaultDisposalTimeout(int seconds) {
    _defaultDisposalTimeout = seconds;
  }

  private static int _defaultDisposalTimeout = -1;
  static final String DEFAULT_DISPOSAL_TIMEOUT_PROP = "defaultDocumentDisposalTimeout";

  public static synchronized int getDefaultDisposalTimeout() {
    if (_defaultDisposalTimeout == -1) {
      _defaultDisposalTimeout = getConfigParamAsPositiveInt(DEFAULT_DISPOSAL_TIMEOUT_PROP, 600);
      logger().fine("The document default disposal timeout is: " + _defaultDisposalTimeout);
    }
    return _defaultDisposalTimeout;
  }

  public void setTransactionBound(boolean value) {
    assertActiveState();
    if (!_isTransactionBound && value) {
      TransactionHelper.registerTransactionBoundDocumentSync(this);
    }
    _isTransactionBound = value;
  }

  public boolean isTransactionBound() {
    return _isTransactionBound;
  }

  /**
   * Sets the maximum size for the document before it is written to a storage system.
   * @param bytes an int
   */
  public void setMaxInlineSize(int bytes) {
    assertActiveState();
    _maxInlineSize = bytes;
  }

  /**
   * Gets the maximum size for the document before it is written to a storage system.
   * @return an int
   */
  public int getMaxInlineSize() {
    return _maxInlineSize;
  }

  private int getMaxInlineSize(DocumentPassivationContext pctx) {
    return getMaxInlineSize();
  }


  public static void setDefaultMaxInlineSize(int bytes) {
    _defaultMaxInlineSize = bytes;
  }

  private static int _defaultMaxInlineSize = -1;
  static final String DEFAULT_MAX_INLINE_SIZE_PROP = "defaultDocumentMaxInlineSize";

  public static synchronized int getDefaultMaxInlineSize() {
    if (_defaultMaxInlineSize == -1) {
      _defaultMaxInlineSize = getConfigParamAsPositiveInt(DEFAULT_MAX_INLINE_SIZE_PROP, 64 * 1024);
      logger().fine("The document default max inline size is: " + _defaultMaxInlineSize);
    }
    return _defaultMaxInlineSize;
  }


  static int getP2PChunkSize() {
    return getDefaultMaxInlineSize();
  }

  /**
   * Sets the content type of the Document as the MIME string coded as <primaryType> "/" <subType> 
   * (e.g. "text/html").
   *
   * @param type the MIME content type
   */
  public void setContentType(String type) {
    _contentType = type;
  }


  /**
   * Sets the content type of the document from its basename attribute using the
   * file type map.
   *
   * @return the content type, or null if no basename is set
   */
  public String setContentTypeFromBasename() {
    String basename = (String) getAttribute(BASENAME);
    if (basename != null) {
      FileTypeMap map = DocumentManagerClient.getFileTypeMap();
      _contentType = map.getContentType(basename);
      return _contentType;
    }
    
    return null;
  }


  /**
   *  Returns the MIME type for a path using the file type map.
   *  
   * @param path the path or basename such as "foo.txt"
   * @return String the MIME content type 
   */
  public static String getContentTypeForFilename(String path) {
    FileTypeMap map = DocumentManagerClient.getFileTypeMap();
    return map.getContentType(path);
  }


  /**
   * Returns the MIME format of a Document as MIME string coded as 
   * <primaryType> "/" <subType> (e.g. "text/html").
   *
   * @return the MIME content type or null if no MIME type was specified
   */
  public String getContentType() {
    if (_contentType == null) {
      checkForURIContentType();
    }
    return _contentType;
  }


  private void checkForURIContentType() {
    if (_state == ACTIVE && getAttribute(URI) != null) {
      passivate();
    }
  }


  static String BASENAME = "basename";
  static String WSFILENAME = "wsfilename";
  static String FILENAME = "file";


  /**
   *  Sets the desired "name" attribute value
   *
   * @param name a String
   * @param value a Serializable
   */
  public void setAttribute(String name, Serializable value) {
    _attributes.put(name, value);

    // special case handling
    boolean isFilename = false;
    if (name.equals(WSFILENAME)) {
      _attributes.put(FILENAME, value);
      isFilename = true;
    } else if (name.equals(FILENAME)) {
      _attributes.put(WSFILENAME, value);
      isFilename = true;
    } else if (name.equals(BASENAME)) {
      _attributes.put(WSFILENAME, value);
      _attributes.put(FILENAME, value);
    }
    
    // Now add BASENAME derived from the filename.
    boolean isString = value instanceof String;
    if (isFilename && isString) {
      updateBasename((String) value);
    } else {
      if (name.equals("url") && isString) {
        updateBasenameFromURL((String) value);
      }
    }
  }

  private void updateBasenameFromURL(String url) {
    int i = url.lastIndexOf('/');
    String basenameURL = url.substring(i + 1);

    String result = basenameURL;
    if (basenameURL.indexOf('%') != -1) {
      // This may be an encoded URI
      try {
        // decode
        URI uri = new URI(basenameURL);
        result = uri.getPath();
      } catch (URISyntaxException e) {
        // keep the undecoded name
      }
    }
    _attributes.put(BASENAME, result);
  }

  private void updateBasename(String filename) {
    int i = filename.lastIndexOf('/');
    int j = filename.lastIndexOf('\\');
    if (j > i)
      i = j;
    String basename = filename.substring(i +1);
    _attributes.put(BASENAME, basename);
  }

  /**
   * Returns the desired "name" attribute value
   * that is a serializable object.
   * @return s a Serializable or null
   */
  public Serializable getAttribute(String name) {
    return (Serializable) _attributes.get(name);
  }


  /**
   * Removes the desired "name" attribute value. Removing any of the
   * file name attributes removes all of them.
   */
  public void removeAttribute(String name) {
    if (name.equals(FILENAME) || name.equals(WSFILENAME) || name.equals(BASENAME)) {
      _attributes.remove(WSFILENAME);
      _attributes.remove(FILENAME);
      _attributes.remove(BASENAME);        
    } else {
      _attributes.remove(name);      
    }
  }


  /**
   * Lists all of the attribute names that were
   * associated so far with the Document
   */
  public Set listAttributes() {
    return _attributes.keySet();
  }


  /**
   * Disposes the Document
   */
  public void dispose() {
    logger().fine("Disposing Document: " + System.identityHashCode(this));
    if (!_disposed) {
      _disposed = true;
      _state = INVALID;
      _inline = null;
      doneReading();
      resetInputStream();
      if (_callbackId != 0) {
        DocumentCallback.unregister(_callbackId);
      }
      if (_expirationTime != null) {
        DocumentQueue.instance().remove(this);
      }
      if (!_deserialized && _cacheId != null) {
        DocumentCacheID.unregister(_cacheId);
        _cacheId = null;
      }

      // Remove the local content, unless it is a session file
      if (isLocalizable() && _localBackendId != null) {
        DocumentFileID fid = (DocumentFileID) _localBackendId;
        String sessionId = fid.getSessionID();
        if (sessionId == null) {
          _localBackendId.getBackend().remove(_localBackendId);
        }
      }

      // Remove the file backend copy of the local content
      if (_fileBackendId != null) {
        _fileBackendId.remove();
      }

      // Remove the global content of a non-persistent document
      if (isLocalizable() && !_persistent && _globalBackendId != null) {
        getGlobalBackend().remove(_globalBackendId);
      }

      // For an owned client file, just delete the file
      if (_ownFile && _file != null) {
        FileCollector.clientDelete(_file);
      }
    }
  }


  void assertActiveState() {
    if (_state != ACTIVE) {
      throw new DocumentError("The Document is not in the ACTIVE state, which is required when calling this method.");
    }
  }


  void assertItIsNotInvalid() {
    if (_state == INVALID) {
      throw new DocumentError("Cannot do anything with the Document that is in the INVALID state.");
    }
  }


  void invalidate() {
    _state = PASSIVE;
  }


  private static final AdobeLogger _logger =
      AdobeLogger.getAdobeLogger(Document.class);


  static AdobeLogger logger() {return _logger;}


  static String _localIPs = null;


  static String getLocalHostId() {
    if (_localIPs == null) {
      try {
        StringBuffer buffer = new StringBuffer();
        Enumeration i = NetworkInterface.getNetworkInterfaces();
        while (i != null && i.hasMoreElements()) {
          NetworkInterface ni = (NetworkInterface) i.nextElement();
          Enumeration j = ni.getInetAddresses();
          while (j != null && j.hasMoreElements()) {
            InetAddress ia = (InetAddress) j.nextElement();
            buffer.append(ia.getHostAddress());
            if (j.hasMoreElements()) {
              buffer.append("/");
            }
          }
          if (i.hasMoreElements()) {
            buffer.append("/");
          }
        }
        _localIPs = buffer.toString();
      } catch (Throwable e) {
        logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to resolve local network addresses");
        throw new DocumentError(e);
      }
    }
    if (getSimulateDistrEnv()) {
      logger().finer("Simulating a distributed environment on the same host.");
      return new Integer(System.identityHashCode(_localBackend)).toString();
    } else {
      return _localIPs;
    }
  }

  static boolean _simulateDistrEnv = false;


  static boolean getSimulateDistrEnv() {
    return _simulateDistrEnv;
  }


  boolean isSenderRemote() {
    return !isLocalizable() || !matchPullServantName() || getSimulateDistrEnv();
  }

  private boolean matchPullServantName() {
    if (_senderPullServantJndiName != null && _senderPullServantJndiName.startsWith(DB_DOC_PULLSERVANT_JNDI_NAME)) {
      return inEAR();
    } else {
      return (_senderPullServantJndiName != null &&
          _senderPullServantJndiName.equals(DocumentManagerClient.getPullServantJndiName()));
    }
  }

  private void writeToGlobalBackend(InputStream is, DocumentBackendAttributes attr) {
    if (logger().isLoggable(Level.FINER)) {
      logger().finer("Saving content into global backend with attributes: " + attr +
          " for Document: " + toString());
    }
    setGlobalBackendId(getGlobalBackend().write(is, -1L, attr));
  }


  private void writeToLocalBackend(InputStream is, DocumentBackendAttributes attr) {
    if (logger().isLoggable(Level.FINER)) {
      logger().finer("Saving content into local backend with attributes: " + attr +
          " for Document: " + toString());
    }
    setLocalBackendId(getLocalBackend().write(is, -1L, attr));
  }


  void localize() {
    if (_localBackendId == null) {
      setLocalBackendId(getLocalBackend().copy(_globalBackendId, getBackendAttr()));
    }
  }


  void globalize() {
    if (_globalBackendId == null) {
      setGlobalBackendId(getGlobalBackend().copy(_localBackendId, getBackendAttr()));
    }
  }


  static int _isLocalizable = -1;

  // True inside the EAR, or when the DataManager is reachable via JMX.
  public static boolean isLocalizable() {
    if (_isLocalizable < 0) {
      if (inEAR()) {
        _isLocalizable = 1;
        return true;
      }
      try {
        getDataManagerJmxAttr(GLOBAL_STORAGE_ROOT_DIR_PROP);
        _isLocalizable = 1;
      } catch (Throwable t) {
        logger().fine("Assuming a non-J2EE environment as failed to talk to DataManager via JMX: " + t);
        _isLocalizable = 0;
      }
    }
    return _isLocalizable > 0;
  }

  private static int _isLazyPassivation = -1;

  static boolean isP2PMode() {
    if (_isP2PMode < 0) {
      _isP2PMode = isStorageNetworkShared() ? 0 : 1;
    }
    return _isP2PMode > 0;
  }

  static int _isP2PMode = -1;

  static final String ADOBE_TEMP_DIR_PROP = "AdobeTempDir";


  public static boolean isPassivationLazy() {
    if (_isLazyPassivation < 0) {
      // by default, enable lazy passivation whenever possible 
      _isLazyPassivation = isLocalizable() ? 1 : 0;
    }
    return _isLazyPassivation > 0;
  }


  public static void setPassivationLazy(boolean enable) {
    _isLazyPassivation = enable ? 1 : 0;
  }


  DocumentP2PAttributes getBackendAttr() {
    return new DocumentP2PAttributes(getDisposalTimeout());
  }


  static String _localBackendRoot = null;
  static DocumentFileBackend _localBackend = null;

  static final String GLOBAL_STORAGE_ROOT_DIR_PROP = "globalDocumentStorageRootDir";
  static final String GLOBAL_STORAGE_SWEEP_INTERVAL_PROP = "globalDocumentStorageSweepInterval";
  static final String GLOBAL_STORAGE_USE_NETWORK_SHARE_PROP = "globalDocumentStorageUseNetworkShare";


  static synchronized DocumentFileBackend getLocalBackend() {
    if (_localBackend == null) {
      if (_localBackendRoot == null) {
        String defaultRoot = new File(System.getProperty("java.io.tmpdir"),
            "AdobeDocumentStorage").toString();
        String root = getConfigParamAsString(ADOBE_TEMP_DIR_PROP, defaultRoot);
        // the local storage lives under the parent of the configured temp dir
        File tempDirWithAppServer = new File(root);
        String tempDirWithoutAppServer = tempDirWithAppServer.getParent();
        if (tempDirWithoutAppServer != null)
        {
          root = tempDirWithoutAppServer;
        }
        File f = new File(root, "AdobeDocumentStorage/local");
        // ensure the dirs are there
        f.mkdirs();
		
        root = f.toString();
        _localBackendRoot = root;
      }
      _localBackend = new DocumentFileBackend(_localBackendRoot, false);
      logger().fine("The local document storage is under: " + _localBackendRoot);
    }
    return _localBackend;
  }


  static synchronized void setLocalBackendRoot(String path) {
    _localBackendRoot = path;
    _localBackend = null; // destroy the existing backend
  }

  static int _isStorageNetworkShared = -1;


  static boolean isStorageNetworkShared() {
    if (_isStorageNetworkShared < 0) {
      boolean flag = getConfigParamAsBoolean(GLOBAL_STORAGE_USE_NETWORK_SHARE_PROP, false);
      _isStorageNetworkShared = flag ? 1 : 0;
      logger().fine("The global document storage is a newtwok share: " + flag);
    }
    return _isStorageNetworkShared > 0;
  }


  private static DocumentFileBackend _globalBackend = null;
  static final String ADOBE_PREFIX = "com.adobe.idp.";


  static synchronized DocumentFileBackend getGlobalBackend() {
    if (_globalBackend == null) {
      String root = getConfigParamAsString(GLOBAL_STORAGE_ROOT_DIR_PROP, "");
      boolean adjustTimeSkew = isStorageNetworkShared();
      _globalBackend = new DocumentFileBackend(root, adjustTimeSkew);
      logger().fine("The global document storage is under: " + root);
      // dump the config
      logSettings();
    }
    return _globalBackend;
  }


  static private void logSettings() {
    try {
      logger().log(DocumentMsgSet.GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS, 
          Long.valueOf(FileCollector.getSleepTime()));
      logger().log(DocumentMsgSet.GLOBAL_STORAGE_ROOT_DIR_PROP_VALUE_IS, getGlobalBackend()._rootDir);
      logger().log(DocumentMsgSet.LOCAL_STORAGE_ROOT_DIR_PROP_VALUE_IS, getLocalBackend()._rootDir);
      logger().log(DocumentMsgSet.DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE_IS, 	
          Integer.valueOf(getDefaultDisposalTimeout()));
      logger().log(DocumentMsgSet.DEFAULT_MAX_INLINE_SIZE_PROP_VALUE_IS,	
          Integer.valueOf(getDefaultMaxInlineSize()));
      logger().log(DocumentMsgSet.GLOBAL_STORAGE_USE_NETWORK_SHARE_PROP_VALUE_IS, 
          Boolean.valueOf(isStorageNetworkShared()));
      logger().log(DocumentMsgSet.IN_EAR, 
          Boolean.valueOf(inEAR()));
      
      getGlobalBackend().removeAll("DocManagerDebugTrace");
    } catch (NoClassDefFoundError e) {
      // ignore load errors of the logging bundle
    }
  }


  void setGlobalBackendId(DocumentBackendID id) {
    if (id != null) {
      id.setBackend(getGlobalBackend());
      addInvocationMarker(id);
    }

    _globalBackendId = id;
  }


  void setLocalBackendId(DocumentBackendID id) {
    if (id != null) {
      if (id.getBackend() == null) {
        id.setBackend(getLocalBackend());
      }

      addInvocationMarker(id);
    }

    _localBackendId = id;
  }


  void addInvocationMarker(DocumentBackendID id) {
    String sessionId = DocumentManagerClient.getCurrentInvocationSessionId();
    if (sessionId != null) {
      id.getBackend().copy(id, new DocumentP2PAttributes(sessionId));
    }
  }


  /**
   * The toString represents the state of the document at the time of the call.
   * This is mainly for debugging purposes. The call to this method does not
   * cause the document to passivate.
   */
  public String toString() {
    String str =
            "<document state=\"" + ((_state == ACTIVE) ? "active" : ((_state == PASSIVE) ? "passive" : "invalid")) +
            "\"" + " senderVersion=\"" + _senderVersion + "\"" + " persistent=\"" + _persistent + "\"" +
            " senderPersistent=\"" + _senderPersistent + "\"" + " passivated=\"" + _passivated + "\"" +
            " senderPassivated=\"" + _senderPassivated + "\"" + " deserialized=\"" +
            _deserialized + "\"" + " senderHostId=\"" + _senderHostId + "\"" + " callbackId=\"" + _callbackId +
            "\"" + " senderCallbackId=\"" + _senderCallbackId + "\"" + " callbackRef=\"" + _callbackRef + "\"" +
            " isLocalizable=\"" + isLocalizable() + "\"" + " isTransactionBound=\""+ isTransactionBound() + "\"" +
            " defaultDisposalTimeout=\"" + getDefaultDisposalTimeout() + "\"" +
            " disposalTimeout=\"" + getDisposalTimeout() + "\"" + " maxInlineSize=\"" + getMaxInlineSize() + "\"" +
            " defaultMaxInlineSize=\"" + getDefaultMaxInlineSize() + "\"" +
            " inlineSize=\"" + ((_inline == null) ? "0" : new Integer(_inline.length).toString()) + "\"" +
            " contentType=\"" + _contentType + "\"" + " length=\"" + _length + "\"" + ">" +
            ((_cacheId != null) ? _cacheId.toString() : "<cacheId/>") +
            ((_localBackendId != null) ? "<localBackendId>" + _localBackendId.toString() + "<localBackendId/>" : "<localBackendId/>") +
            ((_globalBackendId != null) ? "<globalBackendId>" + _globalBackendId.toString() + "<globalBackendId/>" : "<globalBackendId/>") +
            ((_senderLocalBackendId != null) ? "<senderLocalBackendId>" + _senderLocalBackendId.toString() + "<senderLocalBackendId/>" : "<senderLocalBackendId/>") +
            ((_senderGlobalBackendId != null) ? "<senderGlobalBackendId>" + _senderGlobalBackendId.toString() + "<senderGlobalBackendId/>" : "<senderGlobalBackendId/>") +
            ((_senderPullServantJndiName != null) ? "<senderPullServantJndiName>" + _senderPullServantJndiName + "</senderPullServantJndiName>" : "<senderPullServantJndiName/>") +
            "<attributes";
    Object[] attrKeys = _attributes.keySet().toArray();
    for (int i = 0; i < attrKeys.length; i++) {
      str += " " + attrKeys[i] + "=\"" + _attributes.get(attrKeys[i]) + "\"";
    }
    str += "/></document>";
    return str;
  }


  private static Object getDataManagerJmxAttr(final String attrName) {
    final MBeanServer mbs = JmxPortability.mBeanServer;
    final ObjectName name = JmxPortability.makeName(
        JmxPortability.ADOBE_SERVICE_TYPE, "DataManagerService");
    try {
      Object result = AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run()
          throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
          return mbs.getAttribute(name, attrName);
        }
      });
      return result;
    } catch (PrivilegedActionException e) {
      logger().debug(e, "Failed to resolve \"" + attrName + "\" attribute.");
      throw new DocumentError(e);
    }
  }


  private static Object getConfigParamAsObject(String paramName) {
    // first look for a system property
    String val = System.getProperty(ADOBE_PREFIX + paramName);
    if (val != null) {
      logger().debug("The \"" + paramName + "\" parameter was set in a systemt property." +
          " The value is \"" + val + "\"");
      return val;
    }

    // next: try the DataManager JMX attribute
    try {
      Object obj = getDataManagerJmxAttr(paramName);
      logger().debug("The \"" + paramName + "\" parameter was set in the DataManager service." +
          " The value is \"" + obj + "\"");
      return obj;
    } catch (Throwable t) {
      logger().debug(t, "Failed to resolve the \"" + paramName + "\" property via DataManager.");
      return null;
    }
  }


  private static String getConfigParamAsString(String paramName, String defaultVal) {
    String result = (String) getConfigParamAsObject(paramName);
    if (result == null || result.length() == 0) {
      result = defaultVal;
    }
    return result;
  }


  static int getConfigParamAsPositiveInt(String paramName, int defaultVal) {
    Object val = getConfigParamAsObject(paramName);
    int result;
    if (val == null) {
      result = defaultVal;
    } else if (val instanceof Integer) {
      result = ((Integer) val).intValue();
    } else {
      try {
        result = Integer.parseInt((String) val);
      } catch (NumberFormatException e) {
        result = -1;
      }
    }
    if (result <= 0) {
      throw new DocumentError("Property " + paramName +
          " should be set to a positive non-zero number. \"" + val +
          "\" is invalid value");
    }
    return result;
  }


  static boolean getConfigParamAsBoolean(String paramName, boolean defaultVal) {
    Object val = getConfigParamAsObject(paramName);
    boolean result;
    if (val == null) {
      result = defaultVal;
    } else if (val instanceof Boolean) {
      result = ((Boolean) val).booleanValue();
    } else {
      result = Boolean.valueOf((String) val).booleanValue();
    }
    return result;
  }

  static InitialContext _initialContext = null;

  public static void setInitialContext(InitialContext ic) {
    _initialContext = ic;
  }

  public static InitialContext getInitialContext() {
    if (_initialContext == null) {
      try {
        _initialContext = new InitialContext();
      } catch (NamingException e) {
        throw new DocumentError(e);
      }
    }
    return _initialContext;
  }

  static String safePathString(File file) {
    try {
      String path = file.getAbsolutePath();
      String localRoot = getLocalBackend()._rootDir.getAbsolutePath();
      String globalRoot = getGlobalBackend()._rootDir.getAbsolutePath();
      if (path.startsWith(localRoot)) {
        return ("LDS" + path.substring(localRoot.length(), path.length())).replace('\\', '/');
      } else if (path.startsWith(globalRoot)) {
        return ("GDS" + path.substring(globalRoot.length(), path.length())).replace('\\', '/');
      } else {
        return "Could not render path safe: " + file.getName();
      }
    } catch (Throwable t) {
      return "Could not render path safe: " + file.getName();
    }
  }
}
