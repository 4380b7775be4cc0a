/*
 * String constants for choosing an infomodel factory: the property key, a persistent and a bean
 * implementation class name, and a default that equals the bean class.
 */
package com.adobe.repository.infomodel;

public class RepositoryInfomodelFactoryProperties
{
    public static final String FACTORY_CLASS = "com.adobe.repository.infomodel.factory";
    public static final String POF_OBJECT_MANAGER = "com.adobe.pof.objectmanager";
    public static final String FACTORY_CLASS_PERSISTENT = "com.adobe.repository.infomodel.impl.RepositoryInfomodelFactoryImpl";
    public static final String FACTORY_CLASS_BEAN = "com.adobe.repository.infomodel.bean.RepositoryInfomodelFactoryBean";
    public static final String FACTORY_CLASS_DEFAULT = FACTORY_CLASS_BEAN;
}
