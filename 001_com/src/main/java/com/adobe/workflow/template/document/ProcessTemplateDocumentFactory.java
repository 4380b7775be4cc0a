/*
 * Turns process template XML into a ProcessTemplateDocument in one pass: parseProcessTemplate
 * builds a DOM, checks the root name, then fills the variables and the main branch's endpoints.
 * The helpers child and children look only at direct children by tag name and accept a null
 * parent, so any missing section yields an empty array rather than an error. Each call makes its
 * own parser, so calls share no state.
 */
package com.adobe.workflow.template.document;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads a process template from its XML:
 * <pre>
 * &lt;processTemplate&gt;
 *   &lt;variables&gt;
 *     &lt;variable name="..." type="..." input="true" output="false" configuration="false" value="..."/&gt;
 *   &lt;/variables&gt;
 *   &lt;mainBranch&gt;
 *     &lt;endpoints&gt;
 *       &lt;endpoint type="2" name="..." description="..."&gt;
 *         &lt;valueMap&gt;&lt;entry key="..."&gt;text&lt;/entry&gt;&lt;/valueMap&gt;
 *       &lt;/endpoint&gt;
 *     &lt;/endpoints&gt;
 *   &lt;/mainBranch&gt;
 * &lt;/processTemplate&gt;
 * </pre>
 * A missing flag is false, a missing type is 0, a missing variable value is null.
 */
public class ProcessTemplateDocumentFactory
{
    /**
     * @throws IllegalArgumentException if the text is not a process template
     */
    public static ProcessTemplateDocument parseProcessTemplate(String aXml)
    {
        // Declared outside the try so the checks below can use it; any setup or parse failure
        // leaves through the catch instead.
        Element _root;
        try
        {
            DocumentBuilderFactory _dbf = DocumentBuilderFactory.newInstance();
            // This parser feature makes any document carrying a DOCTYPE declaration fail to parse,
            // which the catch then reports as IllegalArgumentException.
            _dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            _dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            DocumentBuilder _db = _dbf.newDocumentBuilder();
            _root = _db.parse(new InputSource(new StringReader(aXml))).getDocumentElement();
        }
        catch (Exception e)
        {
            // Malformed text ends here, and so does a null argument, since new StringReader(null)
            // throws inside the try; the original cause is kept.
            throw new IllegalArgumentException("not a process template: " + e.getMessage(), e);
        }
        // Only the root name is checked and unknown elements elsewhere are ignored; a root
        // <template> gives "not a process template: template".
        if (!"processTemplate".equals(_root.getTagName()))
        {
            throw new IllegalArgumentException("not a process template: " + _root.getTagName());
        }
        ProcessTemplateDocument _doc = new ProcessTemplateDocument();

        List<VariableTemplate> _variables = new ArrayList<VariableTemplate>();
        // child returns null for a missing <variables>, and children of null is an empty list, so
        // no variables give an empty array.
        for (Element _e : children(child(_root, "variables"), "variable"))
        {
            VariableTemplate _v = new VariableTemplate();
            _v.setName(_e.getAttribute("name"));
            _v.setType(_e.getAttribute("type"));
            // getAttribute returns an empty string for an absent attribute, so hasAttribute keeps
            // value="" apart from a missing value, which becomes null.
            _v.setValue(_e.hasAttribute("value") ? _e.getAttribute("value") : null);
            // parseBoolean gives true only for "true" in any letter case; an absent flag ("") or
            // "yes" gives false.
            _v.setInput(Boolean.parseBoolean(_e.getAttribute("input")));
            _v.setOutput(Boolean.parseBoolean(_e.getAttribute("output")));
            _v.setConfiguration(Boolean.parseBoolean(_e.getAttribute("configuration")));
            _variables.add(_v);
        }
        _doc.setVariables(_variables.toArray(new VariableTemplate[0]));

        BranchTemplate _branch = new BranchTemplate();
        List<EndpointTemplate> _endpoints = new ArrayList<EndpointTemplate>();
        for (Element _e : children(child(child(_root, "mainBranch"), "endpoints"), "endpoint"))
        {
            EndpointTemplate _t = new EndpointTemplate();
            // Trimmed so " 2 " parses as 2; an empty or absent type becomes 0, while "x" throws
            // IllegalArgumentException naming the type.
            String _type = _e.getAttribute("type").trim();
            try
            {
                _t.setType(_type.length() == 0 ? 0 : Integer.parseInt(_type));
            }
            catch (NumberFormatException e)
            {
                throw new IllegalArgumentException("endpoint type " + _type, e);
            }
            _t.setName(_e.getAttribute("name"));
            _t.setDescription(_e.getAttribute("description"));
            Map _values = new LinkedHashMap();
            // Only the first <valueMap> is read; a repeated key keeps its first position in the
            // LinkedHashMap but takes the last entry's text.
            for (Element _entry : children(child(_e, "valueMap"), "entry"))
            {
                // getTextContent joins the text of all descendants of the entry, and an entry
                // without a key attribute is stored under the empty string.
                _values.put(_entry.getAttribute("key"), _entry.getTextContent());
            }
            _t.setValueMap(_values);
            _endpoints.add(_t);
        }
        _branch.setEndpoints(_endpoints.toArray(new EndpointTemplate[0]));
        _doc.setMainBranch(_branch);
        return _doc;
    }

    /**
     * First direct child with that tag, or null, which children then treats as having no children.
     */
    private static Element child(Element aParent, String aName)
    {
        List<Element> _list = children(aParent, aName);
        return _list.isEmpty() ? null : _list.get(0);
    }

    /**
     * Walks only direct children in document order, so a deeper element with the same name is
     * never found.
     */
    private static List<Element> children(Element aParent, String aName)
    {
        List<Element> _list = new ArrayList<Element>();
        if (aParent != null)
        {
            for (Node _n = aParent.getFirstChild(); _n != null; _n = _n.getNextSibling())
            {
                // Compares the whole tag name, so a prefixed tag such as p:variable does not
                // match.
                if (_n instanceof Element && aName.equals(((Element) _n).getTagName()))
                {
                    _list.add((Element) _n);
                }
            }
        }
        return _list;
    }
}
