/*
 * Serializable container of rows, each a map from string key to value, appended and read one at a
 * time.
 */
package com.adobe.livecycle.content.query;

import java.io.Serializable;
import java.util.Map;

public interface ResultSet extends Serializable {

	public Map<String, Object> getNextRow();
	
	public int getSize();
	
	public void addNextRow(Map<String, Object> row);
	
}
