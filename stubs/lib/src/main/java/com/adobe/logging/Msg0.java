package com.adobe.logging;

import java.util.logging.Level;

/**
 * Stand-in for the maker's log message taking 0 argument(s).
 */
public class Msg0 extends Msg {
    public Msg0(String id, Level level, String text) {
        super(id, level, text);
    }
}
