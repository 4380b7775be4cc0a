package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;
import java.util.List;

/**
 * SearchFilter represents the filtering criteria of a search.
 * 
 * <p>
 * Filters can be set by calling its "set" methods. These can be: <br>
 * - the template or process to search in, using {@link #setTemplateName(String) } or
 * {@link #setProcessName(String) }<br>
 * - attributes to search on, using {@link #setOutputs(List) } or
 * {@link #setConditions(List) }<br>
 * - search sort criteria, using {@link #setSorts(List) } <br>
 * </p>
 */
public class SearchFilter implements Serializable
{
    /**
     * Changing this value makes previously serialized SearchFilter instances fail to deserialize.
     */
    private static final long serialVersionUID = 1652673785916168178L;

    private String templateName;
    private String processName;
    /**
     * Each setter stores the caller's list itself, not a copy, so later changes to that list show
     * up in this filter.
     */
    private List<SearchFilterCondition> conditions;
    /**
     * Plain string with no validation here. It stays null until setSearchType is called.
     */
    private String searchType;
    private List<SearchFilterSort> sorts;
    private List<SearchFilterAttribute> outputs;
    /**
     * Both flags default to false until they are set explicitly.
     */
    private boolean includeCommonVariables;
    private boolean includeProcessVariables;

    public String getTemplateName() {
      return templateName;
    }

    public void setTemplateName(String aTemplateName) {
      templateName = aTemplateName;
    }

    public String getProcessName() {
      return processName;
    }

    public void setProcessName(String aProcessName) {
      processName = aProcessName;
    }

    public List<SearchFilterCondition> getConditions() {
      return conditions;
    }

    public void setConditions(List<SearchFilterCondition> aConditions) {
      conditions = aConditions;
    }

    public String getSearchType() {
      return searchType;
    }

    public void setSearchType(String aSearchType) {
      searchType = aSearchType;
    }

    public List<SearchFilterSort> getSorts() {
      return sorts;
    }

    public void setSorts(List<SearchFilterSort> aSorts) {
      sorts = aSorts;
    }

    public List<SearchFilterAttribute> getOutputs() {
      return outputs;
    }

    public void setOutputs(List<SearchFilterAttribute> aOutputs) {
      outputs = aOutputs;
    }

    public boolean isIncludeCommonVariables() {
      return includeCommonVariables;
    }

    public void setIncludeCommonVariables(boolean aIncludeCommonVariables) {
      includeCommonVariables = aIncludeCommonVariables;
    }

    public boolean isIncludeProcessVariables() {
      return includeProcessVariables;
    }

    public void setIncludeProcessVariables(boolean aIncludeProcessVariables) {
      includeProcessVariables = aIncludeProcessVariables;
    }
}
