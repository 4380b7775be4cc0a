/*
 * XMLBeans binding for a component element: it inherits the description and archiveLocalPath
 * accessors from ApplicationComponent and adds name and version attributes. The type constant is
 * resolved once from the named schema type system through this interface's own class loader. Every
 * Factory method hands that type to XmlBeans.getContextTypeLoader(), which works through the
 * calling thread's context class loader, and the creating and parsing methods cast the result back
 * to Component. Each overload pair differs only in the XmlOptions argument, and the shorter form
 * passes null. Parsing builds the object but does not run full schema validation, so call
 * validate() on the result when conformance matters.
 */
package com.adobe.idp.applicationmanager.application;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * XmlObject representation of a Component element.
 * 
 */
public interface Component extends ApplicationComponent {
	/**
	 * An XML Schema type.
	 * 
	 * XMLBeans uses this constant to transparently load the metadata for this class.
	 */
	public static final SchemaType type = (SchemaType)
	XmlBeans.typeSystemForClassLoader(Component.class.getClassLoader(),
	                                  "schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("componentdaebtype");

	    /**
	       * Gets the "name" attribute
	       */
	      java.lang.String getName();
	      
	      /**
	       * Gets (as xml) the "name" attribute
	       */
	      org.apache.xmlbeans.XmlString xgetName();
	      
	      /**
	       * Sets the "name" attribute
	       */
	      void setName(java.lang.String name);
	      
	      /**
	       * Sets (as xml) the "name" attribute
	       */
	      void xsetName(org.apache.xmlbeans.XmlString name);
	      
	      /**
	       * Gets the "version" attribute
	       */
	      java.lang.String getVersion();
	      
	      /**
	       * Gets (as xml) the "version" attribute
	       */
	      org.apache.xmlbeans.XmlString xgetVersion();
	      
	      /**
	       * Sets the "version" attribute
	       */
	      void setVersion(java.lang.String version);
	      
	      /**
	       * Sets (as xml) the "version" attribute
	       */
	      void xsetVersion(org.apache.xmlbeans.XmlString version);
	      
	      /**
	       * A factory class with static methods for creating instances
	       * of this type.
	       */
	      
	      public static final class Factory
	      {
	      /**
	       * Builds an empty Component of this schema type with default options. Its name and
	       * version attributes start unset, so getName and getVersion return null until the
	       * setters are called.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component newInstance() {
	          return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Component.type, null ); }

	      /**
	       * Same as the no-argument form except that the given XmlOptions reach the type loader.
	       * Passing null here behaves exactly like newInstance(), which passes null itself.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component newInstance( XmlOptions options ) {
	          return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.applicationmanager.application.Component.type, options ); }

	    /**
	       * Parses the XML text in the given string and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
	        // The whole string goes to the context type loader with Component.type as the expected
	        // type. Malformed XML surfaces as XmlException, not as a null return.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * Options let callers tune how the text is loaded. A null options argument makes this
	       * identical to the single-argument overload.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text in the given file and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.File file) throws XmlException, java.io.IOException {
	        // Reads the file's contents. Failure to open or read the file raises IOException,
	        // which is kept apart from XmlException for content that cannot be parsed.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * File variant with caller-supplied XmlOptions. Its exceptions follow the same split
	       * between IOException and XmlException as the form without options.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text in the given URL and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.net.URL u) throws XmlException, java.io.IOException {
	        // The loader opens and reads the URL itself, so errors while fetching it come back as
	        // IOException rather than XmlException.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * URL variant taking XmlOptions. A null options value gives the same result as the
	       * one-argument URL overload.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text from the given input stream and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.InputStream is) throws XmlException, java.io.IOException {
	        // The loader reads raw bytes here, so it works out the character decoding from the XML
	        // content and not from anything the caller supplies.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * Byte-stream variant with XmlOptions. It throws the same two exception types as the
	       * form without options.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text from the given reader and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.Reader r) throws XmlException, java.io.IOException {
	        // Reads characters the Reader has already decoded, so an encoding named in the XML
	        // declaration does not change how the text is read.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * Reader variant taking XmlOptions. Null options make it identical to the one-argument
	       * Reader overload.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text from the given XML stream reader and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
	        // Reads from a StAX reader the caller supplies. Unlike the file, URL, stream and
	        // reader forms, it declares only XmlException and no IOException.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * StAX variant with XmlOptions. Like the one-argument form, it throws only XmlException.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	    /**
	       * Parses the XML text from the given DOM node and returns the corresponding object.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(Node node) throws XmlException {
	        // Builds the Component from an existing DOM node instead of text. Because nothing is
	        // read from I/O, only XmlException is declared.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      /**
	       * DOM variant with XmlOptions. Null options give the same result as the one-argument
	       * node overload.
	       */
	      public static com.adobe.idp.applicationmanager.application.Component parse(Node node, XmlOptions options) throws XmlException {
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	      public static com.adobe.idp.applicationmanager.application.Component parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	        // Takes XMLBeans' own XMLInputStream rather than a StAX reader, so stream failures
	        // arrive as that package's XMLStreamException alongside XmlException.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      public static com.adobe.idp.applicationmanager.application.Component parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	        // XMLInputStream variant with options. It throws the same two exception types as the
	        // form without options.
	        return (com.adobe.idp.applicationmanager.application.Component) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	        // Returns a stream, not a Component. It wraps xis so that events read through it are
	        // checked against Component.type, which lets a caller validate while streaming.
	        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Component.type, null );
	      }

	      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
	        // Validating-stream variant that forwards XmlOptions to the loader together with
	        // Component.type.
	        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.applicationmanager.application.Component.type, options );
	      }

	      /**
	       * The private constructor keeps Factory a holder of static methods only.
	       */
	      private Factory() { } // No instance of this class allowed
	      }
}
