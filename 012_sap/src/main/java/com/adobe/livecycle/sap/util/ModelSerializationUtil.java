package com.adobe.livecycle.sap.util;

import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import fiber.core.api.Model;
import fiber.core.api.ModelLoader;
import fiber.core.impl.BuildContextImpl;
import fiber.core.impl.FmlModelPersistenceFactory;
import fiber.core.impl.LocationImpl;
import fiber.core.impl.xml.FmlModelSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * The class provides 
 * utility function to serialize/deserialize
 * the FML model to/from XML format.
 */
public class ModelSerializationUtil
{
	
	/**
	 * Serialize the model as a XML string. 
	 * 
	 * @param model -  the model to serialize
	 * @return the XML string
	 */
	public static String serializeModel(Model model)
	{
		// A new factory and serializer are built on every call, so no state is shared between
		// calls.
		FmlModelPersistenceFactory factory =new FmlModelPersistenceFactory();
		FmlModelSerializer fmlModelSerializer = factory.newModelSerializer();
		StringWriter stringWriter = new StringWriter();
		fmlModelSerializer.saveModel(model, stringWriter, new BuildContextImpl());
		// Surrounding whitespace from the serializer is removed, so the result starts and ends
		// with XML content.
		return stringWriter.toString().trim();
	}

    /**
     * Deserializes an FML Model from a XML String.
     * 
     * @param fml string containing the XML model representation
     * @param name name used for the model's location
     * @return the deserialized FML model
     */
	public static Model deserializeModel(String fml, String name)
	{
		Writer messages = new StringWriter();
		Location location = new LocationImpl(name);
		ModelLoader loader = new FmlModelPersistenceFactory().newModelLoader();
		// Loader messages go to a local writer and are discarded in this overload.
		BuildContext buildContext = new BuildContextImpl(messages, 2);
		// The buffer is sized to the input length. An empty string gives size 0, which
		// BufferedReader rejects with IllegalArgumentException, and a null string throws
		// NullPointerException.
		BufferedReader reader = new BufferedReader(new StringReader(fml), fml.length());
		// The last argument true makes the loader resolve the model, unlike
		// deserializeModelWithoutResolve.
		return loader.loadModel(reader, location, buildContext, true);
	}
	
	/**
     * Deserializes an FML Model from a XML String.
     * 
     * @param fml string containing the XML model representation
     * @param name name used for the model's location
     * @param messages receives the messages written while loading
     * @return the deserialized FML model
     */
	public static Model deserializeModel(String fml, String name, StringBuilder messages)
	{
		Writer messagesWriter = new StringWriter();
		Location location = new LocationImpl(name);
		ModelLoader loader = new FmlModelPersistenceFactory().newModelLoader();
		BuildContext buildContext = new BuildContextImpl(messagesWriter, 2);
		BufferedReader reader = new BufferedReader(new StringReader(fml), fml.length());
		Model ret = null;
		try
		{
			ret = loader.loadModel(reader, location, buildContext, true);
			// Messages reach the caller only if loading returns normally. On an exception the
			// builder is left unchanged.
			messages.append(messagesWriter.toString());
		}
		finally
		{
			// Runs whether or not loading failed, and a close failure is ignored so it cannot hide
			// the loader's own exception.
			try
			{
				reader.close();
				messagesWriter.close();
			}
			catch (IOException ignored)
			{
			}
		}
		
		return ret;
	}

	/**
     * Deserializes an FML Model from a XML String and does not
     * resolve it.
     * 
	 * @param fml string containing the XML model representation
	 * @param name name used for the model's location
	 * @return the deserialized FML model
	 */
	public static Model deserializeModelWithoutResolve(String fml, String name)
	{
		Writer messages = new StringWriter();
		Location location = new LocationImpl(name);
		ModelLoader loader = new FmlModelPersistenceFactory().newModelLoader();
		BuildContext buildContext = new BuildContextImpl(messages, 2);
		BufferedReader reader = new BufferedReader(new StringReader(fml), fml.length());
		// The last argument false loads the model without resolving it.
		return loader.loadModel(reader, location, buildContext, false);
	}
}
