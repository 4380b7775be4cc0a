package com.adobe.livecycle.content.model;

import com.adobe.livecycle.content.ContentException;
import com.adobe.livecycle.content.model.annotation.descriptor.EntityAnnotationDescriptor;
import com.adobe.livecycle.content.model.entity.descriptor.EntityDescriptor;
import com.adobe.livecycle.content.model.exception.ModelException;

import fiber.core.api.Model;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import javax.jcr.Session;
import javax.jcr.nodetype.NodeType;

/**
 * <p>
 * Primary interface for performing operations on the CRX
 * {@link NodeType Node Types}.
 * </p>
 * 
 * 
 */
public interface TypeRegistry {
	
	/**
	 * <p>
	 * This will initialize the type registry in persistent CRX storage.  This
	 * should only be called once during the application lifecycle.  If this is
	 * called multiple times, it could result in unexpected registration to the
	 * CRX node type manager.
	 * </p>
	 * 
	 */
	public void init();
	
	/* ====================== Type Registration ====================== */
	
	/**
	 * <p>
	 * This is the main entry point for registering a new {@link Model}
	 * from a generic {@link InputStream}.  The value passed in from the
	 * stream will be translated into a {@link Model}.
	 * </p>
	 * 
	 * @param stream The {@link InputStream} for the model document that will be
	 * loaded and registered.
	 * @param ignoreExisting {@code true} if any existing {@link NodeType node type}
	 * should be ignored when building the new model.
	 * @throws ContentException Thrown if the underlying {@link InputStream} is
	 * unable to be read or the stream cannot be translated into a
	 * {@link Model} that can be registered.
	 * 
	 */
	public void registerType(InputStream stream, boolean ignoreExisting) throws ContentException;



	/**
	 * <p>
	 * This is the main entry point for registering a new {@link Model}
	 * from a generic path representing the location of the model form the
	 * {@code ClassLoader}.  The value located at the path will be translated
	 * into a {@link Model}.
	 * </p>
	 * 
	 * @param path The {@code String} representing the location of the model
	 * document to be loaded and registered.
	 * @param ignoreExisting {@code true} if any existing {@link NodeType node type}
	 * should be ignored when building the new model.
	 * @throws ContentException Thrown if the underlying {@link InputStream}
	 * cannot be obtained or if the stream cannot be translated into a
	 * {@link Model} that can be registered.
	 * @see ClassLoader
	 * 
	 */
	public void registerType(String path, boolean ignoreExisting) throws ContentException;


	/**
	 * <p>
	 * Main entry point to register a semantic model.
	 * </p>
	 * 
	 * @param model The semantic model to be registered with the repository.
	 * @param ignoreExisting {@code true} if the new model is to ignore the
	 * existence of an already registered {@link NodeType node type}.
	 * @throws ContentException Thrown if not able to register the model with
	 * the CRX repository.
	 * 
	 */
	public void registerType(Model model, boolean ignoreExisting) throws ContentException;



	/**
	 * <p>
	 * This is the main entry point to register types from a java class.
	 * </p>
	 * 
	 * @param classes - The {@code List} of {@code Strings} representing the
	 * java class names to be parsed and converted to nodes to be registered
	 * with the repository.
	 * @param packages - The {@code Map} of {@code Strings} representing the
	 * java package names to be parsed and converted to nodes to be registered
	 * with the repository.  The {@code Map<String, String>} is representation
	 * of package name and alias, respectively.
	 * @param ignoreExisting {@code true} if any existing {@link NodeType node type}
	 * should be ignored when building the new model.
	 * @throws ContentException Thrown if unable to register the model with
	 * the CRX repository.
	 * 
	 */
	public void registerType(List<String> classes, Map<String, String> packages, boolean ignoreExisting)
			throws ContentException;
	
	
	
	
	/**
	 * <p>
	 * This is the main entry point to register types from a java class.
	 * </p>
	 * 
	 * @param classes - The {@code List} of {@code Strings} representing the
	 * java class names to be parsed and converted to nodes to be registered
	 * with the repository.
	 * @param pathRoot - The {@code String}s representing the
	 * java root package names to be parsed and converted to nodes to be
	 * registered with the repository.
	 * @param ignoreExisting {@code true} if any existing {@link NodeType node type}
	 * should be ignored when building the new model.
	 * @throws ContentException Thrown if unable to register the model with
	 * the CRX repository.
	 * 
	 */
	public void registerType(List<String> classes, String pathRoot, boolean ignoreExisting)
			throws ContentException;
	

	/* ====================== Type Un-registration ====================== */
	
	public void unregisterType(InputStream stream) throws ContentException;
	/**
	 * String, InputStream, Model and List overloads share this name. A bare null argument is
	 * therefore ambiguous and does not compile, and callers must cast it.
	 */
	public void unregisterType(String typeName) throws ContentException;
	
	/**
	 * Removes the node types described by the given Model.
	 */
	public void unregisterType(Model model) throws ContentException;

	/** <p>Method for unregistering a set of node types.</p> */
	public void unregisterType(List<String> nodeTypes) throws ContentException;
	
	
	/* ====================== Type Re-creation ====================== */
	
	
	/** <p>Method for reRegister a list a set of model.</p> */
	public void recreate(Model model) throws ContentException;
	/**
	 * Recreates from a model document read from the stream.
	 */
	public void recreate(InputStream stream) throws ContentException;

	/** <p>Method for reRegister a list a node type by annotation name.</p> */
	public void recreate(String typeName) throws ContentException;

	/**
	 * <p>Main method for reRegister class types to the CRX instance.  This will
	 * force the deletion and reRegister of each of the node types in the list
	 * based on the class name.  In this case, this method will only ever persist
	 * the defined data based on the class object and ignore any additional or
	 * existing data in the CRX instance.</p>
	 * 
	 * @param classes - the classes to create node types 
	 * @param packages - The map of packages to scan for classes to create node
	 * types for.
	 * @throws ContentException Thrown when unable to delete an existing type
	 * or when unable to create the new one.
	 * 
	 */
	public void recreate(List<String> classes,
			Map<String, String> packages) throws ContentException;

	/**
	 * Overloads the Map form. recreate(classes, null) is ambiguous between them without a cast.
	 */
	public void recreate(List<String> classes, String packageName)
			throws ContentException;

	/* ====================== Type Retrieval ====================== */
	
	/**
	 * <p>Main method for getting type information that is persisted in the CRX
	 * instance.  This will do a look up of the type name directly against the
	 * CRX tree node type definition.</p>
	 * 
	 * @param entity The {@code String} representing the entity name of the type
	 * to retrieve information about.  This both represents the primary entity
	 * package path and the annotation associated with a given entity class.
	 *
	 * @return The {@link NodeType} definition for the entity.  Null if no
	 * {@code NodeType} is associated with the entity.
	 * 
	 * @throws ContentException Thrown if the CRX node type manager is unable to
	 * retrieve the definition by name.
	 * 
	 */
	public NodeType retrieveType(String entity) throws ContentException;
	/**
	 * Looks up the type against the caller's Session.
	 */
	public NodeType retrieveType(String typeName, Session session) throws ContentException;
	
	/**
	 * <p>
	 * Main method for retrieving all the node types in the repository.
	 * </p>
	 * 
	 * @param includeSystemTypes - boolean value to indicate if System node types
	 * should also be returned or not. If this value is true, System node types
	 * will also be included in the list of types returned.
	 * 
	 * @return The {@code List} of all {@link NodeType node types} from the
	 * CRX repository.  Could be an empty list if there are no {@code NodeType}
	 * definitions in the repository.
	 * 
	 * @throws ContentException Thrown if the CRX node type manager is unable to
	 * retrieve the definitions from the node type manager.
	 * 
	 */
	public List<NodeType> retrieveAllNodeTypes(boolean includeSystemTypes)
			throws ContentException;
	
	/**
	 * Lists node types against the caller's Session, with the same system-type flag.
	 */
	public List<NodeType> retrieveAllNodeTypes(boolean includeSystemTypes, Session session)
			throws ContentException;

	/* ====================== Annotation Retrieval ====================== */


	/**
	 * <p>
	 * Main method for retrieving an entity annotation from the repository.
	 * This will perform a persistent CRX lookup based on the name of the entity
	 * matching the class name.
	 * </p>
	 * 
	 * @param typeName - The entity name of the node type whose annotation is
	 * desired.
	 * 
	 * @return The {@link EntityAnnotationDescriptor} descriptor based on the
	 * entity name and the node type name.
	 * 
	 * @throws ContentException Thrown if multiple entity name matches are found
	 * not unique as expected or if the CRX node type manager is unable to
	 * retrieve the detailed node definitions from the repository to convert it
	 * into a runtime Java object.
	 * 
	 */
	public EntityAnnotationDescriptor retrieveAnnotation(String typeName)
			throws ContentException;
	
	
	
	/**
	 * <p>
	 * Main method for retrieving an entity annotation from the repository.
	 * This will perform a persistent CRX lookup based on the name of the entity
	 * matching the class name.
	 * </p>
	 * 
	 * @param entityType - The entity name of the node type whose annotation is
	 * desired.
	 * @param session - The session used for the lookup.
	 * 
	 * @return The {@link EntityAnnotationDescriptor} descriptor based on the
	 * entity name and the node type name.
	 * 
	 * @throws ContentException Thrown if multiple entity name matches are found
	 * not unique as expected or if the CRX node type manager is unable to
	 * retrieve the detailed node definitions from the repository to convert it
	 * into a runtime Java object.
	 * 
	 */
	public EntityAnnotationDescriptor retrieveAnnotation(String entityType, Session session)
			throws ContentException;

	/**
	 * Declares ModelException, unlike the other methods here, which declare ContentException.
	 */
	public List<EntityDescriptor> getAllAnnotations() throws ModelException;
}
