package fiber.core.impl.xml;

import fiber.core.api.Annotations;
import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.PropertyChild;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.api.style.LocalizeableStyleMessage;
import fiber.core.api.style.Style;
import fiber.core.impl.TypedDeclarationImpl;
import java.io.Writer;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in for the FML serializer. The plain form written (and read by FmlModelLoader):
 * <pre>
 * &lt;model xmlns="http://ns.adobe.com/Fiber/1.0"&gt;
 *   &lt;annotation name="G"&gt;&lt;item name="I"&gt;value&lt;/item&gt;&lt;/annotation&gt;
 *   &lt;entity name="E"&gt;&lt;property name="p" type="string" default=".." id="true"&gt;
 *     &lt;style&gt;&lt;message name="caption"&gt;text&lt;/message&gt;&lt;/style&gt;&lt;/property&gt;&lt;/entity&gt;
 *   &lt;service name="S"&gt;&lt;function name="f" return-type="E"&gt;
 *     &lt;parameter name="a" type="string"/&gt;&lt;/function&gt;&lt;/service&gt;
 * &lt;/model&gt;
 * </pre>
 */
public class FmlModelSerializer
{
    public static final String NAMESPACE = "http://ns.adobe.com/Fiber/1.0";

    public void saveModel(Model model, Writer writer, BuildContext buildContext)
    {
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().newDocument();
            Element root = doc.createElementNS(NAMESPACE, "model");
            doc.appendChild(root);
            annotations(doc, root, model);
            for (Entity entity : model.getEntities())
            {
                Element e = child(doc, root, "entity", entity.getName());
                annotations(doc, e, entity);
                for (DataProperty p : entity.getDataProperties())
                {
                    Element pe = child(doc, e, "property", p.getName());
                    typed(pe, p.getTypeExpression(), p);
                    if (p.isId())
                    {
                        pe.setAttribute("id", "true");
                    }
                    annotations(doc, pe, p);
                    for (PropertyChild c : p.getChildList())
                    {
                        if (c.isStyle())
                        {
                            Element se = doc.createElementNS(NAMESPACE, "style");
                            pe.appendChild(se);
                            for (LocalizeableStyleMessage m : ((Style) c).getMessages())
                            {
                                Element me = child(doc, se, "message", m.getName());
                                me.setTextContent(m.getMessage());
                            }
                        }
                    }
                }
            }
            for (Service service : model.getServices())
            {
                Element s = child(doc, root, "service", service.getName());
                annotations(doc, s, service);
                for (Function function : service.getFunctions())
                {
                    Element fe = child(doc, s, "function", function.getName());
                    fe.setAttribute("return-type", function.getReturnTypeDeclaration().getTypeExpression());
                    annotations(doc, fe, function);
                    for (Parameter p : function.getParameters())
                    {
                        Element pe = child(doc, fe, "parameter", p.getName());
                        typed(pe, p.getTypeExpression(), p);
                        annotations(doc, pe, p);
                    }
                }
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(doc), new StreamResult(writer));
        }
        catch (Exception e)
        {
            buildContext.error("Unable to save model: {0}", new Object[] { e.toString() });
        }
    }

    private static void typed(Element e, String type, Object declaration)
    {
        e.setAttribute("type", type);
        if (declaration instanceof TypedDeclarationImpl && ((TypedDeclarationImpl) declaration).hasDefaultValue())
        {
            e.setAttribute("default", ((TypedDeclarationImpl) declaration).getDefaultValueTerm().getLiteral());
        }
    }

    private static Element child(Document doc, Element parent, String tag, String name)
    {
        Element e = doc.createElementNS(NAMESPACE, tag);
        e.setAttribute("name", name);
        parent.appendChild(e);
        return e;
    }

    private static void annotations(Document doc, Element parent, Annotations annotations)
    {
        for (Map.Entry<String, Map<String, String>> group : annotations.getAnnotationGroups().entrySet())
        {
            Element g = child(doc, parent, "annotation", group.getKey());
            for (Map.Entry<String, String> item : group.getValue().entrySet())
            {
                child(doc, g, "item", item.getKey()).setTextContent(item.getValue());
            }
        }
    }
}
