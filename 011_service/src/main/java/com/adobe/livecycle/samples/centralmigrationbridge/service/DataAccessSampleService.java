/*
 * Declares a one-method service contract that maps an input Document and an int option to a result
 * Document.
 */
package com.adobe.livecycle.samples.centralmigrationbridge.service;

import com.adobe.idp.Document;
import com.adobe.livecycle.samples.centralmigrationbridge.exception.DataAccessSampleException;

public interface DataAccessSampleService
{
        /**
         * Failures surface as the checked DataAccessSampleException.
         */
        public Document centralDataAccess(Document doc, int opt) throws DataAccessSampleException;
}
