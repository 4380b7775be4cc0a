/*
 * Models a data type declaration as an XML document whose root element, DataType, carries an id.
 * It also has an optional description, hint, property editor, client class path, title, Java class
 * name, standard and deprecated flags, deprecated-since, replacement and sunsetting values. The
 * outer Factory creates or parses whole documents from many sources. The nested DataType.Factory
 * can only create empty elements, so XML is read through the outer document. A caller can parse
 * the document and call getDataType, or build one with newInstance, then addNewDataType, then
 * setters on the element. Both levels use schema types resolved from the same named type system.
 */
package com.adobe.idp.dsc.component.document;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface DataTypeDocument
  extends XmlObject
{
  /**
   * Document-level schema handle, resolved once at interface initialization from the same type
   * system as DataType.type but through a different handle. It describes the document wrapper, not
   * the element itself.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DataTypeDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("datatype7de5doctype");
  
  /**
   * Returns the root DataType element of the document. addNewDataType creates and attaches a new
   * empty root element for the caller to fill, and setDataType replaces the root with the given
   * element.
   */
  public abstract DataType getDataType();
  
  public abstract void setDataType(DataType dataType);
  
  public abstract DataType addNewDataType();
  
  /**
   * Root element content. Its accessors follow the pattern get, x-get, isSet, set, x-set, unset:
   * the x-forms work with typed XML values, and isSet and unset tell a missing optional value from
   * an empty or false one.
   */
  public static abstract interface DataType
    extends XmlObject
  {
    /**
     * Element-level schema handle, resolved from the same type system name as the document's but
     * through DataType's class loader. The nested Factory passes it when creating elements.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DataType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("datatypeccceelemtype");
    
    public abstract String getDescription();
    
    public abstract XmlString xgetDescription();
    
    public abstract boolean isSetDescription();
    
    public abstract void setDescription(String description);
    
    public abstract void xsetDescription(XmlString description);
    
    public abstract void unsetDescription();
    
    public abstract String getHint();
    
    public abstract XmlString xgetHint();
    
    public abstract boolean isSetHint();
    
    public abstract void setHint(String hint);
    
    public abstract void xsetHint(XmlString hint);
    
    public abstract void unsetHint();
    
    public abstract PropertyEditorType getPropertyEditor();
    
    public abstract boolean isSetPropertyEditor();
    
    public abstract void setPropertyEditor(PropertyEditorType propertyEditor);
    
    public abstract PropertyEditorType addNewPropertyEditor();
    
    public abstract void unsetPropertyEditor();
    
    /**
     * The client class path is a nested complex value. As with the property editor,
     * addNewClientClassPath attaches an empty one in place and returns it for filling.
     */
    public abstract ClientClassPathType getClientClassPath();
    
    public abstract boolean isSetClientClassPath();
    
    public abstract void setClientClassPath(ClientClassPathType clientClassPath);
    
    public abstract ClientClassPathType addNewClientClassPath();
    
    public abstract void unsetClientClassPath();
    
    /**
     * Id has no isSet or unset pair, so callers can neither test for it nor remove it, unlike the
     * optional properties.
     */
    public abstract String getId();
    
    public abstract XmlString xgetId();
    
    public abstract void setId(String id);
    
    public abstract void xsetId(XmlString id);
    
    public abstract String getTitle();
    
    public abstract XmlString xgetTitle();
    
    public abstract boolean isSetTitle();
    
    public abstract void setTitle(String title);
    
    public abstract void xsetTitle(XmlString title);
    
    public abstract void unsetTitle();
    
    /**
     * The Java class name is kept as a plain string; nothing in this interface resolves or loads
     * that class.
     */
    public abstract String getJavaClass();
    
    public abstract XmlString xgetJavaClass();
    
    public abstract boolean isSetJavaClass();
    
    public abstract void setJavaClass(String javaClass);
    
    public abstract void xsetJavaClass(XmlString javaClass);
    
    public abstract void unsetJavaClass();
    
    /**
     * Standard is read as a primitive boolean; check isSetStandard to tell an absent flag from an
     * explicit false.
     */
    public abstract boolean getStandard();
    
    public abstract XmlBoolean xgetStandard();
    
    public abstract boolean isSetStandard();
    
    public abstract void setStandard(boolean standard);
    
    public abstract void xsetStandard(XmlBoolean standard);
    
    public abstract void unsetStandard();
    
    /**
     * The deprecated flag and the deprecatedSince, replacedBy and sunsettingOn strings are set and
     * unset independently. Nothing in this interface keeps them consistent, so setting deprecated
     * neither requires nor fills the other three.
     */
    public abstract boolean getDeprecated();
    
    public abstract XmlBoolean xgetDeprecated();
    
    public abstract boolean isSetDeprecated();
    
    public abstract void setDeprecated(boolean deprecated);
    
    public abstract void xsetDeprecated(XmlBoolean deprecated);
    
    public abstract void unsetDeprecated();
    
    /**
     * Deprecated-since is held as a string, not as a date, so the value is stored exactly as given
     * with no date parsing here.
     */
    public abstract String getDeprecatedSince();
    
    public abstract XmlString xgetDeprecatedSince();
    
    public abstract boolean isSetDeprecatedSince();
    
    public abstract void setDeprecatedSince(String deprecatedSince);
    
    public abstract void xsetDeprecatedSince(XmlString deprecatedSince);
    
    public abstract void unsetDeprecatedSince();
    
    public abstract String getReplacedBy();
    
    public abstract XmlString xgetReplacedBy();
    
    public abstract boolean isSetReplacedBy();
    
    public abstract void setReplacedBy(String replacedBy);
    
    public abstract void xsetReplacedBy(XmlString replacedBy);
    
    public abstract void unsetReplacedBy();
    
    public abstract String getSunsettingOn();
    
    public abstract XmlString xgetSunsettingOn();
    
    public abstract boolean isSetSunsettingOn();
    
    public abstract void setSunsettingOn(String sunsettingOn);
    
    public abstract void xsetSunsettingOn(XmlString sunsettingOn);
    
    public abstract void unsetSunsettingOn();
    
    /**
     * Creates standalone DataType elements only. There are no parse methods here, so XML for a
     * data type is read through the outer DataTypeDocument.Factory and then getDataType.
     */
    public static final class Factory
    {
      public static DataTypeDocument.DataType newInstance()
      {
        return (DataTypeDocument.DataType)XmlBeans.getContextTypeLoader().newInstance(DataTypeDocument.DataType.type, null);
      }
      
      public static DataTypeDocument.DataType newInstance(XmlOptions options)
      {
        return (DataTypeDocument.DataType)XmlBeans.getContextTypeLoader().newInstance(DataTypeDocument.DataType.type, options);
      }
      
      /**
       * The private constructor leaves this nested factory with static methods only.
       */
      private Factory() {}
    }
  }
  
  /**
   * Document factory: each method delegates to the XmlBeans context type loader with
   * DataTypeDocument.type and casts the result. The options overloads pass their XmlOptions
   * through, and the others pass null.
   */
  public static final class Factory
  {
    /**
     * Creates an empty document with no root element yet; addNewDataType supplies one.
     */
    public static DataTypeDocument newInstance()
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().newInstance(DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument newInstance(XmlOptions options)
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().newInstance(DataTypeDocument.type, options);
    }
    
    /**
     * The parse overloads differ only in their source. XmlException reports XML that cannot be
     * parsed as this document, and the File, URL, InputStream and Reader forms also declare
     * IOException from reading.
     */
    public static DataTypeDocument parse(String xmlText)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(xmlText, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(String xmlText, XmlOptions options)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(xmlText, DataTypeDocument.type, options);
    }
    
    public static DataTypeDocument parse(File file)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(file, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(file, DataTypeDocument.type, options);
    }
    
    public static DataTypeDocument parse(URL url)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(url, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(url, DataTypeDocument.type, options);
    }
    
    public static DataTypeDocument parse(InputStream stream)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(stream, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(stream, DataTypeDocument.type, options);
    }
    
    public static DataTypeDocument parse(Reader reader)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(reader, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(reader, DataTypeDocument.type, options);
    }
    
    /**
     * The StAX and DOM forms take XML sources that are already open and declare only XmlException.
     */
    public static DataTypeDocument parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(streamReader, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(streamReader, DataTypeDocument.type, options);
    }
    
    public static DataTypeDocument parse(Node node)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(node, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(node, DataTypeDocument.type, options);
    }
    
    /**
     * The XMLInputStream forms take XmlBeans' own stream type and can also throw
     * XMLStreamException.
     */
    public static DataTypeDocument parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(inputStream, DataTypeDocument.type, null);
    }
    
    public static DataTypeDocument parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (DataTypeDocument)XmlBeans.getContextTypeLoader().parse(inputStream, DataTypeDocument.type, options);
    }
    
    /**
     * Returns a stream that validates events against the document type as they pass, instead of
     * building an object. The options overload lets the caller pass settings for that check.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, DataTypeDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, DataTypeDocument.type, options);
    }
    
    /**
     * The private constructor keeps the factory static-only.
     */
    private Factory() {}
  }
}
