package com.adobe.icc.services.api;

import com.adobe.icc.dbforms.obj.Letter;

/**
 * Stand-in for the correspondence library's remote letter instance service interface (outside
 * code no registry serves).
 */
public interface LetterInstanceService {

	/** Saves the letter's data as a draft instance under the given name. */
	void saveAsDraft(Letter letter, byte[] data, String instanceName);
}
