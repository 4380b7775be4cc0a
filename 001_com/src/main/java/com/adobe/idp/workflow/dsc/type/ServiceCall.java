/*
 * Holds one call of a service operation: a service id, an operation name, and two maps from
 * parameter name to ServiceCallParameterMapping, one for inputs and one for outputs. The array
 * constructor turns mapping arrays into these maps, keyed by each mapping's parameter name. The
 * copy constructor rebuilds both maps with a new mapping object per entry. Lookups by name create
 * and store an empty mapping when none exists, and equals and hashCode cover all four fields.
 */
package com.adobe.idp.workflow.dsc.type;

import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This class defines instances of invoking a service operation within an
 * automated activity of a process.
 * 
 */
public class ServiceCall implements Serializable
{

	static final long serialVersionUID = 8133591660452022405L;
	private static final ServiceCallParameterMapping[] EMPTY_PARAMETER_MAPPING_LIST = new ServiceCallParameterMapping[0];

	private String m_serviceId;
	private String m_operationName;
	/**
	 * Keyed by parameter name; the map getters and setters pass this object itself, not a copy, so
	 * changes made by a caller show here and in hashCode.
	 */
	private Map m_inputParameters; // map<String,ServiceCallParameterMapping>
	private Map m_outputParameters; // map<String,ServiceCallParameterMapping>

	public ServiceCall()
	{
		m_serviceId = "";
		m_operationName = "";
		m_inputParameters = new HashMap();
		m_outputParameters = new HashMap();
	}

	public ServiceCall(String aServiceName, String aOperationName,
			ServiceCallParameterMapping[] aInputParameterMappings,
			ServiceCallParameterMapping[] aOutputParameterMappings)
	{
		m_serviceId = aServiceName;
		m_operationName = aOperationName;
		// A null array leaves the map empty; if two mappings share a parameter name, the later one
		// in the array replaces the earlier.
		setInputParametersFromArray(aInputParameterMappings);
		setOutputParametersFromArray(aOutputParameterMappings);
	}

	/**
	 * 
	 * Copy constructor; each parameter mapping is copied into a new map.
	 * 
	 */
	public ServiceCall(ServiceCall aServiceCallToCopy)
	{
		// A null source yields the same empty state as the no-argument constructor instead of
		// failing.
		if (aServiceCallToCopy != null)
		{
			copyServiceCall(aServiceCallToCopy);
		}
		else
		{
			m_serviceId = "";
			m_operationName = "";
			m_inputParameters = new HashMap();
			m_outputParameters = new HashMap();
		}
	}

	public void setServiceId(String aServiceName)
	{
		m_serviceId = aServiceName;
	}

	public String getServiceId()
	{
		return m_serviceId;
	}

	public Map getInputParameterMappings()
	{
		return m_inputParameters;
	}

	public ServiceCallParameterMapping getInputParameterMapping(
			String aParameterName)
	{
		// Never returns null: an unknown name gets a new empty mapping that is stored in the map,
		// so a lookup can raise the map's size and change equals results.
		return getParameterFromMap(m_inputParameters, aParameterName);
	}

	public void removeInputParameterMapping(String aParameterName)
	{
		m_inputParameters.remove(aParameterName);
	}

	public void setInputParameterMappings(Map aParameterMap)
	{
		m_inputParameters = aParameterMap;
	}

	public Map getOutputParameterMappings()
	{
		return m_outputParameters;
	}

	public ServiceCallParameterMapping getOutputParameterMapping(
			String aParameterName)
	{
		return getParameterFromMap(m_outputParameters, aParameterName);
	}

	public void removeOutputParameterMapping(String aParameterName)
	{
		m_outputParameters.remove(aParameterName);
	}

	public void setOutputParameterMappings(Map aParameterMap)
	{
		m_outputParameters = aParameterMap;
	}

	/**
	 * Returns the name of the operation to execute
	 */
	public String getOperationName()
	{
		return m_operationName;
	}

	/**
	 * Sets the name of the operation to execute
	 * 
	 * @param operationName
	 */
	public void setOperationName(String operationName)
	{
		m_operationName = operationName;
	}

	@Override
	public boolean equals(Object aObject)
	{
		// instanceof is false for null, so equals(null) returns false here.
		if (false == (aObject instanceof ServiceCall))
		{
			return false;
		}

		ServiceCall _rhs = (ServiceCall) aObject;

		if (false == TextUtil.equals(_rhs.m_serviceId, m_serviceId))
		{
			return false;
		}

		if (false == TextUtil.equals(_rhs.m_operationName, m_operationName))
		{
			return false;
		}

		if (false == compareParameters(m_inputParameters, _rhs.m_inputParameters))
		{
			return false;
		}

		if (false == compareParameters(m_outputParameters,
				_rhs.m_outputParameters))
		{
			return false;
		}

		return true;
	}

	private boolean compareParameters(Map aLhs, Map aRhs)
	{
		// Two null maps count as equal, one null map as unequal.
		if (null == aLhs)
		{
			return (null == aRhs);
		}
		else if (null == aRhs)
		{
			return false;
		}

		// Equal sizes plus every left key finding an equal mapping on the right means both maps
		// hold the same keys, so checking one direction is enough.
		if (aLhs.size() != aRhs.size())
		{
			return false;
		}

		Set _lhsKeyset = aLhs.keySet();

		Iterator _lhsKeyIterator = _lhsKeyset.iterator();

		while (_lhsKeyIterator.hasNext())
		{
			String _lhsKey = (String) _lhsKeyIterator.next();
			ServiceCallParameterMapping _lhsMapping = (ServiceCallParameterMapping) aLhs
					.get(_lhsKey);

			// When the key is absent from the right map this is null, and that null is what the
			// left mapping's equals receives.
			ServiceCallParameterMapping _rhsMapping = (ServiceCallParameterMapping) aRhs
					.get(_lhsKey);

			if (false == _lhsMapping.equals(_rhsMapping))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// Adds the four hash codes, with 0 for any null field; Map.hashCode sums entry hashes, so
		// key order does not matter.
		return (m_serviceId == null ? 0 : m_serviceId.hashCode())
				+ (m_operationName == null ? 0 : m_operationName.hashCode())
				+ (m_inputParameters == null ? 0 : m_inputParameters.hashCode())
				+ (m_outputParameters == null ? 0 : m_outputParameters.hashCode());
	}

	private void setInputParametersFromArray(
			ServiceCallParameterMapping[] inputParameterMappings)
	{
		m_inputParameters = new HashMap();
		stuffArrayIntoHashmap(m_inputParameters, inputParameterMappings);
	}

	private void setOutputParametersFromArray(
			ServiceCallParameterMapping[] outputParameterMappings)
	{
		m_outputParameters = new HashMap();
		stuffArrayIntoHashmap(m_outputParameters, outputParameterMappings);
	}

	private void stuffArrayIntoHashmap(Map aMap,
			ServiceCallParameterMapping[] mappings)
	{
		if (mappings != null)
		{
			for (int index = 0; index < mappings.length; index++)
			{
				aMap.put(mappings[index].getParameterName(), mappings[index]);
			}
		}

	}

	private ServiceCallParameterMapping getParameterFromMap(Map aMap,
			String aParameterName)
	{
		ServiceCallParameterMapping _result = (ServiceCallParameterMapping) aMap
				.get(aParameterName);

		if (_result == null)
		{
			// Placeholder carrying only the requested name, with its other four constructor
			// arguments null.
			_result = new ServiceCallParameterMapping(aParameterName, null,
					null, null, null);
			aMap.put(aParameterName, _result);
		}

		return _result;
	}

	private void copyServiceCall(ServiceCall aServiceCall)
	{
		// Copies the two strings as references and both maps through copyMap, so the new call
		// shares no mapping object with the source.
		setServiceId(aServiceCall.getServiceId());
		setOperationName(aServiceCall.getOperationName());
		setInputParameterMappings(copyMap(aServiceCall
				.getInputParameterMappings()));
		setOutputParameterMappings(copyMap(aServiceCall
				.getOutputParameterMappings()));
	}

	/**
	 * 
	 * Copies the map, creating a new mapping object for each entry.
	 * 
	 * @param aMap
	 * @return the copied map
	 */
	private Map copyMap(Map aMap)
	{
		Map _result = new HashMap();
		Iterator _keyIterator = aMap.keySet().iterator();
		while (_keyIterator.hasNext())
		{
			Object _parameterName = _keyIterator.next();
			// Each value goes through the mapping copy constructor while keys are reused, so
			// editing a mapping in the copy leaves the source's mapping object unchanged.
			ServiceCallParameterMapping _value = new ServiceCallParameterMapping(
					(ServiceCallParameterMapping) aMap.get(_parameterName));
			_result.put(_parameterName, _value);
		}

		return _result;
	}

}
