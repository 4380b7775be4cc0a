package com.adobe.idp.storeprovider;

/**
 * The data source of a store provider, handed to the components that read the store.
 */
public interface IDPDatasource
{
}
