package com.adobe.livecycle.crc.sharepoint.utils;

/**
 * File name helpers of the SharePoint connector.
 */
public class FileUtils
{
    private FileUtils()
    {
    }

    /**
     * The extension of a file name, without its dot; "" when it has none.
     */
    public static String getFileExtension(String fileName)
    {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot < fileName.lastIndexOf('/') ? "" : fileName.substring(dot + 1);
    }

    /**
     * Whether the file's extension is one of the given ones, ignoring case.
     */
    public static boolean isFileExtnInExtnList(String fileName, String[] extensions)
    {
        String extension = getFileExtension(fileName);
        for (String e : extensions)
        {
            if (e.equalsIgnoreCase(extension))
            {
                return true;
            }
        }
        return false;
    }
}
