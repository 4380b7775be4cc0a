/*
 * A typed XML bean for a configuration parameter element. Its accessors read and write each
 * property of that element. The nested Factory creates empty instances or parses XML into this
 * type from strings, files, URLs, byte streams, character readers, StAX readers, DOM nodes and
 * XMLBeans input streams. Every Factory method passes the static type field to the context type
 * loader, so each created or parsed object is bound to the same schema type. Most properties come
 * as a plain Java accessor pair plus an x-prefixed pair working on XMLBeans value objects, and
 * optional ones add a presence test and removal.
 */
package com.adobe.idp.applicationmanager.application.settings;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface ConfigParameterSettings extends XmlObject {
  /**
   * This is resolved once, when the interface is initialized. The type system is located through
   * this interface's own class loader, and the handle selects this element's type within it. Every
   * Factory overload passes this field, which is what ties its results to one schema type.
   */
  public static final SchemaType type =
      (SchemaType) XmlBeans.typeSystemForClassLoader(
          ConfigParameterSettings.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
      .resolveHandle("configparametersettingsfb5atype");

  /**
   * The plain getter yields the text as a Java String. The x-prefixed getter on the next line
   * yields the XmlString object for the same content, which keeps its schema type and can be
   * handed to xsetDescription.
   */
  java.lang.String getDescription();

  org.apache.xmlbeans.XmlString xgetDescription();

  /**
   * This is the presence test for an optional field. Check it before relying on getDescription
   * wherever the description may be left out of the XML.
   */
  boolean isSetDescription();

  void setDescription(java.lang.String description);

  void xsetDescription(org.apache.xmlbeans.XmlString description);

  /**
   * Removes the description, after which isSetDescription reports false. This differs from setting
   * an empty string, which keeps the field present.
   */
  void unsetDescription();

  java.lang.String getValue();

  org.apache.xmlbeans.XmlString xgetValue();

  boolean isSetValue();

  void setValue(java.lang.String value);

  void xsetValue(org.apache.xmlbeans.XmlString value);

  void unsetValue();

  /**
   * The property editor is a complex child of type PropertyEditorType, so it has no String or
   * x-prefixed accessors. It is read, replaced, created or removed only as a whole object.
   */
  com.adobe.idp.applicationmanager.application.settings.PropertyEditorType getPropertyEditor();

  boolean isSetPropertyEditor();

  void setPropertyEditor(
      com.adobe.idp.applicationmanager.application.settings.PropertyEditorType propertyEditor);

  /**
   * Creates a new empty property editor inside this element and returns it for the caller to fill
   * in. This is an alternative to building a PropertyEditorType separately and passing it to
   * setPropertyEditor.
   */
  com.adobe.idp.applicationmanager.application.settings.PropertyEditorType addNewPropertyEditor();

  void unsetPropertyEditor();

  java.lang.String getHint();

  org.apache.xmlbeans.XmlString xgetHint();

  boolean isSetHint();

  void setHint(java.lang.String hint);

  void xsetHint(org.apache.xmlbeans.XmlString hint);

  void unsetHint();

  /**
   * Unlike description, value, hint, type, property and title, the name has no isSet or unset
   * method. This interface therefore gives no way to test for its presence or remove it.
   */
  java.lang.String getName();

  org.apache.xmlbeans.XmlString xgetName();

  void setName(java.lang.String name);

  void xsetName(org.apache.xmlbeans.XmlString name);

  java.lang.String getType();

  org.apache.xmlbeans.XmlString xgetType();

  boolean isSetType();

  void setType(java.lang.String type);

  void xsetType(org.apache.xmlbeans.XmlString type);

  void unsetType();

  /**
   * Required is a schema boolean, so the plain getter returns a Java primitive and the x-prefixed
   * pair works with XmlBoolean. A primitive cannot express absence, so use isSetRequired to learn
   * whether the flag was given at all.
   */
  boolean getRequired();

  org.apache.xmlbeans.XmlBoolean xgetRequired();

  boolean isSetRequired();

  void setRequired(boolean required);

  void xsetRequired(org.apache.xmlbeans.XmlBoolean required);

  void unsetRequired();

  java.lang.String getProperty();

  org.apache.xmlbeans.XmlString xgetProperty();

  boolean isSetProperty();

  void setProperty(java.lang.String property);

  void xsetProperty(org.apache.xmlbeans.XmlString property);

  void unsetProperty();

  java.lang.String getTitle();

  org.apache.xmlbeans.XmlString xgetTitle();

  boolean isSetTitle();

  void setTitle(java.lang.String title);

  void xsetTitle(org.apache.xmlbeans.XmlString title);

  void unsetTitle();

  /**
   * Static entry points for producing instances. Each source comes in two overloads, with and
   * without XmlOptions, and the form without options passes null so the loader's default options
   * apply.
   */
  public static final class Factory {
    /**
     * Returns an empty instance of this type, ready to be filled through the setters.
     */
    public static ConfigParameterSettings newInstance() {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .newInstance(ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .newInstance(ConfigParameterSettings.type, options);
    }

    /**
     * Parses the whole string as XML and casts the loader's result to this interface. Malformed
     * input raises XmlException.
     */
    public static ConfigParameterSettings parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, ConfigParameterSettings.type, options);
    }

    /**
     * File and URL sources also declare IOException, since reading the bytes can fail before any
     * XML is parsed.
     */
    public static ConfigParameterSettings parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(file, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(file, ConfigParameterSettings.type, options);
    }

    public static ConfigParameterSettings parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(u, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(u, ConfigParameterSettings.type, options);
    }

    /**
     * With a byte stream the parser works out the character encoding from the XML itself, whereas
     * the Reader overloads receive characters that are already decoded.
     */
    public static ConfigParameterSettings parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(is, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(is, ConfigParameterSettings.type, options);
    }

    public static ConfigParameterSettings parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(r, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(r, ConfigParameterSettings.type, options);
    }

    /**
     * StAX and DOM sources start from an existing reader position or node instead of raw text, and
     * they declare only XmlException, not IOException.
     */
    public static ConfigParameterSettings parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(sr, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(sr, ConfigParameterSettings.type, options);
    }

    public static ConfigParameterSettings parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(node, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(node, ConfigParameterSettings.type, options);
    }

    public static ConfigParameterSettings parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(xis, ConfigParameterSettings.type, null);
    }

    public static ConfigParameterSettings parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ConfigParameterSettings) XmlBeans.getContextTypeLoader()
          .parse(xis, ConfigParameterSettings.type, options);
    }

    /**
     * Returns a wrapper stream that checks events against this type as they are read, rather than
     * returning a parsed object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, ConfigParameterSettings.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, ConfigParameterSettings.type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {}
  }
}
