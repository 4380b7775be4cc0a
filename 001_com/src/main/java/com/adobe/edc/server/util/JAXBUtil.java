/*
 * Wraps a single lazily built JAXBContext over the pdrl, pdrl_ex and alps packages and hands out
 * marshallers, unmarshallers and validators made from it. Each marshaller and unmarshaller is a
 * dynamic proxy around a real one. Arguments to marshal and results of a one-argument unmarshal
 * are rewritten between bare schema types and their JAXBElement wrappers. The validator marshals
 * against a Schema that is generated once from the context and cached. toElement finds the
 * wrapping element by reflecting over the generated ObjectFactory classes.
 */
package com.adobe.edc.server.util;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.JAXBIntrospector;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.Validator;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One JAXB context over the policy (pdrl, pdrl_ex) and map (alps) schema packages.
 * The unmarshaller hands back the bound object itself where the document root is a
 * global element (JAXBElement), since callers cast the result to the schema type.
 * The marshaller and validator wrap a schema type into its global element when it
 * is not a root element class.
 */
public class JAXBUtil
{
	/**
	 * Colon-separated package list in the form JAXBContext.newInstance expects.
	 */
	private static final String CONTEXT_PATH =
		"com.adobe.schema._1_0.pdrl:com.adobe.schema._1_0.pdrl_ex:com.adobe.schema._1_0.alps";

	/**
	 * The classes toElement searches for global element declarations, in this order.
	 */
	private static final Class[] FACTORIES = {
		com.adobe.schema._1_0.pdrl.ObjectFactory.class,
		com.adobe.schema._1_0.pdrl_ex.ObjectFactory.class,
		com.adobe.schema._1_0.alps.ObjectFactory.class
	};

	/**
	 * Both caches are filled on first use and guarded by the synchronized getters.
	 */
	private static JAXBContext jaxbContext;
	private static Schema schema;

	public static synchronized JAXBContext getJAXBContext() throws JAXBException
	{
		if (jaxbContext == null)
			jaxbContext = JAXBContext.newInstance(CONTEXT_PATH, JAXBUtil.class.getClassLoader());
		return jaxbContext;
	}

	public static Marshaller getMarshaller() throws JAXBException
	{
		final Marshaller m = getJAXBContext().createMarshaller();
		// Only the Marshaller interface is proxied, so callers can use nothing beyond that
		// interface.
		return (Marshaller) Proxy.newProxyInstance(JAXBUtil.class.getClassLoader(), new Class[] {Marshaller.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					// Only the first argument, the object being written, is wrapped; the output
					// target is passed on unchanged.
					if (method.getName().equals("marshal") && args != null && args.length > 0)
						args[0] = toElement(args[0]);
					// call() rethrows the real exception from the wrapped marshaller instead of
					// the reflection wrapper.
					return call(m, method, args);
				}
			});
	}

	public static Unmarshaller getUnmarshaller() throws JAXBException
	{
		final Unmarshaller u = getJAXBContext().createUnmarshaller();
		return (Unmarshaller) Proxy.newProxyInstance(JAXBUtil.class.getClassLoader(), new Class[] {Unmarshaller.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
					Object result = call(u, method, args);
					// Unmarshal calls with a declared type take two arguments and keep their
					// JAXBElement result.
					if (method.getName().equals("unmarshal") && args.length == 1 && result instanceof JAXBElement)
						return ((JAXBElement) result).getValue();
					return result;
				}
			});
	}

	/**
	 * Schema validation of a bound object against the schema of the bound classes.
	 */
	public static Validator getValidator() throws JAXBException
	{
		// The validator has a marshaller of its own with the schema attached, separate from any
		// marshaller that getMarshaller returns.
		final Marshaller m = getJAXBContext().createMarshaller();
		m.setSchema(getSchema());
		return new Validator() {
			private ValidationEventHandler handler;

			public boolean validate(Object subrootObj) throws JAXBException {
				// The output goes into a SAX handler that does nothing, so the only effect is
				// schema checking. A violation surfaces as an exception from marshal, or goes to
				// the event handler if one is set, and reaching the return means true.
				m.marshal(toElement(subrootObj), new DefaultHandler());
				return true;
			}

			public boolean validateRoot(Object rootObj) throws JAXBException {
				return validate(rootObj);
			}

			public void setEventHandler(ValidationEventHandler h) throws JAXBException {
				// Kept so getEventHandler can return it, and also passed on to the marshaller that
				// does the checking.
				handler = h;
				m.setEventHandler(h);
			}

			public ValidationEventHandler getEventHandler() {
				return handler;
			}

			public void setProperty(String name, Object value) throws PropertyException {
				m.setProperty(name, value);
			}

			public Object getProperty(String name) throws PropertyException {
				return m.getProperty(name);
			}
		};
	}

	private static synchronized Schema getSchema() throws JAXBException
	{
		if (schema == null) {
			final List<DOMResult> results = new ArrayList<DOMResult>();
			try {
				// generateSchema calls createOutput once for each namespace, and every DOM result
				// is collected for later parsing.
				getJAXBContext().generateSchema(new SchemaOutputResolver() {
					public Result createOutput(String namespaceUri, String suggestedFileName) {
						DOMResult r = new DOMResult();
						// The suggested file name serves as the key under which the schemas refer
						// to each other.
						r.setSystemId(suggestedFileName);
						results.add(r);
						return r;
					}
				});
				// the schemas import each other by their file names
				final Map<String, String> texts = new HashMap<String, String>();
				// Each generated DOM is turned into text so it can be handed both to the resolver
				// and to the schema sources.
				Transformer serializer = TransformerFactory.newInstance().newTransformer();
				for (DOMResult r : results) {
					StringWriter w = new StringWriter();
					serializer.transform(new DOMSource(r.getNode()), new StreamResult(w));
					texts.put(r.getSystemId(), w.toString());
				}
				SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				final DOMImplementationLS ls = (DOMImplementationLS) DocumentBuilderFactory.newInstance()
						.newDocumentBuilder().getDOMImplementation();
				factory.setResourceResolver(new LSResourceResolver() {
					public LSInput resolveResource(String type, String ns, String publicId, String systemId, String baseURI) {
						// Only the last path segment is matched, so a reference given with or
						// without a directory finds the same text. An unknown name returns null
						// and is left to the factory's own resolution.
						String name = systemId == null ? null : systemId.substring(systemId.lastIndexOf('/') + 1);
						if (!texts.containsKey(name))
							return null;
						LSInput input = ls.createLSInput();
						input.setStringData(texts.get(name));
						input.setSystemId(name);
						return input;
					}
				});
				// All generated schemas are compiled together into one Schema.
				Source[] sources = new Source[results.size()];
				for (int i = 0; i < sources.length; i++)
					sources[i] = new StreamSource(new StringReader(texts.get(results.get(i).getSystemId())), results.get(i).getSystemId());
				// The schema is cached only after compiling succeeds, so a failure is retried on
				// the next call.
				schema = factory.newSchema(sources);
			} catch (javax.xml.transform.TransformerException e) {
				// Each checked failure is wrapped so callers deal with JAXBException alone.
				throw new JAXBException(e);
			} catch (javax.xml.parsers.ParserConfigurationException e) {
				throw new JAXBException(e);
			} catch (IOException e) {
				throw new JAXBException(e);
			} catch (org.xml.sax.SAXException e) {
				throw new JAXBException(e);
			}
		}
		return schema;
	}

	/**
	 * A bound object that is not a root element goes out as the global element
	 * declared for its class (PolicyType as Policy, PermissionType as Permission ...).
	 */
	private static Object toElement(Object o) throws JAXBException
	{
		// Null, existing wrappers and root element classes already marshal as they are.
		if (o == null || o instanceof JAXBElement || isRootElement(o))
			return o;
		// For example, a PolicyType object gives the preferred element name "Policy".
		String preferred = o.getClass().getSimpleName().replaceFirst("Type$", "");
		Method found = null;
		for (Class factory : FACTORIES) {
			for (Method method : factory.getMethods()) {
				XmlElementDecl decl = method.getAnnotation(XmlElementDecl.class);
				// Only global declarations whose single parameter is exactly the object's class
				// count; a subclass does not match.
				if (decl == null || decl.scope() != XmlElementDecl.GLOBAL.class
						|| method.getParameterTypes().length != 1 || method.getParameterTypes()[0] != o.getClass())
					continue;
				// The first match is kept unless a later one carries the preferred name. If two
				// global elements take PolicyType, "Policy" wins; otherwise the outcome depends on
				// the factory order and on the order getMethods returns.
				if (found == null || decl.name().equals(preferred))
					found = method;
			}
		}
		// With no declaration found, the object is passed on unwrapped.
		if (found == null)
			return o;
		try {
			// A new ObjectFactory is made with its no-argument constructor, and its create method
			// builds the JAXBElement around the object.
			return found.invoke(found.getDeclaringClass().getDeclaredConstructor().newInstance(), o);
		} catch (Exception e) {
			throw new JAXBException(e);
		}
	}

	private static boolean isRootElement(Object o) throws JAXBException
	{
		// A new introspector is created for every check.
		JAXBIntrospector introspector = getJAXBContext().createJAXBIntrospector();
		return introspector.isElement(o);
	}

	/**
	 * Unwraps InvocationTargetException so a proxy throws the exception the target method threw.
	 */
	private static Object call(Object target, Method method, Object[] args) throws Throwable
	{
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}
}
