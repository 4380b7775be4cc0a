package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

public class WatermarkSearchConstants {
	/**
	 * Define the logger for error logging
	 */
	private static final Logger logger = Logger.getLogger(WatermarkSearchConstants.class);
	/**
	 * {@link WatermarkSearchConstants.SortCriteria} class enumerates the different field
	 * names which may be used to sort the result set
	 */
	public static class SortCriteria {
		/**
		 * Sort codes are plain ints. Any new criterion needs a value not already taken, here 5000
		 * or 5001.
		 */
		public static final int WATERMARK_NAME = 5000;
		public static final int WATERMARK_MODIFIED_DATE = 5001;
		
	}

	

}
