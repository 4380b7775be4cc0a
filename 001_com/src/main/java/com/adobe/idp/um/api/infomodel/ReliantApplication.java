package com.adobe.idp.um.api.infomodel;

/**
 * An application that defines its own roles.
 */
public interface ReliantApplication {

	public String getRelAppName();

	public String getOid();
}
