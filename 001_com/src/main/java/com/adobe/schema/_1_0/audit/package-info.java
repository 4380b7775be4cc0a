/**
 * Puts this package's XML in the audit namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://www.adobe.com/schema/1.0/audit", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.audit;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
