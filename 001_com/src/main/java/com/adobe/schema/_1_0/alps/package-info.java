/**
 * Puts this package's XML in the alps namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.adobe.com/schema/1.0/alps", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.alps;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
