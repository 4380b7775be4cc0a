/*
 * Holds a parsed process template as its variables and one main branch; both fields start non-null
 * and the setters replace them as given.
 */
package com.adobe.workflow.template.document;

import java.io.Serializable;

/**
 * A process template: its variables and its main branch.
 */
public class ProcessTemplateDocument implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty array, so a document with no variables can be iterated without a null
     * check.
     */
    private VariableTemplate[] m_variables = new VariableTemplate[0];

    /**
     * Defaults to a branch whose endpoint array is empty.
     */
    private BranchTemplate m_mainBranch = new BranchTemplate();

    public VariableTemplate[] getVariables()
    {
        return m_variables;
    }

    public void setVariables(VariableTemplate[] aVariables)
    {
        m_variables = aVariables;
    }

    public BranchTemplate getMainBranch()
    {
        return m_mainBranch;
    }

    public void setMainBranch(BranchTemplate aMainBranch)
    {
        m_mainBranch = aMainBranch;
    }
}
