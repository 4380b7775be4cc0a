package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message: an id, a level and a MessageFormat text.
 */
public abstract class Msg {
    private final String m_id;
    private final Level m_level;
    private final String m_text;

    protected Msg(String id, Level level, String text) {
        m_id = id;
        m_level = level;
        m_text = text;
    }

    public String getId() {
        return m_id;
    }

    public Level getLevel() {
        return m_level;
    }

    public String getMsgText() {
        return m_text;
    }

    public String toString() {
        return m_id + " " + m_text;
    }
}
