package com.adobe.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The open files of a series of reads, by absolute path.
 */
public class PathToRandomAccessFileMap
{
    private final Map<String, RandomAccessFileBox> m_boxes = new HashMap<String, RandomAccessFileBox>();

    public RandomAccessFileBox getRandomAccessFileBox(String aPath)
    {
        return m_boxes.get(aPath);
    }

    public void putRandomAccessFileBox(String aPath, RandomAccessFileBox aBox)
    {
        m_boxes.put(aPath, aBox);
    }
}
