/*
 * Gives a typed XmlBeans view of one endpoint's settings: text values for name, service id,
 * connector id, description and operation name, an enabled flag, an optional category, and three
 * ordered lists of input mappings, output mappings and configuration parameters. Instances come
 * only from the nested Factory. Its newInstance methods create an empty one, and its parse methods
 * read XML from a string, file, URL, stream, reader, StAX reader or DOM node. Every Factory path
 * passes the static type to the context type loader, so the result is bound to this schema type.
 * Each nested string type resolves its own schema type from the same type system and has a small
 * Factory that builds standalone values for the matching xset method.
 */
package com.adobe.idp.applicationmanager.application.settings;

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

public interface EndpointSettings extends XmlObject {
	/**
	 * This is resolved once, when the interface is initialised, by loading the named type system
	 * through this interface's class loader and looking up the handle. Every Factory method here
	 * depends on it, so that resource must be reachable from the class loader that loaded
	 * EndpointSettings.
	 */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(EndpointSettings.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle(
					"endpointsettings9d5atype");

	/**
	 * In the XmlBeans accessor pattern, get returns the plain Java string and xget returns the
	 * typed Name node, which can be validated or passed to another xset. isSet reports whether the
	 * optional item is present, and unset removes it, which is not the same as setting an empty
	 * string.
	 */
	java.lang.String getName();

	Name xgetName();

	boolean isSetName();

	void setName(java.lang.String name);

	void xsetName(Name name);

	void unsetName();

	java.lang.String getServiceId();

	ServiceId xgetServiceId();

	boolean isSetServiceId();

	void setServiceId(java.lang.String serviceId);

	void xsetServiceId(ServiceId serviceId);

	void unsetServiceId();

	/**
	 * Unlike the other string fields, the connector id has no isSet or unset pair, so through this
	 * interface it can only be read or replaced, never removed.
	 */
	java.lang.String getConnectorId();

	ConnectorId xgetConnectorId();

	void setConnectorId(java.lang.String connectorId);

	void xsetConnectorId(ConnectorId connectorId);

	java.lang.String getDescription();

	Description xgetDescription();

	boolean isSetDescription();

	void setDescription(java.lang.String description);

	void xsetDescription(Description description);

	void unsetDescription();

	/**
	 * getEnabled returns a primitive boolean, so it cannot by itself tell an absent flag from an
	 * explicit value; call isSetEnabled first when that difference matters.
	 */
	boolean getEnabled();

	XmlBoolean xgetEnabled();

	boolean isSetEnabled();

	void setEnabled(boolean enabled);

	void xsetEnabled(XmlBoolean enabled);

	void unsetEnabled();

	java.lang.String getOperationName();

	OperationName xgetOperationName();

	boolean isSetOperationName();

	void setOperationName(java.lang.String operationName);

	void xsetOperationName(OperationName operationName);

	void unsetOperationName();

	/**
	 * Category is a complex child, not a string. addNewCategory creates and attaches an empty
	 * category and returns it so the caller can fill it in place. unsetCategory removes it, after
	 * which isSetCategory reports false.
	 */
	EndpointCategory getCategory();

	boolean isSetCategory();

	void setCategory(EndpointCategory category);

	EndpointCategory addNewCategory();

	void unsetCategory();

	/**
	 * Input mappings form an ordered list with valid indexes from 0 to sizeOfInputMappingsArray()
	 * minus 1. insertNew places a fresh entry at the index and shifts later ones up, addNew
	 * appends, and remove shifts later ones down. For example, with 3 entries,
	 * insertNewInputMappings(1) moves the old entry 1 to index 2 and the size becomes 4.
	 */
	InputMapping[] getInputMappingsArray();

	InputMapping getInputMappingsArray(int index);

	int sizeOfInputMappingsArray();

	void setInputMappingsArray(InputMapping[] inputMappings);

	void setInputMappingsArray(int index, InputMapping inputMapping);

	InputMapping insertNewInputMappings(int index);

	InputMapping addNewInputMappings();

	void removeInputMappings(int index);

	/**
	 * Output mappings follow the same indexed list rules as input mappings, including index shifts
	 * on insert and remove.
	 */
	OutputMapping[] getOutputMappingsArray();

	OutputMapping getOutputMappingsArray(int index);

	int sizeOfOutputMappingsArray();

	void setOutputMappingsArray(OutputMapping[] outputMappings);

	void setOutputMappingsArray(int index, OutputMapping outputMapping);

	OutputMapping insertNewOutputMappings(int index);

	OutputMapping addNewOutputMappings();

	void removeOutputMappings(int index);

	/**
	 * Configuration parameters use the same list rules, but insert, add and remove use the
	 * singular name ConfigParameter while the getters and setters use ConfigParameterArray.
	 */
	ConfigParameterSettings[] getConfigParameterArray();

	ConfigParameterSettings getConfigParameterArray(int index);

	int sizeOfConfigParameterArray();

	void setConfigParameterArray(ConfigParameterSettings[] configParameters);

	void setConfigParameterArray(int index, ConfigParameterSettings configParameter);

	ConfigParameterSettings insertNewConfigParameter(int index);

	ConfigParameterSettings addNewConfigParameter();

	void removeConfigParameter(int index);

	/**
	 * This is the string schema type of the connector id element; values built through its Factory
	 * are what xsetConnectorId accepts.
	 */
	public static interface ConnectorId extends XmlString {
		static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ConnectorId.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle(
				"connectorid5c0eelemtype");

		public static final class Factory {
			/**
			 * Converts obj through the schema type's own value conversion, so a value that does
			 * not fit this type is rejected at this point rather than when it is stored.
			 */
			public static ConnectorId newValue(Object obj) {
				return (ConnectorId) ConnectorId.type.newValue(obj);
			}

			public static ConnectorId newInstance() {
				return (ConnectorId) XmlBeans.getContextTypeLoader().newInstance(ConnectorId.type, null);
			}

			public static ConnectorId newInstance(XmlOptions options) {
				return (ConnectorId) XmlBeans.getContextTypeLoader().newInstance(ConnectorId.type, options);
			}

			/**
			 * The private constructor keeps each Factory a holder of static methods only.
			 */
			private Factory() {
			}
		}
	}

	/**
	 * This is the string schema type of the description element, paired with xgetDescription and
	 * xsetDescription.
	 */
	public static interface Description extends XmlString {
		static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Description.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle(
				"description39c2elemtype");

		public static final class Factory {
			public static Description newValue(Object obj) {
				return (Description) Description.type.newValue(obj);
			}

			public static Description newInstance() {
				return (Description) XmlBeans.getContextTypeLoader().newInstance(Description.type, null);
			}

			public static Description newInstance(XmlOptions options) {
				return (Description) XmlBeans.getContextTypeLoader().newInstance(Description.type, options);
			}

			private Factory() {
			}
		}
	}

	/**
	 * This is the string schema type of the name element, paired with xgetName and xsetName.
	 */
	public static interface Name extends XmlString {
		static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Name.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("name2e81elemtype");

		public static final class Factory {
			public static Name newValue(Object obj) {
				return (Name) Name.type.newValue(obj);
			}

			public static Name newInstance() {
				return (Name) XmlBeans.getContextTypeLoader().newInstance(Name.type, null);
			}

			public static Name newInstance(XmlOptions options) {
				return (Name) XmlBeans.getContextTypeLoader().newInstance(Name.type, options);
			}

			private Factory() {
			}
		}
	}

	/**
	 * This is the string schema type of the operation name element, paired with xgetOperationName
	 * and xsetOperationName.
	 */
	public static interface OperationName extends XmlString {
		static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationName.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle(
				"operationname5858elemtype");

		public static final class Factory {
			public static OperationName newValue(Object obj) {
				return (OperationName) OperationName.type.newValue(obj);
			}

			public static OperationName newInstance() {
				return (OperationName) XmlBeans.getContextTypeLoader().newInstance(OperationName.type, null);
			}

			public static OperationName newInstance(XmlOptions options) {
				return (OperationName) XmlBeans.getContextTypeLoader().newInstance(OperationName.type, options);
			}

			private Factory() {
			}
		}
	}

	/**
	 * This is the string schema type of the service id element, paired with xgetServiceId and
	 * xsetServiceId.
	 */
	public static interface ServiceId extends XmlString {
		static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceId.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s9065457C6A5FE4C1D9CB2A66DE6BDDDE").resolveHandle("serviceid1e76elemtype");

		public static final class Factory {
			public static ServiceId newValue(Object obj) {
				return (ServiceId) ServiceId.type.newValue(obj);
			}

			public static ServiceId newInstance() {
				return (ServiceId) XmlBeans.getContextTypeLoader().newInstance(ServiceId.type, null);
			}

			public static ServiceId newInstance(XmlOptions options) {
				return (ServiceId) XmlBeans.getContextTypeLoader().newInstance(ServiceId.type, options);
			}

			private Factory() {
			}
		}
	}

	/**
	 * This Factory is the entry point for creating or reading whole endpoint settings. Each method
	 * asks the context type loader for an object of EndpointSettings.type and casts the result.
	 */
	public static final class Factory {
		/**
		 * Returns an empty settings object with no values or list entries set, ready to be filled
		 * through the setters and addNew methods.
		 */
		public static EndpointSettings newInstance() {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().newInstance(EndpointSettings.type, null);
		}

		public static EndpointSettings newInstance(XmlOptions options) {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().newInstance(EndpointSettings.type, options);
		}

		/**
		 * Each parse overload passes EndpointSettings.type so the loader expects the document to
		 * match this type, and a null options argument means library defaults. Malformed XML or a
		 * root of a different type raises XmlException instead of returning a wrong object.
		 */
		public static EndpointSettings parse(java.lang.String xmlAsString) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					EndpointSettings.type, null);
		}

		public static EndpointSettings parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					EndpointSettings.type, options);
		}

		public static EndpointSettings parse(File file) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(file, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(File file, XmlOptions options) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(file, EndpointSettings.type, options);
		}

		public static EndpointSettings parse(URL u) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(u, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(u, EndpointSettings.type, options);
		}

		public static EndpointSettings parse(InputStream is) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(is, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(is, EndpointSettings.type, options);
		}

		public static EndpointSettings parse(Reader r) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(r, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(r, EndpointSettings.type, options);
		}

		public static EndpointSettings parse(XMLStreamReader sr) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(sr, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(sr, EndpointSettings.type, options);
		}

		public static EndpointSettings parse(Node node) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(node, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(Node node, XmlOptions options) throws XmlException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(node, EndpointSettings.type, options);
		}

		/**
		 * These overloads accept the older XmlBeans XMLInputStream API, so they can also throw its
		 * XMLStreamException.
		 */
		public static EndpointSettings parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(xis, EndpointSettings.type, null);
		}

		public static EndpointSettings parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (EndpointSettings) XmlBeans.getContextTypeLoader().parse(xis, EndpointSettings.type, options);
		}

		/**
		 * Wraps the stream so that events are checked against EndpointSettings.type as they are
		 * read, instead of building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointSettings.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointSettings.type, options);
		}

		private Factory() {
		}
	}
}
