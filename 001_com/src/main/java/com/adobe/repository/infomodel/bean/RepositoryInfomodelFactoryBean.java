/*
 * Builds the repository's info-model beans for the abstract RepositoryInfomodelFactory it extends.
 * Each kind has a no-argument builder that returns a bare bean with its own defaults, and most
 * kinds also have a builder that fills identifying fields and fixed starting values. For the
 * twelve resource kinds built from an Id, a Lid and a name, that builder sets those three, a fixed
 * object-type code of its own, object and deployment status 0, and version 1.0. The factory holds
 * no fields, so calls may come in any order and every call returns a new object.
 */
package com.adobe.repository.infomodel.bean;

import com.adobe.repository.infomodel.Id;
import com.adobe.repository.infomodel.Lid;
import com.adobe.repository.infomodel.RepositoryInfomodelFactory;

import java.util.Map;

public class RepositoryInfomodelFactoryBean extends RepositoryInfomodelFactory
{
    /**
     * The properties map is ignored: nothing is read from it or stored, so any map, null included,
     * gives the same factory.
     */
    public RepositoryInfomodelFactoryBean( Map properties )
    {
    }


    @Override
    public ResourceContent newResourceContent()
    {
        ResourceContent ret = new ResourceContent();
        // Size is set to 0 explicitly, so fresh content starts with a zero size rather than
        // whatever the bean's own default is.
        ret.setSize( 0 );
        return ret;
    }


    @Override
    public Relation newRelation( 
        com.adobe.repository.infomodel.Id sourceId,
        com.adobe.repository.infomodel.Id targetId,
        int type )
    {

        Relation ret = new Relation();
        ret.setSourceObjectId( sourceId );
        ret.setTargetObjectId( targetId );
        ret.setType( type );
        // Set explicitly to false, the same as the field's default, so a relation built here never
        // starts out tracking the target's head.
        ret.setTrackTargetHead( false );
        return ret;
    }


    @Override
    public Relation newRelation()
    {
        // Unlike the three-argument builder, leaves both Ids null and the type 0.
        return new Relation();
    }


    @Override
    public Resource newResource( 
        Id id, Lid lid, String name )
    {
        Resource res = new Resource();
        res.setId( id );
        res.setLid( lid );
        res.setName( name );
        // Each named kind uses its own code: 31 here, and the other eleven builders use 57, 3, 5,
        // 29, 27, 25, 21, 55, 13, 23 and 1, so no two kinds share a code.
        res.setObjectType( 31 );
        res.setObjectStatus( 0 );
        res.setDeploymentStatus( 0 );
        // New resources start at version 1.0: major 1, then minor 0 on the next line.
        res.setMajorVersion( 1 );
        res.setMinorVersion( 0 );
        return res;
    }


    @Override
    public Resource newResource()
    {
        // None of the fields filled by the three-argument builder are set here; callers must
        // supply id, lid, name, type code, statuses and version themselves.
        return new Resource();
    }


    @Override
    public PendingRelation newPendingRelation( Id sourceId )
    {
        PendingRelation pr = new PendingRelation();
        pr.setSourceObjectId( sourceId );
        // By the expiry field's comment in PendingRelation, 1 means one millisecond after the
        // epoch, so it is earlier than any present-day System.currentTimeMillis value; type and
        // both target paths stay unset.
        pr.setExpiry( 1 );
        return pr;
    }


    @Override
    public PendingRelation newPendingRelation()
    {
        return new PendingRelation();
    }


    @Override
    public ResourceProperty newResourceProperty( String name, String namespace ) {
    	// Only name and namespace are filled; any other property fields keep the bean's own
    	// defaults.
    	ResourceProperty prop = new ResourceProperty();
    	prop.setName(name);
    	prop.setNamespace(namespace);
    	return prop;
    }


    @Override
    public ResourceProperty newResourceProperty() {    	
    	return new ResourceProperty();
    }

    
    @Override
    public Lock newLock( 
                              com.adobe.repository.infomodel.Id resourceId, 
                              String ownerId, 
                              short type, 
                              short depth, 
                              String lockToken )
    { 

        // Copies the five arguments in order; ownerUserId stays null and expiryDate stays 0, not
        // Lock.NEVER_EXPIRE, until the caller sets them.
        Lock ret = new Lock();
        ret.setResourceId( resourceId );
        ret.setOwnerId( ownerId );
        ret.setType( type );
        ret.setDepth( depth );
        ret.setLockToken( lockToken );
        return ret;
    }


    @Override
    public Lock newLock()
    {
        // Returns a Lock with every field at its default, including type and depth 0, which match
        // none of the Lock DEPTH_ or SCOPE_ constants.
        return new Lock();
    }


    @Override
    public Flash newFlash()
    {
        return new Flash();
    }


    @Override
    public Flash newFlash( Id id, Lid lid, String name )
    {
        Flash f = new Flash();
        f.setId( id );
        f.setLid( lid );
        f.setName( name );
        // Same steps as newResource apart from the type code, 57 here.
        f.setObjectType( 57 );
        f.setObjectStatus( 0 );
        f.setDeploymentStatus( 0 );
        f.setMajorVersion( 1 );
        f.setMinorVersion( 0 );

        return f;
    }


    @Override
    public FormFragment newFormFragment()
    {
        return new FormFragment();
    }


    @Override
    public FormFragment newFormFragment( Id id, Lid lid, String name )
    {
        FormFragment ff = new FormFragment();
        ff.setId( id );
        ff.setLid( lid );
        ff.setName( name );
        ff.setObjectType( 3 );
        ff.setObjectStatus( 0 );
        ff.setDeploymentStatus( 0 );
        ff.setMajorVersion( 1 );
        ff.setMinorVersion( 0 );

        return ff;
    }


    @Override
    public FormTemplate newFormTemplate()
    {
        return new FormTemplate();
    }


    @Override
    public FormTemplate newFormTemplate( Id id, Lid lid, String name )
    {
        FormTemplate ft = new FormTemplate();
        ft.setId( id );
        ft.setLid( lid );
        ft.setName( name );
        // Code 5, which is also the numeric value of Relation.TYPE_MEMBER_OF; the two live in
        // different fields, so they do not collide.
        ft.setObjectType( 5 );
        ft.setObjectStatus( 0 );
        ft.setDeploymentStatus( 0 );
        ft.setMajorVersion( 1 );
        ft.setMinorVersion( 0 );

        return ft;
    }


    @Override
    public com.adobe.repository.infomodel.bean.Fragment newFragment()
    {
        return new Fragment();
    }


    @Override
    public com.adobe.repository.infomodel.bean.Fragment newFragment( Id id, Lid lid, String name )
    {
        Fragment fragment = new Fragment();
        fragment.setId( id );
        fragment.setLid( lid );
        fragment.setName( name );
        fragment.setObjectType( 29 );
        fragment.setObjectStatus( 0 );
        fragment.setDeploymentStatus( 0 );
        fragment.setMajorVersion( 1 );
        fragment.setMinorVersion( 0 );

        return fragment;
    }


    @Override
    public com.adobe.repository.infomodel.bean.GenericDocument newGenericDocument()
    {
        return new GenericDocument();
    }


    @Override
    public com.adobe.repository.infomodel.bean.GenericDocument newGenericDocument( Id id, Lid lid, String name )
    {
        GenericDocument genericDocument = new GenericDocument();
        genericDocument.setId( id );
        genericDocument.setLid( lid );
        genericDocument.setName( name );
        genericDocument.setObjectType( 27 );
        genericDocument.setObjectStatus( 0 );
        genericDocument.setDeploymentStatus( 0 );
        genericDocument.setMajorVersion( 1 );
        genericDocument.setMinorVersion( 0 );

        return genericDocument;
    }


    @Override
    public com.adobe.repository.infomodel.bean.Image newImage()
    {
        return new Image();
    }


    @Override
    public com.adobe.repository.infomodel.bean.Image newImage( Id id, Lid lid, String name )
    {
        Image image = new Image();
        image.setId( id );
        image.setLid( lid );
        image.setName( name );
        image.setObjectType( 25 );
        image.setObjectStatus( 0 );
        image.setDeploymentStatus( 0 );
        image.setMajorVersion( 1 );
        image.setMinorVersion( 0 );

        return image;
    }


    @Override
    public com.adobe.repository.infomodel.bean.Library newLibrary()
    {
        return new Library();
    }


    @Override
    public com.adobe.repository.infomodel.bean.Library newLibrary( Id id, Lid lid, String name )
    {
        Library library = new Library();
        library.setId( id );
        library.setLid( lid );
        library.setName( name );
        library.setObjectType( 21 );
        library.setObjectStatus( 0 );
        library.setDeploymentStatus( 0 );
        library.setMajorVersion( 1 );
        library.setMinorVersion( 0 );

        return library;
    }


    @Override
    public com.adobe.repository.infomodel.bean.Script newScript()
    {
        return new Script();
    }


    @Override
    public com.adobe.repository.infomodel.bean.Script newScript( Id id, Lid lid, String name )
    {
        Script script = new Script();
        script.setId( id );
        script.setLid( lid );
        script.setName( name );
        script.setObjectType( 55 );
        script.setObjectStatus( 0 );
        script.setDeploymentStatus( 0 );
        script.setMajorVersion( 1 );
        script.setMinorVersion( 0 );

        return script;
    }


    @Override
    public com.adobe.repository.infomodel.bean.TextFragment newTextFragment()
    {
        return new TextFragment();
    }


    @Override
    public com.adobe.repository.infomodel.bean.TextFragment newTextFragment( Id id, Lid lid, String name )
    {
        TextFragment textFragment = new TextFragment();
        textFragment.setId( id );
        textFragment.setLid( lid );
        textFragment.setName( name );
        textFragment.setObjectType( 13 );
        textFragment.setObjectStatus( 0 );
        textFragment.setDeploymentStatus( 0 );
        textFragment.setMajorVersion( 1 );
        textFragment.setMinorVersion( 0 );

        return textFragment;
    }


    @Override
    public com.adobe.repository.infomodel.bean.ResourceCollection newResourceCollection()
    {
        return new ResourceCollection();
    }


    @Override
    public com.adobe.repository.infomodel.bean.ResourceCollection newResourceCollection( Id id, Lid lid, String name )
    {
        ResourceCollection resourceCollection = new ResourceCollection();
        resourceCollection.setId( id );
        resourceCollection.setLid( lid );
        resourceCollection.setName( name );
        resourceCollection.setObjectType( 23 );
        resourceCollection.setObjectStatus( 0 );
        resourceCollection.setDeploymentStatus( 0 );
        resourceCollection.setMajorVersion( 1 );
        resourceCollection.setMinorVersion( 0 );

        return resourceCollection;
    }


    @Override
    public com.adobe.repository.infomodel.bean.Pdf newPdf()
    {
        return new Pdf();
    }


    @Override
    public com.adobe.repository.infomodel.bean.Pdf newPdf( Id id, Lid lid, String name )
    {
        Pdf pdf = new Pdf();
        pdf.setId( id );
        pdf.setLid( lid );
        pdf.setName( name );
        // Code 1 for this kind; the remaining steps match the other eleven named builders, so a
        // change to the shared starting values has to be made in all twelve.
        pdf.setObjectType( 1 );
        pdf.setObjectStatus( 0 );
        pdf.setDeploymentStatus( 0 );
        pdf.setMajorVersion( 1 );
        pdf.setMinorVersion( 0 );

        return pdf;
    }
}
