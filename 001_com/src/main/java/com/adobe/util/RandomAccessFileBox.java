package com.adobe.util;

import java.io.RandomAccessFile;

/**
 * An open file kept between reads, with its length and the position after the last read.
 */
public class RandomAccessFileBox
{
    private final RandomAccessFile m_file;
    private long m_length;
    private long m_position;

    public RandomAccessFileBox(RandomAccessFile aFile)
    {
        m_file = aFile;
    }

    public RandomAccessFile getRandomAccessFile() { return m_file; }

    public long getLength() { return m_length; }

    public void setLength(long aLength) { m_length = aLength; }

    public long getPosition() { return m_position; }

    public void setPosition(long aPosition) { m_position = aPosition; }
}
