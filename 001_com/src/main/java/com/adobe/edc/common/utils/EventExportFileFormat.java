package com.adobe.edc.common.utils;

import com.adobe.livecycle.SinceLC;

/**
 * Enum that defines the file format in which the data is getting exported. File format can be CSV or XML.
 */
@SinceLC("9.0.0")
public enum EventExportFileFormat
{
	/** The export data is in CSV file format. */
	CSV,
	/** The export data is in XML file format. */
	XML;
}
