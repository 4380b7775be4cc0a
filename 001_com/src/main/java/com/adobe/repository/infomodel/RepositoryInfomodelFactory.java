/*
 * Abstract factory for repository beans such as resources, relations, locks and properties. The
 * no-argument newFactory fills a property map with the bean implementation's class name and hands
 * it to newFactory(Map), which loads the named class by reflection and calls its public
 * constructor that takes a Map. Every reflective failure is rethrown as an unchecked
 * RuntimeException. Subclasses supply the create methods, which for most bean kinds come as an
 * empty variant and a variant taking an id, a link id and a path.
 */
package com.adobe.repository.infomodel;

import com.adobe.repository.infomodel.bean.Flash;
import com.adobe.repository.infomodel.bean.FormFragment;
import com.adobe.repository.infomodel.bean.FormTemplate;
import com.adobe.repository.infomodel.bean.Fragment;
import com.adobe.repository.infomodel.bean.GenericDocument;
import com.adobe.repository.infomodel.bean.Image;
import com.adobe.repository.infomodel.bean.Library;
import com.adobe.repository.infomodel.bean.Lock;
import com.adobe.repository.infomodel.bean.Pdf;
import com.adobe.repository.infomodel.bean.PendingRelation;
import com.adobe.repository.infomodel.bean.Relation;
import com.adobe.repository.infomodel.bean.Resource;
import com.adobe.repository.infomodel.bean.ResourceCollection;
import com.adobe.repository.infomodel.bean.ResourceContent;
import com.adobe.repository.infomodel.bean.ResourceProperty;
import com.adobe.repository.infomodel.bean.Script;
import com.adobe.repository.infomodel.bean.TextFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract factory for resource beans.
 *
 */
public abstract class RepositoryInfomodelFactory
{
    /**
     * Property key whose value is the fully qualified class name of the factory to create.
     */
    public static final String REPOSITORY_INFOMODEL_FACTORY = RepositoryInfomodelFactoryProperties.FACTORY_CLASS;

    /**
     * Protected, so outside code goes through newFactory instead of constructing the factory
     * directly.
     */
    protected RepositoryInfomodelFactory()
    {
    }


    /**
     * Makes a default factory instance of the <code>FACTORY_CLASS_BEAN</code> class.
     *
     * @return the RepositoryInfomodelFactory instance
     */

    public static final RepositoryInfomodelFactory newFactory()
    {
        // A fresh map with only this one entry, and the chosen factory receives it as its
        // constructor argument.
        Map properties = new HashMap();
        properties.put(REPOSITORY_INFOMODEL_FACTORY,
                RepositoryInfomodelFactoryProperties.FACTORY_CLASS_BEAN);
        return newFactory(properties);
    }

    /**
     * Makes a factory instance of the class named by the <code>REPOSITORY_INFOMODEL_FACTORY</code> property,
     * passing the properties to its constructor.
     *
     * @param properties holds any name/value pair properties.
     * @return the RepositoryInfomodelFactory instance
     */
    public static final RepositoryInfomodelFactory newFactory(Map properties)
    {
        // If the key is absent, factoryClass is null and Class.forName throws
        // NullPointerException, which none of the catches below handle, so it reaches the caller
        // unwrapped.
        String factoryClass = (String)properties.get(REPOSITORY_INFOMODEL_FACTORY);
        RepositoryInfomodelFactory factory = null;
        try
        {
            Class clazz = Class.forName(factoryClass);
            // getConstructor finds only public constructors, so the class must declare a public
            // one taking exactly a Map; otherwise NoSuchMethodException follows.
            Constructor con = clazz.getConstructor(new Class[]{Map.class});
            // The caller's whole map goes to the constructor; an exception thrown inside that
            // constructor arrives here wrapped in InvocationTargetException.
            factory = (RepositoryInfomodelFactory)con.newInstance(new Object[]{properties});
        }
        catch (NoSuchMethodException e)
        {
            // Each checked reflective exception is wrapped with the original as its cause, so
            // newFactory declares no checked exceptions.
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        catch (InvocationTargetException e)
        {
            throw new RuntimeException(e);
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }

        // Reached only when construction succeeded, so the returned factory is never null.
        return factory;
    }

	public abstract ResourceContent newResourceContent();
	public abstract Relation newRelation(Id source, Id target, int type);
	public abstract Relation newRelation();
    /**
     * The no-argument creators give empty beans; this variant also sets the id, link id and path.
     */
    public abstract Resource newResource(Id id, com.adobe.repository.infomodel.Lid linkId, String path);
    public abstract Resource newResource();
    public abstract PendingRelation newPendingRelation(Id targetId);
    public abstract PendingRelation newPendingRelation();
    public abstract ResourceProperty newResourceProperty(String name, String value);
    public abstract ResourceProperty newResourceProperty();
	public abstract Lock newLock(Id resourceId, String subjectId, short scope, short type, String token);
	public abstract Lock newLock();

    /**
     * One creator pair per specific resource type, in the same empty and identified forms.
     */
    public abstract Flash newFlash();
    public abstract Flash newFlash(Id resId, Lid lid, String thePath);
    public abstract FormFragment newFormFragment();
    public abstract FormFragment newFormFragment(Id resId, Lid lid, String thePath);
    public abstract FormTemplate newFormTemplate();
    public abstract FormTemplate newFormTemplate(Id resId, Lid lid, String thePath);
    public abstract Fragment newFragment();
    public abstract Fragment newFragment(Id resId, Lid lid, String thePath);
    public abstract GenericDocument newGenericDocument();
    public abstract GenericDocument newGenericDocument(Id resId, Lid lid, String thePath);
    public abstract Image newImage();
    public abstract Image newImage(Id resId, Lid lid, String thePath);
    public abstract Library newLibrary();
    public abstract Library newLibrary(Id resId, Lid lid, String thePath);
    public abstract Script newScript();
    public abstract Script newScript(Id resId, Lid lid, String thePath);
    public abstract TextFragment newTextFragment();
    public abstract TextFragment newTextFragment(Id resId, Lid lid, String thePath);
    public abstract ResourceCollection newResourceCollection();
    public abstract ResourceCollection newResourceCollection(Id resId, Lid lid, String thePath);
    public abstract Pdf newPdf();
    public abstract Pdf newPdf(Id resId, Lid lid, String thePath);
}
