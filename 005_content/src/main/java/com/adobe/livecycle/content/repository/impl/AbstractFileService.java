package com.adobe.livecycle.content.repository.impl;

import com.adobe.livecycle.content.repository.FileService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class AbstractFileService implements FileService {


    /**
     * Appends the current year, month, day, hour and minute as sub folders to the given path.
     * 
     * @param pathArg
     * @return the dated path
     */
    protected String splitTempLocationOnDate(String pathArg) {
        String path = new String(pathArg);
        // Only one trailing slash is removed, so "base/" and "base" give the same result. An empty
        // path or "/" gives a result starting at "/".
        if (path.endsWith("/")) {
            int length = path.length();
            path = path.substring(0, length - 1);
        }

        Calendar datevalue = Calendar.getInstance();

        // Fields are zero-padded and use the 24-hour clock in the default time zone, so 9:05 adds
        // the segments "09" and "05".
        String splitPattern = "yyyy-MM-dd-HH-mm";
        SimpleDateFormat sdf = new SimpleDateFormat(splitPattern);
        String format = sdf.format(datevalue.getTime());

        String[] split = format.split("-");
        for (String val : split) {
            if (val != null && !"".equals(val)) {
                path = path.concat("/");
                path = path.concat(val);
            }
        }
        return path;
    }
}
