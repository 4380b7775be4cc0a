/*
 * Describes one configuration parameter as an XML bean: a name plus an optional description,
 * default value, hint, property editor, type name, required flag, property and title. Each value
 * can be read as a plain Java value or as a typed XML value. Callers get instances only through
 * the nested Factory. It either creates an empty instance or parses XML from a string, file, URL,
 * stream, reader, StAX reader, DOM node or XMLInputStream, and binds the result to the schema type
 * held in the static type field. Optional values have isSet and unset methods, so a missing value
 * can be told apart from an empty one; name has neither.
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

public abstract interface ConfigParameterType
  extends XmlObject
{
  /**
   * Schema type handle resolved once, when the interface is initialized, by loading the named type
   * system through this interface's class loader and looking up the handle. Every Factory method
   * passes it, so created and parsed objects are bound to this schema type.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ConfigParameterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s880885116FC3A5933FFD30C36148B35F").resolveHandle("configparametertype7a19type");
  
  public abstract String getDescription();
  
  /**
   * The x-prefixed getters and setters work on the XmlString value object itself rather than on
   * its Java string content.
   */
  public abstract XmlString xgetDescription();
  
  /**
   * Reports whether the optional description is present at all. unsetDescription removes it, which
   * is not the same as setting an empty string.
   */
  public abstract boolean isSetDescription();
  
  public abstract void setDescription(String description);
  
  public abstract void xsetDescription(XmlString description);
  
  public abstract void unsetDescription();
  
  /**
   * The default value is stored as a string whatever the type property says; nothing here converts
   * it or checks it against that type.
   */
  public abstract String getDefaultValue();
  
  public abstract XmlString xgetDefaultValue();
  
  public abstract boolean isSetDefaultValue();
  
  public abstract void setDefaultValue(String defaultValue);
  
  public abstract void xsetDefaultValue(XmlString defaultValue);
  
  public abstract void unsetDefaultValue();
  
  /**
   * The property editor is a nested complex value and has no x-form. addNewPropertyEditor creates
   * an empty editor, attaches it in place and returns it for filling, while setPropertyEditor
   * takes an existing instance.
   */
  public abstract PropertyEditorType getPropertyEditor();
  
  public abstract boolean isSetPropertyEditor();
  
  public abstract void setPropertyEditor(PropertyEditorType propertyEditor);
  
  public abstract PropertyEditorType addNewPropertyEditor();
  
  public abstract void unsetPropertyEditor();
  
  public abstract String getHint();
  
  public abstract XmlString xgetHint();
  
  public abstract boolean isSetHint();
  
  public abstract void setHint(String hint);
  
  public abstract void xsetHint(XmlString hint);
  
  public abstract void unsetHint();
  
  /**
   * Name has no isSet or unset pair, unlike the other properties, so callers can neither test for
   * it nor remove it.
   */
  public abstract String getName();
  
  public abstract XmlString xgetName();
  
  public abstract void setName(String name);
  
  public abstract void xsetName(XmlString name);
  
  public abstract String getType();
  
  public abstract XmlString xgetType();
  
  public abstract boolean isSetType();
  
  public abstract void setType(String typeName);
  
  public abstract void xsetType(XmlString typeName);
  
  public abstract void unsetType();
  
  /**
   * The required flag is read as a primitive boolean, so getRequired cannot return null. Use
   * isSetRequired to tell an absent flag from an explicit false.
   */
  public abstract boolean getRequired();
  
  public abstract XmlBoolean xgetRequired();
  
  public abstract boolean isSetRequired();
  
  public abstract void setRequired(boolean required);
  
  public abstract void xsetRequired(XmlBoolean required);
  
  public abstract void unsetRequired();
  
  public abstract String getProperty();
  
  public abstract XmlString xgetProperty();
  
  public abstract boolean isSetProperty();
  
  public abstract void setProperty(String property);
  
  public abstract void xsetProperty(XmlString property);
  
  public abstract void unsetProperty();
  
  public abstract String getTitle();
  
  public abstract XmlString xgetTitle();
  
  public abstract boolean isSetTitle();
  
  public abstract void setTitle(String title);
  
  public abstract void xsetTitle(XmlString title);
  
  public abstract void unsetTitle();
  
  /**
   * Static entry points for creating and parsing instances. Each delegates to the XmlBeans context
   * type loader with this interface's type and casts the result.
   */
  public static final class Factory
  {
    /**
     * Creates an empty instance in which no properties are set yet.
     */
    public static ConfigParameterType newInstance()
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().newInstance(ConfigParameterType.type, null);
    }
    
    /**
     * The options overloads pass the given XmlOptions through unchanged; the overloads without
     * options pass null.
     */
    public static ConfigParameterType newInstance(XmlOptions options)
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().newInstance(ConfigParameterType.type, options);
    }
    
    /**
     * The parse overloads differ only in their input source. Each declares XmlException for XML
     * that cannot be parsed as this type, and the File, URL, InputStream and Reader forms also
     * declare IOException from reading.
     */
    public static ConfigParameterType parse(String xmlText)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(xmlText, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(String xmlText, XmlOptions options)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(xmlText, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(File file)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(file, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(file, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(URL url)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(url, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(URL url, XmlOptions options)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(url, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(InputStream stream)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(stream, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(InputStream stream, XmlOptions options)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(stream, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(Reader reader)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(reader, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(Reader reader, XmlOptions options)
      throws XmlException, IOException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(reader, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(XMLStreamReader streamReader)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(streamReader, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(XMLStreamReader streamReader, XmlOptions options)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(streamReader, ConfigParameterType.type, options);
    }
    
    public static ConfigParameterType parse(Node node)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(node, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(node, ConfigParameterType.type, options);
    }
    
    /**
     * The XMLInputStream forms take XmlBeans' own stream type and can also throw
     * XMLStreamException.
     */
    public static ConfigParameterType parse(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(inputStream, ConfigParameterType.type, null);
    }
    
    public static ConfigParameterType parse(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (ConfigParameterType)XmlBeans.getContextTypeLoader().parse(inputStream, ConfigParameterType.type, options);
    }
    
    /**
     * Wraps an input stream so that its events are checked against this schema type as they are
     * read, instead of being parsed into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ConfigParameterType.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ConfigParameterType.type, options);
    }
    
    /**
     * The private constructor keeps the factory a holder of static methods only.
     */
    private Factory() {}
  }
}
