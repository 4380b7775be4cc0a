package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message taking 4 argument(s).
 */
public class Msg4 extends Msg {
    public Msg4(String id, Level level, String text) {
        super(id, level, text);
    }
}
