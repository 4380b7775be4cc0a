package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.schema._1_0.alps.ListOfNVPairType;
import com.adobe.schema._1_0.alps.MapType;
import com.adobe.schema._1_0.alps.NVPairType;
import com.adobe.schema._1_0.alps.ObjectFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * The EDCMapToXML converts the created name-value pairs (or list of name-value pairs) into an XML format
 * There are two Vectors: nvPairVector, which contains a list of name-value pairs, and
 * listOfNVPairVector, which contains a list of named lists of name-value pairs. The
 * pairs are not marshalled out until mapsToXML is called.
 */
public class EDCMapToXML {

	private static final Logger logger = Logger.getLogger(EDCMapToXML.class);
	/**
	 * Must name the JAXB-generated package that holds ObjectFactory, NVPairType and the other
	 * schema types, or JAXBContext.newInstance fails.
	 */
	private static final String packageName = "com.adobe.schema._1_0.alps";
	private JAXBContext jaxbContext = null;
	/**
	 * Raw Vectors. nvPairVector holds only NVPairType and listOfNVPairVector holds only
	 * ListOfNVPairType, and the casts below rely on this.
	 */
	private Vector nvPairVector   = null;
	private Vector listOfNVPairVector = null;
	
	/**
	 * Every constructor builds the context and both Vectors before adding anything, because each
	 * add method iterates the Vectors.
	 */
	public EDCMapToXML() throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::EDCMapToXML");
		createJAXBContentInstance();
		initMaps();
	}
	
	/*
	 * EDCMapToXML constructor instantiates the JAXB objects, JAXBContext, and defines
	 * the maps
	 */
	public EDCMapToXML(String name, String value)  throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::EDCMapToXML");
		createJAXBContentInstance();
		initMaps();
		setNameValuePairMap(name, value);
	}
	
	/*
	 * EDCMapToXML constructor instantiates the JAXB objects, JAXBContext, and defines
	 * the maps
	 */
	public EDCMapToXML(String name, Vector values)  throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::EDCMapToXML");
		createJAXBContentInstance();
		initMaps();
		setNameValuesPairMap(name, values);
	}
	
	
	/*
	 * EDCMapToXML constructor instantiates the JAXB objects, JAXBContext, and defines
	 * the maps
	 */
	public EDCMapToXML(String listName, String name, String value)  throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::");
		createJAXBContentInstance();
		initMaps();
		setListOfNameValuePairMap(listName, name, value);
	}
	
	/*
	 * EDCMapToXML constructor instantiates the JAXB API objects, JAXBContext, and defines
	 * the maps
	 */
	public EDCMapToXML(String listName, String name, Vector values)  throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::");
		createJAXBContentInstance();
		initMaps();
		setListOfNameValuePairMap(listName, name, values);
	}

	/**
	 * The first pair with a name wins. A later call with the same name is ignored and does not
	 * replace the value; use addValueToName to extend it. name must be non-null.
	 */
	public void setNameValuePairMap(String name, String value) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::setNameValuePairMap");
		boolean nvPairExists = false;
		
		for (int i = 0; i < nvPairVector.size(); i++) {
			NVPairType nvPair = (NVPairType) nvPairVector.get(i);
			String nvName = nvPair.getName();
			
			if (name.equals(nvName))
			{
				nvPairExists = true;
			}
		}
		
		if (!nvPairExists)
		{
			NVPairType nvPair = createNVPairObject(name, value);
			nvPairVector.add(nvPair);
		}
	}
	
	/*
	 * setNameValuesPairMap adds a name with several values, unless a pair
	 * with that name already exists
	 */
	public void setNameValuesPairMap(String name, Vector values) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::setNameValuesPairMap");
		boolean nvPairExists = false;
		
		for (int i = 0; i < nvPairVector.size(); i++) {
			NVPairType nvPair = (NVPairType) nvPairVector.get(i);
			String nvName = nvPair.getName();
			
			if (name.equals(nvName))
			{
				nvPairExists = true;
			}
		}
		
		if (!nvPairExists)
		{
			NVPairType nvPair = createNVPairObject(name, values);
			nvPairVector.add(nvPair);
		}
	}
	
	/*
	 * addValuesToName adds the input values to the already
	 * created NVPair
	 */
	public void addValuesToName(String name, Vector values) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::addValuesToName");
		for (int i = 0; i < nvPairVector.size(); i++) {
			NVPairType existingNVPair = (NVPairType)nvPairVector.get(i);
			String nvName = existingNVPair.getName();
			if (name.equals(nvName))
			{
				NVPairType newNVPair = createNVPairObject(name, values);
			
				List existingValues = existingNVPair.getValue();
				for (int j = 0; j < existingValues.size(); j++)
				{
					String newValue = (String)existingValues.get(j);
					newNVPair.getValue().add(newValue);
				}
				nvPairVector.remove(i);
				nvPairVector.add(newNVPair);
				// Ends the loop after one change. Otherwise the moved pair would be matched again
				// at the end and the old values copied a second time.
				i = nvPairVector.size() + 1;
			}
		}
	}
	
	/*
	 * add ValueToName takes the input name and finds it in the vector NVPairVector.
	 * This NVPair already exists and if the same name is found, the 
	 * single input value is added to this NVPairType
	 */
	public void addValueToName(String name, String value) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::addValueToName");
		Vector v = new Vector();
		v.add(value);
		addValuesToName(name, v);
	}

	/*
	 * Adds a named list holding one name-value pair, unless a list
	 * with that name already exists
	 */
	public void setListOfNameValuePairMap(String listName, String name, String value) throws Exception
	{
		// A list whose name already exists is left untouched, even if the pair name differs. Use
		// addNameValuesToList to add pairs to it.
		logger.debug("Entering Function :	 EDCMapToXML::");
		boolean listExists = false;
		for (int i = 0; i < listOfNVPairVector.size(); i++)
		{
			ListOfNVPairType list = (ListOfNVPairType)listOfNVPairVector.get(i);
			String lName = list.getName();
			if (listName.equals(lName))
			{
				listExists = true;
			}
		}
		if (!listExists)
		{
			ObjectFactory objFactory = new ObjectFactory();
			ListOfNVPairType listMap = objFactory.createListOfNVPairType();
			listMap.setName(listName);
			NVPairType nvPair = createNVPairObject(name, value);
			listMap.getNVPair().add(nvPair);
			listOfNVPairVector.add(listMap);
		}
	}
	
	/*
	 * Adds a named list holding one name-value pair, unless a list
	 * with that name already exists
	 */
	public void setListOfNameValuePairMap(String listName, String name, Vector values) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::");
		boolean listExists = false;
		for (int i = 0; i < listOfNVPairVector.size(); i++)
		{
			ListOfNVPairType list = (ListOfNVPairType)listOfNVPairVector.get(i);
			String lName = list.getName();
			if (listName.equals(lName))
			{
				listExists = true;
			}
		}
		if (!listExists)
		{
			ObjectFactory objFactory = new ObjectFactory();
			ListOfNVPairType listMap = objFactory.createListOfNVPairType();
			listMap.setName(listName);
			NVPairType nvPair = createNVPairObject(name, values);
			listMap.getNVPair().add(nvPair);
			listOfNVPairVector.add(listMap);
		}
	}
	
	/**
	 * Acts only when the list exists and does not yet hold the name. The rebuilt list has the new
	 * pair first, then the old pairs, and it moves to the end of listOfNVPairVector.
	 */
	public void addNameValuesToList(String listName, String name, Vector values) throws Exception
	{	
		logger.debug("Entering Function :	 EDCMapToXML::addNameValuesToList");
		for (int i = 0; i < listOfNVPairVector.size(); i++)
		{
			ListOfNVPairType list = (ListOfNVPairType)listOfNVPairVector.get(i);
			String lName = list.getName();
			if (listName.equals(lName))
			{
				if (!doesNameExistInList(list, name))
				{
					ObjectFactory objFactory = new ObjectFactory();
					ListOfNVPairType listMap = objFactory.createListOfNVPairType();
					listMap.setName(listName);
					NVPairType nvPair = createNVPairObject(name, values);
					listMap.getNVPair().add(nvPair);
					List nvPairs = list.getNVPair();
					
					for (int j = 0; j < nvPairs.size(); j++)
					{
						nvPair = (NVPairType)nvPairs.get(j);
						listMap.getNVPair().add(nvPair);
					}
					listOfNVPairVector.remove(i);
					listOfNVPairVector.add(listMap);
					// Stops the scan so that the list, now moved to the end, is not visited again.
					i = listOfNVPairVector.size() + 1;
				}
			}
		}
	}
	
	private boolean doesNameExistInList(ListOfNVPairType list, String name)
	{
		logger.debug("Entering Function :	 EDCMapToXML::doesNameExistInList");
		boolean nameExists = false;
		List nvPairs = list.getNVPair();
		
		for (int i = 0; i < nvPairs.size(); i++)
		{
			NVPairType nvPair = (NVPairType)nvPairs.get(i);
			String nvName = nvPair.getName();
			if (name.equals(nvName))
			{
				nameExists = true;
				// Ends the loop early once a match is found.
				i = nvPairs.size() + 1;
			}
		}
		
		return nameExists;
	}
	
	public void addNameValuesToList(String listName, String name, String value) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::addNameValuesToList");
		Vector values = new Vector();
		values.add(value);
		addNameValuesToList(listName, name, values);
	}
	
	/**
	 * Inside the named list, the matching pair is replaced in its own position by one holding the
	 * new values followed by the old ones. The list itself moves to the end of listOfNVPairVector.
	 * An unknown list or name does nothing.
	 */
	public void addValuesToList(String listName, String name, Vector values) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::addValuesToList");
		for (int i = 0; i < listOfNVPairVector.size(); i++)
		{
			ListOfNVPairType existingList = (ListOfNVPairType)listOfNVPairVector.get(i);
			String existingListName = existingList.getName();
			
			if (listName.equals(existingListName))
			{
				List nvPairs = existingList.getNVPair();
				for (int j = 0; j < nvPairs.size(); j++)
				{
					NVPairType existingNVPair = (NVPairType)nvPairs.get(j);
					String existingName = existingNVPair.getName();
					
					if (name.equals(existingName))
					{
						NVPairType newNVPair = createNVPairObject(name, values);
						
						List existingValues = existingNVPair.getValue();
						
						for (int k = 0; k < existingValues.size(); k++)
						{
							String existingValue = (String)existingValues.get(k);
							newNVPair.getValue().add(existingValue);
						}
						
						ObjectFactory objFactory = new ObjectFactory();
						ListOfNVPairType newListMap = objFactory.createListOfNVPairType();
						newListMap.setName(listName);
						
						List nameValuePairs = existingList.getNVPair();
						for (int l = 0; l < nameValuePairs.size(); l++)
						{
							NVPairType nvPair = (NVPairType)nameValuePairs.get(l);
							String nvName = nvPair.getName();
							if (nvName.equals(name))
							{
								newListMap.getNVPair().add(newNVPair);
							}
							else
							{
								newListMap.getNVPair().add(nvPair);
							}
						}
						listOfNVPairVector.remove(i);
						listOfNVPairVector.add(newListMap);
						// Both loops are stopped, because the Vector was just reordered and the
						// indexes no longer match.
						j = nvPairs.size() + 1;
						i = listOfNVPairVector.size() + 1;
					}
				}
			}
		}
	}
	
	public void addValueToList(String listName, String name, String value) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::addValueToList");
		Vector values = new Vector();
		values.add(value);
		addValuesToList(listName, name, values);
	}
	
	/**
	 * Lists are added before single pairs, each in Vector order. Returns "" without marshalling
	 * when both Vectors are empty. The Vectors are not cleared, so repeated calls give the same
	 * XML until clearMaps is called.
	 */
	public String mapsToXML() throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::mapsToXML");
		String xmlMap = "";
		new ObjectFactory();
		MapType map = new MapType();
		
		int listSize = listOfNVPairVector.size();
		for (int i = 0; i < listSize; i++)
		{
			ListOfNVPairType listOfNVPair = (ListOfNVPairType)listOfNVPairVector.get(i);
			map.getListOfNVPair().add(listOfNVPair);
		}
		
		int nvPairSize = nvPairVector.size();
		for (int i = 0; i < nvPairSize; i++)
		{
			NVPairType nvPair = (NVPairType)nvPairVector.get(i);
			map.getNVPair().add(nvPair);
		}
		
		if (nvPairSize > 0 || listSize > 0)
		{
			Marshaller marshaller = jaxbContext.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			ByteArrayOutputStream byteArrayOutStream =
				new ByteArrayOutputStream();
			marshaller.marshal(new ObjectFactory().createAPSMap(map), byteArrayOutStream);
			if (byteArrayOutStream.size() > 0)
			{
				// The marshaller's default encoding is UTF-8, so the bytes are decoded with the
				// same charset.
				xmlMap = byteArrayOutStream.toString("UTF-8");
			}
		}
		return xmlMap;
	}
	
	/*
	 * clearMaps simply flushes the data in the nvPairVector and
	 * listOfNVPAirVector Vectors, freeing memory
	 */
	public void clearMaps()
	{
		logger.debug("Entering Function :	 EDCMapToXML::clearMaps");
		listOfNVPairVector.clear();
		nvPairVector.clear();
	}
	

	/*
	 * createJAXBContentInstance instantiates the JAXB context
	 * for the schema package
	 */
	private void createJAXBContentInstance() throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::createJAXBContentInstance");
		jaxbContext = JAXBContext.newInstance(packageName);
	}
	
	/*
	 * initMaps creates two Vector objects: one for name-value pairs (nvPair),
	 * and one for lists of maps (listOfNVPair)
	 */
	private void initMaps() throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::initMaps");
		listOfNVPairVector = new Vector();
		nvPairVector = new Vector();
	}
	
	/*
	 * createNVPairObject converts a name-value pair, with a String input, into a JAXB 
	 * NVPair object
	 */
	private NVPairType createNVPairObject(String name, String value) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::createNVPairObject");
		ObjectFactory objFactory = new ObjectFactory();
		NVPairType nvPair = objFactory.createNVPairType();
		nvPair.setName(name);
		nvPair.getValue().add(value);
		
		return nvPair;
	}
	
	/*
	 * createNVPairObject converts a name-value pair, with a Vector of values as input, into a JAXB 
	 * NVPair object
	 */
	private NVPairType createNVPairObject(String name, Vector values) throws Exception
	{
		logger.debug("Entering Function :	 EDCMapToXML::createNVPairObject");
		new ObjectFactory();
		NVPairType nvPair = new NVPairType();
		nvPair.setName(name);
		
		for (int i = 0; i < values.size(); i++)
		{
			nvPair.getValue().add(values.get(i).toString());
		}
		return nvPair;
	}

}
