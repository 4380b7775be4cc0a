/*
 * Wraps a component's XML descriptor string and exposes its settings through getters. The string
 * is parsed into a DOM once by getComponentDescriptor and cached. Most getters read one child of
 * the root element on first call and cache the result in a field, where null means "not read yet".
 * setDescriptor replaces the text, drops the cached DOM, reads id and version again and clears
 * every lazily cached field. processDescriptor fills the same fields in one pass. Property
 * editors, data types and package import/export rows are built as objects or arrays from the
 * descriptor's nested elements.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.component.impl.DefaultPOJODescriptorImpl;
import com.adobe.idp.dsc.component.impl.DefaultPOJOInvokerImpl;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.DataType;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.util.DOMUtil;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Crude implementation of the <code>Component</code> interface
 */
public class ComponentImpl implements Component, Serializable, Cloneable {

  /**
   * Fixed so that serialized instances, including the copies clone makes through a byte array, are
   * read back by this class without a version mismatch.
   */
  static final long serialVersionUID = -2304216441929499210L;
  
  public final static String COMPONENT_XML = "component.xml";

  // constants that represent element and attribute names in DSC Component
  // descriptor.

  protected static final String SUPPORTS_EXPORT_ELM = "supports-export";
  /**
   * Element and attribute names that getServiceDescriptor and getServiceDescriptors use to find
   * service entries under the root element.
   */
  protected static final String SERVICES_ELM = "services";
  protected static final String SERVICE_ELM = "service";
  protected static final String NAME_ATTR = "name";

  public static final Logger log = Logger.getLogger(ComponentImpl.class.getName());

  protected long m_oid;

  /**
   * setDescriptor fills this field and m_version eagerly; their getters only read the DOM again
   * while the field is still null.
   */
  protected String m_componentId;

  protected String m_version;

  protected long m_archiveId;

  protected Date m_updateTime;

  protected Date m_createTime;

  /**
   * Stays -1 until setState is called; nothing in this class reads or interprets the value.
   */
  protected int m_state = -1;

  /**
   * Raw descriptor XML. It is the single source for the cached DOM and for every lazily read field
   * below.
   */
  protected String m_descriptor;

  /**
   * Lazily read descriptor values: null means not read yet, so the matching getter reads the DOM
   * on its first call. setDescriptor resets them all to null.
   */
  protected String m_bootstrapClass;

  protected String m_lifeCycleClass;

  protected String m_serviceLifeCycleClass;

  protected String m_loadClass;

  protected String m_descriptorClass;

  protected String m_invokerClass;

  protected String m_classPath;

  protected String m_serviceDeployerClass;

  /**
   * Transient, so it is not part of the serialized form. After deserialization, as in clone, it is
   * null and getComponentDescriptor parses m_descriptor again on next use.
   */
  protected transient Document m_descriptorDOM = null;

  /**
   * Shared zero-length result, so callers of getServiceDescriptors can loop without a null check.
   */
  protected static final Element[] EMPTY_ELEMENT_ARRAY = new Element[0];

  /**
   * Filled by getPropertyEditors or processDescriptor; a zero-length array means the descriptor
   * has no editors, while null means not built yet.
   */
  protected PropertyEditorComponent[] m_editorComponents;

  protected DataType[] m_dataTypes;

  /**
   * Rows of {package name, version, optional flag} from loadLibraryDependencies. Null both before
   * loading and when the descriptor lists no packages of that kind.
   */
  protected Object[][] m_staticImports = null;

  protected Object[][] m_exports = null;

  protected Object[][] m_dynamicImports = null;

  /**
   * Set to true by getDynamicImports once dynamic imports are found; setDescriptor does not reset
   * it.
   */
  protected boolean m_dynamic_import = false;

  protected String m_classLoadPolicy = null;

  /**
   * Read from the search-order element, with PARENT_FIRST used when that element is absent.
   */
  protected String m_searchOrder = null;
  
  /**
   * Both values come from the same service-factory-class element and are always filled together:
   * its text and its static-singleton-accessor-method attribute.
   */
  protected String m_serviceFactoryClass;
  protected String m_serviceFactoryAccessorMethod;
  
  
  /**
   * Holds the whole client-class-path element serialized as XML text, not just its text content.
   */
  protected String m_clientClassPath;


  /**
   * Leaves m_descriptor null, so descriptor-backed getters have nothing to parse until
   * setDescriptor is called.
   */
  public ComponentImpl() {

  }


  /**
   * Parses the descriptor right away through setDescriptor, so text that cannot be parsed makes
   * construction throw DSCRuntimeException.
   */
  public ComponentImpl(String aDescriptor) {
    setDescriptor(aDescriptor);
  }


  public void setOid(long aValue) {
    m_oid = aValue;
  }


  public long getOid() {
    return m_oid;
  }


  /**
   * Synchronized lazy read of the trimmed component-id text, normally already filled by
   * setDescriptor.
   */
  public synchronized String getComponentId() {

    if (m_componentId == null)
      m_componentId = DOMUtil
          .getRequiredTextForChild(getComponentDescriptor().getDocumentElement(),
              "component-id").trim();

    return m_componentId;
  }


  public synchronized String getVersion() {

    if (m_version == null)
      m_version = DOMUtil.getRequiredTextForChild(getComponentDescriptor()
          .getDocumentElement(), "version").trim();

    return m_version;
  }


  /**
   * Sets the DSC component descriptor and resets all data derived from it.
   */
  public void setDescriptor(String aDescriptor) {
    // Order matters: reInitializeCriticalData first drops the old DOM and reads id and version
    // from the new text. Only then are the lazy fields cleared, so each getter reads the new
    // descriptor rather than keeping values from the old one.
    m_descriptor = aDescriptor;

    reInitializeCriticalData();
    reInitializeDataForLazyLoading();
  }


  /**
   * Reads id and version eagerly, so both are set right after setDescriptor returns and a parse
   * failure surfaces there as DSCRuntimeException.
   */
  private synchronized void reInitializeCriticalData() {
    // The cached DOM is cleared first, so getComponentDescriptor parses the new m_descriptor.
    m_descriptorDOM = null;

    m_componentId = DOMUtil
        .getRequiredTextForChild(getComponentDescriptor().getDocumentElement(),
            "component-id").trim();

    m_version = DOMUtil.getRequiredTextForChild(getComponentDescriptor()
        .getDocumentElement(), "version").trim();
  }


  /**
   * Clears every cached value derived from the descriptor so the getters rebuild them on next
   * call. oid, state, archive id and the two timestamps are left as they were.
   */
  private void reInitializeDataForLazyLoading() {
    m_bootstrapClass = null;
    m_lifeCycleClass = null;
    m_serviceLifeCycleClass = null;
    m_loadClass = null;
    m_descriptorClass = null;
    m_invokerClass = null;

    m_classPath = null;

    m_serviceDeployerClass = null;

    m_editorComponents = null;

    m_dataTypes = null;

    m_staticImports = null;

    m_exports = null;

    m_dynamicImports = null;

    m_classLoadPolicy = null;

    m_searchOrder = null;
    
    m_serviceFactoryClass = null;
    m_serviceFactoryAccessorMethod = null;
    
    m_clientClassPath = null;

  }


  public String getDescriptor() {
    return m_descriptor;
  }


  /**
   * Overrides the value read from the descriptor. Passing null makes getClassPath read the
   * descriptor again, and a later setDescriptor discards the set value.
   */
  public void setClassPath(String aClassPath) {
    m_classPath = aClassPath;
  }

  
  
  /**
   * Trimmed class-path text. If the result is null, the field stays null and every call reads the
   * DOM again.
   */
  public synchronized String getClassPath() {

    if (m_classPath == null)
      m_classPath = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "class-path"));

    return m_classPath;
  }


  public int getState() {
    return m_state;
  }


  public void setState(int aState) {
    m_state = aState;
  }


  /**
   * Same lazy pattern as getClassPath, and shared by the lifecycle, deployer, service lifecycle
   * and load-class getters: trimmed child text, cached once it is non-null.
   */
  public synchronized String getBootstrapClass() {

    if (m_bootstrapClass == null)
      m_bootstrapClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "bootstrap-class"));

    return m_bootstrapClass;
  }


  public synchronized String getLifeCycleClass() {

    if (m_lifeCycleClass == null)
      m_lifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "lifecycle-class"));

    return m_lifeCycleClass;
  }


  public synchronized String getServiceDeployerClass() {

    if (m_serviceDeployerClass == null)
      m_serviceDeployerClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "service-deployer-class"));

    return m_serviceDeployerClass;
  }


  public synchronized String getServiceLifeCycleClass() {

    if (m_serviceLifeCycleClass == null)
      m_serviceLifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "service-lifecycle-class"));

    return m_serviceLifeCycleClass;
  }


  public synchronized String getDescriptorClass() {

    if (m_descriptorClass == null)
      m_descriptorClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "descriptor-class"));

    // The fallback is also cached, because the field is then non-null. For example, an absent
    // descriptor-class element or one with only whitespace yields the DefaultPOJODescriptorImpl
    // class name on every call.
    if (TextUtil.isEmpty(m_descriptorClass)) {
      // if descriptor class is not defined, start using the default one.

      m_descriptorClass = DefaultPOJODescriptorImpl.class.getName();
    }

    return m_descriptorClass;
  }


  public synchronized String getInvokerClass() {

    if (m_invokerClass == null)
      m_invokerClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "invoker-class"));

    // Same fallback as getDescriptorClass: an empty invoker-class yields DefaultPOJOInvokerImpl,
    // which then stays cached.
    if (TextUtil.isEmpty(m_invokerClass)) {
      m_invokerClass = DefaultPOJOInvokerImpl.class.getName();
    }

    return m_invokerClass;
  }


  /**
   * Parses m_descriptor at most once per successful parse. Any parse exception is wrapped in
   * DSCRuntimeException; the field then stays null, so the next call tries again.
   */
  public synchronized Document getComponentDescriptor() {
    if (m_descriptorDOM == null) {
      try {
        m_descriptorDOM = DOMUtil
            .parseDocumentFromString(m_descriptor);
      } catch (Exception ex) {
        throw new DSCRuntimeException(ex);
      }
    }

    return m_descriptorDOM;
  }


  /**
   * Finds the service element whose name attribute matches the argument exactly.
   */
  public synchronized Element getServiceDescriptor(String aServiceName) {
    Document _compDesc = getComponentDescriptor();

    Element _servicesElm = DOMUtil.getChildElement(_compDesc
        .getDocumentElement(), SERVICES_ELM);

    Element _serviceElm = null;

    // Returns null without scanning when the descriptor has no services element or the requested
    // name is empty.
    if (_servicesElm != null && !TextUtil.isEmpty(aServiceName)) {
      Element[] _serviceElms = DOMUtil
          .getChildElements(_servicesElm, SERVICE_ELM);

      for (int i = 0; i < _serviceElms.length; i++) {
        String _name = DOMUtil.getTextForNode(_serviceElms[i]
            .getAttributeNode(NAME_ATTR));

        // Comparison is exact and case-sensitive. The first matching service wins, so a later
        // duplicate name is never returned.
        if (_name.equals(aServiceName)) {
          _serviceElm = _serviceElms[i];

          // Found the service element. break out of the loop.
          break;
        }
      }
    }

    return _serviceElm;
  }


  /**
   * Returns every service child in document order, or the shared empty array when there is no
   * services element.
   */
  public synchronized Element[] getServiceDescriptors() {
    Document _compDesc = getComponentDescriptor();

    Element _servicesElm = DOMUtil.getChildElement(_compDesc
        .getDocumentElement(), SERVICES_ELM);

    if (_servicesElm != null) {
      return DOMUtil.getChildElements(_servicesElm, SERVICE_ELM);
    }

    return EMPTY_ELEMENT_ARRAY;
  }


  /**
   * Fills all cached fields eagerly in one pass instead of through the lazy getters. Any exception
   * is printed and rethrown as RuntimeException, and fields assigned before the failure keep their
   * new values.
   */
  private synchronized void processDescriptor() {

    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "processing descriptor for component "
          + m_componentId);
    }
    try {
      // One timestamp is shared as the update time of every editor and data type built in this
      // pass.
      Date _initTime = new Date(System.currentTimeMillis());

      Document _doc = getComponentDescriptor();
      Element _root = _doc.getDocumentElement();

      m_componentId = DOMUtil.getRequiredTextForChild(_root,
          "component-id").trim();

      m_version = DOMUtil.getRequiredTextForChild(_root, "version")
          .trim();

      m_bootstrapClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "bootstrap-class"));

      m_lifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "lifecycle-class"));

      m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "load-class"));

      m_descriptorClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "descriptor-class"));

      m_invokerClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "invoker-class"));

      m_serviceLifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "service-lifecycle-class"));

      m_serviceDeployerClass = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "service-deployer-class"));

      m_classPath = TextUtil.trim(DOMUtil.getTextForChild(_root,
          "class-path"));

      // Stores the serialized element markup, matching getClientClassPathAsString.
      m_clientClassPath = DOMUtil.toString(DOMUtil.getChildElement(_root,
          "client-class-path"));
      
      // When the element is absent, both service factory fields keep their current values.
      Element _serviceFactory = DOMUtil.getChildElement(_root,
          "service-factory-class");
      if(_serviceFactory != null) {
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,
            "static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));
      }
      
      // Collects plain editors first, then composite editors, each in document order.
      List _editors = new ArrayList();

      Element editorsElm = DOMUtil.getChildElement(_root,
          "editors");

      if (editorsElm != null) {
        Element[] editors = DOMUtil.getChildElements(editorsElm,
            "editor");

        if (editors.length > 0) {
          for (int i = 0; i < editors.length; i++) {
            Element _editor = editors[i];
            PropertyEditorComponentImpl _comp = null;

            _comp = new PropertyEditorComponentImpl();

            _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(_editor,
                "id")));

            _comp.setDescription(DOMUtil.getTextForChild(_editor,
                "description"));

            _comp.setSerializerClass(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "serializer-class")));

            _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "converter-class")));

            _comp.setConfigurationType(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "configuration-type")));
            
            Element[] _implementationElms = DOMUtil.getChildElements(_editor,
                "ui-component-class");
            
            // Keyed by the type attribute. Entries with an empty type or class are skipped, and a
            // repeated type keeps the class of the later element.
            Map _implementationClasses = new HashMap(_implementationElms.length);
            
            for(int x=0; x < _implementationElms.length; x++) {
              String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x],
                "type"));
              
              String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
              
              if(!TextUtil.isEmpty(_type) && !TextUtil.isEmpty(_class)) {
                _implementationClasses.put(_type, _class);
              }
            }
            
            _comp.setUIComponentClasses(_implementationClasses);
            // Plain editors get the whole root element as their descriptor; composite editors
            // below get only their own element.
            _comp.setDescriptor(DOMUtil.toString(_root));
            // These getters return the values assigned at the top of this method, since the fields
            // are already non-null.
            _comp.setComponentId(getComponentId());
            _comp.setComponentVersion(getVersion());
            _comp.setArchiveId(getArchiveId());
            _comp.setUpdateTime(_initTime);

            _editors.add(_comp);
          }

        }

        Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm,
            "composite-editor");

        if (compositeEditorElms.length > 0) {
          for (int i = 0; i < compositeEditorElms.length; i++) {
            Element compositeEditorElm = compositeEditorElms[i];
            CompositeEditorComponentImpl _comp = null;

            _comp = new CompositeEditorComponentImpl();
            _comp.setComponentId(getComponentId());
            _comp.setComponentVersion(getVersion());
            _comp.setArchiveId(getArchiveId());
            _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(compositeEditorElm,
                "id")));

            _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm,
                "description"));

            _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(
                compositeEditorElm, "converter-class")));

            _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(
                compositeEditorElm, "composite-type")));

            _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));
            _comp.setUpdateTime(_initTime);

            _editors.add(_comp);
          }
        }
      }

      // Pre-sizing lets toArray fill this array in place; with no editors the result is a
      // zero-length, non-null array.
      m_editorComponents = new PropertyEditorComponent[_editors.size()];
      _editors.toArray(m_editorComponents);

      List _dataTypes = new ArrayList();

      Element _dataTypesElm = DOMUtil.getChildElement(_root,
          "data-types");

      if (_dataTypesElm != null) {
        Element[] _datatypeElms = DOMUtil.getChildElements(_dataTypesElm,
            "data-type");

        if (_datatypeElms.length > 0) {
          for (int i = 0; i < _datatypeElms.length; i++) {
            Element _datatypeElm = _datatypeElms[i];
            DataTypeImpl _dt = null;

            _dt = new DataTypeImpl(_datatypeElm);
            _dt.setComponentId(getComponentId());
            _dt.setComponentVersion(getVersion());
            _dt.setArchiveId(getArchiveId());
            _dt.setUpdateTime(_initTime);
            _dataTypes.add(_dt);
          }
        }
      }

      m_dataTypes = new DataType[_dataTypes.size()];
      _dataTypes.toArray(m_dataTypes);

      // Setting static import
      m_staticImports = loadLibraryDependencies(_doc,
          "import-packages");

      if (m_staticImports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "I M P O R T     P A C K A G E S     A R E    N U L L   F O R "
                      + m_componentId);
        }

      }

      // Setting dynamic imports
      m_dynamicImports = loadLibraryDependencies(_doc,
          "dynamic-import-packages");

      if (m_dynamicImports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R "
                      + m_componentId);
        }
      }
      // Setting exports
      m_exports = loadLibraryDependencies(_doc,
          "export-packages");

      if (m_exports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "E X P O R T     P A C K A G E S     A R E    N U L L   F O R "
                      + m_componentId);
        }
      }
      
      
      // The text is kept untrimmed. An absent element gives null here and falls back to
      // PARENT_FIRST.
      m_searchOrder = DOMUtil.getTextForChild(_root,
          "search-order");
      
      if(m_searchOrder == null)
        m_searchOrder = "PARENT_FIRST";
    } catch (Exception ex) {
      // Prints the stack trace before rethrowing, so the cause shows even if a caller discards the
      // RuntimeException.
      ex.printStackTrace();
      throw new RuntimeException(ex);
    }

  }


  /**
   * Reads the package entries of the given dependency element into rows of
   * package name, version and optional flag.
   * 
   * @param _doc
   */
  private synchronized Object[][] loadLibraryDependencies(Document _doc,
      String libraryType) {

    // Null is returned when the element is absent or has no package children; callers treat null
    // as "none".
    Object[][] _importLibs = null;

    boolean hasChild = DOMUtil.hasChild(_doc.getDocumentElement(), libraryType);
    if (hasChild) {
      if (log.isLoggable(Level.FINE)) {
        log.log(Level.FINE, "F O U N D    C H I L D   " + libraryType);
      }
      Element _import = DOMUtil.getChildElement(_doc.getDocumentElement(),
          libraryType);

      Element[] _packages = DOMUtil.getChildElements(_import,
          "package");

      if (log.isLoggable(Level.FINE)) {
        log.log(Level.FINE, "F O U N D    P A C K A G E S     C O U N T     = "
            + _packages.length);
      }

      if (_packages != null && _packages.length > 0) {
        // Rows equal the package count and columns are four times that count. Because k is reset
        // to 0 on each pass, only columns 0 to 2 of each row are filled. For example, two packages
        // give a 2×8 array whose rows hold {name, version, flag} followed by five nulls.
        _importLibs = new Object[_packages.length][_packages.length * 4];

        int j = 0, k = 0;
        for (int i = 0; i < _packages.length; i++) {

          Element _package = _packages[i];
          String _packageName = DOMUtil.getTextForNode(_package);
          String _packageVersion = DOMUtil.getAttributeValue(_package,
              "version");

          // A missing or blank version attribute becomes "1.0", so every row has a version string.
          if (_packageVersion == null
              || _packageVersion.trim().length() == 0)
            _packageVersion = "1.0";

          String isOptional = DOMUtil.getAttributeValue(_package,
              "isOptional");

          _importLibs[j][k] = _packageName;
          _importLibs[j][k + 1] = _packageVersion;

          // Missing attribute gives "false", and present-but-blank gives "true". Any other value
          // is stored exactly as written, untrimmed; for example isOptional=" " gives "true",
          // while "no" stays "no".
          if (isOptional == null) {
            isOptional = "false";
          } else if (isOptional.trim().length() == 0) {
            isOptional = "true";
          }

          _importLibs[j][k + 2] = isOptional;

          j++;
          k = 0;
        }
      }
    }
    return _importLibs;
  }


  /**
   * Unlike most getters, this method is not synchronized. A null result is not cached, so a
   * descriptor without import-packages is scanned again on every call.
   */
  public Object[][] getImports() {
    if (m_staticImports == null) {
      m_staticImports = loadLibraryDependencies(getComponentDescriptor(),
          "import-packages");

      if (m_staticImports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "I M P O R T     P A C K A G E S     A R E    N U L L   F O R "
                      + m_componentId);
        }

      }
    }
    return m_staticImports;
  }


  public Object[][] getDynamicImports() {
    if (m_dynamicImports == null) {
      // Setting dynamic imports
      m_dynamicImports = loadLibraryDependencies(getComponentDescriptor(),
          "dynamic-import-packages");

      if (m_dynamicImports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R "
                      + m_componentId);
        }
      } else {
        // The flag is set only when rows were actually loaded.
        m_dynamic_import = true;
      }
    }
    return m_dynamicImports;
  }


  public Object[][] getExports() {
    if (m_exports == null) {
      // Setting exports
      m_exports = loadLibraryDependencies(getComponentDescriptor(),
          "export-packages");

      if (m_exports == null) {
        if (log.isLoggable(Level.FINE)) {
          log
              .log(Level.FINE,
                  "E X P O R T     P A C K A G E S     A R E    N U L L   F O R "
                      + m_componentId);
        }
      }
    }
    return m_exports;
  }


  /**
   * Same default as processDescriptor. The raw element text is cached untrimmed.
   */
  public synchronized String getSearchOrder() {
    if (m_searchOrder == null) {
      m_searchOrder = DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "search-order");
      if (m_searchOrder == null)
        m_searchOrder = "PARENT_FIRST";

    }
    return m_searchOrder;
  }

  /**
   * Not cached, so it reads the DOM on every call. An absent element means true. Otherwise
   * Boolean.parseBoolean applies, so "TRUE" gives true and "yes" or an empty text gives false.
   */
  public synchronized boolean getSupportsExport() {

    Element supportsExportElement = DOMUtil.getChildElement(
        getComponentDescriptor().getDocumentElement(), SUPPORTS_EXPORT_ELM);
    if (supportsExportElement == null) {
      return true;
    }

    return Boolean.parseBoolean(DOMUtil.getTextForNode(supportsExportElement));
  }


  public long getArchiveId() {
    return m_archiveId;
  }


  public void setArchiveId(long aId) {
    m_archiveId = aId;
  }


  /**
   * Builds the same editor objects as processDescriptor. A descriptor without editors still caches
   * a zero-length array, so the DOM is not scanned again.
   */
  public synchronized PropertyEditorComponent[] getPropertyEditors() {
    if (m_editorComponents == null) {
      Date _initTime = new Date(System.currentTimeMillis());

      List _editors = new ArrayList();

      Element editorsElm = DOMUtil.getChildElement(
          getComponentDescriptor().getDocumentElement(),
          "editors");

      if (editorsElm != null) {
        Element[] editors = DOMUtil.getChildElements(editorsElm,
            "editor");

        if (editors.length > 0) {
          for (int i = 0; i < editors.length; i++) {
            Element _editor = editors[i];
            PropertyEditorComponentImpl _comp = null;

            _comp = new PropertyEditorComponentImpl();

            _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(_editor,
                "id")));

            _comp.setDescription(DOMUtil.getTextForChild(_editor,
                "description"));

            _comp.setSerializerClass(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "serializer-class")));

            _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "converter-class")));

            _comp.setConfigurationType(TextUtil.trim(DOMUtil.getTextForChild(
                _editor, "configuration-type")));
            
            Element[] _implementationElms = DOMUtil.getChildElements(_editor,
                "ui-component-class");
            
            Map _implementationClasses = new HashMap(_implementationElms.length);
            
            for(int x=0; x < _implementationElms.length; x++) {
              String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x],
                "type"));
              
              String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
              
              if(!TextUtil.isEmpty(_type) && !TextUtil.isEmpty(_class)) {
                _implementationClasses.put(_type, _class);
              }
            }
            
            _comp.setUIComponentClasses(_implementationClasses);
            // Each plain editor gets the whole serialized document, while composite editors get
            // only their own element.
            _comp.setDescriptor(DOMUtil.toString(getComponentDescriptor()));
            _comp.setComponentId(getComponentId());
            _comp.setComponentVersion(getVersion());
            _comp.setArchiveId(getArchiveId());
            _comp.setUpdateTime(_initTime);

            _editors.add(_comp);
          }
        }

        Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm,
            "composite-editor");

        if (compositeEditorElms.length > 0) {
          for (int i = 0; i < compositeEditorElms.length; i++) {
            Element compositeEditorElm = compositeEditorElms[i];
            CompositeEditorComponentImpl _comp = null;

            _comp = new CompositeEditorComponentImpl();
            _comp.setComponentId(getComponentId());
            _comp.setComponentVersion(getVersion());
            _comp.setArchiveId(getArchiveId());
            _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(
                compositeEditorElm, "id")));

            _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm,
                "description"));

            _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(
                compositeEditorElm, "converter-class")));

            _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(
                compositeEditorElm, "composite-type")));

            _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));
            _comp.setUpdateTime(_initTime);

            _editors.add(_comp);
          }
        }
      }

      m_editorComponents = new PropertyEditorComponent[_editors.size()];
      _editors.toArray(m_editorComponents);
    }
    return m_editorComponents;
  }


  /**
   * Each data type is built from its own element and stamped with one shared update time. The
   * result is cached even when empty.
   */
  public synchronized DataType[] getDataTypes() {

    if (m_dataTypes == null) {
      Date _initTime = new Date(System.currentTimeMillis());

      List _dataTypes = new ArrayList();

      Element _dataTypesElm = DOMUtil.getChildElement(getComponentDescriptor()
          .getDocumentElement(), "data-types");

      if (_dataTypesElm != null) {
        Element[] _datatypeElms = DOMUtil.getChildElements(_dataTypesElm,
            "data-type");

        if (_datatypeElms.length > 0) {
          for (int i = 0; i < _datatypeElms.length; i++) {
            Element _datatypeElm = _datatypeElms[i];
            DataTypeImpl _dt = null;

            _dt = new DataTypeImpl(_datatypeElm);
            _dt.setComponentId(getComponentId());
            _dt.setComponentVersion(getVersion());
            _dt.setArchiveId(getArchiveId());
            _dt.setUpdateTime(_initTime);

            _dataTypes.add(_dt);
          }
        }
      }

      m_dataTypes = new DataType[_dataTypes.size()];
      _dataTypes.toArray(m_dataTypes);
    }

    return m_dataTypes;
  }


  public void setUpdateTime(Date aTime) {
    m_updateTime = aTime;
  }


  public Date getUpdateTime() {
    return m_updateTime;
  }


  public void setCreateTime(Date aCreateTime) {
    m_createTime = aCreateTime;
  }


  public Date getCreateTime() {
    return m_createTime;
  }


  /**
   * Trimmed load-class text, cached once non-null; setLoadClass can override it until the next
   * setDescriptor.
   */
  public synchronized String getLoadClass() {

    if (m_loadClass == null)
      m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(
          getComponentDescriptor().getDocumentElement(),
          "load-class"));

    return m_loadClass;
  }


  public void setLoadClass(String aLoadClass) {
    m_loadClass = aLoadClass;
  }


  /**
   * Copies by writing this object to a byte array and reading it back instead of copying fields.
   * The transient DOM is therefore rebuilt from m_descriptor in the copy when it is first needed.
   */
  public Object clone() {
    byte[] _buff = IOUtil.writeObject2ByteArray(this);

    return IOUtil.readObjectFromByteArray(_buff);
  }


  /**
   * Reading the element also fills m_serviceFactoryAccessorMethod. If the element is absent, both
   * fields stay null and every call reads the DOM again.
   */
  public synchronized String getServiceFactoryClass() {
    if(m_serviceFactoryClass == null) {
      Element _serviceFactory = DOMUtil.getChildElement(getComponentDescriptor().getDocumentElement(),
          "service-factory-class");
      if(_serviceFactory != null) {
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,
            "static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));
      }
    }
      
    return m_serviceFactoryClass;
  }


  public synchronized String getServiceFactoryAccessorMethod() {
    
    // When the accessor attribute is missing, the field stays null, so each call reads the element
    // again and also reassigns m_serviceFactoryClass.
    if(m_serviceFactoryAccessorMethod == null) {
      Element _serviceFactory = DOMUtil.getChildElement(getComponentDescriptor().getDocumentElement(),
          "service-factory-class");
      if(_serviceFactory != null) {
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,
            "static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));
      }
    }    
    
    return m_serviceFactoryAccessorMethod;
  }


  /**
   * Returns the client-class-path element serialized as XML markup, including its tags, not just
   * its text.
   */
  public synchronized String getClientClassPathAsString() {
    if(m_clientClassPath == null) {
      
      m_clientClassPath = DOMUtil.toString(DOMUtil.getChildElement(
          getComponentDescriptor().getDocumentElement(),
          "client-class-path"));
      
    }
    
    return m_clientClassPath;
  }


}
