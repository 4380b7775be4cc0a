/*
 * Serializable holder for the outcome of a PDF/A conversion, which
 * DocConverterServiceClient.toPDFA gets by casting the invocation's "result" output: the converted
 * document, whether it is PDF/A, and the job and conversion logs. Values are set through the
 * setters; until then the fields are null and the flag is false.
 */
package com.adobe.livecycle.docconverter.client;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Class to access the output of PDF to PDFa conversion
 */
@SinceLC ("8.2.1")
public class PDFAConversionResult implements Serializable
{
	private static final long serialVersionUID = 1L;

    private Document pdfaDocument;
	
    private boolean isPDFA;
    
    private Document jobLog;
    
    private Document conversionLog;

    
    /** 
     * Default constructor
     */
    public PDFAConversionResult()
    {
    }

    
	public Document getPDFADocument()
    {
        return pdfaDocument;
    }

    public void setPDFADocument(Document pdfa)
    {
        pdfaDocument = pdfa;
    }    

    public Document getJobLog()
    {
        return jobLog;
    }

    public void setJobLog(Document jobLog)
    {
        this.jobLog = jobLog;
    }    

    public Document getConversionLog()
    {
        return conversionLog;
    }

    public void setConversionLog(Document conversionLog)
    {
        this.conversionLog = conversionLog;
    }    
    
    // Named getIsPDFA rather than isPDFA, so bean-style tools see a property called "isPDFA".
    public boolean getIsPDFA()
    {
        return isPDFA;
    }

    public void setIsPDFA(boolean isPDFA)
    {
        this.isPDFA = isPDFA;
    }    
}
