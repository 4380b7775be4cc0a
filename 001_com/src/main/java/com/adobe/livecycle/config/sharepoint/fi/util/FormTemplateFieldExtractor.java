package com.adobe.livecycle.config.sharepoint.fi.util;

import com.adobe.livecycle.config.sharepoint.fi.client.types.FormFieldInfo;
import com.adobe.livecycle.config.sharepoint.fi.client.types.XMLSchemaInfo;
import com.adobe.logging.AdobeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

/**
 * This is the generic class for extracting fields information from
 * different kind of template types.
 *
 */
public class FormTemplateFieldExtractor {

        /**
         * Logger name is the fully qualified class name.
         */
        private static final String s_className = FormTemplateFieldExtractor.class.getName();
        protected static final AdobeLogger s_adobeLogger = AdobeLogger.getAdobeLogger(s_className);
		String Adobe_patent_B1117 = "AdobePatentID=\"B1117\"";

        /**
         * Extracts fields from Template and returns the field information.
         * Throws an exception if the embedded schema cannot be retrieved or processed.
         * @param inputStream Input Stream of the Template
         * @return XMLSchemaInfo  Null if no root element or no fields are found
         */
        public XMLSchemaInfo extractFieldsFromXDP(InputStream inputStream) throws Exception {
            // Stays null when the schema holds no usable root element or yields no fields.
            XMLSchemaInfo result = null;

            try {
                // The stream is parsed in full here. The finally block closes it, so callers must
                // not reuse it afterwards.
                XmlObject xmo = XmlObject.Factory.parse(inputStream);

                //xpath for extracting schema-node from the template.
                String namespaceDeclaration = "declare namespace xsd='http://www.w3.org/2001/XMLSchema';";
                String pathExpression = "$this//xsd:schema";
                // Only the first xsd:schema found anywhere in the template is used; any others are
                // ignored.
                XmlObject[] schemaXmlObjs = xmo.selectPath(namespaceDeclaration + pathExpression);

                // This exception is caught by the Throwable handler below and rethrown wrapped, so
                // the caller always gets the outer message.
                if (schemaXmlObjs.length < 1) {
                    //no embeded schema in the template.
                    throw new Exception("Failed to retrieve the embeded schema of the the Template: \n");
                }

                //xpath for extracting root-node from the template (used to figure out the root element).
                namespaceDeclaration = "declare namespace xfa-conn='http://www.xfa.org/schema/xfa-connection-set/2.4/';";
                pathExpression = "$this//xfa-conn:rootElement";
                // The rootElement node is optional. Without it, the root falls back to the
                // schema's first global element.
                XmlObject[] results = xmo.selectPath(namespaceDeclaration + pathExpression);

                String rootNodeVal = null;
                if (results.length >= 1) {
                    rootNodeVal = results[0].xmlText();
                    // xmlText() wraps the node content in an xml-fragment element. This keeps only
                    // the text between the first '>' and the closing tag, e.g. "<xml-fragment
                    // ...>order</xml-fragment>" gives "order".
                    rootNodeVal = rootNodeVal.substring(rootNodeVal.indexOf(">") + 1, rootNodeVal.indexOf("</xml-fragment>"));
                }

                //process the embedded schema to extract the fields.
                result = addXpathOfLeafNodes(schemaXmlObjs[0].getDomNode(), rootNodeVal);
            } catch (Throwable th) {
                //wrap the error and rethrow it to the caller.
                throw new Exception("\nFailed to retrieve the embeded schema of the the Template: \n   Error: " + th.getMessage(), th);
            } finally {
                // The stream is closed whether extraction succeeds or fails, and close errors are
                // ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return result;
        }


        /**
         * Gets all the leaf nodes (and attributes) from the schema, along with their xpath
         * and name.
         *
         * @param node          Node from which leaf nodes will be extracted
         * @param rootNodeVal   Name of the root node
         * @throws Exception
         */
        private XMLSchemaInfo addXpathOfLeafNodes(org.w3c.dom.Node node, String rootNodeVal) throws Exception {

            List<FormFieldInfo> formFieldList = new ArrayList<FormFieldInfo>(20);
            XMLSchemaInfo result = null;
            String nameSpace = null;
            String prefix = null;

            try {
                // compile an inmemory XsdType representation for the template
                SchemaTypeSystem sts = XmlBeans.compileXsd(new XmlObject[]{XmlObject.Factory.parse(node)}, XmlBeans.getBuiltinTypeSystem(), null);

                SchemaGlobalElement[] sgeArray = null;
                SchemaGlobalElement sge = null;

                // An empty root name counts as absent.
                if (rootNodeVal != null && !"".equals(rootNodeVal)) {
                    //find root element
                    sge = sts.findElement(new QName(rootNodeVal));
                }

                // Reached when no root name was given or no element matches it. Only then is the
                // list of global elements consulted.
                if (sge == null) {
                    //get all of the top level elements for the template
                    sgeArray = sts.globalElements();

                    if (sgeArray == null || (sgeArray.length < 1)) {
                        s_adobeLogger.debug("No Root element to start with");
                        return null;
                    }

                    if (rootNodeVal != null && !"".equals(rootNodeVal)) {
                        for (SchemaGlobalElement candidate : sgeArray) {
                            if (rootNodeVal.equals(candidate.getName().getLocalPart())) {
                                sge = candidate;
                                break;
                            }
                        }
                    }

                    // Fallback: the first global element becomes the root. Its local name replaces
                    // rootNodeVal so the xpaths start from it.
                    if (sge == null) {
                        sge = sgeArray[0];
                        rootNodeVal = sge.getName().getLocalPart();//use first root elem for form field(s)
                    }
                }

                if (sge == null) {
                    s_adobeLogger.debug("No Root element found with name =" + rootNodeVal);
                    return null;
                }

                // Namespace and prefix come from the chosen root's QName. An unqualified schema
                // gives an empty namespace, handled below.
                nameSpace = sge.getName().getNamespaceURI();
                prefix = sge.getName().getPrefix();

                //get all the elements and attributes for the template, prepares an xpath and put the information into the formFieldList.
                addFieldInfoToList(sge.getType(), new StringBuffer("/" + rootNodeVal), false, formFieldList);

                // With no fields found, nothing is built and null is returned.
                if (formFieldList != null && formFieldList.size() > 0) {
                    if ((nameSpace == null || "".equals(nameSpace))) {
                    	 //the template is missing namespace url, hence creating a namespace url
                    	FormFieldInfo ff = formFieldList.get(0);

                        //we want to use root element as prefix for the nameSpaceURL. So first getting it.
                        int secondIndex = ff.getXpath().indexOf("/", 1);//start from 1 to skip first slash
                        if (secondIndex < 0) {
                            secondIndex = ff.getXpath().length();
                        }
                        // Takes the first xpath step, e.g. "/Order/id" gives "Order".
                        String topElement = ff.getXpath().substring(1, secondIndex);

                        topElement = topElement.toLowerCase();
                        nameSpace = "http://www.adobe.com/lc/formaspects/PLACE_HOLDER/1.0".replaceFirst("PLACE_HOLDER", topElement);

                       //Prefix have been assigned '{first letter of the top level node name, last letter of the top level node name}'
                       prefix = topElement.substring(0, 1) + topElement.substring(topElement.length() - 1, topElement.length());
                    }

                    //collection of namespace prefixes; a prefix from it is preferred when present
                    Collection<String> nameSpacePrefixes = new ArrayList<String>();
                    if (nameSpacePrefixes.size() > 0) {
                        Iterator<String> prefixItr = nameSpacePrefixes.iterator();
                        prefix = prefixItr.next();
                    } else if (prefix == null || "".equals(prefix)) {
                        //need to create prefix
                        int lastIndex = nameSpace.lastIndexOf("/");
                        String tempPrefix = nameSpace.substring(lastIndex + 1);
                        int templength = tempPrefix.length();
                        prefix = tempPrefix.substring(0, 1) + tempPrefix.substring(templength - 1, templength);
                    }

                    // Namespace and prefix are non-empty by this point whenever the root was
                    // unqualified or had no prefix.
                    result = new XMLSchemaInfo(nameSpace, prefix, formFieldList);
                }
            } catch (Throwable th) {
                // Compile and traversal errors of any kind are wrapped into one checked Exception.
                throw new Exception("\nFailed to process compile the schema definition: \n   Error: " + th.getMessage(), th);
            }
            return result;
        }

        /**
         * Recursively traverses all the elements and attributes of the schemaType and prepares
         * an xpath and directly put them into the formFieldList.
         *
         * @param scType        The schema type
         * @param fieldName     The name of the field
         * @param mulVal        Boolean value indicating the multiplicity
         * @param formFieldList The list where fields info is added
         */
        public void addFieldInfoToList(SchemaType scType, StringBuffer fieldName, boolean mulVal, List<FormFieldInfo> formFieldList) {

            // Builtin and simple types are leaves, and each produces exactly one field. Complex
            // types recurse into their elements and then their attributes.
            if (scType.isBuiltinType() || scType.isSimpleType()) {
                //we reach the leaf node here.
                //the type is the local name of the primitive xsd type, e.g. decimal.

                String xsdType = scType.getPrimitiveType().getName().getLocalPart();
                String xpath = fieldName.toString();
                // The name is computed before this field is added, so it is only compared with
                // earlier fields.
                String propName = getUniquePropName(formFieldList, xpath);

                //FIXME: CS Type
                FormFieldInfo ff = new FormFieldInfo(propName, xpath, xsdType, "CSType", mulVal);
                s_adobeLogger.log(Level.INFO, "Formfield=" + fieldName + "[" + ff.getType() +
                        "][" + ff.getCsType() + "]" + "][" + mulVal + "]", new Object[0]);

                //add field info to list
                formFieldList.add(ff);

            } else {
                //this element is not a leaf node. get all fields and attributes for further processing.
                //the nodes are the field of the documnet.
                //FIXME: Add support for choice property below ?
                SchemaProperty[] schProps = scType.getElementProperties();
                for (SchemaProperty scprops : schProps) {
                    // A fresh buffer per child keeps sibling paths from accumulating each other's
                    // steps.
                    StringBuffer newStrBuf = new StringBuffer(fieldName);
                    newStrBuf.append("/" + scprops.getName().getLocalPart());
                    boolean oldVal = mulVal;

                    //get the multiplicity (multi-valued flag) for the current field/node.
                    if (!mulVal && (scprops.getMaxOccurs() == null || scprops.getMaxOccurs().intValue() > 1))
                        mulVal = true;

                    SchemaType propSchemaType = scprops.getType();
                    addFieldInfoToList(propSchemaType, newStrBuf, mulVal, formFieldList);

                    // Restores the flag so one repeating child does not mark its later siblings as
                    // multi-valued.
                    mulVal = oldVal;
                }

                //the attributes are also added to the field list for the document.
                SchemaProperty[] attrProps = scType.getAttributeProperties();
                for (SchemaProperty scprops : attrProps) {
                    StringBuffer newStrBuf = new StringBuffer(fieldName);
                    // Attributes get an "@" step, e.g. "/order/@id".
                    newStrBuf.append("/@" + scprops.getName().getLocalPart());
                    boolean oldVal = mulVal;

                    //get the multiplicity (multi-valued flag) for the current attribute.
                    if (!mulVal && (scprops.getMaxOccurs() == null || scprops.getMaxOccurs().intValue() > 1))
                        mulVal = true;

                    SchemaType propSchemaType = scprops.getType();
                    addFieldInfoToList(propSchemaType, newStrBuf, mulVal, formFieldList);
                    mulVal = oldVal;
                }
            }
        }

        /**
         * Extracts the 'xfa:data' from the provided xml and returns it as a string.
         * If not present or the xml cannot be parsed, it returns null
         */
        public String xmlDataStringFromXML(InputStream xmlInputStream) {
            String result = null;

            try {
                //xpath for extracting the xfa:data node from the xml.
                XmlObject xmo = XmlObject.Factory.parse(xmlInputStream);
                // Matches xfa:data at any depth. Only the first match is returned, as its
                // xmlText().
                String namespaceDeclaration = "declare namespace xfa='http://www.xfa.org/schema/xfa-data/1.0/';";
                String pathExpression = "$this//xfa:data";
                XmlObject[] schemaXmlObjs = xmo.selectPath(namespaceDeclaration + pathExpression);

                if (schemaXmlObjs.length >= 1) {
                    result = schemaXmlObjs[0].xmlText();
                }
            } catch (Throwable th) {
                // Parse and path errors are logged and swallowed, so the caller only sees null.
                s_adobeLogger.log(Level.INFO, "No xfa:data stream in the xml document", (Object[]) null);
            } finally {
                // The caller's stream is always closed here.
                if (xmlInputStream != null) {
                    try {
                        xmlInputStream.close();
                    } catch (IOException e) {
                    }
                }
            }

            return result;
        }

        /**
         * Gets a unique name for the field, made of the last steps of its xpath joined with '.'.
         * As many ancestor steps are used as needed to avoid a duplicate name.
         */
        private String getUniquePropName(List<FormFieldInfo> formFieldList, String xpath) {

            String result = "";

            // Example: for "/order/customer/name" it tries "name", then "customer.name", then
            // "order.customer.name". The first name not already used wins.
            while (xpath.contains("/")) {
                boolean dupFound = false;
                int lastIndex = xpath.lastIndexOf("/");
                String propName = xpath.substring(lastIndex + 1);
                xpath = xpath.substring(0, lastIndex);

                //ancestor names are prepended: "grandparent.parent.current"
                result = result.equals("") ? propName : propName.concat(".").concat(result);

                for (FormFieldInfo ff : formFieldList) {
                    //check for a duplicate field name.
                    if (result.equals(ff.getName())) {
                        dupFound = true;
                        break;
                    }
                }

                // If even the full dotted path is already taken, the loop ends and that name is
                // returned anyway.
                if (!dupFound)
                    return result;
            }

            return result;
        }
    }
