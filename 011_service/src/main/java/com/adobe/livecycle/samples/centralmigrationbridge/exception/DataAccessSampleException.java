package com.adobe.livecycle.samples.centralmigrationbridge.exception;

/**
 * Thrown by the data access sample service when it cannot process the data it was given.
 */
public class DataAccessSampleException extends Exception
{
        private static final long serialVersionUID = 1L;

        public DataAccessSampleException(String msg)
        {
                super(msg);
        }

        public DataAccessSampleException(Exception e)
        {
                super(e);
        }
}
