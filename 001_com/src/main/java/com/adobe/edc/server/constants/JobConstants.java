/*
 * Numeric codes for background jobs: the job type, whether it runs manually or automatically, and
 * whether it is ready or busy. Each group starts at 1, so values overlap across groups and only
 * mean something within their own group.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.errors.Logger;

public class JobConstants {

    private static final Logger logger = Logger.getLogger(JobConstants.class);

    public static class JobType{
        public static final int DIR_SYNC = 1;
        public static final int  DIR_CLEAN = 2;
        public static final int REKEY = 3;
    }

    public static class JobState{
        public static final int  MANUAL = 1;
        public static final int AUTO = 2;
    }

    public static class JobStatus{
        public static final int READY = 1;
        public static final int BUSY = 2;
    }
}
