package com.adobe.rightsmanagement.license;

/**
 * A rights-management license issued for a protected document.
 */
public interface RMLicense
{
}
