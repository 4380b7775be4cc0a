package com.adobe.idp.applicationmanager.application;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * XMLBeans binding for one configuration parameter. Every element and every attribute except name
 * has isSet and unset methods. Name has neither, so this interface gives no way to test for it or
 * remove it.
 */
public interface ConfigParameterType extends org.apache.xmlbeans.XmlObject {

	/**
	 * Resolved through this interface's own class loader when the interface is first initialized.
	 * If that loader can't supply the named type system or handle, every use of
	 * ConfigParameterType fails. This field named type is the schema type; the "type" attribute is
	 * read through getType instead.
	 */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(ConfigParameterType.class
					.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE")
			.resolveHandle("configparametertypebd8ftype");

	/**
	 * Gets the "description" element
	 */
	String getDescription();

	/**
	 * Gets (as xml) the "description" element
	 */
	XmlString xgetDescription();

	/**
	 * True if has "description" element
	 */
	boolean isSetDescription();

	/**
	 * Sets the "description" element
	 */
	void setDescription(String description);

	/**
	 * Sets (as xml) the "description" element
	 */
	void xsetDescription(XmlString description);

	/**
	 * Unsets the "description" element
	 */
	void unsetDescription();

	/**
	 * Gets the "value" element
	 */
	String getValue();

	/**
	 * Gets (as xml) the "value" element
	 */
	XmlString xgetValue();

	/**
	 * True if has "value" element
	 */
	boolean isSetValue();

	/**
	 * Sets the "value" element
	 */
	void setValue(String value);

	/**
	 * Sets (as xml) the "value" element
	 */
	void xsetValue(XmlString value);

	/**
	 * Unsets the "value" element
	 */
	void unsetValue();

	/**
	 * Gets the "propertyEditor" element
	 */
	PropertyEditorType getPropertyEditor();

	/**
	 * True if has "propertyEditor" element
	 */
	boolean isSetPropertyEditor();

	/**
	 * Sets the "propertyEditor" element
	 */
	void setPropertyEditor(PropertyEditorType propertyEditor);

	/**
	 * Appends and returns a new empty "propertyEditor" element
	 */
	PropertyEditorType addNewPropertyEditor();

	/**
	 * Unsets the "propertyEditor" element
	 */
	void unsetPropertyEditor();

	/**
	 * Gets the "hint" attribute
	 */
	String getHint();

	/**
	 * Gets (as xml) the "hint" attribute
	 */
	XmlString xgetHint();

	/**
	 * True if has "hint" attribute
	 */
	boolean isSetHint();

	/**
	 * Sets the "hint" attribute
	 */
	void setHint(String hint);

	/**
	 * Sets (as xml) the "hint" attribute
	 */
	void xsetHint(XmlString hint);

	/**
	 * Unsets the "hint" attribute
	 */
	void unsetHint();

	/**
	 * Gets the "name" attribute
	 */
	String getName();

	/**
	 * Gets (as xml) the "name" attribute
	 */
	XmlString xgetName();

	/**
	 * Sets the "name" attribute
	 */
	void setName(String name);

	/**
	 * Sets (as xml) the "name" attribute
	 */
	void xsetName(XmlString name);

	/**
	 * Gets the "type" attribute
	 */
	String getType();

	/**
	 * Gets (as xml) the "type" attribute
	 */
	XmlString xgetType();

	/**
	 * True if has "type" attribute
	 */
	boolean isSetType();

	/**
	 * Sets the "type" attribute
	 */
	void setType(String type);

	/**
	 * Sets (as xml) the "type" attribute
	 */
	void xsetType(XmlString type);

	/**
	 * Unsets the "type" attribute
	 */
	void unsetType();

	/**
	 * Gets the "required" attribute
	 */
	boolean getRequired();

	/**
	 * Gets (as xml) the "required" attribute
	 */
	XmlBoolean xgetRequired();

	/**
	 * True if has "required" attribute
	 */
	boolean isSetRequired();

	/**
	 * Sets the "required" attribute
	 */
	void setRequired(boolean required);

	/**
	 * Sets (as xml) the "required" attribute
	 */
	void xsetRequired(XmlBoolean required);

	/**
	 * Unsets the "required" attribute
	 */
	void unsetRequired();

	/**
	 * Gets the "property" attribute
	 */
	String getProperty();

	/**
	 * Gets (as xml) the "property" attribute
	 */
	XmlString xgetProperty();

	/**
	 * True if has "property" attribute
	 */
	boolean isSetProperty();

	/**
	 * Sets the "property" attribute
	 */
	void setProperty(String property);

	/**
	 * Sets (as xml) the "property" attribute
	 */
	void xsetProperty(XmlString property);

	/**
	 * Unsets the "property" attribute
	 */
	void unsetProperty();

	/**
	 * Gets the "title" attribute
	 */
	String getTitle();

	/**
	 * Gets (as xml) the "title" attribute
	 */
	XmlString xgetTitle();

	/**
	 * True if has "title" attribute
	 */
	boolean isSetTitle();

	/**
	 * Sets the "title" attribute
	 */
	void setTitle(String title);

	/**
	 * Sets (as xml) the "title" attribute
	 */
	void xsetTitle(XmlString title);

	/**
	 * Unsets the "title" attribute
	 */
	void unsetTitle();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty instance with default options. Nothing is validated here, so name and
		 * every other field start unset until a setter runs.
		 */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType newInstance() {
			// The loader comes from the calling thread's context class loader. The schema type is
			// still passed explicitly, so the result is bound to this type and the cast holds.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		/**
		 * Same as newInstance() with options applied. Null options gives the same result as the
		 * no-argument form, which passes null itself.
		 */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType newInstance(
				XmlOptions options) {
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as this type. Malformed XML raises XmlException; null is
			// never returned for it.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		/**
		 * Options reach the loader unchanged. Passing null here equals parse(String).
		 */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				File file)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// A failure to read the file surfaces as IOException, and bad XML as XmlException.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				File file,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Same as parse(File) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param u
		 *            the URL referring to the document */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.net.URL u)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// The loader opens the URL, so network or protocol failures come back as IOException.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.net.URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Same as parse(URL) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param is
		 *            the InputSteam to load an xml document from */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This method makes no close call, so closing is stays with the caller.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.io.InputStream is,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Same as parse(InputStream) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param r
		 *            the Reader to load an xml document from */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.io.Reader r)
				throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// This method makes no close call, so closing r stays with the caller.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				java.io.Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Same as parse(Reader) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param sr
		 *            an XMLStreamReader to read an xml document from */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Reading starts from the reader's current position. Only XmlException is declared, so
			// read problems arrive as that type.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				javax.xml.stream.XMLStreamReader sr,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Same as parse(XMLStreamReader) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param node
		 *            a DOM Node to load an xml document from */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				Node node)
				throws org.apache.xmlbeans.XmlException {
			// Builds the object from a DOM node rather than text, so no IOException can arise
			// here.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Same as parse(Node) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/** @param xis
		 *            a XMLInputStream to read an xml document from */
		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLInputStream belongs to XMLBeans' own stream package. Its failures therefore come
			// as that package's XMLStreamException, not the javax.xml.stream one.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static com.adobe.idp.applicationmanager.application.ConfigParameterType parse(
				XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same as parse(XMLInputStream) with options. Null options matches it exactly.
			return (com.adobe.idp.applicationmanager.application.ConfigParameterType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/**
		 * Returns a stream that checks the events from xis against this schema type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same as the one-argument form with options. Null options matches it exactly.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.adobe.idp.applicationmanager.application.ConfigParameterType.type,
							options);
		}

		/**
		 * Private, so Factory exists only as a holder for static methods.
		 */
		private Factory() {
		}
	}
}
