/*
 * Parses an XML map document through JAXB into two ordered vectors: one of top-level name/value
 * pairs, and one of named lists of such pairs. It then answers lookups against them. Both
 * constructors run initMaps first, so the vectors always exist. setMaps clears them and refills
 * them from the unmarshalled MapType, so each call replaces the previous content. The lookup
 * methods scan the vectors in order and copy the string values into new Vector or HashMap objects,
 * without changing the stored pairs.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.edc.server.util.JAXBUtil;
import com.adobe.schema._1_0.alps.ListOfNVPairType;
import com.adobe.schema._1_0.alps.MapType;
import com.adobe.schema._1_0.alps.NVPairType;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

public class EDCXMLToMap
{
	
	private static final Logger logger = Logger.getLogger(EDCXMLToMap.class);
	
	private static final String packageName = "com.adobe.schema._1_0.alps"; 
	private JAXBContext jaxbContext = null;
	/**
	 * Top-level NVPairType entries in document order; pairs with the same name are all kept.
	 */
	private Vector nvPairVector2 = null;
	/**
	 * ListOfNVPairType entries in document order; a list name may appear more than once.
	 */
	private Vector listOfNVPairVector2 = null;

	public EDCXMLToMap() throws Exception {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::EDCXMLToMap");
		initMaps();
	}

	public EDCXMLToMap(String xmlMap) throws Exception {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::setMaps");
		initMaps();
		setMaps(xmlMap);
	}

	/**
	 * The XML root must unmarshal to a MapType, or the cast below throws ClassCastException.
	 * Because clearMaps runs first, a parse failure leaves both vectors empty rather than holding
	 * the earlier document.
	 */
	public void setMaps(String xmlMap) throws Exception {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::setMaps");
		clearMaps();

		jaxbContext = JAXBUtil.getJAXBContext();
		Unmarshaller unmarshaller = JAXBUtil.getUnmarshaller();

		StringBuffer xmlStr = new StringBuffer(xmlMap);

		MapType xmlObjectMap = (MapType) unmarshaller
				.unmarshal(new StreamSource(new StringReader(xmlStr.toString())));

		List listOfNVPairs = xmlObjectMap.getListOfNVPair();
		parseListOfNVPairName2(listOfNVPairs);

		List nvPairs = xmlObjectMap.getNVPair();
		parseNVPairName2(nvPairs);
	}

	/**
	 * Returns a copy of the values of the first pair whose name equals name, ignoring later pairs
	 * with that name. It returns an empty Vector when nothing matches. name must not be null,
	 * because equals is called on it.
	 */
	public Vector getNVPairValues2(String name) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::getNVPairValues2");
		Vector values = new Vector();
		for (int i = 0; i < nvPairVector2.size(); i++) {
			NVPairType existingNVPair = (NVPairType) nvPairVector2.get(i);
			String nvName = existingNVPair.getName();
			if (name.equals(nvName)) {
				List nvValues = existingNVPair.getValue();
				for (int j = 0; j < nvValues.size(); j++) {
					String value = (String) nvValues.get(j);
					values.add(value);
				}
				// Pushing i past the end stops the outer loop after the first match.
				i = this.nvPairVector2.size() + 1;
			}
		}
		return values;

	}

	/**
	 * Yields the first value of the first matching pair, or the empty string when the name is
	 * absent or its pair has no values.
	 */
	public String getNVPairValue2(String name) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::getNVPairValue2");
		String value = "";
		Vector v = getNVPairValues2(name);
		if (!v.isEmpty()) {
			value = (String) v.get(0);
		}
		return value;
	}

	/**
	 * Searches the lists named listName in order and returns the values of the first pair called
	 * name found in any of them. If one such list lacks the pair, the next list with the same name
	 * is tried. For example, with lists L[a] and L[b], asking for (L, b) skips the first L and
	 * returns b's values from the second.
	 */
	public Vector getListNVPairValues2(String listName, String name) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::");
		Vector values = new Vector();
		for (int i = 0; i < listOfNVPairVector2.size(); i++) {
			ListOfNVPairType existingList = (ListOfNVPairType) listOfNVPairVector2.get(i);
			String lName = existingList.getName();
			if (listName.equals(lName)) {
				List nvPairs = existingList.getNVPair();
				for (int j = 0; j < nvPairs.size(); j++) {
					NVPairType nvPair = (NVPairType) nvPairs.get(j);
					String nvName = nvPair.getName();
					if (name.equals(nvName)) {
						List nvValues = nvPair.getValue();
						for (int k = 0; k < nvValues.size(); k++) {
							String value = (String) nvValues.get(k);
							values.add(value);
						}
						// Both indices are pushed past their ends, so the scan stops at the first
						// pair found.
						j = nvPairs.size() + 1;
						i = this.listOfNVPairVector2.size() + 1;
					}
				}
			}
		}
		return values;
	}

	/**
	 * Returns the empty string when no list or pair matches, or when the pair has no values.
	 */
	public String getListNVPairValue2(String listName, String name) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::");
		String value = "";
		Vector values = getListNVPairValues2(listName, name);
		if (!values.isEmpty()) {
			value = (String) values.get(0);
		}
		return value;
	}

	/**
	 * Maps each pair name to a Vector of its values, for the first list named listName only. Pairs
	 * with no values are left out. When a name repeats inside the list, the later pair replaces
	 * the earlier one.
	 */
	public HashMap getListNameValuesPairs2(String listName) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::name/value");
		HashMap nameValuePairs = new HashMap();
		for (int i = 0; i < listOfNVPairVector2.size(); i++) {
			ListOfNVPairType existingList = (ListOfNVPairType) listOfNVPairVector2.get(i);
			String lName = existingList.getName();
			if (listName.equals(lName)) {
				List nvPairs = existingList.getNVPair();
				for (int j = 0; j < nvPairs.size(); j++) {
					NVPairType nvPair = (NVPairType) nvPairs.get(j);
					String nvName = nvPair.getName();
					List nvValues = nvPair.getValue();
					if (!nvValues.isEmpty()) {
						Vector values = new Vector();
						for (int k = 0; k < nvValues.size(); k++) {
							String value = (String) nvValues.get(k);
							values.add(value);
						}
						nameValuePairs.put(nvName, values);
					}
				}
				i = this.listOfNVPairVector2.size() + 1;
			}
		}
		return nameValuePairs;
	}

	/**
	 * Unlike getNVPairValues2, a repeated name resolves to the last pair. For example, pairs a=[x]
	 * then a=[y] give a -> [y] here, but [x] from getNVPairValues2("a"). Pairs without values are
	 * omitted.
	 */
	public HashMap getAllNameValuePairsFromNameValueMap2() {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::name/value");
		HashMap nameValuePairs = new HashMap();
		for (int i = 0; i < nvPairVector2.size(); i++) {
			NVPairType existingNVPair = (NVPairType) nvPairVector2.get(i);
			String nvName = existingNVPair.getName();
			List nvValues = existingNVPair.getValue();
			if (!nvValues.isEmpty()) {
				Vector values = new Vector();
				for (int j = 0; j < nvValues.size(); j++) {
					String value = (String) nvValues.get(j);
					values.add(value);
				}
				nameValuePairs.put(nvName, values);
			}
		}
		return nameValuePairs;
	}

	/**
	 * Names come back in document order, with repeats kept.
	 */
	public Vector getListNames() {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::getListNames");
		Vector listNames = new Vector();
		for (int i = 0; i < listOfNVPairVector2.size(); i++) {
			ListOfNVPairType existingList = (ListOfNVPairType) listOfNVPairVector2.get(i);
			String listName = existingList.getName();
			listNames.add(listName);
		}
		return listNames;
	}

	/**
	 * Includes the names of pairs with no values, which getAllNameValuePairsFromNameValueMap2
	 * leaves out.
	 */
	public Vector getAllNamesFromNameValueMap2() {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::getAllNamesFromNameValueMap2");
		Vector names = new Vector();
		for (int i = 0; i < nvPairVector2.size(); i++) {
			NVPairType existingNVPair = (NVPairType) nvPairVector2.get(i);
			String name = existingNVPair.getName();
			names.add(name);
		}
		return names;
	}

	/**
	 * Needs initMaps to have run, which both constructors ensure; otherwise the vectors would be
	 * null.
	 */
	public void clearMaps() {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::clearMaps");

		nvPairVector2.clear();
		listOfNVPairVector2.clear();
	}

	private void createJAXBContentInstance() throws Exception {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::createJAXBContentInstance");
		jaxbContext = JAXBContext.newInstance(packageName);
	}

	private void initMaps() throws Exception {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::initMaps");
		nvPairVector2 = new Vector();
		listOfNVPairVector2 = new Vector();
	}

	/**
	 * Appends each element in its original order; every element must be a ListOfNVPairType, or the
	 * cast throws.
	 */
	private void parseListOfNVPairName2(List listOfNVPairs) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::parseListOfNVPairName2");
		Iterator iter = listOfNVPairs.iterator();
		while (iter.hasNext()) {
			ListOfNVPairType listNVPair = (ListOfNVPairType) iter.next();
			listOfNVPairVector2.add(listNVPair);
		}

	}

	/**
	 * Appends each element in its original order; every element must be an NVPairType, or the cast
	 * throws.
	 */
	private void parseNVPairName2(List nvPairs) {
		logger.debug("Entering Function :\t" + " EDCXMLToMap::parseNVPairName2");
		Iterator iter = nvPairs.iterator();
		while (iter.hasNext()) {
			NVPairType nvPair = (NVPairType) iter.next();
			nvPairVector2.add(nvPair);
		}
	}

}
