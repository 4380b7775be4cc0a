/**
 * Puts this package's XML in the eventdef namespace, with local child elements qualified.
 */
@XmlSchema(namespace = "http://www.adobe.com/schema/1.0/eventdef", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.eventdef;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
