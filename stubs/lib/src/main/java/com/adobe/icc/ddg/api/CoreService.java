package com.adobe.icc.ddg.api;

import java.util.Map;

/**
 * Stand-in for the correspondence library's remote core service interface (outside code no
 * registry serves).
 */
public interface CoreService {

	/** For a letter instance's data: its "layoutTemplate" bytes and its "attachments" (a list of bytes). */
	Map<String, Object> getLetterInstanceInfo(String dataXML);
}
