package com.adobe.icc.ddg.api;

import com.adobe.icc.render.obj.PDFResponseType;

import java.util.Map;

/**
 * Stand-in for the correspondence library's remote letter render service interface (outside code
 * no registry serves).
 */
public interface LetterRenderService {

	/** The letter's "layoutTemplate" and merged "xmlData", both as bytes. */
	Map<String, Object> processLetter(String letterId, String initialXmlData, Boolean useTestData);

	PDFResponseType renderLetter(String letterId, String dataXML, boolean mergeDataOnServer, boolean useTestData,
			boolean renderInteractive);
}
