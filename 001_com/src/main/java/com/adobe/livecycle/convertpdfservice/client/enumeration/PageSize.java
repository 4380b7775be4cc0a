/*
 * Lists named page sizes, each with a display name and height and width strings that carry their
 * units. A4, for example, is 11.6929in by 8.2677in. toString returns the display name rather than
 * the constant name.
 */
package com.adobe.livecycle.convertpdfservice.client.enumeration;

import com.adobe.livecycle.SinceLC;

/**
 * Page sizes of the fixed formats are expressed in inches. 
 */
@SinceLC("8.2.1")
public enum PageSize 
{
		 /**
		  * DetermineAutomatically uses 0pt and Custom uses empty strings, so neither is an inch
		  * measurement.
		  */
		 A2("A2","23.3858in","16.5354in"), A3("A3","16.5354in","11.6929in"), A4("A4","11.6929in","8.2677in")
		,A5("A5","8.2677in","5.8268in"), Envelope("Envelope","9.0551in","4.3307in"), Executive("Executive","10.5in","7.25in")
		,Folio("Folio","13in","8.5in"), Legal("Legal","14in","8.5in"), Letter("Letter","11in","8.5in")
		,Tabloid("Tabloid","17in","11in"), DetermineAutomatically("DetermineAutomatically","0pt","0pt")
		,Custom("Custom","","")
		;
		 	private final String desc;
		    private final String height;
		    private final String width;


		/**
		 * Arguments run description, height, width, and every fixed size passes the larger
		 * dimension as height.
		 */
		private PageSize(String desc, String height, String width) {
			this.desc=desc;
		    this.height=height;
		    this.width=width;
		}
		public String getDesc() {
			return desc;
		}

		public String getHeight() {
			return height;
		}

		public String getWidth() {
			return width;
		}
		
		public String toString()
		{
			return desc;
		}
}
