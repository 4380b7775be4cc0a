package com.adobe.idp.dsc.provider;

import java.util.Properties;

/**
 * A message dispatcher that takes the ServiceClientFactory properties once it is created.
 */
public interface Configurable
{
    /**
     * @param aProperties the factory properties, possibly null
     */
    void configure(Properties aProperties);
}
