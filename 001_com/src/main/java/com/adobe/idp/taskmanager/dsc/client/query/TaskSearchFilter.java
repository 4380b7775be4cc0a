package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.filter.Sort;
import com.adobe.livecycle.SinceLC;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Property filter for task searches. As conditions and result attributes are added, it records
 * which extra joins their property names need: generic assignment, process instance and task
 * notification. On their own the flags only go from false to true; only the setters clear them.
 */
public class TaskSearchFilter extends DefaultPropertyFilter
{

	/**
	 * Package-private, so code in this package can read or set these two flags without the
	 * accessors.
	 */
	boolean isGenericAssignmentJoin = false;
	boolean isProcessJoin = false;
	private static final long serialVersionUID = -4305043317050794386L;
	
    private List resultSet = null;

    private boolean ignoreAllAcls = false;
    
    /**
     * Separate from TaskSearchingUtil's process variable service name; setting one does not change
     * the other.
     */
    private String serviceName = null;
    
    private TaskSearchingUtil searchingUtil;

    private boolean isTaskNotificationJoin = false;
    
    private boolean includeCommonVariables = false;
    
    private boolean includeProcessVariables = false;
    
    /**
     * Each flag is looked up only while it is still false, so a later property that needs no join
     * never clears a join an earlier one required. A null attribute throws NullPointerException
     * from the Hashtable lookups, before anything is added to the filter.
     */
    private void verifyJoin(String attribute)
	{
		if (!isGenericAssignmentJoin)
			isGenericAssignmentJoin = TaskSearchingUtil.isRegularAssigmentJoin(attribute);
		
		if (!isProcessJoin)
			isProcessJoin = TaskSearchingUtil.isProcessJoin(attribute);
	    
	    if (!isTaskNotificationJoin)
	    	isTaskNotificationJoin = TaskSearchingUtil.isTaskNotificationJoin(attribute);
		
	}

	public boolean isGenericAssignmentJoin()
	{
		return isGenericAssignmentJoin;
	}

	public void setGenericAssignmentJoin(boolean aGenericAssignment)
	{
		isGenericAssignmentJoin = aGenericAssignment;
	}
	
	public boolean isProcessJoin()
	{
		return isProcessJoin;
	}

	public void setProcessJoin(boolean aProcessJoin)
	{
		isProcessJoin = aProcessJoin;
	}

	/**
	 * Every addCondition overload checks the property for joins first and then delegates
	 * unchanged. A new overload needs the same verifyJoin call, or its joins will not be flagged.
	 */
	public Condition addCondition(String property, Object value)
	{
		verifyJoin(property);

		return super.addCondition(property, value);
	}

	public Condition addCondition(String property, Object value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, value, connective);
	}

	public Condition addCondition(String property, Operator operator, Object value)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value);
	}

	public Condition addCondition(String property, Operator operator, Object value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, int value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, String value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, long value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, boolean value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, float value, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, value, connective);
	}

	public Condition addCondition(String property, Operator operator, Date date, Connective connective)
	{
		verifyJoin(property);

		return super.addCondition(property, operator, date, connective);
	}

    /**
	 * Sets the list of condition objects.
	 * 
	 * @param list
	 *            the list of condition objects.
	 */
    public void setConditionList(List list)
	{
        // Conditions set in bulk here do not pass through verifyJoin, so they leave the join flags
        // as they are.
        super.setConditionList(list);
    }

    /**
	 * Returns the list of condition objects.
	 * 
	 * @return the list of condition objects.
	 * 
	 */
    public List getConditionList()
	{
        return super.getConditionList();
    }

    /**
	 * Specifies the offset of the objects to be returned for a search operation
	 * 
	 * @param offset
	 *            an int value specifying the offset of objects for a search
	 *            operation
	 */
    public void setOffset(int offset)
	{
        super.setOffset(offset);
    }

    /**
	 * Gets the offset of objects to be returned for a search operation.
	 * 
	 * @return an int value specifying the offset of objects for a search
	 *         operation
	 */
    public int getOffset()
	{
        return super.getOffset();
    }

    /**
	 * Sets the maximum number of objects to be returned for a search operation
	 * 
	 * @param maxObjects
	 *            an int value specifying the maximum number of objects to be
	 *            returned for a search operation.
	 */
    public void setMaxObjects(int maxObjects)
	{
        super.setMaxObjects(maxObjects);
    }

    /**
	 * Gets the maximum number of objects to be returned for a search operation.
	 * 
	 * @return an int value specifying the maximum number of objects to be
	 *         returned for a search operation.
	 */
    public int getMaxObjects()
	{
        return super.getMaxObjects();
    }

    /**
	 * Sets the list of sort objects.
	 * 
	 * @param list
	 *            the list of sort objects.
	 */
    public void setSortList(List list)
	{
        // Sort properties, whether set here or added below, are never checked for joins.
        super.setSortList(list);
    }

    /**
	 * Returns the list of sort objects.
	 * 
	 * @return the list of sort objects.
	 */
    public List getSortList()
	{
        return super.getSortList();
    }

    /**
	 * Adds an ascending sort rule to the sort list.
	 * 
	 * @param property
	 *            the name of the property to be used for sorting.
	 * @return the <code>Sort</code> object created for this search view.
	 */
    public Sort addSortAsc(String property)
	{
        return super.addSortAsc(property);
    }

    /**
	 * Adds a descending sort rule to the sort list.
	 * 
	 * @param property
	 *            the name of the property to be used for sorting.
	 * @return the <code>Sort</code> object created for this search view.
	 */
    public Sort addSortDesc(String property)
	{
        return super.addSortDesc(property);
    }

	public TaskSearchFilter()
	{
		super();
		// Each filter gets its own TaskSearchingUtil; the join lookups used by verifyJoin are
		// static and do not depend on it.
		searchingUtil = new TaskSearchingUtil();
	}

    /**
     * @param aPropertyName
     *            the name of the attribute to be added.
     */
    public void addResultsetAttribute(String aPropertyName)
	{
    	// Created on the first single add and null until then, so the result set getters may
    	// return null.
    	if( resultSet==null)
    		resultSet = new ArrayList();

    	verifyJoin(aPropertyName);

        resultSet.add(aPropertyName);
    }

	/**
	 * @param resultSet the list of attribute names to be used as the result set.
	 */
	public void addResultsetAttribute(List resultSet)
	{
	    // Every element must be a String or the cast throws ClassCastException, and a null list
	    // throws NullPointerException. The flags are updated before the list is stored.
	    for (int i = 0; i < resultSet.size(); i++)
	    {
	        verifyJoin((String)resultSet.get(i));
	    }
	    // Replaces anything added before and keeps the caller's list itself, so later changes to
	    // that list show up in this filter.
	    this.resultSet = resultSet;
	}

	/**
	 * Sets the list of attributes to be included in the result set.
	 *
	 * @param resultSet list of property names.
	 */
	public void setResultsetAttributes(List resultSet)
	{
		// Unlike addResultsetAttribute, stores the list without checking its names for joins;
		// setResultSet does the same.
		this.resultSet=resultSet;

	}

	/**
	 * Returns the list of property names that will be returned on search.
	 *
	 * @return list of property names
	 */
	public List getResultsetAttributes()
	{
		return resultSet;
	}

	/**
     * @return the resultSet
     */
    public List getResultSet()
    {
        return resultSet;
    }

    /**
     * @param resultSet
     *            the resultSet to set
     */
    public void setResultSet(List resultSet)
    {
        this.resultSet = resultSet;
    }

    /**
     * @return the ignoreAllAcls
     */
    public boolean isIgnoreAllAcls()
    {
        return ignoreAllAcls;
    }

    /**
     * @param ignoreAllAcls
     *            the ignoreAllAcls to set
     */
    public void setIgnoreAllAcls(boolean ignoreAllAcls)
    {
        this.ignoreAllAcls = ignoreAllAcls;
    }

    /**
     * @return the serviceName
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * @param serviceName
     *            the serviceName to set
     */
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    /**
     * @return the ignoreAllAcls
     */
    public boolean isAdminIgnoreAllAcls()
    {
        // Reads and writes the same field as isIgnoreAllAcls and setIgnoreAllAcls, so the two
        // pairs are interchangeable.
        return ignoreAllAcls;
    }

    /**
     * @param ignoreAllAcls
     *            the ignoreAllAcls to set
     */
    public void setAdminIgnoreAllAcls(boolean ignoreAllAcls)
    {
        this.ignoreAllAcls = ignoreAllAcls;
    }

    public TaskSearchingUtil getPropertyUtil()
    {
        return searchingUtil;
    }

    public void setPropertyUtil(TaskSearchingUtil aUtil)
    {
        this.searchingUtil = aUtil;
    }

    /**
     * @return the isTaskNotificationJoin
     */
    @SinceLC("8.2.1")
	public boolean isTaskNotificationJoin()
	{
		return isTaskNotificationJoin;
	}

	/**
	 * @param isTaskNotificationJoin the isTaskNotificationJoin to set
	 */
	@SinceLC("8.2.1")
	public void setTaskNotificationJoin(boolean isTaskNotificationJoin)
	{
		this.isTaskNotificationJoin = isTaskNotificationJoin;
	}

	/**
     * @return isIncludeCommonVariables
     */
    @SinceLC("10")
    public boolean isIncludeCommonVariables() {
		return includeCommonVariables;
	}

    /**
     * @param isIncludeCommonVariables the isIncludeCommonVariables to set
     */
    @SinceLC("10")
	public void setIncludeCommonVariables(boolean isIncludeCommonVariables) {
		this.includeCommonVariables = isIncludeCommonVariables;
	}

    /**
     * Setting this property to true makes the search API retrieves the workitem process variables. 
     * Otherwise they will not be retrieved.
     */
    @SinceLC("10")
    public boolean isIncludeProcessVariables()
	{
		return includeProcessVariables;
	}

    /**
	 * Setting this property to true makes the search API retrieves the workitem process variables. 
	 * Otherwise they will not be retrieved.
	 * @param isIncludeProcessVariables the isIncludeProcessVariables to set
	 */
    @SinceLC("10")
	public void setIncludeProcessVariables(boolean isIncludeProcessVariables)
	{
		this.includeProcessVariables = isIncludeProcessVariables;
	}

}
