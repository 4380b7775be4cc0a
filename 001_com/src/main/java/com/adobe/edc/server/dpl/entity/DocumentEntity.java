package com.adobe.edc.server.dpl.entity;

/**
 * Persistent field names of the DocumentEntity, used by the search filters to name a sort order.
 */
public class DocumentEntity
{
	public static final String fsDocumentName = "documentName";
}
