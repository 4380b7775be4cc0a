/**
 * Binds the schema namespace to every JAXB class of this package, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.adobe.com/schema/1.0/pdrl_ex", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.pdrl_ex;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
