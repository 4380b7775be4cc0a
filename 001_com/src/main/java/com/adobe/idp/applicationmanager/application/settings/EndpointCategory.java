/*
 * A typed XML bean for an endpoint category element that carries an identifier and an optional
 * description. Instances are created or read through the nested Factory, whose overloads all hand
 * their source and options to the context type loader along with the static type field. That makes
 * every result an object of one schema type. Each field has a String accessor pair and an
 * x-prefixed pair on XmlString, and only the description adds a presence test and removal.
 */
package com.adobe.idp.applicationmanager.application.settings;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface EndpointCategory extends XmlObject {
  /**
   * This is looked up in the same type system as ConfigParameterSettings, but under its own
   * handle. The lookup happens once, when the interface is initialized, through this interface's
   * class loader.
   */
  public static final SchemaType type =
      (SchemaType) XmlBeans.typeSystemForClassLoader(
          EndpointCategory.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
      .resolveHandle("endpointcategory1a5ftype");

  /**
   * The identifier has no isSet or unset method, so this interface can neither test for its
   * presence nor remove it; callers can only read or overwrite it.
   */
  java.lang.String getId();

  /**
   * Returns the XmlString holding the identifier, which keeps its schema type, unlike the plain
   * String from getId.
   */
  org.apache.xmlbeans.XmlString xgetId();

  void setId(java.lang.String id);

  void xsetId(org.apache.xmlbeans.XmlString id);

  java.lang.String getDescription();

  org.apache.xmlbeans.XmlString xgetDescription();

  /**
   * Tells whether the optional description is present. Check it before treating the result of
   * getDescription as meaningful.
   */
  boolean isSetDescription();

  void setDescription(java.lang.String description);

  void xsetDescription(org.apache.xmlbeans.XmlString description);

  /**
   * Removes the description, after which isSetDescription reports false. Setting an empty string
   * would instead keep the field present.
   */
  void unsetDescription();

  /**
   * Static creation and parsing entry points. Overloads without XmlOptions pass null, so the
   * loader's default options are used.
   */
  public static final class Factory {
    /**
     * Returns an empty category to be filled through setId and setDescription.
     */
    public static EndpointCategory newInstance() {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .newInstance(EndpointCategory.type, null);
    }

    public static EndpointCategory newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .newInstance(EndpointCategory.type, options);
    }

    /**
     * Parses the whole string as XML and casts the loader's result to this interface. Malformed
     * input raises XmlException.
     */
    public static EndpointCategory parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, EndpointCategory.type, options);
    }

    /**
     * Reading a file can fail before parsing begins, so IOException is declared alongside
     * XmlException.
     */
    public static EndpointCategory parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(file, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        java.io.File file, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(file, EndpointCategory.type, options);
    }

    /**
     * A URL source is read through the loader in the same way as a file, and it declares the same
     * two exceptions.
     */
    public static EndpointCategory parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(u, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(u, EndpointCategory.type, options);
    }

    /**
     * With a byte stream the parser determines the encoding from the XML, while the Reader form
     * below takes characters that are already decoded.
     */
    public static EndpointCategory parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(is, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(is, EndpointCategory.type, options);
    }

    public static EndpointCategory parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(r, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(r, EndpointCategory.type, options);
    }

    /**
     * Parses from the current position of a StAX reader and declares only XmlException.
     */
    public static EndpointCategory parse(javax.xml.stream.XMLStreamReader sr)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(sr, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(sr, EndpointCategory.type, options);
    }

    /**
     * Builds the typed view from an existing DOM node instead of raw text.
     */
    public static EndpointCategory parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(node, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(node, EndpointCategory.type, options);
    }

    public static EndpointCategory parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(xis, EndpointCategory.type, null);
    }

    public static EndpointCategory parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (EndpointCategory) XmlBeans.getContextTypeLoader()
          .parse(xis, EndpointCategory.type, options);
    }

    /**
     * Wraps the stream so that its events are checked against this type as they are read; no
     * parsed object is returned.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, EndpointCategory.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, EndpointCategory.type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {}
  }
}
