/*
 * Holds a registered data type: its identity, version, Java class, display text, deprecation
 * details, timestamps and property editor, together with an XML descriptor of the data-type
 * element. Fields and descriptor are kept in step both ways: processDescriptor, called by the
 * Element constructor and setDescriptor, fills the fields from XML and caches the element's text,
 * while getDescriptor rebuilds the XML from the fields when m_updateDescriptor is set. Until a
 * flagged setter runs, the cached string is returned unchanged. Title and class name fall back to
 * the id when empty.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.registry.infomodel.DataType;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditor;
import com.adobe.idp.dsc.util.DOMUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DataTypeImpl implements DataType, Serializable {
    static final long serialVersionUID = 5716993558806901116L;

    protected long m_oid;
    protected long m_archiveId;
    
    protected String m_id;
    
    protected String m_title;
    
    protected int m_majorVersion;
    protected int m_minorVersion;
    
    protected String m_javaClass;
    protected String m_description;
    protected String m_hint;
    protected String m_componentId;
    protected String m_componentVersion;
    
    /**
     * Cached XML text of the data-type element; only getDescriptor and processDescriptor assign
     * it.
     */
    protected String m_descriptor;
    
    protected boolean m_isStandard;
    
    protected boolean m_isCollection;
    protected boolean m_isMap;
    protected Date m_createTime;
    protected Date m_updateTime;

    protected PropertyEditor m_editor;
    
    /**
     * Dirty flag for m_descriptor: raised by the setters for id, major and minor version,
     * standard, class name, title, description, hint and property editor, and cleared when the
     * descriptor is parsed or rebuilt.
     */
    protected boolean m_updateDescriptor = false;
    
    protected boolean m_deprecated;
    protected String m_deprecatedSince;
    protected String m_sunsettingOn;
    protected String m_replacedBy;
    
    /**
     * Element and attribute names of the descriptor XML, shared by the reader in processDescriptor
     * and the writer in getDescriptor so both use the same layout.
     */
    private static final String ELM_DATA_TYPE = "data-type";
    private static final String ATTR_DATA_TYPE_ID = "id";
    private static final String ATTR_DATA_TYPE_TITLE = "title";
    private static final String ATTR_DATA_TYPE_STANDARD = "standard";
    private static final String ATTR_DATA_TYPE_JAVA_CLASS = "java-class";
    private static final String ELM_DATA_TYPE_DESCRIPTION = "description";
    private static final String ELM_DATA_TYPE_HINT = "hint";
    
    private static final String ELM_PROPERTY_EDITOR = "property-editor";
    private static final String ATTR_PROPERTY_EDITOR_ID = "editor-id";
    private static final String ELM_PARAMETER = "parameter";
    private static final String ATTR_PARAMETER_NAME = "name";
    private static final String ATTR_PARAMETER_VALUE = "value";
    private static final String ATTR_DATA_TYPE_DEPRECATED = "deprecated";
    private static final String ATTR_DATA_TYPE_DEPRECATED_SINCE = "deprecated-since";
    private static final String ATTR_DATA_TYPE_SUNSETTING_ON = "sunsetting-on";
    private static final String ATTR_DATA_TYPE_REPLACED_BY = "replaced-by";

    /**
     * Leaves m_descriptor null; getDescriptor returns null until a flagged setter runs, after
     * which it builds a new data-type document.
     */
    public DataTypeImpl() { }
    
    /**
     * Parses the given element at once, so the fields and the cached descriptor text both reflect
     * it.
     */
    public DataTypeImpl(Element aDescriptor) {
        processDescriptor(aDescriptor);
    }

    
    public void setId(String aId) {
        m_id = aId;
        m_updateDescriptor = true;
    }
    
    public String getId() {
        return m_id;
    }

    public void setMajorVersion(int aMajorVersion) {
        m_majorVersion = aMajorVersion;
        m_updateDescriptor = true;
    }

    public int getMajorVersion() {
        return m_majorVersion;
    }

    public void setMinorVersion(int aMinorVersion) {
        m_minorVersion = aMinorVersion;
        m_updateDescriptor = true;
    }

    public int getMinorVersion() {
        return m_minorVersion;
    }

    public void setStandard(boolean aVal) {
        m_isStandard = aVal;
        m_updateDescriptor = true;
    }
    
    public boolean isStandard() {
        return m_isStandard;
    }

    public void setClassName(String aClass) {
        m_javaClass = aClass;
        m_updateDescriptor = true;
    }
    
    public String getClassName() {
        // For example, id "sample.Order" with no java-class attribute reports "sample.Order" as
        // its class name; getDescriptor writes this fallback into the java-class attribute.
        if (TextUtil.isEmpty(m_javaClass)) return m_id;
        return m_javaClass;
    }
    
    public void setTitle(String aTitle) {
        m_title = aTitle;
        m_updateDescriptor = true;
    }
    
    public String getTitle() {
        // Empty titles fall back to the id, and getDescriptor writes that fallback into the title
        // attribute.
        if (TextUtil.isEmpty(m_title))
            return getId();
        return m_title;
    }
    
    public void setDescription(String aDesc) {
        m_description = aDesc;
        m_updateDescriptor = true;
    }
    
    public String getDescription() {
        return m_description;
    }

    public void setHint(String aHint) {
        m_hint = aHint;
        m_updateDescriptor = true;
    }
    
    public String getHint() {
        return m_hint;
    }

    public String getComponentId() {
        return m_componentId;
    }
    
    /**
     * Component id and version are not part of the descriptor and do not raise the update flag.
     */
    public void setComponentId(String aComponentId) {
        m_componentId = aComponentId;
    }
    
    public void setComponentVersion(String aVersion) {
        m_componentVersion = aVersion;
    }
    
    public String getComponentVersion() {
        return m_componentVersion;
    }
    
    public void setDescriptor(String aDescriptor) {
        // A string whose parse yields no document or root element leaves the object unchanged;
        // parser configuration and SAX errors are rethrown as DSCRuntimeException.
        try {
            Document _doc = DOMUtil.parseDocumentFromString(aDescriptor);
            if (_doc != null && _doc.getDocumentElement() != null) {
                processDescriptor(_doc.getDocumentElement());
            }
        } catch (ParserConfigurationException ex) {
            throw new DSCRuntimeException(ex);
        } catch (SAXException ex) {
            throw new DSCRuntimeException(ex);
        }
    }
        
    public String getDescriptor() {
        // Rebuilds only when the flag is set; otherwise the cached text is returned as is, which
        // may be null for an object that was never parsed or flagged.
        if (m_updateDescriptor) {
            try {
                Document doc = null;
                Element rootElm = null;
                // An empty cache starts a new document with a data-type root; otherwise the cached
                // XML is reparsed, which keeps any elements and attributes this class does not
                // manage.
                if (TextUtil.isEmpty(m_descriptor)) {
                    doc = DOMUtil.newDocument();
                    rootElm = doc.createElement(ELM_DATA_TYPE);
                    doc.appendChild(rootElm);
                } else {
                    doc = DOMUtil.parseDocumentFromString(m_descriptor);
                    rootElm = doc.getDocumentElement();
                }
                // Each managed attribute is overwritten from the getters, so the fallback title
                // and class name are written, not the raw fields.
                rootElm.setAttribute(ATTR_DATA_TYPE_ID, getId());
                rootElm.setAttribute(ATTR_DATA_TYPE_TITLE, getTitle());
                rootElm.setAttribute(ATTR_DATA_TYPE_STANDARD, Boolean.toString(isStandard()));
                rootElm.setAttribute(ATTR_DATA_TYPE_JAVA_CLASS, getClassName());
                rootElm.setAttribute(ATTR_DATA_TYPE_DEPRECATED, Boolean.toString(getDeprecated()));
                rootElm.setAttribute(ATTR_DATA_TYPE_DEPRECATED_SINCE, getDeprecatedSince());
                rootElm.setAttribute(ATTR_DATA_TYPE_REPLACED_BY, getReplacedBy());
                rootElm.setAttribute(ATTR_DATA_TYPE_SUNSETTING_ON, getSunsettingOn());
                
                // Description and hint reuse an existing child element when present and only
                // create one when missing, so repeated rebuilds do not duplicate them.
                Element childElm = DOMUtil.getChildElement(rootElm, ELM_DATA_TYPE_DESCRIPTION);
                if (childElm == null) {
                    childElm = doc.createElement(ELM_DATA_TYPE_DESCRIPTION);
                    rootElm.appendChild(childElm);
                }
                DOMUtil.setNodeText(childElm, getDescription());
                
                childElm = DOMUtil.getChildElement(rootElm, ELM_DATA_TYPE_HINT);
                if (childElm == null) {
                    childElm = doc.createElement(ELM_DATA_TYPE_HINT);
                    rootElm.appendChild(childElm);
                }
                DOMUtil.setNodeText(childElm, getHint());
                
                // The existing property-editor element is removed and rebuilt from the current
                // editor, so parameters dropped from the editor's map also vanish from the XML.
                childElm = DOMUtil.getChildElement(rootElm, ELM_PROPERTY_EDITOR);
                if (childElm != null) {
                    rootElm.removeChild(childElm);
                }
                
                // Nothing is written when the editor is null or has an empty id, so such a data
                // type ends up with no property-editor element.
                if (getPropertyEditor() != null && !TextUtil.isEmpty(getPropertyEditor().getEditorId())) {
                    childElm = doc.createElement(ELM_PROPERTY_EDITOR);
                    childElm.setAttribute(ATTR_PROPERTY_EDITOR_ID, getPropertyEditor().getEditorId());
                    Map<String,String> _params = getPropertyEditor().getParameters();
                    // One parameter element per map entry, with name and value as attributes;
                    // order follows the map's iteration order.
                    for (String _key : _params.keySet()) {
                        String _val = _params.get(_key);
                        Element paramElm = doc.createElement(ELM_PARAMETER);
                        paramElm.setAttribute(ATTR_PARAMETER_NAME, _key);
                        paramElm.setAttribute(ATTR_PARAMETER_VALUE, _val);
                        childElm.appendChild(paramElm);
                    }
                    rootElm.appendChild(childElm);
                }
                // Caching the serialized text and clearing the flag makes later calls return this
                // string without reparsing until another flagged setter runs.
                m_descriptor = DOMUtil.toString(doc);
                m_updateDescriptor = false;
            } catch (ParserConfigurationException ex) {
                throw new DSCRuntimeException(ex);
            } catch (SAXException ex) {
                throw new DSCRuntimeException(ex);
            }
        }
        return m_descriptor;        
    }

    public void setOid(long aOid) {
        m_oid = aOid;
    }

    public long getOid() {
        return m_oid;
    }

    public void setArchiveId(long aId) {
        m_archiveId = aId;
    }

    public long getArchiveId() {
        return m_archiveId;
    }
    
    public void setMap(boolean aVal) {
        m_isMap = aVal;
    }

    public boolean isMap() {
        return m_isMap;
    }

    /**
     * Stored in m_isCollection; like the map flag it is not written into the descriptor and does
     * not raise the update flag.
     */
    public void setList(boolean aVal) {
        m_isCollection = aVal;
    }

    public boolean isList() {
        return m_isCollection;
    }

    protected void processDescriptor(Element aDescriptor) {
        // The id attribute is read through getRequiredTextForAttr and trimmed; title and
        // java-class are trimmed too, while description and hint come from child element text.
        m_id = DOMUtil.getRequiredTextForAttr(aDescriptor, "id").trim();
        m_title = TextUtil.trim(aDescriptor.getAttribute(ATTR_DATA_TYPE_TITLE));
        m_description = DOMUtil.getTextForChild(aDescriptor, "description");
        m_hint = DOMUtil.getTextForChild(aDescriptor, "hint");
        m_isStandard = DOMUtil.getBooleanForAttr(aDescriptor, ATTR_DATA_TYPE_STANDARD);
        m_javaClass = TextUtil.trim(aDescriptor.getAttribute(ATTR_DATA_TYPE_JAVA_CLASS));
        m_deprecated = DOMUtil.getBooleanForAttr(aDescriptor, ATTR_DATA_TYPE_DEPRECATED);
        m_deprecatedSince = DOMUtil.getAttributeValue(aDescriptor, ATTR_DATA_TYPE_DEPRECATED_SINCE);
        m_replacedBy = DOMUtil.getAttributeValue(aDescriptor, ATTR_DATA_TYPE_REPLACED_BY);
        m_sunsettingOn = DOMUtil.getAttributeValue(aDescriptor, ATTR_DATA_TYPE_SUNSETTING_ON);
        
        Element _editorElm = DOMUtil.getChildElement(aDescriptor, ELM_PROPERTY_EDITOR);
        // An editor object is created even without a property-editor element, so after parsing
        // getPropertyEditor returns a non-null editor that may have no id.
        PropertyEditorImpl _editor = new PropertyEditorImpl();
        if (_editorElm != null) {
            _editor.setEditorId(TextUtil.trim(DOMUtil.getRequiredTextForAttr(_editorElm, ATTR_PROPERTY_EDITOR_ID)));
            //process parameters
            Element[] _propertyEditorParamElms = DOMUtil.getChildElements(_editorElm, ELM_PARAMETER);
            if (_propertyEditorParamElms != null && _propertyEditorParamElms.length > 0) {
                Map<String,String> _propertyEditorParams = new HashMap<String,String>();
                for (Element _propertyEditorParamElm: _propertyEditorParamElms) {
                    // Names are trimmed and empty names skipped, while values are kept untrimmed;
                    // a repeated name keeps the value of its last element, since each put replaces
                    // the earlier one.
                    String _name = TextUtil.trim(_propertyEditorParamElm.getAttribute(ATTR_PARAMETER_NAME));
                    String _value = _propertyEditorParamElm.getAttribute(ATTR_PARAMETER_VALUE);
                    if (!TextUtil.isEmpty(_name)) {
                        _propertyEditorParams.put(_name, _value);
                    }
                }
                _editor.setParameters(_propertyEditorParams);
            }
        }
        m_editor = _editor;
        
        // The cached text is the incoming element itself, so getDescriptor returns the input XML
        // unchanged until a flagged setter runs.
        m_descriptor = DOMUtil.toString(aDescriptor);
        m_updateDescriptor = false;
    }
    
    public void setUpdateTime(Date aTime) {
        m_updateTime = aTime;
    }
    
    public Date getUpdateTime() {
        return m_updateTime;
    }
    
    public void setCreateTime(Date aTime) {
        m_createTime = aTime;
    }
    
    public Date getCreateTime() {
        return m_createTime;
    }

    public PropertyEditor getPropertyEditor() {
        return m_editor;
    }
    
    public void setPropertyEditor(PropertyEditor aEditor) {
        m_editor = aEditor;
        m_updateDescriptor = true;
    }
    /**
     * These deprecation setters leave m_updateDescriptor unchanged, so a new value reaches the
     * descriptor text only at the next rebuild caused by a flagged setter.
     */
    public void setDeprecated(boolean deprecated)
    {
        this.m_deprecated = deprecated;
    }

    public boolean getDeprecated()
    {
        return this.m_deprecated;
    }

    public void setDeprecatedSince(String deprecatedSince)
    {
        this.m_deprecatedSince = deprecatedSince;
    }

    public String getDeprecatedSince()
    {
        return this.m_deprecatedSince;
    }

    public void setSunsettingOn(String sunsettingOn)
    {
        this.m_sunsettingOn = sunsettingOn;
    }

    public String getSunsettingOn()
    {
        return this.m_sunsettingOn;
    }

    public String getReplacedBy()
    {
        return this.m_replacedBy;
    }

    public void setReplacedBy(String replacedBy)
    {
        this.m_replacedBy = replacedBy;
    }
}
