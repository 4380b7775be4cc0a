/*
 * Maps XML simple-type text to Java strings and back through DatatypeConverter's any-simple-type
 * methods.
 */
package org.w3._2001.xmlschema;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter4
    extends XmlAdapter<String, String>
{


    public String unmarshal(String value) {
        return DatatypeConverter.parseAnySimpleType(value);
    }

    public String marshal(String value) {
        // A null value returns null without calling the printer.
        if (value == null) {
            return null;
        }
        return (DatatypeConverter.printAnySimpleType(value));
    }

}
