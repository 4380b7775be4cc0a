/*
 * Acts as a remote client for the service registry: each registry operation packs its arguments
 * into a HashMap under fixed string keys and sends them through the ServiceClientFactory to the
 * "system.service_registry" service under an operation name. The result is then picked out of the
 * response's output parameters by its Java type, not by its name. Failures come back in one of two
 * ways: a RegistryException carried inside a DSCInvocationException is rethrown unchanged, and
 * every other DSCException reaches the caller wrapped in the unchecked DSCRuntimeException. The
 * only state kept between calls is a lazily created map of HashMapClassLoader objects, filled by
 * getClientClassLoader from getClientLibAsMap. When verification is on, each cached loader is
 * checked against the registry's update time through getServiceConfiguration before it is reused.
 */
package com.adobe.idp.dsc.registry.service.client;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.DSCInvocationException;
import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.FilterResult;
import com.adobe.idp.dsc.filter.PagingFilter;
import com.adobe.idp.dsc.registry.RegistryException;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.Service;
import com.adobe.idp.dsc.registry.infomodel.ServiceCategory;
import com.adobe.idp.dsc.registry.infomodel.ServiceConfiguration;
import com.adobe.idp.dsc.registry.service.CreateServiceCategoryInfo;
import com.adobe.idp.dsc.registry.service.CreateServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.CreateServiceInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceCategoryInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceConfigurationInfo;
import com.adobe.idp.dsc.registry.service.ModifyServiceInfo;
import com.adobe.idp.dsc.registry.service.ServiceRegistry;
import com.adobe.idp.dsc.util.HashMapClassLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public operation follows the same request and response pattern through the private invoke
 * helpers. Apart from the factory and the verification flag, the only state that outlives a call
 * is the class loader cache.
 */
public class ServiceRegistryClient
    implements ServiceRegistry
{

    /**
     * Creates a client that verifies cached client class loaders against the registry.
     * @param clientServiceFactory
     */
    public ServiceRegistryClient(ServiceClientFactory clientServiceFactory)
    {
        // Verification is on by default. Each reuse of a cached class loader therefore costs one
        // extra getServiceConfiguration round trip, in return for picking up client libraries that
        // changed after the loader was built.
        this(clientServiceFactory, true);
    }

    public ServiceRegistryClient(ServiceClientFactory clientServiceFactory, boolean verifyCache)
    {
        // The factory is only stored here and is first used on the first invoke. A factory that
        // cannot build requests therefore fails on the first registry call, not at construction.
        m_serviceClientFactory = clientServiceFactory;
        // With this flag false, getClientClassLoader returns any cached loader without asking the
        // registry. A redeployed client library then stays unseen until a new client instance is
        // used or a different parent loader changes the cache key.
        m_verifyCache = verifyCache;
    }

        /**
      * @see ServiceRegistry#createService(CreateServiceInfo)
      */
     public Service createService(CreateServiceInfo aInfo)
         throws RegistryException {
         // The key "service-info" is the name the registry operation's input is sent under;
         // modifyService sends its info object under the same key. One input entry fits the map's
         // initial capacity of 1.
         try {
             HashMap input = new HashMap(1);

             input.put("service-info", aInfo);

             // Only the operation name is given here; the one-argument invoke adds the fixed
             // registry service name before building the request.
             InvocationResponse response = invoke("createService", input);
             // Output parameters are matched by type, not by key: the first value that is a
             // Service is returned, in the order the output map's values() yields them. A response
             // with no Service value gives null, not an exception.
             Object[] returnValue = response.getOutputParameters().values().toArray();
             for (int i = 0; i < returnValue.length; i++) {
                 if (returnValue[i] instanceof Service)
                     return (Service)returnValue[i];
             }
             return null;
         } catch (DSCInvocationException ex) {
             // An invocation failure whose cause is a RegistryException is unwrapped, so callers
             // see the registry's own checked error. Any other cause is rethrown as a
             // DSCRuntimeException around that cause, leaving the invocation wrapper out of the
             // chain.
             Throwable cause = ex.getCause();
             if (cause instanceof RegistryException)
                 throw (RegistryException)cause;
             else
                 throw new DSCRuntimeException(cause);
         } catch (DSCException ex) {
             // Any other DSCException, for example one raised while building or sending the
             // request, is wrapped whole in the unchecked DSCRuntimeException, because this method
             // declares only RegistryException.
             throw new DSCRuntimeException(ex);
         }
     }

         /**
       * @see ServiceRegistry#getService(String)
       */
      public Service getService(String aServiceId)
          throws RegistryException {
          try {
              // The id goes under "service-id", the same key that getHeadServiceConfiguration,
              // getHeadActiveConfiguration and the version-based lookups use for the service id.
              HashMap input = new HashMap(1);

              input.put("service-id", aServiceId);

              InvocationResponse response = invoke("getService", input);
              Object[] returnValue = response.getOutputParameters().values().toArray();
              for (int i = 0; i < returnValue.length; i++) {
                  // A null return means that no value in the response was a Service.
                  if (returnValue[i] instanceof Service)
                      return (Service)returnValue[i];
              }
              return null;
          } catch (DSCInvocationException ex) {
              // As in createService, only a RegistryException cause reaches the caller as a
              // checked exception; anything else becomes a DSCRuntimeException.
              Throwable cause = ex.getCause();
              if (cause instanceof RegistryException)
                  throw (RegistryException)cause;
              else
                  throw new DSCRuntimeException(cause);
          } catch (DSCException ex) {
              throw new DSCRuntimeException(ex);
          }
      }

          /**
        * @see ServiceRegistry#getServices(ServiceCategory)
        */
       public List getServices(ServiceCategory aCategory) {
           // This method declares no checked exception and has no separate DSCInvocationException
           // clause. Every DSCException therefore leaves as a DSCRuntimeException, including a
           // registry error carried inside it.
           try {
               HashMap input = new HashMap(1);

               input.put("category", aCategory);

               // The registry operation is "getServicesForCategory", distinct from the
               // "getServices" used by the no-argument overload. Each Java overload therefore
               // reaches its own remote operation even though the method names are the same.
               InvocationResponse response = invoke("getServicesForCategory", input);
               Object[] returnValue = response.getOutputParameters().values().toArray();
               for (int i = 0; i < returnValue.length; i++) {
                   // The first List among the outputs is returned as it came back; the type of its
                   // elements is not checked here, so callers cast its entries themselves.
                   if (returnValue[i] instanceof List)
                       return (List)returnValue[i];
               }
               return null;
           } catch (DSCException ex) {
               throw new DSCRuntimeException(ex);
           }
       }

           /**
         * @see ServiceRegistry#getServices()
         */
        public List getServices() {
            try {
                // The operation takes no arguments, so null is handed to the factory as the input
                // map instead of an empty HashMap.
                InvocationResponse response = invoke("getServices", null);
                Object[] returnValue = response.getOutputParameters().values().toArray();
                for (int i = 0; i < returnValue.length; i++) {
                    // As with the other list queries, the first List output wins. If the response
                    // holds no List, the caller gets null, not an empty list.
                    if (returnValue[i] instanceof List)
                        return (List)returnValue[i];
                }
                return null;
            } catch (DSCException ex) {
                throw new DSCRuntimeException(ex);
            }
        }

            /**
          * @see ServiceRegistry#modifyService(ModifyServiceInfo)
          */
         public Service modifyService(ModifyServiceInfo aService)
             throws RegistryException {
             try {
                 // A ModifyServiceInfo is sent under the same "service-info" key that
                 // createService uses for its create info; the operation name tells the two
                 // requests apart.
                 HashMap input = new HashMap(1);

                 input.put("service-info", aService);

                 InvocationResponse response = invoke("modifyService", input);
                 Object[] returnValue = response.getOutputParameters().values().toArray();
                 for (int i = 0; i < returnValue.length; i++) {
                     // The service as it stands after the change is whatever Service value the
                     // response carries; without one the method returns null.
                     if (returnValue[i] instanceof Service)
                         return (Service)returnValue[i];
                 }
                 return null;
             } catch (DSCInvocationException ex) {
                 // The cause is unwrapped the same way as in the other registry-checked methods,
                 // so a rejected modification surfaces as a RegistryException.
                 Throwable cause = ex.getCause();
                 if (cause instanceof RegistryException)
                     throw (RegistryException)cause;
                 else
                     throw new DSCRuntimeException(cause);
             } catch (DSCException ex) {
                 throw new DSCRuntimeException(ex);
             }
         }

             /**
           * @see ServiceRegistry#removeService(Service)
           */
          public void removeService(Service aService)
              throws RegistryException {
              try {
                  HashMap input = new HashMap(1);

                  // The whole Service object is sent under "service", not just its id.
                  // getServiceConfigurations(Service) uses the same key.
                  input.put("service", aService);

                  // The response is discarded. Success means only that invoke returned without
                  // throwing; there is no result to inspect.
                  invoke("removeService", input);
                  return;
              } catch (DSCInvocationException ex) {
                  // Removal failures reported by the registry come back as RegistryException, and
                  // other failures as DSCRuntimeException.
                  Throwable cause = ex.getCause();
                  if (cause instanceof RegistryException)
                      throw (RegistryException)cause;
                  else
                      throw new DSCRuntimeException(cause);
              } catch (DSCException ex) {
                  throw new DSCRuntimeException(ex);
              }
          }

              /**
            * @see ServiceRegistry#createConfiguration(CreateServiceConfigurationInfo)
            */
           public ServiceConfiguration createConfiguration(CreateServiceConfigurationInfo aInfo)
               throws RegistryException {
               try {
                   HashMap input = new HashMap(1);

                   // The key "service-config-info" is shared with modifyConfiguration and both
                   // info-based createAndDeploy overloads, each of which sends its own info type
                   // under it.
                   input.put("service-config-info", aInfo);

                   InvocationResponse response = invoke("createConfiguration", input);
                   Object[] returnValue = response.getOutputParameters().values().toArray();
                   for (int i = 0; i < returnValue.length; i++) {
                       // The new configuration is found by type among the outputs; null is
                       // returned if the response has none.
                       if (returnValue[i] instanceof ServiceConfiguration)
                           return (ServiceConfiguration)returnValue[i];
                   }
                   return null;
               } catch (DSCInvocationException ex) {
                   Throwable cause = ex.getCause();
                   if (cause instanceof RegistryException)
                       throw (RegistryException)cause;
                   else
                       throw new DSCRuntimeException(cause);
               } catch (DSCException ex) {
                   throw new DSCRuntimeException(ex);
               }
           }

               /**
             * @see ServiceRegistry#removeConfiguration(ServiceConfiguration)
             */
            public void removeConfiguration(ServiceConfiguration aConfig)
                throws RegistryException {
                try {
                    HashMap input = new HashMap(1);

                    // A configuration goes under "service-config". Start, stop, deploy, undeploy,
                    // forceUndeploy, lock, unlock and forceRemovalOfConfiguration send their
                    // configuration under the same key.
                    input.put("service-config", aConfig);

                    // As with removeService, completion without an exception is the only signal of
                    // success; the response is not read.
                    invoke("removeConfiguration", input);
                    return;
                } catch (DSCInvocationException ex) {
                    Throwable cause = ex.getCause();
                    if (cause instanceof RegistryException)
                        throw (RegistryException)cause;
                    else
                        throw new DSCRuntimeException(cause);
                } catch (DSCException ex) {
                    throw new DSCRuntimeException(ex);
                }
            }

                    /**
                  * @see ServiceRegistry#forceRemovalOfConfiguration(ServiceConfiguration)
                  */
                 public void forceRemovalOfConfiguration(ServiceConfiguration aConfig)
                     throws RegistryException {
                     try {
                         HashMap input = new HashMap(1);

                         // The input is identical to removeConfiguration's; only the operation
                         // name differs, so any difference between a normal and a forced removal
                         // lies in the registry operation.
                         input.put("service-config", aConfig);

                         // The response is ignored here as well, and errors are mapped the same
                         // way as in the other void operations.
                         invoke("forceRemovalOfConfiguration", input);
                         return;
                     } catch (DSCInvocationException ex) {
                         Throwable cause = ex.getCause();
                         if (cause instanceof RegistryException)
                             throw (RegistryException)cause;
                         else
                             throw new DSCRuntimeException(cause);
                     } catch (DSCException ex) {
                         throw new DSCRuntimeException(ex);
                     }
                 }

                     /**
                   * @see ServiceRegistry#createCategory(CreateServiceCategoryInfo)
                   */
                  public ServiceCategory createCategory(CreateServiceCategoryInfo aCat)
                      throws RegistryException {
                      try {
                          HashMap input = new HashMap(1);

                          // The create info goes under "category-info", the same key that
                          // modifyCategory uses for its modify info.
                          input.put("category-info", aCat);

                          InvocationResponse response = invoke("createCategory", input);
                          Object[] returnValue = response.getOutputParameters().values().toArray();
                          for (int i = 0; i < returnValue.length; i++) {
                              // The created category is the first ServiceCategory among the
                              // outputs, or null if none is present.
                              if (returnValue[i] instanceof ServiceCategory)
                                  return (ServiceCategory)returnValue[i];
                          }
                          return null;
                      } catch (DSCInvocationException ex) {
                          Throwable cause = ex.getCause();
                          if (cause instanceof RegistryException)
                              throw (RegistryException)cause;
                          else
                              throw new DSCRuntimeException(cause);
                      } catch (DSCException ex) {
                          throw new DSCRuntimeException(ex);
                      }
                  }

                      /**
                    * @see ServiceRegistry#getServiceCategory(String)
                    */
                   public ServiceCategory getServiceCategory(String aId)
                       throws RegistryException {
                       try {
                           HashMap input = new HashMap(1);

                           // Categories are looked up by an id sent under "category-id", separate
                           // from the "service-id" key used for services.
                           input.put("category-id", aId);

                           InvocationResponse response = invoke("getServiceCategory", input);
                           Object[] returnValue = response.getOutputParameters().values().toArray();
                           for (int i = 0; i < returnValue.length; i++) {
                               // A missing category shows up as null only if the registry answers
                               // without a ServiceCategory; a lookup the registry rejects arrives
                               // as a RegistryException instead.
                               if (returnValue[i] instanceof ServiceCategory)
                                   return (ServiceCategory)returnValue[i];
                           }
                           return null;
                       } catch (DSCInvocationException ex) {
                           Throwable cause = ex.getCause();
                           if (cause instanceof RegistryException)
                               throw (RegistryException)cause;
                           else
                               throw new DSCRuntimeException(cause);
                       } catch (DSCException ex) {
                           throw new DSCRuntimeException(ex);
                       }
                   }

                       /**
                     * @see ServiceRegistry#modifyCategory(ModifyServiceCategoryInfo)
                     */
                    public ServiceCategory modifyCategory(ModifyServiceCategoryInfo aInfo)
                        throws RegistryException {
                        try {
                            HashMap input = new HashMap(1);

                            // The modify info shares the "category-info" key with createCategory;
                            // the operation name decides how it is applied.
                            input.put("category-info", aInfo);

                            InvocationResponse response = invoke("modifyCategory", input);
                            Object[] returnValue = response.getOutputParameters().values().toArray();
                            for (int i = 0; i < returnValue.length; i++) {
                                // The category returned is whatever ServiceCategory the response
                                // carries after the modification, or null if there is none.
                                if (returnValue[i] instanceof ServiceCategory)
                                    return (ServiceCategory)returnValue[i];
                            }
                            return null;
                        } catch (DSCInvocationException ex) {
                            Throwable cause = ex.getCause();
                            if (cause instanceof RegistryException)
                                throw (RegistryException)cause;
                            else
                                throw new DSCRuntimeException(cause);
                        } catch (DSCException ex) {
                            throw new DSCRuntimeException(ex);
                        }
                    }

                        /**
                      * @see ServiceRegistry#removeCategory(ServiceCategory)
                      */
                     public void removeCategory(ServiceCategory aCat)
                         throws RegistryException {
                         try {
                             HashMap input = new HashMap(1);

                             // The whole category object travels under "category", the key
                             // getServices(ServiceCategory) also uses.
                             input.put("category", aCat);

                             // Nothing is read from the response; an exception is the only way a
                             // failed removal is reported.
                             invoke("removeCategory", input);
                             return;
                         } catch (DSCInvocationException ex) {
                             Throwable cause = ex.getCause();
                             if (cause instanceof RegistryException)
                                 throw (RegistryException)cause;
                             else
                                 throw new DSCRuntimeException(cause);
                         } catch (DSCException ex) {
                             throw new DSCRuntimeException(ex);
                         }
                     }

                         /**
                       * @see ServiceRegistry#getServiceCategories()
                       */
                      public List getServiceCategories() {
                          try {
                              // A null input map is passed because the operation has no arguments.
                              // Like the other methods without a checked exception, every failure
                              // surfaces as a DSCRuntimeException.
                              InvocationResponse response = invoke("getServiceCategories", null);
                              Object[] returnValue = response.getOutputParameters().values().toArray();
                              for (int i = 0; i < returnValue.length; i++) {
                                  // The first List output is returned. This overload returns the
                                  // full list, whereas the PagingFilter overload returns a
                                  // FilterResult.
                                  if (returnValue[i] instanceof List)
                                      return (List)returnValue[i];
                              }
                              return null;
                          } catch (DSCException ex) {
                              throw new DSCRuntimeException(ex);
                          }
                      }

                          /**
                        * @see ServiceRegistry#getServiceConfigurations()
                        */
                       public List getServiceConfigurations() {
                           try {
                               // This call takes no input and returns the first List the registry
                               // sends back, or null if none is present.
                               InvocationResponse response = invoke("getServiceConfigurations", null);
                               Object[] returnValue = response.getOutputParameters().values().toArray();
                               for (int i = 0; i < returnValue.length; i++) {
                                   if (returnValue[i] instanceof List)
                                       return (List)returnValue[i];
                               }
                               return null;
                           } catch (DSCException ex) {
                               throw new DSCRuntimeException(ex);
                           }
                       }

                           /**
                         * @see ServiceRegistry#getServiceConfigurationsForSpecificationId(String)
                         */
                        public List getServiceConfigurationsForSpecificationId(String aSpecificationId) {
                            try {
                                HashMap input = new HashMap(1);

                                // The specification id is sent under "specification-id"; no other
                                // method in this class uses that key.
                                input.put("specification-id", aSpecificationId);

                                // Registry errors for this query are not separated from transport
                                // errors; all arrive as DSCRuntimeException.
                                InvocationResponse response = invoke("getServiceConfigurationsForSpecificationId", input);
                                Object[] returnValue = response.getOutputParameters().values().toArray();
                                for (int i = 0; i < returnValue.length; i++) {
                                    if (returnValue[i] instanceof List)
                                        return (List)returnValue[i];
                                }
                                return null;
                            } catch (DSCException ex) {
                                throw new DSCRuntimeException(ex);
                            }
                        }

                            /**
                          * @see ServiceRegistry#getServiceConfigurations(PagingFilter)
                          */
                         public FilterResult getServiceConfigurations(PagingFilter aFilter) {
                             try {
                                 HashMap input = new HashMap(1);

                                 // The filter goes under "filter", as in
                                 // getServiceCategories(PagingFilter); the operation name decides
                                 // whether configurations or categories are paged.
                                 input.put("filter", aFilter);

                                 // The remote operation carries a "WithPagingFilter" suffix,
                                 // keeping it apart from the unfiltered "getServiceConfigurations"
                                 // call.
                                 InvocationResponse response = invoke("getServiceConfigurationsWithPagingFilter", input);
                                 Object[] returnValue = response.getOutputParameters().values().toArray();
                                 for (int i = 0; i < returnValue.length; i++) {
                                     // Paged queries look for a FilterResult instead of a List, so
                                     // a plain List in the response would be skipped and null
                                     // returned.
                                     if (returnValue[i] instanceof FilterResult)
                                         return (FilterResult)returnValue[i];
                                 }
                                 return null;
                             } catch (DSCException ex) {
                                 throw new DSCRuntimeException(ex);
                             }
                         }

                             /**
                           * @see ServiceRegistry#getServiceCategories(PagingFilter)
                           */
                          public FilterResult getServiceCategories(PagingFilter aFilter) {
                              try {
                                  HashMap input = new HashMap(1);

                                  input.put("filter", aFilter);

                                  // This is the paged variant of getServiceCategories, reaching
                                  // its own operation name and returning the first FilterResult
                                  // output.
                                  InvocationResponse response = invoke("getServiceCategoriesWithPagingFilter", input);
                                  Object[] returnValue = response.getOutputParameters().values().toArray();
                                  for (int i = 0; i < returnValue.length; i++) {
                                      if (returnValue[i] instanceof FilterResult)
                                          return (FilterResult)returnValue[i];
                                  }
                                  return null;
                              } catch (DSCException ex) {
                                  throw new DSCRuntimeException(ex);
                              }
                          }

                              /**
                            * @see ServiceRegistry#getServiceConfigurations(Component)
                            */
                           public List getServiceConfigurations(Component aComponent) {
                               try {
                                   HashMap input = new HashMap(1);

                                   // A Component is sent under "component"; the registry operation
                                   // "getServiceConfigurationsForComponent" selects the
                                   // configurations that belong to it.
                                   input.put("component", aComponent);

                                   // The overloads taking a Component, a Service or nothing are
                                   // told apart remotely only by their distinct operation names.
                                   InvocationResponse response = invoke("getServiceConfigurationsForComponent", input);
                                   Object[] returnValue = response.getOutputParameters().values().toArray();
                                   for (int i = 0; i < returnValue.length; i++) {
                                       if (returnValue[i] instanceof List)
                                           return (List)returnValue[i];
                                   }
                                   return null;
                               } catch (DSCException ex) {
                                   throw new DSCRuntimeException(ex);
                               }
                           }

                               /**
                             * @see ServiceRegistry#getServiceConfigurations(Service)
                             */
                            public List getServiceConfigurations(Service aService) {
                                try {
                                    HashMap input = new HashMap(1);

                                    // Sends the Service under "service" to
                                    // "getServiceConfigurationsForService"; the first List output
                                    // is the answer.
                                    input.put("service", aService);

                                    InvocationResponse response = invoke("getServiceConfigurationsForService", input);
                                    Object[] returnValue = response.getOutputParameters().values().toArray();
                                    for (int i = 0; i < returnValue.length; i++) {
                                        // If the response carries no List, the result is null, not
                                        // an empty list.
                                        if (returnValue[i] instanceof List)
                                            return (List)returnValue[i];
                                    }
                                    return null;
                                } catch (DSCException ex) {
                                    throw new DSCRuntimeException(ex);
                                }
                            }

                                /**
                              * @see ServiceRegistry#getHeadServiceConfiguration(String)
                              */
                             public ServiceConfiguration getHeadServiceConfiguration(String aServiceId)
                                 throws RegistryException {
                                 try {
                                     HashMap input = new HashMap(1);

                                     // Only the service id is needed here; no version is sent,
                                     // unlike the version-based lookups below.
                                     input.put("service-id", aServiceId);

                                     // The "getHeadServiceConfiguration" and
                                     // "getHeadActiveConfiguration" requests carry identical input
                                     // and differ only in operation name.
                                     InvocationResponse response = invoke("getHeadServiceConfiguration", input);
                                     Object[] returnValue = response.getOutputParameters().values().toArray();
                                     for (int i = 0; i < returnValue.length; i++) {
                                         if (returnValue[i] instanceof ServiceConfiguration)
                                             return (ServiceConfiguration)returnValue[i];
                                     }
                                     return null;
                                 } catch (DSCInvocationException ex) {
                                     Throwable cause = ex.getCause();
                                     if (cause instanceof RegistryException)
                                         throw (RegistryException)cause;
                                     else
                                         throw new DSCRuntimeException(cause);
                                 } catch (DSCException ex) {
                                     throw new DSCRuntimeException(ex);
                                 }
                             }

                                 /**
                               * @see ServiceRegistry#getHeadActiveConfiguration(String)
                               */
                              public ServiceConfiguration getHeadActiveConfiguration(String aServiceId)
                                  throws RegistryException {
                                  try {
                                      HashMap input = new HashMap(1);

                                      input.put("service-id", aServiceId);

                                      // Same "service-id" input as getHeadServiceConfiguration,
                                      // sent to a different registry operation.
                                      InvocationResponse response = invoke("getHeadActiveConfiguration", input);
                                      Object[] returnValue = response.getOutputParameters().values().toArray();
                                      for (int i = 0; i < returnValue.length; i++) {
                                          // The configuration is chosen by type among the outputs;
                                          // null means the response held no ServiceConfiguration.
                                          if (returnValue[i] instanceof ServiceConfiguration)
                                              return (ServiceConfiguration)returnValue[i];
                                      }
                                      return null;
                                  } catch (DSCInvocationException ex) {
                                      Throwable cause = ex.getCause();
                                      if (cause instanceof RegistryException)
                                          throw (RegistryException)cause;
                                      else
                                          throw new DSCRuntimeException(cause);
                                  } catch (DSCException ex) {
                                      throw new DSCRuntimeException(ex);
                                  }
                              }

                                  /**
                                * @see ServiceRegistry#getCompatibleServiceConfiguration(String, int, int)
                                */
                               public ServiceConfiguration getCompatibleServiceConfiguration(String aServiceId, int aMajorVersion, int aMinorVersion)
                                   throws RegistryException {
                                   try {
                                       // The initial capacity of 3 matches the three entries put
                                       // below, so the map does not need to grow.
                                       HashMap input = new HashMap(3);

                                       input.put("service-id", aServiceId);
                                   // The int versions are boxed to Integer because a HashMap holds
                                   // objects only. For version 2.1, Integer 2 goes under
                                   // "major-version" and Integer 1 under "minor-version".
                                   input.put("major-version", new Integer(aMajorVersion));
                                   input.put("minor-version", new Integer(aMinorVersion));

                                       // The input is identical to getServiceConfiguration's; the
                                       // operation name alone makes this a compatibility lookup
                                       // instead of an exact one.
                                       InvocationResponse response = invoke("getCompatibleServiceConfiguration", input);
                                       Object[] returnValue = response.getOutputParameters().values().toArray();
                                       for (int i = 0; i < returnValue.length; i++) {
                                           if (returnValue[i] instanceof ServiceConfiguration)
                                               return (ServiceConfiguration)returnValue[i];
                                       }
                                       return null;
                                   } catch (DSCInvocationException ex) {
                                       Throwable cause = ex.getCause();
                                       if (cause instanceof RegistryException)
                                           throw (RegistryException)cause;
                                       else
                                           throw new DSCRuntimeException(cause);
                                   } catch (DSCException ex) {
                                       throw new DSCRuntimeException(ex);
                                   }
                               }

                                   /**
                                 * @see ServiceRegistry#getServiceConfiguration(String, int, int)
                                 */
                                public ServiceConfiguration getServiceConfiguration(String aServiceId, int aMajorVersion, int aMinorVersion)
                                    throws RegistryException {
                                    try {
                                        // Three entries follow, hence the initial capacity of 3.
                                        HashMap input = new HashMap(3);

                                        input.put("service-id", aServiceId);
                                    input.put("major-version", new Integer(aMajorVersion));
                                    input.put("minor-version", new Integer(aMinorVersion));

                                        // getClientClassLoader calls this operation to read a
                                        // configuration's update time. A RegistryException raised
                                        // here propagates out of getClientClassLoader as well.
                                        InvocationResponse response = invoke("getServiceConfiguration", input);
                                        Object[] returnValue = response.getOutputParameters().values().toArray();
                                        for (int i = 0; i < returnValue.length; i++) {
                                            // Returns the first ServiceConfiguration output for
                                            // the exact id and version pair, or null if none is
                                            // present.
                                            if (returnValue[i] instanceof ServiceConfiguration)
                                                return (ServiceConfiguration)returnValue[i];
                                        }
                                        return null;
                                    } catch (DSCInvocationException ex) {
                                        Throwable cause = ex.getCause();
                                        if (cause instanceof RegistryException)
                                            throw (RegistryException)cause;
                                        else
                                            throw new DSCRuntimeException(cause);
                                    } catch (DSCException ex) {
                                        throw new DSCRuntimeException(ex);
                                    }
                                }

                                    /**
                                  * @see ServiceRegistry#start(ServiceConfiguration)
                                  */
                                 public ServiceConfiguration start(ServiceConfiguration aService)
                                     throws RegistryException {
                                     try {
                                         HashMap input = new HashMap(1);

                                         // The configuration to start is sent under
                                         // "service-config", the same input stop uses.
                                         input.put("service-config", aService);

                                         // The configuration returned is the one carried in the
                                         // response, not the argument passed in. Callers should
                                         // use the returned object to see the state after the
                                         // call.
                                         InvocationResponse response = invoke("start", input);
                                         Object[] returnValue = response.getOutputParameters().values().toArray();
                                         for (int i = 0; i < returnValue.length; i++) {
                                             if (returnValue[i] instanceof ServiceConfiguration)
                                                 return (ServiceConfiguration)returnValue[i];
                                         }
                                         return null;
                                     } catch (DSCInvocationException ex) {
                                         Throwable cause = ex.getCause();
                                         if (cause instanceof RegistryException)
                                             throw (RegistryException)cause;
                                         else
                                             throw new DSCRuntimeException(cause);
                                     } catch (DSCException ex) {
                                         throw new DSCRuntimeException(ex);
                                     }
                                 }

                                     /**
                                   * @see ServiceRegistry#stop(ServiceConfiguration)
                                   */
                                  public ServiceConfiguration stop(ServiceConfiguration aService)
                                      throws RegistryException {
                                      try {
                                          HashMap input = new HashMap(1);

                                          // Same input shape as start; the operation name "stop"
                                          // selects the action.
                                          input.put("service-config", aService);

                                          // As with start, the returned ServiceConfiguration comes
                                          // from the response, and null means the response held
                                          // none.
                                          InvocationResponse response = invoke("stop", input);
                                          Object[] returnValue = response.getOutputParameters().values().toArray();
                                          for (int i = 0; i < returnValue.length; i++) {
                                              if (returnValue[i] instanceof ServiceConfiguration)
                                                  return (ServiceConfiguration)returnValue[i];
                                          }
                                          return null;
                                      } catch (DSCInvocationException ex) {
                                          Throwable cause = ex.getCause();
                                          if (cause instanceof RegistryException)
                                              throw (RegistryException)cause;
                                          else
                                              throw new DSCRuntimeException(cause);
                                      } catch (DSCException ex) {
                                          throw new DSCRuntimeException(ex);
                                      }
                                  }

                                      /**
                                    * @see ServiceRegistry#createAndDeploy(Component, String, int, int, String, Map)
                                    */
                                   public ServiceConfiguration createAndDeploy(Component aComponent, String aServiceId, int aMajorVersion, int aMinorVersion, String aDescriptor, Map aConfigParameters)
                                       throws RegistryException {
                                    // Passes null for both the category id and the type. The
                                    // eight-argument form copies those nulls into the info object
                                    // unchanged.
                                    return createAndDeploy(aComponent, null, aServiceId, aMajorVersion, aMinorVersion, null, aDescriptor, aConfigParameters);
                                   }

                                    /**
                                   * @see ServiceRegistry#createAndDeploy(Component, String, String, int, int, String, String, Map)
                                   */
                                  public ServiceConfiguration createAndDeploy(Component aComponent, String aCategoryId, String aServiceId, int aMajorVersion, int aMinorVersion, String aType, String aDescriptor, Map aConfigParamsAsStrings)
                                      throws RegistryException {

                                   // The info object is filled locally, so the only remote call is
                                   // the one made by the two-argument createAndDeploy.
                                   CreateServiceConfigurationInfo _scInfo = new CreateServiceConfigurationInfo();
                                   // The component supplies its id and version. A null component
                                   // throws a NullPointerException here, before any request is
                                   // sent.
                                   _scInfo.setComponentId(aComponent.getComponentId());
                                   _scInfo.setComponentVersion(aComponent.getVersion());
                                   _scInfo.setServiceId(aServiceId);
                                   _scInfo.setMajorVersion(aMajorVersion);
                                   _scInfo.setMinorVersion(aMinorVersion);
                                   _scInfo.setDescriptor(aDescriptor);
                                   // The category id and type may be null, as the six-argument
                                   // overload passes them; they are set without any check.
                                   _scInfo.setCategoryId(aCategoryId);
                                   _scInfo.setType(aType);

                                   // Delegating to the info-based overload keeps the request
                                   // building and error mapping in one place for all three
                                   // argument-list forms.
                                   return createAndDeploy(_scInfo, aConfigParamsAsStrings);
                                  }

                                      /**
                                    * @see ServiceRegistry#createAndDeploy(CreateServiceConfigurationInfo, Map)
                                    */
                                   public ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigParamsAsStrings)
                                       throws RegistryException {
                                       try {
                                           // Two entries are put below, matching the initial
                                           // capacity of 2.
                                           HashMap input = new HashMap(2);

                                           input.put("service-config-info", aInfo);
                                       // The map of configuration parameters is sent as a single
                                       // value under "config-params". Its entries are not
                                       // inspected here.
                                       input.put("config-params", aConfigParamsAsStrings);

                                           // The three-argument info-based overload uses the same
                                           // operation name and adds "override-endpoint-creation";
                                           // this form leaves that entry out of the request.
                                           InvocationResponse response = invoke("createAndDeploy", input);
                                           Object[] returnValue = response.getOutputParameters().values().toArray();
                                           for (int i = 0; i < returnValue.length; i++) {
                                               // The deployed configuration is the first
                                               // ServiceConfiguration output, or null if the
                                               // response contains none.
                                               if (returnValue[i] instanceof ServiceConfiguration)
                                                   return (ServiceConfiguration)returnValue[i];
                                           }
                                           return null;
                                       } catch (DSCInvocationException ex) {
                                           Throwable cause = ex.getCause();
                                           if (cause instanceof RegistryException)
                                               throw (RegistryException)cause;
                                           else
                                               throw new DSCRuntimeException(cause);
                                       } catch (DSCException ex) {
                                           throw new DSCRuntimeException(ex);
                                       }
      }

      /**
       * @see ServiceRegistry#createAndDeploy(CreateServiceConfigurationInfo, Map, boolean)
       */
      public ServiceConfiguration createAndDeploy(CreateServiceConfigurationInfo aInfo, Map aConfigValuesAsStrings, boolean aOverrideEndpointCreation)
          throws RegistryException {
          try {
              // Three entries follow, hence the initial capacity of 3.
              HashMap input = new HashMap(3);

              input.put("service-config-info", aInfo);
          input.put("config-params", aConfigValuesAsStrings);
          // The primitive boolean is autoboxed to a Boolean so that it can be stored in the map
          // alongside the other inputs.
          input.put("override-endpoint-creation", aOverrideEndpointCreation);

              // The operation name is the same as in the two-argument form; only the extra input
              // entry distinguishes the two requests.
              InvocationResponse response = invoke("createAndDeploy", input);
              Object[] returnValue = response.getOutputParameters().values().toArray();
              for (int i = 0; i < returnValue.length; i++) {
                  if (returnValue[i] instanceof ServiceConfiguration)
                      return (ServiceConfiguration)returnValue[i];
              }
              return null;
          } catch (DSCInvocationException ex) {
              Throwable cause = ex.getCause();
              if (cause instanceof RegistryException)
                  throw (RegistryException)cause;
              else
                  throw new DSCRuntimeException(cause);
          } catch (DSCException ex) {
              throw new DSCRuntimeException(ex);
          }
      }

          /**
        * @see ServiceRegistry#deploy(ServiceConfiguration)
        */
       public ServiceConfiguration deploy(ServiceConfiguration aConfig)
           throws RegistryException {
           try {
               HashMap input = new HashMap(1);

               // An existing configuration is sent under "service-config"; unlike createAndDeploy,
               // no info object or parameter map is built.
               input.put("service-config", aConfig);

               // The configuration is returned as the registry reports it after deployment, taken
               // from the response by type.
               InvocationResponse response = invoke("deploy", input);
               Object[] returnValue = response.getOutputParameters().values().toArray();
               for (int i = 0; i < returnValue.length; i++) {
                   if (returnValue[i] instanceof ServiceConfiguration)
                       return (ServiceConfiguration)returnValue[i];
               }
               return null;
           } catch (DSCInvocationException ex) {
               Throwable cause = ex.getCause();
               if (cause instanceof RegistryException)
                   throw (RegistryException)cause;
               else
                   throw new DSCRuntimeException(cause);
           } catch (DSCException ex) {
               throw new DSCRuntimeException(ex);
           }
       }

           /**
         * @see ServiceRegistry#modifyConfiguration(ModifyServiceConfigurationInfo)
         */
        public ServiceConfiguration modifyConfiguration(ModifyServiceConfigurationInfo aInfo)
            throws RegistryException {
            try {
                HashMap input = new HashMap(1);

                // A ModifyServiceConfigurationInfo shares the "service-config-info" key with the
                // create info used by createConfiguration.
                input.put("service-config-info", aInfo);

                InvocationResponse response = invoke("modifyConfiguration", input);
                Object[] returnValue = response.getOutputParameters().values().toArray();
                for (int i = 0; i < returnValue.length; i++) {
                    // The modified configuration comes back as the first ServiceConfiguration
                    // output; null if there is none.
                    if (returnValue[i] instanceof ServiceConfiguration)
                        return (ServiceConfiguration)returnValue[i];
                }
                return null;
            } catch (DSCInvocationException ex) {
                Throwable cause = ex.getCause();
                if (cause instanceof RegistryException)
                    throw (RegistryException)cause;
                else
                    throw new DSCRuntimeException(cause);
            } catch (DSCException ex) {
                throw new DSCRuntimeException(ex);
            }
        }

            /**
          * @see ServiceRegistry#undeploy(ServiceConfiguration)
          */
         public ServiceConfiguration undeploy(ServiceConfiguration aServiceConfig)
             throws RegistryException {
             try {
                 HashMap input = new HashMap(1);

                 // Sends the configuration under "service-config" to "undeploy" and returns the
                 // configuration from the response.
                 input.put("service-config", aServiceConfig);

                 InvocationResponse response = invoke("undeploy", input);
                 Object[] returnValue = response.getOutputParameters().values().toArray();
                 for (int i = 0; i < returnValue.length; i++) {
                     if (returnValue[i] instanceof ServiceConfiguration)
                         return (ServiceConfiguration)returnValue[i];
                 }
                 return null;
             } catch (DSCInvocationException ex) {
                 Throwable cause = ex.getCause();
                 if (cause instanceof RegistryException)
                     throw (RegistryException)cause;
                 else
                     throw new DSCRuntimeException(cause);
             } catch (DSCException ex) {
                 throw new DSCRuntimeException(ex);
             }
         }

             /**
           * @see ServiceRegistry#forceUndeploy(ServiceConfiguration)
           */
          public ServiceConfiguration forceUndeploy(ServiceConfiguration aServiceConfig)
              throws RegistryException {
              try {
                  HashMap input = new HashMap(1);

                  input.put("service-config", aServiceConfig);

                  // Input matches undeploy; only the operation name "forceUndeploy" differs, so
                  // any difference in behaviour lies in the registry operation.
                  InvocationResponse response = invoke("forceUndeploy", input);
                  Object[] returnValue = response.getOutputParameters().values().toArray();
                  for (int i = 0; i < returnValue.length; i++) {
                      // A ServiceConfiguration is returned even for a forced undeploy, taken from
                      // the response by type; null if none is present.
                      if (returnValue[i] instanceof ServiceConfiguration)
                          return (ServiceConfiguration)returnValue[i];
                  }
                  return null;
              } catch (DSCInvocationException ex) {
                  Throwable cause = ex.getCause();
                  if (cause instanceof RegistryException)
                      throw (RegistryException)cause;
                  else
                      throw new DSCRuntimeException(cause);
              } catch (DSCException ex) {
                  throw new DSCRuntimeException(ex);
              }
          }

              /**
            * @see ServiceRegistry#clearCache()
            */
           public void clearCache() {
               try {
                   // Calls the remote "clearCache" operation with no input. It does not reset
                   // m_classLoaderCache, so class loaders cached in this client stay in place.
                   invoke("clearCache", null);
                   return;
               } catch (DSCException ex) {
                   // With no checked exception declared, any failure of the call surfaces as a
                   // DSCRuntimeException.
                   throw new DSCRuntimeException(ex);
               }
           }

               /**
             * @see ServiceRegistry#getClientLibAsMap(String, int, int)
             */
            public Map getClientLibAsMap(String aServiceId, int aMajorVersion, int aMinorVersion)
                throws RegistryException {
                try {
                    // Three entries are put below, so the map grows beyond its initial capacity of
                    // 1; HashMap resizes on its own.
                    HashMap input = new HashMap(1);

                    input.put("service-id", aServiceId);
                // The version numbers are boxed to Integer, in the same way as in
                // getServiceConfiguration.
                input.put("major-version", new Integer(aMajorVersion));
                input.put("minor-version", new Integer(aMinorVersion));

                    // The result is the client library as a Map, which getClientClassLoader passes
                    // to HashMapClassLoader together with the parent loader.
                    InvocationResponse response = invoke("getClientLibAsMap", input);
                    Object[] returnValue = response.getOutputParameters().values().toArray();
                    for (int i = 0; i < returnValue.length; i++) {
                        // The first Map among the outputs is returned; its keys and values are
                        // used by HashMapClassLoader, not here.
                        if (returnValue[i] instanceof Map)
                            return (Map)returnValue[i];
                    }
                    return null;
                } catch (DSCInvocationException ex) {
                    Throwable cause = ex.getCause();
                    if (cause instanceof RegistryException)
                        throw (RegistryException)cause;
                    else
                        throw new DSCRuntimeException(cause);
                } catch (DSCException ex) {
                    throw new DSCRuntimeException(ex);
                }
            }

    /**
     * Returns a class loader over the service's client library, built from getClientLibAsMap and
     * cached per service id, major version, minor version and parent loader. A cache hit is
     * returned directly unless verification is on and the registry reports an update after the
     * loader was created. In that case, as on a miss, a new loader is built and stored under the
     * same key. RegistryException from either registry call passes straight through, since this
     * method catches nothing.
     */
    public ClassLoader getClientClassLoader(ClassLoader aParent, ServiceConfiguration aConfig)
        throws RegistryException {
        // The key joins the service id, major version, minor version and parent identity with
        // dots. For service id "svc" at version 1.2 and a parent whose identity hash is 4711, the
        // key is "svc.1.2.4711".
        StringBuffer _key = new StringBuffer(aConfig.getServiceId());
        _key.append('.');
        _key.append(Integer.toString(aConfig.getMajorVersion()));
        _key.append('.');
        _key.append(Integer.toString(aConfig.getMinorVersion()));
        _key.append('.');
        // System.identityHashCode ignores any overridden hashCode, so each parent loader instance
        // gets its own slot even if two parents would compare equal.
        _key.append(System.identityHashCode(aParent));
        HashMapClassLoader _cl = null;
        // The map is created on first use. That first call skips the lookup, because the new map
        // cannot hold an entry yet, and goes straight to building a loader.
        if (m_classLoaderCache == null) {
            m_classLoaderCache = new HashMap();
        } else {
            _cl = (HashMapClassLoader)m_classLoaderCache.get(_key.toString());
        }
        // Verification only runs on a cache hit, and it costs one getServiceConfiguration call
        // each time a cached loader is reused.
        if (_cl != null && m_verifyCache) {
            ServiceConfiguration _sc = getServiceConfiguration(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion());
            // Times are compared in epoch milliseconds. If the configuration was updated at 2000
            // and the loader was created at 1500, the loader is dropped and rebuilt; if both are
            // 1500, the cached loader is kept.
            if (_sc.getUpdateTime().getTime() > _cl.getCreateTime().getTime()) {
                _cl = null;
            }
        }
        // Reached on a cache miss, on the first call, or when verification found the cached loader
        // older than the configuration.
        if (_cl == null) {            
            Map _map = getClientLibAsMap(aConfig.getServiceId(), aConfig.getMajorVersion(), aConfig.getMinorVersion());
            _cl = new HashMapClassLoader(_map, aParent);
            // Putting under the same key replaces the stale loader; entries are only added or
            // replaced, and nothing in this class removes them.
            m_classLoaderCache.put(_key.toString(), _cl);
        }
        return _cl;
    }

    /**
     * @see ServiceRegistry#lock(ServiceConfiguration)
     */
    public ServiceConfiguration lock(ServiceConfiguration aConfig)
        throws RegistryException {
        try {
            HashMap input = new HashMap(1);

            // Lock and unlock both send the configuration under "service-config" and differ only
            // in operation name.
            input.put("service-config", aConfig);

            // The locked configuration returned by the registry is taken from the response by
            // type, or null if none is present.
            InvocationResponse response = invoke("lock", input);
            Object[] returnValue = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof ServiceConfiguration)
                    return (ServiceConfiguration)returnValue[i];
            }
            return null;
        } catch (DSCInvocationException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RegistryException)
                throw (RegistryException)cause;
            else
                throw new DSCRuntimeException(cause);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }

    /**
     * @see ServiceRegistry#unlock(ServiceConfiguration)
     */
    public ServiceConfiguration unlock(ServiceConfiguration aConfig)
        throws RegistryException
    {
        try {
            HashMap input = new HashMap(1);

            // Same input as lock; the configuration is sent whole, not by id.
            input.put("service-config", aConfig);

            // Returns the configuration as the registry reports it after unlocking, with errors
            // mapped as in lock.
            InvocationResponse response = invoke("unlock", input);
            Object[] returnValue = response.getOutputParameters().values().toArray();
            for (int i = 0; i < returnValue.length; i++) {
                if (returnValue[i] instanceof ServiceConfiguration)
                    return (ServiceConfiguration)returnValue[i];
            }
            return null;
        } catch (DSCInvocationException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RegistryException)
                throw (RegistryException)cause;
            else
                throw new DSCRuntimeException(cause);
        } catch (DSCException ex) {
            throw new DSCRuntimeException(ex);
        }
    }
    
    /**
     * Every public registry call goes through this overload, so all of them target the
     * "system.service_registry" service, and only the operation name and input vary.
     */
    private InvocationResponse invoke(String operationName, HashMap input) throws DSCException {
        return invoke("system.service_registry", operationName, input);
    }

    private InvocationResponse invoke(String serviceName, String operationName, HashMap input) throws DSCException {
        // The factory builds the request from the service name, operation name and input map; the
        // fourth argument is always true for calls made through this class.
        InvocationRequest request = m_serviceClientFactory.createInvocationRequest(serviceName, operationName, input, true);
        // A fresh service client is obtained from the factory for each call and the request is
        // sent through it. Any DSCException it throws is left to the public caller to map.
        return m_serviceClientFactory.getServiceClient().invoke(request);
    }

    /**
     * Supplied once at construction and used for every remote call; there is no setter.
     */
    private ServiceClientFactory m_serviceClientFactory;
    /**
     * Stays null until the first getClientClassLoader call. It maps the dotted key string to a
     * HashMapClassLoader, and its entries are never removed by this class.
     */
    private HashMap m_classLoaderCache;
    /**
     * Controls whether getClientClassLoader checks a cached loader's creation time against the
     * registry's update time before returning it.
     */
    private boolean m_verifyCache;
}
