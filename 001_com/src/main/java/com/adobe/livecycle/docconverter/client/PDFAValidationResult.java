/*
 * Serializable holder for a PDF/A validation outcome, which DocConverterServiceClient.isPDFA
 * returns from the invocation's "result" output: the pass flag plus the job and validation logs.
 * Until set, the flag is false and both logs are null, so a false flag alone does not show that
 * validation ran.
 */
package com.adobe.livecycle.docconverter.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Class to access the output of PDFA validation
 */
@SinceLC ("8.2.1")
public class PDFAValidationResult implements Serializable
{
	private static final long serialVersionUID = 1L;

	/* Is the document PDFA */
    private boolean isPDFA;
    
    /* Job log */
    private Document jobLog;
    
    /* Validation log */
    private Document validationLog;

    
    /** 
     * Default constructor
     */
    public PDFAValidationResult()
    {
    }

 
    public boolean getIsPDFA()
    {
        return isPDFA;
    }

    public void setIsPDFA(boolean isPDFA)
    {
        this.isPDFA = isPDFA;
    }    

    public Document getJobLog()
    {
        return jobLog;
    }

    public void setJobLog(Document jobLog)
    {
        this.jobLog = jobLog;
    }    

    public Document getValidationLog()
    {
        return validationLog;
    }

    public void setValidationLog(Document validationLog)
    {
        this.validationLog = validationLog;
    }
    
}
