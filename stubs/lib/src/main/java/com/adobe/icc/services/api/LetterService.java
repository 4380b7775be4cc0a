package com.adobe.icc.services.api;

import com.adobe.icc.dbforms.obj.Letter;
import com.adobe.icc.dbforms.obj.Query;

import java.util.List;

/**
 * Stand-in for the correspondence library's remote letter service interface (outside code no
 * registry serves).
 */
public interface LetterService {

	/** The letters that satisfy every statement of the query. */
	List<Letter> getAllLetters(Query query);

	/** The letter with this name (or id). */
	Letter getLetter(String letterName);
}
