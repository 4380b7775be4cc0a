package com.adobe.livecycle.design.infomodel.resource;

/**
 * <code>FolderResource</code>
 * FolderResource is the resource object in information model that represent a folder
 */
public interface FolderResource extends DesigntimeResource
{

}
