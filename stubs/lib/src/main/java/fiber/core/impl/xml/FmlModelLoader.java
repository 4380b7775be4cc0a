package fiber.core.impl.xml;

import fiber.core.api.Annotations;
import fiber.core.api.BuildContext;
import fiber.core.api.Location;
import fiber.core.api.Model;
import fiber.core.api.ModelLoader;
import fiber.core.impl.DataPropertyImpl;
import fiber.core.impl.EntityImpl;
import fiber.core.impl.FunctionImpl;
import fiber.core.impl.ModelImpl;
import fiber.core.impl.ParameterImpl;
import fiber.core.impl.ServiceImpl;
import fiber.core.impl.StyleImpl;
import fiber.core.impl.TypedDeclarationImpl;
import fiber.core.impl.style.LocalizeableStyleMessageImpl;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the FML loader: reads the form that FmlModelSerializer writes. A document that
 * does not parse gives an error in the build context and no model.
 */
public class FmlModelLoader implements ModelLoader
{
    public Model loadModel(Reader reader, Location location, BuildContext buildContext, boolean resolve)
    {
        Element root;
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = f.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
        }
        catch (Exception e)
        {
            buildContext.error(location, "Unable to parse the model: {0}", new Object[] { e.toString() });
            return null;
        }
        if (!"model".equals(root.getLocalName()))
        {
            buildContext.error(location, "The document is not a model.", null);
            return null;
        }
        ModelImpl model = new ModelImpl(location, root.hasAttribute("name") ? root.getAttribute("name") : null);
        annotations(root, model);
        for (Element e : children(root, "entity"))
        {
            EntityImpl entity = new EntityImpl(location, e.getAttribute("name"));
            annotations(e, entity);
            for (Element pe : children(e, "property"))
            {
                DataPropertyImpl p = new DataPropertyImpl(location, pe.getAttribute("name"), pe.getAttribute("type"));
                typed(pe, p);
                p.setId("true".equals(pe.getAttribute("id")));
                annotations(pe, p);
                for (Element se : children(pe, "style"))
                {
                    StyleImpl style = new StyleImpl();
                    for (Element me : children(se, "message"))
                    {
                        style.addChild(new LocalizeableStyleMessageImpl(location, me.getAttribute("name"), null, null, me.getTextContent(), null));
                    }
                    p.addChild(style);
                }
                entity.addChild(p);
            }
            model.addEntity(entity);
        }
        for (Element s : children(root, "service"))
        {
            ServiceImpl service = new ServiceImpl(location, s.getAttribute("name"));
            annotations(s, service);
            for (Element fe : children(s, "function"))
            {
                String returnType = fe.getAttribute("return-type");
                FunctionImpl function = new FunctionImpl(location, fe.getAttribute("name"), returnType.length() == 0 ? null : returnType);
                annotations(fe, function);
                for (Element pe : children(fe, "parameter"))
                {
                    ParameterImpl p = new ParameterImpl(location, pe.getAttribute("name"), pe.getAttribute("type"));
                    typed(pe, p);
                    annotations(pe, p);
                    function.addParameter(p);
                }
                service.addFunction(function);
            }
            model.addService(service);
        }
        if (resolve)
        {
            model.resolve(buildContext);
        }
        return model;
    }

    private static void typed(Element e, TypedDeclarationImpl declaration)
    {
        if (e.hasAttribute("default"))
        {
            declaration.setDefaultValue(e.getAttribute("default"));
        }
    }

    private static void annotations(Element parent, Annotations target)
    {
        for (Element g : children(parent, "annotation"))
        {
            Map<String, String> items = new LinkedHashMap<String, String>();
            for (Element item : children(g, "item"))
            {
                items.put(item.getAttribute("name"), item.getTextContent());
            }
            target.setAnnotationGroup(g.getAttribute("name"), items);
        }
    }

    private static List<Element> children(Element parent, String localName)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && localName.equals(n.getLocalName()))
            {
                list.add((Element) n);
            }
        }
        return list;
    }
}
