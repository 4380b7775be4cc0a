/*
 * Validates the SAP annotation group on a model's elements during a build, reports each problem
 * through the build context, and returns false when any check fails. The visit methods decide
 * which element is checked and whether its SAP group is present. The static validate methods then
 * compare each item name, each value and each required item against three lookup tables. Those
 * tables are static maps keyed by a kind prefix joined to the group name, such as MODEL_SAP; they
 * are filled lazily on first request and shared by every instance. Function items are checked from
 * visitService, parameters and referenced entities from visitFunction, and property items from
 * visitDataProperty.
 */
package com.adobe.livecycle.sap.annotations.validation;

import com.adobe.livecycle.sap.fiber.FiberModelHelper;
import com.adobe.livecycle.sap.metadata.RFMParameter;
import com.adobe.livecycle.sap.util.AnnotationUtil;

import fiber.core.api.Annotations;
import fiber.core.api.BuildContext;
import fiber.core.api.Model;
import fiber.core.api.entity.DataProperty;
import fiber.core.api.entity.Entity;
import fiber.core.api.entity.Property;
import fiber.core.api.service.Function;
import fiber.core.api.service.Parameter;
import fiber.core.api.service.Service;
import fiber.core.impl.AbstractAnnotationValidator;
import fiber.core.util.StringUtils;
import fiber.gen.java.utils.JavaServiceGenerationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SAP Model SAP annotations validator.
 */
public class SapAnnotationValidator extends AbstractAnnotationValidator
{
    // constants to prefix annotation Group with
    private static final String ENTITY_UNDRSCR = "ENTITY_"; //$NON_NLS-1$
    /**
     * Prefixes joined to a group name to form the table keys, so the group SAP on a parameter is
     * looked up as PARAMETER_SAP; the string literals the static validators pass must match these
     * joined forms.
     */
    private static final String PROP_UNDRSCR = "PROPERTY_"; //$NON_NLS-1$
    private static final String PARAM_UNDRSCR = "PARAMETER_"; //$NON_NLS-1$
    private static final String FUNC_UNDRSCR = "FUNCTION_"; //$NON_NLS-1$
    private static final String SERVICE_UNDRSCR = "SERVICE_"; //$NON_NLS-1$
    private static final String MODEL_UNDRSCR = "MODEL_"; //$NON_NLS-1$

    /**
     * Cache of allowed item names per prefixed group, filled by getSetOfAllValidAnnotations; being
     * static, one table serves every instance of the validator.
     */
    private static Map<String, Set<String>> annotationsMap = new HashMap<String, Set<String>>();
    /**
     * Cache of allowed values keyed by prefixed group, an underscore and the item name, for
     * example SERVICE_SAP_jcoStyle; only items with a restricted range ever get an entry.
     */
    private static Map<String, Set<String>> annotationsRangeMap = new HashMap<String, Set<String>>();
    /**
     * Cache of required item names per prefixed group, filled by getSetOfMandatoryAnnotations.
     */
    private static Map<String, Set<String>> annotationsMustExistsMap = new HashMap<String, Set<String>>();

    /**
     * Identifier for the SAP Annotation Validator ({@value} ).
     */
    public static final String ID = "SAP_ANNOTATION_VALIDATOR"; //$NON_NLS-1$

    /**
     * Returns {@link #ID}.
     */
    public String getId()
    {
        return ID;
    }

    /**
     * Checks the model's own SAP items only when the model carries the SAP group, but always runs
     * the per-service authenticationStyle check, so a model with no SAP group still fails if any
     * service lacks that item. Both results are collected before returning, so all errors are
     * reported in one pass.
     */
    public boolean visitModel(Model model)
    {
        boolean valid = true;
        if (AnnotationUtil.getDefault().hasSapAnnotationGroup(model))
        {
            if (!validateModelAnnotations(model, buildContext))
            {
                valid = false;
            }
        }
        // Runs regardless of the outcome above; returning early would hide the service errors.
        if (!validateAuthenticationStyle(model, buildContext))
        {
            valid = false;
        }
        return valid;
    }

    /**
     * Reports one error per service whose authenticationStyle, as resolved by FiberModelHelper, is
     * empty according to StringUtils.isEmpty. With three services of which one lacks it, one error
     * is raised and false is returned. It does not stop at the first failure.
     */
    private static boolean validateAuthenticationStyle(Model model, BuildContext buildContext)
    {
        boolean valid = true;
        FiberModelHelper helper = new FiberModelHelper(model);
        for (Service s : helper.getServices())
        {
            if (StringUtils.isEmpty(helper.getAuthenticationStyle(s.getName())))
            {
                valid = false;
                buildContext.error(s.getLocation(),
                        "The service \"{0}\" does not contain the mandatory annotation item authenticationStyle.", new Object[] { s.getName() //$NON-NLS-1$
                });
            }
        }
        return valid;
    }

    /**
     * For an entity carrying the SAP group, validates its own items and then requires each data
     * property to carry the group too. Property contents are not checked here; visitDataProperty
     * does that, and validatePropertyAnnotations passes a property without the group, so such a
     * property gets only the missing-group error raised below.
     */
    public boolean visitEntity(Entity entity)
    {
        boolean valid = true;
        if (AnnotationUtil.getDefault().hasSapAnnotationGroup(entity))
        {
            if (!validateEntityAnnotations(entity, buildContext))
            {
                valid = false;
            }
            for (DataProperty property : entity.getDataProperties())
            {
                if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(property))
                {
                    buildContext.error(property.getLocation(),
                            "All the data properties within entity \"{0}\" must have annotation group \"{1}\".", new Object[] { entity.getName(), "SAP" }); //$NON-NLS-1$ //$NON-NLS-2$
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Validates a data property only when its ambient entity, taken from the resolver rather than
     * passed in, carries the SAP group; properties of other entities pass untouched. The entity is
     * handed on so the messages can name it.
     */
    public boolean visitDataProperty(DataProperty dataProperty)
    {
        boolean valid = true;
        Entity entity = getResolver().getAmbientEntity();
        if (AnnotationUtil.getDefault().hasSapAnnotationGroup(entity))
        {
            if (!validatePropertyAnnotations(entity, dataProperty, buildContext))
            {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Function item checks start here: each function of a SAP-annotated service is validated with
     * the service supplied for the messages, while visitFunction handles the function's parameters
     * and referenced entities. Functions without the SAP group pass, since
     * validateFunctionAnnotations returns true for them.
     */
    public boolean visitService(Service service)
    {
        boolean valid = true;
        if (AnnotationUtil.getDefault().hasSapAnnotationGroup(service))
        {
            if (!validateServiceAnnotations(service, buildContext))
            {
                valid = false;
            }
            // Every function is checked even after a failure, so all functions' errors land in the
            // same report.
            for (Function function : service.getFunctions())
            {
                if (!validateFunctionAnnotations(service, function, buildContext))
                {
                    valid = false;
                }
            }
        }

        return valid;
    }

    /**
     * For a function carrying the SAP group, checks each parameter's items and requires each
     * parameter, and each entity the function references, to carry the group as well. A parameter
     * without the group passes validateParameterAnnotations, so the error below is the only one it
     * produces.
     */
    public boolean visitFunction(Function function)
    {
        boolean valid = true;
        if (AnnotationUtil.getDefault().hasSapAnnotationGroup(function))
        {
            for (Parameter parameter : function.getParameters())
            {
                if (!validateParameterAnnotations(function, parameter, buildContext))
                {
                    valid = false;
                }
                if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(parameter))
                {
                    buildContext.error(parameter.getLocation(),
                            "All the parameters within function \"{0}\" must have annotation group \"{1}\".", new Object[] { function.getName(), "SAP" }); //$NON-NLS-1$ //$NON-NLS-2$
                    valid = false;
                }
            }

            // Each entity the generation utility reports for this function, called with both flags
            // false, must carry the SAP group. An entity referenced by several SAP functions gets
            // one error per function.
            Collection<Entity> entities = JavaServiceGenerationUtils.getReferencedEntitiesForFunction(function, false,
                    false);

            for (Entity entity : entities)
            {
                if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(entity))
                {
                    buildContext.error(entity.getLocation(),
                            "The entity \"{0}\" referenced by function \"{1}\" must have annotation group \"{2}\".", new Object[] { entity.getName(), function.getName(), //$NON-NLS-1$
                            "SAP" }); //$NON-NLS-1$
                    valid = false;
                }
            }

        }
        return valid;
    }

    /**
     * Declares which annotation groups this validator owns for an element: the single group SAP
     * for models, entities, services, functions, properties and parameters, and none for anything
     * else. The list for a known kind is a new ArrayList, while the else branch returns the
     * immutable empty list, so adding to that result would throw UnsupportedOperationException.
     */
    public Collection<String> getAnnotationGroups(Annotations annotationObject)
    {
        List<String> result = new ArrayList<String>();

        if (annotationObject instanceof Model)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else if (annotationObject instanceof Entity)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else if (annotationObject instanceof Service)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else if (annotationObject instanceof Function)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else if (annotationObject instanceof Property)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else if (annotationObject instanceof Parameter)
        {
            result.add("SAP"); //$NON-NLS-1$
        }
        else
        {
            result = Collections.emptyList();
        }
        return result;
    }

    /**
     * Lists the allowed item names for a group on an element by joining the element's kind prefix
     * to the group name, so an entity asking about SAP gets the ENTITY_SAP table. A group with no
     * table yields an empty set. For an object matching more than one type, the order of the
     * instanceof tests decides the prefix; here Function is tested before Parameter, and Parameter
     * before Property.
     */
    public Collection<String> getItemNames(Annotations annotationsObject, String annotationGroup)
    {
        Set<String> result = null;
        if (annotationsObject instanceof Model)
        {
            // The set returned is the cached instance from annotationsMap, so a caller that
            // changes it changes the table for every later validation.
            result = getSetOfAllValidAnnotations(MODEL_UNDRSCR + annotationGroup);
        }
        else if (annotationsObject instanceof Entity)
        {
            result = getSetOfAllValidAnnotations(ENTITY_UNDRSCR + annotationGroup);
        }
        else if (annotationsObject instanceof Function)
        {
            result = getSetOfAllValidAnnotations(FUNC_UNDRSCR + annotationGroup);
        }
        else if (annotationsObject instanceof Parameter)
        {
            result = getSetOfAllValidAnnotations(PARAM_UNDRSCR + annotationGroup);
        }
        else if (annotationsObject instanceof Property)
        {
            result = getSetOfAllValidAnnotations(PROP_UNDRSCR + annotationGroup);
        }
        else if (annotationsObject instanceof Service)
        {
            result = getSetOfAllValidAnnotations(SERVICE_UNDRSCR + annotationGroup);
        }
        else
        {
            // A fresh mutable set for unknown kinds, unlike the immutable empty set
            // getSetOfAllValidAnnotations returns for an unknown group.
            result = new HashSet<String>();
        }
        return result;
    }
    
    /**
     * Get all valid values for the specified annotation item
     * 
     * @param annotationGroup
     * @param annotationItem
     * @return Set of String values; empty if the values are not restricted
     */
    public static Set<String> getAllValidValuesForAnnotation(String annotationGroup, String annotationItem)
    {
        // look up from the builtin range map
        String mapKey = annotationGroup + "_" + annotationItem; //$NON-NLS-1$
        // Cached result first; only restricted items were ever stored, so an unrestricted item
        // misses every time and falls through the chain below.
        Set<String> requestedSet = annotationsRangeMap.get(mapKey);
        
        // Builds the range for the few restricted items and caches it under mapKey. The validators
        // compare values by exact string equality, so for throwExceptionOnError only lower-case
        // true and false are accepted, and True fails.
        if (requestedSet == null)
        {
            // for property annotations
            if ("PROPERTY_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // parameterType property annotation
                if ("parameterType".equals(annotationItem)) //$NON-NLS-1$
                {
                    // A property's parameterType takes the names of the four RFMParameter.TYPE
                    // constants listed, the same set as for PARAMETER_SAP below.
                    requestedSet = new HashSet<String>();
                    requestedSet.add(RFMParameter.TYPE.CHANGING.name());
                    requestedSet.add(RFMParameter.TYPE.EXPORT.name());
                    requestedSet.add(RFMParameter.TYPE.TABLE.name());
                    requestedSet.add(RFMParameter.TYPE.IMPORT.name());
                    // Stored so later calls for the same key return this set without rebuilding
                    // it.
                    annotationsRangeMap.put(mapKey, requestedSet);
                }

            }
            // for service annotations
            else if ("SERVICE_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                if ("throwExceptionOnError".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(Boolean.TRUE.toString());
                    requestedSet.add(Boolean.FALSE.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("authenticationStyle".equals(annotationItem)) //$NON-NLS-1$
                {
                    // authenticationStyle accepts only these three literal values, in this exact
                    // spelling and case; the same list is repeated for MODEL_SAP.
                    requestedSet = new HashSet<String>();
                    requestedSet.add("PerSession"); //$NON-NLS-1$
                    requestedSet.add("PerClient"); //$NON-NLS-1$
                    requestedSet.add("None"); //$NON-NLS-1$
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("jcoStyle".equals(annotationItem)) //$NON-NLS-1$
                {
                    // Values are the string forms of the three JCoStyle constants, so renaming a
                    // constant, or changing its toString, changes which models are accepted.
                    requestedSet = new HashSet<String>();
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateful.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateless.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Transactional.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("enableSSOTicket".equals(annotationItem)) //$NON-NLS-1$
                {
                    // enableSSOTicket is restricted for services only; the MODEL_SAP branch has no
                    // such case, so a model's enableSSOTicket value is never range-checked.
                    requestedSet = new HashSet<String>();
                    requestedSet.add(Boolean.TRUE.toString());
                    requestedSet.add(Boolean.FALSE.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }

            }
            // for function annotations
            else if ("FUNCTION_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // Functions restrict throwExceptionOnError and jcoStyle; authenticationStyle is
                // not an allowed function item and has no range here.
                if ("throwExceptionOnError".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(Boolean.TRUE.toString());
                    requestedSet.add(Boolean.FALSE.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("jcoStyle".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateful.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateless.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Transactional.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
            }
            // for model annotations
            else if ("MODEL_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // Model ranges mirror the service ones for throwExceptionOnError,
                // authenticationStyle and jcoStyle.
                if ("throwExceptionOnError".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(Boolean.TRUE.toString());
                    requestedSet.add(Boolean.FALSE.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("authenticationStyle".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add("PerSession"); //$NON-NLS-1$
                    requestedSet.add("PerClient"); //$NON-NLS-1$
                    requestedSet.add("None"); //$NON-NLS-1$
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
                else if ("jcoStyle".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateful.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Stateless.toString());
                    requestedSet.add(FiberModelHelper.JCoStyle.Transactional.toString());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }
            }
            else if ("PARAMETER_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // There is no ENTITY_SAP branch anywhere in this chain, so every entity item comes
                // back unrestricted.
                if ("parameterType".equals(annotationItem)) //$NON-NLS-1$
                {
                    requestedSet = new HashSet<String>();
                    requestedSet.add(RFMParameter.TYPE.CHANGING.name());
                    requestedSet.add(RFMParameter.TYPE.EXPORT.name());
                    requestedSet.add(RFMParameter.TYPE.TABLE.name());
                    requestedSet.add(RFMParameter.TYPE.IMPORT.name());
                    annotationsRangeMap.put(mapKey, requestedSet);
                }

            }
        }

        // Unmatched groups and items end here. The empty result means any value is allowed, which
        // the validators detect through their size() > 0 test; EMPTY_SET is the shared immutable
        // instance.
        if (requestedSet == null)
        {
            requestedSet = Collections.EMPTY_SET;
        }
        return requestedSet;
    }
    /**
     * Return the set of annotation items that must be present for the
     * given annotation group.
     * 
     * @param annotationGroup
     *            prefixed group name, e.g. PROPERTY_SAP
     * @return Set of String mandatory annotationItem names
     */
    public static Set<String> getSetOfMandatoryAnnotations(String annotationGroup)
    {
        // A null group finds nothing in the map and also skips the build branch below, so it ends
        // with the empty set.
        Set<String> requestedSet = annotationsMustExistsMap.get(annotationGroup);

        if (requestedSet == null && annotationGroup != null)
        {
            // Each required set must stay a subset of the matching set in
            // getSetOfAllValidAnnotations. An item that was required but not listed as valid would
            // be reported as unknown when present and as missing when absent, so no element could
            // pass.
            if ("PROPERTY_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                requestedSet.add("dataType"); //$NON-NLS-1$
                annotationsMustExistsMap.put(annotationGroup, requestedSet);
            }
            else if ("PARAMETER_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                requestedSet.add("dataType"); //$NON-NLS-1$
                requestedSet.add("parameterType"); //$NON-NLS-1$
                annotationsMustExistsMap.put(annotationGroup, requestedSet);

            }
            else if ("FUNCTION_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                annotationsMustExistsMap.put(annotationGroup, requestedSet);
            }

            else if ("ENTITY_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("destinationId"); //$NON-NLS-1$
                requestedSet.add("bapiName"); //$NON-NLS-1$
                annotationsMustExistsMap.put(annotationGroup, requestedSet);
            }
            else if ("SERVICE_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // MODEL_SAP has no case, so models have no required items.
                requestedSet = new HashSet<String>();
                requestedSet.add("destinationId"); //$NON-NLS-1$
                annotationsMustExistsMap.put(annotationGroup, requestedSet);
            }
        }

        // An empty result here is immutable and means nothing is required; containsAll with an
        // empty set is true for any map key set.
        if (requestedSet == null)
        {
            requestedSet = Collections.emptySet();
        }
        return requestedSet;
    }

    /**
     * Return the set of all valid (optional and mandatory) annotation
     * items for the given annotation group.
     * 
     * @param annotationGroup
     *            prefixed group name, e.g. PROPERTY_SAP
     * @return Set of String annotationItem names
     */
    public static Set<String> getSetOfAllValidAnnotations(String annotationGroup)
    {
        // Same lazy pattern as the other two lookups: a hit returns the cached set itself, and a
        // miss for a known group builds, stores and returns a new set.
        Set<String> requestedSet = annotationsMap.get(annotationGroup);

        if (requestedSet == null && annotationGroup != null)
        {
            // Model and service allow the same five items; of these, the model's
            // throwExceptionOnError, authenticationStyle and jcoStyle values are range-checked.
            if ("MODEL_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("destinationId"); //$NON-NLS-1$
                requestedSet.add("throwExceptionOnError"); //$NON-NLS-1$
                requestedSet.add("authenticationStyle"); //$NON-NLS-1$
                requestedSet.add("jcoStyle"); //$NON-NLS-1$
                requestedSet.add("enableSSOTicket"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);
            }
            else if ("FUNCTION_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                requestedSet.add("throwExceptionOnError"); //$NON-NLS-1$
                requestedSet.add("jcoStyle"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);
            }
            else if ("SERVICE_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("destinationId"); //$NON-NLS-1$
                requestedSet.add("throwExceptionOnError"); //$NON-NLS-1$
                requestedSet.add("authenticationStyle"); //$NON-NLS-1$
                requestedSet.add("jcoStyle"); //$NON-NLS-1$
                requestedSet.add("enableSSOTicket"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);
            }
            else if ("ENTITY_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("destinationId"); //$NON-NLS-1$
                requestedSet.add("bapiName"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);
            }
            else if ("PARAMETER_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                // Parameters and properties share one item list and both may carry parameterType;
                // converterClassName is allowed but never required and has no value range.
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                requestedSet.add("parameterType"); //$NON-NLS-1$
                requestedSet.add("dataType"); //$NON-NLS-1$
                requestedSet.add("converterClassName"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);

            }
            else if ("PROPERTY_SAP".equals(annotationGroup)) //$NON-NLS-1$
            {
                requestedSet = new HashSet<String>();
                requestedSet.add("bapiName"); //$NON-NLS-1$
                requestedSet.add("parameterType"); //$NON-NLS-1$
                requestedSet.add("dataType"); //$NON-NLS-1$
                requestedSet.add("converterClassName"); //$NON-NLS-1$
                annotationsMap.put(annotationGroup, requestedSet);
            }
        }
        // Unknown or null groups get the immutable empty set, so every item in such a group would
        // be reported as unknown.
        if (requestedSet == null)
        {
            requestedSet = Collections.emptySet();
        }
        return requestedSet;
    }


    /**
     * Check the function parameter annotationItems.
     * 
     * @param function
     * @param parameter
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validateParameterAnnotations(Function function, Parameter parameter, BuildContext buildContext)
    {
        boolean valid = true;
        // Without the SAP group the parameter passes here; visitFunction reports the missing group
        // separately.
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(parameter))
        {
            return valid; // if there is no SAP group we are done.
        }

        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("PARAMETER_SAP"); //$NON-NLS-1$
        // Each entry is checked twice, independently: its name against the allowed list and its
        // value against its range. With the current tables every ranged item is also an allowed
        // item, so an unknown name never draws a value error as well.
        for (Map.Entry<String, String> entry : AnnotationUtil.getDefault().getSapGroup(parameter).entrySet())
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(parameter.getLocation(),
                        "Unknown annotation \"{0}\" on parameter, \"{1}\", on the \"{2}\" function included in the \"{3}\" annotation group.", //$NON-NLS-1$
                        new Object[] { entry.getKey(), parameter.getName(), function.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("PARAMETER_SAP", entry.getKey()); //$NON-NLS-1$
            // An empty range means any value. For example, parameterType=INPUT is rejected because
            // only CHANGING, EXPORT, TABLE and IMPORT are listed, while dataType accepts anything.
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(parameter.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the parameter \"{2}\" on the \"{3}\" function included in the annotation group \"{4}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), parameter.getName(),
                                function.getName(), "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }


        // Check for mandatory items
        Set<String> mustHaveAnnots = getSetOfMandatoryAnnotations("PARAMETER_SAP"); //$NON-NLS-1$
        // The required check reads group SAP straight from the parameter rather than through
        // AnnotationUtil, and reports one combined error. For a parameter missing dataType and
        // parameterType, the message lists the whole required set, not just the missing items.
        if (!parameter.getAnnotationGroup("SAP").keySet().containsAll(mustHaveAnnots)) //$NON-NLS-1$
        {
            buildContext.error(parameter.getLocation(),
                    "All the mandatory annotations (\"{0}\") for parameter \"{1}\" on function \"{2}\" must exist for annotation group \"{3}\".", //$NON-NLS-1$
                    new Object[] { mustHaveAnnots.toString(), parameter.getName(), function.getName(),
                            "SAP" }); //$NON-NLS-1$

            valid = false;
        }

        return valid;
    }

    /**
     * Check the model annotationItems.
     * 
     * @param model
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validateModelAnnotations(Model model, BuildContext buildContext)
    {
        boolean valid = true;
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(model))
        {
            return valid; // if there is no SAP group we are done.
        }

        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("MODEL_SAP"); //$NON-NLS-1$
        // This method has no required-item step, and getSetOfMandatoryAnnotations has no MODEL_SAP
        // set either, so a model is never failed for a missing item.
        for (Map.Entry<String, String> entry : AnnotationUtil.getDefault().getSapGroup(model).entrySet())
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(model.getLocation(),
                        "Unknown annotation \"{0}\" included in the \"{1}\" annotation group for the model.", new Object[] {//$NON-NLS-1$
                        entry.getKey(), "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("MODEL_SAP", entry.getKey()); //$NON-NLS-1$
            // For a model, destinationId and enableSSOTicket accept any value, while
            // authenticationStyle must be PerSession, PerClient or None.
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(model.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the model \"{2}\" included in the annotation group \"{3}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), model.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }


        return valid;
    }

    /**
     * Check the service annotationItems.
     * 
     * @param service
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validateServiceAnnotations(Service service, BuildContext buildContext)
    {
        boolean valid = true;
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(service))
        {
            return valid; // if there is no SAP group we are done.
        }

        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("SERVICE_SAP"); //$NON-NLS-1$

        // Errors are attached to the service's location; the loop keeps going after a failure, so
        // every bad item is listed.
        for (Map.Entry<String, String> entry : AnnotationUtil.getDefault().getSapGroup(service).entrySet())
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(service.getLocation(),
                        "Unknown annotation \"{0}\" on service, \"{1}\", included in the \"{2}\" annotation group.", new Object[] { //$NON-NLS-1$
                        entry.getKey(), service.getName(), "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("SERVICE_SAP", entry.getKey()); //$NON-NLS-1$
            // Example: authenticationStyle=Basic on a service is an allowed name but not
            // PerSession, PerClient or None, so one unknown-value error is raised and the method
            // returns false.
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(service.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the service \"{2}\" included in the annotation group \"{3}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), service.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }


        // Check for mandatory items
        Set<String> mustHaveAnnots = getSetOfMandatoryAnnotations("SERVICE_SAP"); //$NON-NLS-1$
        // destinationId is the only required service item. authenticationStyle is optional here,
        // but visitModel's separate check still demands a non-empty value for each service, as
        // resolved by FiberModelHelper.
        if (!service.getAnnotationGroup("SAP").keySet().containsAll(mustHaveAnnots)) //$NON-NLS-1$
        {
            buildContext.error(service.getLocation(),
                    "All the mandatory annotations (\"{0}\") for service \"{1}\" must exist for annotation group \"{2}\".", //$NON-NLS-1$
                    new Object[] { mustHaveAnnots.toString(), service.getName(),
                            "SAP" }); //$NON-NLS-1$
            valid = false;
        }
        return valid;
    }



    /**
     * Check the function annotationItems.
     * 
     * @param service
     * @param function
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validateFunctionAnnotations(Service service, Function function, BuildContext buildContext)
    {
        boolean valid = true;
        // Returns true for a function without the SAP group, so visitService accepts such
        // functions without an error.
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(function))
        {
            return valid; // if there is no SAP group we are done.
        }

        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("FUNCTION_SAP"); //$NON-NLS-1$
        // The service is passed only so messages can name it; the checks use the function's own
        // group.
        for (Map.Entry<String, String> entry : AnnotationUtil.getDefault().getSapGroup(function).entrySet())
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(function.getLocation(),
                        "Unknown annotation \"{0}\" on function, \"{1}\", on the \"{2}\" service included in the \"{3}\" annotation group.", //$NON-NLS-1$
                        new Object[] { entry.getKey(), function.getName(), service.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("FUNCTION_SAP", entry.getKey()); //$NON-NLS-1$
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(function.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the function \"{2}\" on the \"{3}\" service included in the annotation group \"{4}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), function.getName(),
                                service.getName(), "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }

        // Check for mandatory items
        Set<String> mustHaveAnnots = getSetOfMandatoryAnnotations("FUNCTION_SAP"); //$NON-NLS-1$
        // bapiName is the only required function item; a function group holding only jcoStyle
        // fails here with one error listing [bapiName].
        if (!function.getAnnotationGroup("SAP").keySet().containsAll(mustHaveAnnots)) //$NON-NLS-1$
        {
            buildContext.error(function.getLocation(),
                    "All the mandatory annotations (\"{0}\") for function \"{1}\" on service \"{2}\" must exist for annotation group \"{3}\".", //$NON-NLS-1$
                    new Object[] { mustHaveAnnots.toString(), function.getName(), service.getName(),
                            "SAP" }); //$NON-NLS-1$
            valid = false;
        }
        return valid;
    }

    /**
     * Check the entity annotationItems.
     * 
     * @param entity
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validateEntityAnnotations(Entity entity, BuildContext buildContext)
    {
        boolean valid = true;
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(entity))
        {
            return valid; // if there is no SAP group we are done.
        }

        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("ENTITY_SAP"); //$NON-NLS-1$

        // Entity items have no value ranges, so with the current tables the value test below never
        // fires; only unknown names and missing required items can fail an entity.
        for (Map.Entry<String, String> entry : AnnotationUtil.getDefault().getSapGroup(entity).entrySet())
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(entity.getLocation(),
                        "Unknown annotation \"{0}\" on entity, \"{1}\", included in the \"{2}\" annotation group.", //$NON-NLS-1$
                        new Object[] { entry.getKey(), entity.getName(), "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("ENTITY_SAP", entry.getKey()); //$NON-NLS-1$
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(entity.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" on entity, \"{2}\", in annotation group \"{3}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), entity.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }

        // Check for mandatory items
        Set<String> mustHaveAnnots = getSetOfMandatoryAnnotations("ENTITY_SAP"); //$NON-NLS-1$
        // Requires both destinationId and bapiName; the message shows the whole required set even
        // when only one is missing.
        if (!entity.getAnnotationGroup("SAP").keySet().containsAll(mustHaveAnnots)) //$NON-NLS-1$
        {
            buildContext.error(entity.getLocation(),
                    "All the mandatory annotations (\"{0}\") for entity \"{1}\" must exist for annotation group \"{2}\".", //$NON-NLS-1$
                    new Object[] { mustHaveAnnots.toString(), entity.getName(),
                            "SAP" }); //$NON-NLS-1$
            valid = false;
        }

        return valid;
    }

    /**
     * Check the data properties annotationItems.
     * 
     * @param entity
     *            containing the property
     * @param property
     * @param buildContext
     * @return boolean true if valid
     */
    public static boolean validatePropertyAnnotations(Entity entity, DataProperty property, BuildContext buildContext)
    {
        boolean valid = true;
        // A property without the group passes here; visitEntity reports it when its entity carries
        // the group.
        if (!AnnotationUtil.getDefault().hasSapAnnotationGroup(property))
        {
            return valid; // if there is no SAP group we are done.
        }


        // Check for valid annotation items in the group.
        Set<String> validAnnots = getSetOfAllValidAnnotations("PROPERTY_SAP"); //$NON-NLS-1$
        // Unlike the other validators, this loop reads group SAP directly from the property
        // instead of through AnnotationUtil.getSapGroup.
        for (Map.Entry<String, String> entry : property.getAnnotationGroup("SAP").entrySet()) //$NON-NLS-1$
        {
            if (!validAnnots.contains(entry.getKey()))
            {
                buildContext.error(property.getLocation(),
                        "Unknown annotation \"{0}\" for the property \"{1}\" on the \"{2}\" entity included in the annotation group \"{3}\".", //$NON-NLS-1$
                        new Object[] { entry.getKey(), property.getName(), entity.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
            // check for valid value, if applicable
            Set<String> validValues = getAllValidValuesForAnnotation("PROPERTY_SAP", entry.getKey()); //$NON-NLS-1$
            // parameterType is the only ranged property item; dataType, bapiName and
            // converterClassName take any value.
            if (validValues.size() > 0
                    && !validValues.contains(entry.getValue()))
            {
                buildContext.error(property.getLocation(),
                        "Unknown annotation value \"{0}\" specified for annotation \"{1}\" for the property \"{2}\" on the \"{3}\" entity included in the annotation group \"{4}\".", //$NON-NLS-1$
                        new Object[] { entry.getValue(), entry.getKey(), property.getName(), entity.getName(),
                                "SAP" }); //$NON-NLS-1$
                valid = false;
            }
        }


        // Check for mandatory items
        Set<String> mustHaveAnnots = getSetOfMandatoryAnnotations("PROPERTY_SAP"); //$NON-NLS-1$
        // Requires bapiName and dataType; parameterType is allowed on a property but not required,
        // whereas a parameter must have it.
        if (!property.getAnnotationGroup("SAP").keySet().containsAll(mustHaveAnnots)) //$NON-NLS-1$
        {
            buildContext.error(property.getLocation(),
                    "All the mandatory annotations (\"{0}\") for property \"{1}\" on entity \"{2}\" must exist for annotation group \"{3}\".", //$NON-NLS-1$
                    new Object[] { mustHaveAnnots.toString(), property.getName(), entity.getName(),
                            "SAP" }); //$NON-NLS-1$

            valid = false;
        }
        return valid;
    }
}
