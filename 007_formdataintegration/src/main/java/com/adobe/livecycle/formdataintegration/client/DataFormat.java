package com.adobe.livecycle.formdataintegration.client;

import com.adobe.livecycle.SinceLC;

/**
 * The data format to be used in exportData2. It is either Auto or XDP or XmlData.
 * 
 * <ul>
 * <li>In the case of Auto, XDP format will be used for the exported data
 * <li>In the case of XDP, there will be an exception if it has to export data in XDP format but not able to
 * <li>In the case of XmlData, the data will be export in a Xml document. it is just data document. No <xdp:xdp, no
 * packet, no <proto:simpleproto
 * </ul>
 */
@SinceLC("9.0.0.1")
public enum DataFormat {
	/**
	 * Auto data format will be chosen
	 */
	Auto,

	/**
	 * XDP data format will be chosen
	 */
	XDP,

	/**
	 * XmlData format will be chosen
	 */
	XmlData;
}
