/**
 * Binds this package's JAXB types to the pdrl namespace and qualifies their element names.
 */
@XmlSchema(namespace = "http://www.adobe.com/schema/1.0/pdrl", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
