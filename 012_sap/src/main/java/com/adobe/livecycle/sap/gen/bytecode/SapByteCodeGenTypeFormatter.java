package com.adobe.livecycle.sap.gen.bytecode;

import fiber.core.api.Model;
import fiber.core.api.entity.Entity;
import fiber.core.api.type.CollectionType;
import fiber.core.impl.type.base.OpaqueTypeImpl;
import fiber.gen.api.ImportManager;
import fiber.gen.java.FullyQualifiedTypeFormatter;

/**
 * This class customizes the way objects' types are being formatted.
 * Opaque types are rejected.
 */
public class SapByteCodeGenTypeFormatter extends FullyQualifiedTypeFormatter {

	public SapByteCodeGenTypeFormatter(ImportManager importManager, Model model) {
		super(importManager, model);
	}

	/**
	 * Just overrides so that we throw an exception.
	 * 
	 * @param opaqueType
	 *            the Fiber entity representing an opaque type
	 * @return String
	 */
	public Object visitOpaqueType(OpaqueTypeImpl opaqueType) {
		// An opaque type aborts generation instead of producing a type name.
		throw new UnsupportedOperationException("Opaque types not supported.");
	}

	/**
	 * Format the type of a Fiber object as Class expression.
	 * 
	 * @param entity
	 *            Fiber entity
	 * @return String
	 */
	public Object visitEntity(Entity entity) {
		// Entities are qualified with the home package. For example, home package "m.package1" and
		// expression "Order" give "m.package1.Order".
		String homePackage = importManager.getHomePackage();
		return importManager.addImport(homePackage + "." + entity.getExpression(), true);
	}

	/**
	 * @see fiber.gen.api.TypeFormatter#visitCollectionType(fiber.core.api.type.CollectionType)
	 *
	 * @param type
	 *            the collection type
	 * @return String
	 */

	public Object visitCollectionType(CollectionType type) {
		// Collections become arrays of the element type. Nesting recurses, so a collection of
		// collections of X gives "X[][]".
		return type.getElementType().accept(this) + "[]";
	}
	
}
